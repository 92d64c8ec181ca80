/*
 * A full-screen activity that keeps one MediaPlayer, one flash AnimationDrawable and a
 * DiscreteScrollView whose DiscoAdapter is wrapped in a LoopingAdapter. onCreate sets up ads and
 * the picker, fills the 15 items, then measures the screen, builds the animation, adds it in a
 * full-size ImageView and starts it. A picker change converts the looped position to a real index
 * and restarts the matching raw track. Every third change asks AdManager to show an interstitial.
 * The mediaPlayer field is shared by playSound, stopSound and the lifecycle methods, and stopSound
 * always nulls it after release.
 */
package com.bralaren.discolaserlights;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralaren.discolaserlights.transform.Pivot;
import com.bralaren.discolaserlights.transform.ScaleTransformer;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a looping disco sound and a looping flash animation behind a looping picker. Picker
 * selections arrive in onCurrentItemChanged(...) below.
 */
public class MainActivity extends AppCompatActivity implements DiscreteScrollView.OnItemChangedListener {

    /**
     * Backing list for dataSource. loadItems appends to it after the adapter is attached, so it
     * must notify afterwards.
     */
    List<DiscoItem> discoItems = new ArrayList<>();
    ImageView flashImage;
    public RelativeLayout rootLayout;
    MediaPlayer mediaPlayer;
    int screenWidth;
    int screenHeight;
    AnimationDrawable flashAnimation;
    DiscreteScrollView picker;
    /**
     * Wraps dataSource. Picker positions come from this wrapper, so they must be turned back into
     * an index into discoItems with getRealPosition.
     */
    LoopingAdapter adapter;
    DiscoAdapter dataSource;
    /**
     * Real picker index, 0 to 14, that selects the track in playTrack.
     */
    private int currentSound = 0;


