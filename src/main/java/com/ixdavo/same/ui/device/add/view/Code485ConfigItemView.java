/*
 * A row for one device's codes: a name label, a delete button and two number fields that stay
 * hidden until setCodeEnable shows them. The owner calls setCodeEnable before setIndex, because
 * setIndex picks its label from those flags, and it collects the entered values through getCode or
 * getCodeConfigBean.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.same.R;
import com.ixdavo.utils.ResourceUtil;

public class Code485ConfigItemView extends FrameLayout {
    /**
     * devCh is stored only to be passed into getCodeConfigBean.
     */
    private int index, devCh;
    private final TextView tv_name, tv_delete;
    private final LinearLayout ll_in_code, ll_out_code;
    private final EditText etInCode, etOutCode;
    private OnItemDeleteCallback mOnItemDeleteCallback;

    public Code485ConfigItemView(Context context) {
        this(context, null);
    }

    public void setOnItemDeleteCallback(OnItemDeleteCallback onItemDeleteCallback) {
        this.mOnItemDeleteCallback = onItemDeleteCallback;
    }

    public Code485ConfigItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Code485ConfigItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_air_code_config_item, this);
        tv_name = findViewById(R.id.tv_name);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteCallback != null) {
                    // The callback receives this row, so the owner can remove it directly.
                    mOnItemDeleteCallback.onDelete(Code485ConfigItemView.this);
                }
            }
        });
        ll_in_code = findViewById(R.id.ll_in_code);
        ll_out_code = findViewById(R.id.ll_out_code);
        etInCode = findViewById(R.id.et_in_code);
        etOutCode = findViewById(R.id.et_out_code);
        ll_in_code.setVisibility(View.GONE);
        ll_out_code.setVisibility(View.GONE);
    }

    /**
     * Defaults: the inner code is on and the outer code is off until setCodeEnable changes them.
     */
    private boolean isSetInCode = true, isSetOutCode;

    /**
     * 是否设队内号，是否设场内号
     */
    public void setCodeEnable(boolean isSetInCode, boolean isSetOutCode) {
        this.isSetInCode = isSetInCode;
        this.isSetOutCode = isSetOutCode;
        // Fields are only ever shown here, never hidden again.
        if (isSetInCode) ll_in_code.setVisibility(View.VISIBLE);
        if (this.isSetOutCode) ll_out_code.setVisibility(View.VISIBLE);
    }

    public void setIndex(int index) {
        this.index = index;
        // With neither flag set, the label is left unchanged.
        if (isSetInCode && isSetOutCode) {
            tv_name.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_device, (index + 1)));
        } else if (isSetInCode) {
            tv_name.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_inner_dev, (index + 1)));
        }
    }

    public void setCode(int in_code, int out_code) {
        etInCode.setText(String.valueOf(in_code));
        etOutCode.setText(String.valueOf(out_code));
    }

    public int getIndex() {
        return index;
    }

    public String getInCode() {
        return etInCode.getText().toString().trim();
    }

    public String getOutCode() {
        return etOutCode.getText().toString().trim();
    }

    /**
     * Both fields are parsed in every mode, so an empty or non-numeric field, even a hidden one,
     * returns -1. With both codes set, the outer code is shifted 8 bits above the inner one: inner
     * 3 and outer 2 give 3 + 512 = 515.
     */
    public int getCode() {
        try {
            int in = Integer.parseInt(getInCode());
            int out = Integer.parseInt(getOutCode());

            if (isSetInCode && isSetOutCode) {
                return in + (out << 8);
            } else if (isSetInCode) {
                return in;
            } else {
                return 0;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public CodeConfigBean getCodeConfigBean() {
        // Carries the raw trimmed text together with the combined code, which may be -1.
        return new CodeConfigBean(devCh, getInCode(), getOutCode(), getCode());
    }

    public interface OnItemDeleteCallback {
        void onDelete(View view);
    }
}
