/*
 * Binds each VideoBean to a row that holds a VideoPlayer sized to the screen width at 16:9. Each
 * holder sizes its player once, when it is created. Each bind builds a fresh controller, fills in
 * the title, length and a Glide-loaded cover, then points the player at the video URL. The list is
 * kept by reference, so changes to it show only after a notify call.
 */
package com.galtevel.energy.view.statusfilling;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.solarsafe.R;
import com.mobile.androidplayer.PlayerUtil;
import com.mobile.androidplayer.SimplePlayerController;
import com.mobile.androidplayer.VideoPlayer;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private Context context;
    private List<VideoBean> videos;

    public VideoAdapter(Context context, List<VideoBean> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoBean video = videos.get(position);
        // A new controller on every bind keeps a recycled row from showing the title or cover of
        // its last item.
        SimplePlayerController simplePlayerController = new SimplePlayerController(context);
        holder.player.setController(simplePlayerController);
        holder.player.setPlayerType(222);
        simplePlayerController.setTitle(video.getTitle());
        simplePlayerController.setLenght(video.getLength());
        Glide.with(holder.itemView.getContext()).load(video.getImageUrl()).into(simplePlayerController.getCoverImageView());
        holder.player.setUp(video.getVideoUrl(), null);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        VideoPlayer player;

        public VideoViewHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.video_player);

            ViewGroup.LayoutParams layoutParams = player.getLayoutParams();

            // screen width minus a 20dp margin, with a 16:9 height
            DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
            int screenW = displayMetrics.widthPixels;
            int margin = PlayerUtil.dp2px(context, 20.0F);
            // For example, a 1080 px screen with a 60 px margin gives a width of 1020.
            screenW -= margin;
            layoutParams.width = screenW;
            // Then 1020 * 9 / 16 = 573.75, which the int cast cuts down to 573.
            layoutParams.height = (int) ((float) screenW * 9f / 16f);
            player.setLayoutParams(layoutParams);
        }
    }
}
