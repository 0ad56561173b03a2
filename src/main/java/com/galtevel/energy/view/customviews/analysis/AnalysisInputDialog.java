/*
 * Shows a centred dialog that cannot be cancelled by the user, with one editable row per item, and
 * hands the edited list back through a listener. createDialog builds the dialog and its
 * RecyclerView adapter once, and showDialog swaps in the caller's list, rebinds it and shows the
 * dialog if it is hidden. Each row's EditText writes its text straight into the bound InputItem.
 * So the list given to onConfirm or onCancel is the caller's own list, now holding the edited
 * values.
 */
package com.galtevel.energy.view.customviews.analysis;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AnalysisInputDialog {
    /**
     * Built once on the first showDialog and then reused, with only its rows replaced on later
     * calls.
     */
    private DialogPlus dialog;
    private RecyclerView recyclerView;
    private InputItemAdapter adapter;
    private InputDialogListener listener;
    private Context context;
    /**
     * Same list object the caller passed to showDialog, and it is forwarded as-is to the listener
     * callbacks.
     */
    private List<InputItem> items = new ArrayList<>();

    /**
     * Builds the view tree only when no dialog exists yet. Later calls only update the stored
     * context and return the existing dialog.
     */
    private DialogPlus createDialog(Context context) {
        this.context = context;
        if (dialog == null) {
            View view = View.inflate(MyApplication.getContext(), R.layout.nx_analysis_input_dialog, null);
            recyclerView = (RecyclerView) view.findViewById(R.id.rcv_analysis_common_dialog);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager
                    .VERTICAL,false));
            adapter = new InputItemAdapter();
            // Attaches the adapter to the list so that setNewData in showDialog refreshes the
            // rows.
            adapter.bindToRecyclerView(recyclerView);
            dialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.nx_search_white_bg)
                    .setMargin(Utils.dp2Px(context, 30.0f), 0, 
                            Utils.dp2Px(context, 30.0f), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setOnClickListener(new OnClickListener() {
                        // The dialog is not dismissed here, and setCancelable(false) blocks back
                        // and outside-touch dismissal. Closing it is left to the listener, which
                        // receives the dialog. Clicks on any other view id are ignored.
                        @Override
                        public void onClick(@NonNull DialogPlus dialog, @NonNull View view) {
                            
                            switch (view.getId()) {
                                case R.id.tv_analysis_common_dialog_cancel://取消
                                    if(listener != null){
                                        listener.onCancel(dialog,view,items);
                                    }
                                    break;
                                case R.id.tv_analysis_common_dialog_confirm://确定
                                    if(listener != null){
                                        listener.onConfirm(dialog,view,items);
                                    }
                                    break;
                            }
                        }
                    })
                    .create();       
        }
        return dialog;
    }

    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }

    /**
     * createDialog must run before the adapter is touched, because the adapter is created there.
     * Calling this while the dialog is already showing only replaces its rows.
     */
    public void showDialog(Context context,List<InputItem> items) {
        if(dialog == null){
            dialog = createDialog(context);
        }
        // The reference is kept rather than copied, so typing in a row changes the caller's
        // InputItem objects directly.
        this.items = items;
        adapter.setNewData(items);
        if(!dialog.isShowing()){
            dialog.show();
        }

    }

    /**
     * One row of the dialog. The value is mutable and overwritten on every edit of the row's
     * EditText. The other fields are shown as given.
     */
    public static class InputItem{
        private String label;
        private String name;
        private String separator;
        private String hint;
        private String unit2;
        private String value;

        /**
         *
         * @param label
         * @param name 名
         * @param value 填充内容
         * @param unit2
         */
        public InputItem(String label, String name,String value,
                         String unit2) {
            // Short form that uses ": " as the separator and no hint.
            this(label, name, ": ", null, value, unit2);
        }

        public InputItem(String label, String name, String separator,String hint,String value,
                         String unit2) {
            this.label = label;
            this.name = name;
            this.separator = separator;
            this.hint = hint;
            this.unit2 = unit2;
            this.value = value;
        }

        public String getUnit() {
            return unit2;
        }

        public String getValue() {
            return value;
        }

        public String getLabel(){
            return label;
        }

        public String getName(){
            return name;
        }

        public String getSeparator(){
            return separator;
        }

        /**
         * Called by the row's TextWatcher after each text change, so it holds exactly what the
         * field shows.
         */
        public void setValue(String dispatchRatio) {
            value = dispatchRatio;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Both callbacks get the dialog, the clicked view and the current list, including edits made
     * so far.
     */
    public interface InputDialogListener {
        void onConfirm(@NonNull DialogPlus dialog, @NonNull View view,List<InputItem> items);
        void onCancel(@NonNull DialogPlus dialog, @NonNull View view,List<InputItem> items);
    }

    private class InputItemAdapter extends BaseQuickAdapter<InputItem,BaseViewHolder>{

        public InputItemAdapter() {
            super(R.layout.nx_analysis_input_dialog_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, InputItem item) {
            helper.setText(R.id.tv_analysis_common_dialog_item_name,item.getName());
            helper.setText(R.id.tv_analysis_common_dialog_item_separator,item.getSeparator());
            // The tag must be set before setText. A recycled EditText already carries a watcher
            // that reads this tag on each change, so setting the text first would write the new
            // value into the previously bound item.
            helper.setTag(R.id.et_analysis_common_dialog_item_input,item);
            helper.setText(R.id.et_analysis_common_dialog_item_input,item.getValue());
            helper.setText(R.id.tv_analysis_common_dialog_item_input_unit,item.getUnit());
            final EditText input = helper.getView(R.id.et_analysis_common_dialog_item_input);
            // The keyed Boolean.TRUE tag marks that a watcher is already attached. Across rebinds
            // each EditText therefore gets exactly one watcher, and that watcher always follows
            // the item in the plain tag.
            if(input != null && input.getTag(R.id.et_analysis_common_dialog_item_input) == null){
                input.setTag(R.id.et_analysis_common_dialog_item_input, Boolean.TRUE);
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The key-less tag holds the InputItem set during binding. The keyed flag
                        // sits in a separate slot and does not interfere with it.
                        InputItem item = (InputItem) input.getTag();
                        if(item != null){
                            item.setValue(editable.toString());
                        }
                    }
                });
            }
        }
    }
}
