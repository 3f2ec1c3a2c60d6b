/*
 * Abstract binding for the activity_message_setting layout, holding final references to four
 * SwitchButtons and four TextViews plus a bindable MessageSettingViewModel. Its static inflate and
 * bind factories create a binding for that layout; the non-deprecated ones fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. A subclass must
 * implement setViewModel, and getViewModel returns whatever that subclass stored in mViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.message.vm.MessageSettingViewModel;
import com.ixdavo.widget.SwitchButton;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
    
    @NonNull
    public final SwitchButton sbPushMessage;
    @NonNull
    public final SwitchButton sbSystemMessage;
    @NonNull
    public final SwitchButton sbVibration;
    @NonNull
    public final SwitchButton sbVoice;
    @NonNull
    public final TextView tvPushMessage;
    @NonNull
    public final TextView tvSystemMessage;
    @NonNull
    public final TextView tvVibration;
    @NonNull
    public final TextView tvVoice;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected MessageSettingViewModel mViewModel;

    /**
     * Assigns the eight views once; as final fields they cannot be pointed at other views later.
     */
    protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchButton sbPushMessage, SwitchButton sbSystemMessage, SwitchButton sbVibration
            , SwitchButton sbVoice, TextView tvPushMessage, TextView tvSystemMessage
            , TextView tvVibration, TextView tvVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbPushMessage = sbPushMessage;
        this.sbSystemMessage = sbSystemMessage;
        this.sbVibration = sbVibration;
        this.sbVoice = sbVoice;
        this.tvPushMessage = tvPushMessage;
        this.tvSystemMessage = tvSystemMessage;
        this.tvVibration = tvVibration;
        this.tvVoice = tvVoice;
    }

    public abstract void setViewModel(@Nullable MessageSettingViewModel viewModel);

    @Nullable
    public MessageSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
    }

    public static ActivityMessageSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_message_setting instead of inflating a new
        // one.
        return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
    }
}
