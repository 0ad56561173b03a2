/*
 * Binds the ce_login_activity layout to final, typed references for its FrameLayout root and
 * twenty-nine child views, so callers need no lookups of their own. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each child by id in a fixed order. If every
 * view is present, it builds the instance through the private constructor; otherwise it throws and
 * names the first id it could not find. As a result, every instance has all fields non-null, and
 * getRoot returns the root that bind was given.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

/**
 * Holds one final reference per looked-up view plus the root. The constructor is private and bind
 * is its only caller, so every instance has passed all twenty-nine null checks.
 */
public final class CeLoginActivityBinding implements ViewBinding {
    /**
     * The view handed to bind, stored as a FrameLayout and returned by getRoot. bind casts to this
     * type only after every child lookup has succeeded, so a root of another type fails with
     * ClassCastException rather than with the missing-view message.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The four MyEditText fields and identifyCodeEdit are cast from findViewById results. The
     * layout must declare these ids with these classes or subclasses; otherwise bind throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final MyEditText etIdentifyEmail;

    @NonNull
    public final MyEditText etInputAccount;

    @NonNull
    public final MyEditText etInputPsw;

    @NonNull
    public final MyEditText etInputVerifyCode;

    @NonNull
    public final EditText identifyCodeEdit;

    @NonNull
    public final RelativeLayout identifyCodeLayout;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final ImageView ivAccount;

    @NonNull
    public final ImageView ivAccountCode;

    @NonNull
    public final SimpleDraweeView ivCeLoginLogo;

    @NonNull
    public final SimpleDraweeView ivCeLoginStartup;

    @NonNull
    public final ImageView ivPsw;

    @NonNull
    public final LinearLayout llLoginCode;

    @NonNull
    public final LinearLayout llLoginPassword;

    @NonNull
    public final RelativeLayout rlIdentifyEmail;

    @NonNull
    public final CheckBox switchPwdCb;

    @NonNull
    public final TabLayout tablayoutSwitch;

    @NonNull
    public final TextView tvCeLogoTitle;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvGetEmail;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginSettting;

    @NonNull
    public final TextView tvLoginVisitor;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvRegisterAccount;

    /**
     * Typed ImageView although the tv fields around it are TextViews. Code using it gets ImageView
     * methods, and a TextView at tv_setting would make bind throw ClassCastException.
     */
    @NonNull
    public final ImageView tvSetting;

    /**
     * The three line fields are plain View, so bind casts none of them, and any view type carrying
     * the id satisfies the lookup.
     */
    @NonNull
    public final View viewAccountLine;

    @NonNull
    public final View viewAccountLineCode;

    @NonNull
    public final View viewPswLine;

