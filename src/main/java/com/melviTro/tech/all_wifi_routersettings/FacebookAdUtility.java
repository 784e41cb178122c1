/*
 * Manages Audience Network ads for one context. Banner and rectangle views are built, added to a
 * caller's LinearLayout and loaded in one step. One interstitial is kept in a field that load,
 * isLoaded, show and destroyAd share. Create that interstitial first, by initilializeInterstitial
 * or interstitialListener, because the other interstitial methods use the field without a null
 * check. destroyAd releases the interstitial and the last banner view held.
 */
package com.melviTro.tech.all_wifi_routersettings;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdUtility {
    private InterstitialAd interstitialAd;
    private AdView adViewRectanguler;
    private AdView adView;
    Context mContext;
    String TAG=FacebookAdUtility.class.getCanonicalName();
    public FacebookAdUtility(Context mContext) {
        this.mContext = mContext;
    }

    public void initializeAudianceNetwork() {
        AudienceNetworkAds.initialize(mContext);
    }


    public void initilializeInterstitial(String interstitial_id) {
        interstitialAd = new InterstitialAd(mContext, interstitial_id);
    }

    public void loadInterstitial() {
        interstitialAd.loadAd();
    }

    public void loadBanner(LinearLayout mContainer, String Placement_id) {
        adView = new AdView(mContext, Placement_id, AdSize.BANNER_HEIGHT_50);
        mContainer.addView(adView);
        adView.loadAd();

    }
    public void loadRectanguler(LinearLayout mContainer, String Placement_id){
        adView = new AdView(mContext, Placement_id, AdSize.RECTANGLE_HEIGHT_250);
        mContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Creates a new interstitial and loads it with the listener attached through the load config.
     * This replaces any interstitial created earlier.
     */
    public  void interstitialListener(String interstitialId, InterstitialAdListener listener ){
        interstitialAd = new InterstitialAd(mContext, interstitialId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    public boolean isLoaded(){
     return interstitialAd.isAdLoaded();
    }

    public void setAdListnet(AdListener listnet){
    }

    public void show(){
        interstitialAd.show();
    }

    /**
     * The null checks let this run even when no banner or interstitial was ever created.
     */
    public void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
    }
}
