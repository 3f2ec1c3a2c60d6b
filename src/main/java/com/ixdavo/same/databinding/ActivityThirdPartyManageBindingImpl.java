/*
 * Binds a view model to three views: two image views whose selected look follows the
 * ObservableBoolean fields selectALI and selectJD, and a LinearLayout root whose visibility
 * follows hasGateway(). Changes are kept as bits in mDirtyFlags: 0x1 for selectALI, 0x2 for
 * selectJD, 0x4 for a new view model and 0x8 for invalidateAll. setViewModel and the observable
 * callbacks set bits and ask for a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views those bits affect, registering the observables again on each
 * such pass so that later changes reach onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityThirdPartyManageBindingImpl extends ActivityThirdPartyManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the view with no binding expression needs an id lookup, and it takes slot 3;
        // mapBindings finds slot 0 (the root) and slots 1 and 2 (the two bound image views)
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_ixdavo, 3);
    }

    public ActivityThirdPartyManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root at 0, the two image views at 1 and 2, and the looked-up
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching local ids 0
        // (selectALI) and 1 (selectJD) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags on the bound views are cleared once mapBindings has used them, and then the
        // root gets the binding's own tag.
        this.ivAli.setTag(null);
        this.ivJd.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        // Comes last so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because each mask in
                // executeBindings (0xd, 0xe and 0xc) includes it, so all three views refresh.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.ixdavo.same.ui.setting.vm.ThirdPartyManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.setting.vm.ThirdPartyManageViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in every mask in executeBindings, so a new view model, or null,
            // refreshes all three views and registers both observables again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 for selectALI
        // and 1 for selectJD; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectALI((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectJD((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectALI(androidx.databinding.ObservableBoolean ViewModelSelectALI, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableBoolean.set sends) is acted on;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectJD(androidx.databinding.ObservableBoolean ViewModelSelectJD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: if only selectALI was set, the copied flags are 0x1, so only the 0xd block runs
        // and ivAli is updated, while ivJd and the root's visibility are left as they are.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.setting.vm.ThirdPartyManageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectALIGet = false;
        androidx.databinding.ObservableBoolean viewModelSelectJD = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectJDGet = false;
        int viewModelHasGatewayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSelectALI = null;
        boolean viewModelHasGateway = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectALI
                            viewModelSelectALI = viewModel.selectALI;
                        }
                        // Registering even when the field is null drops the listener on a previous
                        // view model's field, so changes to an old view model no longer mark this
                        // binding dirty.
                        updateRegistration(0, viewModelSelectALI);


                        // With no view model or no field, the selected state stays false.
                        if (viewModelSelectALI != null) {
                            // read viewModel.selectALI.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectALIGet = viewModelSelectALI.get();
                        }
                }
                // Mask 0xc (a new view model or invalidateAll only) decides the root's visibility,
                // so hasGateway() is read only then and not on observable changes; a null view
                // model gives GONE.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasGateway()
                            viewModelHasGateway = viewModel.hasGateway();
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelHasGateway) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.hasGateway() ? View.VISIBLE : View.GONE
                        viewModelHasGatewayViewVISIBLEViewGONE = ((viewModelHasGateway) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectJD
                            viewModelSelectJD = viewModel.selectJD;
                        }
                        updateRegistration(1, viewModelSelectJD);


                        if (viewModelSelectJD != null) {
                            // read viewModel.selectJD.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSelectJDGet = viewModelSelectJD.get();
                        }
                }
        }
        // View updates come after all reads, and each is gated by the same mask as its read, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivAli, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectALIGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivJd, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectJDGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llContent.setVisibility(viewModelHasGatewayViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
