/*
 * Declares the abstract data binding for the activity_developer layout, which exposes seven
 * FormItemView references as public final fields. The static inflate and bind overloads without a
 * component argument forward to the deprecated overloads, passing the default binding component.
 * Those overloads call into ViewDataBinding with this layout's resource id, and ViewDataBinding
 * builds the concrete binding. Once a factory returns, callers reach the views through the fields.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formCrash;

  @NonNull
  public final FormItemView formDatabase;

  @NonNull
  public final FormItemView formFile;

  @NonNull
  public final FormItemView formIot;

  @NonNull
  public final FormItemView formLog;

  @NonNull
  public final FormItemView formServer;

  @NonNull
  public final FormItemView formUpdate;

  /**
   * Each view arrives already cast by the concrete subclass, in the fixed order formCrash,
   * formDatabase, formFile, formIot, formLog, formServer, formUpdate. Swapping two arguments would
   * assign the wrong view to a field.
   */
  protected ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formCrash, FormItemView formDatabase, FormItemView formFile,
      FormItemView formIot, FormItemView formLog, FormItemView formServer, FormItemView formUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCrash = formCrash;
    this.formDatabase = formDatabase;
    this.formFile = formFile;
    this.formIot = formIot;
    this.formLog = formLog;
    this.formServer = formServer;
    this.formUpdate = formUpdate;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id picks the layout to inflate, and both inflate paths end in this call
    // or the parentless one below.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, null, false, component);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated activity_developer layout,
    // since the lookup is keyed by that layout id.
    return (ActivityDeveloperBinding)bind(component, view, R.layout.activity_developer);
  }
}
