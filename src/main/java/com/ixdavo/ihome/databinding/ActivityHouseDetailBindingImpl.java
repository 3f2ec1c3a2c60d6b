/*
 * Keeps the house detail views in step with a HouseDetailViewModel through a bitmask of dirty
 * flags. setViewModel and invalidateAll set bits and request a rebind. Each observable field of
 * the view model gets a listener slot 0–6 through updateRegistration; when one fires,
 * onFieldChange routes it to a handler that sets that field's bit. executeBindings then takes and
 * clears the mask under the object lock, re-reads only the fields whose bits apply, and pushes
 * their values into the views through binding adapters. The flag-mapping block at the end lists
 * what each bit stands for.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityHouseDetailBindingImpl extends ActivityHouseDetailBinding {

    /**
     * This layout has no included layouts, so mapBindings only collects views found by binding tag
     * or by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id. Slots 0–6 hold the
     * tagged views whose tags are cleared in the constructor, so these views use 7–14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_zone_manager, 7);
        sViewsWithIds.put(R.id.cl_house_member, 8);
        sViewsWithIds.put(R.id.tab_member1, 9);
        sViewsWithIds.put(R.id.tab_member2, 10);
        sViewsWithIds.put(R.id.tab_member_add, 11);
        sViewsWithIds.put(R.id.iv_member_more, 12);
        sViewsWithIds.put(R.id.ll_location, 13);
        sViewsWithIds.put(R.id.tv_delete_house, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These bound views have no id. mboundView0 is the scroll root, mboundView4 and mboundView6
     * follow the transfer selection state, and mboundView6 also shows the transfer permission
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Collects 15 views (slots 0–14) from the inflated tree before the private constructor runs,
     * so every final field can be assigned from one array.
     */
    public ActivityHouseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one listener slot for each observable field this layout reads, matching
        // cases 0–6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixdavo.same.widget.SubmitEditView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixdavo.widget.TabView) bindings[9]
            , (com.ixdavo.widget.TabView) bindings[10]
            , (com.ixdavo.widget.TabView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags, which were only needed to locate these views during
        // mapBindings.
        this.etHouseName.setTag(null);
        this.llTransfer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLocation.setTag(null);
        this.tvZoneCount.setTag(null);
        // Stores this binding on the root so a later lookup from that view finds it; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x100, the full-refresh bit. Every mask tested in executeBindings includes this
     * bit, so the next pass re-reads all seven fields and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change or setViewModel until the next executeBindings zeroes the mask.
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
     * Sets a variable by id without the caller knowing the concrete type. Only id 9, the id passed
     * to notifyPropertyChanged for the view model, is accepted; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every field's mask, so replacing the view model, including with null, makes
     * the next pass re-read and re-register every field of the new one.
     */
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, so slot 0 is hasZoneBool, 1 is houseName, and so on. A true result tells
     * the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasZoneBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTransferPermissionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasTransferBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLocationInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelZoneInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasLocationBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed: the handler ORs in its field's bit and
     * reports a change, and any other id is ignored. The six handlers below follow the same
     * pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeViewModelHasZoneBool(androidx.databinding.ObservableBoolean ViewModelHasZoneBool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelHouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelTransferPermissionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelTransferPermissionInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelHasTransferBool(androidx.databinding.ObservableBoolean ViewModelHasTransferBool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelLocationInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelZoneInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelZoneInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Last slot, 6: sets 0x40, which only the 0x1c0 masks in executeBindings test, so only
     * tvLocation's selection is refreshed.
     */
    private boolean onChangeViewModelHasLocationBool(androidx.databinding.ObservableBoolean ViewModelHasLocationBool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Runs during the rebind pass. Copying and clearing the mask together under the lock means a
     * change that arrives during the pass sets a bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelHasZoneBool = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransferPermissionInfo = null;
        androidx.databinding.ObservableBoolean viewModelHasTransferBool = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZoneInfo = null;
        androidx.databinding.ObservableBoolean viewModelHasLocationBool = null;
        java.lang.String viewModelHouseNameGet = null;
        boolean viewModelHasLocationBoolGet = false;
        java.lang.String viewModelLocationInfoGet = null;
        boolean viewModelHasTransferBoolGet = false;
        boolean viewModelHasZoneBoolGet = false;
        java.lang.String viewModelTransferPermissionInfoGet = null;
        // Read once into a local so the whole pass works from one view model.
        com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelZoneInfoGet = null;

        // 0x1ff covers all nine bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100, for example 0x181 = 0x100 |
            // 0x80 | 0x1. With a null view model the observable stays null, updateRegistration(0,
            // null) leaves slot 0 without a listener, and the value keeps its default of false.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasZoneBool
                        viewModelHasZoneBool = viewModel.hasZoneBool;
                    }
                    updateRegistration(0, viewModelHasZoneBool);


                    if (viewModelHasZoneBool != null) {
                        // read viewModel.hasZoneBool.get()
                        viewModelHasZoneBoolGet = viewModelHasZoneBool.get();
                    }
            }
            // Example: a houseName change sets only 0x2. Of all the blocks, only those testing
            // 0x182 run, so etHouseName is the only view updated.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.houseName;
                    }
                    updateRegistration(1, viewModelHouseName);


                    if (viewModelHouseName != null) {
                        // read viewModel.houseName.get()
                        viewModelHouseNameGet = viewModelHouseName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transferPermissionInfo
                        viewModelTransferPermissionInfo = viewModel.transferPermissionInfo;
                    }
                    updateRegistration(2, viewModelTransferPermissionInfo);


                    if (viewModelTransferPermissionInfo != null) {
                        // read viewModel.transferPermissionInfo.get()
                        viewModelTransferPermissionInfoGet = viewModelTransferPermissionInfo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTransferBool
                        viewModelHasTransferBool = viewModel.hasTransferBool;
                    }
                    updateRegistration(3, viewModelHasTransferBool);


                    if (viewModelHasTransferBool != null) {
                        // read viewModel.hasTransferBool.get()
                        viewModelHasTransferBoolGet = viewModelHasTransferBool.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationInfo
                        viewModelLocationInfo = viewModel.locationInfo;
                    }
                    updateRegistration(4, viewModelLocationInfo);


                    if (viewModelLocationInfo != null) {
                        // read viewModel.locationInfo.get()
                        viewModelLocationInfoGet = viewModelLocationInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zoneInfo
                        viewModelZoneInfo = viewModel.zoneInfo;
                    }
                    updateRegistration(5, viewModelZoneInfo);


                    if (viewModelZoneInfo != null) {
                        // read viewModel.zoneInfo.get()
                        viewModelZoneInfoGet = viewModelZoneInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLocationBool
                        viewModelHasLocationBool = viewModel.hasLocationBool;
                    }
                    updateRegistration(6, viewModelHasLocationBool);


                    if (viewModelHasLocationBool != null) {
                        // read viewModel.hasLocationBool.get()
                        viewModelHasLocationBoolGet = viewModelHasLocationBool.get();
                    }
            }
        }
        // Reads and writes use the same masks, so a view is written only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            com.ixdavo.same.widget.SubmitEditView.setSubmitText(this.etHouseName, viewModelHouseNameGet);
        }
        // One flag drives three views: llTransfer is enabled, and mboundView4 and mboundView6 are
        // selected, only while hasTransferBool is true.
        if ((dirtyFlags & 0x188L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.setEnabled(this.llTransfer, viewModelHasTransferBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.mboundView4, viewModelHasTransferBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.mboundView6, viewModelHasTransferBoolGet);
        }
        // mboundView6 takes its text from transferPermissionInfo. When the view model or the field
        // is null, the value stays null and is passed to setText as is.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTransferPermissionInfoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocationInfoGet);
        }
        // tvLocation takes its text and its selection from two separate fields, so a change to one
        // leaves the other untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvLocation, viewModelHasLocationBoolGet);
        }
        // tvZoneCount follows the same split: zoneInfo sets its text here, and hasZoneBool sets
        // its selection below.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoneCount, viewModelZoneInfoGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvZoneCount, viewModelHasZoneBoolGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.hasZoneBool
        flag 1 (0x2L): viewModel.houseName
        flag 2 (0x4L): viewModel.transferPermissionInfo
        flag 3 (0x8L): viewModel.hasTransferBool
        flag 4 (0x10L): viewModel.locationInfo
        flag 5 (0x20L): viewModel.zoneInfo
        flag 6 (0x40L): viewModel.hasLocationBool
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
