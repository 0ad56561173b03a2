/*
 * Backs a list of editable equipment-loss entries, one row per item in the supplied list, each
 * with five text fields, two date-time fields filled from a picker, and a remove icon. Text
 * watchers and picker callbacks write every edit both into the row's bean and into per-field maps
 * keyed by row position, and getView reads those back when a row view is recycled. A group of
 * last-focused markers records which row and field was active, so the next getView can restore
 * focus and the underline highlight. After each edit the submit button given to the constructor is
 * disabled as soon as any entry has an empty field or an unpicked time, and enabled when all are
 * filled.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningEquipmentBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.obsatro.baselibrary.utils.common.ClickThrottle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class EquipmentLossAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so removals and edits made here change the caller's list, and
     * getList hands back the same object.
     */
    List<RunningEquipmentBean.DataBean.DevLossInfoListBean> list;
    /**
     * Millisecond time of the latest picker selection; starts as the construction time and is
     * overwritten on every pick.
     */
    private long selectedTime;
    /**
     * Rebuilt on every call to showTimePickerView, so it only ever refers to the most recently
     * shown picker.
     */
    private TimePickerView dayTimePickerView;
    /**
     * Text typed into the area field, keyed by row position; the other maps below hold the other
     * fields the same way, and the remove handler shifts their keys down so they stay aligned with
     * list indices.
     */
    private HashMap<Integer, String> mapArea;
    private HashMap<Integer, String> mapDevice;
    private HashMap<Integer, String> mapCode;
    private HashMap<Integer, String> mapReason;
    private HashMap<Integer, String> mapCapacity;
    /**
     * Formatted time strings for the two time fields; unlike the text fields, these take priority
     * over the bean when a row is drawn.
     */
    private HashMap<Integer, String> mapCreateTime;
    private HashMap<Integer, String> mapRepairTime;
    /**
     * Scratch map used only inside newMap to build the re-keyed entries; it is cleared after each
     * use.
     */
    private HashMap<Integer, String> mapCopy;
    /**
     * Scratch list of shifted keys used only inside newMap; its order must match the iteration
     * order of the map being rebuilt, and it is cleared after each use.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Enabled or disabled by isButtonClick after every edit, pick or completeness check.
     */
    private Button btnSubmit;
    //区域
    private int lastArea = -1;
    /**
     * Create-time underline of the row whose create-time field was last clicked, kept so
     * visibleCreateOrRepair can clear its highlight when another row is edited; bootomView7 does
     * the same for the repair-time underline.
     */
    private View bootomView4;
    private View bootomView7;
    /**
     * Recreated on each showTimePickerView call with a listener bound to that call's TextView and
     * field kind.
     */
    private TimePickerView.Builder builder;

//    设备
    private int lastDevice = -1;

//    设备编码
    private int lastCode = -1;

//    故障原因
    private int lastReason = -1;

//    损失发电量
    private int lastCapacity = -1;

//    故障发生时间
    private int lastCreateTime = -1;

