/*
 * Wraps the DialogPlus library's builder so callers configure and receive the app's own
 * DialogPlus. Each setter forwards its value unchanged to the library builder and returns this for
 * chaining. The two listener setters instead wrap the app's listener, so the library's callback
 * passes on the app's dialog object. create() asks the library builder for its dialog and attaches
 * it to the wrapper that the listeners already hold, so that wrapper is usable only after
 * create().
 */
package com.huawei.solarsafe.view.customviews.dialogplus;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.orhanobut.dialogplus.Holder;

/**
 * Settings of a DialogPlus; create() builds the dialog, show() builds and shows it.
 */
public class DialogPlusBuilder {
    private final com.orhanobut.dialogplus.DialogPlusBuilder builder;
    /**
     * Made before any setting so the listener adapters below can capture it. It has no library
     * dialog until create() attaches one, and every create() call on this builder returns this
     * same object.
     */
    private final DialogPlus dialog = new DialogPlus();

    DialogPlusBuilder(Context context) {
        builder = com.orhanobut.dialogplus.DialogPlus.newDialog(context);
    }

    public DialogPlusBuilder setContentHolder(Holder holder) {
        builder.setContentHolder(holder);
        return this;
    }

    public DialogPlusBuilder setAdapter(BaseAdapter adapter) {
        builder.setAdapter(adapter);
        return this;
    }

    public DialogPlusBuilder setHeader(int resourceId) {
        builder.setHeader(resourceId);
        return this;
    }

    public DialogPlusBuilder setHeader(View view) {
        builder.setHeader(view);
        return this;
    }

    public DialogPlusBuilder setFooter(int resourceId) {
        builder.setFooter(resourceId);
        return this;
    }

    public DialogPlusBuilder setFooter(View view) {
        builder.setFooter(view);
        return this;
    }

    public DialogPlusBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public DialogPlusBuilder setGravity(int gravity) {
        builder.setGravity(gravity);
        return this;
    }

    public DialogPlusBuilder setMargin(int left, int top, int right, int bottom) {
        builder.setMargin(left, top, right, bottom);
        return this;
    }

    public DialogPlusBuilder setPadding(int left, int top, int right, int bottom) {
        builder.setPadding(left, top, right, bottom);
        return this;
    }

    public DialogPlusBuilder setOutMostMargin(int left, int top, int right, int bottom) {
        builder.setOutMostMargin(left, top, right, bottom);
        return this;
    }

    public DialogPlusBuilder setContentBackgroundResource(int resourceId) {
        builder.setContentBackgroundResource(resourceId);
        return this;
    }

    public DialogPlusBuilder setOverlayBackgroundResource(int resourceId) {
        builder.setOverlayBackgroundResource(resourceId);
        return this;
    }

    public DialogPlusBuilder setInAnimation(int animResource) {
        builder.setInAnimation(animResource);
        return this;
    }

    public DialogPlusBuilder setOutAnimation(int animResource) {
        builder.setOutAnimation(animResource);
        return this;
    }

    public DialogPlusBuilder setExpanded(boolean expanded) {
        builder.setExpanded(expanded);
        return this;
    }

    public DialogPlusBuilder setExpanded(boolean expanded, int defaultContentHeight) {
        builder.setExpanded(expanded, defaultContentHeight);
        return this;
    }

    public DialogPlusBuilder setContentHeight(int height) {
        builder.setContentHeight(height);
        return this;
    }

    public DialogPlusBuilder setContentWidth(int width) {
        builder.setContentWidth(width);
        return this;
    }

    public DialogPlusBuilder setOnClickListener(final OnClickListener listener) {
        // A null listener is forwarded as null rather than wrapped, so the library sees no
        // listener at all.
        builder.setOnClickListener(listener == null ? null : new com.orhanobut.dialogplus.OnClickListener() {
            @Override
            public void onClick(com.orhanobut.dialogplus.DialogPlus d, View view) {
                // The library's own dialog d is dropped; the app's listener gets the wrapper,
                // whose tag and methods then reach the attached library dialog.
                listener.onClick(dialog, view);
            }
        });
        return this;
    }

    public DialogPlusBuilder setOnItemClickListener(final OnItemClickListener listener) {
        builder.setOnItemClickListener(listener == null ? null : new com.orhanobut.dialogplus.OnItemClickListener() {
            @Override
            public void onItemClick(com.orhanobut.dialogplus.DialogPlus d, Object item, View view, int position) {
                // Item, view and position pass through unchanged; only the dialog is swapped for
                // the wrapper.
                listener.onItemClick(dialog, item, view, position);
            }
        });
        return this;
    }

    public DialogPlus create() {
        // Calling create() again builds a fresh library dialog and re-points the same wrapper at
        // it.
        dialog.attach(builder.create());
        return dialog;
    }
}
