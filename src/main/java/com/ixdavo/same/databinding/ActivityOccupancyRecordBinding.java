/*
 * Abstract binding type for the occupancy record layout, exposing one RecycleView as
 * rvOccupancyRecord and holding a bindable OccupancyRecordViewModel. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate or bind R.layout.activity_occupancy_record and cast the result to this type.
 * setViewModel is abstract, so storing the model is left to the concrete subclass.
 */
package com.ixdavo.same.databinding;

import androidx.databinding.Bindable;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.OccupancyRecordViewModel;

public abstract class ActivityOccupancyRecordBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final com.ixdavo.widget.list.RecycleView rvOccupancyRecord;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected OccupancyRecordViewModel mViewModel;

    /**
     * Only stores the view and forwards the local field count to ViewDataBinding.
     */
    protected ActivityOccupancyRecordBinding( Object _bindingComponent,  android.view.View _root,  int _localFieldCount,  com.ixdavo.widget.list.RecycleView rvOccupancyRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOccupancyRecord = rvOccupancyRecord;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent.
     */
    public static ActivityOccupancyRecordBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent) { 
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is returned detached.
     */
    public static ActivityOccupancyRecordBinding inflate( android.view.LayoutInflater inflater) { 
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of an activity_occupancy_record layout.
     */
    public static ActivityOccupancyRecordBinding bind( android.view.View view) { 
        android.view.View _view = view;
        return bind(_view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public OccupancyRecordViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel( OccupancyRecordViewModel viewModel);
    @Deprecated
    public static ActivityOccupancyRecordBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent,  Object component) { 
        // inflateInternal inflates the layout resource, and the result is cast to this type.
        return (ActivityOccupancyRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_occupancy_record, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityOccupancyRecordBinding inflate( android.view.LayoutInflater inflater,  Object component) {
        return (ActivityOccupancyRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_occupancy_record, null,  false, component);
    }

    @Deprecated
    public static ActivityOccupancyRecordBinding bind( android.view.View view,  Object component) { 
        // The cast throws if the binding produced for the view is of another type.
        return (ActivityOccupancyRecordBinding) bind(component, view, R.layout.activity_occupancy_record);
    }

}
