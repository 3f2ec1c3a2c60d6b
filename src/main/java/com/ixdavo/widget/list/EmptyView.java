/*
 * A placeholder view for empty lists, made of an image, a message and an action button that starts
 * hidden. The constructor inflates the layout, sets the default icon, applies the default type and
 * wires the button to an OnEmptyDoListener. setEmptyType then picks the message and, for some
 * types, whether the button shows. The app nickname and the default icon come from a configuration
 * class that is looked up by name through reflection, with fallbacks when the lookup fails. The
 * view consumes every touch, so nothing behind it reacts.
 */
package com.ixdavo.widget.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixdavo.base.R;

import java.lang.reflect.Method;

public class EmptyView extends RelativeLayout {

    /**
     * Type codes for setEmptyType. Any other value leaves the view unchanged.
     */
    public static final int EMPTY_TYPE_OF_IMG = -2; //只显示图片
    public static final int EMPTY_TYPE_OF_NETWORK = -1; //无网络
    public static final int EMPTY_TYPE_OF_DEFAULT = 0; //EmptyType 默认
    public static final int EMPTY_TYPE_OF_DEVICE = 1; //EmptyType 无设备
    public static final int EMPTY_TYPE_OF_TIME = 2; //EmptyType 无定时器
    public static final int EMPTY_TYPE_OF_BUTTON = 3; //EmptyType 有按钮
    private TextView tvEmpty;
    private TextView tvEmptyDo;
    private ImageView ivEmpty;
    private OnEmptyDoListener onEmptyDoListener;
    /**
     * App nickname inserted into the device, timer and button messages. It is read once, at the
     * end of the constructor.
     */
    private String alias = "";


    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_empty, this);
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmptyDo = findViewById(R.id.tv_empty_do);
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmptyDo.setVisibility(View.GONE);
        // The default type is applied before the nickname is read below. This works because the
        // default message does not use the nickname.
        setEmptyImage(getDefaultEmptyIcon());
        setEmptyType(EMPTY_TYPE_OF_DEFAULT);
        tvEmptyDo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing until a listener is set.
                if (onEmptyDoListener != null) {
                    onEmptyDoListener.emptyDo();
                }
            }
        });
        alias = getAppNickname();
    }

    /**
     * Calls a static no-argument method on a class found by name at runtime. Any failure,
     * including the class being absent, is printed and gives an empty nickname.
     */
    public String getAppNickname() {
        try {
            Class<?> clazz = Class.forName("com.ixdavo.same.config.ConfigManager");
            Method method = clazz.getMethod("getAppNickname");
            return (String) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same reflective lookup as getAppNickname. When the lookup fails it returns -1 instead of an
     * icon id.
     */
    public int getDefaultEmptyIcon() {
        try {
            Class<?> clazz = Class.forName("com.ixdavo.same.config.ConfigManager");
            Method method = clazz.getMethod("getDefaultEmptyIcon");
            return (int) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置空页面类型
     */
    public void setEmptyType(int type) {
        // IMG, NETWORK and DEFAULT leave the button's visibility as it was. DEVICE hides the
        // button, TIME and BUTTON show it, and BUTTON reuses the device message.
        switch (type) {
            case EMPTY_TYPE_OF_IMG:
                tvEmpty.setVisibility(View.GONE);
                break;
            case EMPTY_TYPE_OF_NETWORK:
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getContext().getString(R.string.empty_note_net));
                break;
            case EMPTY_TYPE_OF_DEFAULT:
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getContext().getString(R.string.empty_note));
                break;
            case EMPTY_TYPE_OF_DEVICE:
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getContext().getString(R.string.empty_note_device, alias));
                tvEmptyDo.setVisibility(View.GONE);
                break;
            case EMPTY_TYPE_OF_TIME:
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getContext().getString(R.string.empty_note_time, alias));
                tvEmptyDo.setVisibility(View.VISIBLE);
                break;
            case EMPTY_TYPE_OF_BUTTON:
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getContext().getString(R.string.empty_note_device, alias));
                tvEmptyDo.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setEmptyImage(@DrawableRes int resId) {
        ivEmpty.setImageResource(resId);
    }

    /**
     * A non-empty text makes the message visible again, for example after the image-only type hid
     * it. An empty or null text only clears the message and leaves its visibility alone.
     */
    public void setEmptyText(String empty) {
        if (!TextUtils.isEmpty(empty)) {
            tvEmpty.setVisibility(VISIBLE);
        }
        tvEmpty.setText(empty);
    }

    public void setEmpty(String empty, int resId) {
        setEmptyText(empty);
        ivEmpty.setImageResource(resId);
    }

    /**
     * 当类型为 EMPTY_TYPE_OF_BUTTON时显示
     */
    public void setEmptyDo(String empty) {
        tvEmptyDo.setText(empty);
    }

    public void setOnEmptyDoListener(OnEmptyDoListener onEmptyDoListener) {
        this.onEmptyDoListener = onEmptyDoListener;
    }

    /**
     * 拦截触摸
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so taps on the placeholder do not reach views
        // behind it.
        return true;
    }


    public interface OnEmptyDoListener {
        void emptyDo();
    }
}
