/*
 * Concrete binding for layout_action_music that wires five ImageViews to the MusicActionView's
 * onClick. It also copies the view's supportMinVolume and supportMaxVolume into the ProgressView.
 * setView stores the variable, sets dirty bit 0x1 and requests a rebind. executeBindings copies
 * and clears the mask; when bit 0x1 or the full-refresh bit 0x2 is set, it reapplies every
 * listener and both bounds. A single reusable OnClickListenerImpl forwards each click to whichever
 * view object is current.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class LayoutActionMusicBindingImpl extends LayoutActionMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no id table, so each of the seven views is located by its binding tag, which is why
    // the constructor clears every tag.
    sViewsWithIds = null;
  }
  /**
   * Created on the first pass that sees a non-null view and reused afterwards; later passes only
   * retarget it through setValue.
   */
  private OnClickListenerImpl viewOnClickListener;

  public LayoutActionMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Seven slots, one for each exposed view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private LayoutActionMusicBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (com.ixdavo.widget.ProgressView) bindings[5]
        );
    this.ivPauseSelect.setTag(null);
    this.ivPlayerSelect.setTag(null);
    this.ivPreSelect.setTag(null);
    this.ivProSelect.setTag(null);
    this.ivVolumeSelect.setTag(null);
    this.llAll.setTag(null);
    this.pvVolume.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, which the 0x3 mask in executeBindings includes.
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
    if (BR.view == variableId) {
      setView((com.ixdavo.same.ui.smart.view.MusicActionView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.ixdavo.same.ui.smart.view.MusicActionView View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x1 marks the listeners and the volume bounds as stale.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixdavo.same.ui.smart.view.MusicActionView view = mView;
    int pvVolumeMax = 0;
    int pvVolumeMin = 0;
    android.view.View.OnClickListener viewOnClickListenerInt = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null view, the listener stays null and both bounds stay 0. The block
                // below then clears the five click listeners and sets min and max to 0.
                if (view != null) {
                    // read view.supportMaxVolume
                    pvVolumeMax = view.supportMaxVolume;
                    // read view.supportMinVolume
                    pvVolumeMin = view.supportMinVolume;
                    // read com.ixdavo.same.ui.smart.view.MusicActionView.onClick(android.view.View)
                    viewOnClickListener = (viewOnClickListener == null) ? new OnClickListenerImpl() : viewOnClickListener;
                    // view is non-null here, so setValue returns the shared instance, now pointing
                    // at this view.
                    viewOnClickListenerInt = viewOnClickListener.setValue(view);
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The same listener serves all five images; MusicActionView.onClick receives the
            // clicked view as its argument.
            this.ivPauseSelect.setOnClickListener(viewOnClickListenerInt);
            this.ivPlayerSelect.setOnClickListener(viewOnClickListenerInt);
            this.ivPreSelect.setOnClickListener(viewOnClickListenerInt);
            this.ivProSelect.setOnClickListener(viewOnClickListenerInt);
            this.ivVolumeSelect.setOnClickListener(viewOnClickListenerInt);
            // Both bounds are reapplied together whenever the view variable changes or a full
            // refresh runs.
            com.ixdavo.widget.ProgressView.setMax(this.pvVolume, pvVolumeMax);
            com.ixdavo.widget.ProgressView.setMin(this.pvVolume, pvVolumeMin);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ixdavo.same.ui.smart.view.MusicActionView value;
    public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.MusicActionView value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener, which removes the listeners when no view object is bound.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Installed only after setValue returned this, which requires a non-null value at that
      // point.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
