/*
 * Checks that Splash opens Start exactly once, whether the interstitial load fails before or after
 * the 5.5 s timer. The first test runs only work already due. The second delays the load by 8 s
 * through a subclass, then moves the clock past both the timer and the late failure.
 */
package com.bralaren.discolaserlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void aFailedAdLoadOpensStartAtOnceAndLeavesNoSplashBehind() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs what is due now, not the 5.5 s timer: the ads stand-in's failed load.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A splash whose ad load is still running when the timer fires: its failure comes at 8 s. */
    public static class SlowAdSplash extends Splash {
        @Override
        public void loadInterstitial() {
            // Posting the real load 8 s later makes its failure arrive after the 5.5 s timer has
            // already fired.
            new Handler(Looper.getMainLooper()).postDelayed(super::loadInterstitial, 8000);
        }
    }

    @Test
    public void anAdStillLoadingAtTheTimerOpensStartThenAndItsLateFailureNoSecondStart() {
        Splash splash = Robolectric.buildActivity(SlowAdSplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Five more seconds reaches 10.5 s, past the delayed failure at 8 s, and nothing further
        // may have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
