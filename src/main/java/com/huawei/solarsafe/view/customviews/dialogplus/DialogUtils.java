/*
 * Builds and immediately shows the app's standard dialogs, returning each so callers can dismiss
 * or inspect it. The message variants all funnel into showMessageDialog, which inflates one
 * centred layout and routes clicks on the positive and negative buttons to the caller's listeners.
 * It hides the negative button for the single-button form. The input dialog keeps its text field
 * in a holder filled after create(), the list picker feeds an ArrayAdapter into a bottom dialog,
 * and the date picker is a TimePickerView limited to year, month and day.
 */
package com.huawei.solarsafe.view.customviews.dialogplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.energy.view.common.DialogItemClickListener;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The app's common dialogs, shown with DialogPlus: message dialogs with one or two buttons, a
 * call confirmation, a text input, a list to pick from and a date picker. A button's listener
 * decides itself whether to dismiss the dialog; a button without a listener just dismisses it.
 */
public class DialogUtils {

    /**
     * Only static helpers; no instances.
     */
    private DialogUtils() {
    }

    /**
     * Asks to call the number; confirming opens the dialer with it.
     */
    public static void showCallDialog(final Context context, final String phone) {
        // A null or empty number shows nothing at all.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The negative listener is null, so cancel simply dismisses; the number itself is the
        // message.
        showTwoBtnDialog(context, true, context.getString(R.string.call), phone, null, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // Needed because context may be a non-Activity context, from which Android
                // requires a new task to start an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static DialogPlus showSingleBtnDialog(Context context, String message) {
        return showSingleBtnDialog(context, true, message, null);
    }

    public static DialogPlus showSingleBtnDialog(Context context, boolean cancelable, String message,
                                                 OnClickListener positiveListener) {
        // An empty title hides the title view, and twoButtons false hides the negative button and
        // its divider.
        return showMessageDialog(context, cancelable, "", message, null, positiveListener, false);
    }

    public static DialogPlus showTwoBtnDialog(Context context, String message, OnClickListener positiveListener) {
        // Cancelable, no title, and a null negative listener, so cancel just dismisses.
        return showTwoBtnDialog(context, true, "", message, null, positiveListener);
    }

    public static DialogPlus showTwoBtnDialog(Context context, boolean cancelable, String title, String message,
                                              OnClickListener positiveListener) {
        return showTwoBtnDialog(context, cancelable, title, message, null, positiveListener);
    }

    public static DialogPlus showTwoBtnDialog(Context context, boolean cancelable, String title, String message,
                                              OnClickListener negativeListener, OnClickListener positiveListener) {
        return showMessageDialog(context, cancelable, title, message, negativeListener, positiveListener, true);
    }

    private static DialogPlus showMessageDialog(Context context, boolean cancelable, String title, String message,
                                                final OnClickListener negativeListener,
                                                final OnClickListener positiveListener, boolean twoButtons) {
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_center_default))
                .setContentBackgroundResource(android.R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setCancelable(cancelable)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only the two buttons are handled; a click on any other view of the
                        // content returns without effect.
                        OnClickListener listener = null;
                        if (view.getId() == R.id.btnPositive) {
                            listener = positiveListener;
                        } else if (view.getId() == R.id.btnNegative) {
                            listener = negativeListener;
                        } else {
                            return;
                        }
                        // A supplied listener owns the dismissal: if it does not call dismiss()
                        // the dialog stays open.
                        if (listener != null) {
                            listener.onClick(dialog, view);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        // The holder view exists only after create(), so texts are set here and before show().
        View holder = dialog.getHolderView();
        TextView tvTitle = (TextView) holder.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // Null and "" both count as empty; for example the single-button forms pass "" and get no
        // title row.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) holder.findViewById(R.id.tvMsg)).setText(message);
        if (!twoButtons) {
            holder.findViewById(R.id.btnNegative).setVisibility(View.GONE);
            holder.findViewById(R.id.divVertical).setVisibility(View.GONE);
        }
        dialog.show();
        return dialog;
    }

    /**
     * A title and a text field; the confirm button hands the text to the listener.
     */
    public static DialogPlus showInputDialog(Context context, boolean cancelable, String title, String hint,
                                             final DialogItemClickListener listener) {
        // A one-element array so the click listener, built before the field exists, can read it
        // later. input[0] is filled below before show(), so button clicks always find it set.
        final EditText[] input = new EditText[1];
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.nx_dialog_input))
                .setContentBackgroundResource(android.R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setCancelable(cancelable)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.btnPositive) {
                            if (listener != null) {
                                // The raw text, untrimmed, goes to the listener.
                                listener.onClick(dialog, view, input[0].getText().toString());
                                // a blank value is refused by the listener's toast: the dialog stays for it
                                if (!TextUtils.isEmpty(input[0].getText().toString().trim())) {
                                    dialog.dismiss();
                                }
                            } else {
                                dialog.dismiss();
                            }
                        } else if (view.getId() == R.id.btnNegative) {
                            // Cancel dismisses without calling the listener.
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        View holder = dialog.getHolderView();
        ((TextView) holder.findViewById(R.id.tvTitle)).setText(title);
        input[0] = (EditText) holder.findViewById(R.id.et_input);
        input[0].setHint(hint);
        dialog.show();
        return dialog;
    }

    public static DialogPlus showListPickerDialog(Activity activity, String[] items, OnItemClickListener listener) {
        // items must not be null: Arrays.asList throws NullPointerException on a null array.
        return showListPickerDialog(activity, true, Arrays.asList(items), listener);
    }

    public static DialogPlus showListPickerDialog(Activity activity, boolean cancelable, String[] items,
                                                  OnItemClickListener listener) {
        return showListPickerDialog(activity, cancelable, Arrays.asList(items), listener);
    }

    /**
     * Rows show each item's toString(); the listener gets the item itself.
     */
    public static DialogPlus showListPickerDialog(Activity activity, List<?> items, OnItemClickListener listener) {
        return showListPickerDialog(activity, true, items, listener);
    }

    private static DialogPlus showListPickerDialog(Activity activity, boolean cancelable, List<?> items,
                                                   OnItemClickListener listener) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(activity, android.R.layout.simple_list_item_1);
        // The adapter holds its own list of the elements, so adding to or removing from the
        // caller's list afterwards does not change the rows.
        adapter.addAll(items);
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setAdapter(adapter)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(cancelable)
                .setOnItemClickListener(listener)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Year-month-day picker opening on the given time.
     */
    public static TimePickerView showYMDTimePickerDialog(Activity activity, long millis,
                                                         TimePickerView.OnTimeSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on this instant; with no range set, TimePickerView shows it unclamped.
        calendar.setTimeInMillis(millis);
        TimePickerView picker = new TimePickerView.Builder(activity, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(activity.getString(R.string.choice_time))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(calendar)
                .build();
        picker.show();
        return picker;
    }
}
