/*
 * Declares the abstract binding for the music control layout. It exposes four StateImageViews, the
 * volume LinearLayout, the ProgressView and the action TextView as public final references, keeps
 * the bindable MusicViewModel, and offers static inflate and bind factories that all resolve
 * layout_dev_control_music. The concrete subclass implements setViewModel and makes the actual
 * view updates.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;

public abstract class LayoutDevControlMusicBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.ixdavo.widget.StateImageView ivCycleCommon;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivCycleRandom;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivCycleSingle;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivVolume;
    @NonNull
    public final android.widget.LinearLayout llVolume;
    @NonNull
    public final com.ixdavo.widget.ProgressView pvVolume;
    @NonNull
    public final android.widget.TextView tvAction;

    // variables
    @Bindable
    protected MusicViewModel mViewModel;

    // methods
    protected LayoutDevControlMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.widget.StateImageView ivCycleCommon, com.ixdavo.widget.StateImageView ivCycleRandom, com.ixdavo.widget.StateImageView ivCycleSingle
        , com.ixdavo.widget.StateImageView ivVolume, android.widget.LinearLayout llVolume, com.ixdavo.widget.ProgressView pvVolume
        , android.widget.TextView tvAction
    ) {
        // The subclass passes the number of observable slots it will register. The views are
        // assigned once here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCycleCommon = ivCycleCommon;
        this.ivCycleRandom = ivCycleRandom;
        this.ivCycleSingle = ivCycleSingle;
        this.ivVolume = ivVolume;
        this.llVolume = llVolume;
        this.pvVolume = pvVolume;
        this.tvAction = tvAction;
    }
    // getters
    public MusicViewModel getViewModel() {
        // Null until setViewModel is called with a model.
        return mViewModel;
    }
    // setters
    public abstract void setViewModel(@Nullable MusicViewModel viewModel);
    /**
     * Delegates with DataBindingUtil's default component to the deprecated overload, which does
     * the work.
     */
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and when attachToRoot is true the inflated layout is
        // also added to root.
        return ViewDataBinding.<LayoutDevControlMusicBinding>inflateInternal(inflater, R.layout.layout_dev_control_music, root, attachToRoot, component);
    }
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<LayoutDevControlMusicBinding>inflateInternal(inflater, R.layout.layout_dev_control_music, null, false, component);
    }
    public static LayoutDevControlMusicBinding bind(@NonNull View view) {
        // Uses the default component so callers do not need to supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDevControlMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast matches the layout id passed
        // in.
        return (LayoutDevControlMusicBinding)bind(component, view, R.layout.layout_dev_control_music);
    }
}
