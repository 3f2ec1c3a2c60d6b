/*
 * Draws its text one character at a time on a single line, widening the gaps so the text spans the
 * width between start and end padding. Spare width is split into equal integer gaps. If the text
 * has a colon, one colon width is held back and the last character gets no extra gap. The
 * superclass drawing is replaced, not called.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlignTextView extends AppCompatTextView {

    private boolean isSpace = true;      //两端对齐还是居左，默认为两端对齐
    private int mViewWidth;           //控件显示的宽

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();   //获得TextPaint对象
        textPaint.setColor(getCurrentTextColor());  //设置画笔颜色
        textPaint.drawableState = getDrawableState();
        mViewWidth = getMeasuredWidth();  //获取控件的显示宽
        String text = getText().toString();
        int textLen = text.length();
        float textSize = getTextSize();
        int mPaddingLeft = getPaddingStart();
        int mPaddingRight = getPaddingEnd();
        int mPaddingTop = getPaddingTop();
        int mPaddingBottom = getPaddingBottom();
        // This is the baseline of the only line drawn; bottom padding and wrapping are ignored.
        float mLineY = textSize + mPaddingTop;
        int mLinePaddingLeft;

        mViewWidth = mViewWidth - mPaddingLeft - mPaddingRight;
        mLinePaddingLeft = mPaddingLeft;
        //获取文字间隙
        //是否存在冒号 ":" 或中文冒号 "："
        int colonWidth = 0;
        if (text.contains(":")) {
            colonWidth = (int) textPaint.measureText(":");
        } else if (text.contains("：")) {
            colonWidth = (int) textPaint.measureText("：");
        }
        //是否存在标目
        int m = 1;
        if (colonWidth != 0) {
            m = 2;
        }

        // For Name: (5 characters) m is 2, so the spare width minus a colon width is split into 3
        // gaps; without a colon the divisor is length minus 1.
        int charGap = (int) ((mViewWidth - textPaint.measureText(text) - colonWidth) / (textLen - m));

        int x = mPaddingLeft;   //绘制文本的初始位置
        float y = mLineY;

        for (int i = 0; i < textLen; i++) {

            String strCh = text.substring(i, i + 1);//逐字绘制

            if (i != 0) { //第一个字符不需要计算间隙
                // Starts from the measured width of the preceding text, then adds the gaps
                // accumulated so far.
                x = mLinePaddingLeft + (int) (textPaint.measureText(text.substring(0, i)));
                if (isSpace) {
                    if(colonWidth != 0){
                        // The last character keeps the previous gap count, so it sits right after
                        // its neighbor.
                        if(i == textLen-1){
                            x = x + charGap * (i - 1);
                        }else{
                            x = x + charGap * i;
                        }
                    }else{
                        x = x + charGap * i;
                    }
                }
            }

            canvas.drawText(strCh, x, y, textPaint);//逐字绘制
        }
    }

}
