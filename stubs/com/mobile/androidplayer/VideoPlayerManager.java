// Stand-in for com.mobile.androidplayer (a video player library, not served): at most one player
// plays at a time; starting one releases the one before.
package com.mobile.androidplayer;

public class VideoPlayerManager {

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private VideoPlayer currentPlayer;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public VideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    void setCurrentPlayer(VideoPlayer player) {
        if (currentPlayer != player) {
            releasePlayer();
            currentPlayer = player;
        }
    }

    public void releasePlayer() {
        if (currentPlayer != null) {
            VideoPlayer player = currentPlayer;
            currentPlayer = null;
            player.release();
        }
    }

    /**
     * The players here play only inside their list item (no full-screen or small-window mode), so
     * there is no mode for Back to leave and the press is never consumed.
     */
    public boolean onBackPressed() {
        return false;
    }
}
