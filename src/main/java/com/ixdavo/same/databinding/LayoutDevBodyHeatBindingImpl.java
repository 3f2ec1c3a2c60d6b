/*
 * Binds a HeatViewModel to a LinearLayout showing a RateImageView status icon, a temperature text
 * and an indoor-temperature text, plus add and reduce buttons that are looked up by id but carry
 * no bound data. The two texts are formatted from mRealTemp and mTempIndoor through string
 * resources, and the icon's image level is derived from isOnLine and isOpen together. Changes to
 * the view model or its four observables set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected observables, moves
 * its listeners and updates only the views whose masks match.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Local field ids are 0 for mRealTemp, 1 for isOnLine, 2 for isOpen and 3 for mTempIndoor;
 * updateRegistration and onFieldChange must use the same ids.
 */
public class LayoutDevBodyHeatBindingImpl extends LayoutDevBodyHeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The add and reduce buttons have ids but no binding tags, so this table tells mapBindings to
     * put them in slots 4 and 5, after the four tagged views in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reduce, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixdavo.widget.RateImageView mboundView1;

    public LayoutDevBodyHeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the icon, the two texts and the two buttons; the 4 the private
        // constructor passes to super is the count of observables, not of views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyHeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is ivAdd and slot 4 is ivReduce, matching the id table above.
        super(bindingComponent, root, 4
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixdavo.widget.RateImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempRoom.setTag(null);
        setRootTag(root);
        // The initial all-ones flags are replaced by invalidateAll's 0x20, a bit in every mask, so
        // the first pass formats both texts and sets the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((com.ixdavo.same.ui.device.heat.vm.HeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.heat.vm.HeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three masks, so a new or null view model refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the library schedule a rebind; each cast relies on the id having
        // been registered with an observable of that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMTempIndoor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        // ObservableField and ObservableBoolean signal a new value with BR._all, so only that id
        // sets the field's bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempIndoor(androidx.databinding.ObservableField<java.lang.String> ViewModelMTempIndoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets changes made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRealTempGetTvTempResourcesGetStringTempGetValue = null;
        boolean viewModelIsOnLineGet = false;
        java.lang.String viewModelMTempIndoorGetTvTempRoomResourcesGetStringIndoorGetValue = null;
        boolean viewModelIsOpenGet = false;
        int viewModelIsOnLineGetImageLevel = 0;
        int viewModelIsOpenGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp = null;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTempIndoor = null;
        com.ixdavo.same.ui.device.heat.vm.HeatViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 means mRealTemp, the view model or a full invalidation; the temperature
                // text is reformatted only in those cases.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mRealTemp
                            viewModelMRealTemp = viewModel.mRealTemp;
                        }
                        updateRegistration(0, viewModelMRealTemp);

                        // The format string is resolved from the base module's resources through
                        // tvTemp; when the view model or mRealTemp is missing, null is passed as
                        // the format argument.
                        java.lang.String viewModelMRealTempGet = null;
                        if (viewModelMRealTemp != null) {
                            // read viewModel.mRealTemp.get()
                            viewModelMRealTempGet = viewModelMRealTemp.get();
                        }
                        // read tvTemp.getResources().getString(R.string.format_temperature, viewModel.mRealTemp.get())
                        viewModelMRealTempGetTvTempResourcesGetStringTempGetValue = tvTemp.getResources().getString(com.ixdavo.base.R.string.format_temperature, viewModelMRealTempGet);
                }
                // 0x36 includes isOpen's bit 0x4 as well as isOnLine's 0x2, because the icon
                // depends on both, so an isOpen change re-reads isOnLine first.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isOnLine
                            viewModelIsOnLine = viewModel.isOnLine;
                        }
                        updateRegistration(1, viewModelIsOnLine);

                        if (viewModelIsOnLine != null) {
                            // read viewModel.isOnLine.get()
                            viewModelIsOnLineGet = viewModelIsOnLine.get();
                        }
                    // Bit 0x200 is set only when the device is online, and that bit is what lets
                    // the isOpen block below run in this same pass.
                    if((dirtyFlags & 0x36L) != 0) {
                        if(viewModelIsOnLineGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // The indoor text uses mask 0x38, so it is reformatted only on its own changes, a
                // new view model or an invalidation, independently of the other text.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mTempIndoor
                            viewModelMTempIndoor = viewModel.mTempIndoor;
                        }
                        updateRegistration(3, viewModelMTempIndoor);

                        java.lang.String viewModelMTempIndoorGet = null;
                        if (viewModelMTempIndoor != null) {
                            // read viewModel.mTempIndoor.get()
                            viewModelMTempIndoorGet = viewModelMTempIndoor.get();
                        }
                        // read tvTempRoom.getResources().getString(R.string.format_current_indoor_temp, viewModel.mTempIndoor.get())
                        viewModelMTempIndoorGetTvTempRoomResourcesGetStringIndoorGetValue = tvTempRoom.getResources().getString(com.ixdavo.base.R.string.format_current_indoor_temp, viewModelMTempIndoorGet);
                }
        }
        // isOpen is only read while the device is online
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // While the device is offline this call is skipped, so isOpen keeps whatever
                // listener it had from the last online pass.
                updateRegistration(2, viewModelIsOpen);

                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelIsOpenGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isOpen.get() ? 2 : 1
                viewModelIsOpenGetValue = ((viewModelIsOpenGet) ? (2) : (1));
        }
        // Worked cases: offline gives level 0 whatever isOpen holds, online and closed gives 1,
        // and online and open gives 2. When offline, viewModelIsOpenGetValue keeps its default 0,
        // but the ternary never picks it.
        if ((dirtyFlags & 0x36L) != 0) {

                // read viewModel.isOnLine.get() ? (viewModel.isOpen.get() ? 2 : 1) : 0
                viewModelIsOnLineGetImageLevel = ((viewModelIsOnLineGet) ? (viewModelIsOpenGetValue) : (0));
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The icon is updated only for bits in 0x36, that is, for a change to the view model,
            // isOnLine or isOpen, or for an invalidation.
            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.mboundView1, viewModelIsOnLineGetImageLevel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewModelMRealTempGetTvTempResourcesGetStringTempGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempRoom, viewModelMTempIndoorGetTvTempRoomResourcesGetStringIndoorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRealTemp
        flag 1 (0x2L): viewModel.isOnLine
        flag 2 (0x4L): viewModel.isOpen
        flag 3 (0x8L): viewModel.mTempIndoor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isOpen.get() ? 2 : 1
        flag 7 (0x80L): viewModel.isOpen.get() ? 2 : 1
        flag 8 (0x100L): viewModel.isOnLine.get() ? (viewModel.isOpen.get() ? 2 : 1) : 0
        flag 9 (0x200L): viewModel.isOnLine.get() ? (viewModel.isOpen.get() ? 2 : 1) : 0
    flag mapping end*/
}
