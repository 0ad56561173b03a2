// Stand-in for com.mobile.androidplayer (a video player library, not served): a list-item player
// that plays its URL with the framework's android.media.MediaPlayer on a TextureView, under the
// controller it is given.
package com.mobile.androidplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static final String TAG = "VideoPlayer";

    private SimplePlayerController controller;
    private int playerType;
    private String url;
    private Map<String, String> headers;
    private TextureView textureView;
    private Surface surface;
    private android.media.MediaPlayer mediaPlayer;
    private boolean prepared;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(SimplePlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setVideoPlayer(this);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Kept only: every type plays on the framework's player.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /**
     * The first press opens the video; later presses pause and resume it.
     */
    void onControllerClick() {
        if (mediaPlayer == null) {
            open();
        } else if (prepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            controller.onPlayStateChanged(mediaPlayer.isPlaying());
        }
    }

    private void open() {
        if (url == null) {
            return;
        }
        VideoPlayerManager.getInstance().setCurrentPlayer(this);
        mediaPlayer = new android.media.MediaPlayer();
        mediaPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                prepared = true;
                mp.start();
                controller.onPlayStateChanged(true);
            }
        });
        mediaPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                VideoPlayerManager.getInstance().releasePlayer();
            }
        });
        mediaPlayer.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "playback error " + what + "/" + extra + " for " + url);
                VideoPlayerManager.getInstance().releasePlayer();
                return true;
            }
        });
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        addView(textureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (mediaPlayer == null) {
            return;
        }
        surface = new Surface(texture);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot open " + url, e);
            VideoPlayerManager.getInstance().releasePlayer();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /**
     * Stops the video and shows the cover again.
     */
    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
        if (controller != null) {
            controller.onPlayStateChanged(false);
        }
    }
}
