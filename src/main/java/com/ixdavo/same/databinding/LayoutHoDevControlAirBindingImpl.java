/*
 * Keeps the views of a device control panel in step with an AirViewModel: three temperature
 * labels, a TempProgressBar's range and progress, the selection and visibility of mode and speed
 * buttons, and whether the add and reduce buttons are enabled. Setting the model or changing one
 * of its twenty observables sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of those bits, re-reads only the observables they cover, moves its listeners
 * onto them and pushes the values into the views. mDirtyFlags is shared between these paths and is
 * read and written only under synchronized(this). The constructor ends with invalidateAll, so the
 * first pass writes every view even before any model is set.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Concrete binding for the layout. The superclass receives the view references and the mViewModel
 * field. This class adds the bookkeeping that decides which views each pass must touch.
 */
public class LayoutHoDevControlAirBindingImpl extends LayoutHoDevControlAirBinding  {
    
    /**
     * Null because the layout includes no child layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id and carry no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots (18 to 23) follow the 18 expression-bound views in slots 0 to 17, which is
        // why the constructor asks mapBindings for 24 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ml_control, 18);
        sViewsWithIds.put(R.id.tv_mode, 19);
        sViewsWithIds.put(R.id.tv_speed, 20);
        sViewsWithIds.put(R.id.view_indicator, 21);
        sViewsWithIds.put(R.id.cl_mode, 22);
        sViewsWithIds.put(R.id.cl_speed, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Entry point used when the layout is inflated. mapBindings walks the view tree under root and
     * fills a 24-slot array: tagged views go to their tag index, and the ids listed in
     * sViewsWithIds go to the slots given above.
     */
    public LayoutHoDevControlAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the mapped array can be passed on as a constructor argument, which the
        // superclass call must receive before anything else runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands it to the superclass in the order its constructor
     * declares. Changing a slot index or an argument position would give a view the wrong field or
     * throw ClassCastException. The 20 is the number of local observable ids, matching cases 0 to
     * 19 in onFieldChange.
     */
    private LayoutHoDevControlAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[11]
            , (com.ixdavo.widget.StateImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[13]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[14]
            , (com.ixdavo.widget.StateImageView) bindings[15]
            , (com.ixdavo.widget.StateImageView) bindings[16]
            , (com.ixdavo.widget.StateImageView) bindings[17]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.widget.StateImageView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[18]
            , (com.ixdavo.same.ui.device.air.view.TempProgressBar) bindings[1]
            , (com.ixdavo.same.widget.TextViewWidthUnit) bindings[6]
            , (com.ixdavo.same.widget.TextViewWidthUnit) bindings[5]
            , (com.ixdavo.same.widget.TextViewWidthUnit) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
        );
        // Clears the tags that mapBindings used to locate bound views, which leaves each view's
        // tag free for other use. Views found only by id (slots 18 to 23) were located without
        // such tags, so they are not cleared here.
        this.ivAdd.setTag(null);
        this.ivClod.setTag(null);
        this.ivFullHeater.setTag(null);
        this.ivHeater.setTag(null);
        this.ivHot.setTag(null);
        this.ivModeAuto.setTag(null);
        this.ivReduce.setTag(null);
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.ivSpeedAuto.setTag(null);
        this.ivWet.setTag(null);
        this.ivWind.setTag(null);
        // The root LinearLayout in slot 0 is not passed to the superclass, so this class keeps its
        // own reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempProgress.setTag(null);
        this.tvMaxTemp.setTag(null);
        this.tvMiddleTemp.setTag(null);
        this.tvMinTemp.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks every view dirty, so the first executeBindings pass writes defaults (empty text,
        // GONE buttons, no selection) even while mViewModel is still null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 21 (0x200000) alone. This
     * loses nothing, because every read block and apply block in executeBindings includes 0x200000
     * in its mask, so a full pass runs. The assignment also replaces the all-ones value the field
     * starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules a pass instead of binding at once, so several invalidations before the next
        // frame collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * The layout has no child bindings, so this binding has pending work exactly when any bit of
     * mDirtyFlags is set.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locked so that the check sees a value consistent with concurrent writes from
        // onFieldChange or setViewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only BR ids. It returns true only for BR.viewModel,
     * and false tells the caller that this layout has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if a non-null value of another type is passed for
            // BR.viewModel.
            setViewModel((com.ixdavo.same.ui.device.air.vm.AirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 20 (0x100000). Like bit 21, that bit is in every block mask,
     * so the next pass re-reads every observable from the new model and moves each listener off
     * the old one. Passing the same model again still causes a full rebind. Passing null makes
     * each observable read null, which drops the listeners and resets the views to their defaults.
     */
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.air.vm.AirViewModel ViewModel) {
        // Written before the flag is set, so the pass that the flag triggers sees the new model
        // when it copies mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners on this binding that the viewModel variable changed. This is separate
        // from the view update, which comes from requestRebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called through the listener that updateRegistration attached for localFieldId, which is the
     * first argument that executeBindings passed to updateRegistration for that observable. Each
     * case routes to a handler that sets one dirty bit. A true result tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on executeBindings registering exactly these observable types under these
        // ids. Registering a different type under an id would fail here with ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRealMinTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportMinTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMModeInt((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMRealMiddleTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMTempProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSupportModeHeater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSupportMaxTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelSupportModeCold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSupportModeWin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelMRealMaxTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSupportModeHot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelMSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelSupportModeFullHeater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelSupportModeAuto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelSupportModeWet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelSupportSpeedAuto((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 19 is not one this binding registered, so it is ignored and triggers
        // no rebind.
        return false;
    }
    /**
     * Reacts only to BR._all, which the observable types used here report when their value is set.
     * Bit 0 (0x1) makes the next pass re-read mRealMinTemp and write it to tvMinTemp. Any other
     * fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeViewModelMRealMinTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2): the next pass re-reads supportMinTemp and applies it as the minimum of
     * tempProgress.
     */
    private boolean onChangeViewModelSupportMinTemp(androidx.databinding.ObservableInt ViewModelSupportMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4): the next pass re-reads isOpen and sets whether ivAdd and ivReduce are enabled.
     */
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8): the next pass re-reads mModeInt and recomputes which of the seven mode buttons
     * is selected.
     */
    private boolean onChangeViewModelMModeInt(androidx.databinding.ObservableInt ViewModelMModeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10): the next pass recomputes whether ivSpeed2 is shown.
     */
    private boolean onChangeViewModelSupportSpeed2(androidx.databinding.ObservableBoolean ViewModelSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20): the next pass rewrites tvMiddleTemp from mRealMiddleTemp.
     */
    private boolean onChangeViewModelMRealMiddleTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealMiddleTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40): the next pass recomputes whether ivSpeed3 is shown.
     */
    private boolean onChangeViewModelSupportSpeed3(androidx.databinding.ObservableBoolean ViewModelSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80): the next pass sets the progress of tempProgress from mTempProgress.
     */
    private boolean onChangeViewModelMTempProgress(androidx.databinding.ObservableInt ViewModelMTempProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100): the next pass recomputes whether ivHeater is shown.
     */
    private boolean onChangeViewModelSupportModeHeater(androidx.databinding.ObservableBoolean ViewModelSupportModeHeater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200): the next pass applies supportMaxTemp as the maximum of tempProgress.
     */
    private boolean onChangeViewModelSupportMaxTemp(androidx.databinding.ObservableInt ViewModelSupportMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400): the next pass recomputes whether ivClod is shown.
     */
    private boolean onChangeViewModelSupportModeCold(androidx.databinding.ObservableBoolean ViewModelSupportModeCold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800): the next pass recomputes whether ivWind is shown.
     */
    private boolean onChangeViewModelSupportModeWin(androidx.databinding.ObservableBoolean ViewModelSupportModeWin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000): the next pass rewrites tvMaxTemp from mRealMaxTemp.
     */
    private boolean onChangeViewModelMRealMaxTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000): the next pass recomputes whether ivHot is shown.
     */
    private boolean onChangeViewModelSupportModeHot(androidx.databinding.ObservableBoolean ViewModelSupportModeHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000): the next pass re-reads mSpeed and recomputes which of the four speed
     * buttons is selected.
     */
    private boolean onChangeViewModelMSpeed(androidx.databinding.ObservableInt ViewModelMSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000): the next pass recomputes whether ivFullHeater is shown.
     */
    private boolean onChangeViewModelSupportModeFullHeater(androidx.databinding.ObservableBoolean ViewModelSupportModeFullHeater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000): the next pass recomputes whether ivModeAuto is shown.
     */
    private boolean onChangeViewModelSupportModeAuto(androidx.databinding.ObservableBoolean ViewModelSupportModeAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000): the next pass recomputes whether ivWet is shown.
     */
    private boolean onChangeViewModelSupportModeWet(androidx.databinding.ObservableBoolean ViewModelSupportModeWet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000): the next pass recomputes whether ivSpeed1 is shown.
     */
    private boolean onChangeViewModelSupportSpeed1(androidx.databinding.ObservableBoolean ViewModelSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000): the next pass recomputes whether ivSpeedAuto is shown. This is the highest
     * bit a handler sets; bits 20 and 21 come only from setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelSupportSpeedAuto(androidx.databinding.ObservableBoolean ViewModelSupportSpeedAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each read block whose mask meets the snapshot fetches its
     * observable, registers for its changes and computes values into locals. Then each apply block
     * with the same mask writes those locals into views. For example, if mSpeed alone changed to
     * 2, the snapshot is 0x4000. Only the 0x304000 blocks run, so ivSpeed2 becomes selected and
     * ivSpeed1, ivSpeed3 and ivSpeedAuto are deselected, and no other view is touched.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is taken and mFlags cleared in one locked step. A change that arrives
        // during this pass therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call in the middle of the pass cannot mix
        // fields from two models. That call's bit 20 brings on a later full pass.
        com.ixdavo.same.ui.device.air.vm.AirViewModel viewModel = mViewModel;
        // These initial values are what the views receive when the model or one of its observables
        // is null: null text, 0 for the progress bar's min, max and progress, false for selection
        // and enablement, and GONE for visibility.
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealMinTemp = null;
        java.lang.String viewModelMRealMinTempGet = null;
        androidx.databinding.ObservableInt viewModelSupportMinTemp = null;
        int viewModelSupportMinTempGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        boolean viewModelIsOpenGet = false;
        androidx.databinding.ObservableInt viewModelMModeInt = null;
        int viewModelMModeIntGet = 0;
        boolean viewModelMModeIntModeAuto = false;
        boolean viewModelMModeIntModeCold = false;
        boolean viewModelMModeIntModeHot = false;
        boolean viewModelMModeIntModeWind = false;
        boolean viewModelMModeIntModeWet = false;
        boolean viewModelMModeIntModeHeater = false;
        boolean viewModelMModeIntModeFullHeater = false;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed2 = null;
        boolean viewModelSupportSpeed2Get = false;
        int viewModelSupportSpeed2GetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealMiddleTemp = null;
        java.lang.String viewModelMRealMiddleTempGet = null;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed3 = null;
        boolean viewModelSupportSpeed3Get = false;
        int viewModelSupportSpeed3GetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelMTempProgress = null;
        int viewModelMTempProgressGet = 0;
        androidx.databinding.ObservableBoolean viewModelSupportModeHeater = null;
        boolean viewModelSupportModeHeaterGet = false;
        int viewModelSupportModeHeaterGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelSupportMaxTemp = null;
        int viewModelSupportMaxTempGet = 0;
        androidx.databinding.ObservableBoolean viewModelSupportModeCold = null;
        boolean viewModelSupportModeColdGet = false;
        int viewModelSupportModeColdGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportModeWin = null;
        boolean viewModelSupportModeWinGet = false;
        int viewModelSupportModeWinGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealMaxTemp = null;
        java.lang.String viewModelMRealMaxTempGet = null;
        androidx.databinding.ObservableBoolean viewModelSupportModeHot = null;
        boolean viewModelSupportModeHotGet = false;
        int viewModelSupportModeHotGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelMSpeed = null;
        int viewModelMSpeedGet = 0;
        boolean viewModelMSpeedSpeed1 = false;
        boolean viewModelMSpeedSpeed2 = false;
        boolean viewModelMSpeedSpeed3 = false;
        boolean viewModelMSpeedSpeedAuto = false;
        androidx.databinding.ObservableBoolean viewModelSupportModeFullHeater = null;
        boolean viewModelSupportModeFullHeaterGet = false;
        int viewModelSupportModeFullHeaterGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportModeAuto = null;
        boolean viewModelSupportModeAutoGet = false;
        int viewModelSupportModeAutoGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportModeWet = null;
        boolean viewModelSupportModeWetGet = false;
        int viewModelSupportModeWetGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportSpeed1 = null;
        boolean viewModelSupportSpeed1Get = false;
        int viewModelSupportSpeed1GetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportSpeedAuto = null;
        boolean viewModelSupportSpeedAutoGet = false;
        int viewModelSupportSpeedAutoGetViewVISIBLEViewGONE = 0;

        // 0x3fffff covers bits 0 to 21, every bit this class defines, so with an empty snapshot
        // all of the read work is skipped.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each read mask is the observable's own bit plus 0x300000 (bits 20 and 21). A new
            // model or invalidateAll therefore refreshes every block, while a single observable's
            // change refreshes only its own.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mRealMinTemp
                        viewModelMRealMinTemp = viewModel.mRealMinTemp;
                    }
                    // Must run before the value is read. It moves the listener for id 0 onto the
                    // current observable, dropping it from any observable previously held under
                    // that id, and with null it only drops it. Skipping it would leave the text
                    // stuck on a replaced observable.
                    updateRegistration(0, viewModelMRealMinTemp);


                    // A null observable leaves the text null, which setText shows as empty.
                    if (viewModelMRealMinTemp != null) {
                        // read ViewModel.mRealMinTemp.get()
                        viewModelMRealMinTempGet = viewModelMRealMinTemp.get();
                    }
            }
            // Refreshes the slider minimum, and an absent observable yields 0.
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportMinTemp
                        viewModelSupportMinTemp = viewModel.supportMinTemp;
                    }
                    updateRegistration(1, viewModelSupportMinTemp);


                    if (viewModelSupportMinTemp != null) {
                        // read ViewModel.supportMinTemp.get()
                        viewModelSupportMinTempGet = viewModelSupportMinTemp.get();
                    }
            }
            // isOpen feeds both ivAdd and ivReduce, so a single bit drives two views.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    updateRegistration(2, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read ViewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }
            }
            // The mode is compared once per pass with seven fixed values, and each comparison
            // feeds one button's selected state.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mModeInt
                        viewModelMModeInt = viewModel.mModeInt;
                    }
                    updateRegistration(3, viewModelMModeInt);


                    if (viewModelMModeInt != null) {
                        // read ViewModel.mModeInt.get()
                        viewModelMModeIntGet = viewModelMModeInt.get();
                    }
                    // mode values selecting each mode button
                    viewModelMModeIntModeAuto = (viewModelMModeIntGet) == (1);
                    // At most one of these is true, since each compares the same value with a
                    // different constant. For example, with mModeInt at 3 only ModeCold is true,
                    // so ivClod is selected. A value such as 2, or 0 from a null observable,
                    // leaves every mode button deselected.
                    viewModelMModeIntModeWet = (viewModelMModeIntGet) == (8);
                    viewModelMModeIntModeFullHeater = (viewModelMModeIntGet) == (11);
                    viewModelMModeIntModeCold = (viewModelMModeIntGet) == (3);
                    viewModelMModeIntModeWind = (viewModelMModeIntGet) == (7);
                    viewModelMModeIntModeHot = (viewModelMModeIntGet) == (4);
                    viewModelMModeIntModeHeater = (viewModelMModeIntGet) == (9);
            }
            // Visibility: true gives VISIBLE, while false or a null observable gives GONE, which
            // removes ivSpeed2 from the layout rather than only hiding it.
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportSpeed2
                        viewModelSupportSpeed2 = viewModel.supportSpeed2;
                    }
                    updateRegistration(4, viewModelSupportSpeed2);


                    if (viewModelSupportSpeed2 != null) {
                        // read ViewModel.supportSpeed2.get()
                        viewModelSupportSpeed2Get = viewModelSupportSpeed2.get();
                    }
                if((dirtyFlags & 0x300010L) != 0) {
                    if(viewModelSupportSpeed2Get) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read ViewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
                    viewModelSupportSpeed2GetViewVISIBLEViewGONE = ((viewModelSupportSpeed2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read pattern for the middle label, which is registered under id 5.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mRealMiddleTemp
                        viewModelMRealMiddleTemp = viewModel.mRealMiddleTemp;
                    }
                    updateRegistration(5, viewModelMRealMiddleTemp);


                    if (viewModelMRealMiddleTemp != null) {
                        // read ViewModel.mRealMiddleTemp.get()
                        viewModelMRealMiddleTempGet = viewModelMRealMiddleTemp.get();
                    }
            }
            // Same visible-or-GONE rule, applied to ivSpeed3.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportSpeed3
                        viewModelSupportSpeed3 = viewModel.supportSpeed3;
                    }
                    updateRegistration(6, viewModelSupportSpeed3);


                    if (viewModelSupportSpeed3 != null) {
                        // read ViewModel.supportSpeed3.get()
                        viewModelSupportSpeed3Get = viewModelSupportSpeed3.get();
                    }
                if((dirtyFlags & 0x300040L) != 0) {
                    if(viewModelSupportSpeed3Get) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read ViewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
                    viewModelSupportSpeed3GetViewVISIBLEViewGONE = ((viewModelSupportSpeed3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Progress is read as a plain int with no clamping here. The apply phase passes it to
            // TempProgressBar.setProgress unchanged.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mTempProgress
                        viewModelMTempProgress = viewModel.mTempProgress;
                    }
                    updateRegistration(7, viewModelMTempProgress);


                    if (viewModelMTempProgress != null) {
                        // read ViewModel.mTempProgress.get()
                        viewModelMTempProgressGet = viewModelMTempProgress.get();
                    }
            }
            // Controls ivHeater's visibility. The button's selected state comes from mModeInt, not
            // from this flag.
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportModeHeater
                        viewModelSupportModeHeater = viewModel.supportModeHeater;
                    }
                    updateRegistration(8, viewModelSupportModeHeater);


                    if (viewModelSupportModeHeater != null) {
                        // read ViewModel.supportModeHeater.get()
                        viewModelSupportModeHeaterGet = viewModelSupportModeHeater.get();
                    }
                if((dirtyFlags & 0x300100L) != 0) {
                    if(viewModelSupportModeHeaterGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read ViewModel.supportModeHeater.get() ? View.VISIBLE : View.GONE
                    viewModelSupportModeHeaterGetViewVISIBLEViewGONE = ((viewModelSupportModeHeaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Maximum for tempProgress. A null observable yields 0, the same default as the
            // minimum.
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportMaxTemp
                        viewModelSupportMaxTemp = viewModel.supportMaxTemp;
                    }
                    updateRegistration(9, viewModelSupportMaxTemp);


                    if (viewModelSupportMaxTemp != null) {
                        // read ViewModel.supportMaxTemp.get()
                        viewModelSupportMaxTempGet = viewModelSupportMaxTemp.get();
                    }
            }
            // Drives ivClod's visibility; the mode block decides its selection.
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportModeCold
                        viewModelSupportModeCold = viewModel.supportModeCold;
                    }
                    updateRegistration(10, viewModelSupportModeCold);


                    if (viewModelSupportModeCold != null) {
                        // read ViewModel.supportModeCold.get()
                        viewModelSupportModeColdGet = viewModelSupportModeCold.get();
                    }
                if((dirtyFlags & 0x300400L) != 0) {
                    if(viewModelSupportModeColdGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read ViewModel.supportModeCold.get() ? View.VISIBLE : View.GONE
                    viewModelSupportModeColdGetViewVISIBLEViewGONE = ((viewModelSupportModeColdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives ivWind's visibility; ivWind is selected when mModeInt is 7.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportModeWin
                        viewModelSupportModeWin = viewModel.supportModeWin;
                    }
                    updateRegistration(11, viewModelSupportModeWin);


                    if (viewModelSupportModeWin != null) {
                        // read ViewModel.supportModeWin.get()
                        viewModelSupportModeWinGet = viewModelSupportModeWin.get();
                    }
                if((dirtyFlags & 0x300800L) != 0) {
                    if(viewModelSupportModeWinGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read ViewModel.supportModeWin.get() ? View.VISIBLE : View.GONE
                    viewModelSupportModeWinGetViewVISIBLEViewGONE = ((viewModelSupportModeWinGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read pattern for the max label, which is registered under id 12.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mRealMaxTemp
                        viewModelMRealMaxTemp = viewModel.mRealMaxTemp;
                    }
                    updateRegistration(12, viewModelMRealMaxTemp);


                    if (viewModelMRealMaxTemp != null) {
                        // read ViewModel.mRealMaxTemp.get()
                        viewModelMRealMaxTempGet = viewModelMRealMaxTemp.get();
                    }
            }
            // Drives ivHot's visibility; ivHot is selected when mModeInt is 4.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportModeHot
                        viewModelSupportModeHot = viewModel.supportModeHot;
                    }
                    updateRegistration(13, viewModelSupportModeHot);


                    if (viewModelSupportModeHot != null) {
                        // read ViewModel.supportModeHot.get()
                        viewModelSupportModeHotGet = viewModelSupportModeHot.get();
                    }
                if((dirtyFlags & 0x302000L) != 0) {
                    if(viewModelSupportModeHotGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewModel.supportModeHot.get() ? View.VISIBLE : View.GONE
                    viewModelSupportModeHotGetViewVISIBLEViewGONE = ((viewModelSupportModeHotGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The speed value is compared with 1, 2, 3 and 5, and each result selects one speed
            // button.
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mSpeed
                        viewModelMSpeed = viewModel.mSpeed;
                    }
                    updateRegistration(14, viewModelMSpeed);


                    if (viewModelMSpeed != null) {
                        // read ViewModel.mSpeed.get()
                        viewModelMSpeedGet = viewModelMSpeed.get();
                    }
                    // speed values selecting each speed button
                    viewModelMSpeedSpeed3 = (viewModelMSpeedGet) == (3);
                    // For example, mSpeed 5 selects only ivSpeedAuto. A value of 4, 0 (a null
                    // observable) or anything outside 1, 2, 3 and 5 selects none of the four speed
                    // buttons.
                    viewModelMSpeedSpeedAuto = (viewModelMSpeedGet) == (5);
                    viewModelMSpeedSpeed1 = (viewModelMSpeedGet) == (1);
                    viewModelMSpeedSpeed2 = (viewModelMSpeedGet) == (2);
            }
            // Drives ivFullHeater's visibility; ivFullHeater is selected when mModeInt is 11.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportModeFullHeater
                        viewModelSupportModeFullHeater = viewModel.supportModeFullHeater;
                    }
                    updateRegistration(15, viewModelSupportModeFullHeater);


                    if (viewModelSupportModeFullHeater != null) {
                        // read ViewModel.supportModeFullHeater.get()
                        viewModelSupportModeFullHeaterGet = viewModelSupportModeFullHeater.get();
                    }
                if((dirtyFlags & 0x308000L) != 0) {
                    if(viewModelSupportModeFullHeaterGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read ViewModel.supportModeFullHeater.get() ? View.VISIBLE : View.GONE
                    viewModelSupportModeFullHeaterGetViewVISIBLEViewGONE = ((viewModelSupportModeFullHeaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives ivModeAuto's visibility; ivModeAuto is selected when mModeInt is 1.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportModeAuto
                        viewModelSupportModeAuto = viewModel.supportModeAuto;
                    }
                    updateRegistration(16, viewModelSupportModeAuto);


                    if (viewModelSupportModeAuto != null) {
                        // read ViewModel.supportModeAuto.get()
                        viewModelSupportModeAutoGet = viewModelSupportModeAuto.get();
                    }
                if((dirtyFlags & 0x310000L) != 0) {
                    if(viewModelSupportModeAutoGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ViewModel.supportModeAuto.get() ? View.VISIBLE : View.GONE
                    viewModelSupportModeAutoGetViewVISIBLEViewGONE = ((viewModelSupportModeAutoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives ivWet's visibility; ivWet is selected when mModeInt is 8.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportModeWet
                        viewModelSupportModeWet = viewModel.supportModeWet;
                    }
                    updateRegistration(17, viewModelSupportModeWet);


                    if (viewModelSupportModeWet != null) {
                        // read ViewModel.supportModeWet.get()
                        viewModelSupportModeWetGet = viewModelSupportModeWet.get();
                    }
                if((dirtyFlags & 0x320000L) != 0) {
                    if(viewModelSupportModeWetGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ViewModel.supportModeWet.get() ? View.VISIBLE : View.GONE
                    viewModelSupportModeWetGetViewVISIBLEViewGONE = ((viewModelSupportModeWetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives ivSpeed1's visibility; ivSpeed1 is selected when mSpeed is 1.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportSpeed1
                        viewModelSupportSpeed1 = viewModel.supportSpeed1;
                    }
                    updateRegistration(18, viewModelSupportSpeed1);


                    if (viewModelSupportSpeed1 != null) {
                        // read ViewModel.supportSpeed1.get()
                        viewModelSupportSpeed1Get = viewModelSupportSpeed1.get();
                    }
                if((dirtyFlags & 0x340000L) != 0) {
                    if(viewModelSupportSpeed1Get) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read ViewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
                    viewModelSupportSpeed1GetViewVISIBLEViewGONE = ((viewModelSupportSpeed1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives ivSpeedAuto's visibility, which is the last observable read in the pass.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.supportSpeedAuto
                        viewModelSupportSpeedAuto = viewModel.supportSpeedAuto;
                    }
                    updateRegistration(19, viewModelSupportSpeedAuto);


                    if (viewModelSupportSpeedAuto != null) {
                        // read ViewModel.supportSpeedAuto.get()
                        viewModelSupportSpeedAutoGet = viewModelSupportSpeedAuto.get();
                    }
                if((dirtyFlags & 0x380000L) != 0) {
                    if(viewModelSupportSpeedAutoGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewModel.supportSpeedAuto.get() ? View.VISIBLE : View.GONE
                    viewModelSupportSpeedAutoGetViewVISIBLEViewGONE = ((viewModelSupportSpeedAutoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is written only when
        // the local it depends on was just computed. The apply blocks run in a different order
        // from the read blocks, but each writes only locals that are already final.
        if ((dirtyFlags & 0x300008L) != 0) {

            // Updates the selection of all seven mode buttons together, because a mode change can
            // deselect one button and select another.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivClod, viewModelMModeIntModeCold);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivFullHeater, viewModelMModeIntModeFullHeater);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHeater, viewModelMModeIntModeHeater);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHot, viewModelMModeIntModeHot);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivModeAuto, viewModelMModeIntModeAuto);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWet, viewModelMModeIntModeWet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWind, viewModelMModeIntModeWind);
        }
        // Each visibility write depends only on its own support flag, so these blocks are
        // independent of one another.
        if ((dirtyFlags & 0x300010L) != 0) {

            this.ivSpeed2.setVisibility(viewModelSupportSpeed2GetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.ivSpeed3.setVisibility(viewModelSupportSpeed3GetViewVISIBLEViewGONE);
        }
        // On a full pass the maximum is applied here before the minimum and the progress below. On
        // a partial pass only the changed one is written.
        if ((dirtyFlags & 0x300200L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMax(this.tempProgress, viewModelSupportMaxTempGet);
        }
        // Minimum of the progress bar, taken from supportMinTemp.
        if ((dirtyFlags & 0x300002L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMin(this.tempProgress, viewModelSupportMinTempGet);
        }
        // Writes through TextViewBindingAdapter.setText, which skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxTemp, viewModelMRealMaxTempGet);
        }
        // Middle temperature label, written from mRealMiddleTemp.
        if ((dirtyFlags & 0x300020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleTemp, viewModelMRealMiddleTempGet);
        }
        // Mode button visibility is set here, while selection was set in the mode block above.
        // Both can apply to the same button in one pass.
        if ((dirtyFlags & 0x300100L) != 0) {

            this.ivHeater.setVisibility(viewModelSupportModeHeaterGetViewVISIBLEViewGONE);
        }
        // Visibility of ivFullHeater, from supportModeFullHeater.
        if ((dirtyFlags & 0x308000L) != 0) {

            this.ivFullHeater.setVisibility(viewModelSupportModeFullHeaterGetViewVISIBLEViewGONE);
        }
        // Visibility of ivWind, from supportModeWin.
        if ((dirtyFlags & 0x300800L) != 0) {

            this.ivWind.setVisibility(viewModelSupportModeWinGetViewVISIBLEViewGONE);
        }
        // Both buttons share one enabled state. With a null model or a null isOpen they are passed
        // false.
        if ((dirtyFlags & 0x300004L) != 0) {

            com.ixdavo.widget.StateImageView.setUseEnable(this.ivAdd, viewModelIsOpenGet);
            com.ixdavo.widget.StateImageView.setUseEnable(this.ivReduce, viewModelIsOpenGet);
        }
        // Minimum temperature label, written from mRealMinTemp.
        if ((dirtyFlags & 0x300001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinTemp, viewModelMRealMinTempGet);
        }
        // Progress is written after the range on a full pass, so it is set against the new minimum
        // and maximum.
        if ((dirtyFlags & 0x300080L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setProgress(this.tempProgress, viewModelMTempProgressGet);
        }
        // Visibility of ivClod, from supportModeCold.
        if ((dirtyFlags & 0x300400L) != 0) {

            this.ivClod.setVisibility(viewModelSupportModeColdGetViewVISIBLEViewGONE);
        }
        // Visibility of ivSpeed1, from supportSpeed1.
        if ((dirtyFlags & 0x340000L) != 0) {

            this.ivSpeed1.setVisibility(viewModelSupportSpeed1GetViewVISIBLEViewGONE);
        }
        // All four speed buttons are updated together, so a change from 1 to 3 both clears
        // ivSpeed1 and selects ivSpeed3.
        if ((dirtyFlags & 0x304000L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, viewModelMSpeedSpeed1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, viewModelMSpeedSpeed2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, viewModelMSpeedSpeed3);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeedAuto, viewModelMSpeedSpeedAuto);
        }
        // Visibility of ivModeAuto, from supportModeAuto.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.ivModeAuto.setVisibility(viewModelSupportModeAutoGetViewVISIBLEViewGONE);
        }
        // Visibility of ivHot, from supportModeHot.
        if ((dirtyFlags & 0x302000L) != 0) {

            this.ivHot.setVisibility(viewModelSupportModeHotGetViewVISIBLEViewGONE);
        }
        // Visibility of ivSpeedAuto, from supportSpeedAuto.
        if ((dirtyFlags & 0x380000L) != 0) {

            this.ivSpeedAuto.setVisibility(viewModelSupportSpeedAutoGetViewVISIBLEViewGONE);
        }
        // Last apply block. After it the pass ends; any bits set during the pass wait for the
        // rebind they scheduled.
        if ((dirtyFlags & 0x320000L) != 0) {

            this.ivWet.setVisibility(viewModelSupportModeWetGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRealMinTemp
        flag 1 (0x2L): viewModel.supportMinTemp
        flag 2 (0x4L): viewModel.isOpen
        flag 3 (0x8L): viewModel.mModeInt
        flag 4 (0x10L): viewModel.supportSpeed2
        flag 5 (0x20L): viewModel.mRealMiddleTemp
        flag 6 (0x40L): viewModel.supportSpeed3
        flag 7 (0x80L): viewModel.mTempProgress
        flag 8 (0x100L): viewModel.supportModeHeater
        flag 9 (0x200L): viewModel.supportMaxTemp
        flag 10 (0x400L): viewModel.supportModeCold
        flag 11 (0x800L): viewModel.supportModeWin
        flag 12 (0x1000L): viewModel.mRealMaxTemp
        flag 13 (0x2000L): viewModel.supportModeHot
        flag 14 (0x4000L): viewModel.mSpeed
        flag 15 (0x8000L): viewModel.supportModeFullHeater
        flag 16 (0x10000L): viewModel.supportModeAuto
        flag 17 (0x20000L): viewModel.supportModeWet
        flag 18 (0x40000L): viewModel.supportSpeed1
        flag 19 (0x80000L): viewModel.supportSpeedAuto
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
