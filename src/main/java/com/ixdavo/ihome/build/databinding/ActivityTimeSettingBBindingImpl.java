/*
 * Concrete binding for the time-setting layout. A static table maps each view id to a slot in the
 * array that mapBindings fills while walking the view tree, and the private constructor casts
 * those slots into the parent's fields. A 64-bit dirty mask, read and written under the instance
 * lock, records pending work. invalidateAll sets a bit and asks for a rebind, and executeBindings
 * clears the mask without writing to any view.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

public class ActivityTimeSettingBBindingImpl extends ActivityTimeSettingBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The numbers are indices into the bindings array. Slot 0 is not listed because mapBindings
   * places the root LinearLayout there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_rtc_time, 1);
    sViewsWithIds.put(R.id.tv_rtc_time_select, 2);
    sViewsWithIds.put(R.id.tv_ntp_client, 3);
    sViewsWithIds.put(R.id.iv_select_ntp, 4);
    sViewsWithIds.put(R.id.tv_ntp_server_address, 5);
    sViewsWithIds.put(R.id.et_ntp_server_address, 6);
    sViewsWithIds.put(R.id.tv_ntp_server_port, 7);
    sViewsWithIds.put(R.id.et_ntp_server_port, 8);
    sViewsWithIds.put(R.id.tv_time_zone, 9);
    sViewsWithIds.put(R.id.tv_select_time_zone, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set, so hasPendingBindings is true from the start. The constructor then narrows
   * the mask to 0x2 through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTimeSettingBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 11 covers the ten views with ids in the table plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityTimeSettingBBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot the table assigned; for example, R.id.et_ntp_server_address maps to
    // 6, so bindings[6] becomes etNtpServerAddress. The leading 0 means no fields are observed.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.ihome.build.ui.setting.vm.TimeSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: it sets no dirty bit and requests no rebind.
   */
  public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.setting.vm.TimeSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
