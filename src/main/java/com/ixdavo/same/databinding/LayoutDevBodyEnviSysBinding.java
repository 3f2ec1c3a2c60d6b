/*
 * Abstract binding for layout_dev_body_envi_sys that holds the layout's seven named views and the
 * @Bindable EnviSysHostViewModel. Its static inflate and bind factories all resolve to that layout
 * id. setViewModel is left to a subclass, which handles dirty tracking and view updates.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel;

public abstract class LayoutDevBodyEnviSysBinding extends ViewDataBinding {
    @NonNull
    public final com.ixdavo.same.widget.LinearGradientView lgvPmProgress;
    @NonNull
    public final com.ixdavo.widget.list.RecycleView rvAirInfo;
    @NonNull
    public final android.widget.TextView tvPm;
    @NonNull
    public final android.widget.TextView tvPm25;
    @NonNull
    public final android.widget.TextView tvPmGrade;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vBaseTop;
    @Bindable
    protected EnviSysHostViewModel mViewModel;

    /**
     * Only stores the view references it is handed; _localFieldCount is passed to ViewDataBinding
     * as the number of observable slots the subclass will register.
     */
    protected LayoutDevBodyEnviSysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.same.widget.LinearGradientView lgvPmProgress
        , com.ixdavo.widget.list.RecycleView rvAirInfo
        , android.widget.TextView tvPm
        , android.widget.TextView tvPm25
        , android.widget.TextView tvPmGrade
        , android.widget.TextView tvTitle
        , android.view.View vBaseTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lgvPmProgress = lgvPmProgress;
        this.rvAirInfo = rvAirInfo;
        this.tvPm = tvPm;
        this.tvPm25 = tvPm25;
        this.tvPmGrade = tvPmGrade;
        this.tvTitle = tvTitle;
        this.vBaseTop = vBaseTop;
    }

    /**
     * Subclasses must store the model in mViewModel so that getViewModel returns it; the stored
     * value may be null.
     */
    public abstract void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel ViewModel);

    @Nullable
    public com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default DataBindingComponent; the parent supplies layout params and is
     * attached to only when attachToRoot is true.
     */
    @NonNull
    public static LayoutDevBodyEnviSysBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyEnviSysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyEnviSysBinding>inflateInternal(inflater, R.layout.layout_dev_body_envi_sys, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static LayoutDevBodyEnviSysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyEnviSysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyEnviSysBinding>inflateInternal(inflater, R.layout.layout_dev_body_envi_sys, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component; the cast
     * assumes the binding found for the layout id is of this type.
     */
    @NonNull
    public static LayoutDevBodyEnviSysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyEnviSysBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDevBodyEnviSysBinding)bind(component, view, R.layout.layout_dev_body_envi_sys);
    }
}
