/*
 * Drives the music control layout from a MusicViewModel with five observables. The mute flag
 * selects the volume icon, the min, max and current volume feed the ProgressView, and playModeInt
 * selects one of three cycle icons. Setters and change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, registers each
 * observable it reads in slots 0 to 4, and touches only the views whose bits are set.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlMusicBindingImpl extends LayoutDevControlMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_action and ll_volume have ids but no binding expression. They take slots 6 and 7,
        // after the root at 0 and the five tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_action, 6);
        sViewsWithIds.put(R.id.ll_volume, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevControlMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 to 5 for the bound views, and 6 and 7 for the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable (mIsMute, maxVolume, mVolume, minVolume,
        // playModeInt), matching slots 0 to 4. Here slot 1 is the single-cycle icon, 2 the
        // common-cycle icon, 3 the random-cycle icon, 4 the volume icon and 5 the ProgressView.
        super(bindingComponent, root, 5
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixdavo.widget.ProgressView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the root and the five tagged views. The id-only views in slots
        // 6 and 7 keep theirs.
        this.ivCycleCommon.setTag(null);
        this.ivCycleRandom.setTag(null);
        this.ivCycleSingle.setTag(null);
        this.ivVolume.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvVolume.setTag(null);
        setRootTag(root);
        // Full-rebind bit 0x40 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the single
                // full-rebind bit, which already covers them all.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.music.vm.MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.music.vm.MusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each of the five masks, so a new model refreshes every view and
            // re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers mirror the first argument of each updateRegistration call. Any other slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMaxVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMinVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPlayModeInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsMute(androidx.databinding.ObservableBoolean ViewModelMIsMute, int fieldId) {
        // Only a whole-object change (BR._all) sets the mute bit. Returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxVolume(androidx.databinding.ObservableInt ViewModelMaxVolume, int fieldId) {
        // Same rule for each remaining observable, which set bits 0x2, 0x4, 0x8 and 0x10
        // respectively.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVolume(androidx.databinding.ObservableInt ViewModelMVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinVolume(androidx.databinding.ObservableInt ViewModelMinVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeInt(androidx.databinding.ObservableInt ViewModelPlayModeInt, int fieldId) {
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
            // Taking and zeroing the flags under the lock keeps changes that arrive during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.music.vm.MusicViewModel viewModel = mViewModel;
        boolean mIsMuteGetValue = false;
        androidx.databinding.ObservableBoolean viewModelMIsMute = null;
        int maxVolumeGet = 0;
        boolean booleanViewAdapterIsSelectIvCycleCommonMViewModelPlayModeIntInt011 = false;
        boolean booleanViewAdapterIsSelectIvCycleRandomMViewModelPlayModeIntInt1 = false;
        androidx.databinding.ObservableInt maxVolume = null;
        int mVolumeGet = 0;
        androidx.databinding.ObservableInt mVolume = null;
        int minVolumeGet = 0;
        androidx.databinding.ObservableInt minVolume = null;
        androidx.databinding.ObservableInt playModeInt = null;
        boolean booleanViewAdapterIsSelectIvCycleSingleMViewModelPlayModeIntInt2 = false;
        int intViewModelPlayModeIntGet = 0;

        // 0x7f covers all seven bits. Each inner mask pairs one observable bit with 0x20 and 0x40;
        // for example, 0x62 = 0x2 | 0x20 | 0x40 for maxVolume.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mIsMute
                            viewModelMIsMute = viewModel.mIsMute;
                        }
                        // Registering even a null observable removes the listener left on a
                        // previous model's field.
                        updateRegistration(0, viewModelMIsMute);

                        // A missing observable leaves the value false, and the negation below
                        // turns it into true, so with no model the volume icon is selected. With a
                        // model, muted gives false and unmuted gives true.
                        if(viewModelMIsMute != null) {
                            // read viewModel.mIsMute.get()
                            mIsMuteGetValue = viewModelMIsMute.get();
                        }
                        // read !viewModel.mIsMute.get()
                        mIsMuteGetValue = !mIsMuteGetValue;
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maxVolume
                            maxVolume = viewModel.maxVolume;
                        }
                        updateRegistration(1, maxVolume);

                        // A missing observable leaves 0, and that 0 is passed to
                        // ProgressView.setMax.
                        if(maxVolume != null) {
                            // read viewModel.maxVolume.get()
                            maxVolumeGet = maxVolume.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mVolume
                            mVolume = viewModel.mVolume;
                        }
                        updateRegistration(2, mVolume);

                        if(mVolume != null) {
                            // read viewModel.mVolume.get()
                            mVolumeGet = mVolume.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.minVolume
                            minVolume = viewModel.minVolume;
                        }
                        updateRegistration(3, minVolume);

                        if(minVolume != null) {
                            // read viewModel.minVolume.get()
                            minVolumeGet = minVolume.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playModeInt
                            playModeInt = viewModel.playModeInt;
                        }
                        updateRegistration(4, playModeInt);




                        // Modes 0, 1 and 2 each select exactly one icon. Any other value, say 3,
                        // selects none. A missing observable reads as 0 and selects the
                        // common-cycle icon.
                        if(playModeInt != null) {
                            // read viewModel.playModeInt.get()
                            intViewModelPlayModeIntGet = playModeInt.get();
                        }
                        // read viewModel.playModeInt.get() == 0
                        booleanViewAdapterIsSelectIvCycleCommonMViewModelPlayModeIntInt011 = (intViewModelPlayModeIntGet) == (0);
                        // read viewModel.playModeInt.get() == 1
                        booleanViewAdapterIsSelectIvCycleRandomMViewModelPlayModeIntInt1 = (intViewModelPlayModeIntGet) == (1);
                        // read viewModel.playModeInt.get() == 2
                        booleanViewAdapterIsSelectIvCycleSingleMViewModelPlayModeIntInt2 = (intViewModelPlayModeIntGet) == (2);
                }
        }
        // All three icons are set together because all three are derived from the same playModeInt
        // value.
        if ((dirtyFlags & 0x70L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivCycleCommon, booleanViewAdapterIsSelectIvCycleCommonMViewModelPlayModeIntInt011);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivCycleRandom, booleanViewAdapterIsSelectIvCycleRandomMViewModelPlayModeIntInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivCycleSingle, booleanViewAdapterIsSelectIvCycleSingleMViewModelPlayModeIntInt2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivVolume, mIsMuteGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // On a full rebind or a model change, max, then min, then progress are applied in this
            // order. A change to a single observable calls only its own setter.
            com.ixdavo.widget.ProgressView.setMax(this.pvVolume, maxVolumeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixdavo.widget.ProgressView.setMin(this.pvVolume, minVolumeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mVolume is passed unchanged. No limiting to the minVolume..maxVolume range is done
            // here.
            com.ixdavo.widget.ProgressView.setProgress(this.pvVolume, mVolumeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mIsMute
        0x2L: viewModel.maxVolume
        0x4L: viewModel.mVolume
        0x8L: viewModel.minVolume
        0x10L: viewModel.playModeInt
        0x20L: viewModel
        0x40L: full rebind
    */
}
