/*
 * Declares the typed view holder for activity_add_zone: an EditText and a TextView exposed as
 * final fields, and an AddZoneViewModel slot that a concrete subclass fills through setViewModel.
 * The static inflate overloads create the layout through inflateInternal, and the bind overloads
 * wrap a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.zone.vm.AddZoneViewModel;

public abstract class ActivityAddZoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etZoneName;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected AddZoneViewModel mViewModel;

  /**
   * The subclass must pass the two views in this order, EditText first.
   */
  protected ActivityAddZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etZoneName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etZoneName = etZoneName;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable AddZoneViewModel viewModel);

  @Nullable
  public AddZoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddZoneBinding>inflateInternal(inflater, R.layout.activity_add_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against, and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAddZoneBinding>inflateInternal(inflater, R.layout.activity_add_zone, null, false, component);
  }

  public static ActivityAddZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_add_zone producing this class, so view must be that
    // layout's root.
    return (ActivityAddZoneBinding)bind(component, view, R.layout.activity_add_zone);
  }
}
