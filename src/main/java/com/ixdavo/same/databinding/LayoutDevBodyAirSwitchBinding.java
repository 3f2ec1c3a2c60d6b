/*
 * Binding contract for the air switch device body layout. It exposes two views, a status list and
 * its title, and holds three bindable variables: the main-account flag, the view model and the
 * worker flag. Static factories either inflate the layout_dev_body_air_switch resource or attach
 * to an already inflated view. Both routes go through the base ViewDataBinding with the default
 * binding component. Subclasses implement the setters, and the getters return whatever those
 * setters last stored, or null before any call.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodyAirSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView recyclerViewStatus;

  @NonNull
  public final TextView tvDevStatusTitle;

  @Bindable
  protected Boolean mIsMainAccount;

  @Bindable
  protected AirSwitchViewModel mViewModel;

  @Bindable
  protected Boolean mIsWorker;

  /**
   * The local field count tells the base class how many observable fields this binding tracks; the
   * concrete subclass passes 0.
   */
  protected LayoutDevBodyAirSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView recyclerViewStatus, TextView tvDevStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewStatus = recyclerViewStatus;
    this.tvDevStatusTitle = tvDevStatusTitle;
  }

  /**
   * Setters are abstract so the subclass decides whether storing a value also schedules a rebind;
   * callers should use these rather than writing the protected fields.
   */
  public abstract void setIsMainAccount(@Nullable Boolean isMainAccount);

  public abstract void setViewModel(@Nullable AirSwitchViewModel viewModel);

  public abstract void setIsWorker(@Nullable Boolean isWorker);

  @Nullable
  public AirSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Boolean getIsMainAccount() {
    return mIsMainAccount;
  }

  @Nullable
  public Boolean getIsWorker() {
    return mIsWorker;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, so the returned binding always matches this
    // layout whatever parent is given.
    return ViewDataBinding.<LayoutDevBodyAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_switch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_switch, null, false, component);
  }

  public static LayoutDevBodyAirSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyAirSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view; the cast fails with
    // ClassCastException if the result is some other binding type.
    return (LayoutDevBodyAirSwitchBinding)bind(component, view, R.layout.layout_dev_body_air_switch);
  }
}
