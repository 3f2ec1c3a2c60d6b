/*
 * Wraps the inflated test-screen layout, which has no bound variables: the constructor only stores
 * eleven view references passed in by a subclass. The static methods inflate activity_test or
 * attach to a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one, and those call into
 * ViewDataBinding with the layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.BatteryView;
import com.ixdavo.same.widget.DialView;
import com.ixdavo.same.widget.LinearGradientView;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckNet;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnTestCrash1;

  @NonNull
  public final Button btnTestCrash2;

  @NonNull
  public final Button btnTestWifi;

  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final DialView dialView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final LinearGradientView lgvPmProgress;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Views arrive already cast and are stored as given; the subclass passes zero for the local
   * field count, since nothing observable is bound.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckNet, Button btnTest, Button btnTestCrash1, Button btnTestCrash2,
      Button btnTestWifi, BatteryView bvBattery, DialView dialView, ImageView ivAbout,
      ImageView ivImageView, LinearGradientView lgvPmProgress, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckNet = btnCheckNet;
    this.btnTest = btnTest;
    this.btnTestCrash1 = btnTestCrash1;
    this.btnTestCrash2 = btnTestCrash2;
    this.btnTestWifi = btnTestWifi;
    this.bvBattery = bvBattery;
    this.dialView = dialView;
    this.ivAbout = ivAbout;
    this.ivImageView = ivImageView;
    this.lgvPmProgress = lgvPmProgress;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_test.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
