/*
 * Wires the views of the mine-screen layout to a MineFragment and a MineViewModel. Eleven views
 * share one click listener that forwards to the fragment's onClick, two items are shown or hidden
 * from the view model's observable booleans, and a text view shows its zone info string. Setters
 * and observable callbacks only record what changed, as bits in mDirtyFlags under a lock on this
 * object, and then request a rebind. executeBindings later takes and clears those bits and redoes
 * only the work they cover. The constructor resolves all 25 views once and calls invalidateAll, so
 * the first pass applies every binding.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.BR;
import com.ixdavo.ihome.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * these take slots 13 to 24, leaving 0 to 12 for the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.iv_header_bg, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
        sViewsWithIds.put(R.id.iv_box, 17);
        sViewsWithIds.put(R.id.iv_house_manager, 18);
        sViewsWithIds.put(R.id.tv_house_manager, 19);
        sViewsWithIds.put(R.id.iv_share_manager, 20);
        sViewsWithIds.put(R.id.tv_share_manager, 21);
        sViewsWithIds.put(R.id.iv_device_manager, 22);
        sViewsWithIds.put(R.id.tv_device_manager, 23);
        sViewsWithIds.put(R.id.footer, 24);
    }
    /**
     * A single listener reused across rebinds; only its target fragment is replaced, so a new
     * fragment does not allocate a new listener.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 25-slot array, one slot per view this binding refers to,
     * which the private constructor then casts into the typed fields.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching the slots 0, 1 and
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.BallPulseFooter) bindings[24]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[13]
            , (com.ixdavo.widget.RadiusImageView) bindings[1]
            , (com.ixdavo.widget.RateImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.ixdavo.widget.RateImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[11]
            , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[12]
            , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[9]
            , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixdavo.ihome.ui.mine.view.MineItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views by their tags; the tags are cleared now that the fields
        // hold the references.
        this.ivAvatar.setTag(null);
        this.llAbout.setTag(null);
        this.llCentralPad.setTag(null);
        this.llDeviceManager.setTag(null);
        this.llEngineer.setTag(null);
        this.llFeedback.setTag(null);
        this.llHelpSetting.setTag(null);
        this.llHouseManager.setTag(null);
        this.llPersonal.setTag(null);
        this.llSearchPhone.setTag(null);
        this.llShareManager.setTag(null);
        this.srlContent.setTag(null);
        this.tvZoneInfo.setTag(null);
        // Lets DataBindingUtil look this binding up from its root view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies the listener, both
        // visibilities and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit the flag mapping lists as null, and every bit test in
                // executeBindings includes it, so this bit alone makes every block run; it
                // replaces rather than adds to the pending bits because it covers them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change has been recorded but not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 3 sets the fragment and 9 the view model, and any other id
     * returns false so the caller knows this layout has no such variable; a value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.ixdavo.ihome.ui.home.fragment.MineFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.MineFragment Fragment) {
        // The field is assigned outside the lock; the lock guards only the dirty bits.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 marks the fragment, which reruns only the click-listener blocks tested with
            // 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model; each view-model block (0x31, 0x32, 0x34) includes it,
            // so a new view model rereads and re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportEngineerBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSupportFindPhoneBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelZoneInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportEngineerBool(androidx.databinding.ObservableBoolean ViewModelSupportEngineerBool, int fieldId) {
        // Only the whole-object change id counts; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportFindPhoneBool(androidx.databinding.ObservableBoolean ViewModelSupportFindPhoneBool, int fieldId) {
        // Same rule; bit 0x2 reruns only the find-phone visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelZoneInfo, int fieldId) {
        // Same rule; bit 0x4 reruns only the zone text block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSupportEngineerBoolViewVISIBLEViewGONE = 0;
        com.ixdavo.ihome.ui.home.fragment.MineFragment fragment = mFragment;
        com.ixdavo.ihome.ui.home.vm.MineViewModel viewModel = mViewModel;
        java.lang.String viewModelZoneInfoGet = null;
        OnClickListenerImpl fragmentClickAndroidViewViewOnClickListener = null;
        boolean viewModelSupportEngineerBoolGet = false;
        boolean viewModelSupportFindPhoneBoolGet = false;
        int viewModelSupportFindPhoneBoolViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportEngineerBool = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZoneInfo = null;
        androidx.databinding.ObservableBoolean viewModelSupportFindPhoneBool = null;

        // Runs when the fragment changed or on a full rebind; with a null fragment the listener
        // stays null and the views below lose their click listeners.
        if ((dirtyFlags & 0x28L) != 0) {



                if (fragment != null) {
                    // read fragment::onClick
                    fragmentClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x37 is the union of the three view-model tests below, so this outer test skips them all
        // when none applies.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a zoneInfo change sets only 0x4, so the 0x37 test passes but 0x31 and 0x32
            // fail, and only the zone block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportEngineerBool
                        viewModelSupportEngineerBool = viewModel.supportEngineerBool;
                    }
                    // Registering even a null observable moves slot 0 to the current object,
                    // dropping the registration on a previous view model's field.
                    updateRegistration(0, viewModelSupportEngineerBool);


                    // With no view model or no field the value stays false, so the engineer item
                    // is hidden with GONE.
                    if (viewModelSupportEngineerBool != null) {
                        // read viewModel.supportEngineerBool.get()
                        viewModelSupportEngineerBoolGet = viewModelSupportEngineerBool.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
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
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportFindPhoneBool
                        viewModelSupportFindPhoneBool = viewModel.supportFindPhoneBool;
                    }
                    // Slot 1; as with slot 0, a missing view model leaves the value false and the
                    // search-phone item hidden.
                    updateRegistration(1, viewModelSupportFindPhoneBool);


                    if (viewModelSupportFindPhoneBool != null) {
                        // read viewModel.supportFindPhoneBool.get()
                        viewModelSupportFindPhoneBoolGet = viewModelSupportFindPhoneBool.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSupportFindPhoneBoolGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.supportFindPhoneBool.get() ? View.VISIBLE : View.GONE
                    viewModelSupportFindPhoneBoolViewVISIBLEViewGONE = ((viewModelSupportFindPhoneBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zoneInfo
                        viewModelZoneInfo = viewModel.zoneInfo;
                    }
                    // Slot 2; with no view model or field the text stays null and is written as
                    // null below.
                    updateRegistration(2, viewModelZoneInfo);


                    if (viewModelZoneInfo != null) {
                        // read viewModel.zoneInfo.get()
                        viewModelZoneInfoGet = viewModelZoneInfo.get();
                    }
            }
        }
        // Uses the same condition as the listener lookup above, so the listener, or null, is
        // applied to all eleven views together.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivAvatar.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llCentralPad.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llDeviceManager.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llEngineer.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llHelpSetting.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llHouseManager.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llPersonal.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llSearchPhone.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.llShareManager.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.llEngineer.setVisibility(viewModelSupportEngineerBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.llSearchPhone.setVisibility(viewModelSupportFindPhoneBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter leaves the view untouched when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoneInfo, viewModelZoneInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that click events go to, replaced on each rebind that reaches setValue.
         */
        private com.ixdavo.ihome.ui.home.fragment.MineFragment value;
        public OnClickListenerImpl setValue(com.ixdavo.ihome.ui.home.fragment.MineFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear click listeners instead of
            // installing one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view, so the fragment tells the eleven views apart by the view
            // it receives.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportEngineerBool
        flag 1 (0x2L): viewModel.supportFindPhoneBool
        flag 2 (0x4L): viewModel.zoneInfo
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.supportFindPhoneBool.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.supportFindPhoneBool.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.supportEngineerBool.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.supportEngineerBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
