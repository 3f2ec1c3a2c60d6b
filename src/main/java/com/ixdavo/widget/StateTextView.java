/*
 * Switches a TextView's text color between two colors according to the selected, enabled or
 * pressed state. Attributes or setters choose which states matter. refreshUI then builds a two-row
 * ColorStateList in which the first row requires all the chosen states and the second requires all
 * of their negations. Each setter rebuilds the color list.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.base.R;

public class StateTextView extends AppCompatTextView {

    private boolean isUseSelect;
    private boolean isUseEnable;
    private boolean isUsePress;
    /**
     * These hold color values read with getColor, not resource ids; a selectSrc of 0 counts as
     * unset.
     */
    private int defaultSrc;
    private int selectSrc;

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateTextView);
            isUseSelect = typedArray.getBoolean(R.styleable.StateTextView_stv_is_use_select, false);
            isUseEnable = typedArray.getBoolean(R.styleable.StateTextView_stv_is_use_enable, false);
            isUsePress = typedArray.getBoolean(R.styleable.StateTextView_stv_is_use_press, false);
            defaultSrc = typedArray.getColor(R.styleable.StateTextView_stv_default, 0);
            selectSrc = typedArray.getColor(R.styleable.StateTextView_stv_select, 0);
            typedArray.recycle();
        }
        refreshUI();
    }
    

    /**
     * selectSrc is paired with the chosen states and defaultSrc with their negations. Without a
     * selectSrc or a chosen state, defaultSrc is applied as a plain color.
     */
    private void refreshUI() {
        if(selectSrc != 0 && (isUseSelect || isUseEnable || isUsePress)){
            // Each row has room for all three states; with fewer chosen, the trailing slots stay
            // 0. Example: select and press chosen gives row 0 {selected, pressed} mapped to
            // selectSrc and row 1 {-selected, -pressed} mapped to defaultSrc.
            int[][] state = new int[2][3];
            int n = 0;
            int[] colors = {selectSrc, defaultSrc};
            if(isUseSelect){
                state[0][n] = android.R.attr.state_selected;
                // n advances only after the negation is written, so the next chosen state lands in
                // the same column of both rows.
                state[1][n++] = -android.R.attr.state_selected;
            }
            if(isUseEnable){
                state[0][n] = android.R.attr.state_enabled;
                state[1][n++] = -android.R.attr.state_enabled;
            }
            if(isUsePress) {
                state[0][n] = android.R.attr.state_pressed;
                // Pressed is the last possible state, so n is not advanced here.
                state[1][n] = -android.R.attr.state_pressed;
            }
            ColorStateList colorStateList = new ColorStateList(state, colors);
            setTextColor(colorStateList);
        }else {
            setTextColor(defaultSrc);
        }
    }

    public void setUseSelect(boolean useSelect) {
        isUseSelect = useSelect;
        refreshUI();
    }

    /**
     * This also sets the view's enabled state to match the flag before the colors are rebuilt.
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
     * These static forms take the view as their first argument and delegate to the instance
     * setters.
     */
    public static void setUseSelect(StateTextView stateTextView, boolean useSelect) {
        stateTextView.setUseSelect(useSelect);
    }

    public static void setUseEnable(StateTextView stateTextView, boolean useEnable) {
        stateTextView.setUseEnable(useEnable);
    }

    public static void setUsePress(StateTextView stateTextView, boolean usePress) {
        stateTextView.setUsePress(usePress);
    }
}
