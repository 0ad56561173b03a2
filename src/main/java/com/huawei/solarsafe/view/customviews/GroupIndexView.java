package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.bean.group.MemberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Member list grouped by each member's group name ("A(3人)", "群主、管理员(2人)", "#(1人)"): a
 * header is drawn above the first member of every group, and an index bar on the right (A-Z and
 * #) scrolls to the first group whose name starts with the tapped letter. The list is shown
 * through the caller's adapter, which binds the same list of members.
 */
public class GroupIndexView extends FrameLayout {
    static final String[] INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final List<TextView> indexViews = new ArrayList<>();
    private List<MemberEntity> data = new ArrayList<>();

    public GroupIndexView(Context context) {
        this(context, null);
    }

    public GroupIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new GroupHeaderDecoration());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        for (final String index : INDEXES) {
            TextView tv = new TextView(context);
            tv.setText(index);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(6), dp(1), dp(6), dp(1));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToIndex(index);
                }
            });
            indexViews.add(tv);
            indexBar.addView(tv);
        }
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * The list is kept by reference: after the caller refills it, adapter.notifyDataSetChanged
     * shows the new members and hideNoExistIndex updates the index bar.
     */
    public void setAdapterAndData(RecyclerView.Adapter<?> adapter, List<MemberEntity> data) {
        this.data = data == null ? new ArrayList<MemberEntity>() : data;
        recyclerView.setAdapter(adapter);
    }

    /**
     * With hide set, letters that no group starts with are taken out of the index bar; otherwise
     * every letter shows.
     */
    public void hideNoExistIndex(boolean hide) {
        for (int i = 0; i < INDEXES.length; i++) {
            boolean exists = firstPositionOf(INDEXES[i]) >= 0;
            indexViews.get(i).setVisibility(!hide || exists ? VISIBLE : GONE);
        }
    }

    /**
     * @return the position of the first member whose group starts with the index, or -1
     */
    int firstPositionOf(String index) {
        for (int i = 0; i < data.size(); i++) {
            String group = data.get(i).getGroupName();
            if (group != null && group.startsWith(index)) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToIndex(String index) {
        int position = firstPositionOf(index);
        if (position >= 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    private String groupAt(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position).getGroupName();
    }

    private boolean isFirstOfGroup(int position) {
        String group = groupAt(position);
        if (group == null) {
            return false;
        }
        return position == 0 || !group.equals(groupAt(position - 1));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Leaves room above the first member of a group and draws the group name there.
     */
    private class GroupHeaderDecoration extends RecyclerView.ItemDecoration {
        private final Paint bgPaint = new Paint();
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GroupHeaderDecoration() {
            bgPaint.setColor(Color.parseColor("#f2f2f2"));
            textPaint.setColor(Color.parseColor("#666666"));
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                    getResources().getDisplayMetrics()));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.set(0, isFirstOfGroup(position) ? dp(28) : 0, 0, 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int headerHeight = dp(28);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (!isFirstOfGroup(position)) {
                    continue;
                }
                int bottom = child.getTop();
                int top = bottom - headerHeight;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
                c.drawText(groupAt(position), parent.getPaddingLeft() + dp(15), baseline, textPaint);
            }
        }
    }
}
