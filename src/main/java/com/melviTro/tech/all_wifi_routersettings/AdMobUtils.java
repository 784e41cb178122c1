/*
 * Wraps AdMob loading for one interstitial and any banner view, each using a default AdRequest.
 * The interstitial field is assigned only by loadAdMobInterstitialAd, so call that first; the
 * listener, reload, show and isLoaded methods all use the object it creates.
 */
package com.melviTro.tech.all_wifi_routersettings;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobUtils {
    Context context;
    InterstitialAd interstitialAd;

    public AdMobUtils(Context context) {
        this.context = context;

    }

    /**
     * Each call replaces the held interstitial with a new one for the resource ad unit, so a
     * listener set earlier stays on the old object.
     */
    public InterstitialAd loadAdMobInterstitialAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.intersitialAdUnit));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;

    }

    public void setOnAdclosedListener(AdListener adListner) {
        interstitialAd.setAdListener(adListner);

    }

    public void reloadInterstitalAd() {

        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    public void show() {
        interstitialAd.show();

    }

    public boolean isLoaded() {
        return interstitialAd.isLoaded();

    }

    public  void loadBannerAdView(AdView mAdview){
        mAdview.loadAd(new AdRequest.Builder().build());
    }
}
