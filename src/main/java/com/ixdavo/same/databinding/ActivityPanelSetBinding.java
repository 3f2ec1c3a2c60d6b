/*
 * Abstract binding type for the panel settings layout. It holds a ChannelParamView, four
 * LinearLayouts, one TextView and a plain View, along with a bindable PanelSetViewModel. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind R.layout.activity_panel_set and cast the
 * result. setViewModel is abstract, so storing the model is left to a concrete subclass.
 */
package com.ixdavo.same.databinding;

import android.widget.TextView;

import androidx.databinding.Bindable;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.view.ChannelParamView;
import com.ixdavo.same.ui.device.add.vm.PanelSetViewModel;

public abstract class ActivityPanelSetBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Each view field is public and final, so callers reach views directly, and the references are
     * fixed once the constructor runs.
     */
    public final ChannelParamView channelView;
    public final android.widget.LinearLayout llBacklightBrightness;
    public final android.widget.LinearLayout llExternalKeyType;
    public final android.widget.LinearLayout llIrDis;
    public final android.widget.LinearLayout llRadioPower;
    public final TextView tvPower;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View viewTitleLine;
    /**
     * Written by a subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected PanelSetViewModel mViewModel;

    /**
     * Only stores the views and forwards the local field count; a subclass must pass its views in
     * this parameter order.
     */
    protected ActivityPanelSetBinding( Object _bindingComponent,  android.view.View _root,  int _localFieldCount,  ChannelParamView channelView,  android.widget.LinearLayout llBacklightBrightness,  android.widget.LinearLayout llExternalKeyType,  android.widget.LinearLayout llIrDis,  android.widget.LinearLayout llRadioPower,  TextView tvPower,  android.view.View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelView = channelView;
        this.llBacklightBrightness = llBacklightBrightness;
        this.llExternalKeyType = llExternalKeyType;
        this.llIrDis = llIrDis;
        this.llRadioPower = llRadioPower;
        this.tvPower = tvPower;
        this.viewTitleLine = viewTitleLine;
    }

    /**
     * Fills in the default component; when attachToParent is true, the inflated root is added to
     * parent.
     */
    public static ActivityPanelSetBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent) { 
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is returned detached.
     */
    public static ActivityPanelSetBinding inflate( android.view.LayoutInflater inflater) { 
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of an activity_panel_set layout.
     */
    public static ActivityPanelSetBinding bind( android.view.View view) { 
        android.view.View _view = view;
        return bind(_view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public PanelSetViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel( PanelSetViewModel viewModel);
    @Deprecated
    public static ActivityPanelSetBinding inflate( android.view.LayoutInflater inflater,  android.view.ViewGroup parent,  boolean attachToParent,  Object component) { 
        // inflateInternal inflates R.layout.activity_panel_set, and the result is cast to this
        // type.
        return (ActivityPanelSetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_panel_set, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityPanelSetBinding inflate( android.view.LayoutInflater inflater,  Object component) {
        // Passes a null parent and false, so the root gets no layout parameters from a parent.
        return (ActivityPanelSetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_panel_set, null,  false, component);
    }

    @Deprecated
    public static ActivityPanelSetBinding bind( android.view.View view,  Object component) { 
        // The cast throws if the binding produced for the view is of another type.
        return (ActivityPanelSetBinding) bind(component, view, R.layout.activity_panel_set);
    }

}
