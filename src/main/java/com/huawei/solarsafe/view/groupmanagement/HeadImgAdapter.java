/*
 * Feeds a RecyclerView of head images where each id is one image cell and one extra trailing cell
 * is an add button. With 3 ids, getItemCount returns 4 and position 3 is the add cell. Tapping
 * that cell starts AddStationToGroupActivity for the group with request code 100 on the owning
 * activity, whose onActivityResult receives the result.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.List;

/**
 * 群组头像列表，最后一项为添加按钮
 */
public class HeadImgAdapter extends RecyclerView.Adapter<HeadImgAdapter.ImgViewHolder> {

    private List<String> imgIds;
    private String groupNo;
    private FragmentActivity activity;
    public HeadImgAdapter(List<String> imgIds, String groupNo, FragmentActivity activity) {
        this.imgIds = imgIds;
        this.groupNo = groupNo;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add button, so an empty list still shows one cell.
        return imgIds.size() + 1;
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, int position) {
        if (position == imgIds.size()) {
            holder.headImg.setImageURI(Uri.parse("res://enterprise.example/" + R.drawable.group_add));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AddStationToGroupActivity.class);
                    intent.putExtra("groupNo", groupNo);
                    activity.startActivityForResult(intent, 100);
                }
            });
        } else {
            // Clears the listener because a recycled holder may previously have been the add cell.
            holder.itemView.setOnClickListener(null);
            String imgId = imgIds.get(position);
            Uri imgUrl;
            // Ids containing "no" get the bundled default head image. Any other id is placed in a
            // download URL on the HttpClient.apiUrl server with serviceId 1.
            if (imgId.contains("no")) {
                imgUrl = Uri.parse("res://enterprise.example/" + R.drawable.group_chat_default_head);
            } else {
                imgUrl = Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + imgId + "&serviceId=" + 1);
            }
            holder.headImg.setImageURI(imgUrl);
        }
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_member, parent, false);
        ImgViewHolder holder = new ImgViewHolder(view);
        return holder;
    }


    class ImgViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView headImg;
        public ImgViewHolder(View itemView) {
            super(itemView);
            this.headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
        }
    }
}
