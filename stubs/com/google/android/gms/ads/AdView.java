/* Stand-in for the AdMob ad service, which is not rebuilt here: no ad is ever served. */
package com.google.android.gms.ads;

/**
 * A plain class here, not a View like the real AdView.
 */
public class AdView {
    public void loadAd(AdRequest adRequest) {
    }
}
