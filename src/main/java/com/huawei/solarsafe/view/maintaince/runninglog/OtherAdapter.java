/*
 * Backs a list of editable "other info" rows, each with a numbered title, a description field, a
 * thumbnail and a remove icon. Typing writes the text into the row's bean and into a
 * position-keyed text map, then enables the submit button only when every bean has a non-empty
 * description. Thumbnails come from a position-keyed bitmap map, or are fetched by file id through
 * the Fresco pipeline and then stored in that map. Removing a row shifts both maps' keys down so
 * they stay aligned with list indices. lastIndex remembers the focused row so focus can be
 * restored when views are rebound.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogOtherBean;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.common.ClickThrottle;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class OtherAdapter extends BaseAdapter
{
    private Context context;
    /**
     * Row text keyed by list position. It is the fallback shown when a bean's own description is
     * empty.
     */
    private HashMap<Integer, String> map = new HashMap<Integer, String>();
    /**
     * Row thumbnails keyed by list position. It holds locally chosen pictures and downloaded
     * thumbnails, and a stored bitmap takes priority over fetching.
     */
    private HashMap<Integer, Bitmap> imgMap = new HashMap<Integer, Bitmap>();
    private HashMap<Integer, String> netImgMap = new HashMap<Integer, String>();
    private List<RunningLogOtherBean.DataBean.OtherInfoListBean> list;
    private Button btnSubmit;

    /**
     * Scratch buffers for re-keying the maps after a removal; both are cleared after each use.
     */
    private HashMap<Integer, String> mapCopy = new HashMap<>();
    private ArrayList<Integer> arrayList = new ArrayList<>();
    private HashMap<Integer, Bitmap> imgMapCopy = new HashMap<>();

    private OnImageSelectedListener onImageSelectedListener;

    /**
     * Position of the row whose description field should hold focus, or -1 for none.
     */
    private int lastIndex = -1;

    public OtherAdapter(Context context, List<RunningLogOtherBean.DataBean.OtherInfoListBean> list, Button btnSubmit)
    {
        this.context = context;
        this.list = list;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    /**
     * Returns the live map rather than a copy, so callers can put a picked bitmap under a row
     * position before refreshing the list.
     */
    public HashMap<Integer, Bitmap> getImgMap()
    {
        return imgMap;
    }

    @Override
    public Object getItem(int i)
    {
        return list.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    public List<RunningLogOtherBean.DataBean.OtherInfoListBean> getList()
    {
        return list;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup)
    {
        ViewHolder holder = null;
        RunningLogOtherBean.DataBean.OtherInfoListBean otherInfoListBean = list.get(position);
        if (view == null)
        {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.other_info_item, viewGroup, false);
            holder.img_remove = (ImageView) view.findViewById(R.id.img_remove);
            holder.grayView = view.findViewById(R.id.gray_line);
            holder.bottomView = view.findViewById(R.id.view1);
            holder.etStationPosition = (EditText) view.findViewById(R.id.et_station_position);
            holder.etStationPosition.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            holder.tvTitle = (TextView) view.findViewById(R.id.tv);

            holder.flaw_pic = (SimpleDraweeView) view.findViewById(R.id.flaw_pic);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        // Position 0 shows the bare title; later rows append their one-based number, so position 2
        // shows the title followed by 3.
        String flag = "";

        if (position > 0)
        {
            flag = view.getResources().getString(R.string.rl_other_status) + (position + 1);
            holder.tvTitle.setText(flag);
        }
        else if (position == 0)
        {
            flag = view.getResources().getString(R.string.rl_other_status);
            holder.tvTitle.setText(flag);
        }


        //删除按钮的显示隐藏逻辑
        if (position == 0 && list.size() == 1)
        {
            holder.img_remove.setVisibility(View.GONE);
            holder.grayView.setVisibility(View.GONE);
        }
        else if (position == 0 && list.size() > 1)
        {
            holder.img_remove.setVisibility(View.VISIBLE);
            holder.grayView.setVisibility(View.GONE);
        }
        else
        {
            holder.img_remove.setVisibility(View.VISIBLE);
            holder.grayView.setVisibility(View.VISIBLE);
        }

        // The tag is updated before setText, so any watcher still attached reads the current
        // position rather than the one this recycled view last showed.
        holder.etStationPosition.setTag(position);
        if (!TextUtils.isEmpty(otherInfoListBean.getIllustration()))
        {
            holder.etStationPosition.setText(otherInfoListBean.getIllustration());
        }
        else
        {
            holder.etStationPosition.setText(map.get(position));
        }
        final ViewHolder finalViewHolder = holder;
        // A recycled EditText would otherwise keep every earlier watcher, and each would write to
        // the row it was created for.
        holder.etStationPosition.removeTextChangedListener(holder.textWatcher);
        holder.textWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // The position is read from the tag at edit time rather than captured, so the
                // write follows the row this view currently shows.
                int pos = (Integer) finalViewHolder.etStationPosition.getTag();
                list.get(pos).setIllustration(editable.toString());
                map.put(pos, editable.toString());

                // Each non-empty description enables the button, and the first empty one disables
                // it and stops. An empty list leaves the button unchanged.
                for (RunningLogOtherBean.DataBean.OtherInfoListBean bean : list)
                {
                    if (TextUtils.isEmpty(bean.getIllustration()))
                    {
                        btnSubmit.setEnabled(false);
                        btnSubmit.setClickable(false);
                        return;
                    }
                    else
                    {
                        btnSubmit.setEnabled(true);
                        btnSubmit.setClickable(true);
                    }
                }
            }
        };
        holder.etStationPosition.addTextChangedListener(holder.textWatcher);


        // Rebinding after notifyDataSetChanged would otherwise drop focus from the field being
        // edited.
        if (lastIndex == position)
        {
            finalViewHolder.etStationPosition.requestFocus();
            finalViewHolder.bottomView.setSelected(true);
        }
        else
        {
            finalViewHolder.etStationPosition.clearFocus();
            finalViewHolder.bottomView.setSelected(false);
        }


        holder.img_remove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Rejects taps within 300 ms of the previous one, so a double tap cannot remove
                // two rows.
                if (!ClickThrottle.isWithinInterval(300))
                {
                    list.remove(position);
                    if (map.containsKey(position))
                    {
                        map.remove((Integer) position);
                    }
                    // The two maps are re-keyed so entries above the removed row follow it down;
                    // for example, text keys 0, 2, 3 left after removing row 1 become 0, 1, 2.
                    newMap(mapCopy, arrayList, map);

                    if (imgMap.containsKey(position))
                    {
                        imgMap.remove((Integer) position);
                    }


                    newImgMap(imgMapCopy, arrayList, imgMap);
                    // The focused index may no longer point at the same row, so focus is cleared
                    // before redrawing.
                    lastIndex = -1;
                    notifyDataSetChanged();
                }

            }

            // shifts keys above the removed position down by one
            private void newMap(HashMap<Integer, String> mapCopy, ArrayList<Integer> arrayList, HashMap<Integer, String> map)
            {
                Set<Integer> set;
                Collection<String> col;
                // The keys and values are zipped back together by index. This relies on a
                // HashMap's keySet and values iterating in the same order. Removing the key at
                // position first means no two shifted keys can collide.
                set = map.keySet();
                col = map.values();

                if (set != null && set.size() > 0)
                {
                    for (Integer anIn : set)
                    {
                        if (anIn > position)
                        {
                            anIn--;
                        }
                        arrayList.add(anIn);
                    }
                    int m = 0;
                    for (String string : col)
                    {
                        mapCopy.put(arrayList.get(m), string);
                        m++;
                    }
                    map.clear();
                    map.putAll(mapCopy);
                    mapCopy.clear();
                    arrayList.clear();
                }
            }


            // shifts keys above the removed position down by one
            private void newImgMap(HashMap<Integer, Bitmap> imgMap2, ArrayList<Integer> arrayList, HashMap<Integer, Bitmap> imgMap)
            {
                Set<Integer> set;
                Collection<Bitmap> col;
                // Same re-keying as for the text map, applied to the bitmaps.
                set = imgMap.keySet();
                col = imgMap.values();

                if (set != null && set.size() > 0)
                {
                    for (Integer anIn : set)
                    {
                        if (anIn > position)
                        {
                            anIn--;
                        }
                        arrayList.add(anIn);
                    }
                    int m = 0;
                    for (Bitmap bitmap : col)
                    {
                        imgMap2.put(arrayList.get(m), bitmap);
                        m++;
                    }

                    imgMap.clear();
                    imgMap.putAll(imgMap2);
                    imgMap2.clear();
                    arrayList.clear();
                }
            }
        });
        // Tagging the image view lets a late download check that this view still shows the same
        // row before drawing into it.
        holder.flaw_pic.setTag(position);

        if (imgMap.get(position) != null)
        {
            holder.flaw_pic.setImageBitmap(imgMap.get(position));
        }
        else
        {
            if (otherInfoListBean.getOtherPic() != null && !"".equals(otherInfoListBean.getOtherPic()))
            {
                // The time parameter gives each call a distinct URI; the file id is read back from
                // this URI when the result arrives.
                Uri uri = Uri.parse(HttpClient.apiUrl + "/fileManager/downloadThumbnail?fileId=" + otherInfoListBean.getOtherPic() + "&serviceId=" + 7 + "&time=" + System.currentTimeMillis());
                returnBitmap(uri, position, holder.flaw_pic);
            }
            else
            {
                holder.flaw_pic.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.picture_default));
            }
        }

        // Clears the focused index before delegating, since the listener may leave the screen or
        // reload the list; setOnImageSelectedListener must have been called before any tap.
        holder.flaw_pic.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                lastIndex = -1;
                onImageSelectedListener.onImageSelected(view, position);
            }
        });


        holder.etStationPosition.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                // Only gaining focus records the index; losing it just removes the underline
                // highlight.
                if (b)
                {
                    lastIndex = (Integer) view.getTag();
                }

                finalViewHolder.bottomView.setSelected(b);
            }
        });

        final ViewHolder finalHolder2 = holder;
        holder.etStationPosition.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A tap on an unfocused row makes it the focused row and shows its cursor and
                // highlight.
                if (lastIndex != position)
                {
                    lastIndex = position;
                    finalHolder2.etStationPosition.setCursorVisible(true);
                    finalHolder2.bottomView.setSelected(true);
                }
            }
        });

        return view;
    }

    /**
     * 从网络图片地址生成bitmap 注意加上高宽
     *
     * @param uri
     */
    private void returnBitmap(final Uri uri, final int position, final SimpleDraweeView flaw_pic)
    {
        // Decodes at roughly 70 by 30 dp so the pipeline does not hold full-size pictures for
        // small thumbnails.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(Utils.dp2Px(context, 70), Utils.dp2Px(context, 30)))
                .build();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = ImagePipelineFactory.getInstance()
                .getImagePipeline()
                .fetchDecodedImage(imageRequest, null);

        // Results are delivered on the UI thread, so the view can be updated directly. On failure
        // the row shows the default picture.
        dataSource.subscribe(new BaseBitmapDataSubscriber()
        {
            @Override
            protected void onNewResultImpl(Bitmap bitmap)
            {
                // Drops the result if the row was removed or now refers to another file, so a late
                // response cannot cache a picture under the wrong position.
                if (position >= list.size() || !TextUtils.equals(uri.getQueryParameter("fileId"), list.get(position).getOtherPic()))
                {
                    return;
                }
                // The bitmap is down-sampled and compressed before caching, so that copy is what
                // later redraws reuse.
                Bitmap bm = Utils.loadBigImgInSampleSize(bitmap);
                bm = Utils.compressImage(bm);
                imgMap.put(position, bm);
                // The bitmap is cached even when the view has been recycled, so the row shows it
                // the next time it is bound.
                if (Integer.valueOf(position).equals(flaw_pic.getTag()))
                {
                    flaw_pic.setImageBitmap(bm);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource)
            {
                // Failures are not cached, so the next bind of this row tries the download again.
                if (Integer.valueOf(position).equals(flaw_pic.getTag()))
                {
                    flaw_pic.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.picture_default));
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public void setOnImageSelectedListener(OnImageSelectedListener listener)
    {
        this.onImageSelectedListener = listener;
    }

    /**
     * Only swaps the reference; callers must call notifyDataSetChanged to redraw.
     */
    public void setList(List<RunningLogOtherBean.DataBean.OtherInfoListBean> list)
    {
        this.list = list;
    }

    /**
     * Replaces the map that getImgMap returns, so bitmaps must be keyed by the positions in the
     * current list.
     */
    public void setImgMap(HashMap<Integer, Bitmap> imgMap)
    {
        this.imgMap = imgMap;
    }

    public void setLastIndex(int lastIndex)
    {
        this.lastIndex = lastIndex;
    }

    /**
     * Caches the row's child views and its current watcher, and is stored as the row view's tag.
     */
    class ViewHolder
    {
        EditText etStationPosition;
        SimpleDraweeView flaw_pic;
        ImageView img_remove;
        TextView tvTitle;
        View bottomView;
        View grayView;
        TextWatcher textWatcher;
    }

    /**
     * Lets the host screen pick a picture for the tapped row position.
     */
    interface OnImageSelectedListener
    {
        void onImageSelected(View view, int position);
    }
}
