/*
 * Abstract binding type for the not-disturb time layout. It holds eight view references: an
 * ExpandLayout, two LinearLayouts, two TimePickLayouts and three TextViews, along with a bindable
 * NotDisturbTimeViewModel. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_not_disturb_time and cast the result. setViewModel is abstract, so storing the
 * model is left to the concrete subclass.
 */
package com.ixdavo.same.databinding;

import android.widget.TextView;

import androidx.databinding.Bindable;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbTimeViewModel;
import com.ixdavo.widget.ExpandLayout;

public abstract class ActivityNotDisturbTimeBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Each view field is public and final, so callers read views directly from the binding, and
     * the references cannot change after construction.
     */
    public final ExpandLayout elTimeSlotIn;
    public final android.widget.LinearLayout llAll;
    public final android.widget.LinearLayout llRepeat;
    public final com.ixdavo.widget.picker.TimePickLayout tplEndIn;
    public final com.ixdavo.widget.picker.TimePickLayout tplStartIn;
    public final TextView tvEndIn;
    public final TextView tvRepeat;
    public final TextView tvStartIn;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected NotDisturbTimeViewModel mViewModel;

    /**
     * Only stores the views and forwards the local field count; the order of the view parameters
     * is what subclass constructors must follow when passing their slots.
     */
    protected ActivityNotDisturbTimeBinding( Object _bindingComponent,  android.view.View _root,  int _localFieldCount,  ExpandLayout elTimeSlotIn,  android.widget.LinearLayout llAll,  android.widget.LinearLayout llRepeat,  com.ixdavo.widget.picker.TimePickLayout tplEndIn,  com.ixdavo.widget.picker.TimePickLayout tplStartIn,  TextView tvEndIn,  TextView tvRepeat,  TextView tvStartIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elTimeSlotIn = elTimeSlotIn;
        this.llAll = llAll;
        this.llRepeat = llRepeat;
        this.tplEndIn = tplEndIn;
        this.tplStartIn = tplStartIn;
        this.tvEndIn = tvEndIn;
        this.tvRepeat = tvRepeat;
        this.tvStartIn = tvStartIn;
    }

    /**
     * Fills in the default component; when attachToParent is true, the inflated root is added to
     * parent.
     */
    public static ActivityNotDisturbTimeBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent) { 
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * parent.
     */
    public static ActivityNotDisturbTimeBinding inflate( android.view.LayoutInflater inflater) { 
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of an activity_not_disturb_time layout.
     */
    public static ActivityNotDisturbTimeBinding bind( android.view.View view) { 
        android.view.View _view = view;
        return bind(_view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public NotDisturbTimeViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel( NotDisturbTimeViewModel viewModel);
    @Deprecated
    public static ActivityNotDisturbTimeBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent,  Object component) { 
        // inflateInternal inflates R.layout.activity_not_disturb_time, and the result is cast to
        // this type.
        return (ActivityNotDisturbTimeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_disturb_time, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityNotDisturbTimeBinding inflate( android.view.LayoutInflater inflater,  Object component) {
        // Passes a null parent and false, so the root is returned detached.
        return (ActivityNotDisturbTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_not_disturb_time, null,  false, component);
    }

    @Deprecated
    public static ActivityNotDisturbTimeBinding bind( android.view.View view,  Object component) { 
        // The cast throws if the binding produced for the view is of another type.
        return (ActivityNotDisturbTimeBinding) bind(component, view, R.layout.activity_not_disturb_time);
    }

}
