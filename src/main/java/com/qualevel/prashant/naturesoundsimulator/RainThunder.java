/*
 * Loops one of four rain and thunder recordings, keeping the current MediaPlayer in mp for
 * setVolume, stop and destroy to act on.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.media.MediaPlayer;

class RainThunder {
    Context context;
    MediaPlayer mp;
    boolean prepered=false;
    float [] vol = {0,0.1f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.8f,0.9f,1};
    int [] music_files =  {
            R.raw.rt1,
            R.raw.rt2,
            R.raw.rt3,
            R.raw.rt4,
    };

    public RainThunder(Context context) {
        this.context=context;
        mp = new MediaPlayer();
    }

    /**
     * Builds a fresh player on each call, so it works after stop or destroy; i runs from 0 to 3.
     */
    public void play(int i) {
        mp = MediaPlayer.create(context, music_files[i]);
        mp.start();
        mp.setLooping(true);
    }
    public void setBalance(float left,float right){

    }
    public void setVolume(int l, int r){
        if (mp!=null)
            mp.setVolume(vol[l],vol[r]);
    }

    public void stop() {
        if (mp!=null)
            mp.stop();
    }

    /**
     * After release mp is null, so setVolume and stop do nothing.
     */
    public void destroy() {
        if(mp!=null) {
            mp.release();
            mp = null;
        }
    }
}
