/*
 * Shows a password as a horizontal row of one-character boxes, each an EditText that accepts at
 * most one character. The constructor reads the XML attributes, `init` fixes the box count, and
 * `createPasswordBox` rebuilds every box and wires its listeners; `setPassword` runs the same two
 * steps again. Typing a character moves focus to the next box, and deleting in an empty box moves
 * it back. `getPassword` reads the value back by joining the boxes. Editing, visibility and
 * clearing act on the boxes already built.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixdavo.same.R;

public class PasswordView extends LinearLayout {

    private static final String TAG = "PasswordView";

    private int defaultWidth, defaultHeight;
    private String password;
    private int passwordLen = 6;
    /**
     * `isFixLen` marks a box count taken from the XML length attribute. `isSettingVisible` is true
     * only while `setPasswordVisible` changes input types, and it silences the auto-advance in
     * `afterTextChanged`.
     */
    private boolean isFixLen = true, isEdit = false, isPasswordVisible = false, isSettingVisible;
    private int boxSize, boxMargin, textColor, bgColor;
    private float textSize;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //LinearLayout 水平
        setOrientation(HORIZONTAL);
        //LinearLayout类容居中
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
        password = a.getString(R.styleable.PasswordView_password);
        // The attribute default of 0 replaces the field's initial 6, so when no length is
        // declared, `isFixLen` ends up false and the count comes from the password in `init`.
        passwordLen = a.getInt(R.styleable.PasswordView_password_length, 0);
        isEdit = a.getBoolean(R.styleable.PasswordView_password_edit, isEdit);
        isPasswordVisible = a.getBoolean(R.styleable.PasswordView_password_visible, isPasswordVisible);
        boxSize = a.getDimensionPixelSize(R.styleable.PasswordView_password_box_size, dp2px(42));
        boxMargin = a.getDimensionPixelSize(R.styleable.PasswordView_password_box_margin, dp2px(4));
        textColor = a.getColor(R.styleable.PasswordView_password_text_color, Color.BLACK);
        bgColor = a.getColor(R.styleable.PasswordView_password_bg_color, Color.WHITE);
        // The size is read in pixels and converted back to sp because
        // `EditText.setTextSize(float)` expects sp. The default 30sp goes to px and returns close
        // to 30, less any int truncation.
        textSize = px2sp(a.getDimensionPixelSize(R.styleable.PasswordView_password_text_size, (int) sp2px(30)));
        isFixLen = passwordLen > 0;

        a.recycle();
        init();
        createPasswordBox();
    }

    private void init() {
        // With a fixed length, the password never changes the box count. Otherwise its length sets
        // the count, and an empty password keeps the previous count.
        if (!isFixLen && !TextUtils.isEmpty(password)) {
            passwordLen = password.length();
        }
        // At least one box is always built. With no length attribute and no password, the row has
        // a single box.
        passwordLen = Math.max(1, passwordLen);
        defaultHeight = dp2px(42) + dp2px(4) * 2;
        defaultWidth = defaultHeight * passwordLen;
    }

    /**
     * 设置密码框
     */
    private void createPasswordBox() {
        // The array starts filled with '\0'. A longer password is cut to the box count: with 6
        // boxes, "12345678" fills the boxes with "1" to "6".
        char[] psw = new char[passwordLen];

        if (!TextUtils.isEmpty(password)) {
            System.arraycopy(password.toCharArray(), 0, psw, 0, Math.min(password.length(), passwordLen));
        }

        removeAllViews();

        for (int i = 0; i < psw.length; i++) {
            String str = String.valueOf(psw[i]);
            if (TextUtils.isEmpty(str)) {
                str = "";
            }
            // An unfilled slot gives `String.valueOf('\0')`, which is not empty. `trim()` strips
            // that character, so the box starts with "".
            addView(createEditText(str.trim()));
        }

        //输入事件监听
        for (int i = 0; i < getChildCount(); i++) {
            final EditText editText = (EditText) getChildAt(i);
            final int index = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.i(TAG, "beforeTextChanged: " + s.length());
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.i(TAG, "onTextChanged: " + s.length());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.i(TAG, "afterTextChanged: " + s.length());
                    // The guard stops focus from jumping while input types are being switched.
                    if (isSettingVisible) {
                        return;
                    }
                    // After a character is entered, focus passes to the next box and that box is
                    // emptied. Its own watcher then sees length 0 and does nothing more. The last
                    // box keeps its character and only loses focus.
                    if (s.toString().length() >= 1) {
                        clearFocus();
                        if (index < getChildCount() - 1) {
                            EditText child = (EditText) getChildAt(index + 1);
                            child.requestFocus();
                            child.setText("");
                        }
                    }
                }
            });
            //焦点变化监听
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Log.i(TAG, "onFocusChange: index=" + index + ";hasFocus=" + hasFocus);
                }
            });
            //单击监听
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //按键监听
            editText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete in an empty box sends focus to the previous box. The method returns
                    // false, so the key is not consumed and normal deletion still happens.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        //返回删除按钮
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            editText.clearFocus();
                            if (index > 0) {
                                getChildAt(index - 1).requestFocus();
                            }
                            return false;
                        }
                    }
                    return false;
                }
            });
        }
    }

    private EditText createEditText(String value) {
        EditText editText = new EditText(getContext());
        editText.setText(value);
        editText.setTextSize(textSize);
        editText.setTextColor(textColor);
        editText.setEnabled(isEdit);
        editText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(this.boxSize, this.boxSize);
        params.setMargins(this.boxMargin, this.boxMargin, this.boxMargin, this.boxMargin);
        editText.setLayoutParams(params);
        editText.setBackground(getDrawable());
        editText.setLines(1);
        // `LengthFilter(1)` keeps each box to one character, which the advance logic and
        // `getPassword` rely on.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editText.setPadding(0, 0, 0, 0);
        // The variation switches between shown and masked text. `setPasswordVisible` repeats the
        // same expression for boxes already built.
        editText.setInputType(isPasswordVisible ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        Editable editable = editText.getText();
        // Places the cursor after any preset character.
        Selection.setSelection(editable, editable.length());

        return editText;
    }

    private Drawable getDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //给shape设置圆角大小
        gradientDrawable.setCornerRadius(10);
        //给shape设置填充颜色
        gradientDrawable.setColor(bgColor);

        return gradientDrawable;
    }

    /**
     * 设置密码
     *
     * @param password 密码原文
     */
    public void setPassword(final String password) {
        // Rebuilds all boxes, which drops any typed input and creates fresh listeners.
        this.password = password;
        init();
        createPasswordBox();
    }

    /**
     * @return 原文
     */
    public String getPassword() {
        // Empty boxes add nothing, so the result can be shorter than the box count: boxes "1", "",
        // "3" give "13".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            String value = editText.getText().toString();
            stringBuilder.append(value.trim());
        }
        return stringBuilder.toString();
    }

    /**
     * @param enable true是可编辑；false是不可编辑
     */
    public void setEditEnable(boolean enable) {
        isEdit = enable;
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            editText.setEnabled(isEdit);
        }
    }

    /**
     * @param visible true是可见；false是不可见
     */
    public void setPasswordVisible(boolean visible) {
        isPasswordVisible = visible;
        // The flag is raised before the loop and lowered after it, so every input-type change in
        // between is ignored by the watchers.
        isSettingVisible = true;
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            editText.setInputType(isPasswordVisible ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        }
        isSettingVisible = false;
    }

    public boolean isPasswordVisible() {
        return isPasswordVisible;
    }

    /**
     * 切换显隐
     */
    public void toggleVisible() {
        setPasswordVisible(!isPasswordVisible());
    }

    /**
     * 全部清空
     */
    public void clearAll() {
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            editText.setText("");
        }
    }

    /**
     * 位置清空
     *
     * @param index index
     */
    public void clear(int index) {
        // Only the upper bound is checked. An index past the last box is ignored.
        if (index <= getChildCount() - 1) {
            EditText editText = (EditText) getChildAt(index);
            editText.setText("");
        }
    }

    @SuppressWarnings("SameParameterValue")
    private int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    @SuppressWarnings("SameParameterValue")
    private float sp2px(float sp) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    @SuppressWarnings("SameParameterValue")
    private float px2sp(float px) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return px / fontScale;
    }
}
