// Stand-in for zhy flowlayout (not served): a FlowLayout filled from a TagAdapter. A tap on a tag
// toggles its selection (up to setMaxSelectCount tags; with 1 the tap moves the selection) and
// then calls the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes are not read here, so a maximum selection count set in XML has no effect in
     * this stub, unlike the flowlayout library, which reads it from the layout attributes; only
     * setMaxSelectCount sets it.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** -1 allows any number of selected tags. */
    public void setMaxSelectCount(int count) {
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            refreshChecked();
        }
        maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        selected.clear();
        rebuild();
    }

    @Override
    public void onChanged() {
        selected.clear();
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tag = tagAdapter.getView(this, i, item);
            TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            MarginLayoutParams frameParams;
            if (tagParams instanceof MarginLayoutParams) {
                frameParams = new MarginLayoutParams((MarginLayoutParams) tagParams);
                frameParams.width = LayoutParams.WRAP_CONTENT;
                frameParams.height = LayoutParams.WRAP_CONTENT;
                ((MarginLayoutParams) tagParams).setMargins(0, 0, 0, 0);
            } else {
                frameParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            frame.addView(tag);
            addView(frame, frameParams);
            if (tagAdapter.setSelected(i, item)) {
                selected.add(i);
                frame.setChecked(true);
            }
            final int position = i;
            tag.setClickable(false);
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(((TagView) v).getTagView(), position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        }
        refreshChecked();
    }

    private void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setChecked(selected.contains(i));
            }
        }
    }
}
