/*
 * Binds a ClotheshorseViewModel to the clothes-horse body layout, keeping nine observable fields
 * of the view model in sync with four feature entries (air dry, disinfect, dry, illumination), a
 * level-based image and a position text. Each observable has a local field id 0–8 and one dirty
 * bit (0x1–0x100); a new view model sets 0x200 and invalidateAll sets 0x400. Setters and change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected observables,
 * re-registers listeners on them and pushes derived values to the views. Bits above 0x400 exist
 * only in its local copy, where they record which branch a condition took.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyClotheshorseBindingImpl extends LayoutDevBodyClotheshorseBinding  {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are located by id rather than by binding tag to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.cl_mode goes to slot 15, the last of the 16 slots mapBindings fills; the
        // ConstraintLayout passed to the superclass comes from that slot.
        sViewsWithIds.put(R.id.cl_mode, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One bit per observable field (0x1–0x100), 0x200 for a new view model and 0x400 for
     * invalidate-all; the initial -1 is replaced with 0x400 by the constructor's invalidateAll.
     * Read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutDevBodyClotheshorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-entry array with the views this layout
        // binds, using binding tags plus the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyClotheshorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching onFieldChange cases 0–8; each array
        // slot is cast to the concrete widget type the superclass stores.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.ixdavo.widget.RateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[13]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (com.ixdavo.widget.StateImageView) bindings[10]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[8]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[14]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[5]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Views found through binding tags no longer need those tags once mapped, so they are
        // cleared; the slot-15 layout found by id keeps its tag.
        this.clAirDry.setTag(null);
        this.clDisinfect.setTag(null);
        this.clDry.setTag(null);
        this.clIllumination.setTag(null);
        this.clotheshorse.setTag(null);
        this.ivAirDry.setTag(null);
        this.ivDisinfect.setTag(null);
        this.ivDry.setTag(null);
        this.ivIllumination.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four text views get a string resource as their tag instead of null.
        this.tvAirDry.setTag(tvAirDry.getResources().getString(com.ixdavo.base.R.string.air_dry));
        this.tvDisinfect.setTag(tvDisinfect.getResources().getString(com.ixdavo.base.R.string.disinfect));
        this.tvDry.setTag(tvDry.getResources().getString(com.ixdavo.base.R.string.dry));
        this.tvIllumination.setTag(tvIllumination.getResources().getString(com.ixdavo.base.R.string.lamp_illumination));
        this.tvPos.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so on its own it forces every block to run and any pending individual bits add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including the initial 0x400, means executeBindings has not yet
        // consumed the pending changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller can
        // tell the variable was not applied. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel ViewModel) {
        // 0x200 is part of every field mask, so the next pass re-reads every observable from the
        // new view model and moves each listener slot onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; the cast in
        // each case must match the type registered in that slot, e.g. slot 8 is the ObservableInt
        // mPos.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAirDryer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMAirDryerBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMDryerBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMDisinfectBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHasDisinfect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHasDryer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMIlluminationBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMPos((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, which an ObservableBoolean or ObservableInt
     * sends when its value changes; it sets the field's dirty bit (here 0x1) and returns true so a
     * rebind follows. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelHasAirDryer(androidx.databinding.ObservableBoolean ViewModelHasAirDryer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAirDryerBool(androidx.databinding.ObservableBoolean ViewModelMAirDryerBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDryerBool(androidx.databinding.ObservableBoolean ViewModelMDryerBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDisinfectBool(androidx.databinding.ObservableBoolean ViewModelMDisinfectBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDisinfect(androidx.databinding.ObservableBoolean ViewModelHasDisinfect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDryer(androidx.databinding.ObservableBoolean ViewModelHasDryer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIlluminationBool(androidx.databinding.ObservableBoolean ViewModelMIlluminationBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * mPos is the only ObservableInt; its bit 0x100 drives the position text.
     */
    private boolean onChangeViewModelMPos(androidx.databinding.ObservableInt ViewModelMPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes that arrive while the views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value below keeps its default: features GONE, nothing
        // selected, image level 0 and position 0, which selects state_hang.
        com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel viewModel = mViewModel;
        int viewModelHasAirDryerViewGONEViewVISIBLE = 0;
        int viewModelHasDisinfectViewGONEViewVISIBLE = 0;
        int viewModelHasDryerViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasAirDryer = null;
        androidx.databinding.ObservableBoolean viewModelMAirDryerBool = null;
        androidx.databinding.ObservableBoolean viewModelMDryerBool = null;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        androidx.databinding.ObservableBoolean viewModelMDisinfectBool = null;
        androidx.databinding.ObservableBoolean viewModelHasDisinfect = null;
        androidx.databinding.ObservableBoolean viewModelHasDryer = null;
        androidx.databinding.ObservableBoolean viewModelMIlluminationBool = null;
        androidx.databinding.ObservableInt viewModelMPos = null;
        boolean viewModelHasAirDryerBoolean = false;
        boolean viewModelMAirDryerBoolBoolean = false;
        boolean viewModelMDryerBoolBoolean = false;
        boolean viewModelIsOnLineBoolean = false;
        boolean viewModelMDisinfectBoolBoolean = false;
        boolean viewModelHasDisinfectBoolean = false;
        boolean viewModelHasDryerBoolean = false;
        boolean viewModelMIlluminationBoolBoolean = false;
        // Holds mPos.get(); stays 0 when the view model or mPos is null.
        int viewModelMPosIntViewModelPosState = 0;
        boolean viewModelMPosInt0 = false;
        int viewModelMIlluminationBoolInt2Int1 = 0;
        int viewModelIsOnLineViewModelMIlluminationBoolInt2Int1Int0 = 0;
        java.lang.String viewModelMPosStateisOneRootGetResources = null;
        java.lang.String viewModelMPosStateisZeroRootGetResourc = null;

        // 0x7ff covers all eleven bits that can be stored in mDirtyFlags; higher bits are only
        // ever added to this local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400, e.g. 0x601 = hasAirDryer 0x1
            // | new view model 0x200 | invalidate-all 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAirDryer
                        viewModelHasAirDryer = viewModel.hasAirDryer;
                    }
                    // Registers a listener on the current observable in slot 0, or drops it when
                    // the view model or field is null, so later changes reach onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelHasAirDryer);


                    if (viewModelHasAirDryer != null) {
                        // read viewModel.hasAirDryer.get()
                        viewModelHasAirDryerBoolean = viewModelHasAirDryer.get();
                    }
                // Records the branch taken in the local copy: 0x40000 for true, 0x20000 for false.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelHasAirDryerBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.hasAirDryer.get() ? View.VISIBLE : View.GONE
                    viewModelHasAirDryerViewGONEViewVISIBLE = ((viewModelHasAirDryerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The air-dry selected flag is passed straight to the views, so no branch bit is
            // recorded.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAirDryerBool
                        viewModelMAirDryerBool = viewModel.mAirDryerBool;
                    }
                    updateRegistration(1, viewModelMAirDryerBool);


                    if (viewModelMAirDryerBool != null) {
                        // read viewModel.mAirDryerBool.get()
                        viewModelMAirDryerBoolBoolean = viewModelMAirDryerBool.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDryerBool
                        viewModelMDryerBool = viewModel.mDryerBool;
                    }
                    updateRegistration(2, viewModelMDryerBool);


                    if (viewModelMDryerBool != null) {
                        // read viewModel.mDryerBool.get()
                        viewModelMDryerBoolBoolean = viewModelMDryerBool.get();
                    }
            }
            // 0x688 adds the illumination bit 0x80 to isOnLine's 0x8, because the image level
            // needs isOnLine whenever either of them changes.
            if ((dirtyFlags & 0x688L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnLine
                        viewModelIsOnLine = viewModel.isOnLine;
                    }
                    updateRegistration(3, viewModelIsOnLine);


                    if (viewModelIsOnLine != null) {
                        // read viewModel.isOnLine.get()
                        viewModelIsOnLineBoolean = viewModelIsOnLine.get();
                    }
                // 0x100000 marks the device online and gates the illumination reads below; 0x80000
                // marks it offline.
                if((dirtyFlags & 0x688L) != 0) {
                    if(viewModelIsOnLineBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Disinfect selection (0x10) and the visibility block for 0x20 below follow the same
            // pattern as air dry.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDisinfectBool
                        viewModelMDisinfectBool = viewModel.mDisinfectBool;
                    }
                    updateRegistration(4, viewModelMDisinfectBool);


                    if (viewModelMDisinfectBool != null) {
                        // read viewModel.mDisinfectBool.get()
                        viewModelMDisinfectBoolBoolean = viewModelMDisinfectBool.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDisinfect
                        viewModelHasDisinfect = viewModel.hasDisinfect;
                    }
                    updateRegistration(5, viewModelHasDisinfect);


                    if (viewModelHasDisinfect != null) {
                        // read viewModel.hasDisinfect.get()
                        viewModelHasDisinfectBoolean = viewModelHasDisinfect.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelHasDisinfectBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.hasDisinfect.get() ? View.VISIBLE : View.GONE
                    viewModelHasDisinfectViewGONEViewVISIBLE = ((viewModelHasDisinfectBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDryer
                        viewModelHasDryer = viewModel.hasDryer;
                    }
                    updateRegistration(6, viewModelHasDryer);


                    if (viewModelHasDryer != null) {
                        // read viewModel.hasDryer.get()
                        viewModelHasDryerBoolean = viewModelHasDryer.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelHasDryerBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.hasDryer.get() ? View.VISIBLE : View.GONE
                    viewModelHasDryerViewGONEViewVISIBLE = ((viewModelHasDryerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block runs only when 0x80, 0x200 or 0x400 is set, not when isOnLine alone
            // changed.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIlluminationBool
                        viewModelMIlluminationBool = viewModel.mIlluminationBool;
                    }
                    updateRegistration(7, viewModelMIlluminationBool);


                    if (viewModelMIlluminationBool != null) {
                        // read viewModel.mIlluminationBool.get()
                        viewModelMIlluminationBoolBoolean = viewModelMIlluminationBool.get();
                    }
                // The isOnLine block runs first, so 0x100000 is already settled here; the lamp
                // branch is recorded only when online: 0x1000000 for on, 0x800000 for off.
                if((dirtyFlags & 0x100000L) != 0) {
                    if(viewModelMIlluminationBoolBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x700 is the mPos bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPos
                        viewModelMPos = viewModel.mPos;
                    }
                    updateRegistration(8, viewModelMPos);


                    if (viewModelMPos != null) {
                        // read viewModel.mPos.get()
                        viewModelMPosIntViewModelPosState = viewModelMPos.get();
                    }
                    // read viewModel.mPos.get() == 0
                    viewModelMPosInt0 = viewModelMPosIntViewModelPosState == 0;
                // 0x400000 marks position 0; 0x200000 marks any other value and triggers the
                // top/bottom lookup below.
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelMPosInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // The top/bottom string is resolved only for a non-zero position: 1 gives state_is_to_top,
        // while 2 or -1 give state_is_to_bottom.
        if ((dirtyFlags & 0x200000L) != 0) {

            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelMPosIntViewModelPosState == 1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read viewModel.mPos.get() == 1 ? state_is_to_top : state_is_to_bottom
            viewModelMPosStateisOneRootGetResources = ((viewModelMPosIntViewModelPosState == 1) ? (tvPos.getResources().getString(com.ixdavo.base.R.string.state_is_to_top)) : (tvPos.getResources().getString(com.ixdavo.base.R.string.state_is_to_bottom)));
        }
        // When online, illumination is read again here so the level is right even when only
        // isOnLine changed and the 0x680 block above was skipped.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIlluminationBool
                    viewModelMIlluminationBool = viewModel.mIlluminationBool;
                }
            updateRegistration(7, viewModelMIlluminationBool);

                if (viewModelMIlluminationBool != null) {
                    // read viewModel.mIlluminationBool.get()
                    viewModelMIlluminationBoolBoolean = viewModelMIlluminationBool.get();
                }
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewModelMIlluminationBoolBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read viewModel.mIlluminationBool.get() ? 2 : 1
                viewModelMIlluminationBoolInt2Int1 = ((viewModelMIlluminationBoolBoolean) ? (2) : (1));
        }
        // Worked values: online with the lamp on gives 2, online with it off gives 1, and offline
        // gives 0 whatever the lamp state.
        if ((dirtyFlags & 0x688L) != 0) {

                // offline devices show image level 0
                viewModelIsOnLineViewModelMIlluminationBoolInt2Int1Int0 = ((viewModelIsOnLineBoolean) ? (viewModelMIlluminationBoolInt2Int1) : (0));
        }
        // For position 0 the hang text is fetched here; otherwise the top/bottom string from the
        // 0x200000 block is reused, since that bit is set whenever this mask holds and the
        // position is non-zero.
        if ((dirtyFlags & 0x700L) != 0) {

                // read viewModel.mPos.get() == 0 ? state_hang : (top / bottom)
                viewModelMPosStateisZeroRootGetResourc = ((viewModelMPosInt0) ? (tvPos.getResources().getString(com.ixdavo.base.R.string.state_hang)) : (viewModelMPosStateisOneRootGetResources));
        }
        // Each view update runs under the same mask that computed its value, so a view is touched
        // only when one of its inputs or the view model changed.
        if ((dirtyFlags & 0x601L) != 0) {

            this.clAirDry.setVisibility(viewModelHasAirDryerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The same selected flag goes to the air-dry container, icon and text through
            // ViewAdapter.isSelect.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clAirDry, viewModelMAirDryerBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivAirDry, viewModelMAirDryerBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvAirDry, viewModelMAirDryerBoolBoolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.clDisinfect.setVisibility(viewModelHasDisinfectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clDisinfect, viewModelMDisinfectBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDisinfect, viewModelMDisinfectBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvDisinfect, viewModelMDisinfectBoolBoolean);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.clDry.setVisibility(viewModelHasDryerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clDry, viewModelMDryerBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDry, viewModelMDryerBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvDry, viewModelMDryerBoolBoolean);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clIllumination, viewModelMIlluminationBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivIllumination, viewModelMIlluminationBoolBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvIllumination, viewModelMIlluminationBoolBoolean);
        }
        if ((dirtyFlags & 0x688L) != 0) {

            // setImageLevel receives the combined online/illumination value, so a change to either
            // observable refreshes the image.
            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.clotheshorse, viewModelIsOnLineViewModelMIlluminationBoolInt2Int1Int0);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Runs whenever mPos or the view model changes; the text is one of state_hang,
            // state_is_to_top or state_is_to_bottom.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPos, viewModelMPosStateisZeroRootGetResourc);
        }
    }
}
