/*
 * Abstract binding for the activity_message layout, holding final references to the seven views
 * the layout names by id plus a bindable MessageViewModel. Its static inflate and bind factories
 * create a binding for that layout; the overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones that take it. A subclass supplies
 * setViewModel, and getViewModel returns what it stored.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.message.vm.MessageViewModel;
import com.ixdavo.widget.NoScrollViewPager;

public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final MotionLayout clTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final TextView tvAlertMessage;
    @NonNull
    public final TextView tvSystemMessage;
    @NonNull
    public final View viewIndicator;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the views are stored once
     * and, being final, are never swapped later.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MotionLayout clTitle, ImageView ivBack, ImageView ivSetting, TextView tvAlertMessage
            , TextView tvSystemMessage, View viewIndicator, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.tvAlertMessage = tvAlertMessage;
        this.tvSystemMessage = tvSystemMessage;
        this.viewIndicator = viewIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageBinding) ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned views are not attached anywhere.
        return (ActivityMessageBinding) ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_message instead of inflating a new one.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
