/*
 * Holds the Context passed in at construction and does nothing else.
 */
package com.qualevel.prashant.naturesoundsimulator;

import android.content.Context;

public class MusicHandler {

    Context context;
    public MusicHandler(Context context) {

        this.context = context;
    }
}
