/*
 * Concrete binding for activity_main_ho. A static table maps nine view ids to slots 1 to 9 of a
 * ten-slot array, with the DrawerLayout root in slot 0. The private constructor casts each slot
 * into the matching ActivityMainHoBinding field. Construction then tags the root with this binding
 * and invalidates it, so a rebind is scheduled. executeBindings only resets the dirty flags,
 * because no view reads the MainViewModel.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityMainHoBindingImpl extends ActivityMainHoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots must match the indices the private constructor reads; for example, R.id.tab_menu goes
    // to slot 4 and is cast to TabMenuView for tabMenu, whereas the same id takes slot 5 in
    // ActivityMainBindingImpl.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_main, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.cl_bottom, 3);
    sViewsWithIds.put(R.id.tab_menu, 4);
    sViewsWithIds.put(R.id.iv_voice, 5);
    sViewsWithIds.put(R.id.ll_house, 6);
    sViewsWithIds.put(R.id.cl_change_house, 7);
    sViewsWithIds.put(R.id.tv_house_title, 8);
    sViewsWithIds.put(R.id.rv_house, 9);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor overwrites this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainHoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0 plus the nine ids above, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMainHoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, so nothing here is watched for changes.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (com.ixdavo.widget.list.RecycleView) bindings[9]
        , (com.ixdavo.ihome.ui.home.view.TabMenuView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (com.ixdavo.same.widget.FragmentViewPager) bindings[2]
        );
    // Clears the root's tag after mapping, before this binding is stored on it.
    this.dlHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules a pass that will end in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays nonzero until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9 is handled; other ids return false.
    if (9 == variableId) {
      setViewModel((com.ixdavo.ihome.ui.home.vm.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.MainViewModel ViewModel) {
    // Stores the view model only; no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
