/*
 * Wraps an inflated layout in a Dialog that asks for one line of text, such as a name. builder()
 * inflates the layout, keeps its views in the fields and creates the Dialog; every setter and
 * show() work on those fields. Both buttons start hidden, and each button setter reveals its
 * button and calls updateLine, so the divider between them appears only once both are set. The
 * positive button reads the field at click time and always dismisses, while the negative one
 * dismisses only when asked to.
 */
package com.huawei.solarsafe.utils.customview;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

/**
 * Dialog asking for a name: a title, a text field and cancel/confirm buttons. Confirm hands the
 * text to the OnNameCallback and closes the dialog. builder() must run before the setters.
 */
public class EditeDialog {
    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private EditText nameView;
    private Button negativeButton;
    private Button positiveButton;
    private View lineView;

    public interface OnNameCallback {
        void nameCallbake(String name);
    }

    public EditeDialog(Context context) {
        this.context = context;
    }

    public EditeDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_editdialog, null);
        // The layout's root is its white card.
        View background = view;
        titleView = (TextView) view.findViewById(R.id.txt_title);
        nameView = (EditText) view.findViewById(R.id.filter_name);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        lineView = view.findViewById(R.id.img_line);
        // A dialog without button setters therefore shows no buttons and no divider.
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes the card to 85% of the screen width in pixels, e.g. (int) (1080 × 0.85) = 918 on a
        // 1080 px wide screen; the height wraps the content.
        background.setLayoutParams(new FrameLayout.LayoutParams((int) (metrics.widthPixels * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public EditeDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Puts the name into the field, with the cursor after it.
     */
    public EditeDialog setName(String name) {
        nameView.setText(name);
        nameView.setSelection(nameView.getText().length());
        return this;
    }

    public EditeDialog setHintAndType(String hint, InputFilter[] filters) {
        nameView.setHint(hint);
        if (filters != null) {
            // Non-null filters replace every filter the field had; null leaves the current ones in
            // place.
            nameView.setFilters(filters);
        }
        return this;
    }

    /**
     * @param isDismiss whether the button closes the dialog
     * @param listener  called on a click, may be null
     */
    public EditeDialog setNegativeButton(String text, final boolean isDismiss, final View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The listener runs before dismissal, so it still sees the dialog open.
                if (isDismiss) {
                    dialog.dismiss();
                }
            }
        });
        updateLine();
        return this;
    }

    public EditeDialog setPositiveButton(String text, final OnNameCallback callback) {
        // A null or empty label falls back to the app's determine_ string.
        positiveButton.setText(TextUtils.isEmpty(text) ? context.getString(R.string.determine_) : text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The text is read at click time, so the callback gets what the user typed,
                    // which may be empty.
                    callback.nameCallbake(nameView.getText().toString());
                }
                dialog.dismiss();
            }
        });
        updateLine();
        return this;
    }

    private void updateLine() {
        // The line separates two buttons, so it shows only when both are visible and stays hidden
        // with one.
        boolean both = negativeButton.getVisibility() == View.VISIBLE && positiveButton.getVisibility() == View.VISIBLE;
        lineView.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }
}
