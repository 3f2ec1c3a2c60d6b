/*
 * Concrete binding for layout_action_light that shows or hides two views from the hasLevel and
 * hasColor variables. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the mask under the lock. For each group whose own
 * bit or the full-refresh bit 0x4 is set, it unboxes the Boolean and applies VISIBLE or GONE. The
 * constructor takes fifteen views from the bindings array and calls invalidateAll, so the first
 * pass sets both visibilities.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutActionLightBindingImpl extends LayoutActionLightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 14 are found by id through this table. Slots 0, 1 and 2 (ivColor, mlControl,
    // llSpecifyValue) are absent here and are filled from the layout's binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_level, 3);
    sViewsWithIds.put(R.id.tv_color_temp, 4);
    sViewsWithIds.put(R.id.view_indicator, 5);
    sViewsWithIds.put(R.id.iv_warm_color, 6);
    sViewsWithIds.put(R.id.iv_clod_color, 7);
    sViewsWithIds.put(R.id.cpb_progress, 8);
    sViewsWithIds.put(R.id.tv_title_level, 9);
    sViewsWithIds.put(R.id.et_level, 10);
    sViewsWithIds.put(R.id.tv_level_unit, 11);
    sViewsWithIds.put(R.id.tv_title_color_temp, 12);
    sViewsWithIds.put(R.id.et_color_temp, 13);
    sViewsWithIds.put(R.id.tv_color_temp_unit, 14);
  }

  public LayoutActionLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 15 is the highest slot, 14, plus one.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
  }
  private LayoutActionLightBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[8]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[10]
        , (com.ixdavo.widget.RadiusImageView) bindings[7]
        , (com.ixdavo.same.ui.device.light.view.ColorPickImageView) bindings[0]
        , (com.ixdavo.widget.RadiusImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
        , (com.ixdavo.widget.AutoSizeTextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (com.ixdavo.widget.AutoSizeTextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]
        );
    // Only the three tag-located views carry a binding tag, so only they need it cleared.
    this.ivColor.setTag(null);
    this.llSpecifyValue.setTag(null);
    this.mlControl.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4. Both masks in executeBindings, 0x5 and 0x6, include it, so a full
        // refresh recomputes both visibilities.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including the all-ones starting value of the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than these two, telling the caller the variable does not
    // belong to this layout.
    if (BR.hasLevel == variableId) {
      // The cast throws ClassCastException if a non-Boolean is passed under this id.
      setHasLevel((java.lang.Boolean) variable);
    }
    else if (BR.hasColor == variableId) {
      setHasColor((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHasLevel(@Nullable Boolean HasLevel) {
    // Bit 0x1 marks only the level group stale, so the next pass leaves ivColor untouched.
    this.mHasLevel = HasLevel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.hasLevel);
    super.requestRebind();
  }
  public void setHasColor(@Nullable Boolean HasColor) {
    // Bit 0x2 marks only the colour group stale, so the next pass leaves mlControl untouched.
    this.mHasColor = HasColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means bits set by a setter during this pass survive for
      // the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasLevel = mHasLevel;
    java.lang.Boolean hasColor = mHasColor;

    boolean androidxDatabindingViewDataBindingSafeUnboxHasLevel = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasColor = false;
    int androidxDatabindingViewDataBindingSafeUnboxHasLevelViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxHasColorViewVISIBLEViewGONE = 0;

    // 0x5 is the hasLevel bit 0x1 or the full-refresh bit 0x4. For example, after only setHasColor
    // the mask is 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasLevel)
                    androidxDatabindingViewDataBindingSafeUnboxHasLevel = androidx.databinding.ViewDataBinding.safeUnbox(hasLevel);
                if((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox maps null to false, so a hasLevel that was never set hides
                    // mlControl instead of throwing on unboxing.
                    if(androidxDatabindingViewDataBindingSafeUnboxHasLevel) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasLevel) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHasLevelViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxHasLevel ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0x6 is the hasColor bit 0x2 or the full-refresh bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasColor)
                    androidxDatabindingViewDataBindingSafeUnboxHasColor = androidx.databinding.ViewDataBinding.safeUnbox(hasColor);
                if((dirtyFlags & 0x6L) != 0) {
                    // Null hasColor unboxes to false and leads to GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxHasColor) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasColor) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHasColorViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxHasColor ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // GONE also removes mlControl from layout, so it takes no space. Repeating the 0x5 test means
    // the view is written only when its value was recomputed above.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mlControl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasLevelViewVISIBLEViewGONE);
    }
    // Example: setHasColor(true) followed by a pass gives mask 0x2, so only ivColor turns VISIBLE
    // and mlControl keeps its current visibility.
    if ((dirtyFlags & 0x6L) != 0) {
        this.ivColor.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasColorViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasLevel
      flag 1 (0x2L): hasColor
      flag 2 (0x4L): null
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(hasLevel) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(hasLevel) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(hasColor) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(hasColor) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
