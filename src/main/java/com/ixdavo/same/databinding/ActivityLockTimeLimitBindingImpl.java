/*
 * Concrete binding for the time-limit screen: it maps the inflated layout into the 21 view fields
 * and colours the tvEveryDay and tvCustom labels from the model's timeTypeInt. setViewModel and
 * the ObservableInt callback each set a bit in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then reads the current value, registers for its changes and applies the
 * two text colours. Every other view is only exposed and is never written here.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockTimeLimitViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public class ActivityLockTimeLimitBindingImpl extends ActivityLockTimeLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 20. Slots 0 to 2 are llParent, tvEveryDay and
        // tvCustom, the root and the two recoloured labels, which mapBindings finds by layout tags
        // instead.
        sViewsWithIds.put(R.id.ll_never, 3);
        sViewsWithIds.put(R.id.iv_never, 4);
        sViewsWithIds.put(R.id.el_limit, 5);
        sViewsWithIds.put(R.id.iv_limit_time, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.cl_week, 8);
        sViewsWithIds.put(R.id.tv_week1, 9);
        sViewsWithIds.put(R.id.tv_week2, 10);
        sViewsWithIds.put(R.id.tv_week3, 11);
        sViewsWithIds.put(R.id.tv_week4, 12);
        sViewsWithIds.put(R.id.tv_week5, 13);
        sViewsWithIds.put(R.id.tv_week6, 14);
        sViewsWithIds.put(R.id.tv_week7, 15);
        sViewsWithIds.put(R.id.tv_start_in, 16);
        sViewsWithIds.put(R.id.tpl_start, 17);
        sViewsWithIds.put(R.id.tv_end_in, 18);
        sViewsWithIds.put(R.id.tpl_end, 19);
        sViewsWithIds.put(R.id.tv_save, 20);
    }
    // 0x1: timeTypeInt, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLockTimeLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot index, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLockTimeLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field: id 0, which is timeTypeInt.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (ExpandLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TimePickLayout) bindings[19]
            , (TimePickLayout) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // Removes the lookup tags from the three tag-found views now that fields hold them.
        this.llParent.setTag(null);
        this.tvCustom.setTag(null);
        this.tvEveryDay.setTag(null);
        setRootTag(root);
        // Schedules a first pass that colours both labels even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so it forces a full recompute.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than viewModel is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((LockTimeLimitViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockTimeLimitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new model recolours both labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 was registered with timeTypeInt in executeBindings. Other ids do
                // not belong to this binding and return false.
                return onChangeViewModelTimeTypeInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeTypeInt(ObservableInt ViewModelTimeTypeInt, int fieldId) {
        // Reacts only to the BR._all notification that ObservableInt.set sends. Returning true
        // asks the library for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change during the pass queues
            // another rebind instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockTimeLimitViewModel viewModel = mViewModel;
        ObservableInt viewModelTimeTypeInt = null;
        int viewModelTimeTypeIntGet = 0;
        boolean viewModelTimeTypeIntInt1 = false;
        boolean viewModelTimeTypeIntInt2 = false;
        int viewModelTimeTypeIntInt1TvEveryDayTextLevel1TvEveryDayTextLevel3 = 0;
        int viewModelTimeTypeIntInt2TvCustomTextLevel1TvCustomTextLevel3 = 0;

        // 0x7 covers every dirty bit, so any change or a full rebind recomputes both colours;
        // there is no partial path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeTypeInt
                    viewModelTimeTypeInt = viewModel.timeTypeInt;
                }
                // Re-pointing field 0 on each pass moves the watch to the current model's
                // timeTypeInt when the model is replaced.
                updateRegistration(0, viewModelTimeTypeInt);


                // A null model or null observable leaves the value at 0, which matches neither 1
                // nor 2.
                if (viewModelTimeTypeInt != null) {
                    // read viewModel.timeTypeInt.get()
                    viewModelTimeTypeIntGet = viewModelTimeTypeInt.get();
                }


                // read viewModel.timeTypeInt.get() == 1
                viewModelTimeTypeIntInt1 = (viewModelTimeTypeIntGet) == (1);
                // read viewModel.timeTypeInt.get() == 2
                viewModelTimeTypeIntInt2 = (viewModelTimeTypeIntGet) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }


                // read viewModel.timeTypeInt.get() == 1 ? @color/text_level1 : @color/text_level3
                viewModelTimeTypeIntInt1TvEveryDayTextLevel1TvEveryDayTextLevel3 = getColorFromResource(tvEveryDay, (viewModelTimeTypeIntInt1) ? (R.color.text_level1) : (R.color.text_level3));
                // read viewModel.timeTypeInt.get() == 2 ? @color/text_level1 : @color/text_level3
                viewModelTimeTypeIntInt2TvCustomTextLevel1TvCustomTextLevel3 = getColorFromResource(tvCustom, (viewModelTimeTypeIntInt2) ? (R.color.text_level1) : (R.color.text_level3));
        }
        // Example: timeTypeInt 1 gives tvEveryDay text_level1 and tvCustom text_level3, and 2
        // gives the reverse. Any other value, including the 0 left by a null model, gives
        // text_level3 to both labels. getColorFromResource resolves each colour through the
        // label's own context.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvCustom.setTextColor(viewModelTimeTypeIntInt2TvCustomTextLevel1TvCustomTextLevel3);
            this.tvEveryDay.setTextColor(viewModelTimeTypeIntInt1TvEveryDayTextLevel1TvEveryDayTextLevel3);
        }
    }
}
