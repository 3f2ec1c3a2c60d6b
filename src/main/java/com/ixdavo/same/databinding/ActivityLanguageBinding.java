/*
 * Gives typed access to four views of activity_language: a FormItemView, a RecycleView and two
 * TextViews. inflate builds the tree from R.layout.activity_language, and bind wraps a root that
 * is already inflated. Both go through ViewDataBinding, which creates the concrete subclass, and
 * that subclass fills these final fields through the protected constructor. Nothing here is filled
 * from a model, so callers set up these views directly.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_language. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  /**
   * Assigned once from the view mapped for R.id.form_system_set.
   */
  @NonNull
  public final FormItemView formSystemSet;

  @NonNull
  public final RecycleView rvLanguage;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvSelectSelf;

  /**
   * Parameters follow alphabetical field order; the subclass passes array slots 1, 4, 2, 3 to
   * match it.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formSystemSet, RecycleView rvLanguage, TextView tvCurrentLanguage,
      TextView tvSelectSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formSystemSet = formSystemSet;
    this.rvLanguage = rvLanguage;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvSelectSelf = tvSelectSelf;
  }

  /**
   * Default component; with attachToRoot true the view is added to root, and with false root is
   * used only for layout parameters.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * Wraps an existing activity_language root and passes its layout id to the library lookup.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
