/*
 * Loops one of four insect recordings; each play call creates and starts a new MediaPlayer for the
 * chosen resource and stores it in mp, which the other methods then control.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.media.MediaPlayer;

class Insects {
    Context context;
    MediaPlayer mp;
    boolean prepered=false;

    float [] vol = {0,0.1f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.8f,0.9f,1};
    int [] music_files =  {
            R.raw.insect1,
            R.raw.insect2,
            R.raw.insect3,
            R.raw.insect4,
    };

    public Insects (Context context) {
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
     * Both arguments index vol, so setVolume(0, 10) silences the left channel and leaves the right
     * at 1.0f.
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
