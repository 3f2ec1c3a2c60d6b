/*
 * Declares the binding for the privacy-agreement layout, exposing its TextView tvAgreement and
 * WebView webView as final fields set once by the constructor, plus a PrivacyAgreementViewModel
 * reference. Callers get an instance through inflate, which loads layout
 * activity_privacy_agreement, or through bind, which wraps a view already inflated from that
 * layout. The overloads without a component fall back to DataBindingUtil's default. A subclass
 * supplies setViewModel and the rebinding logic.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.ui.privacy.vm.PrivacyAgreementViewModel;

public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final WebView webView;

    /**
     * Read through getViewModel, which returns null until setViewModel stores a model.
     */
    @Bindable
    protected PrivacyAgreementViewModel mViewModel;

    /**
     * The subclass passes these views after mapping the layout, together with the number of
     * observables it will watch.
     */
    protected ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAgreement
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable PrivacyAgreementViewModel viewModel);
    @Nullable
    public PrivacyAgreementViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated root is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.activity_privacy_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root stays detached with no parent-derived layout parameters
     * until the caller adds it.
     */
    @NonNull
    @Deprecated
    public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.activity_privacy_agreement, null, false, component);
    }
    @NonNull
    public static ActivityPrivacyAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reuses a view already inflated from activity_privacy_agreement instead of inflating a new
     * one.
     */
    @NonNull
    @Deprecated
    public static ActivityPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacyAgreementBinding)bind(component, view, com.ixdavo.same.R.layout.activity_privacy_agreement);
    }
}
