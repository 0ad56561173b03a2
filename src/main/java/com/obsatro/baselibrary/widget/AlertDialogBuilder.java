/*
 * Wraps a custom-layout Dialog in a chained builder for alerts with a title, a message and up to
 * two buttons. build() inflates the layout, hides every view and creates the Dialog, so it has to
 * run before any setter, since each setter writes into those views. Setters record what was
 * supplied in the has* flags. show() hands those flags to applyVisibility, which reveals only the
 * supplied parts and fills in defaults when neither title nor message, or no button, was given.
 * Button listeners run the caller's listener first and then may dismiss the dialog.
 */
package com.obsatro.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.baselibrary.R;

public class AlertDialogBuilder {
    private Context context;
    /**
     * Default display of the window manager, read in build() to size the dialog content to a share
     * of the screen width.
     */
    private Display display;
    private LinearLayout contentLayout;

    private TextView titleView, messageView;
    private Button positiveButton;
    private Button negativeButton;
    private ImageView dividerView;

    /**
     * Set by the setters and read only by applyVisibility when show() runs; setSingleButtonMode
     * clears hasPositive again.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    private Dialog dialog;

    /**
     * 构造方法中进行基本配置
     */
    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * 控制基本控件的显示状态
     */
    private void applyVisibility() {
        // With neither title nor message, the title slot shows a default notification text so the
        // body has some text.
        if (!hasTitle && !hasMessage) {
            titleView.setText(context.getString(R.string.basis_notifyTitle));
            titleView.setVisibility(View.VISIBLE);
        }

        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        // No button was configured, so the positive button gets default text, the full-row
        // background and a listener that only dismisses.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText(context.getString(R.string.basis_determine_));
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.basis_alertdialog_single_selector);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // Both buttons share the row, so each gets its side's background and the divider between
        // them is shown.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.basis_alertdialog_right_selector);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.basis_alertdialog_left_selector);
            dividerView.setVisibility(View.VISIBLE);
        }

        // A lone button uses the full-row background whichever slot it sits in.
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.basis_alertdialog_single_selector);
        }

        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.basis_alertdialog_single_selector);
        }
    }

    /**
     * 外部调用该控件
     */
    public AlertDialogBuilder build() {
        // 获取自定义Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.basis_alertdialog_layout, null);
        contentLayout = (LinearLayout) view
                .findViewById(R.id.lLayout_bg);
        // 根据ID得到TextView控件
        titleView = (TextView) view.findViewById(R.id.txt_title);
        // Every view starts GONE; applyVisibility only ever sets views VISIBLE, so anything never
        // set stays hidden.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerView = (ImageView) view.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);

        // 定义自定义Dialog
        dialog = new Dialog(context, R.style.BasisDialogStyle);
        dialog.setContentView(view);

        // Width is 85% of the display width in pixels, truncated, for example a 1080 px wide
        // display gives 918 px; height wraps the content.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public AlertDialogBuilder create() {
        // Dialog.create() only exists from API 21, so on older versions this returns without
        // building the window ahead of show().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        return this;
    }


    public void dismiss() {
        // Does nothing if build() has not run yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示控件
     */
    public void show() {
        // Visibility is applied on every call, before the isShowing check, so flags set after a
        // first show() still take effect.
        applyVisibility();
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 设置顶部的Title
     */
    public AlertDialogBuilder setTitle(String title) {
        // An empty string shows the default title resource instead.
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText(context.getString(R.string.basis_title_));
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    /**
     * 设置Message内容 <br>
     * 特殊处理:如果传入的msg为空字符串就显示默认内容 <br>
     */
    public AlertDialogBuilder setSpannableMessage(CharSequence msg) {
        // "".equals only matches a String, so an empty non-String CharSequence such as an empty
        // SpannableString is set as is rather than replaced by the default.
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText(context.getString(R.string.basis_content_));
        } else {
            messageView.setText(msg);
        }
        // LinkMovementMethod makes spans in the text clickable; the highlight color has zero alpha
        // so a tapped link is not tinted.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(0x00000000);
        messageView.setGravity(Gravity.LEFT);
        return this;
    }

    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText(context.getString(R.string.basis_content_));
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    /**
     * 设置第二个(左侧)按钮的显示内容和监听事件 <br/>
     * 左边按钮点击消失 <br/>
     * 特殊处理:如果传入的text为空字符串就显示默认文字 <br/>
     */
    public AlertDialogBuilder setNegativeButton(String text,
                                                final View.OnClickListener onClickListener) {
        // Replaces any earlier listener on this button; a null listener leaves a button that only
        // dismisses.
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText(context.getString(R.string.basis_cancel_));
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置第二个(左侧)按钮的显示内容和监听事件
     */
    public AlertDialogBuilder setNegativeButton(String text, final boolean isDismiss,
                                                final View.OnClickListener onClickListener) {
        // With isDismiss false the dialog stays open after the click and the caller must dismiss
        // it.
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText(context.getString(R.string.basis_cancel_));
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                if (isDismiss) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * 设置第一个(右侧)按钮的显示内容和监听事件 <br/>
     * 右边按钮点击消失<br/>
     * 特殊处理:如果传入的text为空字符串就显示默认文字 <br/>
     */
    public AlertDialogBuilder setPositiveButton(String text,
                                                final View.OnClickListener onClickListener) {
        hasPositive = true;
        // 设置button文字

        if ("".equals(text)) {
            positiveButton.setText(context.getString(R.string.basis_determine_));
        } else {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置第一个(右侧)按钮的显示内容和监听事件
     */
    public AlertDialogBuilder setPositiveButton(String text, final boolean isDismiss,
                                                final View.OnClickListener onClickListener) {
        hasPositive = true;
        // 设置button文字
        if ("".equals(text)) {
            positiveButton.setText(context.getString(R.string.basis_determine_));
        } else {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                if (isDismiss) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * 按钮位置互换:取消按钮显示在右侧(第一个按钮的位置)
     */
    public AlertDialogBuilder setReverseNegativeButton(String text, boolean isDismiss,
                                                       View.OnClickListener onClickListener) {
        // The empty text is resolved to the cancel default here, otherwise setPositiveButton would
        // substitute the confirm default; the label then sits in the right-hand positive slot.
        if ("".equals(text)) {
            text = context.getString(R.string.basis_cancel_);
        }
        return setPositiveButton(text, isDismiss, onClickListener);
    }

    /**
     * 按钮位置互换:确定按钮显示在左侧(第二个按钮的位置),点击后消失
     */
    public AlertDialogBuilder setReversePositiveButton(String text,
                                                       View.OnClickListener onClickListener) {
        // Same swap in the other direction: confirm text in the left-hand negative slot, always
        // dismissing on click.
        if ("".equals(text)) {
            text = context.getString(R.string.basis_determine_);
        }
        return setNegativeButton(text, true, onClickListener);
    }

    /**
     * 设置两个按钮的文字颜色
     */
    public AlertDialogBuilder setButtonTextColor(int color) {
        // Takes a resolved color int, not a resource id.
        positiveButton.setTextColor(color);
        negativeButton.setTextColor(color);
        return this;
    }

    /**
     * 只显示一个按钮(左侧按钮),它占满整行
     */
    public AlertDialogBuilder setSingleButtonMode() {
        // Only the flag and visibility are cleared; the positive listener stays attached. If no
        // negative button is set, show() still falls back to the default positive button.
        hasPositive = false;
        positiveButton.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        return this;
    }

    /**
     * 设置右边置按钮的文字颜色
     */
    public AlertDialogBuilder setPositiveButtonTextColor(int color) {
        positiveButton.setTextColor(color);
        return this;
    }
}
