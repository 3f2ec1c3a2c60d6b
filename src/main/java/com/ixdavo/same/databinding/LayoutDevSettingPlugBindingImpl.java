package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingPlugBindingImpl extends LayoutDevSettingPlugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_panel_routine});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevSettingPlugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingPlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[1]
            );
        this.formBreakMemory.setTag(null);
        this.formChildLock.setTag(null);
        this.formLight.setTag(null);
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.plug.vm.PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.plug.vm.PlugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSupportLight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportChildLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSupportBreakMemory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportLight(androidx.databinding.ObservableBoolean ViewModelSupportLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportChildLock(androidx.databinding.ObservableBoolean ViewModelSupportChildLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportBreakMemory(androidx.databinding.ObservableBoolean ViewModelSupportBreakMemory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.plug.vm.PlugViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSupportLight = null;
        boolean viewModelSupportLightGet = false;
        int viewModelSupportLightViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportChildLock = null;
        boolean viewModelSupportChildLockGet = false;
        int viewModelSupportChildLockViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportBreakMemory = null;
        boolean viewModelSupportBreakMemoryGet = false;
        int viewModelSupportBreakMemoryViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportLight
                        viewModelSupportLight = viewModel.supportLight;
                    }
                    updateRegistration(1, viewModelSupportLight);


                    if (viewModelSupportLight != null) {
                        // read viewModel.supportLight.get()
                        viewModelSupportLightGet = viewModelSupportLight.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSupportLightGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.supportLight.get() ? View.VISIBLE : View.GONE
                    viewModelSupportLightViewVISIBLEViewGONE = ((viewModelSupportLightGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportChildLock
                        viewModelSupportChildLock = viewModel.supportChildLock;
                    }
                    updateRegistration(2, viewModelSupportChildLock);


                    if (viewModelSupportChildLock != null) {
                        // read viewModel.supportChildLock.get()
                        viewModelSupportChildLockGet = viewModelSupportChildLock.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelSupportChildLockGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.supportChildLock.get() ? View.VISIBLE : View.GONE
                    viewModelSupportChildLockViewVISIBLEViewGONE = ((viewModelSupportChildLockGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportBreakMemory
                        viewModelSupportBreakMemory = viewModel.supportBreakMemory;
                    }
                    updateRegistration(3, viewModelSupportBreakMemory);


                    if (viewModelSupportBreakMemory != null) {
                        // read viewModel.supportBreakMemory.get()
                        viewModelSupportBreakMemoryGet = viewModelSupportBreakMemory.get();
                    }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelSupportBreakMemoryGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.supportBreakMemory.get() ? View.VISIBLE : View.GONE
                    viewModelSupportBreakMemoryViewVISIBLEViewGONE = ((viewModelSupportBreakMemoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // then batch executes
        if ((dirtyFlags & 0x26L) != 0) {

            this.formBreakMemory.setVisibility(viewModelSupportBreakMemoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.formChildLock.setVisibility(viewModelSupportChildLockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.formLight.setVisibility(viewModelSupportLightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
