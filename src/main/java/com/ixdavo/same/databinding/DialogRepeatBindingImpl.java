/*
 * Binds the repeat dialog layout to a RepeatDialog so that fifteen views (ivClose, six ll rows,
 * tvSubmit and seven tvWeek texts) send their clicks to that dialog's onClick. setDialog stores
 * the dialog, raises dirty bit 0x1 and requests a rebind. executeBindings then reads and clears
 * the bits under the lock, wraps the dialog in one reused OnClickListenerImpl and sets that
 * listener on each of the fifteen views. The title and the week container are mapped by id only
 * and get no listener.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class DialogRepeatBindingImpl extends DialogRepeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_repeat_title and cl_week are found by id into slots 16 and 17; slots 1 to 15 hold the
        // fifteen listener targets and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repeat_title, 16);
        sViewsWithIds.put(R.id.cl_week, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached across binding passes so each rebind reuses one listener object instead of allocating
     * a new one.
     */
    @Nullable
    private OnClickListenerImpl mDialogOnClickAndroidViewViewOnClickListener;

    public DialogRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The fifteen listener targets carry layout tags that serve only to find them during
        // mapping; the tags are cleared here.
        this.ivClose.setTag(null);
        this.llCustom.setTag(null);
        this.llEveryday.setTag(null);
        this.llNever.setTag(null);
        this.llToday.setTag(null);
        this.llWeekend.setTag(null);
        this.llWorkday.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvWeek1.setTag(null);
        this.tvWeek2.setTag(null);
        this.tvWeek3.setTag(null);
        this.tvWeek4.setTag(null);
        this.tvWeek5.setTag(null);
        this.tvWeek6.setTag(null);
        this.tvWeek7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.dialog == variableId) {
            setDialog((com.ixdavo.same.widget.dialog.RepeatDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.ixdavo.same.widget.dialog.RepeatDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed; the OR keeps any invalidate-all bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.dialog on this binding that the value changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.widget.dialog.RepeatDialog Dialog = mDialog;
        OnClickListenerImpl DialogOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the dialog bit and the invalidate-all bit. Right after construction
        // the flags are 0x2 and the dialog is null, so the listener stays null and every view gets
        // a null listener. After setDialog(d) the flags are 0x1, and the cached listener is
        // created if needed and pointed at d.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Dialog != null) {
                    // read Dialog::onClick
                    DialogOnClickAndroidViewViewOnClickListener = (mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnClickAndroidViewViewOnClickListener;
                    // setValue returns the listener itself for a non-null dialog, so this
                    // assignment keeps the same cached instance while updating its target.
                    DialogOnClickAndroidViewViewOnClickListener = DialogOnClickAndroidViewViewOnClickListener.setValue(Dialog);
                }
        }
        // Uses the same mask as the block above, so the listener computed there is applied, or
        // cleared when null, on exactly the passes that recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.llCustom.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.llEveryday.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.llNever.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.llToday.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.llWeekend.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.llWorkday.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvWeek1.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvWeek2.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvWeek3.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvWeek4.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvWeek5.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvWeek6.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
            this.tvWeek7.setOnClickListener(DialogOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click routed through this listener; replaced in place by setValue on
         * each rebind with a non-null dialog.
         */
        private com.ixdavo.same.widget.dialog.RepeatDialog value;
        public OnClickListenerImpl setValue(com.ixdavo.same.widget.dialog.RepeatDialog value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener,
            // where it clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the dialog receives whichever of the
            // fifteen views was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
