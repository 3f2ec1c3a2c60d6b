/*
 * Collapses and expands the second child of a vertical LinearLayout by animating its layout-params
 * height between 0 and its natural height over 300 ms. onLayout measures that natural height at
 * the child's current width, and when the layout starts collapsed, the first layout sets the
 * child's height to 0. open and close animate only when the state differs. isPlaying blocks new
 * animations until the current one ends, and isExpand switches at the start, so it reports the
 * target state. With refresh enabled, a layout that finds the child's height out of step with its
 * natural height animates it back into step.
 */
package com.ixdavo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdavo.base.R;

/**
 * <p> 描述：</p>
 * 可扩展缩放的线性布局
 * 只有两个子View，一个为标题，一个为内容view
 * 动态判断子View(内容view)是否已测量，进行刷新后恢复动画
 */
public class ExpandLayout extends LinearLayout {

    /**
     * Off by default; only when it is set does onLayout animate a height mismatch.
     */
    private boolean isRefreshAnim; //是否刷新Anim
    /**
     * Blocks new animations and restores, and stops onLayout from re-measuring while a height is
     * being applied.
     */
    private boolean isPlaying; //动画是否进行中
    private boolean isExpand; //是否展开
    private View targetView; //目标View(内容View)
    /**
     * Height in pixels of the content after the last layout that ran while nothing was playing.
     */
    private int targetHeight; //目标View高度
    /**
     * Natural height of the content at its current width, used as the expanded height.
     */
    private int targetMeasureHeight; //目标View测量高度
    private OnExpandListener onExpandListener;

    public interface OnExpandListener {
        /**
         * Called before the height changes, with the new state.
         */
        void onPreExpand(boolean isExpand);
        /**
         * Called when an animation ends; restoreExpand calls only onPreExpand.
         */
        void onExpand(boolean isExpand);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout);
        // Starts expanded unless the XML attribute says false.
        isExpand = ta.getBoolean(R.styleable.ExpandLayout_el_is_expand, true);
        ta.recycle();
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A second child is needed as the content view; with fewer children, every layout throws.
        if (getChildCount() <= 1) {
            throw new IllegalArgumentException("Child count must be greater than 1.");
        }
        if (!isPlaying) {  // 子View尺寸发生变化时，如果改变的子View为内容View，此时目标view的高度会出现变化需要更新
            Object tag = getTag();
            if (targetView == null) {
                targetView = getChildAt(1);//由于需要指定子View，这里默认为第二个
                // Measured at its laid-out width with an UNSPECIFIED height, so this gives the
                // content's natural height at that width whatever its current layout height is.
                targetView.measure(MeasureSpec.makeMeasureSpec(targetView.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                targetMeasureHeight = targetView.getMeasuredHeight();
                //最初始的View为折叠状态，最初需要先置为0
                if (!isExpand) {
                    // Sets the layout height to 0, while targetMeasureHeight keeps the natural
                    // height for the first open().
                    setTargetMeasureHeight(0);
                }
            } else {
                targetView.measure(MeasureSpec.makeMeasureSpec(targetView.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                targetMeasureHeight = targetView.getMeasuredHeight();
            }
            // In a collapsed layout this is 0, so the check below does not fire.
            targetHeight = targetView.getHeight();
            //当存在 targetView 并且高度不同时代表还未结束Animation,此时如果发生子控件变化刷新子控件需要恢复动画
            if (targetHeight != 0 && targetMeasureHeight != 0 && targetHeight != targetMeasureHeight && isRefreshAnim) {
                restoreExpandAnimal(isExpand, targetHeight, targetMeasureHeight);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setRefreshAnim(boolean refreshAnim) {
        isRefreshAnim = refreshAnim;
    }

    public void open() {
        if (!isExpand) {
            startAnim(true);
        }
    }

    public void close() {
        if (isExpand) {
            startAnim(false);
        }
    }

    private void startAnim(boolean isExpand) {
        if (isPlaying) {
            return;
        }
        this.isExpand = isExpand;
        if (onExpandListener != null) {
            onExpandListener.onPreExpand(isExpand);
        }
        isPlaying = true;
        // Uses the natural height from the last layout; before the first layout this is 0, so the
        // animation runs from 0 to 0 but still fires both callbacks.
        int height = targetMeasureHeight;
        ValueAnimator valueAnimator;
        if (isExpand) {
            valueAnimator = ValueAnimator.ofInt(0, height);
        } else {
            valueAnimator = ValueAnimator.ofInt(height, 0);
        }
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                setTargetMeasureHeight(value);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleared here so later layouts re-measure and new animations can start.
                isPlaying = false;
                if (onExpandListener != null) {
                    onExpandListener.onExpand(isExpand);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 恢复展开动画
     */
    public void restoreExpandAnimal(boolean isExpand, int currentHeight, int expandedHeight) {
        if (isPlaying) {
            return;
        }
        this.isExpand = isExpand;
        if (onExpandListener != null) {
            onExpandListener.onPreExpand(isExpand);
        }
        isPlaying = true;
        ValueAnimator valueAnimator;
        if (isExpand) {
            valueAnimator = ValueAnimator.ofInt(currentHeight, expandedHeight);
        } else {
            // Collapsing ignores expandedHeight and runs from currentHeight to 0.
            valueAnimator = ValueAnimator.ofInt(currentHeight, 0);
        }
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                setTargetMeasureHeight(value);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isPlaying = false;
                if (onExpandListener != null) {
                    onExpandListener.onExpand(isExpand);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 直接修改尺寸并刷新展开，无动画
     */
    public void restoreExpand(boolean isExpand, int currentHeight, int expandedHeight) {
        if (isPlaying) {
            return;
        }
        this.isExpand = isExpand;
        if (onExpandListener != null) {
            onExpandListener.onPreExpand(isExpand);
        }
        isPlaying = true;
        // The change is immediate, and only onPreExpand is called.
        int value = isExpand ? expandedHeight : 0;
        setTargetMeasureHeight(value);
        isPlaying = false;
    }

    private void setTargetMeasureHeight(int value) {
        // Before the first layout no content view has been chosen, so the value is dropped.
        if (targetView == null) {
            return;
        }
        LayoutParams targetLayoutParams = (LayoutParams) targetView.getLayoutParams();
        targetLayoutParams.height = value;
        // Re-setting the params requests a layout, which runs onLayout again.
        targetView.setLayoutParams(targetLayoutParams);
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public boolean isExpand() {
        return  isExpand;
    }

    public void setExpand(boolean expand) {
        // Changes only the flag, not the content's height; it decides what open, close and layouts
        // do next.
        isExpand = expand;
    }

    public int getTargetMeasureHeight() {
        return targetMeasureHeight;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

}
