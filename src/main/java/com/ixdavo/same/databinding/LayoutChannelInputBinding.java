/*
 * Base data-binding type for the channel input layout, exposing its two rows, their value texts
 * and their AlignTextView key labels. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_channel_input, and the
 * data-binding library resolves that layout id to the concrete subclass it has registered. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.AlignTextView;

// 对应 R.layout.layout_channel_input
public abstract class LayoutChannelInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlOutput;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final AlignTextView tvInputKey;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final AlignTextView tvOutputKey;

  /**
   * Called by the concrete subclass with views it has already resolved; that subclass passes a
   * local field count of 0, so no observable fields are tracked.
   */
  protected LayoutChannelInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlInput, RelativeLayout rlOutput, TextView tvInput,
      AlignTextView tvInputKey, TextView tvOutput, AlignTextView tvOutputKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInput = rlInput;
    this.rlOutput = rlOutput;
    this.tvInput = tvInput;
    this.tvInputKey = tvInputKey;
    this.tvOutput = tvOutput;
    this.tvOutputKey = tvOutputKey;
  }

  @NonNull
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but a non-null root still supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<LayoutChannelInputBinding>inflateInternal(inflater, R.layout.layout_channel_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment means the inflated root gets no layout parameters from a
    // parent until the caller adds it to one.
    return ViewDataBinding.<LayoutChannelInputBinding>inflateInternal(inflater, R.layout.layout_channel_input, null, false, component);
  }

  public static LayoutChannelInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the cast relies on the library returning
    // the subclass registered for R.layout.layout_channel_input.
    return (LayoutChannelInputBinding)bind(component, view, R.layout.layout_channel_input);
  }
}
