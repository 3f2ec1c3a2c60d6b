/*
 * Binds the mine screen's layout to a MineFragment and a MineViewModel. The constructor maps the
 * inflated view tree into a 28-slot array, hands the views to the superclass and requests a full
 * bind. Setters and observable callbacks OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose mask
 * overlaps them. Bits 0x1 to 0x10 track the five observable fields of the view model, 0x20 the
 * fragment, 0x40 the view model and 0x80 a full invalidation. The fragment supplies one shared
 * click listener, and the view model supplies four count texts and the engineer row's visibility.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class FragmentMineHoBindingImpl extends FragmentMineHoBinding {

    /**
     * No included layouts are declared, so mapBindings has no extra layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression the binding-array slots 16 to 27; the
     * lower slots hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_header_bg, 16);
        sViewsWithIds.put(R.id.iv_box, 17);
        sViewsWithIds.put(R.id.v_box_baseline, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.iv_mine_room, 20);
        sViewsWithIds.put(R.id.iv_mine_device, 21);
        sViewsWithIds.put(R.id.tv_zone, 22);
        sViewsWithIds.put(R.id.tv_device, 23);
        sViewsWithIds.put(R.id.iv_house_manager, 24);
        sViewsWithIds.put(R.id.tv_house_manager, 25);
        sViewsWithIds.put(R.id.iv_device_manager, 26);
        sViewsWithIds.put(R.id.tv_device_manager, 27);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 28-element array, indices 0 to 27, which the private
     * constructor then unpacks into typed fields.
     */
    public FragmentMineHoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 5 as the number of observable slots, matching localFieldId 0 to 4 in onFieldChange,
     * and casts each slot to the view type the superclass expects; a layout whose view types
     * differ fails here with ClassCastException.
     */
    private FragmentMineHoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.ixdavo.widget.RadiusImageView) bindings[1]
                , (com.ixdavo.widget.RateImageView) bindings[17]
                , (android.widget.ImageView) bindings[26]
                , (com.ixdavo.widget.RateImageView) bindings[16]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[5]
                , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[15]
                , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[12]
                , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[10]
                , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[11]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[18]
        );
        // Clears the tags mapBindings used to locate these bound views, so they do not stay on the
        // view tree.
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.llAbout.setTag(null);
        this.llDeviceManager.setTag(null);
        this.llEngineer.setTag(null);
        this.llFeedback.setTag(null);
        this.llHelpSetting.setTag(null);
        this.llHouseManager.setTag(null);
        this.llSearchPhone.setTag(null);
        this.llShareManager.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only in this class, not in the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceCount.setTag(null);
        this.tvDeviceManagerCount.setTag(null);
        this.tvHouseManagerCount.setTag(null);
        this.tvPersonalInfo.setTag(null);
        this.tvZoneCount.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from the view
        // later, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in: 0x80 lies inside every mask tested in executeBindings,
     * so this one bit refreshes every view and covers any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work; the flags are read under the same lock the
     * setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 goes to setFragment and 9 to setViewModel, each through a cast that throws
     * ClassCastException for a wrong type; any other id returns false to tell the caller nothing
     * was bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.talnevik.ihome.ui.home.fragment.MineFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x20, so only the listener blocks (mask 0xa0) rerun. It
     * then notifies observers of property 3 and schedules a rebind.
     */
    public void setFragment(@Nullable com.talnevik.ihome.ui.home.fragment.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is contained in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so replacing
     * the view model rereads and re-registers all five observables.
     */
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration: 0 device managers, 1 engineer flag, 2 devices, 3 zones and 4 family
     * managers. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceManagerCountInt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSupportEngineerBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceSizeInt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelZoneSizeInt((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFamilyManagerCountInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the binding, setting bit 0x1, and returning true asks the superclass
     * for a rebind. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeViewModelDeviceManagerCountInt(androidx.databinding.ObservableInt ViewModelDeviceManagerCountInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportEngineerBool(androidx.databinding.ObservableBoolean ViewModelSupportEngineerBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSizeInt(androidx.databinding.ObservableInt ViewModelDeviceSizeInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneSizeInt(androidx.databinding.ObservableInt ViewModelZoneSizeInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyManagerCountInt(androidx.databinding.ObservableInt ViewModelFamilyManagerCountInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change arriving during the view
        // updates sets fresh bits and triggers another pass instead of being lost. For example, a
        // change to deviceSizeInt sets only 0x4, so only the 0xc4 blocks run and only
        // tvDeviceCount is rewritten.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnevik.ihome.ui.home.fragment.MineFragment fragment = mFragment;
        com.ixdavo.ihome.ui.home.vm.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDeviceManagerCountInt = null;
        java.lang.String viewModelDeviceManagerCountIntToString = null;
        int viewModelSupportEngineerBoolViewVISIBLEViewGONE = 0;
        boolean viewModelSupportEngineerBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelSupportEngineerBool = null;
        androidx.databinding.ObservableInt viewModelDeviceSizeInt = null;
        java.lang.String viewModelDeviceSizeIntToString = null;
        androidx.databinding.ObservableInt viewModelZoneSizeInt = null;
        java.lang.String viewModelZoneSizeIntToString = null;
        androidx.databinding.ObservableInt viewModelFamilyManagerCountInt = null;
        java.lang.String viewModelFamilyManagerCountIntToString = null;
        OnClickListenerImpl fragmentOnClickViewOnClickListener = null;

        // Mask 0xa0 is fragment (0x20) or full invalidation (0x80). With a null fragment the local
        // listener stays null, and the later setOnClickListener calls clear click handling on all
        // eleven views.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (fragment != null) {
                    // reuse the cached listener, bound to the current fragment
                    if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached instance itself, so one listener object serves
                    // every view and is re-pointed at the new fragment rather than replaced.
                    fragmentOnClickViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Mask 0xc1 is full invalidation, a new view model or a device-manager count change.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceManagerCountInt
                    viewModelDeviceManagerCountInt = viewModel.deviceManagerCountInt;
                }
                // Points slot 0 at the current observable so its later changes reach onFieldChange
                // as slot 0; when the view model is null the text falls back to "0".
                updateRegistration(0, viewModelDeviceManagerCountInt);

                // read String.valueOf(viewModel.deviceManagerCountInt.get())
                viewModelDeviceManagerCountIntToString = java.lang.String.valueOf(viewModelDeviceManagerCountInt != null ? viewModelDeviceManagerCountInt.get() : 0);
        }
        // A missing view model or observable leaves the flag false, which resolves to View.GONE
        // and hides the engineer row.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportEngineerBool
                    viewModelSupportEngineerBool = viewModel.supportEngineerBool;
                }
                updateRegistration(1, viewModelSupportEngineerBool);

                if (viewModelSupportEngineerBool != null) {
                    // read viewModel.supportEngineerBool.get()
                    viewModelSupportEngineerBoolGet = viewModelSupportEngineerBool.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelSupportEngineerBoolGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.supportEngineerBool.get() ? View.VISIBLE : View.GONE
                viewModelSupportEngineerBoolViewVISIBLEViewGONE = ((viewModelSupportEngineerBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for slot 2 and tvDeviceCount; an absent observable gives "0".
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceSizeInt
                    viewModelDeviceSizeInt = viewModel.deviceSizeInt;
                }
                updateRegistration(2, viewModelDeviceSizeInt);

                // read String.valueOf(viewModel.deviceSizeInt.get())
                viewModelDeviceSizeIntToString = java.lang.String.valueOf(viewModelDeviceSizeInt != null ? viewModelDeviceSizeInt.get() : 0);
        }
        // Same pattern for slot 3, whose text goes to tvZoneCount.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zoneSizeInt
                    viewModelZoneSizeInt = viewModel.zoneSizeInt;
                }
                updateRegistration(3, viewModelZoneSizeInt);

                // read String.valueOf(viewModel.zoneSizeInt.get())
                viewModelZoneSizeIntToString = java.lang.String.valueOf(viewModelZoneSizeInt != null ? viewModelZoneSizeInt.get() : 0);
        }
        // Mask 0xd0 pairs the family-manager bit 0x10 with the tvHouseManagerCount text set below.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.familyManagerCountInt
                    viewModelFamilyManagerCountInt = viewModel.familyManagerCountInt;
                }
                updateRegistration(4, viewModelFamilyManagerCountInt);

                // read String.valueOf(viewModel.familyManagerCountInt.get())
                viewModelFamilyManagerCountIntToString = java.lang.String.valueOf(viewModelFamilyManagerCountInt != null ? viewModelFamilyManagerCountInt.get() : 0);
        }
        // Views are touched only after every value is computed, each under the same mask as the
        // block that produced its value, so unchanged views are left alone.
        if ((dirtyFlags & 0xa0L) != 0) {

                    this.ivAvatar.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.ivMore.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llAbout.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llDeviceManager.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llEngineer.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llFeedback.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llHelpSetting.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llHouseManager.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llSearchPhone.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.llShareManager.setOnClickListener(fragmentOnClickViewOnClickListener);
                    this.tvPersonalInfo.setOnClickListener(fragmentOnClickViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.llEngineer.setVisibility(viewModelSupportEngineerBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceCount, viewModelDeviceSizeIntToString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceManagerCount, viewModelDeviceManagerCountIntToString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseManagerCount, viewModelFamilyManagerCountIntToString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoneCount, viewModelZoneSizeIntToString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnevik.ihome.ui.home.fragment.MineFragment value;
        /**
         * Returns null for a null fragment, so callers clear the listener instead of attaching one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.talnevik.ihome.ui.home.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onClick; value was set by setValue
            // before this instance was attached to any view.
            this.value.onClick(arg0); 
        }
    }
}
