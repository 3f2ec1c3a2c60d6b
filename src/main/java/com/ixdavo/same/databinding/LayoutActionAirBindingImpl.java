/*
 * Binds an AirActionView variable to an air-control layout. Seventeen observable fields on that
 * view drive several things: whether mode and speed image buttons are visible, which of them are
 * selected, the range and progress of a temperature bar, and a formatted temperature text. Fifteen
 * views forward clicks to the view's onClick. Changes reach the screen in two steps: setView,
 * invalidateAll and the onChange handlers only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes a snapshot of those bits and updates just the views whose bits are
 * set. Bit 17 (the view variable) and bit 18 (invalidate all) are part of every mask, so replacing
 * the view or invalidating refreshes everything, while one observable change refreshes only the
 * views that depend on it.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Holds the view references handed up to LayoutActionAirBinding, the root layout and one cached
 * click listener. The mView field written in setView and read in executeBindings is declared in
 * the superclass, and mDirtyFlags is always read and written while synchronized on this binding.
 */
public class LayoutActionAirBindingImpl extends LayoutActionAirBinding  {

    /**
     * No included sub-layouts, so mapBindings has no include entries to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by resource id and mapped to their
     * slot in the bindings array, so mapBindings still collects them and the superclass can expose
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 18 to 21 follow the bound views in slots 0 to 17. Each slot must match the cast
        // used for it in the constructor: 18 is the MotionLayout, 19 the plain View, and 20 and 21
        // the two HorizontalScrollViews.
        sViewsWithIds.put(R.id.ml_control, 18);
        sViewsWithIds.put(R.id.view_indicator, 19);
        sViewsWithIds.put(R.id.cl_mode, 20);
        sViewsWithIds.put(R.id.cl_speed, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.ixdavo.same.databinding.LayoutActionAirBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * Entry used with the inflated roots: mapBindings walks the view tree and returns an array of
     * 22 entries, one per slot 0 to 21, which the private constructor then hands out by index.
     */
    public LayoutActionAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type and passes them to the superclass in its parameter
     * order. If the layout and these indices disagree, the cast fails here with a
     * ClassCastException before any binding runs.
     */
    private LayoutActionAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 17 is the number of observable registration slots, ids 0 to 16; the same ids are
        // passed to updateRegistration in executeBindings and routed by the switch in
        // onFieldChange.
        super(bindingComponent, roots[0], 17
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[13]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[14]
            , (com.ixdavo.widget.StateImageView) bindings[15]
            , (com.ixdavo.widget.StateImageView) bindings[16]
            , (com.ixdavo.widget.StateImageView) bindings[17]
            , (com.ixdavo.widget.StateImageView) bindings[10]
            , (com.ixdavo.widget.StateImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[18]
            , (com.ixdavo.same.ui.device.air.view.TempProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            );
        // Clears the tag each bound view was located by during mapBindings, so those tags are left
        // unset once the views are held in fields.
        this.ivAdd.setTag(null);
        this.ivClod.setTag(null);
        this.ivFullHeater.setTag(null);
        this.ivHeater.setTag(null);
        this.ivHot.setTag(null);
        this.ivReduce.setTag(null);
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.ivSpeed5.setTag(null);
        this.ivWet.setTag(null);
        this.ivWind.setTag(null);
        this.llAuto.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept only in this class, since no expression
        // binds to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempProgress.setTag(null);
        this.tvMode.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTemp.setTag(null);
        // Ties the root views to this binding so it can be found from them later. The following
        // invalidateAll schedules the first full bind, so the views show the variable's state
        // without any explicit call.
        setRootTag(roots);
        // Replaces the all-ones initial value of mDirtyFlags with only the invalidate-all bit,
        // which still makes the first pass read every observable, register a listener on each and
        // fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.AirActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixdavo.same.ui.smart.view.AirActionView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Lets observers of this binding's own view property learn that the variable changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSupportMinTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewSupportMaxTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewSupportModeFullHeater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewSupportModeCold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewSupportModeHeater((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewSupportModeAuto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewSupportModeHot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewSupportModeWet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewMTempProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewMSpeedInt((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewSupportModeWin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewMModeInt((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewSupportSpeed5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1, refreshes the temperature bar minimum. Each of these handlers marks its own
     * bit only when fieldId is BR._all, which is what ObservableInt, ObservableBoolean and
     * ObservableField send when set. Any other fieldId returns false and marks nothing. Returning
     * true tells the base binding a rebind is needed.
     */
    private boolean onChangeViewSupportMinTemp(androidx.databinding.ObservableInt ViewSupportMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes the temperature bar maximum.
     */
    private boolean onChangeViewSupportMaxTemp(androidx.databinding.ObservableInt ViewSupportMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes ivFullHeater visibility.
     */
    private boolean onChangeViewSupportModeFullHeater(androidx.databinding.ObservableBoolean ViewSupportModeFullHeater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes ivSpeed2 visibility.
     */
    private boolean onChangeViewSupportSpeed2(androidx.databinding.ObservableBoolean ViewSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes ivClod visibility.
     */
    private boolean onChangeViewSupportModeCold(androidx.databinding.ObservableBoolean ViewSupportModeCold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes ivHeater visibility.
     */
    private boolean onChangeViewSupportModeHeater(androidx.databinding.ObservableBoolean ViewSupportModeHeater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes llAuto visibility.
     */
    private boolean onChangeViewSupportModeAuto(androidx.databinding.ObservableBoolean ViewSupportModeAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: refreshes ivHot visibility.
     */
    private boolean onChangeViewSupportModeHot(androidx.databinding.ObservableBoolean ViewSupportModeHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: refreshes ivWet visibility.
     */
    private boolean onChangeViewSupportModeWet(androidx.databinding.ObservableBoolean ViewSupportModeWet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: refreshes the temperature bar progress.
     */
    private boolean onChangeViewMTempProgress(androidx.databinding.ObservableInt ViewMTempProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes the selected state of all four speed buttons at once, since
     * they share the one speed value.
     */
    private boolean onChangeViewMSpeedInt(androidx.databinding.ObservableInt ViewMSpeedInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: refreshes ivWind visibility.
     */
    private boolean onChangeViewSupportModeWin(androidx.databinding.ObservableBoolean ViewSupportModeWin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: refreshes the selected state of all seven mode views at once, since
     * they share the one mode value.
     */
    private boolean onChangeViewMModeInt(androidx.databinding.ObservableInt ViewMModeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: reformats and sets the tvTemp text.
     */
    private boolean onChangeViewMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewMRealTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: refreshes ivSpeed1 visibility.
     */
    private boolean onChangeViewSupportSpeed1(androidx.databinding.ObservableBoolean ViewSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: refreshes ivSpeed5 visibility.
     */
    private boolean onChangeViewSupportSpeed5(androidx.databinding.ObservableBoolean ViewSupportSpeed5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: refreshes ivSpeed3 visibility.
     */
    private boolean onChangeViewSupportSpeed3(androidx.databinding.ObservableBoolean ViewSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the field in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and requests another pass, instead of being lost or cleared along
        // with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one source. If view is null, every field read below is
        // skipped, all registrations are removed, and the defaults of 0, false and null are
        // applied to the views.
        com.ixdavo.same.ui.smart.view.AirActionView view = mView;
        java.lang.String viewMRealTempGet = null;
        java.lang.String tvTempText = null;
        int viewSupportMinTempGet = 0;
        int viewSupportMaxTempGet = 0;
        int viewMTempProgressGet = 0;
        int viewMSpeedIntGet = 0;
        int viewMModeIntGet = 0;
        boolean viewSupportModeFullHeaterGet = false;
        boolean viewSupportSpeed2Get = false;
        boolean viewSupportModeColdGet = false;
        boolean viewSupportModeHeaterGet = false;
        boolean viewSupportModeAutoGet = false;
        boolean viewSupportModeHotGet = false;
        boolean viewSupportModeWetGet = false;
        boolean viewSupportModeWinGet = false;
        boolean viewSupportSpeed1Get = false;
        boolean viewSupportSpeed5Get = false;
        boolean viewSupportSpeed3Get = false;
        boolean viewMSpeedIntEquals1 = false;
        boolean viewMSpeedIntEquals2 = false;
        boolean viewMSpeedIntEquals3 = false;
        boolean viewMSpeedIntEquals5 = false;
        boolean viewMModeIntEquals1 = false;
        boolean viewMModeIntEquals3 = false;
        boolean viewMModeIntEquals4 = false;
        boolean viewMModeIntEquals7 = false;
        boolean viewMModeIntEquals8 = false;
        boolean viewMModeIntEquals9 = false;
        boolean viewMModeIntEquals11 = false;
        // Stays null unless the view-or-invalidate block runs with a non-null view, and a null
        // listener here clears the click handlers below.
        com.ixdavo.same.databinding.LayoutActionAirBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
        // A default of 0 equals View.VISIBLE, but each visibility is assigned VISIBLE or GONE in
        // its block before use, because the same mask guards both the computation and the setter.
        int viewFullHeaterVisibility = 0;
        int viewSpeed2Visibility = 0;
        int viewClodVisibility = 0;
        int viewHeaterVisibility = 0;
        int viewAutoVisibility = 0;
        int viewHotVisibility = 0;
        int viewWetVisibility = 0;
        int viewWindVisibility = 0;
        int viewSpeed1Visibility = 0;
        int viewSpeed5Visibility = 0;
        int viewSpeed3Visibility = 0;
        androidx.databinding.ObservableInt viewSupportMinTemp = null;
        androidx.databinding.ObservableInt viewSupportMaxTemp = null;
        androidx.databinding.ObservableInt viewMTempProgress = null;
        androidx.databinding.ObservableInt viewMSpeedInt = null;
        androidx.databinding.ObservableInt viewMModeInt = null;
        androidx.databinding.ObservableField<java.lang.String> viewMRealTemp = null;
        androidx.databinding.ObservableBoolean viewSupportModeFullHeater = null;
        androidx.databinding.ObservableBoolean viewSupportSpeed2 = null;
        androidx.databinding.ObservableBoolean viewSupportModeCold = null;
        androidx.databinding.ObservableBoolean viewSupportModeHeater = null;
        androidx.databinding.ObservableBoolean viewSupportModeAuto = null;
        androidx.databinding.ObservableBoolean viewSupportModeHot = null;
        androidx.databinding.ObservableBoolean viewSupportModeWet = null;
        androidx.databinding.ObservableBoolean viewSupportModeWin = null;
        androidx.databinding.ObservableBoolean viewSupportSpeed1 = null;
        androidx.databinding.ObservableBoolean viewSupportSpeed5 = null;
        androidx.databinding.ObservableBoolean viewSupportSpeed3 = null;

        // 0x7ffff covers bits 0 to 18, so when nothing is dirty all reads are skipped at once.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // 0x60001 is bit 0 plus bits 17 and 18; every block in this section follows that
            // pattern with its own low bit.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (view != null) {
                    // read view.supportMinTemp
                    viewSupportMinTemp = view.supportMinTemp;
                }
                // Moves the listener in slot 0 onto the current observable and drops it from any
                // previous one; with null it only removes the old listener. After setView, this is
                // how the old view's fields stop driving this layout.
                updateRegistration(0, viewSupportMinTemp);
                if (viewSupportMinTemp != null) {
                    // read view.supportMinTemp.get()
                    viewSupportMinTempGet = viewSupportMinTemp.get();
                }
            }
            // Only a new view or invalidate-all re-points the listener; a single observable change
            // does not touch click handling. The one OnClickListenerImpl is created on first use
            // and afterwards reused, only re-pointed at the current view.
            if ((dirtyFlags & 0x60000L) != 0 && view != null) {
                // read (view)::onClick
                viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new com.ixdavo.same.databinding.LayoutActionAirBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                if (view != null) {
                    // read view.supportMaxTemp
                    viewSupportMaxTemp = view.supportMaxTemp;
                }
                updateRegistration(1, viewSupportMaxTemp);
                if (viewSupportMaxTemp != null) {
                    // read view.supportMaxTemp.get()
                    viewSupportMaxTempGet = viewSupportMaxTemp.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                if (view != null) {
                    // read view.supportModeFullHeater
                    viewSupportModeFullHeater = view.supportModeFullHeater;
                }
                updateRegistration(2, viewSupportModeFullHeater);
                if (viewSupportModeFullHeater != null) {
                    // read view.supportModeFullHeater.get()
                    viewSupportModeFullHeaterGet = viewSupportModeFullHeater.get();
                }
                // Records the branch taken in bits above bit 18 of the local copy only. The tests
                // below use masks within bits 0 to 18, so these bits do not change which views are
                // updated; the same holds in each later visibility block.
                if(viewSupportModeFullHeaterGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // read view.supportModeFullHeater.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewFullHeaterVisibility = ((viewSupportModeFullHeaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for supportSpeed2 in slot 3: registration first, then the read, then
            // VISIBLE or GONE for ivSpeed2.
            if ((dirtyFlags & 0x60008L) != 0) {
                if (view != null) {
                    // read view.supportSpeed2
                    viewSupportSpeed2 = view.supportSpeed2;
                }
                updateRegistration(3, viewSupportSpeed2);
                if (viewSupportSpeed2 != null) {
                    // read view.supportSpeed2.get()
                    viewSupportSpeed2Get = viewSupportSpeed2.get();
                }
                if(viewSupportSpeed2Get) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read view.supportSpeed2.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewSpeed2Visibility = ((viewSupportSpeed2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // supportModeCold in slot 4 drives the visibility of ivClod.
            if ((dirtyFlags & 0x60010L) != 0) {
                if (view != null) {
                    // read view.supportModeCold
                    viewSupportModeCold = view.supportModeCold;
                }
                updateRegistration(4, viewSupportModeCold);
                if (viewSupportModeCold != null) {
                    // read view.supportModeCold.get()
                    viewSupportModeColdGet = viewSupportModeCold.get();
                }
                if(viewSupportModeColdGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read view.supportModeCold.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewClodVisibility = ((viewSupportModeColdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                if (view != null) {
                    // read view.supportModeHeater
                    viewSupportModeHeater = view.supportModeHeater;
                }
                updateRegistration(5, viewSupportModeHeater);
                if (viewSupportModeHeater != null) {
                    // read view.supportModeHeater.get()
                    viewSupportModeHeaterGet = viewSupportModeHeater.get();
                }
                if(viewSupportModeHeaterGet) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                // read view.supportModeHeater.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewHeaterVisibility = ((viewSupportModeHeaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                if (view != null) {
                    // read view.supportModeAuto
                    viewSupportModeAuto = view.supportModeAuto;
                }
                updateRegistration(6, viewSupportModeAuto);
                if (viewSupportModeAuto != null) {
                    // read view.supportModeAuto.get()
                    viewSupportModeAutoGet = viewSupportModeAuto.get();
                }
                if(viewSupportModeAutoGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                // read view.supportModeAuto.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewAutoVisibility = ((viewSupportModeAutoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                if (view != null) {
                    // read view.supportModeHot
                    viewSupportModeHot = view.supportModeHot;
                }
                updateRegistration(7, viewSupportModeHot);
                if (viewSupportModeHot != null) {
                    // read view.supportModeHot.get()
                    viewSupportModeHotGet = viewSupportModeHot.get();
                }
                if(viewSupportModeHotGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                // read view.supportModeHot.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewHotVisibility = ((viewSupportModeHotGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                if (view != null) {
                    // read view.supportModeWet
                    viewSupportModeWet = view.supportModeWet;
                }
                updateRegistration(8, viewSupportModeWet);
                if (viewSupportModeWet != null) {
                    // read view.supportModeWet.get()
                    viewSupportModeWetGet = viewSupportModeWet.get();
                }
                if(viewSupportModeWetGet) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
                // read view.supportModeWet.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewWetVisibility = ((viewSupportModeWetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The progress value is passed through as is; no clamping to the minimum and maximum
            // read above happens here.
            if ((dirtyFlags & 0x60200L) != 0) {
                if (view != null) {
                    // read view.mTempProgress
                    viewMTempProgress = view.mTempProgress;
                }
                updateRegistration(9, viewMTempProgress);
                if (viewMTempProgress != null) {
                    // read view.mTempProgress.get()
                    viewMTempProgressGet = viewMTempProgress.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                if (view != null) {
                    // read view.mSpeedInt
                    viewMSpeedInt = view.mSpeedInt;
                }
                updateRegistration(10, viewMSpeedInt);
                if (viewMSpeedInt != null) {
                    // read view.mSpeedInt.get()
                    viewMSpeedIntGet = viewMSpeedInt.get();
                }
                // Each flag compares against one speed value. For mSpeedInt 3, only
                // viewMSpeedIntEquals3 is true, so only ivSpeed3 ends selected. A value with no
                // button, such as 4 or 0, leaves all four unselected.
                viewMSpeedIntEquals1 = (viewMSpeedIntGet) == (1);
                viewMSpeedIntEquals2 = (viewMSpeedIntGet) == (2);
                viewMSpeedIntEquals5 = (viewMSpeedIntGet) == (5);
                viewMSpeedIntEquals3 = (viewMSpeedIntGet) == (3);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                if (view != null) {
                    // read view.supportModeWin
                    viewSupportModeWin = view.supportModeWin;
                }
                updateRegistration(11, viewSupportModeWin);
                if (viewSupportModeWin != null) {
                    // read view.supportModeWin.get()
                    viewSupportModeWinGet = viewSupportModeWin.get();
                }
                if(viewSupportModeWinGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                // read view.supportModeWin.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewWindVisibility = ((viewSupportModeWinGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                if (view != null) {
                    // read view.mModeInt
                    viewMModeInt = view.mModeInt;
                }
                updateRegistration(12, viewMModeInt);
                if (viewMModeInt != null) {
                    // read view.mModeInt.get()
                    viewMModeIntGet = viewMModeInt.get();
                }
                // Mode values map to views as 1 llAuto, 3 ivClod, 4 ivHot, 7 ivWind, 8 ivWet, 9
                // ivHeater and 11 ivFullHeater. For mModeInt 9, only ivHeater is selected; any
                // other value, such as 2, selects none.
                viewMModeIntEquals7 = (viewMModeIntGet) == (7);
                viewMModeIntEquals11 = (viewMModeIntGet) == (11);
                viewMModeIntEquals8 = (viewMModeIntGet) == (8);
                viewMModeIntEquals9 = (viewMModeIntGet) == (9);
                viewMModeIntEquals1 = (viewMModeIntGet) == (1);
                viewMModeIntEquals3 = (viewMModeIntGet) == (3);
                viewMModeIntEquals4 = (viewMModeIntGet) == (4);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                if (view != null) {
                    // read view.mRealTemp
                    viewMRealTemp = view.mRealTemp;
                }
                updateRegistration(13, viewMRealTemp);
                if (viewMRealTemp != null) {
                    // read view.mRealTemp.get()
                    viewMRealTempGet = viewMRealTemp.get();
                }
                // Formats the raw string with the format_temperature resource through tvTemp's
                // resources. This runs even when mRealTemp or its value is null, passing null as
                // the format argument.
                tvTempText = this.tvTemp.getResources().getString(com.ixdavo.base.R.string.format_temperature, viewMRealTempGet);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                if (view != null) {
                    // read view.supportSpeed1
                    viewSupportSpeed1 = view.supportSpeed1;
                }
                updateRegistration(14, viewSupportSpeed1);
                if (viewSupportSpeed1 != null) {
                    // read view.supportSpeed1.get()
                    viewSupportSpeed1Get = viewSupportSpeed1.get();
                }
                // read view.supportSpeed1.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewSpeed1Visibility = ((viewSupportSpeed1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if(viewSupportSpeed1Get) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                if (view != null) {
                    // read view.supportSpeed5
                    viewSupportSpeed5 = view.supportSpeed5;
                }
                updateRegistration(15, viewSupportSpeed5);
                if (viewSupportSpeed5 != null) {
                    // read view.supportSpeed5.get()
                    viewSupportSpeed5Get = viewSupportSpeed5.get();
                }
                // read view.supportSpeed5.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewSpeed5Visibility = ((viewSupportSpeed5Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if(viewSupportSpeed5Get) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // 0x70000 is bit 16 (supportSpeed3) plus bits 17 and 18.
            if ((dirtyFlags & 0x70000L) != 0) {
                if (view != null) {
                    // read view.supportSpeed3
                    viewSupportSpeed3 = view.supportSpeed3;
                }
                updateRegistration(16, viewSupportSpeed3);
                if (viewSupportSpeed3 != null) {
                    // read view.supportSpeed3.get()
                    viewSupportSpeed3Get = viewSupportSpeed3.get();
                }
                if(viewSupportSpeed3Get) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read view.supportSpeed3.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewSpeed3Visibility = ((viewSupportSpeed3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Fifteen views share the one listener. With a null view the listener stays null, so every
        // one of them has its click handler removed rather than left pointing at an old view.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.ivAdd.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivClod.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivFullHeater.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivHeater.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivHot.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivReduce.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivSpeed1.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivSpeed2.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivSpeed3.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivSpeed5.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivWet.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivWind.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llAuto.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvMode.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvSpeed.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // Each setter repeats the mask of the block that computed its value, so no value is
        // applied without being computed fresh in this pass.
        if ((dirtyFlags & 0x60010L) != 0) {
            this.ivClod.setVisibility(viewClodVisibility);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // ViewAdapter.isSelect receives the comparison results. Exactly one of these seven is
            // true when mModeInt is 1, 3, 4, 7, 8, 9 or 11, and none otherwise; a null view gives
            // mode 0, so none are selected.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivClod, viewMModeIntEquals3);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivFullHeater, viewMModeIntEquals11);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHeater, viewMModeIntEquals9);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHot, viewMModeIntEquals4);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWet, viewMModeIntEquals8);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWind, viewMModeIntEquals7);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.llAuto, viewMModeIntEquals1);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.ivFullHeater.setVisibility(viewFullHeaterVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.ivHeater.setVisibility(viewHeaterVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.ivHot.setVisibility(viewHotVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.ivSpeed1.setVisibility(viewSpeed1Visibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // At most one of the four is true for a given speed, because each compares the same
            // value against a different constant.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, viewMSpeedIntEquals1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, viewMSpeedIntEquals2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, viewMSpeedIntEquals3);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed5, viewMSpeedIntEquals5);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.ivSpeed2.setVisibility(viewSpeed2Visibility);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.ivSpeed3.setVisibility(viewSpeed3Visibility);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.ivSpeed5.setVisibility(viewSpeed5Visibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.ivWet.setVisibility(viewWetVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.ivWind.setVisibility(viewWindVisibility);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.llAuto.setVisibility(viewAutoVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // TempProgressBar's static setters receive plain ints. Within one pass the maximum is
            // applied before the minimum, and both before the progress. With no view, all three
            // are 0.
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMax(this.tempProgress, viewSupportMaxTempGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMin(this.tempProgress, viewSupportMinTempGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setProgress(this.tempProgress, viewMTempProgressGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // TextViewBindingAdapter.setText is used instead of a direct setText; it returns early
            // when the new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempText);
        }
    }
    /**
     * Adapts AirActionView's onClick to View.OnClickListener so one object can be re-pointed at
     * whichever view is current, without allocating a new listener on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.same.ui.smart.view.AirActionView value;
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.AirActionView value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener at all rather than
            // one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, together with the clicked view, to the AirActionView set by the
            // latest setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-16 (0x1L-0x10000L): the observable fields of view, in registration order
        flag 17 (0x20000L): view
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
