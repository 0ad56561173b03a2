/*
 * Shows a ListView of editable outage rows in two sections: power-failure rows come first in the
 * shared list, and maintenance-station rows follow them. Each row edits a site, a capacity, a
 * start time and an end time. Typed text and picked times are written into the row's bean and also
 * into string maps keyed by list position, and those maps are reindexed whenever a row is removed.
 * Adapter-wide last* indices record the one active field in the whole list, so getView can restore
 * focus and underline highlighting on recycled views. After every edit, isButtonClick checks all
 * rows again and enables the submit button only when every row is complete.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogOverhaulBean;
import com.huawei.solarsafe.bean.runninglog.RunningNormalInfoBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.obsatro.baselibrary.utils.common.ClickThrottle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 日志未通电站点与运维站
 */
public class NoPowerAdapter2 extends BaseAdapter {
    /**
     * Used to inflate row layouts, read string resources and reach the input method service.
     */
    private Context context;
    /**
     * View type for beans whose type field is 0. getViewTypeCount returning 2 depends on this and
     * TYPE_TWO being 0 and 1.
     */
    private static final int TYPE_ONE = 0;// 未通电
    private static final int TYPE_TWO = 1;// 运维站
    /**
     * Shared combined row list, held by reference and changed in place. The first
     * listTypeOne.size() entries must be power-failure beans and the rest maintenance beans,
     * because isButtonClick casts each entry by its index. The add handlers keep this order: a new
     * power-failure bean is inserted at the boundary and a new maintenance bean is appended at the
     * end.
     */
    private List list;
    /**
     * Power-failure beans. Its size is the boundary index between the two sections, used for
     * titles, add/remove visibility and isButtonClick.
     */
    private List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> listTypeOne;
    /**
     * Maintenance-station beans. Inside this class its size sets the title numbering, and the add
     * and remove handlers keep it in step with the maintenance section of list.
     */
    private List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> listTypeTwo;
    /**
     * Last time confirmed in the picker. It is overwritten on each selection and read only inside
     * that callback.
     */
    private long selectedTime = System.currentTimeMillis();
    /**
     * Replaced by a freshly built picker on every showTimePickerView call.
     */
    private TimePickerView dayTimePickerView;
    private TimePickerView.Builder builder;
    /**
     * Scratch buffers for newMap. Shifted keys go into arrayList and rebuilt entries into mapCopy,
     * and both are cleared before newMap returns, so they are empty between calls.
     */
    private HashMap<Integer, String> mapCopy = new HashMap<>();
    private ArrayList<Integer> arrayList = new ArrayList<>();

    /**
     * Last text typed into each power-failure row's site field, keyed by position in list. getView
     * uses it only when the bean's own site is empty.
     */
    private HashMap<Integer, String> mapAreaOne = new HashMap<>();
    /**
     * Same cache for the power-failure capacity field.
     */
    private HashMap<Integer, String> mapCapacityOne = new HashMap<>();
    /**
     * Formatted start-time strings written by the picker callback. getView checks this map before
     * the bean's own start time.
     */
    private HashMap<Integer, String> mapStartOne = new HashMap<>();
    /**
     * Formatted end-time strings for power-failure rows. getView checks this map before the bean.
     */
    private HashMap<Integer, String> mapEndOne = new HashMap<>();

    /**
     * The same four caches for maintenance rows. These are also keyed by position in the combined
     * list, not by index within listTypeTwo.
     */
    private HashMap<Integer, String> mapAreaTwo = new HashMap<>();
    private HashMap<Integer, String> mapCapacityTwo = new HashMap<>();
    private HashMap<Integer, String> mapStartTwo = new HashMap<>();
    private HashMap<Integer, String> mapEndTwo = new HashMap<>();

    /**
     * Position of the power-failure row whose site field is active, or -1 for none. Every handler
     * that sets one of the eight last* fields resets the other seven, and the add and remove
     * handlers reset all eight, so at most one field in the list is marked.
     */
    private int lastAreaOne = -1;
    private int lastCapacityOne = -1;
    private int lastStartOne = -1;
    private int lastEndOne = -1;

    /**
     * Maintenance-row counterparts of the four indices above. They follow the same
     * at-most-one-active rule.
     */
    private int lastAreaTwo = -1;
    private int lastCapacityTwo = -1;
    private int lastStartTwo = -1;
    private int lastEndTwo = -1;

    /**
     * Enabled or disabled by isButtonClick after each edit.
     */
    private Button btnSubmit;
    /**
     * Time-field underline views from the most recent tap, one per section and per field. Each is
     * null until its first tap. visibleCreateOrRepair deselects them when a field in another row
     * becomes active.
     */
    private View bootomView2One;
    private View bootomView2Two;
    private View bootomView3One;
    private View bootomView3Two;
    /**
     * Scrolled toward a newly added row by the add handlers.
     */
    private ListView listView;

