/*
 * Builds and reuses one centered, non-cancelable popup for editing analysis parameters, with a
 * single input field, a min/max pair and a three-column grid of selectable options. Each public
 * show method resets the dialog, fills the sections it needs from parameter beans and records each
 * bean's key and starting value. Confirm validates the visible inputs as percent strings before
 * calling the listener and dismissing; cancel calls the listener and dismisses with no check.
 * hasChanges compares the recorded starting values with the current inputs and stores those inputs
 * as JSON for getResultJson.
 */
package com.galtevel.energy.view.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.obsatro.baselibrary.utils.validation.PercentValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 智能分析参数的弹窗公共类
 */
public class NxAnalysisDialog {

    /**
     * Replaced on every show; the grid layout managers are built with it.
     */
    private Context context;
    private DialogViews views;
    private DialogPlus dialog;
    /**
     * Replaced by each list fill, and collectParams reads the chosen value from whichever adapter
     * was set last.
     */
    private AlarmPopupWindowRlvAdapter adapter;
    /**
     * Stays null until collectParams runs, which in this class happens only through hasChanges.
     */
    private String resultJson;
    /**
     * Starting values keyed by parameter key, cleared on each show; getParamValues hands out this
     * same map, so a later show changes what an earlier caller holds.
     */
    private Map<String, String> paramValues = new HashMap<>();
    /**
     * This count and the index below are fields so the initializer block of the anonymous list in
     * fillOptionList can use them; after the loop the index equals the count.
     */
    private int optionCount;  // 选项总数
    private int optionIndex;  // 当前索引
    // 监听器接口
    public interface DialogActionListener {
        /**
         * Called only after validateInputs passes, and before the dialog is dismissed.
         */
        void onConfirm(DialogPlus dialog, View view);
        /**
         * Called without any validation of the inputs.
         */
        void onCancel(DialogPlus dialog, View view);
    }

    /**
     * May be null; both click paths check it before calling.
     */
    private DialogActionListener listener;

    /**
     * 页面UI控件
     */
    private class DialogViews {
        // 第一个输入框
        private LinearLayout oneInputLayout;
        private TextView oneInputName;
        private EditText oneInputValue;
        // 第二个输入框
        private LinearLayout twoInputLayout;
        /**
         * Its two fields are sent as one value, "min,max".
         */
        private TextView twoInputName;
        private EditText twoInputMin;
        private EditText twoInputMax;
        // 列表
        private LinearLayout listLayout;
        private TextView listName;
        private RecyclerView listView;
    }

    // 准备方法
    private void prepareDialog(Context context) {
        this.context = context;
        // The dialog is built once, with the first context passed in; later contexts only reach
        // the grid layout managers.
        if (dialog == null) {
            dialog = createDialog(context);
        }
        // The dialog and its views are reused across shows, so the shown sections and the initial
        // values are reset before each fill records its own.
        paramValues.clear();
        // Only the single input and the list are hidden here; the min/max section keeps its
        // visibility.
        if (views != null) {
            views.oneInputLayout.setVisibility(View.GONE);
            views.listLayout.setVisibility(View.GONE);
        }
    }

