/*
 * Holds final references to four ConstraintLayout views of the activity_engineer layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass fills these fields through the protected constructor. No bindable
 * variable is declared here, so the class only exposes views.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityEngineerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clPullGw;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final ConstraintLayout clUpgrade;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * will watch, and it goes straight to ViewDataBinding; the four views must already be looked up
   * because the fields are final.
   */
  protected ActivityEngineerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLink, ConstraintLayout clPullGw, ConstraintLayout clThird,
      ConstraintLayout clUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLink = clLink;
    this.clPullGw = clPullGw;
    this.clThird = clThird;
    this.clUpgrade = clUpgrade;
  }

  @NonNull
  public static ActivityEngineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEngineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the caller adds the view.
    return ViewDataBinding.<ActivityEngineerBinding>inflateInternal(inflater, R.layout.activity_engineer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEngineerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEngineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityEngineerBinding>inflateInternal(inflater, R.layout.activity_engineer, null, false, component);
  }

  @NonNull
  public static ActivityEngineerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEngineerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_engineer; the layout id selects which binding
    // class is built over it.
    return (ActivityEngineerBinding)bind(component, view, R.layout.activity_engineer);
  }
}
