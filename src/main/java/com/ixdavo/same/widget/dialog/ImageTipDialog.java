/*
 * A dialog that shows a tip image, a title, an optional subtitle and message, and one or two
 * buttons. The constructor fixes single or two-button mode, inflates the layout, hides the
 * optional sections and wires the button clicks. Each click dismisses the dialog and then calls
 * the stored callback. The setters return this so calls can be chained, and because listeners are
 * read at click time they can be set at any point before a click.
 */
package com.ixdavo.same.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.base.R;

/**
 * 含有提示图片的Dialog
 */
public class ImageTipDialog extends Dialog {
    private ImageView mIvTipType;
    private TextView mTvTitle;
    private LinearLayout mLlSubTitle;
    private TextView mTvSubTitle;
    private TextView mTvMessage;
    private TextView mTvNegative;
    private TextView mTvPositive;

    /**
     * Fixed at construction. When true, the negative button is hidden and never gets a click
     * handler, so a negative listener set later is never called.
     */
    private boolean isSingle;


    public interface OnNegativeClickListener{
        void onClick();
    }

    private OnNegativeClickListener onNegativeClickListener;

    public interface OnPositiveClickListener{
        void onClick();
    }

    private OnPositiveClickListener onPositiveClickListener;

    public ImageTipDialog(Context context) {
        // The one-argument form defaults to single-button mode.
        this(context,true);
    }

    /**
     * 构造ImageTipDlg
     * @param single 是否只使用一个Button
     */
    public ImageTipDialog(Context context,boolean single) {
        super(context, R.style.DialogStyle);
        // This must be assigned before init runs, because init reads it to decide whether to wire
        // or hide the negative button.
        isSingle=single;

        init(context);
    }

    private void init(Context context){
        View v= LayoutInflater.from(context).inflate(com.ixdavo.same.R.layout.dialog_image_tip,null,false);
        setContentView(v);

        mIvTipType=v.findViewById(com.ixdavo.same.R.id.iv_tip_type);
        mTvTitle=v.findViewById(com.ixdavo.same.R.id.tv_title);
        mLlSubTitle=v.findViewById(com.ixdavo.same.R.id.ll_sub_title);
        mTvSubTitle=v.findViewById(com.ixdavo.same.R.id.tv_sub_title);
        mTvMessage=v.findViewById(com.ixdavo.same.R.id.tv_message);
        mTvNegative=v.findViewById(com.ixdavo.same.R.id.tv_negative);
        mTvPositive=v.findViewById(com.ixdavo.same.R.id.tv_positive);

        // The subtitle row and the message start hidden and become visible only through
        // setSubTitle or setMessage.
        mLlSubTitle.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.GONE);

        if(!isSingle){
            mTvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the callback runs, so the callback can open
                    // another dialog without this one staying on screen.
                    ImageTipDialog.this.dismiss();
                    if(onNegativeClickListener!=null){
                        onNegativeClickListener.onClick();
                    }
                }
            });
        }
        else{
            mTvNegative.setVisibility(View.GONE);
        }

        mTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageTipDialog.this.dismiss();
                // A null listener leaves the button with only its dismiss behaviour.
                if(onPositiveClickListener!=null){
                    onPositiveClickListener.onClick();
                }
            }
        });
    }

    /**
     * 设置图片
     */
    public ImageTipDialog setSrc(int res){
        if(mIvTipType!=null){
            mIvTipType.setImageResource(res);
        }
        return this;
    }

    /**
     * 设置标题
     */
    public ImageTipDialog setTitle(String title){
        if(mTvTitle!=null){
            mTvTitle.setText(title);
        }
        return this;
    }

    /**
     * 设置副标题,需先初始化mlSubTitle
     */
    public ImageTipDialog setSubTitle(String des){
        if(mTvSubTitle!=null){
            // This shows the row for any argument, including null or empty text, unlike
            // setMessage.
            mLlSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(des);
        }
        return this;
    }

    /**
     * 设置提示信息
     */
    public ImageTipDialog setMessage(String msg){
        // An empty or null message is skipped, so an earlier message keeps both its text and its
        // visibility.
        if(mTvMessage!=null && !TextUtils.isEmpty(msg)){
            mTvMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(msg);
        }
        return this;
    }

    /**
     * 设置信息的对齐方式
     */
    public ImageTipDialog messageAlign(int align){
        if(mTvMessage!=null){
            // The value is passed straight to TextView.setGravity, so it takes
            // android.view.Gravity flags such as Gravity.CENTER.
            mTvMessage.setGravity(align);
        }
        return this;
    }

    /**
     * 设置窗口可否被取消
     */
    public ImageTipDialog cancelable(boolean cancelable){
        setCancelable(cancelable);
        return this;
    }

    /**
     * 设置窗口外可否被取消
     */
    public ImageTipDialog canceledOnTouchOutside(boolean cancelable){
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * 设置negative响应
     * @param negativeText 文本
     * @param listener 点击后事件
     */
    public ImageTipDialog setNegativeListener(String negativeText, OnNegativeClickListener listener){
        if(mTvNegative!=null){
            // In single mode this text goes onto the hidden negative view, which has no effect on
            // screen.
            mTvNegative.setText(negativeText);
        }
        onNegativeClickListener=listener;
        return this;
    }

    /**
     * 设置negative响应
     * @param listener 点击后事件
     */
    public ImageTipDialog setNegativeListener(OnNegativeClickListener listener){
        // Only the callback is replaced; the button keeps its layout text or any text set earlier.
        onNegativeClickListener=listener;
        return this;
    }

    /**
     * 设置positive响应
     * @param positiveText 文本
     * @param listener 点击后事件
     */
    public ImageTipDialog setPositiveListener(String positiveText,OnPositiveClickListener listener){
        if(mTvPositive!=null){
            mTvPositive.setText(positiveText);
        }
        onPositiveClickListener=listener;
        return this;
    }

    /**
     * 设置positive响应
     * @param listener 点击后事件
     */
    public ImageTipDialog setPositiveListener(OnPositiveClickListener listener){
        // Unlike the negative button, the positive button always has its handler, so this listener
        // is called in both modes.
        onPositiveClickListener=listener;
        return this;
    }

}
