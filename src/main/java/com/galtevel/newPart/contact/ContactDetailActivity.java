/*
 * Shows one contact, passed in as a serialized ContactBean.ListBean under the "bean" extra, and
 * lets users with the app_contactList_manage permission edit and save it. initView binds the
 * fields, starts them read-only, fills them from the bean and wires phone taps to a call dialog.
 * The right title button toggles editing. Finishing an edit first checks that customer name and
 * address are filled, then a confirm dialog either saves through the presenter or refills the
 * fields from the bean.
 */
package com.galtevel.newPart.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.newPart.bean.ContactBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactDetailActivity extends NxBaseActivity<ContactPresenter> implements View.OnClickListener {

    private static final String TAG = ContactDetailActivity.class.getSimpleName();

    private EditText firstContactEdit;
    private EditText firstContactPhoneEdit;
    private EditText secondContactEdit;
    private EditText secondContactPhoneEdit;
    private EditText mailEdit;
    private EditText addressEdit;
    private EditText descEdit;
    private EditText customerNameEdit;//客户名
    private TextView nameText;
    private TextView countText;
    /**
     * True while the fields are editable. The tv_right label mirrors it, and bindCallClick
     * compares that label rather than reading this flag.
     */
    private boolean editing = false;

    /**
     * The contact being shown. saveContact writes the edited values into this same object before
     * sending it, and fillData reads from it to show or restore values.
     */
    private ContactBean.ListBean bean;
    @Override
    protected int getLayoutId() {
        return R.layout.contact_detail_layout;
    }

    @Override
    protected ContactPresenter setPresenter() {
        return new ContactPresenter();
    }

    @Override
    protected void initView() {
        tv_right.setOnClickListener(this);
        firstContactEdit = (EditText) findViewById(R.id.edit_firstContact);
        firstContactPhoneEdit = (EditText) findViewById(R.id.edit_firstContactPhone);
        secondContactEdit = (EditText) findViewById(R.id.edit_twoContact);
        secondContactPhoneEdit = (EditText) findViewById(R.id.edit_twoContactPhone);
        mailEdit = (EditText) findViewById(R.id.edit_mail);
        addressEdit = (EditText) findViewById(R.id.edit_address);
        descEdit = (EditText) findViewById(R.id.limitEt_add_contact);
        // The counter shows the description length out of 100, but this listener does not cut text
        // beyond 100 characters. It runs only on text changes, so the counter stays blank until
        // fillData sets the description, which happens after countText is found.
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                countText.setText(editable.length() + "/100");
            }
        });
        nameText = (TextView) findViewById(R.id.contact_detail_name);
        countText = (TextView) findViewById(R.id.contact_count_num);
        customerNameEdit = (EditText) findViewById(R.id.contact_detail_customName);

        // Without the permission the edit button is hidden, so the page stays read-only.
        if (!PermissionChecker.getInstance().hasAuth("app_contactList_manage")){
            tv_right.setVisibility(View.GONE);
        }
        setEditable(editing);
        bean = (ContactBean.ListBean) getIntent().getSerializableExtra("bean");
        fillData();
        // Must run after fillData, because each listener captures the phone text present at that
        // moment. A number changed later in the session is not what the call dialog receives.
        bindCallClick(firstContactPhoneEdit, secondContactPhoneEdit);
    }


    private void setEditable(boolean editable) {
        tv_right.setText(editable ? R.string.nx_finish : R.string.nx_editor);
        firstContactEdit.setEnabled(editable);
        // Phone fields toggle focusability instead of being disabled, because a disabled view gets
        // no clicks and the call dialog would then never open.
        firstContactPhoneEdit.setFocusableInTouchMode(editable);
        firstContactPhoneEdit.setFocusable(editable);

        secondContactEdit.setEnabled(editable);
        secondContactPhoneEdit.setFocusableInTouchMode(editable);
        secondContactPhoneEdit.setFocusable(editable);

        mailEdit.setEnabled(editable);
        addressEdit.setEnabled(editable);
        descEdit.setEnabled(editable);
        customerNameEdit.setEnabled(editable);
    }

    private void bindCallClick(EditText... editTexts) {
        for(EditText editText : editTexts) {
            final String content = editText.getText().toString();
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The call dialog opens only while the button shows the edit label, that is,
                    // in read-only mode.
                    if (getString(R.string.nx_editor).equals(tv_right.getText().toString())) {
                        DialogUtils.showCallDialog(mContext, content);
                    }
                }
            });
        }
    }

    private void fillData() {
        // With no bean, the fields stay empty and the name title is not set.
        if (bean == null) return;
        nameText.setText(StringUtil.toDisplayText(bean.getCustomerName()));
        customerNameEdit.setText(bean.getCustomerName());
        firstContactEdit.setText(bean.getFirstContact());
        firstContactPhoneEdit.setText(bean.getFirstContactPhone());

        secondContactEdit.setText(bean.getSencodContact());
        secondContactPhoneEdit.setText(bean.getSencodContactPhone());

        mailEdit.setText(bean.getCustomerEmail());
        addressEdit.setText(bean.getAddress());
        descEdit.setText(bean.getDescs());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right) {
            if (PermissionChecker.getInstance().hasAuth("app_contactList_manage")) {
                // The flag is toggled first, so a new read-only state means the user has just
                // pressed finish.
                editing = !editing;
                if (!editing) {
                    if (TextUtils.isEmpty(customerNameEdit.getText().toString()) || TextUtils.isEmpty(addressEdit.getText().toString())) {
                        AppToast.showResToast(R.string.nx_shortcut_customerNameAddressNull);
                        // Editing is restored so the user stays in edit mode to fill in the
                        // missing name or address.
                        editing = true;
                        return;
                    }
                    DialogUtils2.showConfirmDialogWithCancel(this,
                            "",
                            getString(R.string.nx_shortcut_confirmCompleteUpdate),
                            getString(R.string.confirm),
                            getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    saveContact();
                                }
                            }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fillData();
                        }
                    });
                }
                // This runs right after the dialog is shown, so the fields lock before the user
                // confirms or cancels; cancel then refills them from the unchanged bean.
                setEditable(editing);
            } else {
                AppToast.showResToast(R.string.nx_shortcut_noRight);
            }
        }
    }



    private void saveContact() {
        if (bean != null) {
            String fristName = firstContactEdit.getText().toString();
            String firtPhone = firstContactPhoneEdit.getText().toString();

            String secondName = secondContactEdit.getText().toString();
            String secondPhone = secondContactPhoneEdit.getText().toString();

            String customerName = customerNameEdit.getText().toString();


            bean.setFirstContactPhone(firtPhone);
            bean.setFirstContact(fristName);

            bean.setSencodContact(secondName);
            bean.setSencodContactPhone(secondPhone);

            bean.setAddress(addressEdit.getText().toString());
            bean.setCustomerEmail(mailEdit.getText().toString());
            bean.setDescs(descEdit.getText().toString());
            bean.setCustomerName(customerName);
            showLoading();
            // Values are written into bean before the request is sent, so a failed update still
            // leaves the edited values in the object.
            presenter.updateContact(bean, new StringCallback() {
                @Override
                public void onResponse(Object response, int id) {
                   dismissLoading();
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        // optBoolean returns false when "success" is absent, which is reported as
                        // a failure. The screen closes in either case; only a reply that is not
                        // valid JSON keeps it open.
                        boolean success = json.optBoolean("success");
                        AppToast.showResToast(success ? R.string.update_success : R.string.update_fail);
                        ContactDetailActivity.this.finish();
                    } catch (JSONException e) {
                        AppToast.showResToast(R.string.update_fail);
                    }
                }
            });

        }
    }
}
