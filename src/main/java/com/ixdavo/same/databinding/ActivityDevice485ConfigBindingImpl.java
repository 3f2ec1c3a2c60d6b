/*
 * Keeps the rows and fields of this layout in step with eleven observables on
 * Device485ConfigViewModel. When the model or one of its observables changes, the matching bit is
 * set in mDirtyFlags and a rebind is requested. executeBindings later snapshots the bits, re-reads
 * and re-registers only the observables whose own bit, the model bit or the full bit is set, and
 * writes the results to the views. Each observable owns a local field id from 0 to 10, shared by
 * updateRegistration and onFieldChange, and its dirty bit is 1 shifted left by that id; for
 * example id 4 gives 0x10.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Binds the 485 parameters of Device485ConfigViewModel: each has* flag shows or hides its row and
 * each value is shown as text. Dirty bits 0x1 to 0x400 follow the observables, 0x800 is the view
 * model and 0x1000 a full invalidation.
 */
public class ActivityDevice485ConfigBindingImpl extends ActivityDevice485ConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the code row and the note are mapped by id, at slots 12 and 13; slots 1 to 11 hold
        // the views that carry bindings, which mapBindings finds without this table.
        sViewsWithIds.put(R.id.ll_code, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose visibility follows hasAddr485.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the text that getPartyStr returns for mParity.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows mBaudRate as decimal text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows mDataBits as decimal text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows mStopBits as decimal text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityDevice485ConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, and tv_note at 13 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDevice485ConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observables this binding registers, matching local field ids 0 to 10
        // in onFieldChange and executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the plain tag of each view that carries a binding; the two id-mapped views are
        // left as they are.
        this.et485.setTag(null);
        this.etCode.setTag(null);
        this.llData.setTag(null);
        this.llParty.setTag(null);
        this.llRate.setTag(null);
        this.llStop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, then invalidateAll sets the full bit so the first pass
        // reads every observable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone passes every mask in executeBindings, because each mask includes
                // it.
                mDirtyFlags = 0x1000L;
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
        // Other ids return false and leave the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel ViewModel) {
        // Setting 0x800 makes every read block in executeBindings run, so all eleven observables
        // are read from the new model and their listeners move to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners registered on this binding itself that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it now, so further changes
        // before that pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired, and each cast must match the type registered under it; for example id 4 is the
        // ObservableInt mBaudRate. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAddr485((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMAddr485((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMCode485((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHasBaudRate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMBaudRate((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHasDataBits((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMDataBits((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHasStopBits((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMStopBits((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelHasParity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMParity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all, the field id the Observable holders send when their value is set;
     * any other field id returns false and changes nothing. The other ten handlers below follow
     * the same rule with their own bit.
     */
    private boolean onChangeViewModelHasAddr485(androidx.databinding.ObservableBoolean ViewModelHasAddr485, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Of the inner masks only 0x1802 contains 0x2, so a change here re-reads and rewrites the
     * address text alone.
     */
    private boolean onChangeViewModelMAddr485(androidx.databinding.ObservableInt ViewModelMAddr485, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the mCode485 block, which rewrites etCode.
     */
    private boolean onChangeViewModelMCode485(androidx.databinding.ObservableInt ViewModelMCode485, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the baud-rate row's visibility.
     */
    private boolean onChangeViewModelHasBaudRate(androidx.databinding.ObservableBoolean ViewModelHasBaudRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects only the baud-rate text.
     */
    private boolean onChangeViewModelMBaudRate(androidx.databinding.ObservableInt ViewModelMBaudRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects only the data-bits row's visibility.
     */
    private boolean onChangeViewModelHasDataBits(androidx.databinding.ObservableBoolean ViewModelHasDataBits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects only the data-bits text.
     */
    private boolean onChangeViewModelMDataBits(androidx.databinding.ObservableInt ViewModelMDataBits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects only the stop-bits row's visibility.
     */
    private boolean onChangeViewModelHasStopBits(androidx.databinding.ObservableBoolean ViewModelHasStopBits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects only the stop-bits text.
     */
    private boolean onChangeViewModelMStopBits(androidx.databinding.ObservableInt ViewModelMStopBits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects only the parity row's visibility.
     */
    private boolean onChangeViewModelHasParity(androidx.databinding.ObservableBoolean ViewModelHasParity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 selects only the parity text block, which calls getPartyStr again.
     */
    private boolean onChangeViewModelMParity(androidx.databinding.ObservableField<java.lang.String> ViewModelMParity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; a change that lands after this point sets a
        // fresh bit and requests a new pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel viewModel = mViewModel;
        // Defaults used when the model or an observable is null: flags read as false and so hide
        // their rows, numbers read as 0 and show "0", and the parity text stays null when there is
        // no model.
        androidx.databinding.ObservableBoolean viewModelHasAddr485 = null;
        boolean viewModelHasAddr485Get = false;
        int viewModelHasAddr485ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelMAddr485 = null;
        int viewModelMAddr485Get = 0;
        java.lang.String stringValueOfviewModelMAddr485 = null;
        androidx.databinding.ObservableInt viewModelMCode485 = null;
        int viewModelMCode485Get = 0;
        java.lang.String stringValueOfviewModelMCode485 = null;
        androidx.databinding.ObservableBoolean viewModelHasBaudRate = null;
        boolean viewModelHasBaudRateGet = false;
        int viewModelHasBaudRateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelMBaudRate = null;
        int viewModelMBaudRateGet = 0;
        java.lang.String stringValueOfviewModelMBaudRate = null;
        androidx.databinding.ObservableBoolean viewModelHasDataBits = null;
        boolean viewModelHasDataBitsGet = false;
        int viewModelHasDataBitsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelMDataBits = null;
        int viewModelMDataBitsGet = 0;
        java.lang.String stringValueOfviewModelMDataBits = null;
        androidx.databinding.ObservableBoolean viewModelHasStopBits = null;
        boolean viewModelHasStopBitsGet = false;
        int viewModelHasStopBitsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelMStopBits = null;
        int viewModelMStopBitsGet = 0;
        java.lang.String stringValueOfviewModelMStopBits = null;
        androidx.databinding.ObservableBoolean viewModelHasParity = null;
        boolean viewModelHasParityGet = false;
        int viewModelHasParityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMParity = null;
        java.lang.String viewModelMParityGet = null;
        java.lang.String viewModelGetPartyStrviewModelMParity = null;

        // 0x1fff covers all thirteen bits, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each inner mask joins one observable's bit with 0x800 and 0x1000; for example 0x1801
            // = 0x1000 | 0x800 | 0x1, so this block runs on a new model, a full invalidation or a
            // change to hasAddr485.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAddr485
                        viewModelHasAddr485 = viewModel.hasAddr485;
                    }
                    // Registers this binding as listener on the current hasAddr485 under local id
                    // 0 and drops the listener on any earlier instance; with null it only
                    // unregisters, so after a model swap the old observable no longer feeds this
                    // id.
                    updateRegistration(0, viewModelHasAddr485);


                    // A null observable leaves the flag false, so the row is computed as GONE.
                    if (viewModelHasAddr485 != null) {
                        // read viewModel.hasAddr485.get()
                        viewModelHasAddr485Get = viewModelHasAddr485.get();
                    }


                    // read viewModel.hasAddr485.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelHasAddr485ViewVISIBLEViewGONE = ((viewModelHasAddr485Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Address block: runs for bit 0x2 or for the model or full bit.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAddr485
                        viewModelMAddr485 = viewModel.mAddr485;
                    }
                    // Local id 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelMAddr485);


                    // With a null observable the value stays 0, so String.valueOf gives "0"; a
                    // value of 12 gives "12".
                    if (viewModelMAddr485 != null) {
                        // read viewModel.mAddr485.get()
                        viewModelMAddr485Get = viewModelMAddr485.get();
                    }


                    // read String.valueOf(viewModel.mAddr485.get())
                    stringValueOfviewModelMAddr485 = java.lang.String.valueOf(viewModelMAddr485Get);
            }

            // Code block, bit 0x4, registered under local id 2.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCode485
                        viewModelMCode485 = viewModel.mCode485;
                    }
                    updateRegistration(2, viewModelMCode485);


                    if (viewModelMCode485 != null) {
                        // read viewModel.mCode485.get()
                        viewModelMCode485Get = viewModelMCode485.get();
                    }


                    // read String.valueOf(viewModel.mCode485.get())
                    stringValueOfviewModelMCode485 = java.lang.String.valueOf(viewModelMCode485Get);
            }

            // Baud-rate visibility block, bit 0x8, local id 3.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBaudRate
                        viewModelHasBaudRate = viewModel.hasBaudRate;
                    }
                    updateRegistration(3, viewModelHasBaudRate);


                    if (viewModelHasBaudRate != null) {
                        // read viewModel.hasBaudRate.get()
                        viewModelHasBaudRateGet = viewModelHasBaudRate.get();
                    }


                    // read viewModel.hasBaudRate.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelHasBaudRateViewVISIBLEViewGONE = ((viewModelHasBaudRateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Baud-rate text block, bit 0x10, local id 4.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBaudRate
                        viewModelMBaudRate = viewModel.mBaudRate;
                    }
                    updateRegistration(4, viewModelMBaudRate);


                    if (viewModelMBaudRate != null) {
                        // read viewModel.mBaudRate.get()
                        viewModelMBaudRateGet = viewModelMBaudRate.get();
                    }


                    // read String.valueOf(viewModel.mBaudRate.get())
                    stringValueOfviewModelMBaudRate = java.lang.String.valueOf(viewModelMBaudRateGet);
            }

            // Data-bits visibility block, bit 0x20, local id 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDataBits
                        viewModelHasDataBits = viewModel.hasDataBits;
                    }
                    updateRegistration(5, viewModelHasDataBits);


                    if (viewModelHasDataBits != null) {
                        // read viewModel.hasDataBits.get()
                        viewModelHasDataBitsGet = viewModelHasDataBits.get();
                    }


                    // read viewModel.hasDataBits.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelHasDataBitsViewVISIBLEViewGONE = ((viewModelHasDataBitsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Data-bits text block, bit 0x40, local id 6.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDataBits
                        viewModelMDataBits = viewModel.mDataBits;
                    }
                    updateRegistration(6, viewModelMDataBits);


                    if (viewModelMDataBits != null) {
                        // read viewModel.mDataBits.get()
                        viewModelMDataBitsGet = viewModelMDataBits.get();
                    }


                    // read String.valueOf(viewModel.mDataBits.get())
                    stringValueOfviewModelMDataBits = java.lang.String.valueOf(viewModelMDataBitsGet);
            }

            // Stop-bits visibility block, bit 0x80, local id 7.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasStopBits
                        viewModelHasStopBits = viewModel.hasStopBits;
                    }
                    updateRegistration(7, viewModelHasStopBits);


                    if (viewModelHasStopBits != null) {
                        // read viewModel.hasStopBits.get()
                        viewModelHasStopBitsGet = viewModelHasStopBits.get();
                    }


                    // read viewModel.hasStopBits.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelHasStopBitsViewVISIBLEViewGONE = ((viewModelHasStopBitsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Stop-bits text block, bit 0x100, local id 8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStopBits
                        viewModelMStopBits = viewModel.mStopBits;
                    }
                    updateRegistration(8, viewModelMStopBits);


                    if (viewModelMStopBits != null) {
                        // read viewModel.mStopBits.get()
                        viewModelMStopBitsGet = viewModelMStopBits.get();
                    }


                    // read String.valueOf(viewModel.mStopBits.get())
                    stringValueOfviewModelMStopBits = java.lang.String.valueOf(viewModelMStopBitsGet);
            }

            // Parity visibility block: 0x1a00 minus 0x1800 leaves bit 0x200, local id 9.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasParity
                        viewModelHasParity = viewModel.hasParity;
                    }
                    updateRegistration(9, viewModelHasParity);


                    if (viewModelHasParity != null) {
                        // read viewModel.hasParity.get()
                        viewModelHasParityGet = viewModelHasParity.get();
                    }


                    // read viewModel.hasParity.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelHasParityViewVISIBLEViewGONE = ((viewModelHasParityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Parity text block, bit 0x400, local id 10; unlike the others it calls back into the
            // model to turn the stored string into display text.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mParity
                        viewModelMParity = viewModel.mParity;
                    }
                    updateRegistration(10, viewModelMParity);


                    if (viewModelMParity != null) {
                        // read viewModel.mParity.get()
                        viewModelMParityGet = viewModelMParity.get();
                    }

                    // getPartyStr is called only when a model is present, and then it receives the
                    // stored value even if that value is null.
                    if (viewModel != null) {
                        // read viewModel.getPartyStr(viewModel.mParity.get())
                        viewModelGetPartyStrviewModelMParity = viewModel.getPartyStr(viewModelMParityGet);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelHasAddr485ViewVISIBLEViewGONE);
        }
        // Each write uses the same mask as its read block, so a view is written only when its
        // value was just computed; otherwise it would receive the local's default.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et485, stringValueOfviewModelMAddr485);
        }
        // TextViewBindingAdapter.setText skips the write when the new text has the same contents,
        // so an EditText keeps its cursor when the value did not change.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, stringValueOfviewModelMCode485);
        }
        // GONE takes the baud-rate row out of the layout, not only out of sight.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            this.llRate.setVisibility(viewModelHasBaudRateViewVISIBLEViewGONE);
        }
        // Writes the decimal baud rate computed in the 0x1810 block.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfviewModelMBaudRate);
        }
        // Shows or removes the data-bits row.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            this.llData.setVisibility(viewModelHasDataBitsViewVISIBLEViewGONE);
        }
        // Writes the decimal data-bits value.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfviewModelMDataBits);
        }
        // Shows or removes the stop-bits row.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            this.llStop.setVisibility(viewModelHasStopBitsViewVISIBLEViewGONE);
        }
        // Writes the decimal stop-bits value.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfviewModelMStopBits);
        }
        // Shows or removes the parity row.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            this.llParty.setVisibility(viewModelHasParityViewVISIBLEViewGONE);
        }
        // Shows whatever getPartyStr returned, or null when no model is set.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGetPartyStrviewModelMParity);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasAddr485
        flag 1 (0x2L): viewModel.mAddr485
        flag 2 (0x4L): viewModel.mCode485
        flag 3 (0x8L): viewModel.hasBaudRate
        flag 4 (0x10L): viewModel.mBaudRate
        flag 5 (0x20L): viewModel.hasDataBits
        flag 6 (0x40L): viewModel.mDataBits
        flag 7 (0x80L): viewModel.hasStopBits
        flag 8 (0x100L): viewModel.mStopBits
        flag 9 (0x200L): viewModel.hasParity
        flag 10 (0x400L): viewModel.mParity
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
