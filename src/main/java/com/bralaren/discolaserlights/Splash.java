package com.bralaren.discolaserlights;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a splash for delayMillis while an interstitial loads, then moves on to Start.
 */
public class Splash extends AppCompatActivity {
    private ProgressBar progressBar;
    private InterstitialAd interstitialAd;
    /**
     * 5500 ms, so the timer below fires after 5.5 seconds.
     */
    private long delayMillis = 5500;

    /**
     * Finishing first removes the splash from the back stack, so Back from Start does not return
     * here. A splash that is already finishing has gone to Start, or was left, so it opens no
     * second Start.
     */
    private void gotoStart() {
        if (isFinishing()) {
            return;
        }
        finish();
        Intent intent = new Intent(Splash.this, Start.class);
        startActivity(intent);
        Log.d("Splash", "gotoIntent: ");
    }

    private void initAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Builds a one-element list holding the test device id from resources.
        List testDeviceIds = Arrays.asList(getString(R.string.TestDevice_ID));
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(Splash.this);
        }
    }

    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // On load failure, goes straight to Start. On success, keeps the ad and attaches callbacks
        // so that dismissing it, or failing to show it, also opens Start.
        InterstitialAd.load(Splash.this, getString(R.string.Gecis_AD_UNIT_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError interstitialAdError) {
                        // Handle the error
                        Log.i("Splash", interstitialAdError.getMessage());
                        // Cleared so a later showInterstitial call does nothing.
                        interstitialAd = null;
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        interstitialAdError.getDomain(), interstitialAdError.getCode(), interstitialAdError.getMessage());
                        gotoStart();

                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                        interstitialAd = interstitial;
                        Log.i("Splash", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                // Dismissing the ad is the path from a shown ad to Start.
                                gotoStart();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                gotoStart();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                                // Cleared so the ad is not shown a second time.
                                interstitialAd = null;
                            }
                        });
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.mprogres);

        initAds();
        loadInterstitial();

        // After delayMillis the splash shows the ad if one has loaded, and Start opens once it is
        // dismissed. If none has loaded by then, Start opens now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd == null) {
                    gotoStart();
                }
                showInterstitial();
            }
        }, delayMillis);

    }
}
