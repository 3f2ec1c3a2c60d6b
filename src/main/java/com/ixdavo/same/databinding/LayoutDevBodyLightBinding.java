/*
 * Declares typed handles for the light device body layout's two views and its LightViewModel slot.
 * Static factories either inflate R.layout.layout_dev_body_light or attach to a view that is
 * already inflated. The concrete subclass fills the fields through the protected constructor and
 * defines how setting the view model updates the views.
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
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.widget.RateImageView;

public abstract class LayoutDevBodyLightBinding extends ViewDataBinding {
    @NonNull
    public final ColorPickImageView ivColor;
    @NonNull
    public final RateImageView ivDevice;
    /**
     * Null until setViewModel stores a value; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected LightViewModel mViewModel;
    protected LayoutDevBodyLightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorPickImageView ivColor
            , RateImageView ivDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
        this.ivDevice = ivDevice;
    }
    public abstract void setViewModel(@Nullable LightViewModel viewModel);
    @Nullable
    public LightViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, which
        // inflates through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyLightBinding>inflateInternal(inflater, R.layout.layout_dev_body_light, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent.
        return ViewDataBinding.<LayoutDevBodyLightBinding>inflateInternal(inflater, R.layout.layout_dev_body_light, null, false, component);
    }
    @NonNull
    public static LayoutDevBodyLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.layout_dev_body_light for the cast to the binding
        // built for that layout id to hold.
        return (LayoutDevBodyLightBinding)bind(component, view, R.layout.layout_dev_body_light);
    }
}
