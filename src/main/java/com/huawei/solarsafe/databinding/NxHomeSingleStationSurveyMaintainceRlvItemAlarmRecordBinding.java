/*
 * Holds direct references to the views of one alarm-record list item whose root is a
 * SwipeMenuLayout, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind. bind looks up each required child by id and throws with the resource name of the first
 * one it cannot find; otherwise it passes every reference to the private constructor. The root is
 * held twice, as rootView behind getRoot and as the public swipeMenu field, and both point at the
 * same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Instances can only be made through bind, directly or through inflate, so every field is non-null
 * once an instance exists.
 */
public final class NxHomeSingleStationSurveyMaintainceRlvItemAlarmRecordBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is
     * the same object as swipeMenu.
     */
    @NonNull
    private final SwipeMenuLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final FlowLayout llTag;
    /**
     * Not found by id: bind casts the root itself to SwipeMenuLayout, so this field aliases
     * rootView.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView tvAlarmDeviceName;
    @NonNull
    public final TextView tvAlarmDeviceNameTitle;
    @NonNull
    public final LinearLayout tvAlarmDeviceNameTitleLayout;
    @NonNull
    public final TextView tvAlarmLevel;
    @NonNull
    public final TextView tvAlarmName;
    @NonNull
    public final TextView tvAlarmRecordAlarmType;
    @NonNull
    public final TextView tvAlarmState;
    @NonNull
    public final TextView tvAlarmStationName;
    @NonNull
    public final TextView tvAlarmStationNameTitle;
    @NonNull
    public final TextView tvClearAlarm;
    @NonNull
    public final TextView tvConfirmAlarm;
    @NonNull
    public final TextView tvDeviceType;
    @NonNull
    public final TextView tvProduceTime;
    @NonNull
    public final TextView tvProduceTimeTitle;
    @NonNull
    public final TextView tvToJobs;

    /**
     * Stores the references as given without checking them, because bind has already confirmed
     * that each one is non-null.
     */
    private NxHomeSingleStationSurveyMaintainceRlvItemAlarmRecordBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull FlowLayout llTag, @NonNull SwipeMenuLayout swipeMenu,
            @NonNull TextView tvAlarmDeviceName, @NonNull TextView tvAlarmDeviceNameTitle,
            @NonNull LinearLayout tvAlarmDeviceNameTitleLayout, @NonNull TextView tvAlarmLevel,
            @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmRecordAlarmType,
            @NonNull TextView tvAlarmState, @NonNull TextView tvAlarmStationName,
            @NonNull TextView tvAlarmStationNameTitle, @NonNull TextView tvClearAlarm,
            @NonNull TextView tvConfirmAlarm, @NonNull TextView tvDeviceType, @NonNull TextView tvProduceTime,
            @NonNull TextView tvProduceTimeTitle, @NonNull TextView tvToJobs) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.llTag = llTag;
        this.swipeMenu = swipeMenu;
        this.tvAlarmDeviceName = tvAlarmDeviceName;
        this.tvAlarmDeviceNameTitle = tvAlarmDeviceNameTitle;
        this.tvAlarmDeviceNameTitleLayout = tvAlarmDeviceNameTitleLayout;
        this.tvAlarmLevel = tvAlarmLevel;
        this.tvAlarmName = tvAlarmName;
        this.tvAlarmRecordAlarmType = tvAlarmRecordAlarmType;
        this.tvAlarmState = tvAlarmState;
        this.tvAlarmStationName = tvAlarmStationName;
        this.tvAlarmStationNameTitle = tvAlarmStationNameTitle;
        this.tvClearAlarm = tvClearAlarm;
        this.tvConfirmAlarm = tvConfirmAlarm;
        this.tvDeviceType = tvDeviceType;
        this.tvProduceTime = tvProduceTime;
        this.tvProduceTimeTitle = tvProduceTimeTitle;
        this.tvToJobs = tvToJobs;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        // Returns the top view of the inflated layout, typed as SwipeMenuLayout rather than plain
        // View.
        return rootView;
    }

    @NonNull
    public static NxHomeSingleStationSurveyMaintainceRlvItemAlarmRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is
        // attached nowhere; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxHomeSingleStationSurveyMaintainceRlvItemAlarmRecordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the item root itself rather than
        // the parent; a non-null parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.nx_home_single_station_survey_maintaince_rlv_item_alarm_record, parent, false);
        // Attaching happens here, after inflation. Passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view still throws even when the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static NxHomeSingleStationSurveyMaintainceRlvItemAlarmRecordBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Each step sets id before its lookup, so after a break the variable holds exactly the id
        // that failed. For example, if tv_alarm_level and tv_alarm_name are both absent, the
        // tv_alarm_level check breaks first and only that id is reported.
        missingId: {
            id = R.id.cl_content;
            // findViewById searches the root view itself as well as all of its descendants.
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            FlowLayout llTag = rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            // This is a cast, not a lookup. If the inflated root is not a SwipeMenuLayout, it
            // throws ClassCastException instead of the missing-view error, and the views after
            // this point are never checked.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            id = R.id.tv_alarm_device_name;
            TextView tvAlarmDeviceName = rootView.findViewById(id);
            if (tvAlarmDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_device_name_title;
            TextView tvAlarmDeviceNameTitle = rootView.findViewById(id);
            if (tvAlarmDeviceNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_alarm_device_name_title_layout;
            LinearLayout tvAlarmDeviceNameTitleLayout = rootView.findViewById(id);
            if (tvAlarmDeviceNameTitleLayout == null) {
                break missingId;
            }

            id = R.id.tv_alarm_level;
            TextView tvAlarmLevel = rootView.findViewById(id);
            if (tvAlarmLevel == null) {
                break missingId;
            }

            id = R.id.tv_alarm_name;
            TextView tvAlarmName = rootView.findViewById(id);
            if (tvAlarmName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_record_alarm_type;
            TextView tvAlarmRecordAlarmType = rootView.findViewById(id);
            if (tvAlarmRecordAlarmType == null) {
                break missingId;
            }

            id = R.id.tv_alarm_state;
            TextView tvAlarmState = rootView.findViewById(id);
            if (tvAlarmState == null) {
                break missingId;
            }

            id = R.id.tv_alarm_station_name;
            TextView tvAlarmStationName = rootView.findViewById(id);
            if (tvAlarmStationName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_station_name_title;
            TextView tvAlarmStationNameTitle = rootView.findViewById(id);
            if (tvAlarmStationNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_clear_alarm;
            TextView tvClearAlarm = rootView.findViewById(id);
            if (tvClearAlarm == null) {
                break missingId;
            }

            id = R.id.tv_confirm_alarm;
            TextView tvConfirmAlarm = rootView.findViewById(id);
            if (tvConfirmAlarm == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_produce_time;
            TextView tvProduceTime = rootView.findViewById(id);
            if (tvProduceTime == null) {
                break missingId;
            }

            id = R.id.tv_produce_time_title;
            TextView tvProduceTimeTitle = rootView.findViewById(id);
            if (tvProduceTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_jobs;
            TextView tvToJobs = rootView.findViewById(id);
            if (tvToJobs == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups have succeeded; the root is passed once as
            // rootView and again as swipeMenu.
            return new NxHomeSingleStationSurveyMaintainceRlvItemAlarmRecordBinding((SwipeMenuLayout) rootView,
                    clContent, llTag, swipeMenu, tvAlarmDeviceName, tvAlarmDeviceNameTitle,
                    tvAlarmDeviceNameTitleLayout, tvAlarmLevel, tvAlarmName, tvAlarmRecordAlarmType,
                    tvAlarmState, tvAlarmStationName, tvAlarmStationNameTitle, tvClearAlarm, tvConfirmAlarm,
                    tvDeviceType, tvProduceTime, tvProduceTimeTitle, tvToJobs);
        }
        // getResourceName turns the numeric id into its full package:type/name string so the
        // message is readable; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name, not as a null
        // return, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
