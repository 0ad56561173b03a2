/*
 * Declares callbacks for a patrol task map screen: map points, fetched data, assignment success, a
 * loaded picture and the outcome of a file upload. Its nested adapter fills a grid of square
 * picture cells from a bitmap list. When showAdd is set, one extra "add" cell with a fixed
 * drawable follows the pictures. setmBitmaps copies the given list into the adapter's own list and
 * refreshes the grid. setShowAdd only changes the flag, so a later refresh is needed for the cell
 * count to change.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolGisBean;
import com.galtevel.energy.view.maintenance.patrol.SquareRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检任务中GIS View界面
 */

public interface IPatrolGisView {
    void initGisView(List<PatrolGisBean.GisBean> list);

    void getData(BaseEntity baseEntity);

    void assginSuccess();

    void loadPicture(Bitmap bitmap);

    void uploadFileSuccess();

    void uploadFileFailed(String msg);

    class PatrolPicAdapter extends BaseAdapter {
        public final int TYPE_PIC = 0;

        public final int TYPE_ADD = 1;

        private final int TYPE_COUNT = 2;

        private Context mContext;

        /**
         * Defaults to true, so a new adapter shows the add cell after the pictures.
         */
        private boolean showAdd = true;

        /**
         * Stays null until setmBitmaps is first called; getCount, getItem and getView all read it,
         * so that call must come first.
         */
        private List<Bitmap> mBitmaps;

        public PatrolPicAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // Example: with 3 bitmaps and showAdd set, the count is 4; positions 0 to 2 are
            // pictures and position 3 is the add cell.
            if (showAdd){
                return mBitmaps.size() + 1;
            } else{
                return mBitmaps.size();
            }

        }

        @Override
        public int getViewTypeCount() {
            return TYPE_COUNT;
        }

        @Override
        public Object getItem(int i) {
            if (getItemViewType(i) == TYPE_PIC) {
                return mBitmaps.get(i);
            } else {
                // The add cell has no backing item.
                return null;
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {

                // A position equal to the list size exists only when showAdd adds the trailing
                // cell, so without it every position is a picture.
                return (position == mBitmaps.size()) ? TYPE_ADD : TYPE_PIC;

        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView iv;
            if (view == null) {
                SquareRelativeLayout layout = new SquareRelativeLayout(mContext);
                iv = new ImageView(mContext);
                layout.addView(iv);

                // addView gave the image the parent's default layout params, which are
                // RelativeLayout.LayoutParams, so this cast holds; widening them to MATCH_PARENT
                // lets the image fill the square cell.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

                view = layout;
                // The tag holds the ImageView so a recycled cell reuses it instead of building a
                // new child.
                view.setTag(iv);
            } else {
                iv = (ImageView) view.getTag();
            }

            if (getItemViewType(i) == TYPE_PIC) {
                iv.setImageBitmap(mBitmaps.get(i));
            } else {


                iv.setImageResource(R.drawable.nx_operation_photo);

            }

            return view;
        }

        /**
         * Triggers no refresh by itself; getCount picks up the new value on the next notify.
         */
        public void setShowAdd(boolean showAdd) {
            this.showAdd = showAdd;
        }

        /**
         * Copies the contents, so later changes to the caller's list do not reach the grid.
         */
        public void setmBitmaps(List<Bitmap> bitmaps) {
            if (mBitmaps == null) mBitmaps = new ArrayList<>();
            mBitmaps.clear();
            mBitmaps.addAll(bitmaps);

            notifyDataSetChanged();
        }
    }
}
