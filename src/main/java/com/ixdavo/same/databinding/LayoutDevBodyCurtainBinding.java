/*
 * Abstract data-binding class for the curtain body layout, holding the SmartCurtainView and a
 * bindable CurtainViewModel field. Its static inflate and bind methods create or attach a binding
 * for R.layout.layout_dev_body_curtain. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones, which hand off to ViewDataBinding.inflateInternal or bind;
 * setViewModel is left to a concrete subclass.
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
import com.ixdavo.same.ui.device.curtain.view.SmartCurtainView;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;

public abstract class LayoutDevBodyCurtainBinding extends ViewDataBinding {
    @NonNull
    public final SmartCurtainView scvCurtain;

    @Bindable
    protected CurtainViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable slots;
     * this constructor only stores the curtain view.
     */
    protected LayoutDevBodyCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartCurtainView scvCurtain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scvCurtain = scvCurtain;
    }

    public abstract void setViewModel(@Nullable CurtainViewModel ViewModel);

    public CurtainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyCurtainBinding>inflateInternal(inflater,
            R.layout.layout_dev_body_curtain, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays unattached, so the caller
        // must add it to a container.
        return ViewDataBinding.<LayoutDevBodyCurtainBinding>inflateInternal(inflater,
            R.layout.layout_dev_body_curtain, null, false, component);
    }

    @NonNull
    public static LayoutDevBodyCurtainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevBodyCurtainBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the layout id tells the binding lookup
        // which layout to expect, and the result is cast to this type.
        return (LayoutDevBodyCurtainBinding)bind(component, view, R.layout.layout_dev_body_curtain);
    }
}