    // 创建Dialog方法
    private DialogPlus createDialog(Context context) {
        if (dialog == null) {
            // Inflated with the application context, while DialogPlus gets the context passed in.
            View contentView = View.inflate(MyApplication.getContext(), R.layout.nx_analysis_common_settting_dialog, null);
            // 绑定控件
            views = new DialogViews();
            views.oneInputLayout = contentView.findViewById(R.id.ll_analysis_common_dialog_one_input);
            views.twoInputLayout = contentView.findViewById(R.id.ll_analysis_common_dialog_two_input);
            views.listLayout = contentView.findViewById(R.id.ll_analysis_common_dialog_rcv);
            views.oneInputName = contentView.findViewById(R.id.tv_analysis_common_dialog_one_input_name);
            views.twoInputName = contentView.findViewById(R.id.tv_analysis_common_dialog_two_input_name);
            views.listName = contentView.findViewById(R.id.tv_analysis_common_dialog_rcv);
            views.oneInputValue = contentView.findViewById(R.id.et_analysis_common_dialog_one_input_value);
            views.twoInputMin = contentView.findViewById(R.id.et_analysis_common_dialog_two_input_value_min);
            views.twoInputMax = contentView.findViewById(R.id.et_analysis_common_dialog_two_input_value_max);
            views.listView = contentView.findViewById(R.id.rcv_analysis_common_dialog);
            // Not cancelable, so the confirm and cancel buttons below are this class's ways of
            // closing it.
            dialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(contentView))
                    .setContentBackgroundResource(R.drawable.nx_search_white_bg)
                    .setMargin(Utils.dp2Px(context, 15), 0, Utils.dp2Px(context, 15), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_analysis_common_dialog_confirm:
                                    // On failure the dialog stays open; only the min-not-below-max
                                    // case shows a toast, and a bad percent string fails without a
                                    // message here.
                                    if (validateInputs()) {
                                        if (listener != null) {
                                            listener.onConfirm(dialog, view);
                                        }
                                        dialog.dismiss();
                                    }
                                    break;
                                case R.id.tv_analysis_common_dialog_cancel:
                                    if (listener != null) {
                                        listener.onCancel(dialog, view);
                                    }
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        return dialog;
    }

    // 收集所有参数
    private Map<String, String> collectParams() {
        // Returns null when no dialog was built, and hasChanges then passes that null to
        // matchesAllEntries.
        if (dialog == null || views == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.clear();
        // A section adds an entry only when it is visible and its tag holds a non-empty key, set
        // by the fill methods.
        if (views.oneInputLayout.getVisibility() == View.VISIBLE) {
            String oneInputKey = (String) views.oneInputLayout.getTag();
            if (!TextUtils.isEmpty(oneInputKey)) {
                params.put(oneInputKey, views.oneInputValue.getText().toString().trim());
            }
        }
        if (views.twoInputLayout.getVisibility() == View.VISIBLE) {
            String twoInputKey = (String) views.twoInputLayout.getTag();
            if (!TextUtils.isEmpty(twoInputKey)) {
                // For example min "10" and max "90" are stored as "10,90".
                params.put(twoInputKey, views.twoInputMin.getText().toString().trim() + "," + views.twoInputMax.getText().toString().trim());
            }
        }
        if (views.listLayout.getVisibility() == View.VISIBLE) {
            String listKey = (String) views.listLayout.getTag();
            if (!TextUtils.isEmpty(listKey)) {
                params.put(listKey, adapter.getFirstSelectedValue());
            }
        }
        // For example {"rate":"80","mode":"1"} is kept as a JSON string; key order follows HashMap
        // iteration.
        resultJson = new JSONObject(params).toString();
        return params;
    }

    // 填充一个输入框
    private void fillOneInput(AnalysisReturnParamBean bean, String title) {
        views.oneInputLayout.setVisibility(View.VISIBLE);
        // The tag carries the parameter key that collectParams reads back.
        views.oneInputLayout.setTag(bean.getParamKey());
        // A non-empty title overrides the bean's own name.
        views.oneInputName.setText(TextUtils.isEmpty(title) ? bean.getParamName() : title);
        views.oneInputValue.setText(bean.getParamValue());
        // Recorded as the starting value that hasChanges compares against.
        paramValues.put(bean.getParamKey(), bean.getParamValue());
    }


    /**
     * 填充单选按钮列表
     * @param bean 参数配置对象
     * @param title 标题
     * @param categories 分类名称列表
     */
    private void fillOptionList(AnalysisReturnParamBean bean, String title, List<String> categories) {
        views.listLayout.setVisibility(View.VISIBLE);
        views.listLayout.setTag(bean.getParamKey());
        views.listName.setText(TextUtils.isEmpty(title) ? bean.getParamName() : title);

        // 使用类成员变量存储计数器
        optionCount = categories.size();
        // parseInt throws NumberFormatException when the value is not an integer, null included; a
        // value outside the category range leaves every option unselected.
        int param = Integer.parseInt(bean.getParamValue());

        // For categories [A, B, C] and value "1" this builds ("0","A",false), ("1","B",true),
        // ("2","C",false).
        ArrayList<StationFilter> filterList = new ArrayList<StationFilter>() {{
            // 逐个添加分类选项
            for (optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                add(new StationFilter(
                        String.valueOf(optionIndex),  // 索引值
                        categories.get(optionIndex),  // 分类名称
                        optionIndex == param  // 与参数值相同则选中
                ));
            }
        }};

        // Options are laid out in three columns.
        views.listView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterList);
        views.listView.setAdapter(adapter);
        paramValues.put(bean.getParamKey(), bean.getParamValue());
    }
    // 填充列表
    private void fillRecyclerList(String title, List<StationFilter> filters, AnalysisReturnParamBean bean) {
        views.listLayout.setVisibility(View.VISIBLE);
        views.listLayout.setTag(bean.getParamKey());
        views.listName.setText(TextUtils.isEmpty(title) ? bean.getParamName() : title);
        views.listView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filters);
        views.listView.setAdapter(adapter);
        paramValues.put(bean.getParamKey(), bean.getParamValue());
    }

