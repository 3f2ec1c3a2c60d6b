/*
 * Binds a camera screen layout to a YsCameraViewModel and an error string, copying six observable
 * view-model values and the message into tagged views. Setters and observable callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, then updates only the views whose masks overlap them. Bits 0–5 come from
 * the six registered observables (local field ids 0–5), bit 6 from the error message, bit 7 from
 * the view model and bit 8 from invalidateAll. Every mask includes bits 7 and 8, so either of them
 * refreshes all views.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyYsCameraBindingImpl extends LayoutDevBodyYsCameraBinding  {

    /**
     * No included layouts take part, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots 10–17. These views have ids but no expressions, so
     * they are only exposed as fields and never written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 10);
        sViewsWithIds.put(R.id.iv_reload, 11);
        sViewsWithIds.put(R.id.ll_control, 12);
        sViewsWithIds.put(R.id.iv_portrait, 13);
        sViewsWithIds.put(R.id.iv_capture_landscape, 14);
        sViewsWithIds.put(R.id.iv_talk_landscape, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.chronometer_record_time, 17);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The bindings array holds 18 slots: 0–9 for views located by tag, and 10–17 for the id-mapped
     * views listed in sViewsWithIds.
     */
    public LayoutDevBodyYsCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the superclass in its constructor's field order, casting as it goes, so a
     * slot holding the wrong view type throws ClassCastException. The 6 is the number of
     * observable registrations, matching the updateRegistration ids 0–5 and the onFieldChange
     * cases.
     */
    private LayoutDevBodyYsCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Chronometer) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.SurfaceView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.ixdavo.same.ui.device.ys.loading.YsLoadingView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping, so the views no
        // longer carry them.
        this.ivCloudLandscape.setTag(null);
        this.ivLandscape.setTag(null);
        this.ivRecordLandscape.setTag(null);
        this.ivSound.setTag(null);
        this.ivSoundLandscape.setTag(null);
        this.layoutError.setTag(null);
        // The root ConstraintLayout is kept only here because the superclass constructor does not
        // take it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvStreamFlow.setTag(null);
        this.ysLoadView.setTag(null);
        // Associates this binding with the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with bit 8 alone.
                // Every mask tested in executeBindings contains 0x100, so this one bit refreshes
                // every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, observable change or invalidateAll until executeBindings
            // clears the stored flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorMessage(@Nullable String ErrorMessage) {
        // The field is written before the flag is raised, so the rebind that follows sees the new
        // message.
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 6 falls in mask 0x140, so the next pass recomputes the error panel visibility
            // and text and touches nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every per-observable mask, so a new view model (or null) makes the next
            // pass reread and re-register all six observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. An id outside 0–5
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSupportPTZ((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStreamFlowSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLandscapeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsVideoRecordOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSoundOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportPTZ(androidx.databinding.ObservableBoolean ViewModelIsSupportPTZ, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Any other fieldId returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamFlowSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelStreamFlowSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLandscapeMode(androidx.databinding.ObservableBoolean ViewModelIsLandscapeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoRecordOpen(androidx.databinding.ObservableBoolean ViewModelIsVideoRecordOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSoundOpen(androidx.databinding.ObservableBoolean ViewModelIsSoundOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // Snapshots the pending bits so this pass works from a fixed set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives while views are being written
            // sets fresh bits, and those bits cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel viewModel = mViewModel;

        boolean textUtilsIsEmptyErrorMessage = false;
        androidx.databinding.ObservableBoolean viewModelIsLandscapeMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStreamFlowSpeed = null;
        java.lang.String viewModelStreamFlowSpeedGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSoundOpen = null;
        androidx.databinding.ObservableBoolean viewModelIsVideoRecordOpen = null;
        int textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int ysLoadViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsSoundOpenGet = false;
        boolean viewModelIsLandscapeModeGet = false;
        boolean viewModelIsVideoRecordOpenGet = false;
        int ivCloudLandscapeVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSupportPTZ = null;
        boolean viewModelIsSupportPTZGet = false;

        // TextUtils.isEmpty treats null and a zero-length string alike. Either hides the error
        // panel, while any non-empty message shows it.
        if ((dirtyFlags & 0x140L) != 0) {



                    // read TextUtils.isEmpty(errorMessage)
                    textUtilsIsEmptyErrorMessage = android.text.TextUtils.isEmpty(errorMessage);
            if((dirtyFlags & 0x140L) != 0) {
                if(textUtilsIsEmptyErrorMessage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read TextUtils.isEmpty(errorMessage) ? GONE : VISIBLE
                    textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE = ((textUtilsIsEmptyErrorMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1bf covers bits 0–5, 7 and 8. A change to the error message alone (0x40) therefore
        // skips every view-model read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Worked trace: when only isLoading fires, bit 0x20 is set. 0x20 & 0x1a0 is nonzero,
            // so the loading view is reread, while 0x20 & 0x190 is 0, so the sound icons are left
            // alone.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // With no view model the observable stays null, its value stays false, and the
                    // loading view is set to GONE.
                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Moves the slot-5 listener onto the current observable, or drops it for null,
                    // so later changes reach onFieldChange case 5.
                    updateRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.isLoading.get() ? VISIBLE : GONE
                    ysLoadViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x190 refreshes the sound state when bit 4, bit 7 or bit 8 is set.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSoundOpen
                        viewModelIsSoundOpen = viewModel.isSoundOpen;
                    }
                    updateRegistration(4, viewModelIsSoundOpen);


                    if (viewModelIsSoundOpen != null) {
                        // read ViewModel.isSoundOpen.get()
                        viewModelIsSoundOpenGet = viewModelIsSoundOpen.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isVideoRecordOpen
                        viewModelIsVideoRecordOpen = viewModel.isVideoRecordOpen;
                    }
                    updateRegistration(3, viewModelIsVideoRecordOpen);


                    if (viewModelIsVideoRecordOpen != null) {
                        // read ViewModel.isVideoRecordOpen.get()
                        viewModelIsVideoRecordOpenGet = viewModelIsVideoRecordOpen.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLandscapeMode
                        viewModelIsLandscapeMode = viewModel.isLandscapeMode;
                    }
                    updateRegistration(2, viewModelIsLandscapeMode);


                    if (viewModelIsLandscapeMode != null) {
                        // read ViewModel.isLandscapeMode.get()
                        viewModelIsLandscapeModeGet = viewModelIsLandscapeMode.get();
                    }
            }
            // A missing view model or observable leaves the stream text null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.streamFlowSpeed
                        viewModelStreamFlowSpeed = viewModel.streamFlowSpeed;
                    }
                    updateRegistration(1, viewModelStreamFlowSpeed);


                    if (viewModelStreamFlowSpeed != null) {
                        // read ViewModel.streamFlowSpeed.get()
                        viewModelStreamFlowSpeedGet = viewModelStreamFlowSpeed.get();
                    }
            }
            // An isSupportPTZ value of false, or a missing one, hides the landscape cloud icon.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSupportPTZ
                        viewModelIsSupportPTZ = viewModel.isSupportPTZ;
                    }
                    // Registration is repeated on each pass through this branch because the view
                    // model may have been replaced.
                    updateRegistration(0, viewModelIsSupportPTZ);


                    if (viewModelIsSupportPTZ != null) {
                        // read ViewModel.isSupportPTZ.get()
                        viewModelIsSupportPTZGet = viewModelIsSupportPTZ.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsSupportPTZGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.isSupportPTZ.get() ? VISIBLE : GONE
                    ivCloudLandscapeVISIBLEViewGONE = ((viewModelIsSupportPTZGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads are done, and each write is guarded by the same
        // mask that guarded its read, so every value it uses was computed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.ivCloudLandscape.setVisibility(ivCloudLandscapeVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives false when there is no view model or observable.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivLandscape, viewModelIsLandscapeModeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivRecordLandscape, viewModelIsVideoRecordOpenGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One sound flag drives both the portrait and landscape sound icons.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSound, viewModelIsSoundOpenGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSoundLandscape, viewModelIsSoundOpenGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.layoutError.setVisibility(textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE);
            // The text is written even when the panel is hidden. An empty message therefore clears
            // any earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorMessage);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Shows the string as read, with no formatting applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamFlow, viewModelStreamFlowSpeedGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visible only while isLoading reads true.
            this.ysLoadView.setVisibility(ysLoadViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSupportPTZ
        flag 1 (0x2L): viewModel.streamFlowSpeed
        flag 2 (0x4L): viewModel.isLandscapeMode
        flag 3 (0x8L): viewModel.isVideoRecordOpen
        flag 4 (0x10L): viewModel.isSoundOpen
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): errorMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isSupportPTZ.get() ? VISIBLE : GONE
        flag 10 (0x400L): viewModel.isSupportPTZ.get() ? VISIBLE : GONE
        flag 11 (0x800L): viewModel.isLoading.get() ? VISIBLE : GONE
        flag 12 (0x1000L): viewModel.isLoading.get() ? VISIBLE : GONE
        flag 13 (0x2000L): TextUtils.isEmpty(errorMessage) ? GONE : VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(errorMessage) ? GONE : VISIBLE
    flag mapping end*/
}
