/*
 * Holds the feedback screen's text box, its frame, the counter and the submit button, along with a
 * view model slot. The static inflate and bind methods all pass R.layout.activity_feedback to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are final and filled
 * once through the protected constructor by the concrete subclass. setViewModel is abstract, and
 * getViewModel simply returns the stored field.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.FeedbackViewModel;

/**
 * Base binding for R.layout.activity_feedback: the text box in its frame, the length counter and
 * the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedback, FrameLayout flContent, TextView tvCount, TextView tvFeedback) {
    // The local field count sizes the superclass's observer table; 0 arrives from the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.flContent = flContent;
    this.tvCount = tvCount;
    this.tvFeedback = tvFeedback;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback against root and attaches it only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this layout can be bound here; the result is cast to this binding
    // type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
