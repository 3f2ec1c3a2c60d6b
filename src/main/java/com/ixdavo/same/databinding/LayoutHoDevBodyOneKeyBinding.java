package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding abstract class for layout <code>layout_ho_dev_body_one_key</code>.
 */
@SuppressWarnings("unused")
public abstract class LayoutHoDevBodyOneKeyBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Inflates the views in layout/layout_ho_dev_body_one_key.xml.
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param root      The parent ViewGroup.
     * @param attachToRoot  Whether to attach the inflated views to the parent ViewGroup.
     * @return Inflated views
     */
    @NonNull
    public static LayoutHoDevBodyOneKeyBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the app-wide default binding component. The deprecated overload accepts one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyOneKeyBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // Inflates layout_ho_dev_body_one_key and returns the binding made for it. When
        // attachToRoot is true, the view is added to root.
        return (LayoutHoDevBodyOneKeyBinding)androidx.databinding.ViewDataBinding.<LayoutHoDevBodyOneKeyBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_ho_dev_body_one_key, root, attachToRoot, component);
    }

    /**
     * Inflates the views in layout/layout_ho_dev_body_one_key.xml.
     * @param inflater  The LayoutInflater used to inflate the views.
     * @return Inflated views
     */
    @NonNull
    public static LayoutHoDevBodyOneKeyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(android.view.LayoutInflater)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyOneKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root
        // view to a container.
        return (LayoutHoDevBodyOneKeyBinding)androidx.databinding.ViewDataBinding.<LayoutHoDevBodyOneKeyBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_ho_dev_body_one_key, null, false, component);
    }

    /**
     * Binds the ViewDataBinding to views where there was a tag.
     * @param view  The root view to bind to.
     * @return The bound view.
     */
    @NonNull
    public static LayoutHoDevBodyOneKeyBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(android.view.View)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyOneKeyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of layout_ho_dev_body_one_key for the cast to hold.
        return (LayoutHoDevBodyOneKeyBinding)bind(component, view, com.ixdavo.same.R.layout.layout_ho_dev_body_one_key);
    }

    /**
     * localFieldCount is the number of observable fields watched. The implementing class passes 0.
     */
    protected LayoutHoDevBodyOneKeyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
