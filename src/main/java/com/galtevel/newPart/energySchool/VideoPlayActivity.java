/*
 * Plays one remote video described by the SearchBean passed in the "bean" extra. initView builds
 * the stream and cover URLs from the bean, fills the title and remark, and links a Vitamio
 * VideoView with a MediaController that drives playback back through this activity's
 * MediaPlayerControl methods. Nothing plays until the large play button is tapped; once the player
 * is prepared, the cover and that button are hidden. The edit icon opens AddEnergyDataActivity for
 * the same bean, and this screen closes if that one reports success.
 */
package com.galtevel.newPart.energySchool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.newPart.bean.SearchBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoPlayActivity extends NxBaseActivity<EnergyPresenter> implements MediaController.MediaPlayerControl, View.OnClickListener {

    private VideoView videoView;
    private MediaController mediaController;
    private ImageView playButton;
    private SimpleDraweeView coverImage;
    private SearchBean searchBean;
    private String videoUrl;
    TextView timeView;
    @Override
    protected int getLayoutId() {
        return R.layout.video_layout;
    }
    private void startPlayback() {

        // The path is set again on every tap, so the stream is reopened each time the big button
        // is used.
        videoView.setVideoPath(videoUrl);
        videoView.start();
    }

    private void initPlayerListeners() {
        videoView
                .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Runs once the stream is ready: normal speed, controller shown, and the cover and
                // play button removed so the video surface is visible.
                mp.setPlaybackSpeed(1.0f);
                mediaController.setVisibility(View.VISIBLE);
                coverImage.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // Besides returning the duration, each call rewrites the on-screen time label, so the
        // label follows whatever the controller last queried.
        long duration = videoView.getDuration();
        timeView.setText(Utils.getFormatTimeHHmm(duration));
        return duration;
    }

    @Override
    protected EnergyPresenter setPresenter() {
        return new EnergyPresenter();
    }

    @Override
    protected void initView() {
        // If LibsChecker.checkVitamioLibs returns false, nothing below runs and every view field stays null.
        if (!io.vov.vitamio.LibsChecker.checkVitamioLibs(this)) {
            return;
        }
        iv_right_base.setImageResource(R.drawable.ce_edit);
        iv_right_base.setOnClickListener(this);

        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        // Without a bean there is nothing to play, so the screen stays empty after the toast.
        if (searchBean == null) {
            AppToast.showToast("播放出错");
            return;
        }
        // Uses the same download endpoint as the report download in EnergyModelImpl, adding
        // type=mp4 and the name. Only dataName is Uri-encoded; the id and token are appended as
        // they are.
        videoUrl =
                HttpClient.apiUrl
                        + "/galtevelCollege/downLoadReport?_id=" + searchBean.getDataStr()
                        + "&type=mp4&dataName="+Uri.encode(searchBean.getDataName())
                        + "&_csrf=" + GlobalConstants.token;


        TextView titleView = (TextView) findViewById(R.id.v_title);
        titleView.setText(searchBean.getDataName());
        timeView = (TextView) findViewById(R.id.v_time);
        TextView remarkView = (TextView) findViewById(R.id.v_remark);
        remarkView.setText(searchBean.getRemark());

        videoView = (VideoView) findViewById(R.id.mVideoView);
        videoView.setHardwareDecoder(false);
        coverImage = (SimpleDraweeView) findViewById(R.id.cover_img);
        mediaController = (MediaController) findViewById(R.id.mController);
        mediaController.setMediaPlayer(this);
        videoView.setMediaController(mediaController);
        playButton = (ImageView) findViewById(R.id.start_play_big);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback();
            }
        });
        initPlayerListeners();
        // The current time makes each launch's cover URL distinct, so an image cached under an
        // earlier URL is not reused.
        String picUrl =  HttpClient.apiUrl + "/fileManager/downloadCompleteInmage" +
                "?fileId=" + searchBean.getPicStr() +
                "&serviceId=6" +
                "&time=" + System.currentTimeMillis();
        coverImage.setImageURI(picUrl);

    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 110 matches the request code used when opening the editor. Only a success extra of true
        // closes this screen, so cancelling or a missing extra leaves it open.
        if (requestCode == 110 && data != null && data.getBooleanExtra("success",false)){
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_right) {
            Intent intent = new Intent(this, AddEnergyDataActivity.class);
            intent.putExtra("fromVideoPlay", true);
            intent.putExtra("bean", searchBean);
            startActivityForResult(intent, 110);
        }
    }

    @Override
    public void pause() {
        // pause and start toggle the big play button, so it reflects the playback state when
        // playback is driven from the controller.
        playButton.setVisibility(View.VISIBLE);
        videoView.pause();
    }

    @Override
    public void seekTo(long pos) {
        videoView.seekTo(pos);
    }

    @Override
    public void start() {
        playButton.setVisibility(View.GONE);
        videoView.start();
    }

}
