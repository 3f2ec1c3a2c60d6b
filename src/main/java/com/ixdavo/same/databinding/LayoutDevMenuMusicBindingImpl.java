/*
 * Links the music source menu to a MusicViewModel. It reads the model's observable playSrcInt and
 * marks one of six StateImageView icons as selected. The matching marker view becomes VISIBLE and
 * every other marker is set INVISIBLE. setViewModel, invalidateAll and a change to the registered
 * playSrcInt each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then recomputes all six icons together. updateRegistration ties the
 * current playSrcInt to local field 0, so its later changes come back through onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.viewadapter.view.ViewAdapter;
import com.ixdavo.widget.StateImageView;

public class LayoutDevMenuMusicBindingImpl extends LayoutDevMenuMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * No view is found by id alone, because all 13 views in this layout are located through their
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final View mboundView10;

  @NonNull
  private final View mboundView12;

  @NonNull
  private final View mboundView2;

  @NonNull
  private final View mboundView4;

  @NonNull
  private final View mboundView6;

  @NonNull
  private final View mboundView8;

  /**
   * Every bit starts set, so the binding counts as pending before the first invalidateAll. Bit 0x1
   * means playSrcInt changed, 0x2 means the view model was replaced and 0x4 means a full refresh.
   */
  private long mDirtyFlags = -1L;

  public LayoutDevMenuMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 13 views into an array indexed by binding slot, and slot 0 is the
    // root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutDevMenuMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved, slot 0, for the observed playSrcInt. Icon slots are 1 ivUsb, 3
    // ivSd, 5 ivRadio, 7 ivAux, 9 ivBluetooth and 11 ivNet. The even slots 2 to 12 hold the marker
    // views.
    super(bindingComponent, root, 1
        , (StateImageView) bindings[7]
        , (StateImageView) bindings[9]
        , (StateImageView) bindings[11]
        , (StateImageView) bindings[5]
        , (StateImageView) bindings[3]
        , (StateImageView) bindings[1]
        );
    // Clears the binding tags the layout left on each view once mapBindings has found them.
    this.ivAux.setTag(null);
    this.ivBluetooth.setTag(null);
    this.ivNet.setTag(null);
    this.ivRadio.setTag(null);
    this.ivSd.setTag(null);
    this.ivUsb.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (View) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    // setRootTag attaches this binding to the root view so a later lookup on that root returns it.
    // invalidateAll then schedules the first full binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the initial -1 is reduced to just the full-refresh bit.
        mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
    // MusicViewModel throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((MusicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MusicViewModel ViewModel) {
    // The field is written before the dirty bit is set, so the next executeBindings reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's viewModel property are told first. requestRebind then schedules
    // executeBindings instead of running it immediately.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only local field, and it holds the playSrcInt registered in executeBindings.
    // Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPlaySrcInt((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPlaySrcInt(ObservableInt ViewModelPlaySrcInt, int fieldId) {
    // ObservableInt reports a set through BR._all, so this path marks a new play source. Returning
    // true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock keeps a change made during this pass. That
      // change sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MusicViewModel viewModel = mViewModel;
    boolean viewModelPlaySrcInt5 = false;
    boolean viewModelPlaySrcInt = false;
    boolean viewModelPlaySrcInt2 = false;
    boolean viewModelPlaySrcInt3 = false;
    boolean viewModelPlaySrcInt4 = false;
    int ivAuxAndroidChoiceViewModelPlaySrcInt3ViewVISIBLEIvAuxAndroidChoiceViewModelPlaySrcInt30 = 0;
    int ivBluetoothAndroidChoiceViewModelPlaySrcInt4ViewVISIBLEIvBluetoothAndroidChoiceViewModelPlaySrcInt40 = 0;
    int ivNetAndroidChoiceViewModelPlaySrcInt5ViewVISIBLEIvNetAndroidChoiceViewModelPlaySrcInt50 = 0;
    int ivRadioAndroidChoiceViewModelPlaySrcInt2ViewVISIBLEIvRadioAndroidChoiceViewModelPlaySrcInt20 = 0;
    boolean viewModelPlaySrcInt31 = false;
    int ivSdAndroidChoiceViewModelPlaySrcInt0ViewVISIBLEIvSdAndroidChoiceViewModelPlaySrcInt00 = 0;
    int ivUsbAndroidChoiceViewModelPlaySrcInt1ViewVISIBLEIvUsbAndroidChoiceViewModelPlaySrcInt10 = 0;
    ObservableInt viewModelPlaySrcInt1 = null;
    int AndroidChoiceViewModelPlaySrcInt0 = 0;

    // Any one of the three bits triggers the whole recompute, because every icon depends on the
    // single playSrcInt value.
    if ((dirtyFlags & 0x7L) != 0) {



            // A null model leaves the observable null, and a null observable leaves the value at
            // 0, so ivSd gets selected.
            if (viewModel != null) {
              // read viewModel.playSrcInt
              viewModelPlaySrcInt1 = viewModel.playSrcInt;
            }
        // Passing null here drops the listener on a previously registered observable, so a
        // replaced model no longer triggers rebinds.
        updateRegistration(0, viewModelPlaySrcInt1);


            if (viewModelPlaySrcInt1 != null) {
              // read viewModel.playSrcInt.get()
              AndroidChoiceViewModelPlaySrcInt0 = viewModelPlaySrcInt1.get();
            }
        // The value maps to icons as 0 ivSd, 1 ivUsb, 2 ivRadio, 3 ivAux, 4 ivBluetooth and 5
        // ivNet. For example, a value of 4 makes only viewModelPlaySrcInt true, so ivBluetooth is
        // selected and mboundView10 shown. The value 7 matches no case, so no icon is selected and
        // every marker stays INVISIBLE.
        if (AndroidChoiceViewModelPlaySrcInt0 == (4)) {
          viewModelPlaySrcInt = true;
        } else {
          viewModelPlaySrcInt = false;
        }
        if (AndroidChoiceViewModelPlaySrcInt0 == (2)) {
          viewModelPlaySrcInt2 = true;
        } else {
          viewModelPlaySrcInt2 = false;
        }
        if (AndroidChoiceViewModelPlaySrcInt0 == (1)) {
          viewModelPlaySrcInt3 = true;
        } else {
          viewModelPlaySrcInt3 = false;
        }
        if (AndroidChoiceViewModelPlaySrcInt0 == (5)) {
          viewModelPlaySrcInt4 = true;
        } else {
          viewModelPlaySrcInt4 = false;
        }
        if (AndroidChoiceViewModelPlaySrcInt0 == (0)) {
          viewModelPlaySrcInt31 = true;
        } else {
          viewModelPlaySrcInt31 = false;
        }

        viewModelPlaySrcInt5 = AndroidChoiceViewModelPlaySrcInt0 == (3);
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelPlaySrcInt) {
              dirtyFlags |= 0x10L;
      }
      else {
              dirtyFlags |= 0x8L;
      }
    }
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelPlaySrcInt2) {
              dirtyFlags |= 0x1000L;
      }
      else {
              dirtyFlags |= 0x800L;
      }
    }
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelPlaySrcInt3) {
              dirtyFlags |= 0x100L;
      }
      else {
              dirtyFlags |= 0x80L;
      }
    }
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelPlaySrcInt4) {
              dirtyFlags |= 0x40L;
      }
      else {
              dirtyFlags |= 0x20L;
      }
    }
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelPlaySrcInt31) {
              dirtyFlags |= 0x400L;
      }
      else {
              dirtyFlags |= 0x200L;
      }
    }
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelPlaySrcInt5) {
              dirtyFlags |= 0x4000L;
      }
      else {
              dirtyFlags |= 0x2000L;
      }
    }
      // INVISIBLE rather than GONE keeps each hidden marker's space in the layout.
      if(viewModelPlaySrcInt) {
          ivBluetoothAndroidChoiceViewModelPlaySrcInt4ViewVISIBLEIvBluetoothAndroidChoiceViewModelPlaySrcInt40 = android.view.View.VISIBLE;
      }
      else {
          ivBluetoothAndroidChoiceViewModelPlaySrcInt4ViewVISIBLEIvBluetoothAndroidChoiceViewModelPlaySrcInt40 = android.view.View.INVISIBLE;
      }
      if(viewModelPlaySrcInt2) {
          ivRadioAndroidChoiceViewModelPlaySrcInt2ViewVISIBLEIvRadioAndroidChoiceViewModelPlaySrcInt20 = android.view.View.VISIBLE;
      }
      else {
          ivRadioAndroidChoiceViewModelPlaySrcInt2ViewVISIBLEIvRadioAndroidChoiceViewModelPlaySrcInt20 = android.view.View.INVISIBLE;
      }
      if(viewModelPlaySrcInt3) {
          ivUsbAndroidChoiceViewModelPlaySrcInt1ViewVISIBLEIvUsbAndroidChoiceViewModelPlaySrcInt10 = android.view.View.VISIBLE;
      }
      else {
          ivUsbAndroidChoiceViewModelPlaySrcInt1ViewVISIBLEIvUsbAndroidChoiceViewModelPlaySrcInt10 = android.view.View.INVISIBLE;
      }
      if(viewModelPlaySrcInt4) {
          ivNetAndroidChoiceViewModelPlaySrcInt5ViewVISIBLEIvNetAndroidChoiceViewModelPlaySrcInt50 = android.view.View.VISIBLE;
      }
      else {
          ivNetAndroidChoiceViewModelPlaySrcInt5ViewVISIBLEIvNetAndroidChoiceViewModelPlaySrcInt50 = android.view.View.INVISIBLE;
      }
      if(viewModelPlaySrcInt31) {
          ivSdAndroidChoiceViewModelPlaySrcInt0ViewVISIBLEIvSdAndroidChoiceViewModelPlaySrcInt00 = android.view.View.VISIBLE;
      }
      else {
          ivSdAndroidChoiceViewModelPlaySrcInt0ViewVISIBLEIvSdAndroidChoiceViewModelPlaySrcInt00 = android.view.View.INVISIBLE;
      }
      if(viewModelPlaySrcInt5) {
          ivAuxAndroidChoiceViewModelPlaySrcInt3ViewVISIBLEIvAuxAndroidChoiceViewModelPlaySrcInt30 = android.view.View.VISIBLE;
      }
      else {
          ivAuxAndroidChoiceViewModelPlaySrcInt3ViewVISIBLEIvAuxAndroidChoiceViewModelPlaySrcInt30 = android.view.View.INVISIBLE;
      }
    }
    // Each icon gets the same boolean as its marker: ivUsb with mboundView2, ivSd with
    // mboundView4, ivRadio with mboundView6, ivAux with mboundView8, ivBluetooth with mboundView10
    // and ivNet with mboundView12. So an icon's selection and its marker's visibility always
    // agree.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewAdapter.isSelect(this.ivAux, viewModelPlaySrcInt5);
      ViewAdapter.isSelect(this.ivBluetooth, viewModelPlaySrcInt);
      ViewAdapter.isSelect(this.ivNet, viewModelPlaySrcInt4);
      ViewAdapter.isSelect(this.ivRadio, viewModelPlaySrcInt2);
      ViewAdapter.isSelect(this.ivSd, viewModelPlaySrcInt31);
      ViewAdapter.isSelect(this.ivUsb, viewModelPlaySrcInt3);
      this.mboundView10.setVisibility(ivBluetoothAndroidChoiceViewModelPlaySrcInt4ViewVISIBLEIvBluetoothAndroidChoiceViewModelPlaySrcInt40);
      this.mboundView12.setVisibility(ivNetAndroidChoiceViewModelPlaySrcInt5ViewVISIBLEIvNetAndroidChoiceViewModelPlaySrcInt50);
      this.mboundView2.setVisibility(ivUsbAndroidChoiceViewModelPlaySrcInt1ViewVISIBLEIvUsbAndroidChoiceViewModelPlaySrcInt10);
      this.mboundView4.setVisibility(ivSdAndroidChoiceViewModelPlaySrcInt0ViewVISIBLEIvSdAndroidChoiceViewModelPlaySrcInt00);
      this.mboundView6.setVisibility(ivRadioAndroidChoiceViewModelPlaySrcInt2ViewVISIBLEIvRadioAndroidChoiceViewModelPlaySrcInt20);
      this.mboundView8.setVisibility(ivAuxAndroidChoiceViewModelPlaySrcInt3ViewVISIBLEIvAuxAndroidChoiceViewModelPlaySrcInt30);
    }
  }
}
