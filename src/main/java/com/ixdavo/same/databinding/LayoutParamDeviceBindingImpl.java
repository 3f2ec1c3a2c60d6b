/*
 * Resolves views for layout_param_device without binding any data to them. It maps twenty-three
 * slots, passes twenty-one of them to the base class and keeps the two LinearLayouts in slots 0
 * and 1 privately. No model value reaches any view: executeBindings only clears the dirty mask and
 * setViewModel only stores the reference. The mask exists so that hasPendingBindings can report
 * whether a pass is still due.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.widget.SwitchButton;

public class LayoutParamDeviceBindingImpl extends LayoutParamDeviceBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 22 are found by these ids. Slots 0 and 1, the two LinearLayouts, are found by
    // binding tag.
    sViewsWithIds.put(R.id.tv_channel, 2);
    sViewsWithIds.put(R.id.sb_switch, 3);
    sViewsWithIds.put(R.id.iv_delete_child, 4);
    sViewsWithIds.put(R.id.tv_name_title, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.ll_zone, 7);
    sViewsWithIds.put(R.id.tv_zone, 8);
    sViewsWithIds.put(R.id.v_rgbcwMode, 9);
    sViewsWithIds.put(R.id.ll_rgbcwMode, 10);
    sViewsWithIds.put(R.id.tv_rgbcwMode, 11);
    sViewsWithIds.put(R.id.v_select_icon, 12);
    sViewsWithIds.put(R.id.ll_select_icon, 13);
    sViewsWithIds.put(R.id.tv_icon, 14);
    sViewsWithIds.put(R.id.iv_icon, 15);
    sViewsWithIds.put(R.id.v_curtain_motor_direction, 16);
    sViewsWithIds.put(R.id.ll_curtain_motor_direction, 17);
    sViewsWithIds.put(R.id.tv_motor_direction, 18);
    sViewsWithIds.put(R.id.tv_change_direction, 19);
    sViewsWithIds.put(R.id.line_show_channel, 20);
    sViewsWithIds.put(R.id.ll_show_channel, 21);
    sViewsWithIds.put(R.id.sb_show_switch, 22);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public LayoutParamDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The layout has more than one top-level view, so mapping walks every entry of roots. The 23
    // matches the highest slot index, 22, plus one.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
  }
  private LayoutParamDeviceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding root. The 0 means no observable slots are watched.
    super(bindingComponent, roots[0], 0
        , (EditText) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[15]
        , (View) bindings[20]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[7]
        , (SwitchButton) bindings[22]
        , (SwitchButton) bindings[3]
        , (ImageView) bindings[19]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (View) bindings[16]
        , (View) bindings[9]
        , (View) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks each root view with this binding so it can be found again from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-refresh flag. Since executeBindings computes nothing, it only marks
        // bindings as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SaveDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SaveDeviceViewModel ViewModel) {
    // Stores the model only. No bit is set and no rebind is requested, and executeBindings never
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable slots, so every change report returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
