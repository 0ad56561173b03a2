/*
 * Backs a list of editable defect entries, each row showing a numbered title, three text fields
 * (site, defects, processing method), a picture and a remove button. Each text edit is written
 * back into the entry bean and into a per-field map keyed by row position, and isButtonClick then
 * enables the submit button only when every entry has all three fields filled. A row's picture
 * comes from the imgMap cache if present; otherwise it is the default drawable or a thumbnail
 * fetched through the Fresco image pipeline and cached on arrival. Removing a row shifts every
 * position-keyed map down so keys keep matching list indexes. The lastIndex fields remember which
 * field of which row had focus so a rebind can restore it.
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
import com.huawei.solarsafe.bean.runninglog.RunningLogDefectBean;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.common.ClickThrottle;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class StationDefectAdapter extends BaseAdapter {


    private Context context;
    /**
     * Entry beans shown by the adapter; edits and removals change this list in place, so the
     * caller's list reference sees them too.
     */
    private List<RunningLogDefectBean.DataBean.DefectInfoListBean> list;
    private Button btnSubmit;
    private OnImageSelectedListener onImageSelectedListener;
    /**
     * Site text typed per row, keyed by position; used only when the bean's own site is empty.
     */
    private HashMap<Integer, String> map = new HashMap<>();
    /**
     * Defect text per row, same keying and fallback role as map.
     */
    private HashMap<Integer, String> map2 = new HashMap<>();
    /**
     * Processing method text per row, same keying and fallback role as map.
     */
    private HashMap<Integer, String> map3 = new HashMap<>();
    /**
     * Decoded pictures per row position, filled by returnBitmap and checked first on every bind so
     * a fetched thumbnail is not requested again.
     */
    private HashMap<Integer, Bitmap> imgMap = new HashMap<>();
    /**
     * Row whose site field last gained focus, or -1 for none; lastIndex2 and lastIndex3 do the
     * same for the defect and method fields.
     */
    private int lastIndex = -1;
    private int lastIndex2 = -1;
    private int lastIndex3 = -1;
    /**
     * Scratch storage for re-keying maps after a removal; mapCopy, arrayList and imgMapCopy are
     * emptied at the end of each use.
     */
    private HashMap<Integer, String> mapCopy = new HashMap<>();
    private ArrayList<Integer> arrayList = new ArrayList<>();
    private HashMap<Integer, Bitmap> imgMapCopy = new HashMap<>();

    public StationDefectAdapter(Context context, List<RunningLogDefectBean.DataBean.DefectInfoListBean> list, Button btnSubmit) {
        this.context = context;
        this.list = list;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Called when a row's picture is tapped, with the tapped view and the row position.
     */
    interface OnImageSelectedListener {
        void onImageSelected(View v, int position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the live cache, not a copy, so callers can read or add pictures by position.
     */
    public HashMap<Integer, Bitmap> getImgMap() {
        return imgMap;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public List<RunningLogDefectBean.DataBean.DefectInfoListBean> getList() {
        return list;
    }

    /**
     * Inflates or reuses a row, fills it from the bean at position and the fallback maps, and
     * rewires listeners; listeners read the row from view tags or the captured position so a
     * recycled view acts on its current row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final RunningLogDefectBean.DataBean.DefectInfoListBean defectInfoListBean = list.get(position);
        final ViewHolder holder;
        // Text watchers are added only on this first inflation, because addTextChangedListener
        // stacks and a recycled view would otherwise write through several watchers.
        final boolean firstBind = convertView == null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.station_defect_item, parent, false);
            holder.img_remove = convertView.findViewById(R.id.img_remove);
            holder.grayView = convertView.findViewById(R.id.gray_line);
            holder.bootmView1 = convertView.findViewById(R.id.view1);
            holder.bootmView2 = convertView.findViewById(R.id.view2);
            holder.bootmView3 = convertView.findViewById(R.id.view3);
            holder.etStationPosition = convertView.findViewById(R.id.et_station_position);
            holder.etStationPosition.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            holder.etDefectDanger = convertView.findViewById(R.id.et_defect_danger);
            holder.etDefectDanger.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            holder.etProceMethod = convertView.findViewById(R.id.et_processing_method);
            holder.etProceMethod.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            holder.tv = convertView.findViewById(R.id.tv);
            holder.flaw_pic = convertView.findViewById(R.id.flaw_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first row shows the plain title; later rows append position + 1, so position 2 shows
        // the title followed by 3.
        if (position > 0) {
            holder.tv.setText(context.getResources().getString(R.string.station_defect_runnong_log) + (position + 1));

        } else if (position == 0) {
            holder.tv.setText(context.getResources().getString(R.string.station_defect_runnong_log));
        }
        // The remove button is hidden only when a single entry remains, and the gray separator is
        // hidden on the first row.
        if (position == 0 && list.size() == 1) {
            holder.img_remove.setVisibility(View.GONE);
            holder.grayView.setVisibility(View.GONE);
        } else if (position == 0 && list.size() > 1) {
            holder.img_remove.setVisibility(View.VISIBLE);
            holder.grayView.setVisibility(View.GONE);
        } else {
            holder.img_remove.setVisibility(View.VISIBLE);
            holder.grayView.setVisibility(View.VISIBLE);
        }

        // The tag lets a late image callback check that this view still shows the same row before
        // drawing into it.
        holder.flaw_pic.setTag(position);
        if (imgMap.get(position) != null) {
            holder.flaw_pic.setImageBitmap(imgMap.get(position));
        } else {
            if (defectInfoListBean.getDefectPic() == null || "".equals(defectInfoListBean.getDefectPic())) {
                holder.flaw_pic.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.picture_default));
            } else {
                // The timestamp parameter makes each request URI distinct; the file id is read
                // back from this URI when the result arrives.
                final String accessUrl = HttpClient.apiUrl + "/fileManager/downloadThumbnail?fileId=" +
                        defectInfoListBean.getDefectPic() + "&serviceId=7" + "&time=" +
                        System.currentTimeMillis();
                Uri uri = Uri.parse(accessUrl);
                returnBitmap(uri, position, holder.flaw_pic);

            }

        }


        // Removes the row and re-keys every position map so entries after it move down by one,
        // then clears remembered focus because positions have shifted.
        holder.img_remove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A second tap within 300 ms is ignored, so a double tap cannot remove two rows.
                if (ClickThrottle.isWithinInterval(300)) {
                    return;
                }
                list.remove(position);
                map.remove(position);
                // Example: keys {0, 2, 3} with position 2 removed become {0, 3} and then {0, 2};
                // keys below position stay put and keys above drop by one.
                newMap(mapCopy, arrayList, map);
                map2.remove(position);
                newMap(mapCopy, arrayList, map2);

                map3.remove(position);
                newMap(mapCopy, arrayList, map3);

                if (imgMap.containsKey(position))
                    imgMap.remove(position);
                newImgMap(imgMapCopy, arrayList, imgMap);
                lastIndex = -1;
                lastIndex2 = -1;
                lastIndex3 = -1;
                // Redraws all rows so titles, remove buttons and fields reflect the new indexes.
                notifyDataSetChanged();

            }

            // Moves every key above the removed position down by one
            private void newImgMap(HashMap<Integer, Bitmap> copyMap, ArrayList<Integer> arrayList, HashMap<Integer, Bitmap> map1) {
                // Relies on a HashMap iterating keySet and values in the same order, so the j-th
                // shifted key pairs with the j-th value; keys cannot collide because the removed
                // position's entry is gone before shifting.
                Set<Integer> key = map1.keySet();
                Collection<Bitmap> value = map1.values();
                if (key != null && key.size() > 0) {
                    Iterator<Integer> keyIterator = key.iterator();
                    while (keyIterator.hasNext()) {
                        int tempIndex = keyIterator.next();
                        if (tempIndex > position) {
                            tempIndex--;
                        }
                        arrayList.add(tempIndex);
                    }

                    Iterator<Bitmap> valueIterator = value.iterator();
                    int j = 0;
                    while (valueIterator.hasNext()) {
                        Bitmap valueString = valueIterator.next();
                        copyMap.put(arrayList.get(j), valueString);
                        j++;
                    }

                    // Replaces the map contents in place so the adapter's field keeps the same map
                    // object.
                    map1.clear();
                    map1.putAll(copyMap);

                    copyMap.clear();
                    arrayList.clear();
                }
            }

            // Moves every key above the removed position down by one
            private void newMap(HashMap<Integer, String> copyMap, ArrayList<Integer> arrayList, HashMap<Integer, String> map1) {
                // Same re-keying as newImgMap, applied to one of the text maps.
                Set<Integer> key = map1.keySet();
                Collection<String> value = map1.values();
                if (key != null && key.size() > 0) {
                    Iterator<Integer> keyIterator = key.iterator();
                    while (keyIterator.hasNext()) {
                        int tempIndex = keyIterator.next();
                        if (tempIndex > position) {
                            tempIndex--;
                        }
                        arrayList.add(tempIndex);
                    }

                    Iterator<String> valueIterator = value.iterator();
                    int j = 0;
                    while (valueIterator.hasNext()) {
                        String valueString = valueIterator.next();
                        copyMap.put(arrayList.get(j), valueString);
                        j++;
                    }

                    map1.clear();
                    map1.putAll(copyMap);

                    copyMap.clear();
                    arrayList.clear();
                }
            }
        });


        // The tag is set before setText, so when setText fires the watcher on a recycled view, the
        // write goes to this row.
        holder.etStationPosition.setTag(position);
        // A non-empty value in the bean wins; otherwise the text last typed for this position is
        // shown, or nothing if the map has no entry.
        if (!TextUtils.isEmpty(defectInfoListBean.getSite())) {
            holder.etStationPosition.setText(defectInfoListBean.getSite());
        } else {

            holder.etStationPosition.setText(map.get(position));
        }

        if (firstBind) holder.etStationPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The index comes from the tag rather than a captured position, because this
                // watcher stays on the view across rebinds to other rows.
                int index = (int) holder.etStationPosition.getTag();
                list.get(index).setSite(s.toString());
                map.put(index, s.toString());
                // Every keystroke re-evaluates whether the submit button may be enabled.
                isButtonClick();
            }
        });

        holder.etDefectDanger.setTag(position);
        if (!TextUtils.isEmpty(defectInfoListBean.getDefects())) {
            holder.etDefectDanger.setText(defectInfoListBean.getDefects());
        } else {
            holder.etDefectDanger.setText(map2.get(position));
        }

        if (firstBind) holder.etDefectDanger.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = (int) holder.etDefectDanger.getTag();

                list.get(index).setDefects(s.toString());
                map2.put(index, s.toString());
                isButtonClick();
            }
        });

        holder.etProceMethod.setTag(position);
        if (!TextUtils.isEmpty(defectInfoListBean.getMethod())) {
            holder.etProceMethod.setText(defectInfoListBean.getMethod());
        } else {
            holder.etProceMethod.setText(map3.get(position));
        }

        if (firstBind) holder.etProceMethod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = (int) holder.etProceMethod.getTag();

                list.get(index).setMethod(s.toString());
                map3.put(index, s.toString());
                isButtonClick();
            }
        });

        // Restores focus and the underline selection to the field that had focus before the
        // rebind; other rows drop focus.
        if (lastIndex == position) {
            holder.etStationPosition.requestFocus();
            holder.bootmView1.setSelected(true);
        } else {
            holder.etStationPosition.clearFocus();
            holder.bootmView1.setSelected(false);
        }

        if (lastIndex2 == position) {
            holder.etDefectDanger.requestFocus();
            holder.bootmView2.setSelected(true);
        } else {
            holder.etDefectDanger.clearFocus();
            holder.bootmView2.setSelected(false);
        }

        if (lastIndex3 == position) {
            holder.etProceMethod.requestFocus();
            holder.bootmView3.setSelected(true);
        } else {
            holder.etProceMethod.clearFocus();
            holder.bootmView3.setSelected(false);
        }
        // Gaining focus records this row for this field and clears the other two indexes, so only
        // one field is remembered at a time.
        holder.etStationPosition.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex = (int) v.getTag();
                    lastIndex2 = -1;
                    lastIndex3 = -1;
                }
                holder.bootmView1.setSelected(hasFocus);
            }
        });

        // A tap on a field not already remembered marks it current and shows its cursor and
        // underline.
        holder.etStationPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastIndex != position) {
                    lastIndex = position;
                    holder.etStationPosition.setCursorVisible(true);
                    holder.bootmView1.setSelected(true);
                }
            }
        });

        holder.etDefectDanger.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex2 = (int) v.getTag();
                    lastIndex = -1;
                    lastIndex3 = -1;
                }
                holder.bootmView2.setSelected(hasFocus);
            }
        });

        holder.etDefectDanger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastIndex2 != position) {
                    lastIndex2 = position;
                    holder.etDefectDanger.setCursorVisible(true);
                    holder.bootmView2.setSelected(true);
                }
            }
        });

        holder.etProceMethod.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex2 = -1;
                    lastIndex = -1;
                    lastIndex3 = (int) v.getTag();
                }
                holder.bootmView3.setSelected(hasFocus);
            }
        });

        holder.etProceMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastIndex3 != position) {
                    lastIndex3 = position;
                    holder.etProceMethod.setCursorVisible(true);
                    holder.bootmView3.setSelected(true);
                }
            }
        });


        // Tapping the picture clears remembered focus before handing the row to the listener.
        holder.flaw_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastIndex = -1;
                lastIndex2 = -1;
                lastIndex3 = -1;
                // setOnImageSelectedListener must be called before a picture is tapped, since the
                // listener is invoked directly here.
                onImageSelectedListener.onImageSelected(v, position);
            }
        });


        return convertView;
    }

    /**
     * Fetches the thumbnail at uri through the Fresco pipeline and delivers it on the UI thread,
     * caching it under position and drawing it if the view still shows that row.
     */
    private void returnBitmap(final Uri uri, final int position, final SimpleDraweeView flaw_pic) {


        // Decoding is resized to about 70 by 30 dp, converted to pixels for the device.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(Utils.dp2Px(context, 70), Utils.dp2Px(context, 30)))
                .build();

        DataSource<CloseableReference<CloseableImage>>
                dataSource = ImagePipelineFactory.getInstance().getImagePipeline().fetchDecodedImage(imageRequest, null);

        // The UI-thread executor means imgMap and the image view are only touched on the main
        // thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The result is dropped if the row no longer exists or now holds a different
                // picture id, as after a removal shifted rows.
                if (position >= list.size() || !TextUtils.equals(uri.getQueryParameter("fileId"), list.get(position).getDefectPic())) {
                    return;
                }
                //把长和宽放在范围内
                Bitmap resultbitmap = Utils.loadBigImgInSampleSize(bitmap);
                resultbitmap = Utils.compressImage(resultbitmap);
                // Cached under the position so later binds use it without another fetch.
                imgMap.put(position, resultbitmap);

                // The view may have been recycled for another row while loading, so it is updated
                // only if its tag still matches.
                if (Integer.valueOf(position).equals(flaw_pic.getTag())) {
                    flaw_pic.setImageBitmap(resultbitmap);
                }

            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // On failure the default picture is shown only if the view still belongs to this
                // row; nothing is cached, so the next bind tries again.
                if (Integer.valueOf(position).equals(flaw_pic.getTag())) {
                    flaw_pic.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.picture_default));
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Enables the submit button only when every entry has site, defects and method non-empty.
     */
    private void isButtonClick() {
        // The first incomplete entry disables the button and stops the loop; with an empty list
        // the loop does not run and the button keeps its current state.
        for (RunningLogDefectBean.DataBean.DefectInfoListBean defectInfoListBean : list) {
            if (TextUtils.isEmpty(defectInfoListBean.getSite()) ||
                    TextUtils.isEmpty(defectInfoListBean.getDefects()) ||
                    TextUtils.isEmpty(defectInfoListBean.getMethod())) {
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
                break;
            } else {
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
            }
        }
    }

    /**
     * Views of one row, kept in the row view's tag so a recycled view skips findViewById;
     * bootmView1 to bootmView3 are the views selected while the matching field has focus.
     */
    class ViewHolder {
        ImageView img_remove;
        EditText etStationPosition;
        EditText etDefectDanger;
        EditText etProceMethod;
        TextView tv;
        SimpleDraweeView flaw_pic;
        View bootmView1;
        View bootmView2;
        View bootmView3;
        View grayView;
    }

    /**
     * Replaces the backing list only; the position-keyed maps and focus indexes are left as they
     * are.
     */
    public void setList(List<RunningLogDefectBean.DataBean.DefectInfoListBean> list) {
        this.list = list;
    }

    public void setOnImageSelectedListener(OnImageSelectedListener onImageSelectedListener) {
        this.onImageSelectedListener = onImageSelectedListener;
    }

    /**
     * Lets the caller preset which row's site field should take focus on the next bind, or -1 for
     * none.
     */
    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setLastIndex2(int lastIndex2) {
        this.lastIndex2 = lastIndex2;
    }

    public void setLastIndex3(int lastIndex3) {
        this.lastIndex3 = lastIndex3;
    }

    /**
     * Replaces the cache object itself, so a map earlier obtained from getImgMap is no longer the
     * one this adapter reads.
     */
    public void setImgMap(HashMap<Integer, Bitmap> imgMap) {
        this.imgMap = imgMap;
    }
}
