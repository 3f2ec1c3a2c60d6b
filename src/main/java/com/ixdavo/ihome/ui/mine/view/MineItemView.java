/*
 * A reusable settings row made of an icon, a title, a subtitle and an "update" badge, configured
 * from XML attributes or from its setters. The three-argument constructor reads the styled
 * attributes, inflates its layout into itself, and then passes the values through the same setters
 * that callers use at runtime.
 */
package com.ixdavo.ihome.ui.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.ihome.R;

public class MineItemView extends ConstraintLayout {
    private int iconRes;
    private String itemName;
    private String subItemName;
    private ImageView ivIcon;
    private TextView itemNameTv;
    private TextView subItemTv;
    private TextView tv_update;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read before inflation and the array is recycled straight away. A
        // missing icon attribute gives 0 and missing strings give null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
        iconRes = typedArray.getResourceId(R.styleable.MineItemView_mine_item_icon, 0);
        itemName = typedArray.getString(R.styleable.MineItemView_mine_item_name);
        subItemName = typedArray.getString(R.styleable.MineItemView_mine_item_name_sub);
        typedArray.recycle();

        inflate(context, R.layout.layout_mine_item_view, this);
        ivIcon = findViewById(R.id.iv_item);
        itemNameTv = findViewById(R.id.tv_item_name);
        subItemTv = findViewById(R.id.tv_sub_item);
        tv_update = findViewById(R.id.tv_update);

        // The views are looked up only after inflation, so these setters must run after the layout
        // is inflated.
        setItemIcon(iconRes);
        setItemName(itemName);
        setSubItemName(subItemName);
    }

    public void setItemIcon(int res) {
        ivIcon.setImageResource(res);
    }

    public void setItemName(CharSequence name) {
        itemNameTv.setText(name);
    }

    public void setSubItemName(CharSequence subItemName) {
        subItemTv.setText(subItemName);
    }

    public void setUpdate(boolean visibility) {
        // false uses GONE rather than INVISIBLE, so the badge gives up its space instead of
        // leaving a gap.
        tv_update.setVisibility(visibility ? View.VISIBLE : GONE);
    }

    /**
     * Exposes the subtitle TextView so callers can style it or change it directly.
     */
    public TextView getSubItemView() {
        return subItemTv;
    }
}
