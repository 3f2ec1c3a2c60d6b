/*
 * Declares the typed handle for the activity_crash_manager layout. The layout has no id'd views or
 * variables, so the class carries no fields of its own. Each static inflate or bind overload
 * routes to ViewDataBinding for that single layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component.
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

public abstract class ActivityCrashManagerBinding extends ViewDataBinding {
    /**
     * _localFieldCount tells the base class how many observable slots to reserve for this binding.
     */
    protected ActivityCrashManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCrashManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCrashManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the runtime associates with this layout, cast to this type;
        // attachToRoot decides whether the view joins root.
        return ViewDataBinding.<ActivityCrashManagerBinding>inflateInternal(inflater, R.layout.activity_crash_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCrashManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCrashManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the resulting root is detached.
        return ViewDataBinding.<ActivityCrashManagerBinding>inflateInternal(inflater, R.layout.activity_crash_manager, null, false, component);
    }
    public static ActivityCrashManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCrashManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves an existing view inflated from this layout into its binding.
        return (ActivityCrashManagerBinding)bind(component, view, R.layout.activity_crash_manager);
    }
}
