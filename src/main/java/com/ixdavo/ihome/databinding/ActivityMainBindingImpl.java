/*
 * Concrete binding for activity_main. A static table maps ten view ids to slots 1 to 10 of an
 * eleven-slot array, with the DrawerLayout root in slot 0. The private constructor casts each slot
 * into the matching field of ActivityMainBinding. After construction the binding is tagged on the
 * root and invalidated, so a rebind is scheduled. executeBindings only clears the dirty flags,
 * because no view reads the MainViewModel, and setVariable accepts variable id 9 for the view
 * model.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must line up with the indices the private constructor reads; for example,
    // R.id.rv_house goes to slot 10, which is cast to RecycleView and becomes rvHouse.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_main, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.cl_bottom, 3);
    sViewsWithIds.put(R.id.iv_nav_bar, 4);
    sViewsWithIds.put(R.id.tab_menu, 5);
    sViewsWithIds.put(R.id.iv_voice, 6);
    sViewsWithIds.put(R.id.ll_house, 7);
    sViewsWithIds.put(R.id.cl_change_house, 8);
    sViewsWithIds.put(R.id.tv_house_title, 9);
    sViewsWithIds.put(R.id.rv_house, 10);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor overwrites this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 11 slots: the root plus the ten ids registered above, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields, so no observable field is registered for this
    // binding.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (com.ixdavo.widget.list.RecycleView) bindings[10]
        , (com.ixdavo.ihome.ui.home.view.TabMenuView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (com.ixdavo.same.widget.FragmentViewPager) bindings[2]
        );
    // Clears the root DrawerLayout's tag after mapping, before setRootTag stores this binding on
    // the root view.
    this.dlHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are written under the instance lock because hasPendingBindings and
        // executeBindings read and reset them under the same lock.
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
    // Only id 9 is handled; other ids return false without touching state.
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
    // Stores the reference only; no dirty flag or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a pass just marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