//  告警修复时间
    private int lastRepairTime = -1;


    /**
     * Starts with every per-row map empty and all focus markers at -1, so no row is highlighted
     * until the user touches a field.
     */
    public EquipmentLossAdapter(Context context, List<RunningEquipmentBean.DataBean.DevLossInfoListBean> list, Button btnSubmit) {
        this.context = context;
        this.list = list;
        this.selectedTime = System.currentTimeMillis();
        mapArea = new HashMap<>();
        mapDevice = new HashMap<>();
        mapCode = new HashMap<>();
        mapReason = new HashMap<>();
        mapCapacity = new HashMap<>();
        mapCreateTime = new HashMap<>();
        mapRepairTime = new HashMap<>();
        mapCopy = new HashMap<>();
        arrayList = new ArrayList<>();

        this.btnSubmit = btnSubmit;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when a row is removed.
        return position;
    }

    /**
     * Returns the live list that holds the user's edits, not a copy.
     */
    public List<RunningEquipmentBean.DataBean.DevLossInfoListBean> getList() {
        return list;
    }

    /**
     * Binds one entry to a row view, reusing a tagged ViewHolder when the list recycles a view.
     * Each field's tag is set to the current position before its text is set, and every listener
     * reads that tag rather than relying on the captured position. Text fields show the bean value
     * first and fall back to the map, while time fields show the map first and fall back to the
     * bean.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder finalViewHolder;
        // Looked up before the view is inflated or reused; an out-of-range position throws here.
        final RunningEquipmentBean.DataBean.DevLossInfoListBean loseInfo = list.get(position);
        if (convertView == null) {
            // Views are found once per inflated row and kept in the holder, so later bindings skip
            // the findViewById calls.
            finalViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.equipment_loss_item, parent, false);
            finalViewHolder.img_remove = (ImageView) convertView.findViewById(R.id.img_remove);
            finalViewHolder.grayView = convertView.findViewById(R.id.gray_line);
            finalViewHolder.bootomView1 = convertView.findViewById(R.id.view1);
            finalViewHolder.bootomView2 = convertView.findViewById(R.id.view2);
            finalViewHolder.bootomView3 = convertView.findViewById(R.id.view3);
            finalViewHolder.bootomView4 = convertView.findViewById(R.id.view4);
            finalViewHolder.bootomView5 = convertView.findViewById(R.id.view5);
            finalViewHolder.bootomView6 = convertView.findViewById(R.id.view6);
            finalViewHolder.bootomView7 = convertView.findViewById(R.id.view7);

            finalViewHolder.etArea = (EditText) convertView.findViewById(R.id.et_area);
            // Each text field except the capacity field gets the emoji filter; setFilters replaces
            // any filters the layout declared.
            finalViewHolder.etArea.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            finalViewHolder.etDevice = (EditText) convertView.findViewById(R.id.et_equipment_type);
            finalViewHolder.etDevice.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            finalViewHolder.etCode = (EditText) convertView.findViewById(R.id.et_code_type);
            finalViewHolder.etCode.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            finalViewHolder.etReason = (EditText) convertView.findViewById(R.id.et_breakdown_reason_type);
            finalViewHolder.etReason.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            finalViewHolder.etCapacity = (EditText) convertView.findViewById(R.id.et_total_inflence_capacity_type);
            finalViewHolder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_code_type);
            finalViewHolder.tvRepairTime = (TextView) convertView.findViewById(R.id.tv_warning_repair_time_type);
            finalViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv);
            finalViewHolder.rlCreateTime = (RelativeLayout) convertView.findViewById(R.id.rl_breakdown_create_time);
            finalViewHolder.rlRepairTime = (RelativeLayout) convertView.findViewById(R.id.rl_warning_repair_time);
            // The holder is stored on the view so that the else branch can recover it when this
            // view is recycled.
            convertView.setTag(finalViewHolder);

        } else {
            finalViewHolder = (ViewHolder) convertView.getTag();
        }

        // The first row shows the plain title, and later rows append their 1-based number; for
        // example, position 2 shows the title followed by 3.
        if (position > 0) {
            finalViewHolder.tvTitle.setText(context.getResources().getString(R.string.generating_capacity)
                    + (position + 1));
        } else if (position == 0) {
            finalViewHolder.tvTitle.setText(context.getResources().getString(R.string.generating_capacity));
        }


        // The remove icon is hidden only when a single row remains, so the list can never be
        // emptied from the UI; the gray separator appears only on rows after the first.
        if (position==0 && list.size() == 1) {
            finalViewHolder.img_remove.setVisibility(View.GONE);
            finalViewHolder.grayView.setVisibility(View.GONE);
        }else if (position==0&&list.size()>1){
            finalViewHolder.img_remove.setVisibility(View.VISIBLE);
            finalViewHolder.grayView.setVisibility(View.GONE);
        }
        else {
            finalViewHolder.img_remove.setVisibility(View.VISIBLE);
            finalViewHolder.grayView.setVisibility(View.VISIBLE);
        }

        // A fresh listener is attached on every bind, and it captures the position of that bind.
        finalViewHolder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that ClickThrottle reports as falling within the 300 interval are
                // ignored, so a double tap cannot remove two rows.
                if (!ClickThrottle.isWithinInterval(300)) {
                    // The list entry is removed first. Each non-empty map then drops that key, and
                    // newMap renumbers the keys above it to match the shortened list.
                    list.remove(position);
                    if (!mapArea.isEmpty()) {
                        mapArea.remove(position);
                        newMap(mapCopy, arrayList, mapArea);
                    }
                    if (!mapDevice.isEmpty()) {
                        mapDevice.remove(position);
                        newMap(mapCopy, arrayList, mapDevice);
                    }
                    if (!mapCode.isEmpty()) {
                        mapCode.remove(position);
                        newMap(mapCopy, arrayList, mapCode);
                    }
                    if (!mapReason.isEmpty()) {
                        mapReason.remove(position);
                        newMap(mapCopy, arrayList, mapReason);
                    }
                    if (!mapCapacity.isEmpty()) {
                        mapCapacity.remove(position);
                        newMap(mapCopy, arrayList, mapCapacity);
                    }
                    if (!mapCreateTime.isEmpty()) {
                        mapCreateTime.remove(position);
                        newMap(mapCopy, arrayList, mapCreateTime);
                    }
                    if (!mapRepairTime.isEmpty()) {
                        mapRepairTime.remove(position);
                        newMap(mapCopy, arrayList, mapRepairTime);
                    }
                    // All focus markers are reset because the positions they recorded may now
                    // refer to different entries.
                    lastArea = -1;
                    lastDevice = -1;
                    lastCode = -1;
                    lastReason = -1;
                    lastCapacity = -1;
                    lastCreateTime = -1;
                    lastRepairTime = -1;
                    // The refresh redraws every row, which resets titles, tags and listeners to
                    // the new positions.
                    notifyDataSetChanged();
                }
            }

            // Rebuilds orginalMap with every key greater than the removed position lowered by one.
            // This relies on a HashMap iterating its keySet and values in the same order. Example:
            // after removing position 1 from {0:a, 1:b, 2:c}, the map is {0:a, 2:c}; the keys
            // become [0, 1] and the values pair up to give {0:a, 1:c}.
            private void newMap(HashMap<Integer, String> mapCopy, ArrayList<Integer> arrayList, HashMap<Integer, String> orginalMap) {
                Set<Integer> setKey = orginalMap.keySet();
                Collection<String> setValue = orginalMap.values();
                // Keys equal to the removed position are gone by now, so decrementing higher keys
                // cannot collide with an existing key.
                if (setKey != null && setKey.size() > 0) {
                    for (Integer x : setKey) {
                        if (x > position) {
                            x--;
                        }
                        arrayList.add(x);
                    }
                    int index = 0;
                    // The index walks arrayList in step with the values, pairing each value with
                    // its shifted key.
                    for (String y : setValue) {
                        mapCopy.put(arrayList.get(index++), y);
                    }
                    // The contents are swapped in place rather than replacing the map, because the
                    // adapter's fields refer to this same object.
                    orginalMap.clear();
                    orginalMap.putAll(mapCopy);
                    mapCopy.clear();
                    arrayList.clear();

                }
            }
        });

        // Restores highlight and focus after a redraw: only the row recorded in a marker gets the
        // selected underline and requestFocus, and every other row has its field cleared.
        if (lastArea != position) {
            finalViewHolder.bootomView1.setSelected(false);
            finalViewHolder.etArea.clearFocus();
        } else {
            finalViewHolder.bootomView1.setSelected(true);
            finalViewHolder.etArea.requestFocus();
        }

        if (lastDevice != position) {
            finalViewHolder.bootomView2.setSelected(false);
            finalViewHolder.etDevice.clearFocus();
        } else {
            finalViewHolder.bootomView2.setSelected(true);
            finalViewHolder.etDevice.requestFocus();
        }
        if (lastCode != position) {
            finalViewHolder.bootomView3.setSelected(false);
            finalViewHolder.etCode.clearFocus();
        } else {
            finalViewHolder.bootomView3.setSelected(true);
            finalViewHolder.etCode.requestFocus();
        }
        // The two time rows have no EditText, so only the underline's selected state is restored.
        if (lastCreateTime != position) {
            finalViewHolder.bootomView4.setSelected(false);
        } else {
            finalViewHolder.bootomView4.setSelected(true);
        }
        if (lastReason != position) {
            finalViewHolder.bootomView5.setSelected(false);
            finalViewHolder.etReason.clearFocus();
        } else {
            finalViewHolder.bootomView5.setSelected(true);
            finalViewHolder.etReason.requestFocus();
        }
        if (lastCapacity != position) {
            finalViewHolder.bootomView6.setSelected(false);
            finalViewHolder.etCapacity.clearFocus();
        } else {
            finalViewHolder.bootomView6.setSelected(true);
            finalViewHolder.etCapacity.requestFocus();
        }
        if (lastRepairTime != position) {
            finalViewHolder.bootomView7.setSelected(false);
        } else {
            finalViewHolder.bootomView7.setSelected(true);
        }


        //        区域赋值
        finalViewHolder.etArea.setTag(position);
        // A non-empty bean value wins; the map is consulted only when the bean has no text, and a
        // missing key sets null text.
        if (!TextUtils.isEmpty(loseInfo.getSite())) {
            finalViewHolder.etArea.setText(loseInfo.getSite());
        } else {
            finalViewHolder.etArea.setText(mapArea.get(position));
        }
        // The holder keeps a reference to the previous watcher so it can be detached here. Without
        // this, a recycled view would pile up watchers and fire them all on each keystroke.
        finalViewHolder.etArea.removeTextChangedListener(finalViewHolder.areaWatcher);
        finalViewHolder.etArea.addTextChangedListener(finalViewHolder.areaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reading the tag gives the position of the entry this view currently shows, even
                // after the holder has been reused for another row.
                int index = (int) finalViewHolder.etArea.getTag();
                list.get(index).setSite(editable.toString());
                mapArea.put(index, editable.toString());
                // Every keystroke rechecks whether all entries are complete.
                isButtonClick();
            }
        });
//        设备
        finalViewHolder.etDevice.setTag(position);
        if (!TextUtils.isEmpty(loseInfo.getDevType())) {
            finalViewHolder.etDevice.setText(loseInfo.getDevType());
        } else {
            finalViewHolder.etDevice.setText(mapDevice.get(position));
        }
        finalViewHolder.etDevice.removeTextChangedListener(finalViewHolder.deviceWatcher);
        finalViewHolder.etDevice.addTextChangedListener(finalViewHolder.deviceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int index = (int) finalViewHolder.etDevice.getTag();
                // Same write path as the area field: bean, map, then completeness check.
                list.get(index).setDevType(editable.toString());
                mapDevice.put(index, editable.toString());
                isButtonClick();

            }
        });
//        设备编码
        finalViewHolder.etCode.setTag(position);
        if (!TextUtils.isEmpty(loseInfo.getDevID())) {
            finalViewHolder.etCode.setText(loseInfo.getDevID());
        } else {
            finalViewHolder.etCode.setText(mapCode.get(position));
        }
        finalViewHolder.etCode.removeTextChangedListener(finalViewHolder.codeWatcher);
        finalViewHolder.etCode.addTextChangedListener(finalViewHolder.codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int index = (int) finalViewHolder.etCode.getTag();
                // Stores the code text into the bean's DevID, which isButtonClick requires to be
                // non-empty.
                list.get(index).setDevID(editable.toString());
                mapCode.put(index, editable.toString());
                isButtonClick();
            }
        });
//        故障原因
        finalViewHolder.etReason.setTag(position);
        if (!TextUtils.isEmpty(loseInfo.getFailureCause())) {
            finalViewHolder.etReason.setText(loseInfo.getFailureCause());
        } else {
            finalViewHolder.etReason.setText(mapReason.get(position));
        }
        finalViewHolder.etReason.removeTextChangedListener(finalViewHolder.reasonWatcher);
        finalViewHolder.etReason.addTextChangedListener(finalViewHolder.reasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int index = (int) finalViewHolder.etReason.getTag();
                // Same write path as the area field, for the failure-cause text.
                list.get(index).setFailureCause(editable.toString());
                mapReason.put(index, editable.toString());
                isButtonClick();
            }
        });
//        损失发电量
        finalViewHolder.etCapacity.setTag(position);
        if (!TextUtils.isEmpty(loseInfo.getTotalInfluencePower())) {
            finalViewHolder.etCapacity.setText(loseInfo.getTotalInfluencePower());
        } else {
            finalViewHolder.etCapacity.setText(mapCapacity.get(position));
        }
        finalViewHolder.etCapacity.removeTextChangedListener(finalViewHolder.capacityWatcher);
        finalViewHolder.etCapacity.addTextChangedListener(finalViewHolder.capacityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int index = (int) finalViewHolder.etCapacity.getTag();
                // Stored as text, with no numeric parsing at this point.
                list.get(index).setTotalInfluencePower(editable.toString());
                mapCapacity.put(index, editable.toString());
                isButtonClick();
            }
        });
//        故障发生时间
        long currentTime = System.currentTimeMillis();
        finalViewHolder.tvCreateTime.setTag(position);
        // A time already picked for this position comes from the map; otherwise the bean's time is
        // shown.
        if (mapCreateTime.containsKey(position)) {
            finalViewHolder.tvCreateTime.setText(mapCreateTime.get(position));
        } else if (!TextUtils.isEmpty(String.valueOf(loseInfo.getAppearDate()))) {
            // A zero time is displayed as the current time, but the bean keeps zero, so
            // isButtonClick still treats it as unpicked until the user chooses a time.
            if (loseInfo.getAppearDate() == 0) {
                finalViewHolder.tvCreateTime.setText(TimeUtils.millis2String(currentTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
            } else {
                finalViewHolder.tvCreateTime.setText(TimeUtils.millis2String(loseInfo.getAppearDate(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));

            }
        }

//        告警修复时间
        finalViewHolder.tvRepairTime.setTag(position);
        // Same order as the creation time: map first, then the bean, with zero shown as now.
        if (mapRepairTime.containsKey(position)) {
            finalViewHolder.tvRepairTime.setText(mapRepairTime.get(position));
        } else if (!TextUtils.isEmpty(String.valueOf(loseInfo.getRepairTime()))) {
            if (loseInfo.getRepairTime() == 0) {
                finalViewHolder.tvRepairTime.setText(TimeUtils.millis2String(currentTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
            } else {
                finalViewHolder.tvRepairTime.setText(TimeUtils.millis2String(loseInfo.getRepairTime(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));

            }
        }

        // Gaining focus makes this row's area field the only non-cleared marker, so a later
        // getView re-focuses it. Losing focus leaves the markers as they are and only clears the
        // underline.
        finalViewHolder.etArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lastArea = position;
                    lastDevice = -1;
                    lastCode = -1;
                    lastReason = -1;
                    lastCapacity = -1;
                    lastCreateTime = -1;
                    lastRepairTime = -1;
                }
                // Each focus change also clears the time-field highlights: any remembered from
                // other rows via visibleCreateOrRepair, and this row's create-time and repair-time
                // underlines directly.
                finalViewHolder.bootomView1.setSelected(hasFocus);

                visibleCreateOrRepair(finalViewHolder);

                finalViewHolder.bootomView4.setSelected(false);
                // The repair-time underline is hidden whenever a text field gains or loses focus;
                // only opening the repair picker shows it again.
                finalViewHolder.bootomView7.setVisibility(View.GONE);
                finalViewHolder.bootomView7.setSelected(false);

            }
        });

        // Same pattern as the area field: the device marker becomes this position and all the
        // others reset.
        finalViewHolder.etDevice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lastArea = -1;
                    lastDevice = position;
                    lastCode = -1;
                    lastReason = -1;
                    lastCapacity = -1;
                    lastCreateTime = -1;
                    lastRepairTime = -1;
                }
                finalViewHolder.bootomView2.setSelected(hasFocus);

                visibleCreateOrRepair(finalViewHolder);

                finalViewHolder.bootomView4.setSelected(false);
                finalViewHolder.bootomView7.setVisibility(View.GONE);
                finalViewHolder.bootomView7.setSelected(false);
            }
        });

        // Same pattern for the code field.
        finalViewHolder.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lastArea = -1;
                    lastDevice = -1;
                    lastCode = position;
                    lastReason = -1;
                    lastCapacity = -1;
                    lastCreateTime = -1;
                    lastRepairTime = -1;
                }
                finalViewHolder.bootomView3.setSelected(hasFocus);

                visibleCreateOrRepair(finalViewHolder);

                finalViewHolder.bootomView4.setSelected(false);
                finalViewHolder.bootomView7.setVisibility(View.GONE);
                finalViewHolder.bootomView7.setSelected(false);
            }
        });
        // Same pattern for the failure-cause field.
        finalViewHolder.etReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lastArea = -1;
                    lastDevice = -1;
                    lastCode = -1;
                    lastReason = position;
                    lastCapacity = -1;
                    lastCreateTime = -1;
                    lastRepairTime = -1;
                }
                finalViewHolder.bootomView5.setSelected(hasFocus);

                visibleCreateOrRepair(finalViewHolder);

                finalViewHolder.bootomView4.setSelected(false);
                finalViewHolder.bootomView7.setVisibility(View.GONE);
                finalViewHolder.bootomView7.setSelected(false);
            }
        });

        // Same pattern for the capacity field.
        finalViewHolder.etCapacity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lastArea = -1;
                    lastDevice = -1;
                    lastCode = -1;
                    lastReason = -1;
                    lastCapacity = position;
                    lastCreateTime = -1;
                    lastRepairTime = -1;
                }
                finalViewHolder.bootomView6.setSelected(hasFocus);

                visibleCreateOrRepair(finalViewHolder);

                finalViewHolder.bootomView4.setSelected(false);
                finalViewHolder.bootomView7.setVisibility(View.GONE);
                finalViewHolder.bootomView7.setSelected(false);

            }
        });

        // Tapping the create-time row makes it the only marked field, opens the picker in
        // creation-time mode (1), and remembers this row's underline so another row's edit can
        // clear it.
        finalViewHolder.rlCreateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastArea = -1;
                lastDevice = -1;
                lastCode = -1;
                lastReason = -1;
                lastCapacity = -1;
                lastCreateTime = position;
                lastRepairTime = -1;
                // The picker is shown before the highlight changes; its callback later writes into
                // whichever entry the TextView's tag names.
                showTimePickerView(finalViewHolder.tvCreateTime, 1);
                finalViewHolder.bootomView4.setSelected(true);

                visibleCreateOrRepair(finalViewHolder);

                finalViewHolder.bootomView7.setVisibility(View.GONE);
                finalViewHolder.bootomView7.setSelected(false);
                // Only the most recently clicked create-time underline is remembered, so older
                // highlights in other rows are cleared only through getView or by tapping their
                // own rows.
                bootomView4 = finalViewHolder.bootomView4;


            }
        });

        // Works like the create-time row but uses repair mode (2). It also shows and selects this
        // row's repair underline and clears its create-time underline.
        finalViewHolder.rlRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastArea = -1;
                lastDevice = -1;
                lastCode = -1;
                lastReason = -1;
                lastCapacity = -1;
                lastCreateTime = -1;
                lastRepairTime = position;
                showTimePickerView(finalViewHolder.tvRepairTime, 2);
                finalViewHolder.bootomView4.setSelected(false);

                visibleCreateOrRepair(finalViewHolder);
                finalViewHolder.bootomView7.setVisibility(View.VISIBLE);
                finalViewHolder.bootomView7.setSelected(true);
                bootomView7 = finalViewHolder.bootomView7;
            }
        });

        return convertView;
    }

    /**
     * Walks the entries in order. The first entry with an empty text field or a zero time disables
     * the button and stops the check, so the button ends up enabled only if every entry passes.
     * With an empty list the button keeps its current state.
     */
    private void isButtonClick() {
        for (RunningEquipmentBean.DataBean.DevLossInfoListBean bean: list) {
            // A zero creation or repair time counts as not yet picked, as do empty site, device
            // type, code, cause or lost-power text.
            if (TextUtils.isEmpty(bean.getDevID()) || TextUtils.isEmpty(bean.getDevType()) ||
                    TextUtils.isEmpty(bean.getFailureCause()) || bean.getRepairTime() == 0 ||
                    TextUtils.isEmpty(bean.getSite()) || TextUtils.isEmpty(bean.getTotalInfluencePower()) ||
                    TextUtils.isEmpty(String.valueOf(bean.getAppearDate())) ||
                    TextUtils.isEmpty(String.valueOf(bean.getRepairTime())) ||
                    bean.getAppearDate() == 0) {
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
                return;
            } else {
                // This branch runs for each complete entry, so an early complete entry briefly
                // enables the button until a later incomplete one disables it again.
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
            }
        }
    }

    /**
     * Opens a date-time picker for the row shown by tv. The argument i chooses the field the
     * result goes to: 1 for the creation time, 2 for the repair time.
     */
    private void showTimePickerView(TextView tv, int i) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is dismissed first, since a text field may still be focused when the
        // time row is tapped.
        imm.hideSoftInputFromWindow(tv.getWindowToken(), 0);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the earliest selectable moment is the start of 1
        // January 2000, and the range ends at the moment the picker is built, which keeps future
        // times out of reach.
        startDate.set(2000, 0, 1, 0, 0, 0);
        builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e("TAG", "v" + v);
                // The tag was set to the row position during getView, so the pick lands on the
                // entry that row currently shows.
                int index = (int) tv.getTag();
                selectedTime = date.getTime();
                tv.setText(TimeUtils.millis2String(selectedTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
                // The bean gets the raw milliseconds and the map gets the formatted string, which
                // getView will prefer over the bean on the next redraw.
                if (i == 1) {
                    list.get(index).setAppearDate(selectedTime);
                    mapCreateTime.put(index, TimeUtils.millis2String(selectedTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
                } else if (i == 2) {
                    list.get(index).setRepairTime(selectedTime);
                    mapRepairTime.put(index, TimeUtils.millis2String(selectedTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
                }
                // Picking a time can complete the last missing field, so the submit state is
                // rechecked here.
                isButtonClick();
            }
        }).setTitleText(context.getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#0072FF"))
                .setSubmitColor(Color.parseColor("#0072FF"))
                .setRangDate(startDate, Calendar.getInstance())
                .setTextColorCenter(Color.parseColor("#0072FF"))
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitText(context.getResources().getString(R.string.confirm))
                .setCancelText(context.getResources().getString(R.string.cancel))
                .setLabel("", "", "", "", "", "");

        // The picker always opens preset to the current time, not to the value already shown in
        // the row.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        dayTimePickerView = builder.setType(new boolean[]{true, true, true, true, true, true})
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .build();
        dayTimePickerView.setDate(instance);
        dayTimePickerView.show();


    }

    /**
     * Caches one row's views and its five text watchers. Keeping the watchers lets getView detach
     * the previous binding's watcher before attaching a new one.
     */
    class ViewHolder {
        //            区域
        EditText etArea;
        //            设备
        EditText etDevice;
        //            设备编码
        EditText etCode;
        //            故障原因
        EditText etReason;
        //            损失发电量
        EditText etCapacity;
        //            故障发生时间
        TextView tvCreateTime;
        //            告警修复时间
        TextView tvRepairTime;
        ImageView img_remove;
        View grayView;
        TextView tvTitle;
        RelativeLayout rlCreateTime;
        RelativeLayout rlRepairTime;

        /**
         * Underline views numbered in field order: 1 area, 2 device, 3 code, 4 creation time, 5
         * cause, 6 lost power, 7 repair time.
         */
        View bootomView1;
        View bootomView2;
        View bootomView3;
        View bootomView4;
        View bootomView5;
        View bootomView6;
        View bootomView7;

        TextWatcher areaWatcher;
        TextWatcher deviceWatcher;
        TextWatcher codeWatcher;
        TextWatcher reasonWatcher;
        TextWatcher capacityWatcher;
    }


    /**
     * Deselects the create-time underline remembered from an earlier tap unless it belongs to the
     * row passed in. This clears a highlight left in another row when the user moves to a field
     * here. The remembered repair-time underline is handled by the second check.
     */
    private void visibleCreateOrRepair(ViewHolder finalViewHolder) {
        if(bootomView4!=null && bootomView4!=finalViewHolder.bootomView4)
        bootomView4.setSelected(false);
        if(bootomView7!=null && bootomView4!=finalViewHolder.bootomView7)
        bootomView7.setSelected(false);
    }

    /**
     * Swaps the backing list without calling notifyDataSetChanged and without touching the per-row
     * maps, which stay keyed by the old positions.
     */
    public void setList(List<RunningEquipmentBean.DataBean.DevLossInfoListBean> list) {
        this.list = list;
    }

    /**
     * Lets a caller choose which row's area field getView will focus on the next redraw; -1 means
     * none. The setters below do the same for the other fields, but unlike the focus listeners
     * they leave the other markers unchanged.
     */
    public void setLastArea(int lastArea) {
        this.lastArea = lastArea;
    }

    public void setLastDevice(int lastDevice) {
        this.lastDevice = lastDevice;
    }

    public void setLastCode(int lastCode) {
        this.lastCode = lastCode;
    }

    public void setLastReason(int lastReason) {
        this.lastReason = lastReason;
    }

    public void setLastCapacity(int lastCapacity) {
        this.lastCapacity = lastCapacity;
    }

    public void setLastCreateTime(int lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }

    public void setLastRepairTime(int lastRepairTime) {
        this.lastRepairTime = lastRepairTime;
    }
}
