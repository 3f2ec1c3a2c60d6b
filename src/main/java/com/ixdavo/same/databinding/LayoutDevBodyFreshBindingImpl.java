/*
 * Binds a FreshViewModel to a LinearLayout that holds three StateImageView speed buttons. The view
 * model's mSpeed value decides which single button is marked selected, and its three supportSpeed
 * flags decide whether each button is shown or gone. Setting the view model, or a change to any of
 * its four observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the observables whose bits are
 * set, moves its change listeners onto them and pushes the results to the views.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixdavo.same.BR;

/**
 * Local field ids 0 to 3 stand for mSpeed, supportSpeed3, supportSpeed2 and supportSpeed1, in that
 * order; the same ids must match between the updateRegistration calls and the switch in
 * onFieldChange.
 */
public class LayoutDevBodyFreshBindingImpl extends LayoutDevBodyFreshBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevBodyFreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-slot array: slot 0 is the
        // root LinearLayout and slots 1 to 3 are the speed buttons, which super also receives
        // together with 4 as the count of observable fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyFreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, and setRootTag
        // then stores this binding on the root view.
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll overwrites it with 0x20, a bit
        // that lies in every mask executeBindings checks, so the first pass refreshes all three
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending per-field bits, which are not
                // needed because 0x20 alone passes every mask in executeBindings.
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
        // Only the viewModel variable belongs to this layout; any other id leaves the binding
        // untouched and returns false, so the caller can tell that the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.fresh.vm.FreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.fresh.vm.FreshViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model re-reads all four observables and
            // re-registers their listeners; null is allowed and leaves every button unselected and
            // gone.
            mDirtyFlags |= 0x10L;
        }
        // This notifies listeners of the binding's own viewModel property, which is separate from
        // the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; a true return
        // makes the library schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSpeed(androidx.databinding.ObservableInt ViewModelMSpeed, int fieldId) {
        // ObservableInt and ObservableBoolean report a new value with BR._all, so only that id
        // marks mSpeed (bit 0x1) dirty and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed3(androidx.databinding.ObservableBoolean ViewModelSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed2(androidx.databinding.ObservableBoolean ViewModelSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed1(androidx.databinding.ObservableBoolean ViewModelSupportSpeed1, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSupportSpeed3GetVisibility = 0;
        boolean viewModelMSpeedGetValue2 = false;
        boolean viewModelSupportSpeed3Get = false;
        boolean viewModelMSpeedGetValue3 = false;
        int viewModelSupportSpeed2GetVisibility = 0;
        boolean viewModelMSpeedGetValue = false;
        boolean viewModelSupportSpeed2Get = false;
        int viewModelSupportSpeed1GetVisibility = 0;
        boolean viewModelSupportSpeed1Get = false;
        androidx.databinding.ObservableInt viewModelMSpeed = null;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed3 = null;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed2 = null;
        int viewModelMSpeedGet = 0;
        com.ixdavo.same.ui.device.fresh.vm.FreshViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed1 = null;

        // 0x3f covers the six input bits; when none of them is set, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {



                // With a null view model the four observable locals stay null, which later removes
                // their listeners and leaves every derived value at its default.
                if (viewModel != null) {
                    // read viewModel.mSpeed
                    viewModelMSpeed = viewModel.mSpeed;
                    // read viewModel.supportSpeed3
                    viewModelSupportSpeed3 = viewModel.supportSpeed3;
                    // read viewModel.supportSpeed2
                    viewModelSupportSpeed2 = viewModel.supportSpeed2;
                    // read viewModel.supportSpeed1
                    viewModelSupportSpeed1 = viewModel.supportSpeed1;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        // This moves the listener for id 0 onto the current mSpeed observable, or
                        // removes it when that observable is null; 0x31 means mSpeed, the view
                        // model or a full invalidation.
                        updateRegistration(0, viewModelMSpeed);

                        if (viewModelMSpeed != null) {
                            // read viewModel.mSpeed.get()
                            viewModelMSpeedGet = viewModelMSpeed.get();
                        }


                        // read (viewModel.mSpeed.get()) == (1)
                        viewModelMSpeedGetValue = (viewModelMSpeedGet) == (1);
                        // read (viewModel.mSpeed.get()) == (2)
                        viewModelMSpeedGetValue2 = (viewModelMSpeedGet) == (2);
                        // read (viewModel.mSpeed.get()) == (3)
                        viewModelMSpeedGetValue3 = (viewModelMSpeedGet) == (3);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, viewModelSupportSpeed3);

                        if (viewModelSupportSpeed3 != null) {
                            // read viewModel.supportSpeed3.get()
                            viewModelSupportSpeed3Get = viewModelSupportSpeed3.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelSupportSpeed3Get) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
                        viewModelSupportSpeed3GetVisibility = ((viewModelSupportSpeed3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, viewModelSupportSpeed2);

                        if (viewModelSupportSpeed2 != null) {
                            // read viewModel.supportSpeed2.get()
                            viewModelSupportSpeed2Get = viewModelSupportSpeed2.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelSupportSpeed2Get) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read viewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
                        viewModelSupportSpeed2GetVisibility = ((viewModelSupportSpeed2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelSupportSpeed1);

                        if (viewModelSupportSpeed1 != null) {
                            // read viewModel.supportSpeed1.get()
                            viewModelSupportSpeed1Get = viewModelSupportSpeed1.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelSupportSpeed1Get) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
                        viewModelSupportSpeed1GetVisibility = ((viewModelSupportSpeed1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is touched only when a bit in its mask is set, so a change to supportSpeed2
        // alone leaves the other buttons' visibility and the selection as they are.
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivSpeed1.setVisibility(viewModelSupportSpeed1GetVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, viewModelMSpeedGetValue);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, viewModelMSpeedGetValue2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, viewModelMSpeedGetValue3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivSpeed2.setVisibility(viewModelSupportSpeed2GetVisibility);
        }
        // A false or missing support flag yields GONE, so the button takes no space in the
        // LinearLayout rather than leaving a gap.
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivSpeed3.setVisibility(viewModelSupportSpeed3GetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSpeed
        flag 1 (0x2L): viewModel.supportSpeed3
        flag 2 (0x4L): viewModel.supportSpeed2
        flag 3 (0x8L): viewModel.supportSpeed1
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
