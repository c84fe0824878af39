/*
 * Loops one of three wind chime recordings on a MediaPlayer in mp, created by play and released by
 * destroy.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.media.MediaPlayer;

class WindChimes {
    Context context;
    MediaPlayer mp;
    boolean prepered=false;
    /**
     * Three entries, so play accepts an i of 0, 1 or 2 only.
     */
    int [] music_files =  {
            R.raw.wc1,
            R.raw.wc2,
            R.raw.wc3,
    };
    float [] vol = {0,0.1f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.8f,0.9f,1};

    public WindChimes(Context context) {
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
     * Level 5 maps to 0.5f gain; the table has eleven steps.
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
