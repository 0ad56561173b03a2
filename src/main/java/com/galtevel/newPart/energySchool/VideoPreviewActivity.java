/*
 * Lets the user pick a local MP4 file, preview it, and upload it before moving to
 * AddEnergyDataActivity. loadLocalVideos queries the media store on a background thread and fills
 * videoList with one SearchBean per video. updateVideoList then moves to the UI thread to build
 * the four-column grid and load the newest video. Tapping a tile swaps the VideoView's source; the
 * next button starts uploadSelectedVideo on another thread and at once opens the next screen with
 * three random ids, two of which are also sent with the upload. Implementing MediaPlayerControl
 * lets the controller drive the VideoView through this activity.
 */
package com.galtevel.newPart.energySchool;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energymanage.view.irr.adapter.VideoPreviewApdater;
import com.galtevel.newPart.bean.SearchBean;
import com.obsatro.baselibrary.utils.AppToast;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPreviewActivity extends NxBaseActivity<EnergyPresenter> implements MediaController.MediaPlayerControl {
    private VideoView videoView;
    private RecyclerView recyclerView;
    private List<SearchBean> videoList = new ArrayList<>();
    private VideoPreviewApdater adapter;

    /**
     * Written on the UI thread when the list loads or a tile is tapped, and read on the upload
     * thread and by the completion listener; it stays null while the list is empty.
     */
    SearchBean selectedBean;
    /**
     * Each id is a random UUID with its hyphens removed, 32 hex characters, made once per
     * activity. dataId and picStr are sent in the upload params and also passed to
     * AddEnergyDataActivity, while dataStr is only passed as an extra.
     */
    private  String dataStr = UUID.randomUUID().toString().replace("-", "");
    private  String picStr = UUID.randomUUID().toString().replace("-", "");
    private  String dataId = UUID.randomUUID().toString().replace("-", "");

    /**
     * Read once in initView; its first element divided by 4 sizes each grid tile, so 1080 gives
     * 270.
     */
    private float[] screenSize;

    @Override
    protected EnergyPresenter setPresenter() {
        return new EnergyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_video_preview;
    }

    private void loadLocalVideos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = getContentResolver();
                String[] projection = {
                        MediaStore.Video.VideoColumns._ID,
                        MediaStore.Video.VideoColumns.DATA,
                        MediaStore.Video.VideoColumns.DURATION,
                        MediaStore.Video.VideoColumns.SIZE,
                        MediaStore.Video.VideoColumns.DISPLAY_NAME,
                        MediaStore.Video.VideoColumns.DATE_MODIFIED
                };
                // Only rows whose MIME type is video/mp4 are returned, newest modification first,
                // so index 0 of videoList is the most recent.
                String selection = MediaStore.Video.Media.MIME_TYPE + "=?";
                String[] selectionArgs = new String[] { "video/mp4" };
                String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc";
                Cursor cursor = mContentResolver.query(mVideoUri, projection, selection, selectionArgs, sortOrder);
                if (cursor != null) {
                    while (cursor.moveToNext()) {

                        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                        int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                        // Converts bytes to kilobytes by integer division, so 5,242,880 bytes
                        // gives 5120; a negative store value falls back to the file's length on
                        // disk.
                        long sizeName = size / 1024;// 转换成KB
                        if (sizeName < 0) {
                            Log.e("dml", "this video size < 0 " + path);
                            File file = new File(path);
                            long length = file.length();
                            sizeName = length / 1024; // 转换成KB
                        }
                        String displayName = cursor.getString(cursor
                                .getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                        long dataModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED));


                        // getThumbnail creates the micro thumbnail if it does not exist yet, so
                        // the query below can find its row; the returned Bitmap itself is not
                        // kept.
                        MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), id,
                                MediaStore.Video.Thumbnails.MICRO_KIND, null);
                        // 通过Video的id找到缩略图
                        String[] thumbColumns = { MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA };
                        String thumbSelection = MediaStore.Video.Thumbnails.VIDEO_ID + "=?";
                        String[] thumbSelectionArgs = { id + "" };
                        Cursor thumbCursor = getContentResolver().query(
                                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, thumbSelection,
                                thumbSelectionArgs, null);

                        String thumbPath = "";
                        while (thumbCursor.moveToNext()) {
                            thumbPath = Uri.parse("file://"+ thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA))).toString();

                        }
                        thumbCursor.close();

                        SearchBean bean = new SearchBean();
                        bean.setPicStr(thumbPath);
                        bean.setDataName(displayName);
                        // Type 2 is the same dataType value sent with the upload; dataStr holds
                        // the local path and dataTime the duration from the store.
                        bean.setDataType(2);
                        bean.setDataStr(path);
                        bean.setDataTime(duration);
                        videoList.add(bean);
                    }
                    cursor.close();  // 关闭游标
                }
                // Called even when the query returns null; with an empty list updateVideoList does
                // nothing, leaving the grid without an adapter.
                updateVideoList();
            }
        }).start();
    }

    private void updateVideoList() {
        if (videoList.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter is created only here, so the grid has none until at least one
                    // video is found.
                    adapter = new VideoPreviewApdater(R.layout.em_adapter_video_preview, videoList,(int)(screenSize[0] / 4f));
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(itemClickListener);
                    // The first and newest video is preselected and loaded without calling start,
                    // so playback waits for the controller.
                    selectedBean = videoList.get(0);
                    if (videoView != null && selectedBean != null && !TextUtils.isEmpty(selectedBean.getDataStr())) {
                        try {
                            videoView.setVideoPath(selectedBean.getDataStr());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            selectedBean = (SearchBean)adapter.getData().get(position);
            if (selectedBean != null) {
                videoView.stopPlayback();
                videoView.setVideoPath(selectedBean.getDataStr());
            }
        }
    };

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
        return videoView.getDuration();
    }

    @Override
    protected void initView() {
        tv_right.setText("下一步");
        // If the library check fails, only the button text is set: no listener, views or list are
        // bound.
        if (!io.vov.vitamio.LibsChecker.checkVitamioLibs(this)) {
            return;
        }
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.pause();

                // The upload runs on its own thread and is not awaited. The next screen opens and
                // this activity finishes at once, so a failed upload shows up only as a later
                // toast.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadSelectedVideo();
                    }
                }).start();

                Intent intent = new Intent(VideoPreviewActivity.this, AddEnergyDataActivity.class);
                intent.putExtra("dataStr",dataStr);
                intent.putExtra("picStr", picStr);
                intent.putExtra("id", dataId);
                startActivity(intent);
                finish();
            }
        });
        screenSize = Utils.getScreenWH(this);
        videoView = (VideoView) findViewById(R.id.mVideoView);
        videoView
                .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Reloading the same path after it ends lets the controller play the video
                        // again from the start.
                        videoView.stopPlayback();
                        videoView.setVideoPath(selectedBean.getDataStr());
                    }
                });

        MediaController mediaController = (MediaController) findViewById(R.id.mController);

        mediaController.setMediaPlayer(this);
        videoView.setMediaController(mediaController);
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        // Four columns, matching the quarter-screen tile size passed to the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        loadLocalVideos();
    }

    private void uploadSelectedVideo() {
        // There is no selection when no video was found, and then nothing is uploaded.
        if (selectedBean == null) {
            return;
        }
        File file = FileUtils.getFileByPath(selectedBean.getDataStr());
        HashMap<String, String> params = new HashMap<>();

        params.put("dataId", dataId);
        params.put("dataType", "2");
        params.put("picStr", picStr);
        // These fields travel with the file; dataId and picStr are the same strings handed to
        // AddEnergyDataActivity.
        params.put("isConf", "true");

        presenter.uploadData(params, file, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // A null reply ends silently. A reply whose success field is false or missing
                // gives the failure toast, as does unparsable JSON.
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    final boolean result = jsonObject.optBoolean("success");
                    // The toast is posted through runOnUiThread so it is shown from the UI thread
                    // whichever thread delivers the reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!result) {
                                AppToast.showToast("视频上传失败");
                            }
                        }
                    });
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppToast.showToast("视频上传失败");
                        }
                    });
                }
            }
        });

    }


    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    @Override
    public void seekTo(long pos) {
        videoView.seekTo(pos);
    }

    @Override
    public void start() {
        videoView.start();
    }
}
