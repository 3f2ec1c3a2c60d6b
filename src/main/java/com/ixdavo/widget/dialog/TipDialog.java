/*
 * A prompt dialog built fully in its constructor from one of three modes. These are a message with
 * two buttons, a message with only the positive button, or a text field with a clear button. The
 * mode decides which content layout is inflated, so either the message view or the input field
 * exists and the other stays null. Setters for the absent view do nothing. Chained setters adjust
 * text, color and input rules. The two buttons route clicks to optional listeners, and an optional
 * check on the input guards the positive button.
 */
package com.ixdavo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.base.R;

public class TipDialog extends Dialog {

    //对话框模式
    private final DialogModel model;

    private TextView mTvTitle, mTvMessage, mTvNegative, mTvPositive;
    private EditText mEtInput;
    private ConstraintLayout clParent;
    private OnInputCheckListener onInputCheckListener;
    private OnNegativeClickListener onNegativeClickListener;
    private OnPositiveClickListener onPositiveClickListener;

    public TipDialog(@NonNull Context context) {
        this(context, DialogModel.COMMON);
    }

    public TipDialog(@NonNull Context context, DialogModel dialogModel) {
        super(context, R.style.DialogStyle);
        this.model = dialogModel;
        // The views are built here rather than in onCreate, so every setter can be used right
        // after construction.
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dialog_tip, null, false);
        setContentView(view);

        clParent = view.findViewById(R.id.cl_parent);
        FrameLayout flContainer = view.findViewById(R.id.fl_container);
        View intervalView = view.findViewById(R.id.interval_view);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvNegative = view.findViewById(R.id.tv_negative);
        mTvPositive = view.findViewById(R.id.tv_positive);

        // COMMON and SINGLE share the message layout; SINGLE also hides the negative button and
        // the interval view.
        switch (model) {
            case COMMON:
                View commonView = inflater.inflate(R.layout.include_dialog_common, flContainer, true);
                mTvMessage = commonView.findViewById(R.id.tv_message);
                break;
            case SINGLE:
                mTvNegative.setVisibility(View.GONE);
                intervalView.setVisibility(View.GONE);
                View singleView = inflater.inflate(R.layout.include_dialog_common, flContainer, true);
                mTvMessage = singleView.findViewById(R.id.tv_message);
                break;
            case INPUT:
                View inputView = inflater.inflate(R.layout.include_dialog_input, flContainer, true);
                mEtInput = inputView.findViewById(R.id.et_input);
                // The clear button only empties the field; it does not close the dialog or call
                // any listener.
                inputView.findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEtInput.setText("");
                    }
                });
                break;
        }

        mTvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the negative listener runs, in every mode.
                dismiss();
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick();
                }
            }
        });
        mTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In modes without an input field, the positive listener receives this empty
                // string.
                String inputText = "";
                if (mEtInput != null) {
                    inputText = mEtInput.getText().toString();
                    // A check listener that returns false leaves the dialog open and skips the
                    // positive listener.
                    if (onInputCheckListener != null) {
                        if (!onInputCheckListener.check(inputText)) {
                            return;
                        }
                    }
                }

                // INPUT mode stays open after a positive click that passes the check, so the
                // listener must dismiss it; the other modes close first.
                if (model != DialogModel.INPUT) {
                    dismiss();
                }
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(inputText);
                }
            }
        });
    }

    public TipDialog setWidth(int width) {
        if (clParent != null) {
            // Replaces the root's layout params with the given width and a wrapping height.
            clParent.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    public TipDialog setTitle(String title) {
        if (mTvTitle != null) {
            // A null or empty title hides the title view, and the text is still set.
            if (TextUtils.isEmpty(title)) {
                mTvTitle.setVisibility(View.GONE);
            }
            mTvTitle.setText(title);
        }
        return this;
    }

    public TipDialog setTitleColor(int color) {
        if (mTvTitle != null) {
            mTvTitle.setTextColor(color);
        }
        return this;
    }

    public TipDialog setMessage(String content) {
        if (mTvMessage != null) {
            mTvMessage.setText(content);
        }
        return this;
    }

    public TipDialog messageAlign(int align) {
        if (mTvMessage != null) {
            mTvMessage.setGravity(align);
        }
        return this;
    }

    public TipDialog setInputHint(String hintContent) {
        if (mEtInput != null) {
            mEtInput.setHint(hintContent);
        }
        return this;
    }

    public TipDialog setInputText(String textContent) {
        if (mEtInput != null) {
            mEtInput.setText(textContent);
        }
        return this;
    }

    public EditText getEtInput(){
        return mEtInput;
    }

    public TipDialog setInputMaxLength(int maxCount) {
        if (mEtInput != null) {
            // Replaces any existing input filters with a single length filter.
            mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        }
        return this;
    }

    public TipDialog setInputType(int type) {
        if (mEtInput != null) {
            mEtInput.setInputType(type);
            // a password type draws in monospace, which cuts the hint at the field's end
            mEtInput.setTypeface(Typeface.DEFAULT);
        }
        return this;
    }

    public TipDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public TipDialog canceledOnTouchOutside(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    /**
     * The text changes only the button label. With a null listener, a click just dismisses the
     * dialog.
     */
    public TipDialog setNegativeListener(String content, OnNegativeClickListener listener) {
        if (mTvNegative != null) {
            mTvNegative.setText(content);
        }
        this.onNegativeClickListener = listener;
        return this;
    }

    public TipDialog setNegativeListener(OnNegativeClickListener listener) {
        this.onNegativeClickListener = listener;
        return this;
    }

    public TipDialog setPositiveListener(String content, OnPositiveClickListener listener) {
        if (mTvPositive != null) {
            mTvPositive.setText(content);
        }
        this.onPositiveClickListener = listener;
        return this;
    }

    public TipDialog setPositiveListener(OnPositiveClickListener listener) {
        this.onPositiveClickListener = listener;
        return this;
    }

    public TipDialog setInputCheckListener(OnInputCheckListener listener) {
        this.onInputCheckListener = listener;
        return this;
    }


    public interface OnNegativeClickListener {
        void onClick();
    }

    public interface OnPositiveClickListener {
        /**
         * Receives the input text as the single vararg element, or an empty string outside INPUT
         * mode.
         */
        void onClick(String... input);
    }

    public interface OnInputCheckListener {
        boolean check(String input);
    }

    public enum DialogModel {
        COMMON, SINGLE, INPUT
    }

}