    /**
     * Stores references only; none of the lists are copied. Rows added or removed through the row
     * buttons therefore change the caller's lists directly.
     */
    public NoPowerAdapter2(Context context, List list,
                           List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> listTypeOne,
                           List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean>
                                   listTypeTwo, Button btnSubmit, ListView listView) {
        this.context = context;
        this.list = list;
        this.listTypeOne = listTypeOne;
        this.listTypeTwo = listTypeTwo;
        this.btnSubmit = btnSubmit;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // One row per bean in the combined list, across both sections.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts are used. ListView keeps a separate recycle pool for each view type, so a
        // convertView passed to getView was inflated for the same type as the row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bean's own type field, not from its class. Any object that
        // is not a PowerFailureInfoListBean is cast to the maintenance bean.
        int type = -1;
        Object object = list.get(position);
        if (object instanceof RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean) {
            RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean powerFailureInfoListBean = (RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean) object;
            type = powerFailureInfoListBean.getType();
        } else {
            RunningNormalInfoBean.DataBean.NormalServicesInfoListBean info = (RunningNormalInfoBean.DataBean.NormalServicesInfoListBean) object;
            type = info.getType();
        }
        // Type 0 maps to TYPE_ONE and type 1 to TYPE_TWO; any other value gives -1.
        switch (type) {
            case 0:// 未通电
                type = TYPE_ONE;
                break;
            case 1:// 运维站
                type = TYPE_TWO;
                break;
            default:
                type = -1;
                break;
        }
        return type;
    }

    /**
     * Returns the live list, including rows the user added or removed.
     */
    public List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> getListTypeOne() {
        return listTypeOne;
    }

