/*
 * Binds the shared tests in ScreenTest to the Home activity by supplying its view ids, its live
 * player per section and its countdown texts, so that every ScreenTest case runs against Home.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.media.MediaPlayer;

/** Home, through the shared screen tests. */
public class HomeTest extends ScreenTest<Home> {
    @Override
    Class<Home> screen() {
        return Home.class;
    }

    @Override
    int[] boxes() {
        // These are the checkbox ids in section order. Index s here must match row s of bars,
        // options and ScreenTest.TRACKS.
        return new int[] {R.id.ch1, R.id.ch2, R.id.ch3, R.id.ch4, R.id.ch5, R.id.ch6, R.id.ch7};
    }

    @Override
    int[] bars() {
        return new int[] {R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4, R.id.seekBar5,
                R.id.seekBar6, R.id.seekBar7};
    }

    @Override
    int[][] options() {
        return new int[][] {
                {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4},
                {R.id.rb11, R.id.rb21, R.id.rb31, R.id.rb41},
                {R.id.rb111, R.id.rb211, R.id.rb311, R.id.rb411},
                {R.id.rb1111, R.id.rb2111, R.id.rb3111, R.id.rb4111},
                {R.id.in1, R.id.in2, R.id.in3, R.id.in4},
                {R.id.cf1, R.id.cf2, R.id.cf3},
                {R.id.wc1, R.id.wc2, R.id.wc3},
        };
    }

    @Override
    MediaPlayer player(int section) {
        Home a = activity;
        // The array is built on each call, so it reads the player each helper holds at that
        // moment. The tests expect that to be null once a section has been turned off.
        return new MediaPlayer[] {a.oceanWaves.player.mp, a.bubblingBrook.player.mp,
                a.rainThunder.player.mp, a.singingBirds.player.mp, a.insects.player.mp,
                a.chirpingFrogs.player.mp, a.windChimes.player.mp}[section];
    }

    @Override
    int counter() {
        return R.id.txt_counter;
    }

    @Override
    String timeLeft(int minutes) {
        // For 45 minutes this gives "Time Left 45", the text the counter must show one second
        // after the timer starts.
        return "Time Left " + minutes;
    }

    @Override
    int counterReset() {
        return R.string.no_timer;
    }
}
