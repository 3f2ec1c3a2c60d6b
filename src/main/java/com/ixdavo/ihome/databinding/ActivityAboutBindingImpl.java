/*
 * Keeps the about screen's three gateway texts in step with the view model through a five-bit
 * dirty mask: bits 0 to 2 follow sdkVersion, gwIp and coorVersion, bit 3 is the view model and bit
 * 4 a full refresh. Change callbacks and setViewModel only set bits and ask for a rebind;
 * executeBindings later takes the mask, re-reads each field whose mask matches, re-registers its
 * listener and writes its text. tvSdkVersion shows sdkVersion, mboundView2 coorVersion and
 * mboundView3 gwIp.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

/**
 * Shows the gateway's SDK version, coordinator version and IP from the view model's three
 * observable strings. Each one has its own dirty bit, so a change rewrites only its own text.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound texts, found by their binding tags. The id-only views take
        // slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_about, 4);
        sViewsWithIds.put(R.id.tv_about_version, 5);
        sViewsWithIds.put(R.id.tv_check_update, 6);
        sViewsWithIds.put(R.id.tv_user_privacy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three bound texts and the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: sdkVersion, gwIp and coorVersion.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvSdkVersion is also a bound view, so its binding tag is cleared like those of
        // mboundView2 and mboundView3.
        this.tvSdkVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone matches all three masks in executeBindings, so every text is
                // re-read; assigning it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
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
        // 9 is the only variable id this layout takes; it routes to setViewModel, and it is the
        // same id setViewModel passes to notifyPropertyChanged.
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new model, or null, re-reads every field;
            // notifyPropertyChanged tells listeners of this binding and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // sdkVersion, 1 gwIp, 2 coorVersion. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSdkVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGwIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCoorVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSdkVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelSdkVersion, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; any other id is
        // ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGwIp(androidx.databinding.ObservableField<java.lang.String> ViewModelGwIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoorVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelCoorVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving while views are written sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSdkVersion = null;
        java.lang.String viewModelSdkVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGwIp = null;
        java.lang.String viewModelGwIpGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoorVersion = null;
        java.lang.String viewModelCoorVersionGet = null;
        com.ixdavo.ihome.ui.mine.vm.AboutViewModel viewModel = mViewModel;

        // 0x1f covers every bit; with none set no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is sdkVersion (0x1) plus viewModel (0x8) plus invalidate all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sdkVersion
                        viewModelSdkVersion = viewModel.sdkVersion;
                    }
                    // Registering slot 0 on the current field moves the change listener off any
                    // previous model's field; with a null model the registration is dropped and
                    // the text is set to null.
                    updateRegistration(0, viewModelSdkVersion);


                    if (viewModelSdkVersion != null) {
                        // read viewModel.sdkVersion.get()
                        viewModelSdkVersionGet = viewModelSdkVersion.get();
                    }
            }
            // 0x1a is gwIp (0x2) plus viewModel and full refresh. Example: gwIp.set calls
            // onFieldChange(1, field, 0), the mask becomes 0x2, and only this read and the
            // mboundView3 write run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gwIp
                        viewModelGwIp = viewModel.gwIp;
                    }
                    updateRegistration(1, viewModelGwIp);


                    if (viewModelGwIp != null) {
                        // read viewModel.gwIp.get()
                        viewModelGwIpGet = viewModelGwIp.get();
                    }
            }
            // 0x1c is coorVersion (0x4) plus viewModel and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coorVersion
                        viewModelCoorVersion = viewModel.coorVersion;
                    }
                    updateRegistration(2, viewModelCoorVersion);


                    if (viewModelCoorVersion != null) {
                        // read viewModel.coorVersion.get()
                        viewModelCoorVersionGet = viewModelCoorVersion.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCoorVersionGet);
        }
        // Writes use the same masks as the reads, so a text is only set in a pass that re-read its
        // field and the other texts keep their value.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGwIpGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSdkVersion, viewModelSdkVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sdkVersion
        flag 1 (0x2L): viewModel.gwIp
        flag 2 (0x4L): viewModel.coorVersion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
