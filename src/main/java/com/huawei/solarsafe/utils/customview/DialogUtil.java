/*
 * Builds and shows the app's dialogs from static methods that keep no state between calls.
 * Prompt-style dialogs (error messages, yes/no choices and the clause prompt) go through
 * AlertDialogBuilder, with empty labels replaced by default strings and failures logged instead of
 * thrown. The other dialogs inflate a layout into a plain Dialog, attach the caller's listeners
 * and show it, and several return the Dialog so the caller can dismiss it. The household
 * setting-result dialog reads the first result entry and turns the result key string into
 * per-parameter success rows through three helper passes that append to one list in a fixed order.
 * Clause links are ClickableSpan subclasses that open a web page or a clause Activity.
 */
package com.huawei.solarsafe.utils.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.device.HouseHoldResultBean;
import com.huawei.solarsafe.bean.device.HouseholdRequestResult;
import com.huawei.solarsafe.bean.device.HouseholdSetResult;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.devicemanagement.HouseHoldSetResultAdpater;
import com.huawei.solarsafe.view.login.EmptyActivity;
import com.huawei.solarsafe.view.login.ProtectionClauseActivity;
import com.huawei.solarsafe.view.login.UseClauseActivity;
import com.huawei.solarsafe.view.stationmanagement.SubDevAdapter;
import com.galtevel.energy.base.BlueLinkSpan;
import com.galtevel.energy.view.common.CommonWebActivity;
import com.obsatro.baselibrary.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only helper. Callers pass the Context each dialog attaches to. Because these methods
 * inflate and show views, Android requires them to run on the UI thread.
 */
public class DialogUtil {
    /**
     * Log tag. It has the same text as the literal tag written by showReverseChooseDialog's catch
     * block.
     */
    private static final String TAG = "DialogUtils";

    /**
     * @Description: 显示错误信息提示框
     */
    public static void showErrorMsg(Context mContext, String msg) {
        // Shows msg with one negative button labelled R.string.determine_, with a null listener
        // and no positive button, and tells the builder the dialog is not cancelable. Any
        // exception while building or showing is logged and dropped. One example is a window token
        // error when mContext is a finishing Activity. The caller gets no signal that nothing
        // appeared.
        try {
            new AlertDialogBuilder(mContext).build().setMessage(msg).setCancelable(false).setNegativeButton(mContext.getString(R.string.determine_), true, null).show();
        } catch (Exception e) {
            // Logs only the exception's class and message. showErrorMsgWithClick passes the
            // throwable itself, which also records the stack trace.
            Log.e("Exception", e.toString());
        }
    }

