/*
 * Wraps ad loading for one activity. loadBanner sends a banner request into a given view.
 * loadInterstitial starts an asynchronous load whose callback stores or clears the single
 * interstitialAd field. showInterstitial displays that ad once and drops it, and
 * isInterstitialLoaded reads the same field, so it is true only after a successful load callback
 * and before the next show.
 */
package com.bralaren.discolaserlights;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the banner and keeps one interstitial for the activity that builds it.
 */
public class AdManager {
    private Activity activity;
    /**
     * Null until a load succeeds, so a show before then does nothing.
     */
    private InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitial() {
        InterstitialAd.load(activity, activity.getString(R.string.Gecis_AD_UNIT_ID), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                        interstitialAd = interstitial;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed reload also discards an ad kept from an earlier successful
                        // load.
                        interstitialAd = null;
                    }
                });
    }

    public boolean isInterstitialLoaded() {
        return interstitialAd != null;
    }

    /**
     * Shows the kept interstitial, if any, once.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Cleared after showing, so each later show needs a fresh loadInterstitial first.
            interstitialAd = null;
        }
    }
}
