/* Stand-in for the AdMob ad service, which is not rebuilt here: no ad is ever served. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void show() {
    }

    /**
     * Always false here, while the real method returns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }
}
