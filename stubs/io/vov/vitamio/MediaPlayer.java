// Stand-in for Vitamio's MediaPlayer (Vitamio is not served): the player a VideoView hands to its
// listeners, backed by the framework's android.media.MediaPlayer.
package io.vov.vitamio;

import android.media.PlaybackParams;
import android.os.Build;
import android.util.Log;

public class MediaPlayer {

    private final android.media.MediaPlayer player;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    public void setPlaybackSpeed(float speed) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        try {
            PlaybackParams params = player.getPlaybackParams().setSpeed(speed);
            player.setPlaybackParams(params);
        } catch (RuntimeException e) {
            Log.w("MediaPlayer", "setPlaybackSpeed: " + e);
        }
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }
}
