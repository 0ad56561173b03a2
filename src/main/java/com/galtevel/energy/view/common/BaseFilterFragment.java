/*
 * Base class for filter panels that builds its rows from counts supplied by a subclass.
 * onCreateView inflates a shared layout and reads three counts from getItemCounts(), in the order
 * input, select and classify, then adds that many inflated rows to the matching containers. Each
 * row stores its view holder in its tag. The start and end time fields keep epoch milliseconds in
 * their tags and open one shared time picker, which is built on first use. The chosen date goes to
 * onTimeSelected together with the field that opened the picker. initView runs last, after every
 * row exists.
 */
package com.galtevel.energy.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.utils.autosize.adapt.HideTypePopup;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

import java.util.Calendar;
import java.util.Date;

/**
 * 基本筛选项
 */
public abstract class BaseFilterFragment extends Fragment implements HideTypePopup,View.OnClickListener {

    /**
     * Each child added to these containers carries its view holder as its tag, so subclasses can
     * reach it with getTag().
     */
    protected LinearLayout inputContainer;
    protected LinearLayout selectContainer;
    protected LinearLayout classifyContainer;

    /**
     * Set from getItemCounts() in onCreateView, before any row is added.
     */
    private int inputCount;
    private int selectCount;
    private int classifyCount;

    protected TextView confirmView;
    protected TextView resetView;

    protected View startTimeDivider;
    protected LinearLayout startTimeLayout;
    protected TextView startTimeView;

    protected View endTimeDivider;
    protected LinearLayout endTimeLayout;
    protected TextView endTimeView;

    /**
     * pickerBuilder, pickerView and calendar stay null until the first showTimePickerView call,
     * and are then reused for both time fields.
     */
    protected TimePickerView.Builder pickerBuilder;
    protected TimePickerView pickerView;
    protected Calendar calendar;

    //记录选中的textView(startTimeView或endTimeView)
    protected TextView pickerTarget;

    /**
     * Holds the hint label and the radio group of one classify row. It is stored as the row view's
     * tag.
     */
    public class ClassifyViewHolder {
        public TextView hint;
        public MultiLineRadioGroup radioGroup;

        protected ClassifyViewHolder() {}
    }

    public class SelectViewHolder {
        public TextView hint;
        public TextView value;

        protected SelectViewHolder() {}
    }

    public class InputViewHolder {
        public TextView hint;
        public EditText input;

        protected InputViewHolder() {}
    }

    private void addClassifyItem() {
        // With a null root, layout_ attributes on the row's root element are ignored, and addView
        // applies the container's default layout params.
        View itemView = View.inflate(getActivity(), R.layout.layout_base_filter_classify_style, null);
        ClassifyViewHolder viewHolder = new ClassifyViewHolder();
        viewHolder.hint = (TextView) itemView.findViewById(com.obsatro.push.R.id.tvClassifyHint);
        viewHolder.radioGroup = (MultiLineRadioGroup) itemView.findViewById(com.obsatro.push.R.id.mlrgClassify);
        itemView.setTag(viewHolder);
        classifyContainer.addView(itemView);
    }

    private void addInputItem() {
        View itemView = View.inflate(getActivity(), R.layout.layout_base_filter_input_style, null);
        InputViewHolder viewHolder = new InputViewHolder();
        viewHolder.hint = (TextView) itemView.findViewById(com.obsatro.push.R.id.tvInputHint);
        viewHolder.input = (EditText) itemView.findViewById(com.obsatro.push.R.id.etInput);
        itemView.setTag(viewHolder);
        inputContainer.addView(itemView);
    }

    private void addSelectItem() {
        View itemView = View.inflate(getActivity(), R.layout.layout_base_filter_select_style, null);
        SelectViewHolder viewHolder = new SelectViewHolder();
        viewHolder.hint = (TextView) itemView.findViewById(com.obsatro.push.R.id.tvSelectHint);
        viewHolder.value = (TextView) itemView.findViewById(com.obsatro.push.R.id.tvSelect);
        itemView.setTag(viewHolder);
        selectContainer.addView(itemView);
    }

