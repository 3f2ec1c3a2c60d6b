package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;

/**
 * Binding abstract class for layout <code>layout_ho_dev_body_plug</code>.
 */
@SuppressWarnings("unused")
public abstract class LayoutHoDevBodyPlugBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeasure;
    /**
     * The views below are fixed at construction and never null. They stay valid for the life of
     * the binding.
     */
    @NonNull
    public final android.widget.ImageView ivDevice;
    @NonNull
    public final android.widget.TextView tvPower;
    @NonNull
    public final android.widget.TextView tvPowerTitle;
    @NonNull
    public final android.widget.TextView tvUsage;
    @NonNull
    public final android.widget.TextView tvUsageTitle;

    /**
     * Inflates the views in layout/layout_ho_dev_body_plug.xml.
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param root      The parent ViewGroup.
     * @param attachToRoot  Whether to attach the inflated views to the parent ViewGroup.
     * @return Inflated views
     */
    @NonNull
    public static LayoutHoDevBodyPlugBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the app-wide default binding component. The deprecated overload accepts one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyPlugBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // Inflates layout_ho_dev_body_plug and returns the binding made for it. When attachToRoot
        // is true, the view is added to root.
        return (LayoutHoDevBodyPlugBinding)androidx.databinding.ViewDataBinding.<LayoutHoDevBodyPlugBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_ho_dev_body_plug, root, attachToRoot, component);
    }

    /**
     * Inflates the views in layout/layout_ho_dev_body_plug.xml.
     * @param inflater  The LayoutInflater used to inflate the views.
     * @return Inflated views
     */
    @NonNull
    public static LayoutHoDevBodyPlugBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(android.view.LayoutInflater)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyPlugBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root
        // view to a container.
        return (LayoutHoDevBodyPlugBinding)androidx.databinding.ViewDataBinding.<LayoutHoDevBodyPlugBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_ho_dev_body_plug, null, false, component);
    }

    /**
     * Binds the ViewDataBinding to views where there was a tag.
     * @param view  The root view to bind to.
     * @return The bound view.
     */
    @NonNull
    public static LayoutHoDevBodyPlugBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(android.view.View)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyPlugBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of layout_ho_dev_body_plug for the cast to hold.
        return (LayoutHoDevBodyPlugBinding)bind(component, view, com.ixdavo.same.R.layout.layout_ho_dev_body_plug);
    }

    @Bindable
    protected PlugViewModel mViewModel;

    @Nullable
    public PlugViewModel getViewModel() {
        // Returns null if no view model has been set yet.
        return mViewModel;
    }

    /**
     * Implementations store the model, mark their bindings dirty and ask for a rebind. Null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable PlugViewModel ViewModel);

    /**
     * Each view argument must be non-null. The subclass casts them from its bindings array, so
     * their order must match its slot layout.
     */
    protected LayoutHoDevBodyPlugBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clMeasure
        , @NonNull android.widget.ImageView ivDevice
        , @NonNull android.widget.TextView tvPower
        , @NonNull android.widget.TextView tvPowerTitle
        , @NonNull android.widget.TextView tvUsage
        , @NonNull android.widget.TextView tvUsageTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clMeasure = clMeasure;
        this.ivDevice = ivDevice;
        this.tvPower = tvPower;
        this.tvPowerTitle = tvPowerTitle;
        this.tvUsage = tvUsage;
        this.tvUsageTitle = tvUsageTitle;
    }
}
