/*
 * Holds typed references to three FormItemView rows of the activity_helper_and_setting layout:
 * help, language and sync-to-gateway. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal, or wrap an already inflated view through bind. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * overloads that take one. The layout declares no variables, so the class exposes only these view
 * fields.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityHelperAndSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.ixdavo.same.widget.FormItemView formHelp;
    @NonNull
    public final com.ixdavo.same.widget.FormItemView formLanguage;
    @NonNull
    public final com.ixdavo.same.widget.FormItemView formSyncToGateway;

    /**
     * The three views arrive already located by the subclass and are stored once in final fields;
     * the subclass decides which bindings slot feeds each parameter.
     */
    protected ActivityHelperAndSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.same.widget.FormItemView formHelp
        , com.ixdavo.same.widget.FormItemView formLanguage
        , com.ixdavo.same.widget.FormItemView formSyncToGateway
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formHelp = formHelp;
        this.formLanguage = formLanguage;
        this.formSyncToGateway = formSyncToGateway;
    }

    @NonNull
    public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout without attaching it anywhere.
        return (ActivityHelperAndSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_helper_and_setting, null, false, component);
    }
    @NonNull
    public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHelperAndSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_helper_and_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelperAndSettingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_helper_and_setting, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelperAndSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelperAndSettingBinding)bind(component, view, R.layout.activity_helper_and_setting);
    }
}
