/*
 * Animates views open and closed by driving each view's layout height between zero and its full
 * measured height with a ValueAnimator. Each AnimatorItem pairs a target view with a trigger view
 * and is registered in the controller's list. The expand, collapse and toggle calls find the item
 * by comparing view references and then ask that item to start. All items share the controller's
 * isMoving flag: any animation start sets it, and each end rescans the list. With concurrency off,
 * an item refuses to start while that flag is set, and in one-at-a-time mode expanding an item
 * first asks the others to collapse.
 */
package com.huawei.solarsafe.utils.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevel.energy.utils.CollectionJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpandAndCollapseController {
    private static final String TAG = ExpandAndCollapseController.class.getSimpleName();
    //列表中存放的动画
    private List<AnimatorItem> animatorList = new ArrayList<>();
    /**
     * True while any registered item is animating; it is set on each animation start and
     * recomputed from the list by checkMove on each end.
     */
    private boolean isMoving;
    /**
     * When false, expand and collapse do nothing while isMoving is set, so a request made during
     * another item's animation is dropped rather than queued.
     */
    private boolean concurrentcyEnable = true;  //是否允许并发动画
    /**
     * Read by expandOnlyOneExcept; passing true to the constructor also turns concurrency off.
     */
    private boolean expandOnlyOne;  //同时只能展开其中一项
    /**
     * Optional hook told about every animation start, before toggleChange, with the item's target
     * and trigger views.
     */
    private ToggleControl toggleControl;

    public interface ToggleControl {
        void controlAllAnimators(View targetView, View triggerView);
    }


    /**
     * Forcing concurrency off here is only the initial setting; a later setConcurrentcyEnable call
     * can turn it back on.
     */
    public ExpandAndCollapseController(boolean expandOnlyOne) {
        this.expandOnlyOne = expandOnlyOne;
        if (expandOnlyOne) {
            this.concurrentcyEnable = false;
        }
    }


    public ExpandAndCollapseController() {

    }

    public void setToggleControl(ToggleControl toggleControl) {
        this.toggleControl = toggleControl;
    }

    /**
     * 检查列表中是否有正在移动的动画
     */
    private void checkMove() {
        // The flag is reset first, so it ends false when the list is empty or no item is still
        // animating; the first animating item found is enough to set it.
        isMoving = false;
        if (CollectionJsonUtils.isNullOrEmpty(animatorList)) {
            return;
        }
        for (AnimatorItem animator : animatorList) {
            if (animator.isAnimating()) {
                isMoving = true;
                break;
            }
        }
    }


    private void expandOnlyOneExcept(AnimatorItem exceptAnimtor) {
        if (expandOnlyOne && animatorList != null) {
            for (AnimatorItem animator : animatorList) {
                // Identity comparison skips the item being expanded; each other item collapses
                // only if its height is non-zero and its own start checks pass.
                if (animator != exceptAnimtor) {
                    animator.collapse();
                }
            }
        }
    }

    public void addAnimatorItem(AnimatorItem animatorItem) {
        // AnimatorItem does not override equals, so contains compares instances: the same item is
        // never added twice, but two distinct items for the same views can be.
        if (!animatorList.contains(animatorItem)) {
            animatorList.add(animatorItem);
        }
    }

    public void collapseByTarget(View targetView) {
        // Does nothing when the view is null or no registered item has it as target.
        if (getAnimtorByTarget(targetView) != null) {
            getAnimtorByTarget(targetView).collapse();
        }
    }

    public void collapseByTriiger(View triggerView) {
        if (getAnimtorByTrigger(triggerView) != null) {
            getAnimtorByTrigger(triggerView).collapse();
        }
    }

    /**
     * 展开指定动画
     *
     * @param targetView
     */
    public void expandByTarget(View targetView) {
        if (getAnimtorByTarget(targetView) != null) {
            getAnimtorByTarget(targetView).expand();
        }
    }

    public void expandByTriiger(View triggerView) {
        if (getAnimtorByTrigger(triggerView) != null) {
            getAnimtorByTrigger(triggerView).expand();
        }
    }

    public List<AnimatorItem> getAnimatorList() {
        return animatorList;
    }

    /**
     * 根据目标view找到对应的AnimatorItem实例
     */
    public AnimatorItem getAnimtorByTarget(View targetView) {
        if (targetView != null) {
            for (AnimatorItem animator : animatorList) {
                // Matches by reference and returns the first hit in list order, so when two items
                // share a target, only the earlier one is reachable here.
                if (animator.getTargetView() == targetView) {
                    return animator;
                }
            }
        }
        return null;
    }

    /**
     * 根据触发view找到对应的AnimatorItem实例
     */
    public AnimatorItem getAnimtorByTrigger(View triggerView) {
        if (triggerView != null) {
            for (AnimatorItem animator : animatorList) {
                if (animator.getTriggerView() == triggerView) {
                    return animator;
                }
            }
        }
        return null;
    }

    public boolean isConcurrentcyEnable() {
        return concurrentcyEnable;
    }

    /**
     * 是否并发，true：可以在有动画正在执行的同时开始新的动画，false：必须等列表中所有动画都结束了才能开始新的动画
     */
    public void setConcurrentcyEnable(boolean concurrentcyEnable) {
        this.concurrentcyEnable = concurrentcyEnable;
    }

    public void toggleByTarget(View targetView) {
        // A zero height counts as collapsed, so a partly open view with any non-zero height is
        // collapsed. targetView must not be null.
        if (targetView.getHeight() == 0) {
            //目标view是收起的
            expandByTarget(targetView);
        } else {
            collapseByTarget(targetView);
        }

    }

    public void toggleByTriiger(View triggerView) {
        // Delegates through the item's target view, so the direction is still chosen by that
        // target's current height.
        if (getAnimtorByTrigger(triggerView) != null) {
            toggleByTarget(getAnimtorByTrigger(triggerView).getTargetView());
        }
    }

    /**
     * Being a non-static inner class, each item reads the enclosing controller's concurrency
     * setting, isMoving and toggleControl, and it must be created through a controller instance.
     */
    public class AnimatorItem {
        /**
         * 动画的view的完全展开后的高度
         */
        private int expandHeight;
        //自带的动画类
        private ValueAnimator animator;
        /**
         * 执行动画的view，动画通过改变targetView的高度来实现动画效果
         */
        private View targetView;
        /**
         * 动画的触发view，比如点击button来触发展现动画
         */
        private View triggerView;
        private long duration;
        /**
         * 当前动画是否正在进行中
         */
        private boolean isAnimating;

        /**
         * 创建一个动画对象，展开高度按targetView当前测量的宽度计算
         *
         * @param targetView  执行动画的view
         * @param triggerView 触发动画的view
         * @param duration    一次动画的时长，单位毫秒
         */
        public AnimatorItem(View targetView, View triggerView, long duration) {
            // Measuring is posted to the view's queue, so expandHeight is still 0 when this
            // constructor returns and initAnimator first sets values 0 to 0. The real height is
            // read again at each animation start.
            this.targetView = targetView;
            this.triggerView = triggerView;
            this.duration = duration;
            //计算动画执行的高度
            computeExpandHeight(false);
            //初始化动画
            initAnimator();
        }

        /**
         * 收缩动画
         */
        private void collapse() {
            // A running item ignores further requests, so a click during its own animation does
            // not reverse it.
            if (isAnimating) {
                return;
            }
            // With concurrency off, the request is dropped while any item in the controller is
            // moving.
            if (!concurrentcyEnable && ExpandAndCollapseController.this.isMoving) {
                return;
            }

            if (targetView.getHeight() != 0) {
                //收缩的高度变化是expandHeight 到 0
                animator.start();
            }
        }

        /**
         * 展开动画
         */
        private void expand() {
            if (isAnimating) {
                return;
            }
            if (!concurrentcyEnable && ExpandAndCollapseController.this.isMoving) {
                return;
            }

            // Only a fully collapsed view expands; in one-at-a-time mode the others are asked to
            // collapse before this one starts.
            if (targetView.getHeight() == 0) {
                expandOnlyOneExcept(this);
                //展开的高度变化是0到expandHeight
                animator.start();
            }
        }

        /**
         * 计算全部显示的高度，一般在动画执行前可以重新计算一下，保持最新的动画效果
         *
         * @param needinvalidate 是否需要重新设置一下targetView的高度
         */
        public void computeExpandHeight(final boolean needinvalidate) {
            //先归零
            expandHeight = 0;
            // post runs the measuring later, on the view's queue; until it runs, expandHeight and
            // getExpandHeight read 0.
            targetView.post(new Runnable() {
                @Override
                public void run() {
                    //先让targetView处于最大状态
                    if (targetView instanceof TextView) {
                        ((TextView) targetView).setMaxLines(Integer.MAX_VALUE);
                    }
                    // The width is fixed at the current measured width and the height is
                    // UNSPECIFIED, so the view reports the height its content needs at that width,
                    // such as every line of a text, not its current clipped height.
                    targetView.measure(View.MeasureSpec.makeMeasureSpec(targetView.getMeasuredWidth(),
                            View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
                    //获取真实高度
                    expandHeight = targetView.getMeasuredHeight();
                    // With needinvalidate the view is also snapped open to that height at once.
                    if (needinvalidate) {
                        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                        layoutParams.height = expandHeight;
                        targetView.setLayoutParams(layoutParams);
                    }
                }
            });
        }


        public ValueAnimator getAnimator() {
            return animator;
        }

        public long getDuration() {
            return duration;
        }

        public int getExpandHeight() {
            return expandHeight;
        }

        public View getTargetView() {
            return targetView;
        }

        public View getTriggerView() {
            return triggerView;
        }

        /**
         * 初始化动画，重点代码，控制动画效果都在这里
         */
        void initAnimator() {
            animator = new ValueAnimator();
            animator.setTarget(targetView);
            animator.setDuration(duration);
            //定义动画执行的变化是从0到expandHeight，后续在AnimatorListenerAdapter的onAnimationStart中会动态的将0和expandHeight的位置对换
            // ，所有动画效果最终都是从0到expandHeight或expandHeight到0
            animator.setIntValues(0, expandHeight);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The end clears this item's flag first; checkMove then rescans every item, so
                    // isMoving stays true while another item is still running.
                    isAnimating = false;
                    checkMove();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    //调用一下父类方法
                    super.onAnimationStart(animation);
                    isAnimating = true;
                    // The shared flag is set directly because this item is now running. The values
                    // below are then chosen from the height at start: with expandHeight 300,
                    // height 0 gives 0 to 300 and height 300 gives 300 to 0.
                    ExpandAndCollapseController.this.isMoving = true;
                    //这里会动态改变动画执行方向
                    if (targetView.getHeight() == 0) {
                        //动画执行的变化范围从0到expandHeight
                        animator.setIntValues(0, expandHeight);
                    } else {
                        //动画执行的变化范围从expandHeight到0
                        animator.setIntValues(expandHeight, 0);
                    }

                    // Runs on every start, both expand and collapse, before the toggleChange hook.
                    if (toggleControl != null) {
                        toggleControl.controlAllAnimators(targetView, triggerView);
                    }
                    toggleChange(targetView, triggerView);
                }
            });


            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //这个方法是动画执行过程中会回调的，我们在这里面定义动画效果是动画值发生改变是对应view的高度也发生改变，形成了动画效果
                    int newValue = (int) animation.getAnimatedValue();
                    // Each frame writes the animated int straight into the layout height; a value
                    // of 150 on the way from 0 to 300 makes the view 150 pixels high.
                    ViewGroup.LayoutParams params = targetView.getLayoutParams();
                    params.height = newValue;
                    targetView.setLayoutParams(params);
                    // Marked again on every frame as well as at start.
                    isAnimating = true;
                }
            });


        }

        public boolean isAnimating() {
            return isAnimating;
        }

        /**
         * Overwrites the flag that expand, collapse and checkMove read, so clearing it
         * mid-animation lets a new request start.
         */
        public void setAnimating(boolean animating) {
            isAnimating = animating;
        }

        /**
         * Called after toggleControl on each start, for both expand and collapse, with the same
         * two views.
         */
        public void toggleChange(View targetView, View triggerView) {
            //动画开始时回调，子类重写此方法添加自定义动画状态变化
        }
    }


}
