/*
 * Holds typed handles to the LiuHeng device body layout's views and its LiuHengViewModel slot. The
 * views are a gradient view, a LinearLayout, a list, four TextViews and a plain View. Static
 * factories inflate R.layout.layout_dev_body_liu_heng or wrap a view that is already inflated. The
 * concrete subclass supplies each view through the protected constructor, and callers then reach
 * the views through the public final fields.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.LiuHengViewModel;
import com.ixdavo.same.widget.LinearGradientView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodyLiuHengBinding extends ViewDataBinding {
    @NonNull
    public final LinearGradientView lgvPmProgress;
    @NonNull
    public final LinearLayout llEnvironment;
    @NonNull
    public final RecycleView rvAirInfo;
    @NonNull
    public final TextView tvPm;
    @NonNull
    public final TextView tvPm25;
    @NonNull
    public final TextView tvPmGrade;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBaseTop;
    /**
     * Stays null until a view model is set; getViewModel exposes it.
     */
    @Bindable
    protected LiuHengViewModel mViewModel;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass may
     * register. Each view argument is stored unchanged in its final field.
     */
    protected LayoutDevBodyLiuHengBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearGradientView lgvPmProgress
            , LinearLayout llEnvironment
            , RecycleView rvAirInfo
            , TextView tvPm
            , TextView tvPm25
            , TextView tvPmGrade
            , TextView tvTitle
            , View vBaseTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgvPmProgress = lgvPmProgress;
        this.llEnvironment = llEnvironment;
        this.rvAirInfo = rvAirInfo;
        this.tvPm = tvPm;
        this.tvPm25 = tvPm25;
        this.tvPmGrade = tvPmGrade;
        this.tvTitle = tvTitle;
        this.vBaseTop = vBaseTop;
    }
    public abstract void setViewModel(@Nullable LiuHengViewModel viewModel);
    @Nullable
    public LiuHengViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutDevBodyLiuHengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload, which inflates
        // through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLiuHengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyLiuHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_liu_heng, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyLiuHengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLiuHengBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutDevBodyLiuHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_liu_heng, null, false, component);
    }
    @NonNull
    public static LayoutDevBodyLiuHengBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLiuHengBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view, which must be the root of this layout for the cast to
        // hold.
        return (LayoutDevBodyLiuHengBinding)bind(component, view, R.layout.layout_dev_body_liu_heng);
    }
}
