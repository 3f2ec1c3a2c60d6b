/*
 * Extends the aspect-ratio image view with a StateListDrawable built from two drawable resources:
 * selectSrc for the chosen states and defaultSrc as the fallback. Flags for selected, enabled and
 * pressed come from attributes or setters, and each setter rebuilds the whole drawable through
 * refreshUI. Entries are matched in the order they are added, so selected is tried before enabled,
 * which is tried before pressed, and the default entry comes last.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ixdavo.base.R;

public class StateImageView extends RateImageView{

    private boolean isUseSelect;
    private boolean isUseEnable;
    private boolean isUsePress;
    /**
     * Drawable resource ids; 0 means unset and adds no entry.
     */
    private int defaultSrc;
    private int selectSrc;

    public StateImageView(Context context) {
        this(context, null);
    }

    public StateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateImageView);
            isUseSelect = typedArray.getBoolean(R.styleable.StateImageView_siv_is_use_select, false);
            isUseEnable = typedArray.getBoolean(R.styleable.StateImageView_siv_is_use_enable, false);
            isUsePress = typedArray.getBoolean(R.styleable.StateImageView_siv_is_use_press, false);
            defaultSrc = typedArray.getResourceId(R.styleable.StateImageView_siv_default, 0);
            selectSrc = typedArray.getResourceId(R.styleable.StateImageView_siv_select, 0);
            typedArray.recycle();
        }
        // Runs even without attributes, so the view then gets a StateListDrawable with no entries.
        refreshUI();
    }
    

    /**
     * Each state entry loads its own drawable instance from the resource.
     */
    private void refreshUI() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        if(selectSrc != 0){
            if(isUseSelect){
                stateListDrawable.addState(new int[]{android.R.attr.state_selected},ContextCompat.getDrawable(getContext(), selectSrc));
            }
            if(isUseEnable){
                stateListDrawable.addState(new int[]{android.R.attr.state_enabled},ContextCompat.getDrawable(getContext(), selectSrc));
            }
            if(isUsePress) {
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed},ContextCompat.getDrawable(getContext(), selectSrc));
            }
        }
        // The empty state set matches any state, so it must be added last to serve as the fallback
        // after the specific entries.
        if (defaultSrc != 0){
            stateListDrawable.addState(new int[]{},ContextCompat.getDrawable(getContext(), defaultSrc));
        }
        setImageDrawable(stateListDrawable);
    }

    public void setUseSelect(boolean useSelect) {
        isUseSelect = useSelect;
        refreshUI();
    }

    /**
     * This also sets the view's enabled state, so turning the flag on makes the view enabled and
     * it then matches the enabled entry.
     */
    public void setUseEnable(boolean useEnable) {
        isUseEnable = useEnable;
        setEnabled(useEnable);
        refreshUI();
    }

    public void setUsePress(boolean usePress) {
        isUsePress = usePress;
        refreshUI();
    }

    /**
     * Replaces both ids and rebuilds; pass 0 to leave one out.
     */
    public void setSelectSrc(int select, int defaultRes) {
        this.selectSrc = select;
        this.defaultSrc = defaultRes;
        refreshUI();
    }

    /**
     * These static forms take the view as their first argument and delegate to the instance
     * setters.
     */
    public static void setUseSelect(StateImageView stateImageView, boolean useSelect) {
        stateImageView.setUseSelect(useSelect);
    }

    public static void setUseEnable(StateImageView stateImageView, boolean useEnable) {
        stateImageView.setUseEnable(useEnable);
    }

    public static void setUsePress(StateImageView stateImageView, boolean usePress) {
        stateImageView.setUsePress(usePress);
    }
}
