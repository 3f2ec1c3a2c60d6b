package com.ixdavo.same.ui.device.ys.loading;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.widget.loading.RotatingArcView;

/**
 * 视频加载中
 * <p>
 * The spinning arc shown over the camera picture while a live or recorded stream loads. It spins
 * only while it is shown, which the bindings switch with the view model's loading state.
 * </p>
 */
public class YsLoadingView extends RotatingArcView {

    public YsLoadingView(Context context) {
        this(context, null);
    }

    public YsLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YsLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            startLoading();
        } else {
            stopLoading();
        }
    }
}
