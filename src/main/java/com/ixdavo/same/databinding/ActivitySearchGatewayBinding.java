/*
 * Declares typed fields for the search-gateway views and the static entry points that create a
 * binding for that layout or attach one to an existing view. Every inflate and bind variant
 * funnels into the base class with R.layout.activity_search_gateway. The variants without a
 * component argument fill in DataBindingUtil's default component. A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_search_gateway. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySearchGatewayBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout mlSearch;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecycleView rvGateway;

  @NonNull
  public final TextView tvSearch;

  /**
   * Subclasses pass the views already cast, plus the count of observed local fields. The four
   * fields are final, so they are fixed for the binding's life.
   */
  protected ActivitySearchGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout mlSearch, ProgressView progressView, RecycleView rvGateway, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mlSearch = mlSearch;
    this.progressView = progressView;
    this.rvGateway = rvGateway;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGatewayBinding>inflateInternal(inflater, R.layout.activity_search_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivitySearchGatewayBinding>inflateInternal(inflater, R.layout.activity_search_gateway, null, false, component);
  }

  public static ActivitySearchGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_search_gateway.
    return (ActivitySearchGatewayBinding)bind(component, view, R.layout.activity_search_gateway);
  }
}
