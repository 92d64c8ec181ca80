/*
 * Drives MainActivity under Robolectric and checks its disco picker and looping sound. Setup
 * records every MediaPlayer the activity creates, so a test reads the newest player as the current
 * sound and earlier ones as replaced. Tests scroll or fling the picker, then advance the main
 * looper so the snap and settle callbacks run. They then assert which discoy sound plays, how
 * items are scaled, the flash behind the picker and how the player follows the lifecycle.
 */
package com.bralaren.discolaserlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openDiscoScreen() {
        // Every source reports a 1000 ms duration and no preparation delay, so players can prepare
        // and start without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Registered before the activity is built, or the player created while the screen opens
        // would be missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs work already posted to the main thread, so the opening item has settled before any
        // test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest player plays this sound on a loop, and every earlier one is released. */
    private void assertPlaying(int soundResId) {
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(soundResId, shadowOf(player).getSourceResId());
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        for (MediaPlayer earlier : players.subList(0, players.size() - 1)) {
            assertEquals(State.END, shadowOf(earlier).getState());
        }
    }

    private View centredItem() {
        for (int i = 0; i < activity.picker.getChildCount(); i++) {
            View item = activity.picker.getChildAt(i);
            // Centred means both edges are equally far from the picker's edges, so left plus right
            // equals the width, e.g. left 300 and right 780 in a 1080-wide picker.
            if (item.getLeft() + item.getRight() == activity.picker.getWidth()) {
                return item;
            }
        }
        throw new AssertionError("no item at the centre");
    }

    private void scrollByItems(int items) {
        // Moves by whole item widths so the snap lands that many items over; a negative count goes
        // back toward lower positions.
        activity.picker.smoothScrollBy(items * centredItem().getWidth(), 0);
        // Two seconds of clock let the smooth scroll and its snap finish, so the picker goes idle
        // and reports the item it settled on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void openingPlaysTheFirstItemsSoundOnALoop() {
        assertEquals(1, players.size());
        assertPlaying(R.raw.discoy1);
    }

    @Test
    public void aSettledPickPlaysItsOwnSoundInsteadOfTheOldOne() {
        scrollByItems(1);

        assertEquals(2, players.size());
        assertPlaying(R.raw.discoy2);
    }

    @Test
    public void scrollingBackFromTheFirstItemReachesTheLast() {
        // The picker starts on a copy of the first item far along the looping list, so one step
        // back reaches a copy of the fifteenth.
        scrollByItems(-1);

        assertPlaying(R.raw.discoy15);
    }

    @Test
    public void aFlingSlidesPastSeveralItemsAndPlaysTheOneItSettlesOn() {
        int first = activity.picker.getChildAdapterPosition(centredItem());
        activity.picker.fling(-6000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        int settled = activity.picker.getChildAdapterPosition(centredItem());
        // A gap above 1 shows that the negative-velocity fling slid back past more than one item.
        assertTrue(first - settled > 1);
        // Position modulo 15 gives the item index and plus one gives the sound number, e.g.
        // settled 30 gives index 0 and so discoy1.
        assertPlaying(activity.getResources().getIdentifier("discoy" + (settled % 15 + 1), "raw", activity.getPackageName()));
    }

    @Test
    public void theCentredItemIsLargestAndScaledFromItsBottomCentre() {
        View centre = centredItem();
        assertEquals(1.05f, centre.getScaleX(), 0.001f);
        assertEquals(centre.getWidth() / 2f, centre.getPivotX(), 0.001f);
        // A pivot at full height means the scale grows the item upward from its bottom edge.
        assertEquals(centre.getHeight(), centre.getPivotY(), 0.001f);
        View neighbour = activity.picker.getChildAt(activity.picker.indexOfChild(centre) + 1);
        assertEquals(0.8f, neighbour.getScaleY(), 0.001f);
    }

    @Test
    public void aSixFrameFlashRunsBehindThePicker() {
        RelativeLayout background = activity.findViewById(R.id.dll);
        AnimationDrawable flash = (AnimationDrawable) background.getChildAt(0).getBackground();
        assertEquals(6, flash.getNumberOfFrames());
        // Index 5 is the sixth and last frame.
        assertEquals(50, flash.getDuration(5));
        assertFalse(flash.isOneShot());
        assertTrue(flash.isRunning());
        RelativeLayout screen = (RelativeLayout) background.getParent();
        assertSame(screen, activity.picker.getParent());
        // A lower child index draws first, so the flash lies behind the picker.
        assertTrue(screen.indexOfChild(background) < screen.indexOfChild(activity.picker));
    }

    @Test
    public void backStopsTheSoundAndLeaves() {
        activity.onBackPressed();

        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homePausesTheSoundComingBackResumesItAndDestroyReleasesIt() {
        MediaPlayer player = players.get(0);
        controller.pause().stop();
        // Pausing rather than releasing keeps the same player, so coming back can restart it.
        assertEquals(State.PAUSED, shadowOf(player).getState());

        controller.restart().resume();
        assertEquals(State.STARTED, shadowOf(player).getState());

        controller.pause().stop().destroy();
        // The very player that was resumed reaches END, so destroy releases it rather than leaving
        // it to play.
        assertEquals(State.END, shadowOf(player).getState());
    }
}
