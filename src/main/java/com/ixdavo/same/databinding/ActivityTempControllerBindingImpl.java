/*
 * Keeps the temperature-controller screen in step with its view model. Five observable values of
 * the model are tracked under local field ids 0 to 4, each with its own bit in mDirtyFlags. Bit
 * 0x20 marks a new model and bit 0x40 a full refresh. Setters and change callbacks only set bits
 * and request a rebind. executeBindings later takes and clears the bits under the object lock,
 * re-reads only the observables whose bits are set, re-registers listeners on them, and pushes the
 * values into the switch, the two mode icons, the two adjust icons and the wind text.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityTempControllerBindingImpl extends ActivityTempControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 11 of the bindings array; these views carry no expressions
        // and are found by id, while slots 1 to 6 hold the views that do.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.view_indicator, 8);
        sViewsWithIds.put(R.id.rv_air_info, 9);
        sViewsWithIds.put(R.id.cl_wind_speed, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTempControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root ConstraintLayout, slots 1 to 6 are views with
        // expressions, and slots 7 to 11 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTempControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding registers, matching local field
        // ids 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.list.RecycleView) bindings[9]
            , (com.ixdavo.widget.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Views located through their binding tags have those tags cleared once they are mapped.
        this.ivModeCold.setTag(null);
        this.ivModeHot.setTag(null);
        this.ivWindAdd.setTag(null);
        this.ivWindReduce.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbAirSwitch.setTag(null);
        this.tvWind.setTag(null);
        // Records this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies in every group mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so all five observables are re-read and all views written; assignment
                // rather than OR also drops any earlier bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example between a change callback and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves state untouched and
        // reports false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.TempControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.TempControllerViewModel ViewModel) {
        // Assigned before the bit is set, so executeBindings, which copies mViewModel once, sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new or null model re-reads all five
            // observables, including ones whose own bits are clear.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments given to updateRegistration in executeBindings;
        // an id with no case yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAddTempEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAirMode((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelReduceTempEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        // Only a whole-value change (BR._all) marks the wind text stale; other field ids return
        // false so no rebind is requested. The four handlers below follow the same pattern with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the air switch's checked state.
     */
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the enabled state of ivWindAdd.
     */
    private boolean onChangeViewModelAddTempEnable(androidx.databinding.ObservableBoolean ViewModelAddTempEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the selection of both mode icons.
     */
    private boolean onChangeViewModelAirMode(androidx.databinding.ObservableInt ViewModelAirMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the enabled state of ivWindReduce.
     */
    private boolean onChangeViewModelReduceTempEnable(androidx.databinding.ObservableBoolean ViewModelReduceTempEnable, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change arriving while views are
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or an observable is null: text null,
        // switch unchecked, both adjust icons disabled, and airMode 0, so neither mode icon is
        // selected.
        java.lang.String viewModelMRealTempGet = null;
        boolean viewModelIsOpenGet = false;
        boolean viewModelAddTempEnableGet = false;
        int viewModelAirModeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp = null;
        com.ixdavo.same.ui.device.energy.vm.TempControllerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        androidx.databinding.ObservableBoolean viewModelAddTempEnable = null;
        boolean viewModelIsCool = false;
        boolean viewModelIsHeat = false;
        boolean viewModelReduceTempEnableGet = false;
        androidx.databinding.ObservableInt viewModelAirMode = null;
        androidx.databinding.ObservableBoolean viewModelReduceTempEnable = null;

        // 0x7f is the union of all seven bits; each inner test ORs one observable's bit with 0x20
        // and 0x40. Example: dirty flags 0x08 pass only the 0x68 test, so only airMode is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRealTemp
                        viewModelMRealTemp = viewModel.mRealTemp;
                    }
                    // Registering even with null removes the listener left from a previous model,
                    // so a replaced model's changes stop reaching this binding.
                    updateRegistration(0, viewModelMRealTemp);


                    if (viewModelMRealTemp != null) {
                        // read viewModel.mRealTemp.get()
                        viewModelMRealTempGet = viewModelMRealTemp.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    updateRegistration(1, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addTempEnable
                        viewModelAddTempEnable = viewModel.addTempEnable;
                    }
                    updateRegistration(2, viewModelAddTempEnable);


                    if (viewModelAddTempEnable != null) {
                        // read viewModel.addTempEnable.get()
                        viewModelAddTempEnableGet = viewModelAddTempEnable.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airMode
                        viewModelAirMode = viewModel.airMode;
                    }
                    updateRegistration(3, viewModelAirMode);


                    if (viewModelAirMode != null) {
                        // read viewModel.airMode.get()
                        viewModelAirModeGet = viewModelAirMode.get();
                    }


                    // read (viewModel.airMode.get()) == (3)
                    viewModelIsCool = (viewModelAirModeGet) == (3);
                    // read (viewModel.airMode.get()) == (4)
                    viewModelIsHeat = (viewModelAirModeGet) == (4);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reduceTempEnable
                        viewModelReduceTempEnable = viewModel.reduceTempEnable;
                    }
                    updateRegistration(4, viewModelReduceTempEnable);


                    if (viewModelReduceTempEnable != null) {
                        // read viewModel.reduceTempEnable.get()
                        viewModelReduceTempEnableGet = viewModelReduceTempEnable.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when the value it
        // shows was refreshed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivModeCold, viewModelIsCool);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivModeHot, viewModelIsHeat);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.ixdavo.widget.StateImageView.setUseEnable(this.ivWindAdd, viewModelAddTempEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.ixdavo.widget.StateImageView.setUseEnable(this.ivWindReduce, viewModelReduceTempEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbAirSwitch, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mRealTemp is what tvWind displays.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWind, viewModelMRealTempGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
