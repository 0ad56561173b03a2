/*
 * Binds the find-password layout to typed fields: four EditText inputs, two LinearLayout sections,
 * a StepView and six TextViews, all under a RelativeLayout root. inflate builds the view tree and
 * delegates to bind, which resolves each id in turn and builds the binding only when all thirteen
 * are present. Otherwise bind throws and names the first absent id. The object holds no state
 * beyond these final references, so one instance belongs to one inflated tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.StepView;

public final class NxActivityFindPwdBinding implements ViewBinding {
    /**
     * Narrowed to RelativeLayout; bind casts the view it is given, so a root of any other type
     * fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etInputAccount;

    @NonNull
    public final EditText etInputPsw;

    @NonNull
    public final EditText etInputPswConfirm;

    @NonNull
    public final EditText etInputVerifyCode;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llPassword;

    /**
     * StepView is a custom class; bind only requires that the view at R.id.stepview is of that
     * class, and nothing here configures it.
     */
    @NonNull
    public final StepView stepview;

    @NonNull
    public final TextView tvAccountTitle;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvPasswordConfirmTitle;

    @NonNull
    public final TextView tvPasswordTitle;

    @NonNull
    public final TextView tvSendVerifyCode;

    @NonNull
    public final TextView tvVerifyCodeTitle;

    /**
     * Reachable only through bind, so every argument has already passed its null check.
     */
    private NxActivityFindPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputAccount,
                                     @NonNull EditText etInputPsw, @NonNull EditText etInputPswConfirm,
                                     @NonNull EditText etInputVerifyCode, @NonNull LinearLayout llAccount,
                                     @NonNull LinearLayout llPassword, @NonNull StepView stepview,
                                     @NonNull TextView tvAccountTitle, @NonNull TextView tvNextStep,
                                     @NonNull TextView tvPasswordConfirmTitle, @NonNull TextView tvPasswordTitle,
                                     @NonNull TextView tvSendVerifyCode, @NonNull TextView tvVerifyCodeTitle) {
        this.rootView = rootView;
        this.etInputAccount = etInputAccount;
        this.etInputPsw = etInputPsw;
        this.etInputPswConfirm = etInputPswConfirm;
        this.etInputVerifyCode = etInputVerifyCode;
        this.llAccount = llAccount;
        this.llPassword = llPassword;
        this.stepview = stepview;
        this.tvAccountTitle = tvAccountTitle;
        this.tvNextStep = tvNextStep;
        this.tvPasswordConfirmTitle = tvPasswordConfirmTitle;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvSendVerifyCode = tvSendVerifyCode;
        this.tvVerifyCodeTitle = tvVerifyCodeTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached tree: null parent and no attach, so the root's layout params
        // from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // container while still returning the layout root; addView below does the attaching.
        View root = inflater.inflate(R.layout.nx_activity_find_pwd, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxActivityFindPwdBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id, which names it in the exception.
        int id;
        // The label marks a plain block, not a loop; break skips the return and falls through to
        // the error path. Lookups run in declaration order, so with both et_input_psw and
        // tv_next_step missing, the message names et_input_psw.
        missingId: {
            id = R.id.et_input_account;
            // The id is stored before the lookup so that a failed check leaves the right id behind
            // for the error message.
            EditText etInputAccount = rootView.findViewById(id);
            if (etInputAccount == null) {
                break missingId;
            }

            id = R.id.et_input_psw;
            EditText etInputPsw = rootView.findViewById(id);
            if (etInputPsw == null) {
                break missingId;
            }

            id = R.id.et_input_psw_confirm;
            EditText etInputPswConfirm = rootView.findViewById(id);
            if (etInputPswConfirm == null) {
                break missingId;
            }

            id = R.id.et_input_verify_code;
            EditText etInputVerifyCode = rootView.findViewById(id);
            if (etInputVerifyCode == null) {
                break missingId;
            }

            id = R.id.ll_account;
            LinearLayout llAccount = rootView.findViewById(id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.ll_password;
            LinearLayout llPassword = rootView.findViewById(id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.stepview;
            // A view of a different class at this id throws ClassCastException on assignment
            // instead of reaching the missing-view path.
            StepView stepview = rootView.findViewById(id);
            if (stepview == null) {
                break missingId;
            }

            id = R.id.tv_account_title;
            TextView tvAccountTitle = rootView.findViewById(id);
            if (tvAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            TextView tvNextStep = rootView.findViewById(id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.tv_password_confirm_title;
            TextView tvPasswordConfirmTitle = rootView.findViewById(id);
            if (tvPasswordConfirmTitle == null) {
                break missingId;
            }

            id = R.id.tv_password_title;
            TextView tvPasswordTitle = rootView.findViewById(id);
            if (tvPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_send_verify_code;
            TextView tvSendVerifyCode = rootView.findViewById(id);
            if (tvSendVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_verify_code_title;
            TextView tvVerifyCodeTitle = rootView.findViewById(id);
            if (tvVerifyCodeTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen checks pass; the RelativeLayout cast fails with
            // ClassCastException if bind was given a root of another type.
            return new NxActivityFindPwdBinding((RelativeLayout) rootView, etInputAccount, etInputPsw,
                    etInputPswConfirm, etInputVerifyCode, llAccount, llPassword, stepview, tvAccountTitle,
                    tvNextStep, tvPasswordConfirmTitle, tvPasswordTitle, tvSendVerifyCode, tvVerifyCodeTitle);
        }
        // getResourceName turns the integer id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