    // 验证输入
    private boolean validateInputs() {
        if (views.oneInputLayout.getVisibility() == View.VISIBLE) {
            String value = views.oneInputValue.getText().toString().trim();
            // The text must pass PercentValidator before it is accepted.
            if (!PercentValidator.isValidPercentString(value)) {
                return false;
            }
        }

        if (views.twoInputLayout.getVisibility() == View.VISIBLE) {
            String minStr = views.twoInputMin.getText().toString().trim();
            String maxStr = views.twoInputMax.getText().toString().trim();

            if (!PercentValidator.isValidPercentString(minStr) ||
                    !PercentValidator.isValidPercentString(maxStr)) {
                return false;
            }

            // Float.valueOf runs only after both strings pass the percent check; min must be
            // strictly below max, so "20" and "20" are rejected.
            if (Float.valueOf(minStr) >= Float.valueOf(maxStr)) {
                ToastUtils.showShort(R.string.nx_shortcut_intervalLeftMoreRight);
                return false;
            }
        }
        return true;
    }

    // 公共方法，获取初始参数值
    public Map<String, String> getParamValues() {
        // Returns the live map, not a copy.
        return paramValues;
    }

    // 公共方法，获取修改后的JSON结果
    public String getResultJson() {
        return resultJson;
    }

    // 公共方法，判断参数是否发生变化
    public boolean hasChanges(){
        // True when any recorded starting value differs from the current inputs; as a side effect
        // it sets resultJson, so call it before getResultJson.
        return !CollectionJsonUtils.matchesAllEntries(getParamValues(),collectParams());
    }

    // 注册监听器
    public void setActionListener(DialogActionListener listener) {
        this.listener = listener;
    }

    // 输入框加列表（单选）
    public void showWithOptionList(Context context,List<AnalysisReturnParamBean> bean ,String title1, List<StationFilter> filters, String title) {
        prepareDialog(context);
        if (views == null) return;
        // Needs exactly two beans, the first for the input field and the second for the list;
        // otherwise the dialog is reset but not shown.
        if(bean.size() == 2 && filters != null){
            fillOneInput(bean.get(0), title1);
            fillRecyclerList(title, filters, bean.get(1));
            dialog.show();
        }
    }

    // 单个输入框
    public void showSingleInput(Context context, AnalysisReturnParamBean bean, String title) {
        prepareDialog(context);
        if (views == null) return;
        fillOneInput(bean, title);
        dialog.show();
    }

    // 单选列表
    public void showOptionInput(Context context, AnalysisReturnParamBean bean, String title, List<String> categories) {
        prepareDialog(context);
        // The categories list is not checked and must not be null.
        if (views == null || bean == null) return;
        fillOptionList(bean, title, categories);
        dialog.show();
    }

}
