/*
 * Shows a vertical list of twenty identical sample videos, each in its own player, and ties the
 * shared player manager to this screen's lifecycle. Data is built before the views so the adapter
 * sees the whole list. Recycled rows, onStop and back presses all go through the manager.
 */
package com.galtevel.energy.view.statusfilling;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.mobile.androidplayer.VideoPlayer;
import com.mobile.androidplayer.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class RecyclerVideoActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private List<VideoBean> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_video);
        // initData must run first, because the adapter keeps this same list and reads its size.
        initData();
        initView();

    }

    private void initData() {
        for (int i = 0; i < 20; i++) {
            videos.add(new VideoBean("事例视频", 24000L, "https://img-s-msn-com.akamaized.net/tenant/amp/entityid/AAOEcdM.img", "https://prod-streaming-video-msn-com.akamaized.net/a8c412fa-f696-4ff2-9c76-e8ed9cdffe0f/604a87fc-e7bc-463e-8d56-cde7e661d690.mp4"));
        }
    }

    private void initView() {

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list never changes size once shown, which fits the fixed-size hint.
        recyclerView.setHasFixedSize(true);

        VideoAdapter adapter = new VideoAdapter(this, videos);
        recyclerView.setAdapter(adapter);
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                // Finds each row's player by id and compares it by identity with the manager's
                // current player.
                VideoPlayer videoPlayer = holder.itemView.findViewById(R.id.video_player);
                // release the player when its item is recycled while playing
                if (videoPlayer == VideoPlayerManager.getInstance().getCurrentPlayer()) {
                    VideoPlayerManager.getInstance().releasePlayer();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the current player whenever the activity is no longer visible.
        VideoPlayerManager.getInstance().releasePlayer();
    }

    @Override
    public void onBackPressed() {
        // When the manager handles back it returns true and the activity stays open.
        if (VideoPlayerManager.getInstance().onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
