// Stand-in for Vitamio (io.vov.vitamio, not served): the player is the framework's
// android.media.MediaPlayer, so there are no native libraries to unpack and loading always
// succeeds.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {

    private Vitamio() {
    }

    public static boolean initialize(Context context) {
        return true;
    }
}
