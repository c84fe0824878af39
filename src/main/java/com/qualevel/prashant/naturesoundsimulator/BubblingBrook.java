/*
 * Loops one of four brook recordings: play builds and starts a fresh MediaPlayer in mp, setVolume
 * and stop act on it, and destroy releases it and nulls mp.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.media.MediaPlayer;

class BubblingBrook {
    MediaPlayer mp;
    Context context;

    int [] music_files =  {
            R.raw.bb1,
            R.raw.bb2,
            R.raw.bb3,
            R.raw.bb4,
};

    boolean prepered=false;
    public BubblingBrook(Context context){
        this.context=context;
        mp = new MediaPlayer();
    }

    public void play(int i) {
        mp = MediaPlayer.create(context, music_files[i]);
        mp.start();
        mp.setLooping(true);
    }
    /**
     * Maps a volume step to a gain: setVolume(7, 3) plays the left channel at 0.7f and the right
     * at 0.3f, and steps outside 0 to 10 throw.
     */
    float [] vol = {0,0.1f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.8f,0.9f,1};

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

    public void destroy() {
        if(mp!=null) {
            mp.release();
            mp = null;
        }
    }
}
