/*
 * Connects a PanelSetViewModel to a scrolling settings screen. Four observable ints decide whether
 * four LinearLayout rows are shown: a row is VISIBLE when its value is above -1 and GONE
 * otherwise. Four observable strings fill the matching text views. Field changes reach
 * onFieldChange, which sets one bit per field in mDirtyFlags; setViewModel sets 0x100 and
 * invalidateAll sets 0x200. executeBindings takes a snapshot of the flags and clears them under
 * the object lock, then reads and re-registers only the fields whose bits are set, and writes the
 * results to the views the constructor pulled from the mapBindings array.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityPanelSetBindingImpl extends ActivityPanelSetBinding  {

    /**
     * Null means mapBindings is given no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. view_title_line goes to slot 9 and channel_view to slot 10, and the private
        // constructor casts those two slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_line, 9);
        sViewsWithIds.put(R.id.channel_view, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The text views at slots 2, 4 and 6 receive the external key type, IR distance and backlight
     * text. They are kept in this class because the base constructor is not passed them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityPanelSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 11 covers indices 0 to 10, the highest being channel_view at 10. A
        // smaller count would leave that view out of the array and break the cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPanelSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields tracked locally, which are localFieldId 0 to 7
        // used by updateRegistration and onFieldChange. Slots 10, 5, 1, 3, 7, 8 and 9 fill the
        // base class view fields in its parameter order.
        super(bindingComponent, root, 8
            , (com.ixdavo.same.ui.device.add.view.ChannelParamView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The tags on these views only served mapBindings to find them, so they are cleared once
        // the references are held.
        this.llBacklightBrightness.setTag(null);
        this.llExternalKeyType.setTag(null);
        this.llIrDis.setTag(null);
        this.llRadioPower.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPower.setTag(null);
        // Links this binding to the root view so that a later lookup on the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and it is part of every check mask (0x301 to 0x380 and 0x3ff).
                // This single bit therefore forces all eight read blocks and all eight view
                // writes, so assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.add.vm.PanelSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.PanelSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is flag 8, which is also in every mask. A new view model, or null, therefore
            // refreshes all eight bindings and moves every field listener to the new model's
            // observables.
            mDirtyFlags |= 0x100L;
        }
        // ViewDataBinding is itself observable, so observers of this binding hear that viewModel
        // changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
        // maps to bit 1 << n. For example, slot 4 (backlightBright) sets 0x10 and slot 7
        // (backlightBrightText) sets 0x80. Returning true asks for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRadioPower((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRadioPowerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExternalKeyTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIrDistanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBacklightBright((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelExternalKeyType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIrDistance((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelBacklightBrightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRadioPower(androidx.databinding.ObservableInt ViewModelRadioPower, int fieldId) {
        // Only BR._all is acted on; ObservableInt and ObservableField report that id when set() is
        // called. Any other fieldId returns false and triggers no rebind. The seven handlers below
        // follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadioPowerText(androidx.databinding.ObservableField<java.lang.String> ViewModelRadioPowerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExternalKeyTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelExternalKeyTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIrDistanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelIrDistanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBacklightBright(androidx.databinding.ObservableInt ViewModelBacklightBright, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExternalKeyType(androidx.databinding.ObservableInt ViewModelExternalKeyType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIrDistance(androidx.databinding.ObservableInt ViewModelIrDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBacklightBrightText(androidx.databinding.ObservableField<java.lang.String> ViewModelBacklightBrightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit in mDirtyFlags and leads to another pass, rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: ints stay 0 and strings
        // stay null. So with a null view model every int check is 0 > -1, which is true, and all
        // four rows are VISIBLE with null texts.
        int viewModelRadioPowerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelRadioPower = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExternalKeyTypeText = null;
        java.lang.String viewModelIrDistanceTextGet = null;
        java.lang.String viewModelBacklightBrightTextGet = null;
        java.lang.String viewModelExternalKeyTypeTextGet = null;
        int viewModelIrDistanceViewVISIBLEViewGONE = 0;
        int viewModelBacklightBrightAndroidVisibilityVISIBLEViewGONE = 0;
        int viewModelIrDistance_Get = 0;
        java.lang.String viewModelRadioPowerTextGet = null;
        com.ixdavo.same.ui.device.add.vm.PanelSetViewModel viewModel = mViewModel;
        int viewModelExternalKeyTypeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelBacklightBright = null;
        int viewModelBacklightBright_Get = 0;
        boolean viewModelRadioPowerViewVISIBLEViewGONE_Int0 = false;
        boolean viewModelBacklightBrightAndroidVisibilityVISIBLEViewGONE_Int0 = false;
        boolean viewModelExternalKeyTypeViewVISIBLEViewGONE_Int0 = false;
        boolean viewModelIrDistanceViewVISIBLEViewGONE_Int0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRadioPowerText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBacklightBrightText = null;
        androidx.databinding.ObservableInt viewModelIrDistance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIrDistanceText = null;
        int viewModelRadioPower_Get = 0;
        androidx.databinding.ObservableInt viewModelExternalKeyType = null;
        int viewModelExternalKeyType_Get = 0;

        // 0x3ff covers flags 0 to 9, which are the eight fields, the view model and the full
        // invalidation. Bits 10 to 17 are only ever set on the local copy inside this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is radioPower's own bit 0x1 plus 0x100 for the view model and 0x200 for
            // invalidateAll. Each following block uses its field's bit together with the same
            // 0x300.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.radioPower
                        viewModelRadioPower = viewModel.radioPower;
                    }
                    // Moves slot 0's listener onto the current ObservableInt, so later set() calls
                    // on it arrive in onFieldChange case 0. Passing null detaches the listener
                    // from any previous field.
                    updateRegistration(0, viewModelRadioPower);


                    if (viewModelRadioPower != null) {
                        // read viewModel.radioPower.get()
                        viewModelRadioPower_Get = viewModelRadioPower.get();
                    }


                    // read viewModel.radioPower > -1
                    viewModelRadioPowerViewVISIBLEViewGONE_Int0 = (viewModelRadioPower_Get) > (-1);
                // Records the branch taken as flag 17 (true) or flag 16 (false) on the local
                // dirtyFlags only. For example, radioPower -1 gives -1 > -1, which is false, so
                // 0x10000 is set and llRadioPower becomes GONE; radioPower 0 gives VISIBLE.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelRadioPowerViewVISIBLEViewGONE_Int0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.radioPower > -1 ? View.VISIBLE : View.GONE
                    viewModelRadioPowerViewVISIBLEViewGONE = ((viewModelRadioPowerViewVISIBLEViewGONE_Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 1 follows radioPowerText. A null field or null view model leaves the text null.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.radioPowerText
                        viewModelRadioPowerText = viewModel.radioPowerText;
                    }
                    updateRegistration(1, viewModelRadioPowerText);


                    if (viewModelRadioPowerText != null) {
                        // read viewModel.radioPowerText.get()
                        viewModelRadioPowerTextGet = viewModelRadioPowerText.get();
                    }
            }
            // Slot 2 tracks externalKeyTypeText, which feeds mboundView2.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.externalKeyTypeText
                        viewModelExternalKeyTypeText = viewModel.externalKeyTypeText;
                    }
                    updateRegistration(2, viewModelExternalKeyTypeText);


                    if (viewModelExternalKeyTypeText != null) {
                        // read viewModel.externalKeyTypeText.get()
                        viewModelExternalKeyTypeTextGet = viewModelExternalKeyTypeText.get();
                    }
            }
            // Slot 3 tracks irDistanceText, which feeds mboundView4.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.irDistanceText
                        viewModelIrDistanceText = viewModel.irDistanceText;
                    }
                    updateRegistration(3, viewModelIrDistanceText);


                    if (viewModelIrDistanceText != null) {
                        // read viewModel.irDistanceText.get()
                        viewModelIrDistanceTextGet = viewModelIrDistanceText.get();
                    }
            }
            // Slot 4 tracks backlightBright. For example, a value of 50 passes the > -1 test, sets
            // 0x8000 and makes llBacklightBrightness VISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backlightBright
                        viewModelBacklightBright = viewModel.backlightBright;
                    }
                    updateRegistration(4, viewModelBacklightBright);


                    if (viewModelBacklightBright != null) {
                        // read viewModel.backlightBright.get()
                        viewModelBacklightBright_Get = viewModelBacklightBright.get();
                    }


                    // read viewModel.backlightBright > -1
                    viewModelBacklightBrightAndroidVisibilityVISIBLEViewGONE_Int0 = (viewModelBacklightBright_Get) > (-1);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelBacklightBrightAndroidVisibilityVISIBLEViewGONE_Int0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.backlightBright > -1 ? View.VISIBLE : View.GONE
                    viewModelBacklightBrightAndroidVisibilityVISIBLEViewGONE = ((viewModelBacklightBrightAndroidVisibilityVISIBLEViewGONE_Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 tracks externalKeyType, which decides the visibility of llExternalKeyType
            // through flags 13 and 12.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.externalKeyType
                        viewModelExternalKeyType = viewModel.externalKeyType;
                    }
                    updateRegistration(5, viewModelExternalKeyType);


                    if (viewModelExternalKeyType != null) {
                        // read viewModel.externalKeyType.get()
                        viewModelExternalKeyType_Get = viewModelExternalKeyType.get();
                    }


                    // read viewModel.externalKeyType > -1
                    viewModelExternalKeyTypeViewVISIBLEViewGONE_Int0 = (viewModelExternalKeyType_Get) > (-1);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelExternalKeyTypeViewVISIBLEViewGONE_Int0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.externalKeyType > -1 ? View.VISIBLE : View.GONE
                    viewModelExternalKeyTypeViewVISIBLEViewGONE = ((viewModelExternalKeyTypeViewVISIBLEViewGONE_Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6 tracks irDistance, which decides the visibility of llIrDis through flags 11
            // and 10.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.irDistance
                        viewModelIrDistance = viewModel.irDistance;
                    }
                    updateRegistration(6, viewModelIrDistance);


                    if (viewModelIrDistance != null) {
                        // read viewModel.irDistance.get()
                        viewModelIrDistance_Get = viewModelIrDistance.get();
                    }


                    // read viewModel.irDistance > -1
                    viewModelIrDistanceViewVISIBLEViewGONE_Int0 = (viewModelIrDistance_Get) > (-1);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIrDistanceViewVISIBLEViewGONE_Int0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.irDistance > -1 ? View.VISIBLE : View.GONE
                    viewModelIrDistanceViewVISIBLEViewGONE = ((viewModelIrDistanceViewVISIBLEViewGONE_Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 7 tracks backlightBrightText, which feeds mboundView6.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backlightBrightText
                        viewModelBacklightBrightText = viewModel.backlightBrightText;
                    }
                    updateRegistration(7, viewModelBacklightBrightText);


                    if (viewModelBacklightBrightText != null) {
                        // read viewModel.backlightBrightText.get()
                        viewModelBacklightBrightTextGet = viewModelBacklightBrightText.get();
                    }
            }
        }
        // Each view is written only when its own bit or a view model or invalidation bit is set,
        // using the values computed above. For example, a change to irDistanceText alone (0x8)
        // updates only mboundView4.
        if ((dirtyFlags & 0x310L) != 0) {

            this.llBacklightBrightness.setVisibility(viewModelBacklightBrightAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.llExternalKeyType.setVisibility(viewModelExternalKeyTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.llIrDis.setVisibility(viewModelIrDistanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.llRadioPower.setVisibility(viewModelRadioPowerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExternalKeyTypeTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIrDistanceTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBacklightBrightTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // tvPower shows radioPowerText, while llRadioPower's visibility comes from the
            // separate radioPower int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPower, viewModelRadioPowerTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.radioPower
        flag 1 (0x2L): viewModel.radioPowerText
        flag 2 (0x4L): viewModel.externalKeyTypeText
        flag 3 (0x8L): viewModel.irDistanceText
        flag 4 (0x10L): viewModel.backlightBright
        flag 5 (0x20L): viewModel.externalKeyType
        flag 6 (0x40L): viewModel.irDistance
        flag 7 (0x80L): viewModel.backlightBrightText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.irDistance > -1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.irDistance > -1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.externalKeyType > -1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.externalKeyType > -1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.backlightBright > -1 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.backlightBright > -1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.radioPower > -1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.radioPower > -1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
