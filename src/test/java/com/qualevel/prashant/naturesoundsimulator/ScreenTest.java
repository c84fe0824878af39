/*
 * Holds the tests both activities must pass, written once against abstract lookups that each
 * subclass supplies: view ids and the live player per section, plus the counter view and its
 * texts. Before each test, a media info provider is set and the activity is built through setup.
 * Tests then click views and use idle to advance the main looper's clock, which lets the countdown
 * run without waiting. Every per-section array shares the same section index, from 0 to 6 in
 * layout order, and TRACKS gives the raw resource expected for each section and option.
 */
package com.qualevel.prashant.naturesoundsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * What both screens do, driven as a user drives them: the screen is started, then its
 * boxes, radio buttons, bars, buttons and dialog buttons are used. Sections run in layout order.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest<A extends AppCompatActivity> {
    /**
     * Entry [s][o] must be the track for options()[s][o]. The last two sections have three options
     * and the others have four.
     */
    static final int[][] TRACKS = {
            {R.raw.ow1, R.raw.ow2, R.raw.ow3, R.raw.ow4},
            {R.raw.bb1, R.raw.bb2, R.raw.bb3, R.raw.bb4},
            {R.raw.rt1, R.raw.rt2, R.raw.rt3, R.raw.rt4},
            {R.raw.sb1, R.raw.sb2, R.raw.sb3, R.raw.sb4},
            {R.raw.insect1, R.raw.insect2, R.raw.insect3, R.raw.insect4},
            {R.raw.cf1, R.raw.cf2, R.raw.cf3},
            {R.raw.wc1, R.raw.wc2, R.raw.wc3},
    };

    /**
     * Kept so a test can take the activity through pause, stop and destroy.
     */
    ActivityController<A> controller;
    A activity;

    abstract Class<A> screen();

    abstract int[] boxes();

    abstract int[] bars();

    abstract int[][] options();

    /** The section's current player, as the screen's helper holds it. */
    abstract MediaPlayer player(int section);

    abstract int counter();

    abstract String timeLeft(int minutes);

    abstract int counterReset();

    @Before
    public void launch() {
        // Gives every source a duration of 86,400,000 ms, one day, with no preparation delay, so
        // looping tracks stay playing across the long idles. It is set before setup so that
        // players created while the activity starts already find it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        controller = Robolectric.buildActivity(screen()).setup();
        activity = controller.get();
    }

    CheckBox box(int section) {
        return activity.findViewById(boxes()[section]);
    }

    void pick(int section, int option) {
        activity.<RadioButton>findViewById(options()[section][option]).performClick();
    }

    String counterText() {
        return activity.<TextView>findViewById(counter()).getText().toString();
    }

    /**
     * Finds a clickable button by its visible text anywhere in the window. CheckBox extends
     * Button, so boxes are skipped in case a box label matches. The method throws when nothing
     * matches, so a renamed button fails the test.
     */
    void tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found)
            if (view instanceof Button && !(view instanceof CheckBox)) {
                view.performClick();
                return;
            }
        throw new AssertionError("no button " + label);
    }

    /**
     * The cast expects the most recent dialog to be a support-library AlertDialog.
     */
    AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    String message() {
        return dialog().<TextView>findViewById(android.R.id.message).getText().toString();
    }

    /**
     * Idling for zero time runs the tasks the click posted to the main looper before the test
     * checks any results.
     */
    void press(int which) {
        dialog().getButton(which).performClick();
        idle(Duration.ZERO);
    }

    /**
     * Advances the main looper's clock by the given time and runs every task that falls due in
     * that span.
     */
    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * level is the seek bar's progress, and the expected gain on both channels is level / 10. The
     * default progress of 5 expects 0.5, and 10 expects 1.0.
     */
    void assertPlays(int section, int option, int level) {
        MediaPlayer mp = player(section);
        ShadowMediaPlayer shadow = shadowOf(mp);
        assertEquals("section " + section, TRACKS[section][option], shadow.getSourceResId());
        assertTrue(mp.isPlaying());
        assertTrue(mp.isLooping());
        assertEquals(level / 10f, shadow.getLeftVolume(), 1e-6);
        assertEquals(level / 10f, shadow.getRightVolume(), 1e-6);
    }

    /**
     * Turns every section on in order and returns the new players, so callers can later check that
     * these same objects reached END.
     */
    MediaPlayer[] checkAll() {
        MediaPlayer[] players = new MediaPlayer[boxes().length];
        for (int s = 0; s < players.length; s++) {
            box(s).performClick();
            players[s] = player(s);
        }
        return players;
    }

    /**
     * For each section, the box must be unchecked, the helper must hold no player and the old
     * player must have been released into END.
     */
    void assertAllOff(MediaPlayer[] players) {
        for (int s = 0; s < players.length; s++) {
            assertFalse(box(s).isChecked());
            assertNull(player(s));
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[s]).getState());
        }
    }

    /** Starts a countdown from the Set Timer dialog, on its fourth choice, 45 minutes. */
    void setTimer() {
        tap("Timer");
        // The spinner is found by type in the dialog's view tree. The checks fix its list at nine
        // entries from 10 to 300, so that position 3 still means the 45 minutes the tests count
        // down from.
        Spinner spinner = find(dialog().getWindow().getDecorView(), Spinner.class);
        assertEquals(9, spinner.getCount());
        assertEquals(10, spinner.getItemAtPosition(0));
        assertEquals(300, spinner.getItemAtPosition(8));
        spinner.setSelection(3);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Depth-first search. It returns the view itself when it matches, otherwise the first matching
     * descendant, or null when the subtree has none.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void opensWithEveryBoxOffAndFirstTrackPicked() {
        for (int s = 0; s < boxes().length; s++) {
            assertFalse(box(s).isChecked());
            int[] options = options()[s];
            for (int o = 0; o < options.length; o++)
                assertEquals(o == 0, activity.<RadioButton>findViewById(options[o]).isChecked());
        }
    }

    @Test
    public void checkingPlaysThePickedTrackAndUncheckingReleasesIt() {
        for (int s = 0; s < boxes().length; s++) {
            box(s).performClick();
            assertPlays(s, 0, 5);
            MediaPlayer playing = player(s);
            box(s).performClick();
            assertNull(player(s));
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        }
    }

    @Test
    public void aPickWhileOffIsKeptAndAPickWhileOnRestarts() {
        for (int s = 0; s < boxes().length; s++) {
            int n = options()[s].length;
            // With o % n the last pass comes back to option 0, so the section ends on its default
            // pick. For n = 4 the picks run 1, 2, 3, 0.
            for (int o = 1; o <= n; o++) {
                pick(s, o % n);
                MediaPlayer idle = player(s);
                // A pick made while the section is off must not start playback. The helper may
                // hold no player or one that is not playing.
                assertTrue(idle == null || !idle.isPlaying());
                box(s).performClick();
                assertPlays(s, o % n, 5);
                box(s).performClick();
            }
            // Turns the section on with option 0 before testing picks made while it plays.
            box(s).performClick();
            for (int o = 1; o <= n; o++) {
                MediaPlayer before = player(s);
                pick(s, o % n);
                assertPlays(s, o % n, 5);
                // Each pick made while playing must release the previous player and start a new
                // one.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
            }
        }
    }

    @Test
    public void theBarSetsTheGainAtStartAndLive() {
        for (int s = 0; s < boxes().length; s++) {
            SeekBar bar = activity.findViewById(bars()[s]);
            // Progress set before checking must apply when playback starts, and progress set while
            // playing must apply at once.
            bar.setProgress(3);
            box(s).performClick();
            assertPlays(s, 0, 3);
            bar.setProgress(10);
            assertPlays(s, 0, 10);
        }
    }

    @Test
    public void theTimerCountsDownThenTurnsEverySoundOff() {
        String before = counterText();
        tap("Timer");
        // Cancelling the first prompt must leave the counter text as it was.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(before, counterText());
        tap("Timer");
        assertEquals("Value in the minute.", message());
        dialog().dismiss();

        MediaPlayer[] players = checkAll();
        setTimer();
        // After one second the first tick shows 45 minutes left.
        idle(Duration.ofSeconds(1));
        assertEquals(timeLeft(45), counterText());
        idle(Duration.ofMinutes(30));
        assertEquals(timeLeft(15), counterText());
        assertTrue(box(0).isChecked());
        // The last 15 minutes finish the countdown, and every sound must then be off and the
        // counter reset.
        idle(Duration.ofMinutes(15));
        assertAllOff(players);
        assertEquals(activity.getString(counterReset()), counterText());
    }

    @Test
    public void stoppingTheTimerKeepsTheSounds() {
        box(0).performClick();
        setTimer();
        idle(Duration.ofMinutes(1));
        tap("Timer");
        assertEquals("Timer already set. Are you sure to stop the timer?", message());
        press(DialogInterface.BUTTON_NEGATIVE);
        // Declining the stop question keeps the countdown running, so the counter goes on falling.
        idle(Duration.ofMinutes(1));
        assertEquals(timeLeft(44), counterText());

        tap("Timer");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(counterReset()), counterText());
        assertEquals("Timer Stoped", ShadowToast.getTextOfLatestToast());
        // An hour outlasts the cancelled countdown, so section 0 still playing afterwards proves
        // the timer really stopped.
        idle(Duration.ofMinutes(60));
        assertEquals(activity.getString(counterReset()), counterText());
        assertPlays(0, 0, 5);
    }

    @Test
    public void leavingTheScreenTurnsEverySoundOffAndEndsTheCountdown() {
        MediaPlayer[] players = checkAll();
        setTimer();
        // Destroying the activity must release every player and reset the counter. The later idle
        // checks that no tick from the old countdown rewrites the counter.
        controller.pause().stop().destroy();
        assertAllOff(players);
        assertEquals(activity.getString(counterReset()), counterText());
        idle(Duration.ofMinutes(1));
        assertEquals(activity.getString(counterReset()), counterText());
    }
}
