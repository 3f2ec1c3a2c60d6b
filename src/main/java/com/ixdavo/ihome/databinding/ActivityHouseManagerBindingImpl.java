/*
 * Keeps the house manager views in step with a HouseManagerViewModel and drives the included
 * footer binding alongside them. The observable fields houseBean and changeHouseNum, and the
 * footer binding, each get a listener slot; a change in any of them sets a bit in mDirtyFlags.
 * executeBindings takes the mask, recomputes the house name and the visibility of two sections,
 * then runs the footer's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the footer, so the pair acts as one binding.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityHouseManagerBindingImpl extends ActivityHouseManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) contains one include. Its binding is stored at slot 4 of the 9-slot
        // bindings array, which is why includeAdd is read from bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_house_footer"},
            new int[] {4},
            new int[] {com.ixdavo.ihome.R.layout.include_house_footer});
        // Views found by id take the slots after the include, 5–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_current_house, 5);
        sViewsWithIds.put(R.id.view_point, 6);
        sViewsWithIds.put(R.id.view_linear, 7);
        sViewsWithIds.put(R.id.rv_house, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is hidden when there is no current house bean; mboundView3 is shown or hidden
     * according to changeHouseNum.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityHouseManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 reserves listener slots 0–2 for houseBean, the footer binding and changeHouseNum,
     * matching the cases in onFieldChange.
     */
    private ActivityHouseManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.ixdavo.ihome.databinding.IncludeHouseFooterBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixdavo.widget.list.RecycleView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHouseName.setTag(null);
        // Marks the footer as contained in this binding, whose executeBindings runs it through
        // executeBindingsOn.
        setContainedBinding(this.includeAdd);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, the full-refresh bit present in both read masks, and also invalidates the
     * footer so both redraw fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeAdd.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the footer counts too, so a caller checking this binding also accounts for
     * the footer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 9, the view-model id used in notifyPropertyChanged, is accepted; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in both read masks (0x19 and 0x1c), so a new or null view model makes the next pass
     * re-read both houseBean and changeHouseNum.
     */
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Gives the footer the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseBean((androidx.databinding.ObservableField<com.ixdavo.bean.db.HouseBean>) object, fieldId);
            case 1 :
                return onChangeIncludeAdd((com.ixdavo.ihome.databinding.IncludeHouseFooterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelChangeHouseNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs in its slot's bit on a whole-value change (fieldId 0) and returns true to
     * schedule a rebind: 0x1 for houseBean, 0x2 for the footer, 0x4 for changeHouseNum.
     */
    private boolean onChangeViewModelHouseBean(androidx.databinding.ObservableField<com.ixdavo.bean.db.HouseBean> ViewModelHouseBean, int fieldId) {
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
    private boolean onChangeIncludeAdd(com.ixdavo.ihome.databinding.IncludeHouseFooterBinding IncludeAdd, int fieldId) {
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
    private boolean onChangeViewModelChangeHouseNum(androidx.databinding.ObservableInt ViewModelChangeHouseNum, int fieldId) {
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

    /**
     * Copies and clears the mask under the lock so a change arriving during the pass is kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.bean.db.HouseBean viewModelHouseBeanGet = null;
        androidx.databinding.ObservableField<com.ixdavo.bean.db.HouseBean> viewModelHouseBean = null;
        boolean changeNumber = false;
        int viewModelChangeHouseNumViewVISIBLEViewGONE = 0;
        com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel viewModel = mViewModel;
        int viewModelChangeHouseNumViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHouseBeanHouseName = null;
        androidx.databinding.ObservableInt viewModelChangeHouseNum = null;
        int changeNumberViewGONE = 0;

        // 0x1d leaves out 0x2, so a footer change alone reads nothing here and is handled only by
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.houseBean
                        viewModelHouseBean = viewModel.houseBean;
                    }
                    updateRegistration(0, viewModelHouseBean);


                    if (viewModelHouseBean != null) {
                        // read viewModel.houseBean.get()
                        viewModelHouseBeanGet = viewModelHouseBean.get();
                    }


                // With no current house bean, the current-house section is hidden: null gives
                // GONE, a bean gives VISIBLE. Local bit 0x20 is set only when a bean exists, and
                // it gates the name read below.
                changeNumber = viewModelHouseBeanGet == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(changeNumber) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read changeNumber ? View.GONE : View.VISIBLE
                    changeNumberViewGONE = (changeNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }


            // 0x1c = 0x10 | 0x8 | 0x4: a full refresh, a new view model, or a change to
            // changeHouseNum.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeHouseNum
                        viewModelChangeHouseNum = viewModel.changeHouseNum;
                    }
                    updateRegistration(2, viewModelChangeHouseNum);


                    if (viewModelChangeHouseNum != null) {
                        // read viewModel.changeHouseNum.get()
                        viewModelChangeHouseNumViewVISIBLEViewGONE = viewModelChangeHouseNum.get();
                    }

                    // changeHouseNum holds a View visibility value, and mboundView3 gets the
                    // opposite. VISIBLE (0) hides the section, while any other value, such as GONE
                    // (8), shows it. A null field leaves the value at 0, so the section is hidden.
                    if (viewModelChangeHouseNumViewVISIBLEViewGONE == (android.view.View.VISIBLE)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read viewModel.changeHouseNum.get() == View.VISIBLE ? View.GONE : View.VISIBLE
                    viewModelChangeHouseNumViewVISIBLEViewGONEViewGONEViewVISIBLE = ((viewModelChangeHouseNumViewVISIBLEViewGONE == (android.view.View.VISIBLE)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Reached only when a bean was present in this pass; otherwise the name stays null and the
        // text is cleared.
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelHouseBeanGet != null) {
                    // read viewModel.houseBean.get().houseName
                    viewModelHouseBeanHouseName = viewModelHouseBeanGet.getHouseName();
                }
        }

        // Visibility and text share mask 0x19, so the row and its name always change together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(changeNumberViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, viewModelHouseBeanHouseName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelChangeHouseNumViewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
        // Runs the footer's pending bindings at the end of every pass, even when none of this
        // binding's own bits applied.
        executeBindingsOn(includeAdd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.houseBean
        flag 1 (0x2L): includeAdd
        flag 2 (0x4L): viewModel.changeHouseNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.houseBean.get()
        flag 6 (0x40L): viewModel.houseBean.get()
        flag 7 (0x80L): viewModel.changeHouseNum.get() == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.changeHouseNum.get() == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 9 (0x200L): changeNumber ? View.GONE : View.VISIBLE
        flag 10 (0x400L): changeNumber ? View.GONE : View.VISIBLE
    flag mapping end*/
}
