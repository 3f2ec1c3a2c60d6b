/*
 * Builds one form row whose layout comes from one of six type codes, reading every XML attribute
 * into fields in the constructor and then calling initView to inflate and style the children.
 * initView looks up each child by id, styles it in one of two modes, and wires the listeners. In
 * single mode only the sub row is shown and it carries the item text. In two-line mode an item row
 * sits above the sub row. Text setters update both the field and the live child, while the layout
 * setters only store fields until setType rebuilds the view. In edit rows, Done, Enter or the save
 * icon hands the text to OnEditCallback.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public class FormItemView extends LinearLayout {
    private final static String TAG = "FormItemView";

    // 类型
    public final static int TYPE_NONE = 0;
    public final static int TYPE_ARROW = 1;
    public final static int TYPE_SWITCH = 2;
    public final static int TYPE_EDIT = 3;
    public final static int TYPE_BUTTON = 4;
    public final static int TYPE_SPECIAL = 5;

    // 属性
    private int type = TYPE_NONE;
    /**
     * When true the item row (fl_item) is hidden and the item text goes into tvSubItem at item
     * size and color, so getters and setters switch views on this flag.
     */
    private boolean isSingleItem = false;
    private boolean isCheck = false;
    /**
     * When false, typing never reveals the save icon, though Done/Enter still saves.
     */
    private boolean isSaveEdit = true;
    private boolean isSeparatorUp = false;
    private boolean isSeparatorDown = false;
    private String item;
    private String subItem;
    private String subRight;
    private String editItem;
    private String hint;
    private String buttonText;
    private int buttonBgResId;
    private String specialItemLeft;
    private String specialItemRight;
    private int itemTextColor;
    private int subItemTextColor;
    /**
     * Holds sp after construction, because setTextSize(float) takes sp. The default 18 is turned
     * into px for the attribute default and then back, e.g. at scaledDensity 2: 18 → 36px →
     * 18.0sp; a 17px attribute gives 8.5sp.
     */
    private float itemTextSize = 18;
    private float subItemTextSize = 15;
    private int paddingVertical;
    private int paddingHorizontal;
    private int lineSpace;
    /**
     * -1 means no length limit is applied to the edit box.
     */
    private int editMaxLength;

    // 组件
    private LinearLayout fl_item;
    private LinearLayout ll_sub_item;
    private TextView tvItem;
    private TextView tvSubItem, tvSubRightItem;
    private ImageView ivArrow, ivSave;
    private SwitchButton mSwitchButton;
    private EditText etItem;
    private TextView tvButton;
    private TextView tvSpecialItemLeft, tvSpecialItemRight;

    // 回调
    private OnEditCallback mOnEditCallback;

    public FormItemView(Context context) {
        this(context, null);
    }

    public FormItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The one-argument constructor passes null attrs, in which case every read below falls
        // back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormItemView);

        type = typedArray.getInt(R.styleable.FormItemView_form_type, TYPE_NONE);
        isSingleItem = typedArray.getBoolean(R.styleable.FormItemView_form_single, false);
        isCheck = typedArray.getBoolean(R.styleable.FormItemView_form_checked, false);
        isSaveEdit = typedArray.getBoolean(R.styleable.FormItemView_form_save_edit, true);
        isSeparatorUp = typedArray.getBoolean(R.styleable.FormItemView_form_separator_up, false);
        isSeparatorDown = typedArray.getBoolean(R.styleable.FormItemView_form_separator_down, false);
        item = typedArray.getString(R.styleable.FormItemView_form_item);
        subItem = typedArray.getString(R.styleable.FormItemView_form_sub_item);
        subRight = typedArray.getString(R.styleable.FormItemView_form_sub_right);
        editItem = typedArray.getString(R.styleable.FormItemView_form_edit_item);
        hint = typedArray.getString(R.styleable.FormItemView_form_hint);
        buttonText = typedArray.getString(R.styleable.FormItemView_form_button_text);
        // Read as a resource id and applied only when above 0, so 0 keeps the background from the
        // layout.
        buttonBgResId = typedArray.getResourceId(R.styleable.FormItemView_form_button_bg, 0);
        specialItemLeft = typedArray.getString(R.styleable.FormItemView_form_special_item_left);
        specialItemRight = typedArray.getString(R.styleable.FormItemView_form_special_item_right);
        itemTextColor = typedArray.getColor(R.styleable.FormItemView_form_item_text_color, ContextCompat.getColor(getContext(), R.color.text_level1));
        subItemTextColor = typedArray.getColor(R.styleable.FormItemView_form_sub_item_text_color, ContextCompat.getColor(getContext(), R.color.text_level2));
        // getDimensionPixelSize returns int, so the sp default is truncated to whole pixels before
        // the lookup.
        itemTextSize = typedArray.getDimensionPixelSize(R.styleable.FormItemView_form_item_text_size, (int) sp2px(itemTextSize));
        subItemTextSize = typedArray.getDimensionPixelSize(R.styleable.FormItemView_form_sub_item_text_size, (int) sp2px(subItemTextSize));
        // Default 10dp vertical, 24dp horizontal and 5dp line space, converted with dp2px;
        // getContext is usable because super has already run.
        paddingVertical = typedArray.getDimensionPixelSize(R.styleable.FormItemView_form_padding_vertical, dp2px(10));
        paddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.FormItemView_form_padding_horizontal, dp2px(24));
        lineSpace = typedArray.getDimensionPixelSize(R.styleable.FormItemView_form_line_space, dp2px(5));
        editMaxLength = typedArray.getInteger(R.styleable.FormItemView_form_edit_max_length, -1);

        // 单位转化（px转sp，供setTextSize使用）
        itemTextSize = px2sp(itemTextSize);
        subItemTextSize = px2sp(subItemTextSize);

        // Recycled before initView since every value is already copied into fields.
        typedArray.recycle();

        initView(context);
    }

    private void testData() {
        isSingleItem = false;
        item = "Item";
        subItem = "subItem";
        type = TYPE_SWITCH;
        isCheck = true;
    }

    /**
     * Must run after all fields are set; it inflates into this view, so calling it again without
     * removeAllViews (as setType does) would stack a second copy of the children.
     */
    private void initView(Context context) {
        /* 填充布局 */
        if (type == TYPE_NONE) {
            inflate(context, R.layout.layout_form_item_none, this);
        } else if (type == TYPE_ARROW) {
            inflate(context, R.layout.layout_form_item_arrow, this);
        } else if (type == TYPE_SWITCH) {
            inflate(context, R.layout.layout_form_item_switch, this);
        } else if (type == TYPE_EDIT) {
            inflate(context, R.layout.layout_form_item_edit, this);
        } else if (type == TYPE_BUTTON) {
            inflate(context, R.layout.layout_form_item_button, this);
        } else if (type == TYPE_SPECIAL) {
            inflate(context, R.layout.layout_form_item_special, this);
        }
        // Vertical so the inflated rows stack top to bottom.
        setOrientation(VERTICAL);

        /* 分割线 */
        View separatorUpView = findViewById(R.id.v_separator_up);
        View separatorDownView = findViewById(R.id.v_separator_down);
        // Both separator views are used without a null check, so every row layout has to contain
        // them.
        separatorUpView.setVisibility(isSeparatorUp ? VISIBLE : GONE);
        separatorDownView.setVisibility(isSeparatorDown ? VISIBLE : GONE);

        /* 绑定组件 */
        fl_item = findViewById(R.id.fl_item);
        ll_sub_item = findViewById(R.id.ll_sub_item);
        tvItem = findViewById(R.id.tv_item);
        tvSubItem = findViewById(R.id.tv_sub_item);
        tvSubRightItem = findViewById(R.id.tv_sub_right);
        ivArrow = findViewById(R.id.iv_more);
        mSwitchButton = findViewById(R.id.sb_switch);
        etItem = findViewById(R.id.et_item);
        ivSave = findViewById(R.id.iv_save);
        tvButton = findViewById(R.id.tv_button);
        tvSpecialItemLeft = findViewById(R.id.tv_sub_item_1);
        tvSpecialItemRight = findViewById(R.id.tv_sub_item_2);
        // The save icon starts hidden and is revealed only by the text watcher below.
        if (ivSave != null) {
            ivSave.setVisibility(GONE);
        }

        /* 单条或多条 */
        if (isSingleItem) {
            fl_item.setVisibility(GONE);
            ll_sub_item.setVisibility(VISIBLE);
            // In single edit mode the padding goes on the edit box itself instead of the sub row.
            if (type == TYPE_EDIT && etItem != null) {
                etItem.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                etItem.setText(editItem);
                etItem.setTextSize(itemTextSize);
                etItem.setTextColor(itemTextColor);
                if (editMaxLength != -1) {
                    // setFilters replaces any filters from the layout; e.g. editMaxLength 11 caps
                    // input at 11 characters.
                    etItem.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editMaxLength)});
                }
            } else {
                ll_sub_item.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            }
            if (tvSubItem != null) {
                tvSubItem.setText(item);
                tvSubItem.setHint(hint);
                tvSubItem.setTextSize(itemTextSize);
                tvSubItem.setTextColor(itemTextColor);
            }
            if (tvSubRightItem != null) {
                tvSubRightItem.setText(subRight);
            }
            if (mSwitchButton != null) {
                // Single rows get a 25dp thumb, two-line rows 20dp.
                mSwitchButton.setThumbSize(dp2px(25), dp2px(25));
                mSwitchButton.setCheckedImmediatelyNoEvent(isCheck);
            }
            if (tvButton != null) {
                tvButton.setText(buttonText);
                tvButton.setTextSize(itemTextSize);
                // The button is hidden when its text is null or empty.
                tvButton.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
                // Only a positive id overrides the layout's background.
                if (buttonBgResId > 0) tvButton.setBackgroundResource(buttonBgResId);
            }
            if (tvSpecialItemLeft != null && tvSpecialItemRight != null) {
                tvSpecialItemLeft.setText(specialItemLeft);
                tvSpecialItemLeft.setTextSize(itemTextSize);
                tvSpecialItemLeft.setTextColor(itemTextColor);
                tvSpecialItemRight.setText(specialItemRight);
                tvSpecialItemRight.setTextSize(itemTextSize);
                tvSpecialItemRight.setTextColor(itemTextColor);
            }
        } else {
            fl_item.setVisibility(VISIBLE);
            ll_sub_item.setVisibility(VISIBLE);
            if (type == TYPE_EDIT && etItem != null) {
                // lineSpace on top separates the edit box from the item row above, whose bottom
                // padding is 0; with defaults at density 2: fl_item 48,20,48,0 and the edit box
                // 48,10,48,20.
                etItem.setPadding(paddingHorizontal, lineSpace, paddingHorizontal, paddingVertical);
                fl_item.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
                etItem.setText(editItem);
                etItem.setHint(hint);
                etItem.setTextSize(subItemTextSize);
                etItem.setTextColor(subItemTextColor);
                if (editMaxLength != -1) {
                    etItem.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editMaxLength)});
                }
            } else {
                // lineSpace is split between the two rows by integer halving, e.g. 5dp at density
                // 3 is 15px, giving 7 + 7 = 14px.
                fl_item.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, lineSpace / 2);
                ll_sub_item.setPadding(paddingHorizontal, lineSpace / 2, paddingHorizontal, paddingVertical);
            }
            if (tvItem != null) {
                tvItem.setText(item);
                tvItem.setTextSize(itemTextSize);
                tvItem.setTextColor(itemTextColor);
            }
            if (tvSubItem != null) {
                tvSubItem.setText(subItem);
                tvSubItem.setHint(hint);
                tvSubItem.setTextSize(subItemTextSize);
                tvSubItem.setTextColor(subItemTextColor);
            }
            if (tvSubRightItem != null) {
                tvSubRightItem.setText(subRight);
            }
            if (mSwitchButton != null) {
                mSwitchButton.setThumbSize(dp2px(20), dp2px(20));
                mSwitchButton.setCheckedImmediatelyNoEvent(isCheck);
            }
            if (tvButton != null) {
                tvButton.setText(buttonText);
                tvButton.setTextSize(subItemTextSize);
                tvButton.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
                if (buttonBgResId > 0) tvButton.setBackgroundResource(buttonBgResId);
            }
            if (tvSpecialItemLeft != null && tvSpecialItemRight != null) {
                tvSpecialItemLeft.setText(specialItemLeft);
                tvSpecialItemLeft.setTextSize(subItemTextSize);
                tvSpecialItemLeft.setTextColor(subItemTextColor);
                tvSpecialItemRight.setText(specialItemRight);
                tvSpecialItemRight.setTextSize(subItemTextSize);
                tvSpecialItemRight.setTextColor(subItemTextColor);
            }
        }

        /* 设置事件 */
        if (ll_sub_item != null) {
            // A tap on the sub row is forwarded as a click on this whole view, so one listener set
            // through setOnClickListener serves both rows.
            ll_sub_item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callOnClick();
                }
            });
        }
        if (etItem != null) {
            etItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The focus check keeps setEditText on an unfocused box from revealing the
                    // icon; emptying the text hides it again.
                    if (isSaveEdit && etItem.hasFocus()) {
                        ivSave.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
                    }
                }
            });
            etItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // 点击键盘右下角“完成”键，或按键事件的回车键，清除焦点，保存输入
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        // IME_NULL is the action id reported for a hardware Enter key. Returning
                        // true consumes the action, after focus is cleared, the icon hidden and
                        // the keyboard closed via this window's token.
                        etItem.clearFocus();
                        ivSave.setVisibility(GONE);
                        InputMethodManager systemService = (InputMethodManager) etItem.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        systemService.hideSoftInputFromWindow(etItem.getWindowToken(), 0);
                        if (null != mOnEditCallback) mOnEditCallback.onEditSave(etItem.getText().toString());
                        return true;
                    }
                    return false;
                }
            });
            // Saves like the editor action but leaves the keyboard as it is; ivSave is used
            // unchecked here, so edit layouts need iv_save.
            ivSave.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    etItem.clearFocus();
                    ivSave.setVisibility(GONE);
                    if (null != mOnEditCallback) mOnEditCallback.onEditSave(etItem.getText().toString());
                }
            });
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    /**
     * super also makes this view clickable, so a tap on the item row (fl_item) clicks it as a tap on
     * the sub row does.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    // 设置成单条
    public void setSingleItem(boolean singleItem) {
        // Only stored, like the separator and padding setters below; the change shows on the next
        // initView, which setType triggers.
        isSingleItem = singleItem;
    }

    // 设置分割线
    public void setSeparator(boolean isSeparatorUp, boolean isSeparatorDown) {
        this.isSeparatorUp = isSeparatorUp;
        this.isSeparatorDown = isSeparatorDown;
    }

    // 设置垂直边距
    public void setPaddingVertical(int paddingVertical) {
        this.paddingVertical = paddingVertical;
    }

    // 设置水平边距
    public void setPaddingHorizontal(int paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }

    // 设置类型
    public void setType(int type) {
        // Rebuilding creates new children, so text typed into the old edit box is lost and the
        // edit box starts from the XML editItem again. Listeners registered on children (switch,
        // item click) must be set again; the edit callback field survives.
        this.type = type;
        removeAllViews();
        initView(getContext());
    }

    // 设置开关可用性
    public void setCheckEnable(boolean enabled) {
        if (mSwitchButton != null) {
            mSwitchButton.setEnabled(enabled);
        }
    }

    // 设置开关
    public void setChecked(boolean checked) {
        // Keeps the field in step so a later rebuild restores the same state.
        isCheck = checked;
        if (mSwitchButton != null) {
            mSwitchButton.setCheckedNoEvent(checked);
        }
    }

    // 获取输入框提示
    public String getHint() {
        return hint;
    }

    // 设置输入框提示
    public void setHint(String hint) {
        this.hint = hint;
        if (tvSubItem != null) {
            tvSubItem.setHint(hint);
        }
        if (etItem != null) {
            etItem.setHint(hint);
        }
    }

    // 获取输入内容（输入框）
    public String getEditText() {
        // Returns an empty string when the layout has no edit box.
        return etItem != null ? etItem.getText().toString() : "";
    }

    // 设置输入内容（输入框）
    public void setEditText(String editItem) {
        if (etItem != null) {
            // Does not update editItem, so setType brings back the XML text.
            etItem.setText(editItem);
        }
    }

    // 设置项目文字（左侧条目）
    public void setItemText(String item) {
        this.item = item;
        // Writes to the same view initView used for the item text in each mode.
        if (isSingleItem) {
            if (tvSubItem != null) {
                tvSubItem.setText(item);
            }
        } else {
            tvItem.setText(item);
        }
    }

    // 设置项目颜色
    public void setItemTextColor(int colorId) {
        // Takes a color resource id, not a color value, resolved through ContextCompat; it is not
        // stored, so a rebuild restores itemTextColor.
        if (isSingleItem) {
            if (tvSubItem != null) {
                tvSubItem.setTextColor(ContextCompat.getColor(getContext(), colorId));
            }
        } else {
            tvItem.setTextColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    // 获取项目文字（左侧条目）
    public String getItemText() {
        if (isSingleItem) {
            return tvSubItem != null ? tvSubItem.getText().toString() : "";
        } else {
            return tvItem.getText().toString();
        }
    }

    // 设置项目文字（左侧条目下面的文本）
    public void setSubItemText(String subItem) {
        this.subItem = subItem;
        // In single mode tvSubItem shows the item text, so the sub text is only stored.
        if (!isSingleItem) {
            if (tvSubItem != null) {
                tvSubItem.setText(subItem);
            }
        }
    }

    // 获取项目文字（左侧条目下面的文本）
    public String getSubItemText() {
        if (!isSingleItem) {
            if (tvSubItem != null) {
                return tvSubItem.getText().toString();
            }
        }
        // Empty in single mode or when the layout has no sub text view.
        return "";
    }

    // 设置项目文字（右侧文本）
    public void setSubItemRight(String subRight) {
        this.subRight = subRight;
        if (tvSubRightItem != null) {
            tvSubRightItem.setText(subRight);
        }
    }

    // 获取项目文字（右侧文本）
    public String getSubItemRight() {
        // Returns the stored field, unlike the special-text getters, which read the view.
        return subRight;
    }

    // 设置特殊项目文字（第一条文本）
    public void setSpecialItemLeftText(String specialItemLeft) {
        this.specialItemLeft = specialItemLeft;
        if (this.tvSpecialItemLeft != null) {
            this.tvSpecialItemLeft.setText(specialItemLeft);
        }
    }

    // 获取特殊项目文字（第一条文本）
    public String getSpecialItemLeftText() {
        return tvSpecialItemLeft != null ? tvSpecialItemLeft.getText().toString() : "";
    }

    // 设置特殊项目文字（第二条文本）
    public void setSpecialItemRightText(String specialItemRight) {
        this.specialItemRight = specialItemRight;
        if (this.tvSpecialItemRight != null) {
            this.tvSpecialItemRight.setText(specialItemRight);
        }
    }

    // 获取特殊项目文字（第二条文本）
    public String getSpecialItemRightText() {
        return tvSpecialItemRight != null ? tvSpecialItemRight.getText().toString() : "";
    }

    // 设置二次编辑回调
    public void setOnEditCallback(OnEditCallback mOnEditCallback) {
        this.mOnEditCallback = mOnEditCallback;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Registers on the current switch only; a later setType replaces that switch.
        mSwitchButton.setOnCheckedChangeListener(listener);
    }

    public void setOnItemClickListener(OnClickListener listener){
        // Set on tvSubItem itself, separate from the whole-view click wired through ll_sub_item.
        if (null != tvSubItem) tvSubItem.setOnClickListener(listener);
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     */
    public int dp2px(float dpValue) {
        // Truncates toward zero, e.g. 10dp at density 2.625 is 26.25 → 26px.
        return (int) (dpValue * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * sp转px
     *
     * @param spValue spValue
     */
    public float sp2px(float spValue) {
        // Returns float; callers truncate when an int is needed.
        return spValue * getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * px转sp
     *
     * @param px px值
     */
    public float px2sp(float px) {
        // Inverse of sp2px, used to turn attribute pixel sizes back into sp for setTextSize.
        return px / getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    // 回调接口
    public interface OnEditCallback {
        void onEditSave(String editString);
    }

    /**
     * Static forms taking the view first, each passing straight to the matching instance setter.
     */
    public static void setItemText(FormItemView view, String text) {
        view.setItemText(text);
    }

    public static void setSubItemText(FormItemView view, String text) {
        view.setSubItemText(text);
    }

    public static void setSubItemRight(FormItemView view, String text) {
        view.setSubItemRight(text);
    }

    public static void setChecked(FormItemView view, boolean isChecked) {
        view.setChecked(isChecked);
    }

    public static void setEditText(FormItemView view, String text) {
        view.setEditText(text);
    }

    public static void setSpecialItemLeftText(FormItemView view, String text) {
        view.setSpecialItemLeftText(text);
    }

    public static void setSpecialItemRightText(FormItemView view, String text) {
        view.setSpecialItemRightText(text);
    }
}
