/*
 * Wraps one inflated device_dc_input_item layout and exposes its views as final fields, so callers
 * skip their own lookups. Both inflate overloads build the tree and pass it to bind, which can
 * also be called on a root inflated elsewhere. bind resolves three TextViews by ID and then
 * constructs the instance, with the outer LinearLayout filling both rootView and llPvContainer.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DeviceDcInputItemBinding implements ViewBinding {
    /**
     * 根布局，这里就是最外层的 LinearLayout
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 以下是这个布局中 View 的实例，不用手动绑定View
     */
    @NonNull
    public final LinearLayout llPvContainer;
    @NonNull
    public final TextView tvPvEle;
    @NonNull
    public final TextView tvPvName;
    @NonNull
    public final TextView tvPvVol;

    /**
     * 构造函数
     */
    private DeviceDcInputItemBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout llPvContainer, @NonNull TextView tvPvEle,
                               @NonNull TextView tvPvName, @NonNull TextView tvPvVol) {
        this.rootView = rootView;
        this.llPvContainer = llPvContainer;
        this.tvPvEle = tvPvEle;
        this.tvPvName = tvPvName;
        this.tvPvVol = tvPvVol;
    }

    // 返回根布局
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate 布局 + 绑定.
     * 不指定父布局，也不添加到父布局
     */
    @NonNull
    public static DeviceDcInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes get no LayoutParams from a parent,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * 载入 以及 一一绑定.
     * 可根据 attachToParent 将布局添加到父布局容器
     */
    @NonNull
    public static DeviceDcInputItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {

        // 加载布局 device_dc_input_item.xml
        View root = inflater.inflate(R.layout.device_dc_input_item, parent, false);

        // 如果 attachToParent 为 true，就进行布局的添加
        if (attachToParent) {
            // Inflation never attaches, so a given parent only supplies LayoutParams and the view
            // is added here instead; attachToParent true therefore needs a non-null parent.
            parent.addView(root);
        }
        // 绑定视图
        return bind(root);
    }

    /**
     * 一一绑定.
     * 通过 findViewById 一一绑定控件
     */
    @NonNull
    public static DeviceDcInputItemBinding bind(@NonNull View rootView) {
        // 任一必需的 View 缺失时跳出，并报告其 ID
        int id;
        missingId:
        {
            // The container is the root itself rather than a looked-up child, so both fields hold
            // the same object. A root that is not a LinearLayout fails here with
            // ClassCastException, before any ID check.
            LinearLayout llPvContainer = (LinearLayout) rootView;

            id = R.id.tv_pv_ele;
            TextView tvPvEle = rootView.findViewById(id);
            if (tvPvEle == null) {
                break missingId;
            }

            id = R.id.tv_pv_name;
            TextView tvPvName = rootView.findViewById(id);
            if (tvPvName == null) {
                break missingId;
            }

            id = R.id.tv_pv_vol;
            TextView tvPvVol = rootView.findViewById(id);
            if (tvPvVol == null) {
                break missingId;
            }

            return new DeviceDcInputItemBinding((LinearLayout) rootView, llPvContainer, tvPvEle,
                    tvPvName, tvPvVol);
        }
        // id holds the lookup that failed. For example, if tv_pv_name is absent, id is
        // R.id.tv_pv_name and tv_pv_vol is never searched, and getResourceName gives its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
