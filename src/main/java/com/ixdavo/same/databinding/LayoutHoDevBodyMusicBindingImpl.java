/*
 * Keeps a music-control layout in step with a MusicViewModel, turning its mIsMute, mPlay,
 * maxVolume, mVolume and minVolume observables into the selected state of two icons and the range
 * and progress of a ProgressView. Setting the view model, or a whole-value change in one of those
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views whose bits are set. invalidateAll, called last in
 * the constructor, marks everything so the first pass fills every view.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyMusicBindingImpl extends LayoutHoDevBodyMusicBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4 to 14 of the bindings array. Slots 0 to 3 hold the root and the
        // three views the layout finds through their binding tags, which is why mapBindings is
        // asked for 15 slots.
        sViewsWithIds.put(R.id.v_gradient_bg, 4);
        sViewsWithIds.put(R.id.iv_device_base, 5);
        sViewsWithIds.put(R.id.iv_device, 6);
        sViewsWithIds.put(R.id.tv_music_name, 7);
        sViewsWithIds.put(R.id.tv_music_author, 8);
        sViewsWithIds.put(R.id.ll_volume, 9);
        sViewsWithIds.put(R.id.v_base_point_play, 10);
        sViewsWithIds.put(R.id.iv_pre, 11);
        sViewsWithIds.put(R.id.iv_pro, 12);
        sViewsWithIds.put(R.id.iv_play_mode, 13);
        sViewsWithIds.put(R.id.iv_play_src, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutHoDevBodyMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated views into a 15-slot array by index, which the private constructor
        // then casts and hands to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, one for each index
        // passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixdavo.widget.ProgressView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Removes the tags that mapBindings matched on. setRootTag then tags the root with this
        // binding so it can be reached from the view.
        this.ivPlay.setTag(null);
        this.ivVolume.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pvVolume.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is part of every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68 and 0x70),
        // so every view is rewritten; for example 0x40 & 0x61 = 0x40, which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by invalidateAll, means executeBindings still
            // has views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and the value is
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.music.vm.MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.music.vm.MusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x20 is also in every mask, so a new view model, or null, makes executeBindings
        // re-read all five observables and move its listeners onto them.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is mIsMute, 1 mPlay, 2
        // maxVolume, 3 mVolume and 4 minVolume. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMaxVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMinVolume((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsMute(androidx.databinding.ObservableBoolean ViewModelMIsMute, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the base class
        // request a rebind; the other four handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPlay(androidx.databinding.ObservableBoolean ViewModelMPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxVolume(androidx.databinding.ObservableInt ViewModelMaxVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVolume(androidx.databinding.ObservableInt ViewModelMVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinVolume(androidx.databinding.ObservableInt ViewModelMinVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while views
            // are being written therefore sets fresh bits and brings another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMIsMuteGet = false;
        boolean viewModelMPlayGet = false;
        int viewModelMaxVolumeGet = 0;
        boolean viewModelMIsMuteGetNot = false;
        int viewModelMVolumeGet = 0;
        int viewModelMinVolumeGet = 0;
        com.ixdavo.same.ui.device.music.vm.MusicViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMIsMute = null;
        androidx.databinding.ObservableBoolean viewModelMPlay = null;
        androidx.databinding.ObservableInt viewModelMaxVolume = null;
        androidx.databinding.ObservableInt viewModelMVolume = null;
        androidx.databinding.ObservableInt viewModelMinVolume = null;

        // 0x7f covers all seven flag bits. Each inner block reads one observable when its own bit,
        // 0x20 (view model set) or 0x40 (invalidateAll) is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mIsMute
                    viewModelMIsMute = viewModel.mIsMute;
                }
                // Registering even a null field drops the listener on the previous observable at
                // index 0, so an old view model stops marking this binding dirty.
                updateRegistration(0, viewModelMIsMute);

                // With a null view model or field the value stays false, so the negation below
                // gives true.
                if (viewModelMIsMute != null) {
                    // read viewModel.mIsMute.get()
                    viewModelMIsMuteGet = viewModelMIsMute.get();
                }

                // read !viewModel.mIsMute.get()
                viewModelMIsMuteGetNot = !viewModelMIsMuteGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPlay
                    viewModelMPlay = viewModel.mPlay;
                }
                updateRegistration(1, viewModelMPlay);

                if (viewModelMPlay != null) {
                    // read viewModel.mPlay.get()
                    viewModelMPlayGet = viewModelMPlay.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxVolume
                    viewModelMaxVolume = viewModel.maxVolume;
                }
                updateRegistration(2, viewModelMaxVolume);

                if (viewModelMaxVolume != null) {
                    // read viewModel.maxVolume.get()
                    viewModelMaxVolumeGet = viewModelMaxVolume.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mVolume
                    viewModelMVolume = viewModel.mVolume;
                }
                updateRegistration(3, viewModelMVolume);

                if (viewModelMVolume != null) {
                    // read viewModel.mVolume.get()
                    viewModelMVolumeGet = viewModelMVolume.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.minVolume
                    viewModelMinVolume = viewModel.minVolume;
                }
                updateRegistration(4, viewModelMinVolume);

                if (viewModelMinVolume != null) {
                    // read viewModel.minVolume.get()
                    viewModelMinVolumeGet = viewModelMinVolume.get();
                }
            }
        }
        // Each write runs only for its own bit or for 0x20/0x40. For example, a change to mVolume
        // alone leaves dirtyFlags at 0x8; 0x8 & 0x68 is non-zero while 0x8 & 0x61, 0x62, 0x64 and
        // 0x70 are all zero, so only setProgress runs.
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivPlay, viewModelMPlayGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The volume icon is selected when mIsMute is false; mIsMute true gives
            // isSelect(ivVolume, false).
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivVolume, viewModelMIsMuteGetNot);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // On a full pass the progress view gets its maximum, then its minimum, then its
            // progress, in that order.
            com.ixdavo.widget.ProgressView.setMax(this.pvVolume, viewModelMaxVolumeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.ixdavo.widget.ProgressView.setMin(this.pvVolume, viewModelMinVolumeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixdavo.widget.ProgressView.setProgress(this.pvVolume, viewModelMVolumeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsMute
        flag 1 (0x2L): viewModel.mPlay
        flag 2 (0x4L): viewModel.maxVolume
        flag 3 (0x8L): viewModel.mVolume
        flag 4 (0x10L): viewModel.minVolume
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
