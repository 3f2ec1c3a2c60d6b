/*
 * Binds a DeviceViewModel to a vertical panel of four FormItemView rows and a nested routine
 * binding, turning observable fields into row visibility and text. setViewModel and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes just the expressions whose masks match,
 * re-registers a listener on each observable it reads, and then writes the results to the views.
 * The nested includeRoutine binding gets the same view model inside executeBindings and is then
 * flushed with executeBindingsOn. It also receives every invalidateAll and lifecycle owner set
 * here.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.widget.FormItemView;

public class IncludeDeviceSettingPanelRoutineBindingImpl extends IncludeDeviceSettingPanelRoutineBinding {

    /**
     * Describes the single nested layout: the root view at binding index 0 contains
     * include_device_setting_routine, whose binding lands in slot 5 of the six-slot bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings fills the slots only from the tagged views and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {5},
            new int[] {R.layout.include_device_setting_routine});
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0; it is kept only so its tag can be cleared and is not updated
     * afterwards.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills six slots (0 root, 1 to 4 the
     * FormItemViews, 5 the included binding), which the private constructor then casts in that
     * fixed order.
     */
    public IncludeDeviceSettingPanelRoutineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeDeviceSettingPanelRoutineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange
        // and the registration indexes in executeBindings; the casts must follow the slot layout
        // produced by mapBindings.
        super(bindingComponent, root, 9
            , (FormItemView) bindings[1]
            , (FormItemView) bindings[2]
            , (FormItemView) bindings[3]
            , (FormItemView) bindings[4]
            , (IncludeDeviceSettingRoutineBinding) bindings[5]
            );
        // Drops the layout tags that mapBindings used to find these views, since they are not
        // needed after mapping.
        this.alarmSwitch.setTag(null);
        this.formChangeIcon.setTag(null);
        this.formGroup.setTag(null);
        this.formGroupDelete.setTag(null);
        // Registers includeRoutine as a child of this binding before the first invalidateAll,
        // which calls into it.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Sets only bit 10, which every update mask in executeBindings contains (each is 0x6xx or
     * 0x7xx), so all expressions are recomputed. Plain assignment is enough because that bit
     * already covers any pending observable bits. The nested binding keeps its own flags, so it is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags or the included binding's flags are non-zero;
     * the lock is released before the child is asked.
     */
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type under that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9, which every update mask also contains, so the next executeBindings re-reads each
     * field of the new model, moves listener registrations to its observables and forwards the
     * model to includeRoutine. A null model is allowed: the reads then fall back to null, false or
     * 0.
     */
    @Override
    public void setViewModel(@Nullable DeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding, which keeps its own.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each onChange handler sets its own bit only when the whole observable changed (BR._all,
     * which the androidx observable field types send from set). Any other property id is ignored
     * and returns false, which tells the caller that no rebind is needed.
     */
    private boolean onChangeViewModelPanelZone(ObservableField<String> ViewModelPanelZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportGroup(ObservableBoolean ViewModelIsSupportGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportChangeIcon(ObservableBoolean ViewModelIsSupportChangeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is left out of the 0x7f7 mask in executeBindings, so setting it recomputes nothing
     * here; the child is still flushed by the executeBindingsOn call at the end.
     */
    private boolean onChangeIncludeRoutine(IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroup(ObservableBoolean ViewModelIsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanelName(ObservableField<String> ViewModelPanelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconName(ObservableField<String> ViewModelIconName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPanel(ObservableBoolean ViewModelIsPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupSize(ObservableInt ViewModelGroupSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot index equals the flag bit it sets, so a new observable needs the same number here,
     * in its updateRegistration call and in every mask that reads it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPanelZone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSupportGroup((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSupportChangeIcon((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeRoutine((IncludeDeviceSettingRoutineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsGroup((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPanelName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIconName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPanel((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelGroupSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the bind
     * schedules another pass instead of being lost. The local copy also collects branch bits 11 to
     * 24, which are never written back to mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPanelZoneGet = null;
        int viewModelIsSupportGroupViewVISIBLEViewGONE = 0;
        int viewModelIsSupportChangeIconViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsGroup = null;
        boolean viewModelIsGroupGet = false;
        java.lang.String viewModelIsGroupGroupDeviceCreateGroup = null;
        int viewModelIsGroupViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPanelNameGet = null;
        java.lang.String viewModelIconNameGet = null;
        boolean viewModelIsPanelInv = false;
        ObservableInt viewModelGroupSize = null;
        int viewModelGroupSizeGet = 0;
        java.lang.String formGroupDeleteGroupChildCount = null;
        int alarmSwitchVisibility = 0;
        java.lang.String formGroupGroupChildCount = null;
        java.lang.String formGroupSubItemText = null;
        DeviceViewModel viewModel = mViewModel;

        // 0x7f7 is every input bit except bit 3 (includeRoutine), so a change only in the child
        // skips all of the reads below.
        if ((dirtyFlags & 0x7f7L) != 0) {


            // Each mask joins a field bit with bits 9 and 10: 0x601 means panelZone changed, the
            // model was replaced, or a full refresh was requested.
            if (((dirtyFlags & 0x601L) != 0)) {
                    ObservableField<java.lang.String> viewModelPanelZone = null;

                    if (viewModel != null) {
                        // read viewModel.panelZone
                        viewModelPanelZone = viewModel.panelZone;
                    }
                    // Registration runs even when the model or the field is null, which keeps the
                    // listener in slot 0 in step with the observable just read.
                    updateRegistration(0, viewModelPanelZone);


                    if (viewModelPanelZone != null) {
                        // read viewModel.panelZone.get()
                        viewModelPanelZoneGet = viewModelPanelZone.get();
                    }
            }
            if (((dirtyFlags & 0x602L) != 0)) {
                    ObservableBoolean viewModelIsSupportGroup = null;
                    boolean viewModelIsSupportGroupGet = false;

                    if (viewModel != null) {
                        // read viewModel.isSupportGroup
                        viewModelIsSupportGroup = viewModel.isSupportGroup;
                    }
                    updateRegistration(1, viewModelIsSupportGroup);


                    if (viewModelIsSupportGroup != null) {
                        // read viewModel.isSupportGroup.get()
                        viewModelIsSupportGroupGet = viewModelIsSupportGroup.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsSupportGroupGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isSupportGroup ? View.VISIBLE : View.GONE
                    viewModelIsSupportGroupViewVISIBLEViewGONE = ((viewModelIsSupportGroupGet) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x604L) != 0)) {
                    ObservableBoolean viewModelIsSupportChangeIcon = null;
                    boolean viewModelIsSupportChangeIconGet = false;

                    if (viewModel != null) {
                        // read viewModel.isSupportChangeIcon
                        viewModelIsSupportChangeIcon = viewModel.isSupportChangeIcon;
                    }
                    updateRegistration(2, viewModelIsSupportChangeIcon);


                    if (viewModelIsSupportChangeIcon != null) {
                        // read viewModel.isSupportChangeIcon.get()
                        viewModelIsSupportChangeIconGet = viewModelIsSupportChangeIcon.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsSupportChangeIconGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isSupportChangeIcon ? View.VISIBLE : View.GONE
                    viewModelIsSupportChangeIconViewVISIBLEViewGONE = ((viewModelIsSupportChangeIconGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Also runs when only groupSize changed (0x100), because the group row's sub text
            // combines isGroup with groupSize. The inner 0x610 test limits the label and
            // delete-row work to changes in isGroup, the model, or a full refresh.
            if (((dirtyFlags & 0x710L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isGroup
                        viewModelIsGroup = viewModel.isGroup;
                    }
                    updateRegistration(4, viewModelIsGroup);


                    if (viewModelIsGroup != null) {
                        // read viewModel.isGroup.get()
                        viewModelIsGroupGet = viewModelIsGroup.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsGroupGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Bit 16 is set only when isGroup is true; it triggers the fresh groupSize read
                // and the count formatting further down.
                if((dirtyFlags & 0x710L) != 0) {
                    if(viewModelIsGroupGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Example: isGroup true gives the group_device label and a visible delete row;
                // false gives create_group and hides the delete row.
                if ((dirtyFlags & 0x610L) != 0) {

                        // read viewModel.isGroup ? @string/group_device : @string/create_group
                        viewModelIsGroupGroupDeviceCreateGroup = formGroup.getResources().getString(((viewModelIsGroupGet) ? (com.ixdavo.base.R.string.group_device) : (com.ixdavo.base.R.string.create_group)));
                        // read viewModel.isGroup ? View.VISIBLE : View.GONE
                        viewModelIsGroupViewVISIBLEViewGONE = ((viewModelIsGroupGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if (((dirtyFlags & 0x620L) != 0)) {
                    ObservableField<java.lang.String> viewModelPanelName = null;

                    if (viewModel != null) {
                        // read viewModel.panelName
                        viewModelPanelName = viewModel.panelName;
                    }
                    updateRegistration(5, viewModelPanelName);


                    if (viewModelPanelName != null) {
                        // read viewModel.panelName.get()
                        viewModelPanelNameGet = viewModelPanelName.get();
                    }
            }
            if (((dirtyFlags & 0x640L) != 0)) {
                    ObservableField<java.lang.String> viewModelIconName = null;

                    if (viewModel != null) {
                        // read viewModel.iconName
                        viewModelIconName = viewModel.iconName;
                    }
                    updateRegistration(6, viewModelIconName);


                    if (viewModelIconName != null) {
                        // read viewModel.iconName.get()
                        viewModelIconNameGet = viewModelIconName.get();
                    }
            }
            // 0x690 includes the isGroup bit as well as isPanel because the alarm switch
            // visibility depends on both.
            if (((dirtyFlags & 0x690L) != 0)) {
                    ObservableBoolean viewModelIsPanel = null;
                    boolean viewModelIsPanelGet = false;

                    if (viewModel != null) {
                        // read viewModel.isPanel
                        viewModelIsPanel = viewModel.isPanel;
                    }
                    updateRegistration(7, viewModelIsPanel);


                    if (viewModelIsPanel != null) {
                        // read viewModel.isPanel.get()
                        viewModelIsPanelGet = viewModelIsPanel.get();
                    }


                    // read !viewModel.isPanel
                    viewModelIsPanelInv = !viewModelIsPanelGet;
                // Bit 11 means isPanel is true, so isGroup is needed to decide the switch. If only
                // isPanel changed, the 0x710 block above did not read isGroup, and the block after
                // this section reads it instead.
                if((dirtyFlags & 0x690L) != 0) {
                    if(viewModelIsPanelInv) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Feeds only the delete row's count text. Example: groupSize 3 gives
            // format_group_child_count filled with 3; a null model gives 0.
            if (((dirtyFlags & 0x700L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.groupSize
                        viewModelGroupSize = viewModel.groupSize;
                    }
                    updateRegistration(8, viewModelGroupSize);


                    if (viewModelGroupSize != null) {
                        // read viewModel.groupSize.get()
                        viewModelGroupSizeGet = viewModelGroupSize.get();
                    }


                    // read @string/format_group_child_count with viewModel.groupSize
                    formGroupDeleteGroupChildCount = formGroupDelete.getResources().getString(com.ixdavo.base.R.string.format_group_child_count, viewModelGroupSizeGet);
            }
        }
        // a panel still needs viewModel.isGroup to decide the alarm switch visibility
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGroup
                    viewModelIsGroup = viewModel.isGroup;
                }
                // Re-registers slot 4, so the isGroup listener stays attached even when isGroup is
                // read only in this branch.
                updateRegistration(4, viewModelIsGroup);


                if (viewModelIsGroup != null) {
                    // read viewModel.isGroup.get()
                    viewModelIsGroupGet = viewModelIsGroup.get();
                }
            if((dirtyFlags & 0x610L) != 0) {
                if(viewModelIsGroupGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x710L) != 0) {
                if(viewModelIsGroupGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Worked cases: isPanel false hides the switch whatever isGroup is; isPanel true with
        // isGroup false shows it; both true hide it. With a null model, isPanel reads false, so
        // the switch is GONE.
        if ((dirtyFlags & 0x690L) != 0) {

                // read !viewModel.isPanel ? true : viewModel.isGroup
                boolean hideAlarmSwitch = ((viewModelIsPanelInv) ? (true) : (viewModelIsGroupGet));
            if((dirtyFlags & 0x690L) != 0) {
                if(hideAlarmSwitch) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (!viewModel.isPanel || viewModel.isGroup) ? View.GONE : View.VISIBLE
                alarmSwitchVisibility = ((hideAlarmSwitch) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when isGroup was true in this pass (bit 16). groupSize is read fresh here, so
        // the count is right even if the 0x700 block did not run; when the field is null, the
        // earlier value (0 by default) is used.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupSize
                    viewModelGroupSize = viewModel.groupSize;
                }
                updateRegistration(8, viewModelGroupSize);


                // read @string/format_group_child_count with viewModel.groupSize
                formGroupGroupChildCount = formGroup.getResources().getString(com.ixdavo.base.R.string.format_group_child_count, ((viewModelGroupSize != null) ? (viewModelGroupSize.get()) : (viewModelGroupSizeGet)));
        }

        // When isGroup is false, formGroupGroupChildCount stays null and the create_group string
        // is loaded instead.
        if ((dirtyFlags & 0x710L) != 0) {

                // read viewModel.isGroup ? group child count : @string/create_group
                formGroupSubItemText = ((viewModelIsGroupGet) ? (formGroupGroupChildCount) : (formGroup.getResources().getString(com.ixdavo.base.R.string.create_group)));
        }
        // Each view write below is guarded by the mask of the values it uses, so views whose
        // inputs did not change are not rewritten.
        if ((dirtyFlags & 0x690L) != 0) {

            this.alarmSwitch.setVisibility(alarmSwitchVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The alarm row gets panelName on its left and panelZone on its right through
            // FormItemView's static setters.
            FormItemView.setSpecialItemLeftText(this.alarmSwitch, viewModelPanelNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            FormItemView.setSpecialItemRightText(this.alarmSwitch, viewModelPanelZoneGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.formChangeIcon.setVisibility(viewModelIsSupportChangeIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            FormItemView.setSubItemText(this.formChangeIcon, viewModelIconNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.formGroup.setVisibility(viewModelIsSupportGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            FormItemView.setItemText(this.formGroup, viewModelIsGroupGroupDeviceCreateGroup);
            this.formGroupDelete.setVisibility(viewModelIsGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x710L) != 0) {

            FormItemView.setSubItemText(this.formGroup, formGroupSubItemText);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            FormItemView.setSubItemText(this.formGroupDelete, formGroupDeleteGroupChildCount);
        }
        // The child receives the model only when it was replaced or a full refresh ran; changes to
        // fields inside the model reach the child through its own registrations.
        if ((dirtyFlags & 0x600L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, whatever this binding's flags are, so the parent
        // and the child update in the same pass.
        executeBindingsOn(includeRoutine);
    }
    /**
     * Read and written only under synchronized(this). Bits 0 to 8 track observable changes, bit 9
     * a new model and bit 10 a full refresh. The constructor's invalidateAll replaces the all-ones
     * start value with bit 10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.panelZone
        flag 1 (0x2L): viewModel.isSupportGroup
        flag 2 (0x4L): viewModel.isSupportChangeIcon
        flag 3 (0x8L): includeRoutine
        flag 4 (0x10L): viewModel.isGroup
        flag 5 (0x20L): viewModel.panelName
        flag 6 (0x40L): viewModel.iconName
        flag 7 (0x80L): viewModel.isPanel
        flag 8 (0x100L): viewModel.groupSize
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): !viewModel.isPanel ? true : viewModel.isGroup
        flag 12 (0x1000L): !viewModel.isPanel ? true : viewModel.isGroup
        flag 13 (0x2000L): viewModel.isGroup ? @string/group_device : @string/create_group
        flag 14 (0x4000L): viewModel.isGroup ? @string/group_device : @string/create_group
        flag 15 (0x8000L): viewModel.isGroup ? group child count : @string/create_group
        flag 16 (0x10000L): viewModel.isGroup ? group child count : @string/create_group
        flag 17 (0x20000L): viewModel.isSupportChangeIcon ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isSupportChangeIcon ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isGroup ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isGroup ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.isSupportGroup ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.isSupportGroup ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): (!viewModel.isPanel || viewModel.isGroup) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): (!viewModel.isPanel || viewModel.isGroup) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
