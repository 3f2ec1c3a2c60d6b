/*
 * Binds the air-device control layout to an AirViewModel: thirteen observable fields of the view
 * model decide which mode and speed icons are shown and which one is selected. A change to any of
 * those observables, a new view model, or a full invalidation sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the object lock,
 * then re-reads only the affected observables, re-registers their listeners and writes only the
 * affected views. Boolean support flags become VISIBLE or GONE, while the integer mode and speed
 * values are compared with fixed codes to pick the selected icon. The constructor ends with
 * invalidateAll, so the first pass reads every observable.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.viewadapter.view.ViewAdapter;
import com.ixdavo.widget.StateImageView;

/**
 * Holds the concrete binding logic; the view fields and mViewModel it writes are inherited from
 * LayoutDevControlAirBinding, which receives the views through the super call in the private
 * constructor.
 */
public class LayoutDevControlAirBindingImpl extends LayoutDevControlAirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 17 in the array
        // that mapBindings builds; slots 0 to 11 hold the root and the bound views. There are no
        // included layouts, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mode, 12);
        sViewsWithIds.put(R.id.tv_speed, 13);
        sViewsWithIds.put(R.id.view_indicator, 14);
        sViewsWithIds.put(R.id.fl_auto, 15);
        sViewsWithIds.put(R.id.cl_mode, 16);
        sViewsWithIds.put(R.id.cl_speed, 17);
    }

    public LayoutDevControlAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 18-entry array, one entry for each slot 0
        // to 17, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching registration indexes 0 to 12 in
        // executeBindings and onFieldChange. Each cast index must match the slot the view was
        // given, e.g. slot 16 is the HorizontalScrollView with id cl_mode and slot 0 is the
        // MotionLayout root.
        super(bindingComponent, root, 13
            , (HorizontalScrollView) bindings[16]
            , (HorizontalScrollView) bindings[17]
            , (FrameLayout) bindings[15]
            , (StateImageView) bindings[2]
            , (StateImageView) bindings[6]
            , (StateImageView) bindings[7]
            , (StateImageView) bindings[3]
            , (StateImageView) bindings[8]
            , (StateImageView) bindings[9]
            , (StateImageView) bindings[10]
            , (StateImageView) bindings[11]
            , (StateImageView) bindings[4]
            , (StateImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (MotionLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            );
        // Clearing the tags removes the markers data binding used to locate these views while
        // mapping, so later tag use on them starts empty.
        this.ivClod.setTag(null);
        this.ivFullHeater.setTag(null);
        this.ivHeater.setTag(null);
        this.ivHot.setTag(null);
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.ivSpeedAuto.setTag(null);
        this.ivWet.setTag(null);
        this.ivWind.setTag(null);
        this.llAuto.setTag(null);
        this.mlControl.setTag(null);
        // Records this binding on the root so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every observable and registers
        // all 13 listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every mask tested in executeBindings
                // includes 0x4000, so bit 14 alone makes every block run. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable callback after the last pass, means
            // the views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false so the caller can tell the
        // variable was not accepted. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirViewModel ViewModel) {
        // The field is written before the flag is raised so the next executeBindings sees the new
        // model. null is accepted: every observable then reads as null, so every icon ends up GONE
        // and unselected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 (0x2000) is in every mask of executeBindings, so a new model re-reads all 13
            // observables and moves each listener from the old model's fields to the new one's.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that viewModel changed; the following requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so case 3 must stay mModeInt,
        // case 6 mSpeed, and so on. An id outside 0 to 12 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportModeHeater((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSupportModeCold((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportModeWin((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMModeInt((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSupportSpeed2((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSupportModeHot((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMSpeed((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSupportModeFullHeater((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSupportModeAuto((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSupportModeWet((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSupportSpeed3((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSupportSpeed1((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelSupportSpeedAuto((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeHeater(ObservableBoolean ViewModelSupportModeHeater, int fieldId) {
        // Only BR._all, which these observables report when their value is set, marks the field
        // dirty; returning true asks the base class to schedule a rebind. Bit 0 (0x1) feeds the
        // 0x6001 tests for the heater icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeCold(ObservableBoolean ViewModelSupportModeCold, int fieldId) {
        // Same pattern with bit 1 (0x2), which feeds the 0x6002 tests for ivClod's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeWin(ObservableBoolean ViewModelSupportModeWin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMModeInt(ObservableInt ViewModelMModeInt, int fieldId) {
        // Bit 3 (0x8) feeds the 0x6008 tests, which re-evaluate the selection of all seven mode
        // icons at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed2(ObservableBoolean ViewModelSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeHot(ObservableBoolean ViewModelSupportModeHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSpeed(ObservableInt ViewModelMSpeed, int fieldId) {
        // Bit 6 (0x40) feeds the 0x6040 tests, which re-evaluate the selection of all four speed
        // icons at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeFullHeater(ObservableBoolean ViewModelSupportModeFullHeater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeAuto(ObservableBoolean ViewModelSupportModeAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeWet(ObservableBoolean ViewModelSupportModeWet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed3(ObservableBoolean ViewModelSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed1(ObservableBoolean ViewModelSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeedAuto(ObservableBoolean ViewModelSupportSpeedAuto, int fieldId) {
        // Bit 12 (0x1000) is the highest observable bit; bits 13 and 14 belong to the view model
        // and to invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so every block in this pass reads the same model reference.
        AirViewModel viewModel = mViewModel;
        // Every block below reassigns the values it uses, and views are written only under the
        // same masks. A null model or observable therefore ends up as false, 0 and GONE, never as
        // these initial zeros.
        ObservableBoolean viewModelSupportModeHeater = null;
        boolean viewModelSupportModeHeaterGet = false;
        int viewModelSupportModeHeaterVisibility = 0;
        ObservableBoolean viewModelSupportModeCold = null;
        boolean viewModelSupportModeColdGet = false;
        int viewModelSupportModeColdVisibility = 0;
        ObservableBoolean viewModelSupportModeWin = null;
        boolean viewModelSupportModeWinGet = false;
        int viewModelSupportModeWinVisibility = 0;
        ObservableInt viewModelMModeInt = null;
        int viewModelMModeIntGet = 0;
        boolean viewModelMModeIntAuto = false;
        boolean viewModelMModeIntHot = false;
        boolean viewModelMModeIntWet = false;
        boolean viewModelMModeIntFullHeater = false;
        boolean viewModelMModeIntCold = false;
        boolean viewModelMModeIntWind = false;
        boolean viewModelMModeIntHeater = false;
        ObservableBoolean viewModelSupportSpeed2 = null;
        boolean viewModelSupportSpeed2Get = false;
        int viewModelSupportSpeed2Visibility = 0;
        ObservableBoolean viewModelSupportModeHot = null;
        boolean viewModelSupportModeHotGet = false;
        int viewModelSupportModeHotVisibility = 0;
        ObservableInt viewModelMSpeed = null;
        int viewModelMSpeedGet = 0;
        boolean viewModelMSpeedSpeed3 = false;
        boolean viewModelMSpeedAuto = false;
        boolean viewModelMSpeedSpeed1 = false;
        boolean viewModelMSpeedSpeed2 = false;
        ObservableBoolean viewModelSupportModeFullHeater = null;
        boolean viewModelSupportModeFullHeaterGet = false;
        int viewModelSupportModeFullHeaterVisibility = 0;
        ObservableBoolean viewModelSupportModeAuto = null;
        boolean viewModelSupportModeAutoGet = false;
        int viewModelSupportModeAutoVisibility = 0;
        ObservableBoolean viewModelSupportModeWet = null;
        boolean viewModelSupportModeWetGet = false;
        int viewModelSupportModeWetVisibility = 0;
        ObservableBoolean viewModelSupportSpeed3 = null;
        boolean viewModelSupportSpeed3Get = false;
        int viewModelSupportSpeed3Visibility = 0;
        ObservableBoolean viewModelSupportSpeed1 = null;
        boolean viewModelSupportSpeed1Get = false;
        int viewModelSupportSpeed1Visibility = 0;
        ObservableBoolean viewModelSupportSpeedAuto = null;
        boolean viewModelSupportSpeedAutoGet = false;
        int viewModelSupportSpeedAutoVisibility = 0;

        // 0x7fff covers bits 0 to 14; when none is set, nothing is read and the view writes below
        // are all skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 means bit 0 (this observable), bit 13 (new model) or bit 14 (invalidate all).
            // Example: if only supportModeCold changed, dirtyFlags is 0x2, this test fails and the
            // heater icon is left untouched.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportModeHeater
                        viewModelSupportModeHeater = viewModel.supportModeHeater;
                    }
                    // Registers a listener on the current observable at index 0, replacing any
                    // earlier registration there; with a null model this drops the old listener
                    // and registers nothing.
                    updateRegistration(0, viewModelSupportModeHeater);


                    if (viewModelSupportModeHeater != null) {
                        // read viewModel.supportModeHeater.get()
                        viewModelSupportModeHeaterGet = viewModelSupportModeHeater.get();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelSupportModeHeaterGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read viewModel.supportModeHeater.get() ? VISIBLE : GONE
                    viewModelSupportModeHeaterVisibility = ((viewModelSupportModeHeaterGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportModeCold
                        viewModelSupportModeCold = viewModel.supportModeCold;
                    }
                    updateRegistration(1, viewModelSupportModeCold);


                    if (viewModelSupportModeCold != null) {
                        // read viewModel.supportModeCold.get()
                        viewModelSupportModeColdGet = viewModelSupportModeCold.get();
                    }
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelSupportModeColdGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewModel.supportModeCold.get() ? VISIBLE : GONE
                    viewModelSupportModeColdVisibility = ((viewModelSupportModeColdGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportModeWin
                        viewModelSupportModeWin = viewModel.supportModeWin;
                    }
                    updateRegistration(2, viewModelSupportModeWin);


                    if(viewModelSupportModeWin != null) {
                            // read viewModel.supportModeWin.get()
                            viewModelSupportModeWinGet = viewModelSupportModeWin.get();
                    }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelSupportModeWinGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.supportModeWin.get() ? VISIBLE : GONE
                    viewModelSupportModeWinVisibility = ((viewModelSupportModeWinGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mode is a single integer, so this block turns one value into a flag per icon and at
            // most one flag is true. Example: mModeInt 7 sets only viewModelMModeIntWind, so only
            // ivWind is selected; a value matching none of 1, 3, 4, 7, 8, 9 or 11, such as the 0
            // used for a null model, selects nothing.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mModeInt
                        viewModelMModeInt = viewModel.mModeInt;
                    }
                    // Index 3 must match case 3 in onFieldChange, which maps changes of this
                    // ObservableInt to bit 3.
                    updateRegistration(3, viewModelMModeInt);


                    if(viewModelMModeInt != null) {
                            // read viewModel.mModeInt.get()
                            viewModelMModeIntGet = viewModelMModeInt.get();
                    }

                    // read viewModel.mModeInt.get() == 1
                    viewModelMModeIntAuto = (viewModelMModeIntGet == 1);
                    // read viewModel.mModeInt.get() == 4
                    viewModelMModeIntHot = (viewModelMModeIntGet == 4);
                    // read viewModel.mModeInt.get() == 8
                    viewModelMModeIntWet = (viewModelMModeIntGet == 8);
                    // read viewModel.mModeInt.get() == 11
                    viewModelMModeIntFullHeater = (viewModelMModeIntGet == 11);
                    // read viewModel.mModeInt.get() == 3
                    viewModelMModeIntCold = (viewModelMModeIntGet == 3);
                    // read viewModel.mModeInt.get() == 7
                    viewModelMModeIntWind = (viewModelMModeIntGet == 7);
                    // read viewModel.mModeInt.get() == 9
                    viewModelMModeIntHeater = (viewModelMModeIntGet == 9);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportSpeed2
                        viewModelSupportSpeed2 = viewModel.supportSpeed2;
                    }
                    updateRegistration(4, viewModelSupportSpeed2);


                    if(viewModelSupportSpeed2 != null) {
                            // read viewModel.supportSpeed2.get()
                            viewModelSupportSpeed2Get = viewModelSupportSpeed2.get();
                    }
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelSupportSpeed2Get) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.supportSpeed2.get() ? VISIBLE : GONE
                    viewModelSupportSpeed2Visibility = ((viewModelSupportSpeed2Get) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportModeHot
                        viewModelSupportModeHot = viewModel.supportModeHot;
                    }
                    updateRegistration(5, viewModelSupportModeHot);


                    if(viewModelSupportModeHot != null) {
                            // read viewModel.supportModeHot.get()
                            viewModelSupportModeHotGet = viewModelSupportModeHot.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelSupportModeHotGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.supportModeHot.get() ? VISIBLE : GONE
                    viewModelSupportModeHotVisibility = ((viewModelSupportModeHotGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Speed codes: 1, 2 and 3 select ivSpeed1 to ivSpeed3 and 5 selects ivSpeedAuto; 4 or
            // any other value leaves all four unselected.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSpeed
                        viewModelMSpeed = viewModel.mSpeed;
                    }
                    updateRegistration(6, viewModelMSpeed);


                    if(viewModelMSpeed != null) {
                            // read viewModel.mSpeed.get()
                            viewModelMSpeedGet = viewModelMSpeed.get();
                    }

                    // read viewModel.mSpeed.get() == 3
                    viewModelMSpeedSpeed3 = (viewModelMSpeedGet == 3);
                    // read viewModel.mSpeed.get() == 5
                    viewModelMSpeedAuto = (viewModelMSpeedGet == 5);
                    // read viewModel.mSpeed.get() == 1
                    viewModelMSpeedSpeed1 = (viewModelMSpeedGet == 1);
                    // read viewModel.mSpeed.get() == 2
                    viewModelMSpeedSpeed2 = (viewModelMSpeedGet == 2);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportModeFullHeater
                        viewModelSupportModeFullHeater = viewModel.supportModeFullHeater;
                    }
                    updateRegistration(7, viewModelSupportModeFullHeater);


                    if(viewModelSupportModeFullHeater != null) {
                            // read viewModel.supportModeFullHeater.get()
                            viewModelSupportModeFullHeaterGet = viewModelSupportModeFullHeater.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelSupportModeFullHeaterGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read viewModel.supportModeFullHeater.get() ? VISIBLE : GONE
                    viewModelSupportModeFullHeaterVisibility = ((viewModelSupportModeFullHeaterGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportModeAuto
                        viewModelSupportModeAuto = viewModel.supportModeAuto;
                    }
                    updateRegistration(8, viewModelSupportModeAuto);


                    if(viewModelSupportModeAuto != null) {
                            // read viewModel.supportModeAuto.get()
                            viewModelSupportModeAutoGet = viewModelSupportModeAuto.get();
                    }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelSupportModeAutoGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read viewModel.supportModeAuto.get() ? VISIBLE : GONE
                    viewModelSupportModeAutoVisibility = ((viewModelSupportModeAutoGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportModeWet
                        viewModelSupportModeWet = viewModel.supportModeWet;
                    }
                    updateRegistration(9, viewModelSupportModeWet);


                    if(viewModelSupportModeWet != null) {
                            // read viewModel.supportModeWet.get()
                            viewModelSupportModeWetGet = viewModelSupportModeWet.get();
                    }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelSupportModeWetGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.supportModeWet.get() ? VISIBLE : GONE
                    viewModelSupportModeWetVisibility = ((viewModelSupportModeWetGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportSpeed3
                        viewModelSupportSpeed3 = viewModel.supportSpeed3;
                    }
                    updateRegistration(10, viewModelSupportSpeed3);


                    if(viewModelSupportSpeed3 != null) {
                            // read viewModel.supportSpeed3.get()
                            viewModelSupportSpeed3Get = viewModelSupportSpeed3.get();
                    }
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelSupportSpeed3Get) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.supportSpeed3.get() ? VISIBLE : GONE
                    viewModelSupportSpeed3Visibility = ((viewModelSupportSpeed3Get) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportSpeed1
                        viewModelSupportSpeed1 = viewModel.supportSpeed1;
                    }
                    updateRegistration(11, viewModelSupportSpeed1);


                    if(viewModelSupportSpeed1 != null) {
                            // read viewModel.supportSpeed1.get()
                            viewModelSupportSpeed1Get = viewModelSupportSpeed1.get();
                    }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelSupportSpeed1Get) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.supportSpeed1.get() ? VISIBLE : GONE
                    viewModelSupportSpeed1Visibility = ((viewModelSupportSpeed1Get) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x7000 is bit 12 plus bits 13 and 14, following the same pattern as the other masks.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportSpeedAuto
                        viewModelSupportSpeedAuto = viewModel.supportSpeedAuto;
                    }
                    updateRegistration(12, viewModelSupportSpeedAuto);


                    if(viewModelSupportSpeedAuto != null) {
                            // read viewModel.supportSpeedAuto.get()
                            viewModelSupportSpeedAutoGet = viewModelSupportSpeedAuto.get();
                    }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelSupportSpeedAutoGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read viewModel.supportSpeedAuto.get() ? VISIBLE : GONE
                    viewModelSupportSpeedAutoVisibility = ((viewModelSupportSpeedAutoGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // From here on each view is written only when its mask matches, so an observable that did
        // not change costs no view call.
        if ((dirtyFlags & 0x6002L) != 0) {
            // ivClod's visibility follows supportModeCold, while its selection follows mModeInt ==
            // 3; the two depend on different observables and are written under different masks.
            this.ivClod.setVisibility(viewModelSupportModeColdVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // All seven mode icons are refreshed together because a new mode value can deselect
            // one icon and select another; each receives its own flag through
            // ViewAdapter.isSelect.
            ViewAdapter.isSelect(this.ivClod, viewModelMModeIntCold);
            ViewAdapter.isSelect(this.ivFullHeater, viewModelMModeIntFullHeater);
            ViewAdapter.isSelect(this.ivHeater, viewModelMModeIntHeater);
            ViewAdapter.isSelect(this.ivHot, viewModelMModeIntHot);
            ViewAdapter.isSelect(this.ivWet, viewModelMModeIntWet);
            ViewAdapter.isSelect(this.ivWind, viewModelMModeIntWind);
            // llAuto is a LinearLayout, not a StateImageView; it gets the mode 1 flag here and its
            // visibility from supportModeAuto further down.
            ViewAdapter.isSelect(this.llAuto, viewModelMModeIntAuto);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.ivFullHeater.setVisibility(viewModelSupportModeFullHeaterVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.ivHeater.setVisibility(viewModelSupportModeHeaterVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.ivHot.setVisibility(viewModelSupportModeHotVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.ivSpeed1.setVisibility(viewModelSupportSpeed1Visibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Same idea for speed: all four speed icons get their flags together, so exactly the
            // one matching mSpeed, or none, ends up selected.
            ViewAdapter.isSelect(this.ivSpeed1, viewModelMSpeedSpeed1);
            ViewAdapter.isSelect(this.ivSpeed2, viewModelMSpeedSpeed2);
            ViewAdapter.isSelect(this.ivSpeed3, viewModelMSpeedSpeed3);
            ViewAdapter.isSelect(this.ivSpeedAuto, viewModelMSpeedAuto);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.ivSpeed2.setVisibility(viewModelSupportSpeed2Visibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.ivSpeed3.setVisibility(viewModelSupportSpeed3Visibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // ivSpeedAuto's visibility follows supportSpeedAuto (bit 12), which is separate from
            // supportModeAuto, the flag that drives llAuto.
            this.ivSpeedAuto.setVisibility(viewModelSupportSpeedAutoVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.ivWet.setVisibility(viewModelSupportModeWetVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.ivWind.setVisibility(viewModelSupportModeWinVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Last of the per-mask writes; a pass that set only bit 13 or 14 reaches every one of
            // them, since every mask includes both bits.
            this.llAuto.setVisibility(viewModelSupportModeAutoVisibility);
        }
    }
    // bits 0-12: observable fields of the view model, bit 13: the view model, bit 14: everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