    /**
     * Only stores its arguments and checks nothing itself. It relies on bind having rejected every
     * null, which is why it stays private.
     */
    private CeLoginActivityBinding(@NonNull FrameLayout rootView, @NonNull MyEditText etIdentifyEmail,
            @NonNull MyEditText etInputAccount, @NonNull MyEditText etInputPsw,
            @NonNull MyEditText etInputVerifyCode, @NonNull EditText identifyCodeEdit,
            @NonNull RelativeLayout identifyCodeLayout, @NonNull ImageView imgCode,
            @NonNull ImageView ivAccount, @NonNull ImageView ivAccountCode,
            @NonNull SimpleDraweeView ivCeLoginLogo, @NonNull SimpleDraweeView ivCeLoginStartup,
            @NonNull ImageView ivPsw, @NonNull LinearLayout llLoginCode,
            @NonNull LinearLayout llLoginPassword, @NonNull RelativeLayout rlIdentifyEmail,
            @NonNull CheckBox switchPwdCb, @NonNull TabLayout tablayoutSwitch,
            @NonNull TextView tvCeLogoTitle, @NonNull TextView tvForgetPassword,
            @NonNull TextView tvGetEmail, @NonNull TextView tvLogin, @NonNull TextView tvLoginSettting,
            @NonNull TextView tvLoginVisitor, @NonNull TextView tvRegister,
            @NonNull TextView tvRegisterAccount, @NonNull ImageView tvSetting,
            @NonNull View viewAccountLine, @NonNull View viewAccountLineCode,
            @NonNull View viewPswLine) {
        this.rootView = rootView;
        this.etIdentifyEmail = etIdentifyEmail;
        this.etInputAccount = etInputAccount;
        this.etInputPsw = etInputPsw;
        this.etInputVerifyCode = etInputVerifyCode;
        this.identifyCodeEdit = identifyCodeEdit;
        this.identifyCodeLayout = identifyCodeLayout;
        this.imgCode = imgCode;
        this.ivAccount = ivAccount;
        this.ivAccountCode = ivAccountCode;
        this.ivCeLoginLogo = ivCeLoginLogo;
        this.ivCeLoginStartup = ivCeLoginStartup;
        this.ivPsw = ivPsw;
        this.llLoginCode = llLoginCode;
        this.llLoginPassword = llLoginPassword;
        this.rlIdentifyEmail = rlIdentifyEmail;
        this.switchPwdCb = switchPwdCb;
        this.tablayoutSwitch = tablayoutSwitch;
        this.tvCeLogoTitle = tvCeLogoTitle;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGetEmail = tvGetEmail;
        this.tvLogin = tvLogin;
        this.tvLoginSettting = tvLoginSettting;
        this.tvLoginVisitor = tvLoginVisitor;
        this.tvRegister = tvRegister;
        this.tvRegisterAccount = tvRegisterAccount;
        this.tvSetting = tvSetting;
        this.viewAccountLine = viewAccountLine;
        this.viewAccountLineCode = viewAccountLineCode;
        this.viewPswLine = viewPswLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView.
     */
    @NonNull
    public static CeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false while still passing parent. The root's layout
        // parameters are therefore built for the parent's type, attachment is left to the next
        // step, and the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.ce_login_activity, parent, false);
        // Attaching after inflation means bind always receives the layout's own root, never the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeLoginActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block and skips the return. Control then falls
        // through to the error code below, with id still set to the view that was missing.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. For example, if the layout
            // lacked both iv_account and iv_psw, the first seven lookups succeed, id is left at
            // R.id.iv_account, and only that name is reported.
            id = R.id.et_identify_email;
            MyEditText etIdentifyEmail = (MyEditText) rootView.findViewById(id);
            if (etIdentifyEmail == null) {
                break missingId;
            }

            id = R.id.et_input_account;
            MyEditText etInputAccount = (MyEditText) rootView.findViewById(id);
            if (etInputAccount == null) {
                break missingId;
            }

            id = R.id.et_input_psw;
            MyEditText etInputPsw = (MyEditText) rootView.findViewById(id);
            if (etInputPsw == null) {
                break missingId;
            }

            id = R.id.et_input_verify_code;
            MyEditText etInputVerifyCode = (MyEditText) rootView.findViewById(id);
            if (etInputVerifyCode == null) {
                break missingId;
            }

            id = R.id.identify_code_edit;
            EditText identifyCodeEdit = (EditText) rootView.findViewById(id);
            if (identifyCodeEdit == null) {
                break missingId;
            }

            id = R.id.identify_code_layout;
            RelativeLayout identifyCodeLayout = (RelativeLayout) rootView.findViewById(id);
            if (identifyCodeLayout == null) {
                break missingId;
            }

            id = R.id.img_code;
            ImageView imgCode = (ImageView) rootView.findViewById(id);
            if (imgCode == null) {
                break missingId;
            }

            id = R.id.iv_account;
            ImageView ivAccount = (ImageView) rootView.findViewById(id);
            if (ivAccount == null) {
                break missingId;
            }

            id = R.id.iv_account_code;
            ImageView ivAccountCode = (ImageView) rootView.findViewById(id);
            if (ivAccountCode == null) {
                break missingId;
            }

            id = R.id.iv_ce_login_logo;
            SimpleDraweeView ivCeLoginLogo = (SimpleDraweeView) rootView.findViewById(id);
            if (ivCeLoginLogo == null) {
                break missingId;
            }

            id = R.id.iv_ce_login_startup;
            SimpleDraweeView ivCeLoginStartup = (SimpleDraweeView) rootView.findViewById(id);
            if (ivCeLoginStartup == null) {
                break missingId;
            }

            id = R.id.iv_psw;
            ImageView ivPsw = (ImageView) rootView.findViewById(id);
            if (ivPsw == null) {
                break missingId;
            }

            id = R.id.ll_login_code;
            LinearLayout llLoginCode = (LinearLayout) rootView.findViewById(id);
            if (llLoginCode == null) {
                break missingId;
            }

            id = R.id.ll_login_password;
            LinearLayout llLoginPassword = (LinearLayout) rootView.findViewById(id);
            if (llLoginPassword == null) {
                break missingId;
            }

            id = R.id.rl_identify_email;
            RelativeLayout rlIdentifyEmail = (RelativeLayout) rootView.findViewById(id);
            if (rlIdentifyEmail == null) {
                break missingId;
            }

            id = R.id.switch_pwd_cb;
            CheckBox switchPwdCb = (CheckBox) rootView.findViewById(id);
            if (switchPwdCb == null) {
                break missingId;
            }

            id = R.id.tablayout_switch;
            TabLayout tablayoutSwitch = (TabLayout) rootView.findViewById(id);
            if (tablayoutSwitch == null) {
                break missingId;
            }

            id = R.id.tv_ce_logo_title;
            TextView tvCeLogoTitle = (TextView) rootView.findViewById(id);
            if (tvCeLogoTitle == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = (TextView) rootView.findViewById(id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_get_email;
            TextView tvGetEmail = (TextView) rootView.findViewById(id);
            if (tvGetEmail == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = (TextView) rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_settting;
            TextView tvLoginSettting = (TextView) rootView.findViewById(id);
            if (tvLoginSettting == null) {
                break missingId;
            }

            id = R.id.tv_login_visitor;
            TextView tvLoginVisitor = (TextView) rootView.findViewById(id);
            if (tvLoginVisitor == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = (TextView) rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_register_account;
            TextView tvRegisterAccount = (TextView) rootView.findViewById(id);
            if (tvRegisterAccount == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            ImageView tvSetting = (ImageView) rootView.findViewById(id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.view_account_line;
            View viewAccountLine = rootView.findViewById(id);
            if (viewAccountLine == null) {
                break missingId;
            }

            id = R.id.view_account_line_code;
            View viewAccountLineCode = rootView.findViewById(id);
            if (viewAccountLineCode == null) {
                break missingId;
            }

            id = R.id.view_psw_line;
            View viewPswLine = rootView.findViewById(id);
            if (viewPswLine == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups returned views. The root is cast to
            // FrameLayout here, after the children.
            return new CeLoginActivityBinding((FrameLayout) rootView, etIdentifyEmail, etInputAccount,
                    etInputPsw, etInputVerifyCode, identifyCodeEdit, identifyCodeLayout, imgCode,
                    ivAccount, ivAccountCode, ivCeLoginLogo, ivCeLoginStartup, ivPsw, llLoginCode,
                    llLoginPassword, rlIdentifyEmail, switchPwdCb, tablayoutSwitch, tvCeLogoTitle,
                    tvForgetPassword, tvGetEmail, tvLogin, tvLoginSettting, tvLoginVisitor,
                    tvRegister, tvRegisterAccount, tvSetting, viewAccountLine, viewAccountLineCode,
                    viewPswLine);
        }
        // getResourceName turns the integer id into its full name, in package:type/entry form, for
        // the message. It throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException with this message when a layout lacks a required id;
        // bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
