/*
 * Loops one of four birdsong recordings; play creates, starts and loops a MediaPlayer stored in
 * mp, and setVolume, stop and destroy act only while mp is non-null.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.media.MediaPlayer;

public class SingingBirds {
    Context context;
    MediaPlayer mp;
    boolean prepered=false;

    float [] vol = {0,0.1f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.8f,0.9f,1};
    int [] music_files =  {
        R.raw.sb1,
        R.raw.sb2,
        R.raw.sb3,
        R.raw.sb4,
};

    public SingingBirds(Context context) {
        this.context=context;
        mp = new MediaPlayer();
    }

    public void play(int i) {
        mp = MediaPlayer.create(context, music_files[i]);
        mp.start();
        mp.setLooping(true);
    }

    public void setBalance(float left,float right){

    }

    /**
     * Levels pick from vol by index: setVolume(2, 8) gives 0.2f on the left and 0.8f on the right,
     * and values over 10 throw.
     */
    public void setVolume(int l, int r){
        if (mp!=null)
            mp.setVolume(vol[l],vol[r]);
    }

    public void stop() {
        if (mp!=null)
            mp.stop();
    }

    public void destroy() {
        if(mp!=null) {
            mp.release();
            mp = null;
        }
    }
}
