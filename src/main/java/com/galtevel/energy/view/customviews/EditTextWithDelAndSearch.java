/*
 * A search field that always shows a search icon at its start and a delete icon at its end while
 * it holds text. A text watcher refreshes the icons after every change. onTouchEvent treats a
 * finger lifted over the rightmost 100 pixels as a press on the delete icon: it clears the text
 * and then calls the listener set with setOnDelClickListener.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import io.rong.imkit.R;

public class EditTextWithDelAndSearch extends AppCompatEditText {

    private Drawable deleteDrawable; // 删除图标
    private Drawable searchDrawable; // 搜索放大镜
    private Context context;
    private OnClickListener delClickListener;

    public EditTextWithDelAndSearch(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextWithDelAndSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditTextWithDelAndSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Both icons are loaded once here; refreshDrawables only decides which of them are
        // attached.
        deleteDrawable = context.getResources().getDrawable(R.drawable.rc_cs_delete);
        searchDrawable = context.getResources().getDrawable(com.huawei.solarsafe.R.drawable.icon_task_search);
        //设置监听 当输入改变（即有数据）时,右方的删除图标显现,否则隐藏
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //在输入框变化时,刷新状态
            @Override
            public void afterTextChanged(Editable s) {
                refreshDrawables();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        //初始化时刷新状态
        refreshDrawables();

    }

    //刷新状态,即只有当EditText中有数据时,删除按钮--可见;否则不可见
    private void refreshDrawables() {
        // With an empty field the end drawable is null, so no delete icon is shown.
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, length() < 1 ? null : deleteDrawable, null);
    }

    //根据用户触屏时的手指位置,具体处理是否是删除按钮被按下
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Empty text means there is no delete icon, so the touch goes straight to the default
        // handling.
        if (TextUtils.isEmpty(getText())) {
            return super.onTouchEvent(event);
        }
        if (null != deleteDrawable && event.getAction() == MotionEvent.ACTION_UP) {
            //获取按下时的位置
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            //创建一个Rect  用来存储本控件相对于屏幕左上角的边界
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // The hit area is the last 100 px of the view's visible bounds; with a right edge of
            // 1080, x values from 981 to 1079 count as a delete tap.
            rect.left = rect.right - 100;
            if (eventX <= rect.left || eventX >= rect.right) {
                return super.onTouchEvent(event);
            }
            //如果点击在了删除按钮--设置文本为空
            setText("");
            // setText just above fires afterTextChanged, so the delete icon is already gone when
            // the listener runs.
            if (null != delClickListener) {
                delClickListener.onClick(this);
            }
        }
        // The event still reaches the base class after a delete, so normal touch handling such as
        // focus still runs.
        return super.onTouchEvent(event);
    }

    public void setOnDelClickListener(OnClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }
}
