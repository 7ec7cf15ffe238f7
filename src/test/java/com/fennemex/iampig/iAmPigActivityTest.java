/*
 * Robolectric tests for iAmPigActivity, each starting from a fresh activity built in start() and
 * driven by synthetic touch events and menu clicks. The checks center on the activity's mp field:
 * every touch down must leave a new player playing and the previous one released, and leaving the
 * activity must release the last one.
 */
package com.fennemex.iampig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class iAmPigActivityTest {

    private ActivityController<iAmPigActivity> controller;
    private iAmPigActivity activity;

    @Before
    public void start() {
        // The host's part: tell Robolectric's media player that every source holds a playable sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // setup() carries the activity through create, start and resume, so its views and options
        // menu are ready before any test runs.
        controller = Robolectric.buildActivity(iAmPigActivity.class).setup();
        activity = controller.get();
    }

    private boolean touch(int action) {
        // The event sits at coordinates 0,0 with zero times and meta state; the result is whether
        // the activity claims the touch.
        return activity.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void showsThePigWithoutTitle() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNotNull(((ImageView) activity.findViewById(R.id.ImagePig)).getDrawable());
    }

    @Test
    public void pressPlaysEachOfTheTenPigs() {
        Set<Integer> played = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            // Kept so that, after the press, the player it replaced can be checked as released.
            MediaPlayer previous = activity.mp;
            assertTrue(touch(MotionEvent.ACTION_DOWN));
            assertTrue(activity.mp.isPlaying());
            // The first press has no earlier player to check.
            if (previous != null) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
            }
            played.add(shadowOf(activity.mp).getSourceResId());
        }
        // 500 presses are expected to reach all ten sound resources at least once.
        assertEquals(Set.of(R.raw.pig1, R.raw.pig2, R.raw.pig3, R.raw.pig4, R.raw.pig5, R.raw.pig6,
                R.raw.pig7, R.raw.pig8, R.raw.pig9, R.raw.pig10), played);
        assertFalse(touch(MotionEvent.ACTION_MOVE));
        // Running the full teardown is what moves the last player to END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp).getState());
    }

    @Test
    public void quitReleasesTheSoundAndFinishes() {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("QUIT", menu.getItem(0).getTitle());
        touch(MotionEvent.ACTION_DOWN);
        shadowOf(activity).clickMenuItem(menu.getItem(0).getItemId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp).getState());
        assertTrue(activity.isFinishing());

        // The second case reruns start() for a fresh activity with no sound played, then clicks
        // item id 0.
        start();
        shadowOf(activity).clickMenuItem(0);
        assertTrue(activity.isFinishing());
    }
}
