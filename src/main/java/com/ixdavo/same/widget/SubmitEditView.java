/*
 * Inline text field with a save icon. The icon shows while the field has focus and is non-empty.
 * Pressing the keyboard's Done, or tapping the icon, clears focus and reports the text through
 * OnSaveCallback. The callback fires only when the text differs from defaultText, the remembered
 * baseline, which is then moved to the saved text.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.same.R;

//提交的编辑框
public class SubmitEditView extends LinearLayout {
    private static final String TAG = "SubmitEditView";
    /**
     * Baseline for change detection. It is taken from the first text seen while it is empty,
     * including text set through the attribute or setText, and it is replaced after each save.
     */
    private String defaultText;
    private EditText etDeviceName;
    private ImageView ivSave;
    public OnSaveCallback onSaveCallback;

    public interface OnSaveCallback {
        void callback(String text);
    }

    public SubmitEditView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_submit_edit, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubmitEditView);
        String submitText = typedArray.getString(R.styleable.SubmitEditView_sev_submit_text);
        String submitHint = typedArray.getString(R.styleable.SubmitEditView_sev_submit_hint);
        // -1 means no length limit is installed.
        int maxLength = typedArray.getInteger(R.styleable.SubmitEditView_sev_submit_max_length, -1);
        typedArray.recycle();

        etDeviceName = findViewById(R.id.et_device_name);
        ivSave = findViewById(R.id.iv_save);

        etDeviceName.setText(submitText);
        etDeviceName.setHint(submitHint);
        if (maxLength != -1) {
            // 字符长度为指定长度
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            InputFilter[] filters = {lengthFilter};
            etDeviceName.setFilters(filters);
        }

        etDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filled only while empty, so later edits do not move the baseline. Example: the
                // attribute sets "Lamp" as the baseline, and the user's edit to "Lamp 2" then
                // counts as a change. If the field starts empty, the first typed character becomes
                // the baseline.
                if (TextUtils.isEmpty(defaultText)) {
                    // 第一次输入保存
                    defaultText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 获取焦点的才会更新
                if (etDeviceName.hasFocus()) {
                    // The focus check stops text set programmatically while unfocused from showing
                    // the icon.
                    ivSave.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                }
            }
        });

        etDeviceName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action reported for the Enter key, so it saves the same way as
                // the Done button.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {// 监听键盘完成按钮
                    // 清除焦点
                    etDeviceName.clearFocus();
                    // 不显示图标
                    ivSave.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) etDeviceName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Closes the soft keyboard, since focus was cleared programmatically.
                    imm.hideSoftInputFromWindow(etDeviceName.getWindowToken(), 0);

                    // 有编辑过才进行回调
                    if (null != onSaveCallback && isUpdate()) {
                        //保存最新文本
                        defaultText = etDeviceName.getText().toString();
                        onSaveCallback.callback(etDeviceName.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        etDeviceName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        ivSave.setVisibility(View.GONE);
        ivSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清除焦点
                etDeviceName.clearFocus();
                // 不显示图标
                ivSave.setVisibility(View.GONE);

                // 有编辑过才进行回调
                if (null != onSaveCallback && isUpdate()) {
                    //保存最新文本
                    defaultText = etDeviceName.getText().toString();
                    // 回调更新
                    onSaveCallback.callback(etDeviceName.getText().toString());
                }
            }
        });
    }

    /**
     * This goes through the TextWatcher, so it sets the baseline when none exists yet.
     */
    public void setText(String str) {
        etDeviceName.setText(str);
    }

    public String getText() {
        return etDeviceName.getText().toString();
    }

    public void setHint(String str) {
        etDeviceName.setHint(str);
    }

    /**
     * Example: with baseline "Lamp", the text "Lamp" returns false and "Desk" returns true. An
     * empty baseline always returns false.
     */
    private boolean isUpdate() {
        String text = etDeviceName.getText().toString();
        //最终更新需要输入的文本不为空并且和上次是不同的
        return !TextUtils.isEmpty(defaultText) && !defaultText.equals(text);
    }

    public void setOnSaveCallback(OnSaveCallback onSaveCallback) {
        this.onSaveCallback = onSaveCallback;
    }

    public static void setSubmitText(SubmitEditView view, String text) {
        view.setText(text);
    }
}
