/*
 * Hosts one curtain drawing chosen by a type code and exposes a single API over it. The
 * constructor reads the type, level, draw flag and open flag from XML attributes. initType then
 * builds the matching child view, copies the level, draw and open settings into it, and relays its
 * start, progress and stop callbacks to this view's own listener. Setters update both the cached
 * field and the child. Changing the type discards the child and rebuilds it from the cached
 * values, so settings survive a type switch. The static two-argument methods forward to the
 * instance setters.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixdavo.same.R;

public class SmartCurtainView extends FrameLayout {

    /**
     * Type codes handled by initType; any other value leaves the view without a child.
     */
    public final static int TYPE_NORMAL = 0;
    public final static int TYPE_ROLLING = 1;
    public final static int TYPE_WINDOW = 2;

    private OnChangeListener onChangeListener;
    private BaseCurtainView mCurtainView;
    private int curtainType;
    /**
     * Last level set from outside or reported when a drag ends; progress callbacks do not update
     * it.
     */
    private int level;
    private boolean isCanDraw;
    private boolean isOpen;

    public SmartCurtainView(Context context) {
        this(context, null);
    }

    public SmartCurtainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartCurtainView);
        // A missing attribute falls back to the cloth curtain, level 0, drawing enabled and
        // closed.
        curtainType = typedArray.getInt(R.styleable.SmartCurtainView_curtain_type, TYPE_NORMAL);
        level = typedArray.getInteger(R.styleable.SmartCurtainView_curtain_level, 0);
        isCanDraw = typedArray.getBoolean(R.styleable.SmartCurtainView_curtain_draw, true);
        isOpen = typedArray.getBoolean(R.styleable.SmartCurtainView_curtain_open, false);
        // The TypedArray must be recycled after its values have been read.
        typedArray.recycle();

        initType(curtainType);
    }

    private void initType(int curtainType) {
        switch (curtainType) {
            case TYPE_NORMAL:
                mCurtainView = new ClothCurtainView(getContext());
                break;
            case TYPE_ROLLING:
                mCurtainView = new RollingCurtainView(getContext());
                break;
            case TYPE_WINDOW:
                mCurtainView = new WindowCurtainView(getContext());
                break;
            default:
                // Unknown type: nothing is added, later setters do nothing and getLevel returns
                // -1.
                mCurtainView = null;
                break;
        }

        if (null != mCurtainView) {
            mCurtainView.setLevel(level);
            mCurtainView.setCanDraw(isCanDraw);
            mCurtainView.setOpen(isOpen);
            mCurtainView.setOnChangeListener(new BaseCurtainView.OnChangeListener() {
                @Override
                public void onStartChange(int level) {
                    if (null != onChangeListener) {
                        onChangeListener.onStartChange(level);
                    }
                }

                @Override
                public void onProgressChange(int level) {
                    if (null != onChangeListener) {
                        onChangeListener.onProgressChange(level);
                    }
                }

                @Override
                public void onStopChange(int level) {
                    // Caches the final level so that a later setCurrentType recreates the new
                    // child at the same level.
                    SmartCurtainView.this.level = level;
                    if (null != onChangeListener) {
                        onChangeListener.onStopChange(level);
                    }
                }
            });
            this.addView(mCurtainView);
        }
    }

    /**
     * 设置窗帘类型
     */
    public void setCurrentType(int curtainType) {
        this.curtainType = curtainType;
        // Removing the old child first keeps exactly one curtain view inside this layout.
        removeAllViews();
        initType(curtainType);
    }

    /**
     * 设置窗帘状态
     */
    public void setLevel(int level) {
        // With no child, the call is ignored entirely and the cached field also keeps its old
        // value, so a later type switch does not pick up this level.
        if (null != mCurtainView) {
            this.level = level;
            mCurtainView.setLevel(level);
        }
    }

    /**
     * 设置窗帘状态(带动画)
     */
    public void setLevelAnimal(int level) {
        if (null != mCurtainView) {
            this.level = level;
            mCurtainView.setLevelAnimal(level);
        }
    }

    /**
     * 获取当前状态
     */
    public int getLevel() {
        if (null != mCurtainView) {
            return mCurtainView.getLevel();
        }
        // -1 signals that no curtain view exists, for example after an unknown type code.
        return -1;
    }

    /**
     * 单帘 门帘 是否可以开闭合
     *
     * @param open true-开  false-关
     */
    public void setOpen(boolean open) {
        if (null != mCurtainView) {
            this.isOpen = open;
            mCurtainView.setOpen(isOpen);
        }
    }

    public void setCanDraw(boolean canDraw) {
        if (null != mCurtainView) {
            this.isCanDraw = canDraw;
            mCurtainView.setCanDraw(isCanDraw);
        }
    }

    public boolean isCanDraw() {
        return isCanDraw;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {

        void onStartChange(int level);

        void onProgressChange(int level);

        void onStopChange(int level);

    }

    public static void setCurtainType(SmartCurtainView smartCurtainView, int type) {
        smartCurtainView.setCurrentType(type);
    }

    /**
     * Unlike the instance setLevel, this static form always goes through the animated path.
     */
    public static void setLevel(SmartCurtainView smartCurtainView, int level) {
        smartCurtainView.setLevelAnimal(level);
    }

    public static void setCanDraw(SmartCurtainView smartCurtainView, boolean canDraw) {
        smartCurtainView.setCanDraw(canDraw);
    }

    public static void setOpen(SmartCurtainView smartCurtainView, boolean open) {
        smartCurtainView.setOpen(open);
    }
}
