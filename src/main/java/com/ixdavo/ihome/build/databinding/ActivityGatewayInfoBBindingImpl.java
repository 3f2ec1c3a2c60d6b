/*
 * Keeps nine text views of the gateway info screen in step with nine ObservableField<String>
 * members of GatewayInfoViewModel. Each field has a local slot from 0 to 8 and its own dirty bit
 * from 0x1 to 0x100. Bit 0x200 marks a new view model, and bit 0x400 marks a full invalidation. A
 * change to a watched field sets its bit through onFieldChange, and setViewModel sets 0x200.
 * Either path requests a rebind. executeBindings then reads and copies only the fields whose bit,
 * or one of the two shared bits, is set. All access to mDirtyFlags is synchronized on the binding.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

public class ActivityGatewayInfoBBindingImpl extends ActivityGatewayInfoBBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 10 to 18 hold the label
        // views, which carry ids. Slots 1 to 9 hold the value views, which are found through their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gw_model_name, 10);
        sViewsWithIds.put(R.id.tv_udid, 11);
        sViewsWithIds.put(R.id.tv_system_version, 12);
        sViewsWithIds.put(R.id.tv_coordinator_version, 13);
        sViewsWithIds.put(R.id.tv_iot_user_account, 14);
        sViewsWithIds.put(R.id.tv_iot_gateway_account, 15);
        sViewsWithIds.put(R.id.tv_mcu_version, 16);
        sViewsWithIds.put(R.id.tv_gw_ip, 17);
        sViewsWithIds.put(R.id.tv_local_ip, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGatewayInfoBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slot 0 for the root LinearLayout plus the 18 text
        // views. Each index that the private constructor casts must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityGatewayInfoBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per observed ObservableField, matching cases 0 to 8 of
        // onFieldChange. The array slots are deliberately out of order. For example, slot 13 holds
        // tvCoordinatorVersion because of the id map, and slot 4 holds tvCoordinatorVersionInfo,
        // its value view.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
        );
        // Slot 0 is the layout's root; this binding keeps it only to clear its tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on the nine value views were used only for lookup in
        // mapBindings. Clearing them leaves each view's tag free for other code.
        this.rootLayout.setTag(null);
        this.tvCoordinatorVersionInfo.setTag(null);
        this.tvDeviceSerialNumberInfo.setTag(null);
        this.tvGwIpInfo.setTag(null);
        this.tvGwModel.setTag(null);
        this.tvIotGatewayAccountInfo.setTag(null);
        this.tvIotUserAccountInfo.setTag(null);
        this.tvLocalIpInfo.setTag(null);
        this.tvMcuVersionInfo.setTag(null);
        this.tvSystemVersionInfo.setTag(null);
        // Ties the binding to the root view so that a later bind or lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Ends construction with every binding pending, so the first pass fills all nine text
        // views from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is outside every single-field bit, but it is part of each mask of the form
            // 0x6xx. Because of that, the next executeBindings re-reads all nine fields and
            // re-registers all nine listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, whether it comes from a field change, a new model or
        // invalidateAll. It turns false once executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only BR ids. It returns false for any id other than
     * BR.viewModel, which tells the caller that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.about.vm.GatewayInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null is allowed. On the next pass every field reference resolves to null, each slot
     * is unregistered and the nine text views receive null text.
     */
    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.about.vm.GatewayInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 appears in every field mask (0x6xx and 0x700), so a new model makes all nine
            // fields be read again from it.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the binding itself that the viewModel property changed. This is
        // separate from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The binding calls this when an observable registered in slot localFieldId reports a change.
     * The slot number decides which field handler runs and which bit is set. The casts hold
     * because executeBindings registers only ObservableField<String> values in slots 0 to 8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDevIotName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelUdid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSdkVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelGwIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelGwIotName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelMcuVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelCoorVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelGwModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelLocalIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelDevIotName(androidx.databinding.ObservableField<java.lang.String> ViewModelDevIotName, int fieldId) {
        // ObservableField reports value changes with BR._all, so only that id marks the field
        // dirty. Any other id returns false, and the binding then skips the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUdid(androidx.databinding.ObservableField<java.lang.String> ViewModelUdid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSdkVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelSdkVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGwIp(androidx.databinding.ObservableField<java.lang.String> ViewModelGwIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGwIotName(androidx.databinding.ObservableField<java.lang.String> ViewModelGwIotName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMcuVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelMcuVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoorVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelCoorVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGwModel(androidx.databinding.ObservableField<java.lang.String> ViewModelGwModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocalIp(androidx.databinding.ObservableField<java.lang.String> ViewModelLocalIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each of the nine field blocks reads the model field, moves the listener in its slot to that
     * field and takes its current value. The setText blocks after them use the same masks, so a
     * view is written only when its value was read. For example, if only gwIp changed, the flags
     * are 0x8 and 0x8 & 0x608 is non-zero. Only tvGwIpInfo is updated, because 0x8 & 0x601 and the
     * other masks give 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setViewModel call made during this pass affects only the next
        // pass.
        com.ixdavo.ihome.build.ui.about.vm.GatewayInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelDevIotNameGet = null;
        java.lang.String viewModelUdidGet = null;
        java.lang.String viewModelSdkVersionGet = null;
        java.lang.String viewModelGwIpGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevIotName = null;
        java.lang.String viewModelLocalIpGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGwModel = null;
        java.lang.String viewModelGwIotNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUdid = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGwIp = null;
        java.lang.String viewModelCoorVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoorVersion = null;
        java.lang.String viewModelGwModelGet = null;
        java.lang.String viewModelMcuVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMcuVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSdkVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocalIp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGwIotName = null;

        // 0x7ff covers all eleven bits, the nine field bits plus 0x200 and 0x400. If none of them
        // is set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 for devIotName, combined with the shared view-model and invalidate
            // bits. The blocks below follow the same pattern for slots 1 to 8.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devIotName
                        viewModelDevIotName = viewModel.devIotName;
                    }
                    // Moves the slot 0 listener to the current devIotName field. When the field is
                    // null, any earlier registration in that slot is dropped, so a replaced
                    // model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelDevIotName);


                    // A null model or a null field leaves the text null instead of throwing.
                    if (viewModelDevIotName != null) {
                        // read viewModel.devIotName.get()
                        viewModelDevIotNameGet = viewModelDevIotName.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.udid
                        viewModelUdid = viewModel.udid;
                    }
                    updateRegistration(1, viewModelUdid);


                    if (viewModelUdid != null) {
                        // read viewModel.udid.get()
                        viewModelUdidGet = viewModelUdid.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sdkVersion
                        viewModelSdkVersion = viewModel.sdkVersion;
                    }
                    updateRegistration(2, viewModelSdkVersion);


                    if (viewModelSdkVersion != null) {
                        // read viewModel.sdkVersion.get()
                        viewModelSdkVersionGet = viewModelSdkVersion.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gwIp
                        viewModelGwIp = viewModel.gwIp;
                    }
                    updateRegistration(3, viewModelGwIp);


                    if (viewModelGwIp != null) {
                        // read viewModel.gwIp.get()
                        viewModelGwIpGet = viewModelGwIp.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gwIotName
                        viewModelGwIotName = viewModel.gwIotName;
                    }
                    updateRegistration(4, viewModelGwIotName);


                    if (viewModelGwIotName != null) {
                        // read viewModel.gwIotName.get()
                        viewModelGwIotNameGet = viewModelGwIotName.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mcuVersion
                        viewModelMcuVersion = viewModel.mcuVersion;
                    }
                    updateRegistration(5, viewModelMcuVersion);


                    if (viewModelMcuVersion != null) {
                        // read viewModel.mcuVersion.get()
                        viewModelMcuVersionGet = viewModelMcuVersion.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coorVersion
                        viewModelCoorVersion = viewModel.coorVersion;
                    }
                    updateRegistration(6, viewModelCoorVersion);


                    if (viewModelCoorVersion != null) {
                        // read viewModel.coorVersion.get()
                        viewModelCoorVersionGet = viewModelCoorVersion.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gwModel
                        viewModelGwModel = viewModel.gwModel;
                    }
                    updateRegistration(7, viewModelGwModel);


                    if (viewModelGwModel != null) {
                        // read viewModel.gwModel.get()
                        viewModelGwModelGet = viewModelGwModel.get();
                    }
            }
            // localIp is bit 0x100, so its mask is 0x700 rather than the 0x6xx form used by the
            // lower bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localIp
                        viewModelLocalIp = viewModel.localIp;
                    }
                    updateRegistration(8, viewModelLocalIp);


                    if (viewModelLocalIp != null) {
                        // read viewModel.localIp.get()
                        viewModelLocalIpGet = viewModelLocalIp.get();
                    }
            }
        }
        // Uses the same mask as the read block above. The value is therefore fresh whenever this
        // runs, and views whose bits are clear keep their current text.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoordinatorVersionInfo, viewModelCoorVersionGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceSerialNumberInfo, viewModelUdidGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGwIpInfo, viewModelGwIpGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // tvGwModel, not tvGwModelName, shows gwModel. tvGwModelName sits in slot 10 of the id
            // map and is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGwModel, viewModelGwModelGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIotGatewayAccountInfo, viewModelGwIotNameGet);
        }
        // devIotName goes to tvIotUserAccountInfo, and gwIotName to tvIotGatewayAccountInfo above.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIotUserAccountInfo, viewModelDevIotNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalIpInfo, viewModelLocalIpGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMcuVersionInfo, viewModelMcuVersionGet);
        }
        // sdkVersion is shown in tvSystemVersionInfo, and udid in tvDeviceSerialNumberInfo.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemVersionInfo, viewModelSdkVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