    /**
     * Stores the screen size in pixels for showBackground, so this method must run before it. It
     * then builds a repeating six-frame animation. If a frame fails to load or is not a
     * BitmapDrawable, the exception is dropped and flashAnimation is not assigned here.
     */
    private void loadAnimation() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        try {
            BitmapDrawable frame1 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl1);
            BitmapDrawable frame2 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl2);
            BitmapDrawable frame3 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl3);
            BitmapDrawable frame4 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl4);
            BitmapDrawable frame5 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl5);
            BitmapDrawable frame6 = (BitmapDrawable) getResources().getDrawable(R.drawable.dl6);

            // Create the animation (AnimationDrawable).
            flashAnimation = new AnimationDrawable();

            // Six frames of 50 ms each give one flash cycle of 300 ms.
            flashAnimation.addFrame(frame1, 50);
            flashAnimation.addFrame(frame2, 50);
            flashAnimation.addFrame(frame3, 50);
            flashAnimation.addFrame(frame4, 50);
            flashAnimation.addFrame(frame5, 50);
            flashAnimation.addFrame(frame6, 50);

            flashAnimation.setOneShot(false);
        }
        catch (Exception e) { }


        }

    /**
     * Releases any previous player first so only one sound plays and its resources are freed, then
     * creates, starts and loops the new one.
     */
    private void playSound(int soundResId) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = MediaPlayer.create(this, soundResId);
        mediaPlayer.start();
        mediaPlayer.setLooping(true); // Sonsuz döngü
    }

    /**
     * Builds 15 items numbered 1 to 15. Items 13 to 15 reuse the images of items 10 to 12. An
     * item's number is one higher than its list index, while playTrack expects the 0-based index.
     */
    private void loadItems() {
        DiscoItem item1 = new DiscoItem(R.drawable.disco2_192x192, getString(R.string.Disco), 1);
        DiscoItem item2 = new DiscoItem(R.drawable.disco3_192x192, getString(R.string.Disco), 2);
        DiscoItem item3 = new DiscoItem(R.drawable.disco4_192x192, getString(R.string.Disco), 3);
        DiscoItem item4 = new DiscoItem(R.drawable.disco5_192x192, getString(R.string.Disco), 4);
        DiscoItem item5 = new DiscoItem(R.drawable.disco6_192x192, getString(R.string.Disco), 5);
        DiscoItem item6 = new DiscoItem(R.drawable.disco7_192x192, getString(R.string.Disco), 6);
        DiscoItem item7 = new DiscoItem(R.drawable.disco8_192x192, getString(R.string.Disco), 7);
        DiscoItem item8 = new DiscoItem(R.drawable.disco9_192x192, getString(R.string.Disco), 8);
        DiscoItem item9 = new DiscoItem(R.drawable.disco10_192x192, getString(R.string.Disco), 9);
        DiscoItem item10 = new DiscoItem(R.drawable.disco11_192x192, getString(R.string.Disco), 10);
        DiscoItem item11 = new DiscoItem(R.drawable.disco12_192x192, getString(R.string.Disco), 11);
        DiscoItem item12 = new DiscoItem(R.drawable.disco13_192x192, getString(R.string.Disco), 12);
        DiscoItem item13 = new DiscoItem(R.drawable.disco11_192x192, getString(R.string.Disco), 13);
        DiscoItem item14 = new DiscoItem(R.drawable.disco12_192x192, getString(R.string.Disco), 14);
        DiscoItem item15 = new DiscoItem(R.drawable.disco13_192x192, getString(R.string.Disco), 15);

        discoItems.add(item1);
        discoItems.add(item2);
        discoItems.add(item3);
        discoItems.add(item4);
        discoItems.add(item5);
        discoItems.add(item6);
        discoItems.add(item7);
        discoItems.add(item8);
        discoItems.add(item9);
        discoItems.add(item10);
        discoItems.add(item11);
        discoItems.add(item12);
        discoItems.add(item13);
        discoItems.add(item14);
        discoItems.add(item15);

        // Needed because the picker's adapter was attached in onCreate before this list had any
        // items.
        dataSource.notifyDataSetChanged();
    }
    /**
     * Maps a 0-based index to raw tracks discoy1 to discoy15; for example, index 4 plays discoy5.
     * Only 0 to 14 match a case, which covers the 15 items loadItems adds.
     */
    private void playTrack(int trackNumber) {
        stopSound(); // Önceki sesi sustur
        switch (trackNumber) {
            case 0: playSound(R.raw.discoy1); break;
            case 1: playSound(R.raw.discoy2); break;
            case 2: playSound(R.raw.discoy3); break;
            case 3: playSound(R.raw.discoy4); break;
            case 4: playSound(R.raw.discoy5); break;
            case 5: playSound(R.raw.discoy6); break;
            case 6: playSound(R.raw.discoy7); break;
            case 7: playSound(R.raw.discoy8); break;
            case 8: playSound(R.raw.discoy9); break;
            case 9: playSound(R.raw.discoy10); break;
            case 10: playSound(R.raw.discoy11); break;
            case 11: playSound(R.raw.discoy12); break;
            case 12: playSound(R.raw.discoy13); break;
            case 13: playSound(R.raw.discoy14); break;
            case 14: playSound(R.raw.discoy15); break;
        }
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    /**
     * Nulling the field after release makes the null checks in onStop, onStart and playSound skip
     * a player that is already released.
     */
    private void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The image is sized from screenWidth and screenHeight, so loadAnimation must have run first.
     * Each call adds another ImageView to rootLayout.
     */
    void showBackground(AnimationDrawable ad)
    {
        flashImage = new ImageView(this);
        rootLayout = findViewById(R.id.dll);
        flashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        flashImage.setLayoutParams(lps);
        flashImage.setBackgroundDrawable(flashAnimation);
        ActionBar.LayoutParams screenParams = new ActionBar.LayoutParams(screenWidth, screenHeight);
        rootLayout.addView(flashImage, screenParams);
    }

    /**
     * Requests an interstitial load when none is ready, so one can be ready by the third change.
     * clickCount goes 1, 2, 3. At 3 the ad is shown and the count resets to 0, so every third
     * selection triggers the ad.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        currentSound = adapter.getRealPosition(position);
        if (!adManager.isInterstitialLoaded()) {
            adManager.loadInterstitial();
        }
        stopSound();
        playTrack(currentSound);

        clickCount++;
        if (clickCount == 3) {
            adManager.showInterstitial();
            clickCount = 0;
        }
    }

    AdView adView;
    AdManager adManager;

    /**
     * Shows the interstitial, if AdManager has one, before the default back handling. It stops the
     * sound here rather than leaving it playing until onDestroy.
     */
    @Override
    public void onBackPressed() {
        adManager.showInterstitial();
        super.onBackPressed();
        stopSound();
        finish();
    }

    /**
     * Leaving by Home pauses the looping sound, and coming back resumes it. A destroyed screen
     * releases its player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        stopSound();
        super.onDestroy();
    }
    /**
     * Counts picker changes since the last interstitial, staying in the range 0 to 2 between
     * calls.
     */
    private int clickCount = 0;

    /**
     * requestWindowFeature must come before setContentView. The picker adapter is attached before
     * loadItems fills the list. loadAnimation must come before showBackground and the start call,
     * which need the screen size and the built animation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        adManager = new AdManager(this);

        adManager.loadInterstitial();

        adManager.loadBanner(adView);

        picker = findViewById(R.id.picker);
        dataSource = new DiscoAdapter(discoItems, getApplicationContext());
        adapter = LoopingAdapter.wrap(dataSource);
        picker.setAdapter(adapter);
        picker.setSlideOnFling(true);
        picker.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.BOTTOM)
                .build());

        picker.addOnItemChangedListener(this);
        loadItems();

        rootLayout = findViewById(R.id.dll);
        loadAnimation();
        showBackground(flashAnimation);
        flashAnimation.start();
    }
}
