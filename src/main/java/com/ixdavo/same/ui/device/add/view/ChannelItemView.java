/*
 * One row with a key label and a value on the left (input) and on the right (output), inflated
 * from a layout. Each side has an enabled flag. The flag sets the value's text color and
 * clickability and decides whether a click reaches the callback. The setInput and setOutput
 * overloads store a number, display text, or both, and can also change the enabled state.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;

public class ChannelItemView extends LinearLayout {

    /**
     * Used only once in init to set the key labels; changing these fields later does not update
     * the text shown.
     */
    public String inputName, outputName;
    /**
     * Both start false, so clicks are ignored until setInputEnable or setOutputEnable is called
     * with true.
     */
    private boolean isInputEnable, isOutputEnable;
    /**
     * Numeric values returned by getInput and getOutput; they start at 0 and are left unchanged by
     * the overloads that take only a name.
     */
    private int input, output;

    private TextView mTv_input_key;
    private TextView mTv_output_key;
    private TextView tv_input;
    private TextView tv_output;
    private RelativeLayout rl_input, rl_output;

    public interface OnItemClickCallback {
        void onLabelLeftClick(View view);

        void onLabelRightClick(View view);
    }

    private OnItemClickCallback mOnItemClickCallback;

    public ChannelItemView(Context context, String inputName, String outputName) {
        super(context);
        this.inputName = inputName;
        this.outputName = outputName;
        init(context);
    }

    private void init(Context context) {
        // Attaches the layout to this view, so the findViewById calls below depend on these ids
        // existing in that layout.
        inflate(context, R.layout.layout_channel_input, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTv_input_key = findViewById(R.id.tv_input_key);
        mTv_output_key = findViewById(R.id.tv_output_key);

        rl_input = findViewById(R.id.rl_input);
        rl_output = findViewById(R.id.rl_output);

        tv_input = findViewById(R.id.tv_input);
        tv_output = findViewById(R.id.tv_output);

        mTv_input_key.setText(inputName);
        mTv_output_key.setText(outputName);

        rl_input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the listener makes the area clickable by default, so this flag check is
                // what blocks the callback before any enable call.
                if (isInputEnable) {
                    if (mOnItemClickCallback != null)
                        mOnItemClickCallback.onLabelLeftClick(v);
                }
            }
        });

        rl_output.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOutputEnable) {
                    if (mOnItemClickCallback != null)
                        mOnItemClickCallback.onLabelRightClick(v);
                }
            }
        });
    }

    public void setInputEnable(boolean enable) {
        isInputEnable = enable;
        tv_input.setEnabled(enable);
        // Enabled values use text_level1 and disabled values use text_level3; clickability follows
        // the same flag.
        tv_input.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.text_level1 : R.color.text_level3));
        rl_input.setClickable(enable);
    }

    public void setInput(int input, String inputName) {
        this.input = input;
        this.tv_input.setText(inputName);
    }

    public void setInput(boolean enable, int input, String inputName) {
        this.input = input;
        this.tv_input.setText(inputName);
        setInputEnable(enable);
    }

    /**
     * Changes only the text and enabled state and keeps the stored input number.
     */
    public void setInput(boolean enable, String inputName) {
        this.tv_input.setText(inputName);
        setInputEnable(enable);
    }

    public void setOutputEnable(boolean enable) {
        isOutputEnable = enable;
        tv_output.setEnabled(enable);
        tv_output.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.text_level1 : R.color.text_level3));
        rl_output.setClickable(enable);
    }


    public void setOutput(int output, String outputName) {
        this.output = output;
        this.tv_output.setText(outputName);
    }

    public void setOutput(boolean enable, int output, String outputName) {
        this.output = output;
        this.tv_output.setText(outputName);
        setOutputEnable(enable);
    }

    /**
     * Changes only the text and enabled state and keeps the stored output number.
     */
    public void setOutput(boolean enable, String outputName) {
        this.tv_output.setText(outputName);
        setOutputEnable(enable);
    }


    public int getInput() {
        return input;
    }

    public int getOutput() {
        return output;
    }


    /**
     * A null callback is allowed; clicks on enabled sides are then ignored.
     */
    public void setOnItemClickCallback(OnItemClickCallback callback) {
        mOnItemClickCallback = callback;
    }
}
