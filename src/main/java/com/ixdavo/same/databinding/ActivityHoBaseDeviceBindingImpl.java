/*
 * Binds a device view model to the device screen layout. The constructor finds the views, and
 * `invalidateAll` marks everything dirty. Later, `executeBindings` reads the model's observables
 * and pushes text, alpha, visibility and selection into the views. Each observable is registered
 * under a local field id from 0 to 4. When one changes, `onFieldChange` sets its bit in
 * `mDirtyFlags`, and `setViewModel` sets bit 0x20 for a new model. `executeBindings` takes and
 * clears the flags under the object's lock, then re-reads and rewrites only the parts whose bits
 * are set, as listed in the flag mapping at the end.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityHoBaseDeviceBindingImpl extends ActivityHoBaseDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no expression to their slots in the bindings array. Slots 0
        // to 5 hold the views the layout tags for binding, so these ids take slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.rl_menu, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.sv_content, 10);
    }
    /**
     * Receives the view model's `deviceName` text. Like `tvDeviceZone`, it is kept only in this
     * class and is not passed to the base constructor.
     */
    @NonNull
    private final com.ixdavo.widget.AutoSizeTextView tvDeviceName;
    @NonNull
    private final com.ixdavo.widget.AutoSizeTextView tvDeviceZone;

    public ActivityHoBaseDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree and fills 11 slots: one per tagged view (0 to 5) plus
        // one per id in `sViewsWithIds` (6 to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHoBaseDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to the base is the number of local observable fields, matching the ids 0 to
        // 4 handled in `onFieldChange`. Each cast takes a view from its slot, so a slot holding
        // another view type would throw `ClassCastException`.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            );
        // The binding tags put on these views by the layout are cleared once the views have been
        // found.
        this.flBody.setTag(null);
        this.flControl.setTag(null);
        this.ivSwitch.setTag(null);
        this.llBase.setTag(null);
        this.tvDeviceName = (com.ixdavo.widget.AutoSizeTextView) bindings[1];
        this.tvDeviceName.setTag(null);
        this.tvDeviceZone = (com.ixdavo.widget.AutoSizeTextView) bindings[2];
        this.tvDeviceZone.setTag(null);
        // `setRootTag` records this binding on the root view. `invalidateAll` then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit. It falls inside 0x7f and inside every mask tested in
                // `executeBindings` (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass rewrites
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones start value held
            // before the constructor's `invalidateAll`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only `BR.viewModel` is accepted; any other id returns false and leaves the binding
     * unchanged. A value that is not a `DeviceViewModel` makes the cast throw
     * `ClassCastException`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.base.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.base.DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in `executeBindings`, so each observable of the new
            // model is read and registered in place of the old one. A null model is allowed: texts
            // become null, alpha becomes 0.6f, the switch icon becomes INVISIBLE, and `isOpen`
            // reads as false.
            mDirtyFlags |= 0x20L;
        }
        // Reports the new model to observers of this binding before asking for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot passed to `updateRegistration` in `executeBindings`. The cast
        // for each id must match the observable type registered in that slot, and the return value
        // says whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSupportSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a `BR._all` notification, which is what `set` on an `ObservableField` or
     * `ObservableBoolean` reports, marks the field dirty. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelDeviceZone(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x2. The 0x62 mask turns it into a new alpha for `flBody` and
     * `flControl`.
     */
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4, which drives only the `isSelect` call on `ivSwitch`.
     */
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8, which drives only the `tvDeviceName` text.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10, which drives only the visibility of `ivSwitch`.
     */
    private boolean onChangeViewModelIsSupportSwitch(androidx.databinding.ObservableBoolean ViewModelIsSupportSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change reported while the views are being
        // written then sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOnLine = false;
        java.lang.String viewModelDeviceZone = null;
        boolean viewModelIsOpen = false;
        float boolToFloatViewModelIsOnLine0F6F1F0FViewModelIsOnLine1 = 0.0f;
        int viewModelIsSupportSwitch0400 = 0;
        boolean viewModelIsSupportSwitch = false;
        java.lang.String viewModelDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceZoneViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsOnLineViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsOpenViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNameViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsSupportSwitchViewModel = null;

        // 0x7f covers bits 0 to 6 (the five observables, the model and the catch-all). A pass with
        // none of them set skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one observable's bit with 0x20 (new model) and 0x40 (all). For
            // example, 0x61 = 0x40 | 0x20 | 0x1 for `deviceZone`.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null
                    viewModelDeviceZoneViewModel = (mViewModel != null) ? mViewModel.deviceZone : null;

                    // Registering slot 0 again moves the change listener to the current model's
                    // `deviceZone`, or drops it when the model or field is null.
                    updateRegistration(0, viewModelDeviceZoneViewModel);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelDeviceZoneViewModel != null) {
                        // read viewModel.deviceZone.get()
                        viewModelDeviceZone = viewModelDeviceZoneViewModel.get();
                    }
                }
            }
            // Turns `isOnLine` into an alpha: true gives 1.0f, while false gives 0.6f, and so does
            // a null model or field. An offline device's body and control areas are therefore
            // drawn dimmed.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null
                    viewModelIsOnLineViewModel = (mViewModel != null) ? mViewModel.isOnLine : null;

                    updateRegistration(1, viewModelIsOnLineViewModel);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsOnLineViewModel != null) {
                        // read viewModel.isOnLine.get()
                        viewModelIsOnLine = viewModelIsOnLineViewModel.get();
                    }
                }

                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsOnLine) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isOnLine.get() ? 1.0f : 0.6f
                    boolToFloatViewModelIsOnLine0F6F1F0FViewModelIsOnLine1 = ((viewModelIsOnLine) ? (1.0f) : (0.6f));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null
                    viewModelIsOpenViewModel = (mViewModel != null) ? mViewModel.isOpen : null;

                    updateRegistration(2, viewModelIsOpenViewModel);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsOpenViewModel != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpen = viewModelIsOpenViewModel.get();
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null
                    viewModelDeviceNameViewModel = (mViewModel != null) ? mViewModel.deviceName : null;

                    updateRegistration(3, viewModelDeviceNameViewModel);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelDeviceNameViewModel != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceName = viewModelDeviceNameViewModel.get();
                    }
                }
            }
            // Turns `isSupportSwitch` into the switch icon's visibility: true gives VISIBLE, while
            // false or a missing value gives INVISIBLE. INVISIBLE hides the icon but keeps its
            // space in the layout.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null
                    viewModelIsSupportSwitchViewModel = (mViewModel != null) ? mViewModel.isSupportSwitch : null;

                    updateRegistration(4, viewModelIsSupportSwitchViewModel);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsSupportSwitchViewModel != null) {
                        // read viewModel.isSupportSwitch.get()
                        viewModelIsSupportSwitch = viewModelIsSupportSwitchViewModel.get();
                    }
                }

                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsSupportSwitch) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isSupportSwitch.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSupportSwitch0400 = ((viewModelIsSupportSwitch) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // `View.setAlpha` exists only from API 11, so the alpha writes are guarded by the
                // SDK level the app runs on.
                if (getBuildSdkInt() >= 11) {

                    this.flBody.setAlpha(boolToFloatViewModelIsOnLine0F6F1F0FViewModelIsOnLine1);
                    this.flControl.setAlpha(boolToFloatViewModelIsOnLine0F6F1F0FViewModelIsOnLine1);
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                this.ivSwitch.setVisibility(viewModelIsSupportSwitch0400);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // Selection follows `isOpen` under mask 0x64, independently of visibility, by
                // passing the value to `ViewAdapter.isSelect` for the switch icon.
                com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSwitch, viewModelIsOpen);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // `TextViewBindingAdapter.setText` leaves the view alone when the text is
                // unchanged. A null value here comes from a missing model or field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceZone, viewModelDeviceZone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceZone
        flag 1 (0x2L): viewModel.isOnLine
        flag 2 (0x4L): viewModel.isOpen
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.isSupportSwitch
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isOnLine.get() ? 1.0f : 0.6f
        flag 8 (0x100L): viewModel.isOnLine.get() ? 1.0f : 0.6f
        flag 9 (0x200L): viewModel.isSupportSwitch.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.isSupportSwitch.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
