/*
 * Declares the typed view fields of the Wi-Fi help layout and the static entry points that create
 * its binding. The inflate overloads inflate activity_ys_wifi_help through ViewDataBinding, with
 * or without a parent. The bind overloads attach to a view tree that already exists. Calls made
 * without a component pass DataBindingUtil's default one, and the concrete subclass fills the four
 * fields from its slot array.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityYsWifiHelpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clWifiNote;
    @NonNull
    public final TextView tvAnswer1;
    @NonNull
    public final TextView tvAnswer2;
    @NonNull
    public final TextView tvQuestion1;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected ActivityYsWifiHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clWifiNote
        , TextView tvAnswer1
        , TextView tvAnswer2
        , TextView tvQuestion1
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWifiNote = clWifiNote;
        this.tvAnswer1 = tvAnswer1;
        this.tvAnswer2 = tvAnswer2;
        this.tvQuestion1 = tvQuestion1;
    }
    @NonNull
    public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the new view is not added to it.
        return ViewDataBinding.<ActivityYsWifiHelpBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout's root gets no parent-derived layout parameters.
        return ViewDataBinding.<ActivityYsWifiHelpBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_help, null, false, bindingComponent);
    }
    public static ActivityYsWifiHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYsWifiHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be this layout's root; the binding the library returns is cast
        // to this type.
        return (ActivityYsWifiHelpBinding)bind(bindingComponent, view, R.layout.activity_ys_wifi_help);
    }

}
