/*
 * Runs the shared tests from ScreenTest against the NSS activity and adds tests that only NSS
 * needs: the fonts on its title, counter and checkboxes, and three entries of its popup menu. A
 * menu action is triggered by tapping the Menu button and then calling the popup's item listener
 * with the chosen item. Its effects are checked with the helpers ScreenTest provides, such as
 * checkAll, setTimer, idle and assertAllOff.
 */
package com.qualevel.prashant.naturesoundsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowPopupMenu;

/** NSS: the shared screen tests, its fonts and its menu. */
public class NSSTest extends ScreenTest<NSS> {
    @Override
    Class<NSS> screen() {
        return NSS.class;
    }

    @Override
    int[] boxes() {
        return new int[] {R.id.ow_ch, R.id.bb_ch, R.id.rt_ch, R.id.sb_ch, R.id.in_ch, R.id.cf_ch, R.id.wc_ch};
    }

    @Override
    int[] bars() {
        return new int[] {R.id.ow_vol, R.id.bb_vol, R.id.rt_vol, R.id.sb_vol, R.id.in_vol, R.id.cf_vol,
                R.id.wc_vol};
    }

    @Override
    int[][] options() {
        return new int[][] {
                {R.id.ow1, R.id.ow2, R.id.ow3, R.id.ow4},
                {R.id.bb1, R.id.bb2, R.id.bb3, R.id.bb4},
                {R.id.rt1, R.id.rt2, R.id.rt3, R.id.rt4},
                {R.id.sb1, R.id.sb2, R.id.sb3, R.id.sb4},
                {R.id.ins1, R.id.ins2, R.id.ins3, R.id.ins4},
                {R.id.cfs1, R.id.cfs2, R.id.cfs3},
                {R.id.wcs1, R.id.wcs2, R.id.wcs3},
        };
    }

    @Override
    MediaPlayer player(int section) {
        NSS a = activity;
        // The players are read at the time of the call, so a section that has been turned off
        // yields null, as ScreenTest expects.
        return new MediaPlayer[] {a.OW.player.mp, a.BB.player.mp, a.RT.player.mp, a.SB.player.mp,
                a.IN.player.mp, a.CF.player.mp, a.WC.player.mp}[section];
    }

    @Override
    int counter() {
        return R.id.txt_counter2;
    }

    @Override
    String timeLeft(int minutes) {
        // For 45 minutes the counter reads "ETL:45 m".
        return "ETL:" + minutes + " m";
    }

    @Override
    int counterReset() {
        return R.string.timer_off;
    }

    /**
     * Reads the family name kept by Robolectric's legacy typeface shadow. The tests expect this to
     * be the asset path the font was loaded from, such as fonts/advent.ttf.
     */
    static String font(TextView view) {
        Typeface typeface = view.getTypeface();
        return Shadow.<ShadowLegacyTypeface>extract(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void opensWithItsFonts() {
        assertEquals("fonts/mycustomfonts6.ttf", font(activity.findViewById(R.id.logoText)));
        assertEquals("fonts/advent.ttf", font(activity.findViewById(R.id.txt_counter2)));
        for (int s = 0; s < boxes().length; s++)
            assertEquals("fonts/advent.ttf", font(box(s)));
    }

    /**
     * Takes the latest popup Robolectric recorded and calls its item listener directly, instead of
     * clicking a drawn menu row.
     */
    void menu(int item) {
        tap("Menu");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void menuAboutShowsTheAboutText() {
        menu(R.id.item_about);
        assertEquals(activity.getString(R.string.about), message());
    }

    @Test
    public void menuStopTurnsEverySoundOffEndsTheCountdownAndStays() {
        MediaPlayer[] players = checkAll();
        setTimer();
        // Two minutes into the countdown, so Stop has to cancel a timer that is already running.
        idle(Duration.ofMinutes(2));
        menu(R.id.item_stop);
        assertAllOff(players);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.timer_off), counterText());
        // After Stop, Timer opens the fresh set-timer prompt instead of the stop-timer question,
        // which shows that no countdown remains.
        tap("Timer");
        assertEquals("Value in the minute.", message());
        dialog().dismiss();

        box(0).performClick();
        // An hour outlasts the 45-minute countdown, so a timer left over from before Stop would
        // have turned the new sound off.
        idle(Duration.ofMinutes(60));
        assertPlays(0, 0, 5);
        assertEquals(activity.getString(R.string.timer_off), counterText());
    }

    @Test
    public void menuStopAndExitAsksThenClosesTheScreen() {
        MediaPlayer[] players = checkAll();
        menu(R.id.item_stop_exit);
        assertEquals("Are you sure.", message());
        // Declining leaves every sound on and the screen open. The second menu call then confirms,
        // and only that closes the screen.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(box(0).isChecked());
        assertFalse(activity.isFinishing());

        menu(R.id.item_stop_exit);
        press(DialogInterface.BUTTON_POSITIVE);
        assertAllOff(players);
        assertTrue(activity.isFinishing());
    }
}
