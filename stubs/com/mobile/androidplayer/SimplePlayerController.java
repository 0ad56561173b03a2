// Stand-in for com.mobile.androidplayer (a video player library, not served): the cover, title,
// length and play button drawn over a VideoPlayer; a tap plays or pauses.
package com.mobile.androidplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class SimplePlayerController extends FrameLayout {

    private final ImageView coverImageView;
    private final ImageView playButton;
    private final TextView titleView;
    private final TextView lengthView;
    private VideoPlayer videoPlayer;

    public SimplePlayerController(Context context) {
        super(context);
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        lengthView = new TextView(context);
        lengthView.setTextColor(Color.WHITE);
        addView(lengthView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer != null) {
                    videoPlayer.onControllerClick();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The length in milliseconds, shown as mm:ss: 24000 gives "00:24".
     */
    public void setLenght(long length) {
        long seconds = length / 1000;
        lengthView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * While the video plays the cover, title, length and button are hidden.
     */
    void onPlayStateChanged(boolean playing) {
        int visibility = playing ? View.GONE : View.VISIBLE;
        coverImageView.setVisibility(visibility);
        titleView.setVisibility(visibility);
        lengthView.setVisibility(visibility);
        playButton.setVisibility(visibility);
    }
}
