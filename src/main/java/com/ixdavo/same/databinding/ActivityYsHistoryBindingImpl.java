/*
 * Keeps the history screen's playback views in step with a YsHistoryViewModel and an error string
 * by tracking changes in a bit mask and applying them in executeBindings. The setters and the
 * seven onChange handlers only set bits in mDirtyFlags under the instance lock. executeBindings
 * later swaps the mask for zero, reads the viewModel fields whose bits are set, re-registers
 * listeners on them and pushes the values into the views. Bits 0x1 to 0x40 belong to the
 * observables in local slots 0 to 6, 0x80 to errorMessage, 0x100 to viewModel and 0x200 to a full
 * invalidation.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityYsHistoryBindingImpl extends ActivityYsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 9 to 16 are found by id through this table. Slots 1 to 8, also read in the
        // constructor, are filled by mapBindings without an entry here.
        sViewsWithIds.put(R.id.surface_view, 9);
        sViewsWithIds.put(R.id.iv_reload, 10);
        sViewsWithIds.put(R.id.ll_date_select, 11);
        sViewsWithIds.put(R.id.tv_date_range, 12);
        sViewsWithIds.put(R.id.tv_date_select, 13);
        sViewsWithIds.put(R.id.iv_date_select, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 17-element array: slot 0 is the root ConstraintLayout and slots 1
        // to 16 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityYsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots used by updateRegistration. It must stay in step with
        // the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixdavo.widget.ProgressView) bindings[6]
            , (com.ixdavo.widget.list.RecycleView) bindings[16]
            , (android.view.SurfaceView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.ixdavo.same.ui.device.ys.loading.YsLoadingView) bindings[3]
            );
        // The root and the views in slots 1 to 8 get their tags cleared after lookup; views found
        // by id keep theirs.
        this.ivLandscape.setTag(null);
        this.ivPlay.setTag(null);
        this.layoutError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlay.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvError.setTag(null);
        this.tvTotalTime.setTag(null);
        this.ysLoadView.setTag(null);
        // Links the root view to this binding so a later bind call on the same view tree can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so the next pass
                // refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set from another thread, reports pending work until
            // executeBindings swaps the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than errorMessage and viewModel, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Storing the value alone does not refresh anything. The 0x80 bit is what makes
            // executeBindings rerun the error block, whose mask is 0x280.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs listeners registered on this binding. requestRebind
        // schedules executeBindings instead of updating views immediately.
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every observable mask, so swapping the viewModel re-reads all seven
            // fields and moves their listeners to the new objects. The error views stay untouched,
            // because 0x280 & 0x100 is 0.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration in executeBindings.
        // For example, case 3 is viewModel.currentTime and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLandscapeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMax((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalTime, int fieldId) {
        // Only a whole-object change (BR._all), which the observable types report on set, marks
        // the field dirty. Any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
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
    private boolean onChangeViewModelCurrentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Max and progress have separate bits, so a change to max reruns only setMax and not
     * setProgress.
     */
    private boolean onChangeViewModelMax(androidx.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change flagged while views are
            // being updated then lands in mDirtyFlags and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        // Defaults used when the viewModel or one of its fields is null: 0 for numbers, false for
        // flags and null for text.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMax = 0;
        boolean viewModelIsPlayingGet = false;
        int errorMessageViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        // Read into locals once, so every block in this pass sees the same viewModel and message
        // even if a setter runs meanwhile.
        com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel viewModel = mViewModel;
        boolean viewModelIsLandscapeModeGet = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimeGet = null;
        java.lang.String viewModelTotalTimeGet = null;
        boolean viewModelIsLoadingGet = false;

        // Example: if only totalTime changed, dirtyFlags is 0x1. 0x1 & 0x301 is non-zero, so this
        // block runs, while blocks such as 0x302 are skipped.
        if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTotalTime = null;
                if (viewModel != null) {
                    // read viewModel.totalTime
                    viewModelTotalTime = viewModel.totalTime;
                }
                // Registering null when viewModel is null drops the listener from the previous
                // totalTime, so a detached model no longer triggers rebinds.
                updateRegistration(0, viewModelTotalTime);
                if (viewModelTotalTime != null) {
                    viewModelTotalTimeGet = viewModelTotalTime.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(1, viewModelProgress);
                if (viewModelProgress != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = viewModelProgress.get();
                }
        }
        // This boolean and the isPlaying one are only handed on to ViewAdapter.isSelect in the
        // view-update section further down.
        if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLandscapeMode = null;
                if (viewModel != null) {
                    // read viewModel.isLandscapeMode
                    viewModelIsLandscapeMode = viewModel.isLandscapeMode;
                }
                updateRegistration(2, viewModelIsLandscapeMode);
                if (viewModelIsLandscapeMode != null) {
                    viewModelIsLandscapeModeGet = viewModelIsLandscapeMode.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTime = null;
                if (viewModel != null) {
                    // read viewModel.currentTime
                    viewModelCurrentTime = viewModel.currentTime;
                }
                updateRegistration(3, viewModelCurrentTime);
                if (viewModelCurrentTime != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimeGet = viewModelCurrentTime.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableInt viewModelMax = null;
                if (viewModel != null) {
                    // read viewModel.max
                    viewModelMax = viewModel.max;
                }
                updateRegistration(4, viewModelMax);
                if (viewModelMax != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMax = viewModelMax.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsPlaying = null;
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(5, viewModelIsPlaying);
                if (viewModelIsPlaying != null) {
                    viewModelIsPlayingGet = viewModelIsPlaying.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(6, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The error layout and tvError change only when errorMessage is set or everything is
        // invalidated; a viewModel swap does not reach here.
        if ((dirtyFlags & 0x280L) != 0) {
                // read android.text.TextUtils.isEmpty(errorMessage)
                boolean errorMessageEmpty = android.text.TextUtils.isEmpty(errorMessage);

                if((dirtyFlags & 0x280L) != 0) {
                    if(errorMessageEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Null or empty text hides the whole error layout with GONE. Any non-empty message
                // makes it VISIBLE and tvError displays that message.
                errorMessageViewVISIBLEViewGONE = ((errorMessageEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Each view is written only when its own bit, the viewModel bit or the invalidate bit is
        // set, matching the mask that computed its value above.
        if ((dirtyFlags & 0x304L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivLandscape, viewModelIsLandscapeModeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivPlay, viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutError.setVisibility(errorMessageViewVISIBLEViewGONE);
            // tvError is set even when the text is empty, so a cleared message also clears the
            // label while its layout is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorMessage);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // When both bits are set, setMax runs before setProgress in this pass. With a null
            // viewModel, both receive 0.
            com.ixdavo.widget.ProgressView.setMax(this.progressPlay, androidxDatabindingViewDataBindingSafeUnboxViewModelMax);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.ixdavo.widget.ProgressView.setProgress(this.progressPlay, androidxDatabindingViewDataBindingSafeUnboxViewModelProgress);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelTotalTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // isLoading true shows ysLoadView. False, or a null viewModel, hides it with GONE.
            this.ysLoadView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
}