    public List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> getListTypeTwo() {
        return listTypeTwo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Captured once per bind and shown for any row whose start or end time is still 0. It is
        // never written back to the bean, so such a row still counts as incomplete in
        // isButtonClick.
        long daySelected = System.currentTimeMillis();
        // Only the first bind of a recycled view creates it. Text watchers are attached only on
        // that first bind. The other listeners below are attached again on every bind, and each
        // one captures this bind's position.
        final int viewType = getItemViewType(position);
        final Object object = list.get(position);
        final ViewHolder viewHolder;
        final boolean isNewView = convertView == null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // initView inflates the layout for this view type and fills the holder. The holder is
            // stored as the view's tag so later binds reuse its lookups instead of searching
            // again.
            convertView = initView(convertView, viewType, viewHolder);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(position, viewType, viewHolder);
        if (viewType == TYPE_ONE) {
            //未通电自己的监听事件
            RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean one = (RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean) object;
            // The first power-failure row gets the bare title. Later rows get the title followed
            // by position+1; for example position 2 shows the title with 3 appended.
            if (position == 0) {
                viewHolder.tvTitleOne.setText(context.getResources().getString(R.string.rl_nopower));
            } else if (position < listTypeOne.size()) {
                viewHolder.tvTitleOne.setText(context.getResources().getString(R.string.rl_nopower) + (position + 1));
            }
            // Adds an empty power-failure row at the end of its section. A 300 ms throttle ignores
            // repeated taps.
            viewHolder.igAddOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isWithinInterval(300)) {
                        return;
                    }
                    RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean one = new RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean();
                    // Inserting at listTypeOne.size() puts the new bean right after the last
                    // power-failure row and ahead of every maintenance row. For example, with 2
                    // power-failure rows and 1 maintenance row it goes to index 2, and the
                    // maintenance row moves to index 3.
                    list.add(listTypeOne.size(), one);
                    listTypeOne.add(one);
                    // Clearing every active-field index stops getView from restoring focus to a
                    // position that now holds a different row.
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = -1;
                    lastEndOne = -1;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = -1;
                    lastEndTwo = -1;

                    notifyDataSetChanged();
                    // Scrolls to the new row's index, which equals listTypeOne.size() after the
                    // add.
                    listView.smoothScrollToPosition(listTypeOne.size());
                }
            });
            viewHolder.igRemoveOne.setOnClickListener(new View.OnClickListener() {
                // 删除后，将大于被删位置的键前移一位
                private void newMap(HashMap<Integer, String> mapCopy, ArrayList<Integer> arrayList,
                                    HashMap<Integer, String> map) {
                    // Keys and values are read in two separate passes. A HashMap iterates its
                    // keySet and values in the same order while it is unchanged, so the i-th
                    // shifted key pairs with the i-th value. Example: deleting position 1 turns
                    // keys 0, 2, 3 into 0, 1, 2 with the values unchanged. A key equal to position
                    // is not shifted, so callers must remove it first.
                    Set<Integer> keys = map.keySet();
                    Collection<String> values = map.values();
                    if (keys != null && keys.size() > 0) {
                        Iterator type = keys.iterator();
                        while (type.hasNext()) {
                            Integer key = (Integer) type.next();
                            if (key > position) {
                                key = key - 1;
                            }
                            arrayList.add(key);
                        }
                        Iterator iterator = values.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            String value = (String) iterator.next();
                            mapCopy.put(arrayList.get(i), value);
                            i++;
                        }
                        // Refills the same map object in place, so the adapter fields keep
                        // pointing at the updated map.
                        map.clear();
                        map.putAll(mapCopy);
                        mapCopy.clear();
                        arrayList.clear();
                    }

                }

                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isWithinInterval(300)) {
                        return;
                    }
                    // list.remove(int) removes by index, so every later row moves down one
                    // position. This is why the cache keys above position are shifted below.
                    list.remove(position);

                    // The deleted row's cached entry is removed before shifting. Otherwise it
                    // would stay at key position and collide with the entry shifted down from
                    // position+1.
                    if (mapAreaOne.containsKey(position)) {
                        mapAreaOne.remove(position);
                    }
                    newMap(mapCopy, arrayList, mapAreaOne);
                    // Every maintenance row comes after the power-failure rows, so deleting a
                    // power-failure row also moves each maintenance row down one position, and
                    // their caches must shift too. newMap itself does nothing on an empty map.
                    if (mapAreaTwo.size() > 0) {
                        newMap(mapCopy, arrayList, mapAreaTwo);
                    }

                    if (mapCapacityOne.containsKey(position)) {
                        mapCapacityOne.remove(position);
                    }
                    newMap(mapCopy, arrayList, mapCapacityOne);
                    if (mapCapacityTwo.size() > 0) {
                        newMap(mapCopy, arrayList, mapCapacityTwo);
                    }

                    // Both the start and the end entries for the deleted row are removed before
                    // either map is shifted.
                    if (mapStartOne.containsKey(position)) {
                        mapStartOne.remove(position);
                    }

                    if (mapEndOne.containsKey(position)) {
                        mapEndOne.remove(position);
                    }
                    newMap(mapCopy, arrayList, mapStartOne);
                    if (mapStartTwo.size() > 0) {
                        newMap(mapCopy, arrayList, mapStartTwo);
                    }
                    newMap(mapCopy, arrayList, mapEndOne);
                    if (mapEndTwo.size() > 0) {
                        newMap(mapCopy, arrayList, mapEndTwo);
                    }

                    // Drops the last element of listTypeOne. Its size, which is the section
                    // boundary, falls by one to match the row removed from list.
                    listTypeOne.remove(listTypeOne.size() - 1);
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = -1;
                    lastEndOne = -1;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = -1;
                    lastEndTwo = -1;

                    notifyDataSetChanged();
                }
            });
            // The gray divider is hidden above the first row only.
            if (position == 0) {
                viewHolder.viewGrayOne.setVisibility(View.GONE);
            } else {
                viewHolder.viewGrayOne.setVisibility(View.VISIBLE);
            }
            // With a single power-failure row, only the add icon shows, so that row cannot be
            // removed. With several, every row before the last shows remove and the last shows
            // add; for example, with 3 rows positions 0 and 1 show remove and position 2 shows
            // add.
            if (listTypeOne.size() == 1) {
                viewHolder.igAddOne.setVisibility(View.VISIBLE);
                viewHolder.igRemoveOne.setVisibility(View.GONE);
            } else if (listTypeOne.size() > 1) {
                if (position < listTypeOne.size() - 1) {
                    viewHolder.igAddOne.setVisibility(View.GONE);
                    viewHolder.igRemoveOne.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.igAddOne.setVisibility(View.VISIBLE);
                    viewHolder.igRemoveOne.setVisibility(View.GONE);
                }
            }
            // The tag is set before setText because setText fires the watcher attached on an
            // earlier bind, and that watcher reads this tag. With the old tag still in place, this
            // row's text would be copied into the previous row's bean and cache.
            viewHolder.etAreaOne.setTag(position);
            // The bean's site takes precedence. The cached text is used only when the bean's value
            // is empty, and a missing cache entry (null) leaves the field empty.
            if (!TextUtils.isEmpty(one.getSite())) {
                viewHolder.etAreaOne.setText(one.getSite());
            } else {
                viewHolder.etAreaOne.setText(mapAreaOne.get(position));
            }
            // The watcher is attached once per EditText. It reads the tag instead of the
            // captured position, so it writes to the row now bound to this view.
            if (isNewView) {
                viewHolder.etAreaOne.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes the text into both the bean and the cache, then checks the submit
                        // button again. This also runs for the programmatic setText calls in
                        // getView, not only for typing.
                        int index = (int) viewHolder.etAreaOne.getTag();
                        RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean one = (RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean) list.get(index);
                        one.setSite(s.toString());
                        mapAreaOne.put(index, s.toString());
                        isButtonClick();
                    }
                });
            }
            // Same order as the site field: set the tag, then the text, so the existing watcher
            // writes to this row.
            viewHolder.etGeneCapacityOne.setTag(position);
            if (!TextUtils.isEmpty(one.getInfluencePower())) {
                viewHolder.etGeneCapacityOne.setText(one.getInfluencePower());
            } else {
                viewHolder.etGeneCapacityOne.setText(mapCapacityOne.get(position));
            }

            if (isNewView) {
                viewHolder.etGeneCapacityOne.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int index = (int) viewHolder.etGeneCapacityOne.getTag();
                        RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean one = (RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean) list.get(index);
                        one.setInfluencePower(s.toString());
                        mapCapacityOne.put(index, s.toString());
                        isButtonClick();
                    }
                });
            }
            // Time text comes from the cached picker string if present. Otherwise the bean's time
            // is formatted, and a time of 0 shows daySelected instead.
            viewHolder.tvStartTimeOne.setTag(position);
            if (mapStartOne.containsKey(position)) {
                viewHolder.tvStartTimeOne.setText(mapStartOne.get(position));
            } else if (!TextUtils.isEmpty(String.valueOf(one.getOutageStart()))) {
                viewHolder.tvStartTimeOne.setText(TimeUtils.millis2String(
                        one.getOutageStart() == 0 ? daySelected : one.getOutageStart(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
            }
            viewHolder.tvEndTimeOne.setTag(position);
            if (mapEndOne.containsKey(position)) {
                viewHolder.tvEndTimeOne.setText(mapEndOne.get(position));
            } else if (!TextUtils.isEmpty(String.valueOf(one.getOutageEnd()))) {
                viewHolder.tvEndTimeOne.setText(TimeUtils.millis2String(
                        one.getOutageEnd() == 0 ? daySelected : one.getOutageEnd(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
            }

            // Applies the active-field marker again on each bind. Only the row whose position
            // equals lastAreaOne requests focus and shows the selected underline; any other
            // recycled view clears focus, so focus does not follow the view to a different row.
            if (lastAreaOne != position) {
                viewHolder.etAreaOne.clearFocus();
                viewHolder.bootomView1One.setSelected(false);
            } else {
                viewHolder.etAreaOne.requestFocus();
                viewHolder.bootomView1One.setSelected(true);
            }

            if (lastCapacityOne != position) {
                viewHolder.etGeneCapacityOne.clearFocus();
                viewHolder.bootomView4One.setSelected(false);
            } else {
                viewHolder.etGeneCapacityOne.requestFocus();
                viewHolder.bootomView4One.setSelected(true);
            }

            // The time fields are TextViews that never take focus, so only their underline
            // selection is restored.
            if (lastStartOne != position) {
                viewHolder.bootomView2One.setSelected(false);
            } else {
                viewHolder.bootomView2One.setSelected(true);
            }

            if (lastEndOne != position) {
                viewHolder.bootomView3One.setSelected(false);
            } else {
                viewHolder.bootomView3One.setSelected(true);

            }
            // Replaced on every bind. It reads the row from the view's tag, so it always refers to
            // the row currently shown.
            viewHolder.etAreaOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only gaining focus updates the indices. Losing focus leaves them unchanged
                    // and just deselects this field's underline.
                    if (hasFocus) {
                        lastAreaOne = (int) v.getTag();
                        lastCapacityOne = -1;
                        lastStartOne = -1;
                        lastEndOne = -1;

                        lastAreaTwo = -1;
                        lastCapacityTwo = -1;
                        lastStartTwo = -1;
                        lastEndTwo = -1;
                    }
                    viewHolder.bootomView1One.setSelected(hasFocus);
                    // Deselects time underlines remembered from other rows, then this row's own
                    // two time underlines, because a text field is now the active one.
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView3One.setSelected(false);
                    viewHolder.bootomView2One.setSelected(false);
                }
            });
            // Same focus handling as the site field, but it marks the capacity field as the only
            // active one.
            viewHolder.etGeneCapacityOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        lastAreaOne = -1;
                        lastCapacityOne = (int) v.getTag();
                        lastStartOne = -1;
                        lastEndOne = -1;

                        lastAreaTwo = -1;
                        lastCapacityTwo = -1;
                        lastStartTwo = -1;
                        lastEndTwo = -1;
                    }
                    viewHolder.bootomView4One.setSelected(hasFocus);
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView3One.setSelected(false);
                    viewHolder.bootomView2One.setSelected(false);
                }
            });
            // A tap marks this row's start time as the only active field. Code 1 tells the picker
            // callback to write a power-failure bean's outage start.
            viewHolder.rlStartTimeOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = position;
                    lastEndOne = -1;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = -1;
                    lastEndTwo = -1;
                    showTimePickerView(viewHolder.tvStartTimeOne, 1);
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView2One.setSelected(true);
                    viewHolder.bootomView3One.setSelected(false);
                    // Remembered so a later focus change or tap in another row can deselect it
                    // through visibleCreateOrRepair.
                    bootomView2One = viewHolder.bootomView2One;
                }
            });
            // Same as the start-time tap, but for the end time. Code 2 makes the picker write a
            // power-failure bean's outage end.
            viewHolder.rlEndTimeOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = -1;
                    lastEndOne = position;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = -1;
                    lastEndTwo = -1;
                    showTimePickerView(viewHolder.tvEndTimeOne, 2);
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView3One.setSelected(true);
                    viewHolder.bootomView2One.setSelected(false);
                    bootomView3One = viewHolder.bootomView3One;
                }
            });
        } else if (viewType == TYPE_TWO) {
            RunningNormalInfoBean.DataBean.NormalServicesInfoListBean two = (RunningNormalInfoBean.DataBean.NormalServicesInfoListBean) object;
            // The first maintenance row, at position listTypeOne.size(), gets the bare title.
            // Later rows are numbered within the section; for example, with 2 power-failure rows,
            // position 3 shows the title with 2 appended.
            if (position == listTypeOne.size()) {
                viewHolder.tvTitleTow.setText(context.getResources().getString(R.string.rl_maintenance_station));
            } else if (listTypeTwo.size() > 1) {
                viewHolder.tvTitleTow.setText(context.getResources().getString(R.string.rl_maintenance_station) + (position + 1 - listTypeOne.size()));
            }

            // Both time underlines are cleared first; the last* checks further down may select one
            // of them again.
            viewHolder.bootomView3Two.setSelected(false);
            viewHolder.bootomView2Two.setSelected(false);
            // Adds an empty maintenance row. A 300 ms throttle ignores repeated taps.
            viewHolder.igAddTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isWithinInterval(300)) {
                        return;
                    }
                    RunningNormalInfoBean.DataBean.NormalServicesInfoListBean two = new RunningNormalInfoBean.DataBean.NormalServicesInfoListBean();
                    // Appended at the very end of list, which is the end of the maintenance
                    // section. No existing row moves, so no cache keys need shifting.
                    list.add(two);
                    listTypeTwo.add(two);
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = -1;
                    lastEndOne = -1;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = -1;
                    lastEndTwo = -1;
                    notifyDataSetChanged();

                    listView.smoothScrollToPosition(list.size());
                }
            });
            viewHolder.igRemoveTwo.setOnClickListener(new View.OnClickListener() {
                // 删除后，将大于被删位置的键前移一位
                private void newMap(HashMap<Integer, String> mapCopy, ArrayList<Integer> arrayList,
                                    HashMap<Integer, String> map) {
                    // Same key shift as in the power-failure remove handler: keys above position
                    // move down by one, pairing the i-th shifted key with the i-th value in
                    // HashMap iteration order.
                    Set<Integer> keys = map.keySet();
                    Collection<String> values = map.values();
                    if (keys != null && keys.size() > 0) {
                        Iterator type = keys.iterator();
                        while (type.hasNext()) {
                            Integer key = (Integer) type.next();
                            if (key > position) {
                                key = key - 1;
                            }
                            arrayList.add(key);
                        }
                        Iterator iterator = values.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            String value = (String) iterator.next();
                            mapCopy.put(arrayList.get(i), value);
                            i++;
                        }
                        map.clear();
                        map.putAll(mapCopy);
                        mapCopy.clear();
                        arrayList.clear();
                    }

                }

                @Override
                public void onClick(View v) {
                    // This handler uses a 500 ms throttle window instead of 300 ms.
                    if (ClickThrottle.isWithinInterval(500)) {
                        return;
                    }
                    // Only rows after the deleted one move, and those are all maintenance rows. So
                    // only the four maintenance caches are cleaned and shifted; power-failure keys
                    // stay valid.
                    list.remove(position);

                    if (mapAreaTwo.containsKey(position)) {
                        mapAreaTwo.remove(position);
                    }

                    if (mapCapacityTwo.containsKey(position)) {
                        mapCapacityTwo.remove(position);
                    }

                    if (mapStartTwo.containsKey(position)) {
                        mapStartTwo.remove(position);
                    }

                    if (mapEndTwo.containsKey(position)) {
                        mapEndTwo.remove(position);
                    }
                    newMap(mapCopy, arrayList, mapCapacityTwo);

                    newMap(mapCopy, arrayList, mapAreaTwo);

                    newMap(mapCopy, arrayList, mapStartTwo);
                    newMap(mapCopy, arrayList, mapEndTwo);

                    // Drops the last element of listTypeTwo so its size again matches the number
                    // of maintenance rows in list.
                    listTypeTwo.remove(listTypeTwo.size() - 1);
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = -1;
                    lastEndOne = -1;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = -1;
                    lastEndTwo = -1;
                    notifyDataSetChanged();
                }
            });
            // Only the last row of the whole list shows add; every other maintenance row shows
            // remove. A lone maintenance row is therefore the last row and cannot be removed.
            if (list.size() - 1 == position) {
                viewHolder.igAddTwo.setVisibility(View.VISIBLE);
                viewHolder.igRemoveTwo.setVisibility(View.GONE);
            } else {
                viewHolder.igAddTwo.setVisibility(View.GONE);
                viewHolder.igRemoveTwo.setVisibility(View.VISIBLE);
            }
            // Tag before text, for the same reason as in the power-failure site field.
            viewHolder.etAreaTwo.setTag(position);
            if (!TextUtils.isEmpty(two.getSite())) {
                viewHolder.etAreaTwo.setText(two.getSite());
            } else {
                viewHolder.etAreaTwo.setText(mapAreaTwo.get(position));
            }
            if (isNewView) {
                viewHolder.etAreaTwo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Like the power-failure field, empty text is cached too, so a cleared
                        // field stays cleared on the next bind.
                        int index = (int) viewHolder.etAreaTwo.getTag();
                        RunningNormalInfoBean.DataBean.NormalServicesInfoListBean two = (RunningNormalInfoBean.DataBean.NormalServicesInfoListBean) list.get(index);
                        two.setSite(s.toString());
                        mapAreaTwo.put(index, s.toString());

                        isButtonClick();
                    }
                });
            }
            // Tag before text, so the existing capacity watcher writes to this row.
            viewHolder.etGeneCapacityTwo.setTag(position);
            if (!TextUtils.isEmpty(two.getInfluencePower())) {
                viewHolder.etGeneCapacityTwo.setText(two.getInfluencePower());
            } else {
                viewHolder.etGeneCapacityTwo.setText(mapCapacityTwo.get(position));
            }

            if (isNewView) {
                viewHolder.etGeneCapacityTwo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Looks up the row through the tag and stores the text in both the
                        // maintenance bean and mapCapacityTwo before checking the button again.
                        int index = (int) viewHolder.etGeneCapacityTwo.getTag();
                        RunningNormalInfoBean.DataBean.NormalServicesInfoListBean two = (RunningNormalInfoBean.DataBean.NormalServicesInfoListBean) list.get(index);
                        two.setInfluencePower(s.toString());
                        mapCapacityTwo.put(index, s.toString());
                        isButtonClick();
                    }
                });
            }

            // Cached picker string first, otherwise the bean's time, with 0 replaced by
            // daySelected for display only.
            viewHolder.tvStartTimeTwo.setTag(position);
            if (mapStartTwo.containsKey(position)) {
                viewHolder.tvStartTimeTwo.setText(mapStartTwo.get(position));
            } else if (!TextUtils.isEmpty(String.valueOf(two.getOutageStart()))) {
                viewHolder.tvStartTimeTwo.setText(TimeUtils.millis2String(
                        two.getOutageStart() == 0 ? daySelected : two.getOutageStart(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));

            }
            viewHolder.tvEndTimeTwo.setTag(position);
            if (mapEndTwo.containsKey(position)) {
                viewHolder.tvEndTimeTwo.setText(mapEndTwo.get(position));
            } else if (!TextUtils.isEmpty(String.valueOf(two.getOutageEnd()))) {
                viewHolder.tvEndTimeTwo.setText(TimeUtils.millis2String(
                        two.getOutageEnd() == 0 ? daySelected : two.getOutageEnd(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));

            }
            // Restores focus and underline only for the row matching lastAreaTwo; every other view
            // clears focus.
            if (lastAreaTwo != position) {
                viewHolder.etAreaTwo.clearFocus();
                viewHolder.bootomView1Two.setSelected(false);
            } else {
                viewHolder.etAreaTwo.requestFocus();
                viewHolder.bootomView1Two.setSelected(true);

            }

            if (lastCapacityTwo != position) {
                viewHolder.etGeneCapacityTwo.clearFocus();
                viewHolder.bootomView4Two.setSelected(false);
            } else {
                viewHolder.etGeneCapacityTwo.requestFocus();
                viewHolder.bootomView4Two.setSelected(true);
            }

            // Restores only the selection of the time underlines.
            if (lastStartTwo != position) {
                viewHolder.bootomView2Two.setSelected(false);
            } else {
                viewHolder.bootomView2Two.setSelected(true);

            }

            if (lastEndTwo != position) {
                viewHolder.bootomView3Two.setSelected(false);
            } else {
                viewHolder.bootomView3Two.setSelected(true);
            }
            // Marks this maintenance site field as the only active field when it gains focus, and
            // clears the time underlines.
            viewHolder.etAreaTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        lastAreaOne = -1;
                        lastCapacityOne = -1;
                        lastStartOne = -1;
                        lastEndOne = -1;

                        lastAreaTwo = (int) v.getTag();
                        lastCapacityTwo = -1;
                        lastStartTwo = -1;
                        lastEndTwo = -1;
                    }
                    viewHolder.bootomView1Two.setSelected(hasFocus);
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView3Two.setSelected(false);
                    viewHolder.bootomView2Two.setSelected(false);

                }
            });
            // Same as the maintenance site listener, but it records the capacity field.
            viewHolder.etGeneCapacityTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        lastAreaOne = -1;
                        lastCapacityOne = -1;
                        lastStartOne = -1;
                        lastEndOne = -1;

                        lastAreaTwo = -1;
                        lastCapacityTwo = (int) v.getTag();
                        lastStartTwo = -1;
                        lastEndTwo = -1;
                    }
                    viewHolder.bootomView4Two.setSelected(hasFocus);
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView3Two.setSelected(false);
                    viewHolder.bootomView2Two.setSelected(false);
                }
            });
            // Code 3 makes the picker write a maintenance bean's outage start and mapStartTwo.
            viewHolder.rlStartTimeTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = -1;
                    lastEndOne = -1;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = position;
                    lastEndTwo = -1;
                    showTimePickerView(viewHolder.tvStartTimeTwo, 3);
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView2Two.setSelected(true);
                    viewHolder.bootomView3Two.setSelected(false);
                    bootomView2Two = viewHolder.bootomView2Two;
                }
            });
            // Code 4 makes the picker write a maintenance bean's outage end and mapEndTwo.
            viewHolder.rlEndTimeTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastAreaOne = -1;
                    lastCapacityOne = -1;
                    lastStartOne = -1;
                    lastEndOne = -1;

                    lastAreaTwo = -1;
                    lastCapacityTwo = -1;
                    lastStartTwo = -1;
                    lastEndTwo = position;
                    showTimePickerView(viewHolder.tvEndTimeTwo, 4);
                    visibleCreateOrRepair(viewHolder);
                    viewHolder.bootomView3Two.setSelected(true);
                    viewHolder.bootomView2Two.setSelected(false);
                    bootomView3Two = viewHolder.bootomView3Two;
                }
            });
        }
        return convertView;
    }

    /**
     * Checks every row in order and stops at the first incomplete one. Example: if row 0 is
     * complete and row 1 lacks capacity, the button is enabled after row 0, then disabled at row 1
     * and the method returns. With an empty list the loop never runs and the button keeps its
     * state.
     */
    private void isButtonClick() {
        for (int i = 0; i < list.size(); i++) {
            // Rows below the boundary are cast to power-failure beans and the rest to maintenance
            // beans, so list order must match the two sections.
            if (i < listTypeOne.size()) {
                RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean one = (RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean) list.get(i);

                // A row is complete when its site and capacity are non-empty and both of its times
                // are non-zero. A time only becomes non-zero through the picker, not through the
                // time shown as a default.
                if (TextUtils.isEmpty(one.getSite())
                        || TextUtils.isEmpty(one.getInfluencePower())
                        || one.getOutageStart() == 0
                        || one.getOutageEnd() == 0
                        || TextUtils.isEmpty(String.valueOf(one.getOutageStart()))
                        || TextUtils.isEmpty(String.valueOf(one.getOutageEnd()))) {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setClickable(false);
                    return;
                }

            } else {
                RunningNormalInfoBean.DataBean.NormalServicesInfoListBean two = (RunningNormalInfoBean.DataBean.NormalServicesInfoListBean) list.get(i);
                if (TextUtils.isEmpty(two.getSite())
                        || TextUtils.isEmpty(two.getInfluencePower())
                        || two.getOutageStart() == 0
                        || two.getOutageEnd() == 0
                        || TextUtils.isEmpty(String.valueOf(two.getOutageStart()))
                        || TextUtils.isEmpty(String.valueOf(two.getOutageEnd()))) {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setClickable(false);
                    return;
                }
            }
            // Enabling happens after each passing row, so the final state is enabled only when no
            // later row fails.
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
        }
    }

    /**
     * Inflates the layout for the given type and stores its child views in the holder. Only one
     * set of holder fields is filled for each view.
     */
    private View initView(View convertView, int type, ViewHolder viewHolder) {
        if (type == TYPE_ONE) {
            convertView = View.inflate(context, R.layout.nopower_item, null);
            viewHolder.igRemoveOne = (ImageView) convertView.findViewById(R.id.img_remove);
            viewHolder.igAddOne = (ImageView) convertView.findViewById(R.id.img_add);
            viewHolder.viewGrayOne = convertView.findViewById(R.id.gray_line);
            viewHolder.etAreaOne = (EditText) convertView.findViewById(R.id.et_area);
            // Only the site field gets the emoji filter. setFilters replaces any filters declared
            // in the layout.
            viewHolder.etAreaOne.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            viewHolder.rlStartTimeOne = (RelativeLayout) convertView.findViewById(R.id.rl_nopower_start_time);
            viewHolder.tvStartTimeOne = convertView.findViewById(R.id.tv_start_time);
            viewHolder.rlEndTimeOne = (RelativeLayout) convertView.findViewById(R.id.rl_nopower_end_time);
            viewHolder.tvEndTimeOne = (TextView) convertView.findViewById(R.id.tv_nopower_end_time);
            viewHolder.etGeneCapacityOne = (EditText) convertView.findViewById(R.id.et_generating_capacity);
            viewHolder.tvTitleOne = convertView.findViewById(R.id.tv);
            viewHolder.bootomView1One = convertView.findViewById(R.id.view1);
            viewHolder.bootomView2One = convertView.findViewById(R.id.view2);
            viewHolder.bootomView3One = convertView.findViewById(R.id.view3);
            viewHolder.bootomView4One = convertView.findViewById(R.id.view4);
        } else if (type == TYPE_TWO) {
            // The maintenance layout reuses several ids from the power-failure layout but has its
            // own ids for the end time, the capacity field and the add/remove icons.
            convertView = View.inflate(context, R.layout.haul_item, null);
            viewHolder.igRemoveTwo = (ImageView) convertView.findViewById(R.id.img_remove_two);
            viewHolder.igAddTwo = (ImageView) convertView.findViewById(R.id.img_add_two);
            viewHolder.viewGrayTwo = convertView.findViewById(R.id.gray_line_two);
            viewHolder.etAreaTwo = (EditText) convertView.findViewById(R.id.et_area);
            viewHolder.etAreaTwo.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            viewHolder.rlStartTimeTwo = (RelativeLayout) convertView.findViewById(R.id.rl_nopower_start_time);
            viewHolder.tvStartTimeTwo = convertView.findViewById(R.id.tv_start_time);
            viewHolder.rlEndTimeTwo = (RelativeLayout) convertView.findViewById(R.id.rl_end_time);
            viewHolder.tvEndTimeTwo = (TextView) convertView.findViewById(R.id.tv_end_time);
            viewHolder.etGeneCapacityTwo = (EditText) convertView.findViewById(R.id.et_influence_capacity);
            viewHolder.tvTitleTow = convertView.findViewById(R.id.tv);
            viewHolder.bootomView1Two = convertView.findViewById(R.id.view1);
            viewHolder.bootomView2Two = convertView.findViewById(R.id.view2);
            viewHolder.bootomView3Two = convertView.findViewById(R.id.view3);
            viewHolder.bootomView4Two = convertView.findViewById(R.id.view4);
        }
        return convertView;
    }

    private void bindData(int position, int type, ViewHolder viewHolder) {

    }

    /**
     * Holds the views for both row kinds. The fields for the layout that was not inflated stay
     * null.
     */
    class ViewHolder {
        private ImageView igRemoveOne;
        private ImageView igAddOne;
        private View viewGrayOne;
        private View bootomView1One;
        private View bootomView2One;
        private View bootomView3One;
        private View bootomView4One;
        private EditText etAreaOne;
        private RelativeLayout rlStartTimeOne;
        private TextView tvStartTimeOne;
        private RelativeLayout rlEndTimeOne;
        private TextView tvEndTimeOne;
        private EditText etGeneCapacityOne;
        private TextView tvTitleOne;

        private ImageView igRemoveTwo;
        private ImageView igAddTwo;
        private View viewGrayTwo;
        private EditText etAreaTwo;
        private RelativeLayout rlStartTimeTwo;
        private TextView tvStartTimeTwo;
        private RelativeLayout rlEndTimeTwo;
        private TextView tvEndTimeTwo;
        private EditText etGeneCapacityTwo;

        private TextView tvTitleTow;
        private View bootomView1Two;
        private View bootomView2Two;
        private View bootomView3Two;
        private View bootomView4Two;
    }

    /**
     * Builds and shows a new date-time picker each time it is called. On confirm, the picked time
     * goes to the given TextView, to the bean at the row index stored in that view's tag, and to
     * the cache chosen by type (1 and 2 for power-failure start and end, 3 and 4 for maintenance
     * start and end).
     */
    private void showTimePickerView(final TextView tvCreateTime, final int type) {

        // Hides the soft keyboard so it does not cover the picker while a text field is still
        // focused.
        InputMethodManager manager = ((InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(tvCreateTime
                .getWindowToken(), 0);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January. The selectable range runs from
        // the start of 2000 to the start of 2050.
        startDate.set(2000, 0, 1, 0, 0, 0);
        final Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 0, 1, 0, 0, 0);
        builder = new TimePickerView.
                Builder(context, new TimePickerView.
                OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The row index is read from the TextView's tag when the user confirms, so it
                // names the row bound to that view at that moment.
                int index = (int) tvCreateTime.getTag();

                selectedTime = date.getTime();
                tvCreateTime.setText(TimeUtils.
                        millis2String(selectedTime,
                                TimeUtils.
                                        DATE_FORMAT_YYYYMMDDHHMMSS1));

                // The same format is used for the displayed text and the cached string, so getView
                // can show the cache unchanged.
                if (type == 1) { //未通电输入框
                    RunningLogOverhaulBean.
                            DataBean.
                            PowerFailureInfoListBean
                            one = (RunningLogOverhaulBean.
                            DataBean.
                            PowerFailureInfoListBean) list.
                            get(index);
                    one.setOutageStart(selectedTime);
                    mapStartOne.put(index, TimeUtils.
                            millis2String(selectedTime, TimeUtils.
                                    DATE_FORMAT_YYYYMMDDHHMMSS1));
                } else if (type == 2) { //未通电输入框
                    RunningLogOverhaulBean.
                            DataBean.
                            PowerFailureInfoListBean one =
                            (RunningLogOverhaulBean.
                                    DataBean.
                                    PowerFailureInfoListBean) list.
                                    get(index);
                    one.setOutageEnd(selectedTime);
                    mapEndOne.put(index, TimeUtils.
                            millis2String(selectedTime, TimeUtils.
                                    DATE_FORMAT_YYYYMMDDHHMMSS1));

                } else if (type == 3) { //运维站输入框
                    RunningNormalInfoBean.
                            DataBean.
                            NormalServicesInfoListBean two = (RunningNormalInfoBean.
                            DataBean.
                            NormalServicesInfoListBean) list.
                            get(index);
                    two.setOutageStart(selectedTime);
                    mapStartTwo.put(index, TimeUtils.
                            millis2String(selectedTime, TimeUtils.
                                    DATE_FORMAT_YYYYMMDDHHMMSS1));
                } else if (type == 4) { //运维站输入框
                    RunningNormalInfoBean.
                            DataBean.
                            NormalServicesInfoListBean two =
                            (RunningNormalInfoBean.
                                    DataBean.
                                    NormalServicesInfoListBean) list.
                                    get(index);
                    two.setOutageEnd(selectedTime);
                    mapEndTwo.put(index, TimeUtils.
                            millis2String(selectedTime, TimeUtils.
                                    DATE_FORMAT_YYYYMMDDHHMMSS1));
                }
                // A picked time can complete a row, so the submit button is checked again.
                isButtonClick();
            }
        }).
                setTitleText(context.
                        getResources().
                        getString(R.
                                string.choice_time)).
                setTitleColor(Color.BLACK).
                setCancelColor(Color.parseColor("#0072FF")).
                setSubmitColor(Color.parseColor("#0072FF")).
                setRangDate(startDate, endDate).
                setTextColorCenter(Color.parseColor("#0072FF")).
                setOutSideCancelable(true).
                isCyclic(true).
                setSubmitText(context.
                        getResources().
                        getString(R.string.confirm)).
                setCancelText(context.
                        getResources().
                        getString(R.
                                string.cancel)).
                setLabel("", "", "", "", "", "");
        // The picker opens at the current time, not at the time already shown in the row.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // All six picker columns are enabled with zero offsets before building and showing the
        // picker.
        dayTimePickerView = builder.
                setType(new boolean[]{true, true,
                        true, true, true, true}).
                setTextXOffset(0, 0, 0, 0,
                        0, 0).
                build();
        dayTimePickerView.setDate(calendar);
        dayTimePickerView.show();
    }

    /**
     * Deselects each remembered time underline that does not belong to the given holder. Because
     * views are recycled, a remembered view may by now show a different row.
     */
    private void visibleCreateOrRepair(ViewHolder viewHolder) {
        if (bootomView2One != null && bootomView2One != viewHolder.bootomView2One) {
            bootomView2One.setSelected(false);
        }
        if (bootomView3One != null && bootomView3One != viewHolder.bootomView3One) {
            bootomView3One.setSelected(false);
        }
        if (bootomView2Two != null && bootomView2Two != viewHolder.bootomView2Two) {
            bootomView2Two.setSelected(false);
        }
        if (bootomView3Two != null && bootomView3Two != viewHolder.bootomView3Two) {
            bootomView3Two.setSelected(false);
        }

    }

    /**
     * Replaces only the reference. It neither rebuilds list nor calls notifyDataSetChanged, so the
     * caller must keep list's order matching the new section sizes.
     */
    public void setListTypeOne(List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> listTypeOne) {
        this.listTypeOne = listTypeOne;
    }

    /**
     * Replaces only the reference. listTypeTwo's size is what the maintenance titles are numbered
     * from.
     */
    public void setListTypeTwo(List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> listTypeTwo) {
        this.listTypeTwo = listTypeTwo;
    }
}
