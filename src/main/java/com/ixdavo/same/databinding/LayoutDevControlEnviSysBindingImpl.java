/*
 * Keeps a row of StateImageView icons in step with an EnviSysHostViewModel: support flags decide
 * whether each icon is shown, and the view model's mode number, speed number and three booleans
 * decide which icons are marked selected. Change notices from the view model's observable fields
 * arrive in onFieldChange, which sets one bit per field in mDirtyFlags. setViewModel and
 * invalidateAll instead set one of two high bits that force every field to be read again.
 * executeBindings later takes and clears the bits under the object lock, recomputes only the
 * values whose bit or a high bit is set, re-registers listeners on the fields it read, and then
 * writes the results to the views. The dirty word is the only state shared between the listener
 * side and the rebind side, and each access to it is synchronized on this.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Binds the single variable viewModel; every icon update is driven from that object's observable
 * fields, and this class keeps no other model state.
 */
public class LayoutDevControlEnviSysBindingImpl extends LayoutDevControlEnviSysBinding  {

    /**
     * No included layouts need their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 17 to 28 of the bindings array; these views have ids but no
     * bound expressions, so they are only looked up and handed to the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null on purpose so the constructor can pass it straight through to mapBindings.
        sIncludes = null;
        // Slots 0 to 16 are absent from this table; mapBindings fills them from the layout's own
        // tags, and the constructor casts them to the root LinearLayout and sixteen
        // StateImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot here must stay below the array size 29 given to mapBindings, so the highest
        // slot, 28, is the upper limit.
        sViewsWithIds.put(R.id.tv_scene, 17);
        sViewsWithIds.put(R.id.view_line_scene, 18);
        sViewsWithIds.put(R.id.ml_mode_speed, 19);
        sViewsWithIds.put(R.id.tv_mode, 20);
        sViewsWithIds.put(R.id.tv_speed, 21);
        sViewsWithIds.put(R.id.view_indicator, 22);
        sViewsWithIds.put(R.id.view_line_mode, 23);
        sViewsWithIds.put(R.id.cl_mode, 24);
        sViewsWithIds.put(R.id.cl_speed, 25);
        sViewsWithIds.put(R.id.tv_room_title, 26);
        sViewsWithIds.put(R.id.view_line_room, 27);
        sViewsWithIds.put(R.id.rv_room, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: the layout is walked once here, and the filled array goes to the private
     * constructor.
     */
    public LayoutDevControlEnviSysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[29] from the root tree, so slot 28, the room list, is the
        // last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already filled array and casts each slot to the widget class the superclass
     * expects, so a layout edit that changes a view's class must be matched here or the cast
     * fails.
     */
    private LayoutDevControlEnviSysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 18 matches the local field ids 0 to 17 used by updateRegistration and
        // onFieldChange. The argument order must follow the superclass constructor, starting with
        // slots 24 and 25 (cl_mode, cl_speed).
        super(bindingComponent, root, 18
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[11]
            , (com.ixdavo.widget.StateImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[13]
            , (com.ixdavo.widget.StateImageView) bindings[14]
            , (com.ixdavo.widget.StateImageView) bindings[15]
            , (com.ixdavo.widget.StateImageView) bindings[16]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.widget.StateImageView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19]
            , (com.ixdavo.widget.list.RecycleView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            );
        // The layout tags on the sixteen bound icons only serve to locate them during mapBindings;
        // clearing them leaves each view's tag free after binding.
        this.ivClod.setTag(null);
        this.ivFullHeater.setTag(null);
        this.ivHeater.setTag(null);
        this.ivHot.setTag(null);
        this.ivSceneComfort.setTag(null);
        this.ivSceneEco.setTag(null);
        this.ivSceneHome.setTag(null);
        this.ivSceneOut.setTag(null);
        this.ivSceneSmart.setTag(null);
        this.ivSceneStandard.setTag(null);
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.ivSpeedAuto.setTag(null);
        this.ivWet.setTag(null);
        this.ivWind.setTag(null);
        // The root LinearLayout in slot 0 is not passed to the superclass, so it is kept in this
        // class's own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so code holding only the view can get back to the
        // binding.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings never
        // meets an unset view.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the dirty word with bit 19 (0x80000). Every compute and apply mask
     * includes 0xc0000, for example 0x80000 & 0xc0001 is non-zero, so this one bit refreshes every
     * icon.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against onFieldChange and executeBindings running on other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The initial all-ones value makes it true even
     * before the constructor's invalidateAll, and it stays false after a rebind until the next
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits 18 and 19, which mark no single field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; it returns whether the id belongs to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The object is cast without a check, so a different class
        // throws ClassCastException; a null is accepted and gives the all-default state described
        // in executeBindings.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false so the caller can try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the whole view model; the next rebind rereads all eighteen fields from it.
     */
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 (0x40000) appears in every block mask, so all fields are reread from the new
            // model, and updateRegistration moves each listener to the new model's field objects.
            mDirtyFlags |= 0x40000L;
        }
        // Tells anyone observing this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; views change later, not inside this call.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * id passed to updateRegistration in executeBindings, so the switch must follow that
     * numbering: mSpeed is registered as 13, for example.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 13 are cast to ObservableInt and the rest to ObservableBoolean; the bit set
        // for id n is 1 << n, so id 13 sets 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEcoModeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMModeInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSupportEcoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelComfortModeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOfflineModeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSupportComfortMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSupportModeHeater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSupportModeCold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSupportModeWin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSupportModeHot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelSupportOfflineMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelMSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelSupportModeFullHeater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelSupportModeWet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelSupportSpeedAuto((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 17 were never registered, so they report no change.
        return false;
    }
    /**
     * Each handler below follows one pattern: only a notice for BR._all sets its bit and returns
     * true, which asks the base class for a rebind; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelEcoModeBool(androidx.databinding.ObservableBoolean ViewModelEcoModeBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next rebind recompute all six mode selections at once.
     */
    private boolean onChangeViewModelMModeInt(androidx.databinding.ObservableInt ViewModelMModeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls the shared visibility of ivSceneComfort and ivSceneEco.
     */
    private boolean onChangeViewModelSupportEcoMode(androidx.databinding.ObservableBoolean ViewModelSupportEcoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects only ivSpeed2's visibility.
     */
    private boolean onChangeViewModelSupportSpeed2(androidx.databinding.ObservableBoolean ViewModelSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reselects ivSceneSmart and ivSceneStandard together.
     */
    private boolean onChangeViewModelComfortModeBool(androidx.databinding.ObservableBoolean ViewModelComfortModeBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSpeed3(androidx.databinding.ObservableBoolean ViewModelSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reselects ivSceneHome and ivSceneOut together.
     */
    private boolean onChangeViewModelOfflineModeBool(androidx.databinding.ObservableBoolean ViewModelOfflineModeBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportComfortMode(androidx.databinding.ObservableBoolean ViewModelSupportComfortMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeHeater(androidx.databinding.ObservableBoolean ViewModelSupportModeHeater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeCold(androidx.databinding.ObservableBoolean ViewModelSupportModeCold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeWin(androidx.databinding.ObservableBoolean ViewModelSupportModeWin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeHot(androidx.databinding.ObservableBoolean ViewModelSupportModeHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportOfflineMode(androidx.databinding.ObservableBoolean ViewModelSupportOfflineMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 makes the next rebind recompute all four speed selections.
     */
    private boolean onChangeViewModelMSpeed(androidx.databinding.ObservableInt ViewModelMSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeFullHeater(androidx.databinding.ObservableBoolean ViewModelSupportModeFullHeater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportModeWet(androidx.databinding.ObservableBoolean ViewModelSupportModeWet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 shows up in the mask 0xd0000, which is 0xc0000 | 0x10000.
     */
    private boolean onChangeViewModelSupportSpeed1(androidx.databinding.ObservableBoolean ViewModelSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is the highest field bit; with the model bits it gives the mask 0xe0000.
     */
    private boolean onChangeViewModelSupportSpeedAuto(androidx.databinding.ObservableBoolean ViewModelSupportSpeedAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first every dirty value is computed into locals, then only the views
     * whose values were recomputed are written.
     */
    @Override
    protected void executeBindings() {
        // A local snapshot lets the method test bits without holding the lock for the whole pass.
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means a change that arrives during this pass
        // sets a bit in the fresh word and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelGetEcoModeBoolean = false;
        androidx.databinding.ObservableBoolean ViewModelEcoModeBool = null;
        boolean ViewModelNotEcoModeBoolean = false;
        androidx.databinding.ObservableInt ViewModelMModeInt = null;
        int ViewModelMModeIntGet = 0;
        boolean ViewModelIsCold = false;
        boolean ViewModelIsHot = false;
        boolean ViewModelIsWin = false;
        boolean ViewModelIsWet = false;
        boolean ViewModelIsHeater = false;
        boolean ViewModelIsFullHeater = false;
        androidx.databinding.ObservableBoolean ViewModelSupportEcoMode = null;
        boolean ViewModelSupportEcoModeGet = false;
        int ViewModelSupportEcoModeViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportSpeed2 = null;
        boolean ViewModelSupportSpeed2Get = false;
        int ViewModelSupportSpeed2ViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelComfortModeBool = null;
        boolean ViewModelGetComfortModeBoolean = false;
        boolean ViewModelNotComfortModeBoolean = false;
        androidx.databinding.ObservableBoolean ViewModelSupportSpeed3 = null;
        boolean ViewModelSupportSpeed3Get = false;
        int ViewModelSupportSpeed3ViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelOfflineModeBool = null;
        boolean ViewModelGetOfflineModeBoolean = false;
        boolean ViewModelNotOfflineModeBoolean = false;
        androidx.databinding.ObservableBoolean ViewModelSupportComfortMode = null;
        boolean ViewModelSupportComfortModeGet = false;
        int ViewModelSupportComfortModeViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportModeHeater = null;
        boolean ViewModelSupportModeHeaterGet = false;
        int ViewModelSupportModeHeaterViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportModeCold = null;
        boolean ViewModelSupportModeColdGet = false;
        int ViewModelSupportModeColdViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportModeWin = null;
        boolean ViewModelSupportModeWinGet = false;
        int ViewModelSupportModeWinViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportModeHot = null;
        boolean ViewModelSupportModeHotGet = false;
        int ViewModelSupportModeHotViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportOfflineMode = null;
        boolean ViewModelSupportOfflineModeGet = false;
        int ViewModelSupportOfflineModeViewVisibleViewGone = 0;
        androidx.databinding.ObservableInt ViewModelMSpeed = null;
        int ViewModelMSpeedGet = 0;
        boolean ViewModelIsSpeed1 = false;
        boolean ViewModelIsSpeed2 = false;
        boolean ViewModelIsSpeed3 = false;
        boolean ViewModelIsSpeedAuto = false;
        androidx.databinding.ObservableBoolean ViewModelSupportModeFullHeater = null;
        boolean ViewModelSupportModeFullHeaterGet = false;
        int ViewModelSupportModeFullHeaterViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportModeWet = null;
        boolean ViewModelSupportModeWetGet = false;
        int ViewModelSupportModeWetViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportSpeed1 = null;
        boolean ViewModelSupportSpeed1Get = false;
        int ViewModelSupportSpeed1ViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean ViewModelSupportSpeedAuto = null;
        boolean ViewModelSupportSpeedAutoGet = false;
        int ViewModelSupportSpeedAutoViewVisibleViewGone = 0;
        // The model is read once into a local, so the whole pass uses one object even if
        // setViewModel runs at the same time.
        com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel ViewModel = mViewModel;

        // 0xfffff covers bits 0 to 19; if none is set, every apply check below also fails and no
        // view is touched.
        if ((dirtyFlags & 0xfffff) != 0) {


            // Each block mask is 0xc0000 | its own bit, so it runs when its field changed, a new
            // model was set, or invalidateAll ran; 0xc0001 is the mask for ecoModeBool.
            if ((dirtyFlags & 0xc0001) != 0) {

                    // With a null model the observable stays null, and the derived value stays at
                    // its default.
                    if (ViewModel != null) {
                        // read ViewModel.ecoModeBool
                        ViewModelEcoModeBool = ViewModel.ecoModeBool;
                    }
                    // Re-registering on every pass keeps the listener on the current field object;
                    // passing null removes the old listener.
                    updateRegistration(0, ViewModelEcoModeBool);
                    // A null observable leaves the value false, so the negation is true:
                    // ivSceneComfort is selected and ivSceneEco is not.
                    if (ViewModelEcoModeBool != null) {
                        // read ViewModel.ecoModeBool.get()
                        ViewModelGetEcoModeBoolean = ViewModelEcoModeBool.get();
                    }


                    // read !ViewModel.ecoModeBool.get()
                    ViewModelNotEcoModeBoolean = !ViewModelGetEcoModeBoolean;
            }

            // Reads mModeInt once and derives six comparisons from that single value.
            if ((dirtyFlags & 0xc0002) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mModeInt
                        ViewModelMModeInt = ViewModel.mModeInt;
                    }
                    // Registered as id 1, matching case 1 in onFieldChange.
                    updateRegistration(1, ViewModelMModeInt);




                    // At most one comparison below can be true. The value 3 selects only ivClod;
                    // only the values 3, 4, 7, 8, 9 and 11 select an icon, so any other value,
                    // including the 0 from a null model, selects none.
                    if (ViewModelMModeInt != null) {
                        // read ViewModel.mModeInt.get()
                        ViewModelMModeIntGet = ViewModelMModeInt.get();
                    }


                    // read ViewModel.mModeInt.get() == 8
                    ViewModelIsWet = (ViewModelMModeIntGet) == (8);


                    // read ViewModel.mModeInt.get() == 11
                    ViewModelIsFullHeater = (ViewModelMModeIntGet) == (11);


                    // read ViewModel.mModeInt.get() == 3
                    ViewModelIsCold = (ViewModelMModeIntGet) == (3);


                    // read ViewModel.mModeInt.get() == 7
                    ViewModelIsWin = (ViewModelMModeIntGet) == (7);


                    // read ViewModel.mModeInt.get() == 4
                    ViewModelIsHot = (ViewModelMModeIntGet) == (4);


                    // read ViewModel.mModeInt.get() == 9
                    ViewModelIsHeater = (ViewModelMModeIntGet) == (9);
            }

            // Visibility blocks follow this pattern: true gives VISIBLE, false gives GONE, so a
            // hidden icon takes no space, and a null model hides every such icon.
            if ((dirtyFlags & 0xc0004) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportEcoMode
                        ViewModelSupportEcoMode = ViewModel.supportEcoMode;
                    }
                    updateRegistration(2, ViewModelSupportEcoMode);
                    if (ViewModelSupportEcoMode != null) {
                        // read ViewModel.supportEcoMode.get()
                        ViewModelSupportEcoModeGet = ViewModelSupportEcoMode.get();
                    }
                if((dirtyFlags & 0xc0004) != 0) {
                    if(ViewModelSupportEcoModeGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read ViewModel.supportEcoMode.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportEcoModeViewVisibleViewGone = ((ViewModelSupportEcoModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // supportSpeed2 feeds only ivSpeed2's visibility.
            if ((dirtyFlags & 0xc0008) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportSpeed2
                        ViewModelSupportSpeed2 = ViewModel.supportSpeed2;
                    }
                    updateRegistration(3, ViewModelSupportSpeed2);
                    if (ViewModelSupportSpeed2 != null) {
                        // read ViewModel.supportSpeed2.get()
                        ViewModelSupportSpeed2Get = ViewModelSupportSpeed2.get();
                    }
                if((dirtyFlags & 0xc0008) != 0) {
                    if(ViewModelSupportSpeed2Get) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read ViewModel.supportSpeed2.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportSpeed2ViewVisibleViewGone = ((ViewModelSupportSpeed2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Keeps both the value and its negation, so exactly one of ivSceneSmart and
            // ivSceneStandard is selected.
            if ((dirtyFlags & 0xc0010) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.comfortModeBool
                        ViewModelComfortModeBool = ViewModel.comfortModeBool;
                    }
                    updateRegistration(4, ViewModelComfortModeBool);
                    if (ViewModelComfortModeBool != null) {
                        // read ViewModel.comfortModeBool.get()
                        ViewModelGetComfortModeBoolean = ViewModelComfortModeBool.get();
                    }


                    // read !ViewModel.comfortModeBool.get()
                    ViewModelNotComfortModeBoolean = !ViewModelGetComfortModeBoolean;
            }

            // supportSpeed3 feeds only ivSpeed3's visibility.
            if ((dirtyFlags & 0xc0020) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportSpeed3
                        ViewModelSupportSpeed3 = ViewModel.supportSpeed3;
                    }
                    updateRegistration(5, ViewModelSupportSpeed3);
                    if (ViewModelSupportSpeed3 != null) {
                        // read ViewModel.supportSpeed3.get()
                        ViewModelSupportSpeed3Get = ViewModelSupportSpeed3.get();
                    }
                if((dirtyFlags & 0xc0020) != 0) {
                    if(ViewModelSupportSpeed3Get) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read ViewModel.supportSpeed3.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportSpeed3ViewVisibleViewGone = ((ViewModelSupportSpeed3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // true selects ivSceneOut and false selects ivSceneHome, so one of the pair is always
            // selected.
            if ((dirtyFlags & 0xc0040) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.offlineModeBool
                        ViewModelOfflineModeBool = ViewModel.offlineModeBool;
                    }
                    updateRegistration(6, ViewModelOfflineModeBool);
                    if (ViewModelOfflineModeBool != null) {
                        // read ViewModel.offlineModeBool.get()
                        ViewModelGetOfflineModeBoolean = ViewModelOfflineModeBool.get();
                    }


                    // read !ViewModel.offlineModeBool.get()
                    ViewModelNotOfflineModeBoolean = !ViewModelGetOfflineModeBoolean;
            }

            // supportComfortMode shows or hides ivSceneSmart and ivSceneStandard together.
            if ((dirtyFlags & 0xc0080) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportComfortMode
                        ViewModelSupportComfortMode = ViewModel.supportComfortMode;
                    }
                    updateRegistration(7, ViewModelSupportComfortMode);
                    if (ViewModelSupportComfortMode != null) {
                        // read ViewModel.supportComfortMode.get()
                        ViewModelSupportComfortModeGet = ViewModelSupportComfortMode.get();
                    }
                if((dirtyFlags & 0xc0080) != 0) {
                    if(ViewModelSupportComfortModeGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read ViewModel.supportComfortMode.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportComfortModeViewVisibleViewGone = ((ViewModelSupportComfortModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // supportModeHeater feeds only ivHeater's visibility.
            if ((dirtyFlags & 0xc0100) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportModeHeater
                        ViewModelSupportModeHeater = ViewModel.supportModeHeater;
                    }
                    updateRegistration(8, ViewModelSupportModeHeater);
                    if (ViewModelSupportModeHeater != null) {
                        // read ViewModel.supportModeHeater.get()
                        ViewModelSupportModeHeaterGet = ViewModelSupportModeHeater.get();
                    }
                if((dirtyFlags & 0xc0100) != 0) {
                    if(ViewModelSupportModeHeaterGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ViewModel.supportModeHeater.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportModeHeaterViewVisibleViewGone = ((ViewModelSupportModeHeaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // supportModeCold feeds only ivClod's visibility.
            if ((dirtyFlags & 0xc0200) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportModeCold
                        ViewModelSupportModeCold = ViewModel.supportModeCold;
                    }
                    updateRegistration(9, ViewModelSupportModeCold);
                    if (ViewModelSupportModeCold != null) {
                        // read ViewModel.supportModeCold.get()
                        ViewModelSupportModeColdGet = ViewModelSupportModeCold.get();
                    }
                if((dirtyFlags & 0xc0200) != 0) {
                    if(ViewModelSupportModeColdGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read ViewModel.supportModeCold.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportModeColdViewVisibleViewGone = ((ViewModelSupportModeColdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // supportModeWin feeds only ivWind's visibility.
            if ((dirtyFlags & 0xc0400) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportModeWin
                        ViewModelSupportModeWin = ViewModel.supportModeWin;
                    }
                    updateRegistration(10, ViewModelSupportModeWin);
                    if (ViewModelSupportModeWin != null) {
                        // read ViewModel.supportModeWin.get()
                        ViewModelSupportModeWinGet = ViewModelSupportModeWin.get();
                    }
                if((dirtyFlags & 0xc0400) != 0) {
                    if(ViewModelSupportModeWinGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read ViewModel.supportModeWin.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportModeWinViewVisibleViewGone = ((ViewModelSupportModeWinGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // supportModeHot feeds only ivHot's visibility.
            if ((dirtyFlags & 0xc0800) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportModeHot
                        ViewModelSupportModeHot = ViewModel.supportModeHot;
                    }
                    updateRegistration(11, ViewModelSupportModeHot);
                    if (ViewModelSupportModeHot != null) {
                        // read ViewModel.supportModeHot.get()
                        ViewModelSupportModeHotGet = ViewModelSupportModeHot.get();
                    }
                if((dirtyFlags & 0xc0800) != 0) {
                    if(ViewModelSupportModeHotGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewModel.supportModeHot.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportModeHotViewVisibleViewGone = ((ViewModelSupportModeHotGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // supportOfflineMode shows or hides ivSceneHome and ivSceneOut together.
            if ((dirtyFlags & 0xc1000) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportOfflineMode
                        ViewModelSupportOfflineMode = ViewModel.supportOfflineMode;
                    }
                    updateRegistration(12, ViewModelSupportOfflineMode);
                    if (ViewModelSupportOfflineMode != null) {
                        // read ViewModel.supportOfflineMode.get()
                        ViewModelSupportOfflineModeGet = ViewModelSupportOfflineMode.get();
                    }
                if((dirtyFlags & 0xc1000) != 0) {
                    if(ViewModelSupportOfflineModeGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ViewModel.supportOfflineMode.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportOfflineModeViewVisibleViewGone = ((ViewModelSupportOfflineModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Reads mSpeed once and derives four comparisons from that single value.
            if ((dirtyFlags & 0xc2000) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mSpeed
                        ViewModelMSpeed = ViewModel.mSpeed;
                    }
                    updateRegistration(13, ViewModelMSpeed);




                    // The values 1, 2, 3 and 5 select ivSpeed1, ivSpeed2, ivSpeed3 and
                    // ivSpeedAuto; 4, 0 or any other value selects none, and at most one is true.
                    if (ViewModelMSpeed != null) {
                        // read ViewModel.mSpeed.get()
                        ViewModelMSpeedGet = ViewModelMSpeed.get();
                    }


                    // read ViewModel.mSpeed.get() == 3
                    ViewModelIsSpeed3 = (ViewModelMSpeedGet) == (3);


                    // read ViewModel.mSpeed.get() == 5
                    ViewModelIsSpeedAuto = (ViewModelMSpeedGet) == (5);


                    // read ViewModel.mSpeed.get() == 1
                    ViewModelIsSpeed1 = (ViewModelMSpeedGet) == (1);


                    // read ViewModel.mSpeed.get() == 2
                    ViewModelIsSpeed2 = (ViewModelMSpeedGet) == (2);
            }

            // supportModeFullHeater feeds only ivFullHeater's visibility.
            if ((dirtyFlags & 0xc4000) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportModeFullHeater
                        ViewModelSupportModeFullHeater = ViewModel.supportModeFullHeater;
                    }
                    updateRegistration(14, ViewModelSupportModeFullHeater);
                    if (ViewModelSupportModeFullHeater != null) {
                        // read ViewModel.supportModeFullHeater.get()
                        ViewModelSupportModeFullHeaterGet = ViewModelSupportModeFullHeater.get();
                    }
                if((dirtyFlags & 0xc4000) != 0) {
                    if(ViewModelSupportModeFullHeaterGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read ViewModel.supportModeFullHeater.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportModeFullHeaterViewVisibleViewGone = ((ViewModelSupportModeFullHeaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // supportModeWet feeds only ivWet's visibility.
            if ((dirtyFlags & 0xc8000) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportModeWet
                        ViewModelSupportModeWet = ViewModel.supportModeWet;
                    }
                    updateRegistration(15, ViewModelSupportModeWet);
                    if (ViewModelSupportModeWet != null) {
                        // read ViewModel.supportModeWet.get()
                        ViewModelSupportModeWetGet = ViewModelSupportModeWet.get();
                    }
                if((dirtyFlags & 0xc8000) != 0) {
                    if(ViewModelSupportModeWetGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ViewModel.supportModeWet.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportModeWetViewVisibleViewGone = ((ViewModelSupportModeWetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The mask is 0xd0000 because this field's bit is 0x10000; the apply step for ivSpeed1
            // must use the same mask.
            if ((dirtyFlags & 0xd0000) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportSpeed1
                        ViewModelSupportSpeed1 = ViewModel.supportSpeed1;
                    }
                    updateRegistration(16, ViewModelSupportSpeed1);
                    if (ViewModelSupportSpeed1 != null) {
                        // read ViewModel.supportSpeed1.get()
                        ViewModelSupportSpeed1Get = ViewModelSupportSpeed1.get();
                    }
                if((dirtyFlags & 0xd0000) != 0) {
                    if(ViewModelSupportSpeed1Get) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read ViewModel.supportSpeed1.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportSpeed1ViewVisibleViewGone = ((ViewModelSupportSpeed1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The mask is 0xe0000 because this field's bit is 0x20000; the apply step for
            // ivSpeedAuto must use the same mask.
            if ((dirtyFlags & 0xe0000) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.supportSpeedAuto
                        ViewModelSupportSpeedAuto = ViewModel.supportSpeedAuto;
                    }
                    updateRegistration(17, ViewModelSupportSpeedAuto);
                    if (ViewModelSupportSpeedAuto != null) {
                        // read ViewModel.supportSpeedAuto.get()
                        ViewModelSupportSpeedAutoGet = ViewModelSupportSpeedAuto.get();
                    }
                if((dirtyFlags & 0xe0000) != 0) {
                    if(ViewModelSupportSpeedAutoGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewModel.supportSpeedAuto.get() ? View.VISIBLE : View.GONE
                    ViewModelSupportSpeedAutoViewVisibleViewGone = ((ViewModelSupportSpeedAutoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc4000) != 0) {

            // Each write below is guarded by the same mask as the block that computed its value,
            // so a local still at its default is never written; if the two masks drifted apart, an
            // icon would be hidden or deselected wrongly.
            this.ivFullHeater.setVisibility(ViewModelSupportModeFullHeaterViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0800) != 0) {

            this.ivHot.setVisibility(ViewModelSupportModeHotViewVisibleViewGone);
        }
        // ivSceneComfort and ivSceneEco share one visibility value, taken from supportEcoMode.
        if ((dirtyFlags & 0xc0004) != 0) {

            this.ivSceneComfort.setVisibility(ViewModelSupportEcoModeViewVisibleViewGone);
            this.ivSceneEco.setVisibility(ViewModelSupportEcoModeViewVisibleViewGone);
        }
        // ivSceneHome and ivSceneOut share one visibility value, taken from supportOfflineMode.
        if ((dirtyFlags & 0xc1000) != 0) {

            this.ivSceneHome.setVisibility(ViewModelSupportOfflineModeViewVisibleViewGone);
            this.ivSceneOut.setVisibility(ViewModelSupportOfflineModeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0020) != 0) {

            this.ivSpeed3.setVisibility(ViewModelSupportSpeed3ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0100) != 0) {

            this.ivHeater.setVisibility(ViewModelSupportModeHeaterViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc0200) != 0) {

            this.ivClod.setVisibility(ViewModelSupportModeColdViewVisibleViewGone);
        }
        // ivSceneSmart and ivSceneStandard share one visibility value, taken from
        // supportComfortMode.
        if ((dirtyFlags & 0xc0080) != 0) {

            this.ivSceneSmart.setVisibility(ViewModelSupportComfortModeViewVisibleViewGone);
            this.ivSceneStandard.setVisibility(ViewModelSupportComfortModeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xe0000) != 0) {

            this.ivSpeedAuto.setVisibility(ViewModelSupportSpeedAutoViewVisibleViewGone);
        }
        // Speed selection is written apart from speed visibility, so a change to mSpeed never
        // touches whether an icon is shown.
        if ((dirtyFlags & 0xc2000) != 0) {

            // isSelect takes the view and the boolean worked out above; all four speed icons are
            // written on each pass, so any icon selected before is cleared.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, ViewModelIsSpeed1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, ViewModelIsSpeed2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, ViewModelIsSpeed3);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeedAuto, ViewModelIsSpeedAuto);
        }
        // A comfortModeBool of true selects ivSceneSmart; false selects ivSceneStandard.
        if ((dirtyFlags & 0xc0010) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSceneSmart, ViewModelGetComfortModeBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSceneStandard, ViewModelNotComfortModeBoolean);
        }
        if ((dirtyFlags & 0xc0400) != 0) {

            this.ivWind.setVisibility(ViewModelSupportModeWinViewVisibleViewGone);
        }
        // ivSpeed1 uses 0xd0000 because its support bit is 0x10000.
        if ((dirtyFlags & 0xd0000) != 0) {

            this.ivSpeed1.setVisibility(ViewModelSupportSpeed1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc8000) != 0) {

            this.ivWet.setVisibility(ViewModelSupportModeWetViewVisibleViewGone);
        }
        // Home is selected from the negated value, so an offline flag of false, or a null model,
        // selects ivSceneHome.
        if ((dirtyFlags & 0xc0040) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSceneHome, ViewModelNotOfflineModeBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSceneOut, ViewModelGetOfflineModeBoolean);
        }
        if ((dirtyFlags & 0xc0008) != 0) {

            this.ivSpeed2.setVisibility(ViewModelSupportSpeed2ViewVisibleViewGone);
        }
        // All six mode icons are written together, so switching from mode 3 to 4 clears ivClod and
        // selects ivHot in one pass.
        if ((dirtyFlags & 0xc0002) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivClod, ViewModelIsCold);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivFullHeater, ViewModelIsFullHeater);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHeater, ViewModelIsHeater);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHot, ViewModelIsHot);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWet, ViewModelIsWet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWind, ViewModelIsWin);
        }
        // An ecoModeBool of true selects ivSceneEco; false, or a null model, selects
        // ivSceneComfort.
        if ((dirtyFlags & 0xc0001) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSceneComfort, ViewModelNotEcoModeBoolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSceneEco, ViewModelGetEcoModeBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.ecoModeBool
        flag 1 (0x2L): viewModel.mModeInt
        flag 2 (0x4L): viewModel.supportEcoMode
        flag 3 (0x8L): viewModel.supportSpeed2
        flag 4 (0x10L): viewModel.comfortModeBool
        flag 5 (0x20L): viewModel.supportSpeed3
        flag 6 (0x40L): viewModel.offlineModeBool
        flag 7 (0x80L): viewModel.supportComfortMode
        flag 8 (0x100L): viewModel.supportModeHeater
        flag 9 (0x200L): viewModel.supportModeCold
        flag 10 (0x400L): viewModel.supportModeWin
        flag 11 (0x800L): viewModel.supportModeHot
        flag 12 (0x1000L): viewModel.supportOfflineMode
        flag 13 (0x2000L): viewModel.mSpeed
        flag 14 (0x4000L): viewModel.supportModeFullHeater
        flag 15 (0x8000L): viewModel.supportModeWet
        flag 16 (0x10000L): viewModel.supportSpeed1
        flag 17 (0x20000L): viewModel.supportSpeedAuto
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