    /**
     * @Description: 显示隐私声明提示框
     */
    public static void showPrivateDialog(Context mContext, View.OnClickListener yesListener, View.OnClickListener noListener) {
        // One-element holder shared by both link spans below. Each click clears it, stores the URL
        // it just built and reads index 0. As a result, the address is rebuilt from LocalData's
        // current getDIp() value on every tap rather than fixed when the dialog opens.
        final List<String> privateUrls = new ArrayList<>();

        // The link ranges are found by searching private_tips for the tv_use_clause and
        // tv_protection_clause texts, so every locale's private_tips must contain both verbatim.
        // If one is missing, indexOf returns -1 and setSpan receives a negative start, which
        // SpannableString rejects with an exception.
        String privatePolicyStr = mContext.getString(R.string.private_tips);
        String useClause = mContext.getString(R.string.tv_use_clause);
        String protectionClause = mContext.getString(R.string.tv_protection_clause);

        // Spans mark ranges of this one string, with an exclusive end. Example: if the use-clause
        // text has length 6 and starts at index 10, the first span covers 10 to 16.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
        // edge.
        SpannableString span = new SpannableString(privatePolicyStr);
        // BlueLinkSpan is subclassed here only to supply onClick. Drawing is not overridden, so
        // the link's look is whatever BlueLinkSpan defines.
        span.setSpan(new BlueLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                privateUrls.clear();
                // Builds the terms page address on the host from LocalData and opens it in
                // CommonWebActivity, titled with R.string.use_item. The locale query value is
                // fixed in the string rather than taken from the device settings.
                privateUrls.add("https://" + LocalData.getInstance().getDIp() +
                        "/registerindex.html?to=termsOfUse&locale=zh_CN");
                CommonWebActivity.start(mContext, mContext.getString(R.string.use_item), privateUrls.get(0));
            }
        }, privatePolicyStr.indexOf(useClause),
                privatePolicyStr.indexOf(useClause) + useClause.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same pattern as the first span, but over the protection-clause range. It opens the page
        // selected by the privacyClause query value, with the R.string.protection_clause title.
        span.setSpan(new BlueLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                privateUrls.clear();
                privateUrls.add("https://" + LocalData.getInstance().getDIp() +
                        "/registerindex.html?to=privacyClause&locale=zh_CN");
                CommonWebActivity.start(mContext, mContext.getString(R.string.protection_clause), privateUrls.get(0));
            }
        }, privatePolicyStr.indexOf(protectionClause),
                privatePolicyStr.indexOf(protectionClause) + protectionClause.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The message is a SpannableString, so this resolves to the CharSequence overload. That
        // overload uses setSpannableMessage, which keeps the link spans. The String overload would
        // receive no spans.
        showChooseDialog(mContext, mContext.getString(R.string.nx_push_alarm_level_hint), span,
                mContext.getString(R.string.confirm_str), mContext.getString(R.string.not_use), yesListener, noListener);
    }

    /**
     * Inflates private_support_dialog and wires the caller's yes, no and checkbox listeners. It
     * fills tvClause with an agreement sentence in which the two clause names are tappable, then
     * shows a full-size untitled Dialog. Neither button dismisses the dialog by itself. Closing is
     * left to the listeners acting on the returned Dialog, or to the back key, which stays
     * enabled.
     */
    public static Dialog showPrivateSupportDialog(final Context mContext, View.OnClickListener yesListener, View.OnClickListener noListener,
                                                  CompoundButton.OnCheckedChangeListener checkedListener) {
        // inflate is given a null root, so the root element's layout_ attributes are not applied.
        // setContentView later supplies MATCH_PARENT params instead. The annotation silences the
        // lint warning about the null root.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.private_support_dialog, null);

        CheckBox checkBox = view.findViewById(R.id.cbClause);
        TextView textView = view.findViewById(R.id.tvClause);
        Button yesBtn = view.findViewById(R.id.private_dialog_yes);
        Button noBtn = view.findViewById(R.id.private_dialog_no);

        yesBtn.setOnClickListener(yesListener);
        noBtn.setOnClickListener(noListener);
        // The checkbox state is reported only to checkedListener. Nothing in this method ties it
        // to the yes button's enabled state.
        checkBox.setOnCheckedChangeListener(checkedListener);

        // The sentence is assembled as tv_installer_agree, the use clause, he, then the protection
        // clause. Only the two clause pieces carry spans. Appending a SpannableString to the
        // builder copies its spans, shifted to their new offsets.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString useClauseSpan = new SpannableString(mContext.getResources().getString(R.string.tv_use_clause));
        // updateDrawState first lets ClickableSpan apply the default link color and underline,
        // then overrides both with the tv_protection_clause color and no underline. The clause
        // therefore shows as colored text without an underline.
        useClauseSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.tv_protection_clause));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The Intent carries no FLAG_ACTIVITY_NEW_TASK. Starting it works when mContext is
                // an Activity, while a non-Activity context makes Android's startActivity throw.
                Intent intent = new Intent(mContext, UseClauseActivity.class);
                mContext.startActivity(intent);
            }
        }, 0, useClauseSpan.length(), 0);

        // Second clause span: same styling as the first, but it opens ProtectionClauseActivity.
        SpannableString protectionClauseSpan = new SpannableString(mContext.getResources().getString(R.string.tv_protection_clause));
        protectionClauseSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.tv_protection_clause));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, ProtectionClauseActivity.class);
                mContext.startActivity(intent);
            }
        }, 0, protectionClauseSpan.length(), 0);

        builder.append(mContext.getResources().getString(R.string.tv_installer_agree)).append(useClauseSpan)
                .append(mContext.getResources().getString(R.string.he)).append(protectionClauseSpan);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it, their
        // onClick methods are never called. BufferType.SPANNABLE keeps the stored text spannable
        // for the movement method to work on.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);

        // A plain Dialog is used, so the inflated layout controls all the content. Outside touches
        // are ignored, but setCancelable keeps its default, so the back key can still cancel the
        // dialog.
        Dialog exitDialog = new Dialog(mContext);
        exitDialog.setCanceledOnTouchOutside(false);
        // Android rejects window feature requests once content has been added, so FEATURE_NO_TITLE
        // must be requested before setContentView.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        exitDialog.show();
        return exitDialog;
    }

    /**
     * Same dialog as the three-listener overload, except that a non-empty noBtnText or yesBtnText
     * replaces the layout's button label. The clause spans and Dialog setup are duplicated from
     * that overload, so a change to one needs the same change in the other.
     */
    public static Dialog showPrivateSupportDialog(final Context mContext, String noBtnText, String yesBtnText,
                                                  View.OnClickListener yesListener, View.OnClickListener noListener,
                                                  CompoundButton.OnCheckedChangeListener checkedListener) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.private_support_dialog, null);

        CheckBox checkBox = view.findViewById(R.id.cbClause);
        TextView textView = view.findViewById(R.id.tvClause);
        Button yesBtn = view.findViewById(R.id.private_dialog_yes);
        Button noBtn = view.findViewById(R.id.private_dialog_no);

        // TextUtils.isEmpty treats null and an empty string alike. Passing either one keeps the
        // label defined in private_support_dialog.
        if (!TextUtils.isEmpty(noBtnText)) {
            noBtn.setText(noBtnText);
        }
        if (!TextUtils.isEmpty(yesBtnText)) {
            yesBtn.setText(yesBtnText);
        }

        // Listeners are attached after the labels are set. The order does not matter for behavior,
        // because both must simply happen before show.
        yesBtn.setOnClickListener(yesListener);
        noBtn.setOnClickListener(noListener);
        checkBox.setOnCheckedChangeListener(checkedListener);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString useClauseSpan = new SpannableString(mContext.getResources().getString(R.string.tv_use_clause));
        useClauseSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.tv_protection_clause));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, UseClauseActivity.class);
                mContext.startActivity(intent);
            }
        }, 0, useClauseSpan.length(), 0);

        SpannableString protectionClauseSpan = new SpannableString(mContext.getResources().getString(R.string.tv_protection_clause));
        protectionClauseSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.tv_protection_clause));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, ProtectionClauseActivity.class);
                mContext.startActivity(intent);
            }
        }, 0, protectionClauseSpan.length(), 0);

        // Same sentence assembly as the other overload: agreement text, use clause, he, protection
        // clause, with only the clause pieces clickable.
        builder.append(mContext.getResources().getString(R.string.tv_installer_agree)).append(useClauseSpan)
                .append(mContext.getResources().getString(R.string.he)).append(protectionClauseSpan);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);

        // As in the other overload, outside touches do not cancel, the back key still does, and
        // the returned Dialog is how the caller's listeners close it.
        Dialog exitDialog = new Dialog(mContext);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        exitDialog.show();
        return exitDialog;
    }

    /**
     * Inflates push_cer_dialog, attaches the two listeners to its yes and no buttons, and shows
     * the dialog untitled at MATCH_PARENT size. Neither button closes the dialog here, so the
     * returned Dialog is the caller's handle for dismissing it.
     */
    public static Dialog showPushCerDialog(final Context mContext, View.OnClickListener yesListener, View.OnClickListener noListener) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.push_cer_dialog, null);

        Button yesBtn = (Button) view.findViewById(R.id.cer_dialog_yes);
        Button noBtn = (Button) view.findViewById(R.id.cer_dialog_no);
        yesBtn.setOnClickListener(yesListener);
        noBtn.setOnClickListener(noListener);

        Dialog exitDialog = new Dialog(mContext);
        // Outside touches do not cancel. setCancelable is left at its default, so the back key
        // still cancels.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        exitDialog.show();
        return exitDialog;
    }

    /**
     * Uses the cer_dialog layout with its checkbox hidden, so only the layout's own text and the
     * two buttons remain. showRootDialog reuses the same layout and also customises the tip and
     * the beizhu view.
     */
    public static Dialog showCerDialog(final Context mContext, View.OnClickListener yesListener, View.OnClickListener noListener) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.cer_dialog, null);

        Button yesBtn = view.findViewById(R.id.cer_dialog_yes);
        Button noBtn = view.findViewById(R.id.cer_dialog_no);
        CheckBox cb = view.findViewById(R.id.cer_dialog_cb);
        // GONE rather than INVISIBLE, so the checkbox takes no layout space at all.
        cb.setVisibility(View.GONE);
        yesBtn.setOnClickListener(yesListener);
        noBtn.setOnClickListener(noListener);

        Dialog exitDialog = new Dialog(mContext);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        exitDialog.show();
        return exitDialog;
    }

    /**
     * Reuses cer_dialog, sets tv_tip to the given text and color, and applies noteVisibility to
     * the beizhu view. Unlike showCerDialog, it disables cancelling entirely. Neither the back key
     * nor an outside touch closes it; only the caller's listeners, acting on the returned Dialog,
     * can.
     */
    public static Dialog showRootDialog(final Context mContext, View.OnClickListener yesListener, View.OnClickListener noListener,
                                        String tip, int tipColor, int noteVisibility) {

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.cer_dialog, null);

        Button yesBtn = view.findViewById(R.id.cer_dialog_yes);
        Button noBtn = view.findViewById(R.id.cer_dialog_no);
        CheckBox cb = view.findViewById(R.id.cer_dialog_cb);
        TextView tv = view.findViewById(R.id.tv_tip);
        View beizhu = view.findViewById(R.id.beizhu);
        // noteVisibility goes straight to setVisibility, so it must be View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        beizhu.setVisibility(noteVisibility);
        yesBtn.setOnClickListener(yesListener);
        noBtn.setOnClickListener(noListener);
        // tipColor is an ARGB color value such as 0xFFFF0000, not a resource id. An R.color id
        // passed here would be read as a raw color number and give an unrelated color.
        tv.setTextColor(tipColor);
        tv.setText(tip);
        cb.setVisibility(View.GONE);

        Dialog exitDialog = new Dialog(mContext);
        exitDialog.setCanceledOnTouchOutside(false);
        // setCancelable(false) also blocks the back key, which setCanceledOnTouchOutside(false)
        // alone would not do.
        exitDialog.setCancelable(false);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 显示选择提示窗口
     */
    @SuppressLint("InflateParams")
    public static void showChooseDialog(Context mContext, String title, String message, String buttonYesStr, String buttonNoStr, View.OnClickListener yesListener) {
        // Two-button prompt whose no button gets a null listener, leaving its behavior to
        // AlertDialogBuilder. Null or empty labels fall back to R.string.determine_ for yes and
        // R.string.cancel_ for no. Example: yes "" and no "Later" give the labels determine_ and
        // Later. An empty title skips setTitle. Any exception in the chain is logged rather than
        // thrown.
        try {
            if (TextUtils.isEmpty(buttonYesStr)) {
                buttonYesStr = mContext.getString(R.string.determine_);
            }
            if (TextUtils.isEmpty(buttonNoStr)) {
                buttonNoStr = mContext.getString(R.string.cancel_);
            }
            // The two branches differ only in the setTitle call. The rest of the chain should stay
            // identical in both when either is edited.
            if (TextUtils.isEmpty(title)) {
                new AlertDialogBuilder(mContext)
                        .build()
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonYesStr, yesListener)
                        .setNegativeButton(buttonNoStr, true, null).show();
            } else {
                new AlertDialogBuilder(mContext)
                        .build()
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonYesStr, yesListener)
                        .setNegativeButton(buttonNoStr, true, null).show();
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * 显示选择提示窗口
     */
    @SuppressLint("InflateParams")
    public static void showChooseDialog(Context mContext, String title, String message, String buttonYesStr, String buttonNoStr, View.OnClickListener yesListener, View.OnClickListener noListener) {
        // Same as the six-argument overload, except that noListener is passed to the no button
        // instead of null.
        try {
            if (TextUtils.isEmpty(buttonYesStr)) {
                buttonYesStr = mContext.getString(R.string.determine_);
            }
            if (TextUtils.isEmpty(buttonNoStr)) {
                buttonNoStr = mContext.getString(R.string.cancel_);
            }
            if (TextUtils.isEmpty(title)) {
                new AlertDialogBuilder(mContext)
                        .build()
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonYesStr, yesListener)
                        .setNegativeButton(buttonNoStr, true, noListener).show();
            } else {
                new AlertDialogBuilder(mContext)
                        .build()
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonYesStr, yesListener)
                        .setNegativeButton(buttonNoStr, true, noListener).show();
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * 显示选择提示窗口
     */
    @SuppressLint("InflateParams")
    public static void showChooseDialog(Context mContext, String title, CharSequence message, String buttonYesStr, String buttonNoStr, View.OnClickListener yesListener, View.OnClickListener noListener) {
        // CharSequence overload that sends the message through setSpannableMessage so styling
        // survives. Java picks the most specific overload, so a String message still goes to the
        // String version above; only other CharSequence types, such as SpannableString, reach this
        // one.
        try {
            if (TextUtils.isEmpty(buttonYesStr)) {
                buttonYesStr = mContext.getString(R.string.determine_);
            }
            if (TextUtils.isEmpty(buttonNoStr)) {
                buttonNoStr = mContext.getString(R.string.cancel_);
            }
            if (TextUtils.isEmpty(title)) {
                // Label defaults and title handling match the String overloads; only the message
                // setter differs.
                new AlertDialogBuilder(mContext)
                        .build()
                        .setSpannableMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonYesStr, yesListener)
                        .setNegativeButton(buttonNoStr, true, noListener).show();
            } else {
                new AlertDialogBuilder(mContext)
                        .build()
                        .setTitle(title)
                        .setSpannableMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonYesStr, yesListener)
                        .setNegativeButton(buttonNoStr, true, noListener).show();
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * 显示按钮位置互换的选择提示窗口
     */
    @SuppressLint("InflateParams")
    public static void showReverseChooseDialog(Context mContext, String title, String message, String buttonYesStr, String buttonNoStr, View.OnClickListener yesListener, View.OnClickListener noListener) {
        // Same label defaults and title handling as showChooseDialog. It uses the builder's
        // reverse setters, calling setReverseNegativeButton before setReversePositiveButton.
        // setButtonTextColor with actionsheet_gray is applied last, after both buttons are set.
        try {
            if (TextUtils.isEmpty(buttonYesStr)) {
                buttonYesStr = mContext.getString(R.string.determine_);
            }
            if (TextUtils.isEmpty(buttonNoStr)) {
                buttonNoStr = mContext.getString(R.string.cancel_);
            }
            if (TextUtils.isEmpty(title)) {
                new AlertDialogBuilder(mContext)
                        .build()
                        .setMessage(message)
                        .setCancelable(false)
                        .setReverseNegativeButton(buttonNoStr, true, noListener)
                        .setReversePositiveButton(buttonYesStr, yesListener)
                        .setButtonTextColor(mContext.getResources().getColor(R.color.actionsheet_gray)).show();
            } else {
                new AlertDialogBuilder(mContext)
                        .build()
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setReverseNegativeButton(buttonNoStr, true, noListener)
                        .setReversePositiveButton(buttonYesStr, yesListener)
                        .setButtonTextColor(mContext.getResources().getColor(R.color.actionsheet_gray)).show();
            }
        } catch (Exception e) {
            // Logs under the literal tag "DialogUtils" with only getMessage(), which can be null
            // for exceptions created without a message.
            Log.e("DialogUtils", "showReverseChooseDialog: "+e.getMessage());
        }
    }

    /**
     * Single-button message dialog. A null mContext returns without showing anything. The caller's
     * label, cancel flag and listener all go to setNegativeButton, and setSingleButtonMode
     * follows. Unlike the choose dialogs, an empty btnMsg is not replaced with a default label.
     */
    public static void showErrorMsgWithClick(Context mContext, String msg, String btnMsg, boolean cancel,
                                             View.OnClickListener listener) {
        if (mContext == null) {
            return;
        }
        try {
            new AlertDialogBuilder(mContext).build().setMessage(msg).setCancelable(false).setNegativeButton(btnMsg, cancel, listener).setSingleButtonMode().show();
        } catch (Exception e) {
            // Passing e as the third argument makes Log.e record the full stack trace as well as
            // the message.
            Log.e("fusionHome", "show Dialog failed", e);
        }
    }

    /**
     * Opens EmptyActivity with msg under the extra key "msg", but only while
     * GlobalConstants.isLogout is true; otherwise the call does nothing. It takes no Context
     * argument and uses MyApplication's context instead.
     */
    public static void showReloginMsgWithClick(String msg) {
        if (GlobalConstants.isLogout) {
            Intent intent = new Intent(MyApplication.getContext(), EmptyActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a
            // non-Activity context such as the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("msg", msg);
            MyApplication.getContext().startActivity(intent);
        }
    }

    /**
     * Shows the outcome of a household parameter-setting request for devName, reading only the
     * first result entry. On success it shows a green label, that entry's message, and one row per
     * parameter named in result.getResultString(). On failure it shows the label and message in
     * red, with no rows. Confirm dismisses the dialog; after a success it also sets the caller
     * Activity's result to RESULT_OK and finishes it.
     */
    public static void showHouseHoldSetResultDialog(final Context mContext,HouseholdRequestResult result,String devName) {
        // 获取窗口管理器
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        @SuppressLint("InflateParams")
        View subDevView = LayoutInflater.from(mContext).inflate(R.layout.household_set_result_view, null);
        LinearLayout dialogLayout = subDevView.findViewById(R.id.sub_dev_view);
        // The AlertDialogStyle theme is applied here. The visible size comes from the explicit
        // layout params given to dialogLayout after setContentView.
        final Dialog subDevDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        TextView tv_dev_name = subDevView.findViewById(R.id.dev_name);
        TextView result_detail = subDevView.findViewById(R.id.result_detail);
        TextView tv_set_result = subDevView.findViewById(R.id.set_result);
        tv_dev_name.setText(devName);
        ListView subDevListView = subDevView.findViewById(R.id.set_result_listview);
        ArrayList<HouseHoldResultBean> resultList = new ArrayList<>();
        // Starts false, so both the missing-data path and the failure path leave the confirm
        // button as dismiss-only.
        boolean result_type = false;
        String method=result.getResultString();
        HouseholdSetResult data = result.getHouseholdSetResult();
        // Each level of the chain is null-checked, and the result list must be non-empty. If any
        // check fails, neither branch runs: the status views keep their layout text, the list gets
        // no adapter, and the dialog still opens with only devName filled in.
        if (data != null && data.getData() != null && data.getData().getResult() != null && data.getData().getResult().size() > 0) {
            // Index 0 alone decides success; any later entries in the list are not read.
            if (data.getData().getResult().get(0).isDevResult()) {//成功
                result_type = true;
                tv_set_result.setText(R.string.success_);
                tv_set_result.setTextColor(mContext.getResources().getColor(R.color.color_result_green));
                HouseholdSetResult.DataBean.ResultBean resultBean= data.getData().getResult().get(0);

                // The detail text keeps its layout color on success; only the failure branch turns
                // it red.
                result_detail.setText(resultBean.getMsg());


                // The three helpers append to the same list in sequence, so rows appear in the
                // helpers' check order: initDataResult1's, then 2's, then 3's. The order in which
                // keys occur in method does not affect it. A new key can go in any helper, as long
                // as the resulting row position is the one wanted.
                initDataResult1(resultList,method,resultBean,mContext);
                initDataResult2(resultList,method,resultBean,mContext);
                initDataResult3(resultList,method,resultBean,mContext);
                HouseHoldSetResultAdpater adpater = new HouseHoldSetResultAdpater(resultList,mContext);
                subDevListView.setAdapter(adpater);
            } else {//失败
                tv_set_result.setText(R.string.fail);
                tv_set_result.setTextColor(mContext.getResources().getColor(R.color.red));
                // The failure branch shows the entry's message but builds no rows, so the
                // per-parameter list stays empty.
                result_detail.setText(data.getData().getResult().get(0).getMsg());
                result_detail.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }


        //如果按下确定按钮了
        TextView btConfirm = subDevView.findViewById(R.id.sure);

        // After the view is attached, dialogLayout gets fixed pixel dimensions: 85% of the display
        // width and 60% of its height, truncated to int. On a 1080 x 2340 display that is 918 x
        // 1404.
        subDevDialog.setContentView(subDevView);
        // 调整dialog背景大小

        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (wm.getDefaultDisplay().getWidth() * 0.85),
                (int) (wm.getDefaultDisplay().getHeight() * 0.6)));
        subDevDialog.setCanceledOnTouchOutside(false);
        subDevDialog.show();
        // Copied into a final local because the anonymous listener can capture only effectively
        // final variables, and result_type is reassigned above.
        final boolean finalResult_type = result_type;
        // The listener is attached after show(). It still takes effect for the first tap, because
        // both run on the UI thread before any touch event is dispatched.
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subDevDialog.dismiss();
                // The cast requires mContext to be an Activity on the success path. -1 is the
                // value of Activity.RESULT_OK, so the previous screen sees a successful result.
                if(finalResult_type){
                    ((Activity)mContext).setResult(-1);
                    ((Activity)mContext).finish();
                }
            }
        });

    }

    /**
     * Appends one row per key found in method, pairing a localized label with the matching success
     * flag from dataBean. The tests use String.contains, so keys can appear in any order or
     * separator format. A key found nowhere adds nothing, and an empty method yields no rows.
     * Example: "gridStandardCode,isolation" produces two rows, grid_code_str then gl_set_str.
     */
    private static void initDataResult1(ArrayList<HouseHoldResultBean> resultList, String method, HouseholdSetResult.DataBean.ResultBean dataBean, Context mContext) {
        if(method.contains("gridStandardCode")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.grid_code_str));
            bean.setSuccess(dataBean.isGridStandardCode());
            resultList.add(bean);
        }
        if(method.contains("isolation")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.gl_set_str));
            bean.setSuccess(dataBean.isolation());
            resultList.add(bean);
        }
        if(method.contains("outputMode")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.output_mdoe_str));
            bean.setSuccess(dataBean.isOutputMode());
            resultList.add(bean);
        }
        if(method.contains("PQMode")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.pq_mode));
            bean.setSuccess(dataBean.isPQMode());
            resultList.add(bean);
        }
        if(method.contains("errAutoStart")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwgzhfzdkj_str));
            bean.setSuccess(dataBean.isErrAutoStart());
            resultList.add(bean);
        }
        if(method.contains("errAutoGridTime")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwgzhfbwsj));
            bean.setSuccess(dataBean.isErrAutoGridTime());
            resultList.add(bean);
        }
        if(method.contains("gridRecVolUpper")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwcldysx_str));
            bean.setSuccess(dataBean.isGridRecVolUpper());
            resultList.add(bean);
        }
        if(method.contains("gridRecVolLower")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwcldyxx));
            bean.setSuccess(dataBean.isGridRecVolLower());
            resultList.add(bean);
        }
        if(method.contains("gridRecFreUpper")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwclplsx));
            bean.setSuccess(dataBean.isGridRecFreUpper());
            resultList.add(bean);
        }
        if(method.contains("gridRecFreLower")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwclplxx));
            bean.setSuccess(dataBean.isGridRecFreLower());
            resultList.add(bean);
        }
        if(method.contains("reacPowerTriggerV")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.wgbczfdy_str));
            bean.setSuccess(dataBean.isReacPowerTriggerV());
            resultList.add(bean);
        }
        if(method.contains("reacPowerExitV")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.wgbctcdy));
            bean.setSuccess(dataBean.isReacPowerExitV());
            resultList.add(bean);
        }
        if(method.contains("insulaResisPro")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.jyzkbhd_str));
            bean.setSuccess(dataBean.isInsulaResisPro());
            resultList.add(bean);
        }
        if(method.contains("unbalanceVolPro")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwdtbphbhd_str));
            bean.setSuccess(dataBean.isUnbalanceVolPro());
            resultList.add(bean);
        }
        if(method.contains("phaseProPoint")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.xwbhd_str));
            bean.setSuccess(dataBean.isPhaseProPoint());
            resultList.add(bean);
        }
        if(method.contains("phaseAngleOffPro")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.xjpybh));
            bean.setSuccess(dataBean.isPhaseAngleOffPro());
            resultList.add(bean);
        }
        if(method.contains("TenMinuOVProPoint")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sfzgybhd));
            bean.setSuccess(dataBean.isTenMinuOVProPoint());
            resultList.add(bean);
        }
        if(method.contains("TenMinuOVProTime")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sfzgybhsj_str));
            bean.setSuccess(dataBean.isTenMinuOVProTime());
            resultList.add(bean);
        }
        if(method.contains("OVPro1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjgybhd_str));
            bean.setSuccess(dataBean.isOVPro1());
            resultList.add(bean);
        }
        if(method.contains("OVProTime1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjgybhsj_str));
            bean.setSuccess(dataBean.isOVProTime1());
            resultList.add(bean);
        }
        if(method.contains("OVPro2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejgybhd_str));
            bean.setSuccess(dataBean.isOVPro2());
            resultList.add(bean);
        }
        if(method.contains("OVProTime2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejgybhsj_str));
            bean.setSuccess(dataBean.isOVProTime2());
            resultList.add(bean);
        }
        if(method.contains("OVPro3")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sjgybhd));
            bean.setSuccess(dataBean.isOVPro3());
            resultList.add(bean);
        }
        if(method.contains("OVProTime3")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sjgybhsj_str));
            bean.setSuccess(dataBean.isOVProTime3());
            resultList.add(bean);
        }
        if(method.contains("OVPro4")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sjgybhd_str));
            bean.setSuccess(dataBean.isOVPro4());
            resultList.add(bean);
        }
        if(method.contains("OVProTime4")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sjgybhsj));
            bean.setSuccess(dataBean.isOVProTime4());
            resultList.add(bean);
        }
        if(method.contains("UVPro1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjcybhd_str));
            bean.setSuccess(dataBean.isUVPro1());
            resultList.add(bean);
        }
        if(method.contains("UVProTime1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjqybhsj_str));
            bean.setSuccess(dataBean.isUVProTime1());
            resultList.add(bean);
        }
        if(method.contains("UVPro2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejqybhd_str));
            bean.setSuccess(dataBean.isUVPro2());
            resultList.add(bean);
        }
        if(method.contains("UVProTime2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejqybhsj_str));
            bean.setSuccess(dataBean.isUVProTime2());
            resultList.add(bean);
        }

    }
    /**
     * Continues the same key-to-row mapping for the next group of keys. Its rows come after
     * everything initDataResult1 added.
     */
    private static void initDataResult2(ArrayList<HouseHoldResultBean> resultList, String method, HouseholdSetResult.DataBean.ResultBean dataBean, Context mContext) {
        if(method.contains("UVPro3")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sjqybhd_str));
            bean.setSuccess(dataBean.isUVPro3());
            resultList.add(bean);
        }
        if(method.contains("UVProTime3")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.sjqybhsj_str));
            bean.setSuccess(dataBean.isUVProTime3());
            resultList.add(bean);
        }
        if(method.contains("UVPro4")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ssjqybhd_str));
            bean.setSuccess(dataBean.isUVPro4());
            resultList.add(bean);
        }
        if(method.contains("UVProTime4")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ssjqybhsj));
            bean.setSuccess(dataBean.isUVProTime4());
            resultList.add(bean);
        }
        if(method.contains("OFPro1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjgpbhd_str));
            bean.setSuccess(dataBean.isOFPro1());
            resultList.add(bean);
        }
        if(method.contains("OFProTime1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjgpbhsj_str));
            bean.setSuccess(dataBean.isOFProTime1());
            resultList.add(bean);
        }
        if(method.contains("OFPro2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejgpbhd_str));
            bean.setSuccess(dataBean.isOFPro2());
            resultList.add(bean);
        }
        if(method.contains("OFProTime2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejgpbhsj_str));
            bean.setSuccess(dataBean.isOFProTime2());
            resultList.add(bean);
        }
        if(method.contains("UFPro1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjqpbhd_str));
            bean.setSuccess(dataBean.isUFPro1());
            resultList.add(bean);
        }
        if(method.contains("UFProTime1")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjqpbhsj));
            bean.setSuccess(dataBean.isUFProTime1());
            resultList.add(bean);
        }
        if(method.contains("UFPro2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejqpbhd_str));
            bean.setSuccess(dataBean.isUFPro2());
            resultList.add(bean);
        }
        if(method.contains("UFProTime2")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ejqpbhsj_str));
            bean.setSuccess(dataBean.isUFProTime2());
            resultList.add(bean);
        }
        if(method.contains("MPPTMPScanning")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.mppt_dfsm_str));
            bean.setSuccess(dataBean.isMPPTMPScanning());
            resultList.add(bean);
        }
        if(method.contains("MPPTScanInterval")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.mppt_smjssj_str));
            bean.setSuccess(dataBean.isMPPTScanInterval());
            resultList.add(bean);
        }
        if(method.contains("RCDEnhance")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.rcd_zq_str));
            bean.setSuccess(dataBean.isRCDEnhance());
            resultList.add(bean);
        }
        if(method.contains("reacPowerOutNight")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjwg_str));
            bean.setSuccess(dataBean.isReacPowerOutNight());
            resultList.add(bean);
        }
        if(method.contains("powerQuaOptMode")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dnzlyh_mdoe_str));
            bean.setSuccess(dataBean.isPowerQuaOptMode());
            resultList.add(bean);
        }
        if(method.contains("PVModuleType")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dcblx_str));
            bean.setSuccess(dataBean.isPVModuleType());
            resultList.add(bean);
        }
        if(method.contains("crySiliPVCompMode")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.jgdcbbc_mode_str));
            bean.setSuccess(dataBean.isCrySiliPVCompMode());
            resultList.add(bean);
        }
        if(method.contains("stringConnection")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.zcljfs_str));
            bean.setSuccess(dataBean.isStringConnection());
            resultList.add(bean);
        }
        if(method.contains("commuInterOff")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.txdlzdgj_str));
            bean.setSuccess(dataBean.isCommuInterOff());
            resultList.add(bean);
        }
        if(method.contains("commuResumOn")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.txhfzdkj_str));
            bean.setSuccess(dataBean.isCommuResumOn());
            resultList.add(bean);
        }
        if(method.contains("commuInterTime")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.txzdsj_str));
            bean.setSuccess(dataBean.isCommuInterJudgeTime());
            resultList.add(bean);
        }
        if(method.contains("softStartTime")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.kjrqdsj_str));
            bean.setSuccess(dataBean.isSoftStartTime());
            resultList.add(bean);
        }
        if(method.contains("AFCI")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            // The AFCI label is literal text rather than a string resource, so it reads the same
            // in every locale. LVRT in this helper and HVRT in initDataResult3 are handled the
            // same way.
            bean.setParamName("AFCI");
            bean.setSuccess(dataBean.isAFCI());
            resultList.add(bean);
        }
        if(method.contains("arcDetecAdapMode")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.afci_jcsy_mdoe_str));
            bean.setSuccess(dataBean.isArcDetecAdapMode());
            resultList.add(bean);
        }
        if(method.contains("OVGRLinkOff")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ovgr_glgj_str));
            bean.setSuccess(dataBean.isOVGRLinkOff());
            resultList.add(bean);
        }
        if(method.contains("dryContactFunc")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.gjd_gn_str));
            bean.setSuccess(dataBean.isDryContactFunc());
            resultList.add(bean);
        }
        if(method.contains("hibernateNight")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.yjxm_str));
            bean.setSuccess(dataBean.isHibernateNight());
            resultList.add(bean);
        }
        if(method.contains("PLCCommu")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.plc_tx_str));
            bean.setSuccess(dataBean.isPLCCommu());
            resultList.add(bean);
        }
        if(method.contains("delayedAct")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ycsj_str));
            bean.setSuccess(dataBean.isDelayedAct());
            resultList.add(bean);
        }
        if(method.contains("stringIntelMonitor")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.zcznjk_str));
            bean.setSuccess(dataBean.isStringIntelMonitor());
            resultList.add(bean);
        }
        if(method.contains("stringDetecRefAsyCoeffi")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.zcjcckbdcxs_str));
            bean.setSuccess(dataBean.isStringDetecRefAsyCoeffi());
            resultList.add(bean);
        }
        if(method.contains("stringDetecStartPowPer")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.zcjcqdglbfb_str));
            bean.setSuccess(dataBean.isStringDetecStartPowPer());
            resultList.add(bean);
        }
        if(method.contains("LVRT")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName("LVRT");
            bean.setSuccess(dataBean.isLVRT());
            resultList.add(bean);
        }
    }
    /**
     * Last group of keys; its rows end the list passed on to HouseHoldSetResultAdpater.
     */
    private static void initDataResult3(ArrayList<HouseHoldResultBean> resultList, String method, HouseholdSetResult.DataBean.ResultBean dataBean, Context mContext) {
        if(method.contains("LVRTThreshold")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.lvrt_cffz_str));
            bean.setSuccess(dataBean.isLVRTThreshold());
            resultList.add(bean);
        }
        if(method.contains("LVRTUndervolProShiled")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.lvrtqcybhpb_str));
            bean.setSuccess(dataBean.isLVRTUndervolProShiled());
            resultList.add(bean);
        }
        if(method.contains("LVRTReacPowCompPowFac")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.lvrt_wgbcyz_str));
            bean.setSuccess(dataBean.isLVRTReacPowCompPowFac());
            resultList.add(bean);
        }
        if(method.contains("highVolRideThro")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            // The key highVolRideThro is shown under the fixed label HVRT.
            bean.setParamName("HVRT");
            bean.setSuccess(dataBean.isHighVolRideThro());
            resultList.add(bean);
        }
        if(method.contains("activeIsland")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.gdbh_str));
            bean.setSuccess(dataBean.isActiveIsland());
            resultList.add(bean);
        }
        if(method.contains("pasIsland")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.bdgd_str));
            bean.setSuccess(dataBean.isPasIsland());
            resultList.add(bean);
        }
        if(method.contains("volRiseSup")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dyssyz_str));
            bean.setSuccess(dataBean.isVolRiseSup());
            resultList.add(bean);
        }
        if(method.contains("volRiseSupReacAdjPoint")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dyssyzwgtjd_str));
            bean.setSuccess(dataBean.isVolRiseSupReacAdjPoint());
            resultList.add(bean);
        }
        if(method.contains("volRiseSupActAdjPoint")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dyssyzygjed_str));
            bean.setSuccess(dataBean.isVolRiseSupActAdjPoint());
            resultList.add(bean);
        }
        if(method.contains("freChangeRatePro")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.plbhbf_str));
            bean.setSuccess(dataBean.isFreChangeRatePro());
            resultList.add(bean);
        }
        if(method.contains("freChangeRateProPoint")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.plbhlbhd_str));
            bean.setSuccess(dataBean.isFreChangeRateProPoint());
            resultList.add(bean);
        }
        if(method.contains("freChangeRateProTime")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.plbhlbhsj_str));
            bean.setSuccess(dataBean.isFreChangeRateProTime());
            resultList.add(bean);
        }
        if(method.contains("softStaTimeAftGridFail")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.dwgzkfrqdsj_str));
            bean.setSuccess(dataBean.isSoftStaTimeAftGridFail());
            resultList.add(bean);
        }
        if(method.contains("remotePowerScheduling")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ycgldd_str));
            bean.setSuccess(dataBean.isRemotePowerScheduling());
            resultList.add(bean);
        }
        if(method.contains("shelduledInsHoldTime")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ddzlwcsj_str));
            bean.setSuccess(dataBean.isShelduledInsHoldTime());
            resultList.add(bean);
        }
        if(method.contains("maxActPower")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ygglmax_str));
            bean.setSuccess(dataBean.isMaxActPower());
            resultList.add(bean);
        }
        if(method.contains("shutAtZeroPowLim")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.xgl_gj_str));
            bean.setSuccess(dataBean.isShutAtZeroPowLim());
            resultList.add(bean);
        }
        // reactPowerGradient contains actPowerGradient as a substring, so it is stripped out
        // before testing. This is the one check here that removes a longer key first. Example:
        // "reactPowerGradient" becomes "" and adds no active-gradient row, while
        // "actPowerGradient,reactPowerGradient" becomes "actPowerGradient," and does add one.
        if(method.replace("reactPowerGradient", "").contains("actPowerGradient")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ygglbhtd_str));
            bean.setSuccess(dataBean.isActPowerGradient());
            resultList.add(bean);
        }
        if(method.contains("actPowerFixedDerateW")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ygglgdzje_str));
            bean.setSuccess(dataBean.isActPowerFixedDerateW());
            resultList.add(bean);
        }
        if(method.contains("actPowerPercentDerate")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.ygglbfbje_str));
            bean.setSuccess(dataBean.isActPowerPercentDerate());
            resultList.add(bean);
        }
        // Tested on the unmodified method. replace returns a new string and leaves method itself
        // unchanged.
        if(method.contains("reactPowerGradient")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.wgglbhtd_str));
            bean.setSuccess(dataBean.isReactPowerGradient());
            resultList.add(bean);
        }
        if(method.contains("powerFactor")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.wugglbc_pf_str));
            bean.setSuccess(dataBean.isPowerFactor());
            resultList.add(bean);
        }
        if(method.contains("reactPowerCompensationQS")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.wgglbc_qs_str));
            bean.setSuccess(dataBean.isReactPowerCompensationQS());
            resultList.add(bean);
        }
        if(method.contains("trgFreOfOverFreDerat")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.gpjecfpl_str));
            bean.setSuccess(dataBean.isTrgFreOfOverFreDerat());
            resultList.add(bean);
        }
        if(method.contains("quitFreOfOverFreDerat")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.gpje_ext_str));
            bean.setSuccess(dataBean.isQuitFreOfOverFreDerat());
            resultList.add(bean);
        }
        if(method.contains("recGradOfOverFreDerat")){
            HouseHoldResultBean bean = new HouseHoldResultBean();
            bean.setParamName(mContext.getString(R.string.gpje_hftd_str));
            bean.setSuccess(dataBean.isRecGradOfOverFreDerat());
            resultList.add(bean);
        }
    }
    /**
     * Lists subDevs through SubDevAdapter in a themed dialog sized like the setting-result dialog:
     * 85% of the display width by 60% of its height. Unlike that dialog, it closes on an outside
     * touch and sets no button handler here. Nothing is returned, so callers cannot dismiss it
     * through code.
     */
    public static void showSubDevsDialog(Context mContext, SubDev[] subDevs) {
        // 获取窗口管理器
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        @SuppressLint("InflateParams")
        View subDevView = LayoutInflater.from(mContext).inflate(R.layout.sub_dev_view, null);
        LinearLayout dialogLayout = subDevView.findViewById(R.id.sub_dev_view);
        final Dialog subDevDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        ListView subDevListView = subDevView.findViewById(R.id.sub_dev_listview);
        subDevDialog.setContentView(subDevView);
        // 调整dialog背景大小

        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (wm.getDefaultDisplay().getWidth() * 0.85),
                (int) (wm.getDefaultDisplay().getHeight() * 0.6)));
        subDevDialog.setCanceledOnTouchOutside(true);
        // The adapter is set before show, so the list has its rows when the dialog first lays out.
        SubDevAdapter adapter = new SubDevAdapter(mContext, subDevs);
        subDevListView.setAdapter(adapter);
        subDevDialog.show();
    }

    /**
     * @Description: 显示简介Dialog
     */
    public static void showIntroductionDialog(final Context mContext, String content) {
        // Shows content in the introduction layout at WRAP_CONTENT size, with tv_right as the
        // close control. Cancel settings are left at their defaults, so the back key also closes
        // it. Whether an outside touch does depends on the dialog theme.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.introduction, null);
        TextView tv = view.findViewById(R.id.content);
        tv.setText(content);
        TextView tv_right = view.findViewById(R.id.tv_right);
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        // The listener only dismisses. It captures dialog, which is why that local is declared
        // final.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示上传地理位置提示Dialog
     */
    public static Dialog showUploadLocationNoticeDialog(Context mContext, View.OnClickListener onCloseClick,
                                                        View.OnClickListener onOpenClick, CompoundButton.OnCheckedChangeListener onCheckedClick) {

        // Notice dialog with close and open buttons and a checkbox, each wired to the caller's
        // listener. Outside touches are ignored. The back key still cancels, and otherwise the
        // returned Dialog is the caller's means to close it.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.upload_location_notice_dialog, null);

        Button btnClose = view.findViewById(R.id.btn_close);
        Button btnOpen = (Button) view.findViewById(R.id.btn_notice);
        CheckBox cb = view.findViewById(R.id.cer_dialog_cb);

        btnClose.setOnClickListener(onCloseClick);
        btnOpen.setOnClickListener(onOpenClick);
        cb.setOnCheckedChangeListener(onCheckedClick);

        Dialog exitDialog = new Dialog(mContext);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame. getWindow() is non-null here because the Dialog constructor
        // creates the window.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        exitDialog.show();
        return exitDialog;
    }

    /**
     * 显示上传地理位置设置Dialog
     */
    public static Dialog showSettingUploadLocationDialog(Context mContext, View.OnClickListener onCloseClick,
                                                         View.OnClickListener onOpenClick, View.OnClickListener onNoticeClick) {

        // Three tappable TextViews (close, open and notice), each forwarding to a caller listener.
        // Unlike the notice dialog, it calls neither setCanceledOnTouchOutside nor setCancelable,
        // so both keep their defaults.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.setting_location_permission_dialog, null);

        TextView tvClose = view.findViewById(R.id.tv_close);
        TextView tvOpen = (TextView) view.findViewById(R.id.tv_open);
        TextView tvNotice = view.findViewById(R.id.tv_notice);

        tvClose.setOnClickListener(onCloseClick);
        tvOpen.setOnClickListener(onOpenClick);
        tvNotice.setOnClickListener(onNoticeClick);

        Dialog exitDialog = new Dialog(mContext);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Still requested before setContentView, which is the order Android requires for window
        // features. The background call above does not add content.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        exitDialog.show();
        return exitDialog;
    }
}
