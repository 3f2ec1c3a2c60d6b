/*
 * Abstract binding type for the not-disturb list layout, exposing its single RecycleView as rvTime
 * and holding a bindable NotDisturbListViewModel. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or
 * bind R.layout.activity_not_disturb_list and cast the result to this type. setViewModel is
 * abstract, so storing the model is left to the concrete subclass.
 */
package com.ixdavo.same.databinding;

import androidx.databinding.Bindable;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbListViewModel;

public abstract class ActivityNotDisturbListBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final com.ixdavo.widget.list.RecycleView rvTime;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected NotDisturbListViewModel mViewModel;

    protected ActivityNotDisturbListBinding( Object _bindingComponent,  android.view.View _root,  int _localFieldCount,  com.ixdavo.widget.list.RecycleView rvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTime = rvTime;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent.
     */
    public static ActivityNotDisturbListBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent) { 
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached to any view group.
     */
    public static ActivityNotDisturbListBinding inflate(android.view.LayoutInflater inflater) { 
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of an activity_not_disturb_list layout; the result is
     * cast to this type.
     */
    public static ActivityNotDisturbListBinding bind(android.view.View view) {
        android.view.View _view = view;
        return bind(_view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public NotDisturbListViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel( NotDisturbListViewModel viewModel);
    @Deprecated
    public static ActivityNotDisturbListBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent,  Object component) { 
        // inflateInternal inflates the layout resource, and the result is cast to this binding
        // type.
        return (ActivityNotDisturbListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_disturb_list, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityNotDisturbListBinding inflate( android.view.LayoutInflater inflater,  Object component) {
        return (ActivityNotDisturbListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_disturb_list, null,  false, component);
    }

    @Deprecated
    public static ActivityNotDisturbListBinding bind( android.view.View view,  Object component) {
        // The cast throws if the binding produced for the view is not of this type.
        return (ActivityNotDisturbListBinding) bind(component, view, R.layout.activity_not_disturb_list);
    }

}
