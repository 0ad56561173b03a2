/*
 * Collects a new contact's fields and submits them through the presenter. initView builds the
 * input rows in code, adds them to the input layout in a fixed order and switches them to edit
 * mode. The confirm button checks that name and address are filled, asks for confirmation in a
 * dialog and then posts the values. On success the screen closes, and the list screen reloads in
 * its onResume.
 */
package com.galtevel.newPart.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 联系人-新建
 */
public class NewContactActivity extends NxBaseActivity<ContactPresenter> implements View.OnClickListener {
    private LinearLayout inputLayout;
    private Button confirmButton;
    private DetailItemView customerNameView, addressView;
    private DetailItemView mailView, firstContactView, firstPhoneView, secondContactView, secondPhoneView;
    private LimitNumTipEditText descEditText;

    @Override
    protected ContactPresenter setPresenter() {
        return new ContactPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_contact;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.iv_add);
        inputLayout = (LinearLayout) findViewById(R.id.input_layout);
        descEditText = (LimitNumTipEditText) findViewById(R.id.limitEt_add_contact);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        initItems();
        // The argument order is the on-screen row order, so mailView is shown last although it is
        // created before the address row.
        addItemViews(customerNameView, addressView, firstContactView, firstPhoneView, secondContactView, secondPhoneView, mailView);
    }

    /**
     * 内容检测
     */
    private boolean areRequiredFieldsFilled(DetailItemView... confirmViews) {
        // Returns false at the first row whose value is empty; a value made only of spaces is not
        // empty and passes.
        for (DetailItemView itemView : confirmViews) {
            String value = itemView.getResultValue();
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }


    private void initItems() {
        // The first argument is the row's tag, which addItemViews matches to add spacing.
        // submitContact sets the server field names itself, so the tags never reach the request.
        firstContactView = new DetailItemView("firstContact", getString(R.string.nx_shortcut_firstContact), "", DetailItemView.ItemType.EDIT_INPUT);
        firstPhoneView = new DetailItemView("firstContactPhone", getString(R.string.nx_shortcut_firstContactPhone), "", DetailItemView.ItemType.EDIT_INPUT_PHONE);
        secondContactView = new DetailItemView("twoContact", getString(R.string.nx_shortcut_secondContact), "", DetailItemView.ItemType.EDIT_INPUT);
        secondPhoneView = new DetailItemView("twoContactPhone", getString(R.string.nx_shortcut_secondContactPhone), "", DetailItemView.ItemType.EDIT_INPUT_PHONE);
        customerNameView = new DetailItemView("customName", getString(R.string.nx_shortcut_customerName), "", DetailItemView.ItemType.EDIT_INPUT);
        // The rows flagged here are the same two that the confirm handler requires.
        customerNameView.setMustTag(true);
        mailView = new DetailItemView("mail", getString(R.string.nx_shortcut_customerMail), "", DetailItemView.ItemType.EDIT_INPUT);
        addressView = new DetailItemView("address", getString(R.string.nx_shortcut_customerAddre), "", DetailItemView.ItemType.EDIT_INPUT);
        addressView.setMustTag(true);
    }

    private void addItemViews(DetailItemView... item) {
        for (DetailItemView itemView : item) {
            final LinearLayout layout = (LinearLayout) itemView.getView();
            switch (itemView.getTag()) {
                case "firstContactPhone":
                case "address":
                case "twoContactPhone":
                    if (null == layout) {
                        break;
                    }
                    // The margin is set in a posted task, which runs after the row has been added
                    // below and has received layout params from its parent. It leaves a 10 dp gap
                    // under the first-phone, address and second-phone rows.
                    layout.post(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                            if (params != null) {
                                params.setMargins(0, 0, 0, Utils.dp2Px(NewContactActivity.this, 10.0F));
                            }
                        }
                    });
                    break;
            }

            inputLayout.addView(layout);
            // Edit mode and visibility are applied only after the row is attached to the input
            // layout.
            itemView.setEditMode(true);
            itemView.updateVisibility();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Only name and address are required; all other fields may be sent empty.
                if (!areRequiredFieldsFilled(customerNameView, addressView)) {
                    AppToast.showResToast(R.string.nx_shortcut_needFillRequiredFields);
                    return;
                }
                // Nothing is sent until the user confirms in the dialog.
                DialogUtil.showChooseDialog(this, "", getString(R.string.nx_shortcut_confirmCompleteNew), getString(R.string.confirm), getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitContact();
                    }
                });
                break;
        }

    }

    private void submitContact() {
        HashMap<String, String> params = new HashMap<>();
        params.put("address", addressView.getResultValue());
        params.put("customerEmail", mailView.getResultValue());
        params.put("customerName", customerNameView.getResultValue());
        // The description comes from the free-text box rather than from a DetailItemView row.
        params.put("descs", descEditText.getText().toString());
        params.put("firstContact", firstContactView.getResultValue());
        params.put("firstContactPhone", firstPhoneView.getResultValue());
        params.put("sencodContact", secondContactView.getResultValue());
        params.put("sencodContactPhone", secondPhoneView.getResultValue());
        presenter.addContact(params, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    if (obj.optBoolean("success")) {
                        AppToast.showResToast(R.string.nx_om_new_success);
                        // Closing returns to the list, whose onResume reloads the contacts.
                        NewContactActivity.this.finish();
                    } else {
                        // The server's message is shown if present; otherwise a generic add-failed
                        // text is shown.
                        String msg = obj.optString("message");
                        AppToast.showToast(TextUtils.isEmpty(msg) ? getString(R.string.nx_tip_add_failed) : msg);
                    }
                } catch (JSONException e) {
                    // An unparseable reply only prints a stack trace and leaves the screen open
                    // with no message.
                    e.printStackTrace();
                }
            }
        });
    }
}
