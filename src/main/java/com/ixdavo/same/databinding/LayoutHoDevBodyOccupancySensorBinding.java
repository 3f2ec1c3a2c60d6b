package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding abstract class for layout <code>layout_ho_dev_body_occupancy_sensor</code>.
 */
@SuppressWarnings("unused")
public abstract class LayoutHoDevBodyOccupancySensorBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Inflates the views in layout/layout_ho_dev_body_occupancy_sensor.xml.
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param root      The parent ViewGroup.
     * @param attachToRoot  Whether to attach the inflated views to the parent ViewGroup.
     * @return Inflated views
     */
    @NonNull
    public static LayoutHoDevBodyOccupancySensorBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the app-wide default binding component. The deprecated overload accepts one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyOccupancySensorBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                              @Nullable android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // Inflates layout_ho_dev_body_occupancy_sensor and returns the binding made for it. When
        // attachToRoot is true, the view is added to root.
        return (LayoutHoDevBodyOccupancySensorBinding)androidx.databinding.ViewDataBinding.<LayoutHoDevBodyOccupancySensorBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_ho_dev_body_occupancy_sensor, root, attachToRoot, component);
    }

    /**
     * Inflates the views in layout/layout_ho_dev_body_occupancy_sensor.xml.
     * @param inflater  The LayoutInflater used to inflate the views.
     * @return Inflated views
     */
    @NonNull
    public static LayoutHoDevBodyOccupancySensorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(android.view.LayoutInflater)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyOccupancySensorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root
        // view to a container.
        return (LayoutHoDevBodyOccupancySensorBinding)androidx.databinding.ViewDataBinding.<LayoutHoDevBodyOccupancySensorBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_ho_dev_body_occupancy_sensor, null, false, component);
    }

    /**
     * Binds the ViewDataBinding to views where there was a tag.
     * @param view  The root view to bind to.
     * @return The bound view.
     */
    @NonNull
    public static LayoutHoDevBodyOccupancySensorBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #bind(android.view.View)} */
    @Deprecated
    @NonNull
    public static LayoutHoDevBodyOccupancySensorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of layout_ho_dev_body_occupancy_sensor for the cast to hold.
        return (LayoutHoDevBodyOccupancySensorBinding)bind(component, view, com.ixdavo.same.R.layout.layout_ho_dev_body_occupancy_sensor);
    }

    /**
     * localFieldCount is the number of observable fields the subclass watches. The implementing
     * class passes 0.
     */
    protected LayoutHoDevBodyOccupancySensorBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
