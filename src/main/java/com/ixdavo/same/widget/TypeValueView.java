/*
 * A LinearLayout that inflates a label/value pair of TextViews and fills them from two attributes.
 * Each attribute may be a string resource or a literal string. setValue later replaces only the
 * value text.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.same.R;

public class TypeValueView extends LinearLayout {

    private TextView tvType;
    private TextView tvValue;
    private String typeName;
    private String typeValue;

    public TypeValueView(Context context) {
        this(context, null);
    }

    public TypeValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypeValueView);
        int typeResId = typedArray.getResourceId(R.styleable.TypeValueView_tvv_type, 0);
        // getResourceId returns 0 when the attribute is a literal string or is absent, so the
        // literal is read instead. That read gives null when the attribute is absent.
        if(typeResId>0){
            typeName = getResources().getString(typeResId);
        }else {
            typeName = typedArray.getString(R.styleable.TypeValueView_tvv_type);
        }
        int valueResId = typedArray.getResourceId(R.styleable.TypeValueView_tvv_value, 0);
        if(valueResId>0){
            typeValue = getResources().getString(valueResId);
        }else {
            typeValue = typedArray.getString(R.styleable.TypeValueView_tvv_value);
        }

        typedArray.recycle();
        initView(context);
    }


    private void initView(Context context) {
        // The strings are read before inflation so they can be set as soon as the two views are
        // found.
        inflate(context, R.layout.layout_type_value, this);

        tvType = findViewById(R.id.tv_type);
        tvValue = findViewById(R.id.tv_value);
        tvType.setText(typeName);
        tvValue.setText(typeValue);
    }

    /**
     * Keeps the cached field and the shown text in step. initView runs in the constructor, so
     * tvValue has already been looked up.
     */
    public void setValue(String value) {
        this.typeValue = value;
        tvValue.setText(value);
    }
}