    private void addClassifyItems() {
        // A count of zero or less adds no rows.
        if (classifyCount > 0) {
            for (int i = 0; i < classifyCount; i++) {
                addClassifyItem();
            }
        }
    }

    private void addInputItems() {
        if (inputCount > 0) {
            for (int i = 0; i < inputCount; i++) {
                addInputItem();
            }
        }
    }

    private void addSelectItems() {
        if (selectCount > 0) {
            for (int i = 0; i < selectCount; i++) {
                addSelectItem();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.obsatro.push.R.id.tvStartTime) {
            showTimePickerView(startTimeView);
        } else if (viewId == com.obsatro.push.R.id.tvEndTime) {
            showTimePickerView(endTimeView);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_filter, container, false);
        inputContainer = view.findViewById(com.obsatro.push.R.id.llInputContainer);
        selectContainer = view.findViewById(com.obsatro.push.R.id.llSelectContainer);
        classifyContainer = view.findViewById(com.obsatro.push.R.id.llClassifyContainer);
        confirmView = view.findViewById(com.obsatro.push.R.id.tvConfirm);
        resetView = view.findViewById(com.obsatro.push.R.id.tvReset);
        endTimeDivider = view.findViewById(com.obsatro.push.R.id.divEndTime);
        endTimeLayout = view.findViewById(com.obsatro.push.R.id.llEndTime);
        endTimeView = view.findViewById(com.obsatro.push.R.id.tvEndTime);
        startTimeDivider = view.findViewById(com.obsatro.push.R.id.divStartTime);
        startTimeLayout = view.findViewById(com.obsatro.push.R.id.llStartTime);
        startTimeView = view.findViewById(com.obsatro.push.R.id.tvStartTime);
        // Both tags start at the current time, so the first picker opens on now.
        // showTimePickerView casts the tag to Long, so a replacement tag must be a Long: another
        // type throws ClassCastException, and null fails on unboxing.
        startTimeView.setTag(System.currentTimeMillis());
        endTimeView.setTag(System.currentTimeMillis());
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        // The array must have at least three entries, in the order input, select, classify; a
        // shorter one throws ArrayIndexOutOfBoundsException.
        int[] counts = getItemCounts();
        inputCount = counts[0];
        selectCount = counts[1];
        classifyCount = counts[2];
        addInputItems();
        addSelectItems();
        addClassifyItems();
        // Runs after all rows are added, so a subclass can fill in their holders here.
        initView();
        return view;
    }

    protected abstract int[] getItemCounts();

    /**
     * Called once, just before the first picker is built, so changes here apply to every later
     * display.
     */
    protected void configurePicker(TimePickerView.Builder builder) {
        //NO-OP
    }

    protected abstract void initView();

    protected void showTimePickerView(TextView target) {
        // Set on every call, before the picker shows, because the single shared listener reads it
        // to learn which field was picked.
        pickerTarget = target;
        if (pickerView == null) {
            pickerBuilder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Neither the tag nor the text is updated here. If the picker should reopen on
                    // the chosen date, a subclass's onTimeSelected has to store it.
                    onTimeSelected(pickerTarget, date, v);
                    pickerView.dismiss();
                }
            }).isCyclic(true)
                    .setOutSideCancelable(true);
            configurePicker(pickerBuilder);
            pickerView = pickerBuilder
                    .build();
            calendar = Calendar.getInstance();
        }
        // Each time the picker opens, it starts from the clicked field's stored millisecond tag.
        calendar.setTimeInMillis((Long) target.getTag());
        pickerView.setDate(calendar);
        pickerView.show();
    }

    protected void onTimeSelected(TextView view, Date date, View v) {
        //NO-OP
    }

}
