/*
 * Defines the binding type for the light device settings layout: four FormItemView rows, an
 * included panel routine binding and a LightViewModel variable. The protected constructor stores
 * the views it is given, and setViewModel is left to a subclass that also schedules the rebind.
 * The static inflate and bind methods get that subclass from the data binding runtime for
 * layout_dev_setting_light. The shorter overloads fall back to DataBindingUtil's default
 * component.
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
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingLightBinding extends ViewDataBinding {
    @NonNull
    public final FormItemView formCalibration;
    @NonNull
    public final FormItemView formColorMode;
    @NonNull
    public final FormItemView formStartup;
    @NonNull
    public final FormItemView formTransitionTime;
    @NonNull
    public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;
    @Bindable
    protected LightViewModel mViewModel;

    protected LayoutDevSettingLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FormItemView formCalibration, FormItemView formColorMode, FormItemView formStartup,
        FormItemView formTransitionTime, IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
        // _localFieldCount is the number of observable slots the subclass registers; the light
        // implementation passes 8.
        super(_bindingComponent, _root, _localFieldCount);
        this.formCalibration = formCalibration;
        this.formColorMode = formColorMode;
        this.formStartup = formStartup;
        this.formTransitionTime = formTransitionTime;
        this.includeRoutine = includeRoutine;
    }

    public abstract void setViewModel(@Nullable LightViewModel viewModel);

    @Nullable
    public LightViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevSettingLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_light, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // view group and the caller must attach it.
        return ViewDataBinding.<LayoutDevSettingLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_light, null, false, component);
    }

    public static LayoutDevSettingLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevSettingLightBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to create, and the cast assumes the
        // view is the root of layout_dev_setting_light.
        return (LayoutDevSettingLightBinding)bind(component, view, R.layout.layout_dev_setting_light);
    }
}
