/*
 * Loops one of three frog recordings through the MediaPlayer in mp, which play replaces with a
 * newly created, started player; destroy frees it and sets mp to null.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.media.MediaPlayer;

class ChirpingFrogs {
    Context context;
    MediaPlayer mp;
    boolean prepered=false;

    float [] vol = {0,0.1f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.8f,0.9f,1};
    /**
     * play takes an index of 0, 1 or 2 into these raw resources.
     */
    int [] music_files =  {
            R.raw.cf1,
            R.raw.cf2,
            R.raw.cf3,
    };

    public ChirpingFrogs(Context context) {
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
     * Levels run from 0 to 10 through vol, so level 10 gives full gain.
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
