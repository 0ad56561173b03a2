/*
 * Shows a list of photo URIs in a RecyclerView, with each image view forced to one height given at
 * construction. Each holder's row is inflated once and rebound by position. On bind, the URI is
 * loaded and tap and long-press handlers are attached that report the bound position to whichever
 * listeners are registered. Listeners can be set at any time, because the handlers read the fields
 * only when an event fires.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {
    private OnItemClickListener2 clickListener;
    private OnItemLongClickListener longClickListener;
    /**
     * Height written into every image view's layout params on each bind.
     */
    private int itemHeight;
    /**
     * Backing list read by position and size; the constructor keeps the caller's list by
     * reference, without copying it.
     */
    private List<Uri> photos;
    private Context context;

    public PhotosAdapter(Context context, List<Uri> photos,int itemHeight){
        this.context = context;
        this.photos = photos;
        this.itemHeight = itemHeight;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position){
        // The cast requires the image view's parent in the row layout to be a FrameLayout; the
        // params object is changed in place before the image is set.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.imageView.getLayoutParams();
        params.height = itemHeight;
        holder.imageView.setImageURI(photos.get(position));
        // The handler captures the position given at bind time and checks the listener field only
        // when tapped, so with no listener set a tap does nothing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(position);
                }
                // Returning false leaves the long press unconsumed, so Android can still deliver
                // the ordinary click when the finger lifts.
                return false;
            }
        });
    }


    @Override
    public PhotosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nx_adapter_photo_item, parent, false);
        return new PhotosAdapter.ViewHolder(view);    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView)itemView.findViewById(R.id.image_view);
        }
    }
   public void setOnItemClickListener (OnItemClickListener2 clickListener){
        this.clickListener = clickListener;
    }

    /**
     * item长按事件监听
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    /**
     * item长按事件接口
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount(){
        return photos.size();
    }
}
