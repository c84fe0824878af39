/*
 * Loops one of four ocean recordings on a MediaPlayer in mp; play replaces mp with a player
 * created from the chosen resource, and destroy releases it.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;
import android.media.MediaPlayer;

class OceanWaves {
    Context context;
    MediaPlayer mp;
    boolean prepered=false;
    int [] music_files =  {
            R.raw.ow1,
            R.raw.ow2,
            R.raw.ow3,
            R.raw.ow4,
    };
    float [] vol = {0,0.1f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.8f,0.9f,1};

    public OceanWaves(Context context) {
        this.context=context;
        mp = new MediaPlayer();
        mp.setLooping(true);
    }

    public void play(int i) {
        mp = MediaPlayer.create(context, music_files[i]);
        mp.start();
        // Looping is set again here because create returns a separate player from the one built in
        // the constructor.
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

    public void destroy() {
        if(mp!=null) {
            mp.release();
            mp = null;
        }
    }
}
