/*
 * Binds an AirViewModel to the layout_dev_body_air views: the two temperature texts, the progress
 * bar's range and value, and the status image level. setViewModel and the observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads those
 * bits, pulls just the affected observable values from the view model and pushes them to the
 * views. Each observable is tied to a numbered listener slot, 0 to 6, through updateRegistration,
 * and onFieldChange maps the same slot numbers back to dirty bits. Every access to mDirtyFlags
 * after construction is made under the object's lock.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyAirBindingImpl extends LayoutDevBodyAirBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_reduce, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Pending-change bits are 0x1 mRealTemp, 0x2 supportMaxTemp, 0x4 isOnLine, 0x8 supportMinTemp,
     * 0x10 isOpen, 0x20 mTempIndoor, 0x40 mTempProgress, 0x80 the view model reference and 0x100 a
     * full invalidation. The constructor's invalidateAll call replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's 7 views into an array indexed by slot, using sViewsWithIds for the
     * untagged ones, and hands that array to the private constructor.
     */
    public LayoutDevBodyAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the number of observable listener slots, matching cases 0 to 6 in onFieldChange.
     * The view arguments come from array positions 6, 5, 4, 2 and 3, in the order the superclass
     * constructor declares them.
     */
    private LayoutDevBodyAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.same.ui.device.air.view.TempProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags of the root and of each view whose properties this class sets,
        // leaving those views untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tempProgress.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempRoom.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x100. Every mask tested in executeBindings includes 0x100, so a single pass
     * refreshes every view. Assigning instead of or-ing drops bits already pending, which 0x100
     * covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until the next binding pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id. Any other id leaves the binding unchanged and
     * returns false, and a non-null value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.air.vm.AirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets 0x80, which is part of every mask. The next pass
     * therefore re-reads and re-registers every observable on the new model. With null, the views
     * receive the defaults null, 0 and false.
     */
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.air.vm.AirViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings: 0 is
     * mRealTemp, 1 is supportMaxTemp, and so on up to 6, mTempProgress. An unknown slot returns
     * false and marks nothing. A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportMaxTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSupportMinTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMTempIndoor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMTempProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty; notifications for any other
     * property id return false. The six handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportMaxTemp(androidx.databinding.ObservableInt ViewModelSupportMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportMinTemp(androidx.databinding.ObservableInt ViewModelSupportMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempIndoor(androidx.databinding.ObservableField<java.lang.String> ViewModelMTempIndoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempProgress(androidx.databinding.ObservableInt ViewModelMTempProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during the pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false. When the view model or one of its observables is
        // null, these defaults are what reach the views.
        boolean viewModelIsOpenJavaLangObjectNullViewModelIsOpenGet = false;
        androidx.databinding.ObservableInt viewModelMTempProgress = null;
        java.lang.String javaLangStringFormatTvTempJavaLangObjectViewModelMRealTemp = null;
        com.ixdavo.same.ui.device.air.vm.AirViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSupportMinTemp = null;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        int javaLangObjectIntegerViewModelMTempProgressGet = 0;
        int viewModelSupportMinTempGet = 0;
        int viewModelSupportMaxTempGet = 0;
        androidx.databinding.ObservableInt viewModelSupportMaxTemp = null;
        java.lang.String javaLangStringFormatTvTempRoomJavaLangObjectViewModelMTempIndoor = null;
        boolean viewModelIsOnLineGet = false;
        java.lang.String viewModelMTempIndoorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTempIndoor = null;
        boolean javaLangObjectViewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp = null;
        java.lang.String viewModelMRealTempGet = null;

        // 0x1ff covers every bit that can be set from outside. The derived bits from 0x200 upward
        // are added only to the local copy during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 means mRealTemp, the view model or a full invalidation. Only in those
            // cases is the temperature text rebuilt from the format_temperature resource with the
            // raw observable value.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRealTemp
                        viewModelMRealTemp = viewModel.mRealTemp;
                    }
                    // Points listener slot 0 at the current observable, replacing the earlier
                    // registration, so a newly set view model's field is watched from now on. Each
                    // block below does the same for its own slot.
                    updateRegistration(0, viewModelMRealTemp);


                    if (viewModelMRealTemp != null) {
                        // read viewModel.mRealTemp.get()
                        viewModelMRealTempGet = viewModelMRealTemp.get();
                    }


                    // read @{string/format_temperature}
                    javaLangStringFormatTvTempJavaLangObjectViewModelMRealTemp = tvTemp.getResources().getString(com.ixdavo.base.R.string.format_temperature, viewModelMRealTempGet);
            }
            // Mask 0x182 re-reads the range maximum on its own change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportMaxTemp
                        viewModelSupportMaxTemp = viewModel.supportMaxTemp;
                    }
                    updateRegistration(1, viewModelSupportMaxTemp);


                    if (viewModelSupportMaxTemp != null) {
                        // read viewModel.supportMaxTemp.get()
                        viewModelSupportMaxTempGet = viewModelSupportMaxTemp.get();
                    }
            }
            // Mask 0x194 includes isOpen's bit 0x10 alongside isOnLine's own bits, because the
            // image level depends on both values. A change to isOpen alone therefore re-reads
            // isOnLine too.
            if ((dirtyFlags & 0x194L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnLine
                        viewModelIsOnLine = viewModel.isOnLine;
                    }
                    updateRegistration(2, viewModelIsOnLine);


                    if (viewModelIsOnLine != null) {
                        // read viewModel.isOnLine.get()
                        viewModelIsOnLineGet = viewModelIsOnLine.get();
                    }
                // An online result sets the derived bit 0x1000, which gates the isOpen block
                // below. While offline, isOpen is neither read nor re-registered, because the
                // level is 0 regardless.
                if((dirtyFlags & 0x194L) != 0) {
                    if(viewModelIsOnLineGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Mask 0x188 re-reads the range minimum under the same conditions as the maximum,
            // using its own bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportMinTemp
                        viewModelSupportMinTemp = viewModel.supportMinTemp;
                    }
                    updateRegistration(3, viewModelSupportMinTemp);


                    if (viewModelSupportMinTemp != null) {
                        // read viewModel.supportMinTemp.get()
                        viewModelSupportMinTempGet = viewModelSupportMinTemp.get();
                    }
            }
            // Mask 0x1a0 rebuilds the indoor text from mTempIndoor through the
            // format_current_indoor_temp resource.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTempIndoor
                        viewModelMTempIndoor = viewModel.mTempIndoor;
                    }
                    updateRegistration(5, viewModelMTempIndoor);


                    if (viewModelMTempIndoor != null) {
                        // read viewModel.mTempIndoor.get()
                        viewModelMTempIndoorGet = viewModelMTempIndoor.get();
                    }


                    // read @{string/format_current_indoor_temp}
                    javaLangStringFormatTvTempRoomJavaLangObjectViewModelMTempIndoor = tvTempRoom.getResources().getString(com.ixdavo.base.R.string.format_current_indoor_temp, viewModelMTempIndoorGet);
            }
            // Mask 0x1c0 re-reads the progress value, defaulting to 0 when the view model or the
            // observable is null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTempProgress
                        viewModelMTempProgress = viewModel.mTempProgress;
                    }
                    updateRegistration(6, viewModelMTempProgress);


                    if (viewModelMTempProgress != null) {
                        // read viewModel.mTempProgress.get()
                        javaLangObjectIntegerViewModelMTempProgressGet = viewModelMTempProgress.get();
                    }
            }
        }

        // Runs only when isOnLine was re-read in this pass and was true. It registers slot 4 on
        // isOpen and reads its value.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                updateRegistration(4, viewModelIsOpen);


                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    javaLangObjectViewModelIsOpenGet = viewModelIsOpen.get();
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(javaLangObjectViewModelIsOpenGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // When the online bit is absent this value stays false, but the level expression then
        // takes the offline branch and never uses it. Example: online true with isOpen true gives
        // level 2.
        if ((dirtyFlags & 0x1000L) != 0) {
            viewModelIsOpenJavaLangObjectNullViewModelIsOpenGet = javaLangObjectViewModelIsOpenGet;
        }

        // Guarded by the same 0x194 mask as the isOnLine read, so the level is recomputed whenever
        // online state, open state, the view model or everything changes.
        if ((dirtyFlags & 0x194L) != 0) {
            // offline: level 0, online and closed: level 1, online and open: level 2
            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.mboundView1, ((viewModelIsOnLineGet) ?
                (viewModelIsOpenJavaLangObjectNullViewModelIsOpenGet ? 2 : 1) :
                0));
        }
        // Max and min are each applied only when their own bit, 0x80 or 0x100 is set. In a full
        // pass, both are applied before the progress value.
        if ((dirtyFlags & 0x182L) != 0) {
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMax(this.tempProgress, viewModelSupportMaxTempGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMin(this.tempProgress, viewModelSupportMinTempGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setProgress(this.tempProgress, javaLangObjectIntegerViewModelMTempProgressGet);
        }
        // Both texts receive strings formatted earlier in this pass. A null observable value is
        // passed to the formatter as the argument unchanged.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, javaLangStringFormatTvTempJavaLangObjectViewModelMRealTemp);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempRoom, javaLangStringFormatTvTempRoomJavaLangObjectViewModelMTempIndoor);
        }
    }
}
