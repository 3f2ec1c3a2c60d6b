/*
 * Declares the typed handle for the layout_dev_body_air_box layout. The static inflate and bind
 * overloads build an instance from that resource through ViewDataBinding. The twelve public final
 * fields give direct access to the chart, text, list and container views. mViewModel holds the
 * AirBoxViewModel that a concrete subclass binds through setViewModel. The overloads without a
 * component argument delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;
import com.ixdavo.same.widget.LinearGradientView;
import com.ixdavo.same.widget.TypeValueView;
import com.ixdavo.same.widget.chart.LinearChartView;
import com.ixdavo.widget.AutoSizeTextView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodyAirBoxBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAirInfo;
    @NonNull
    public final LinearChartView lChartView;
    @NonNull
    public final LinearGradientView lgvPmProgress;
    @NonNull
    public final LinearLayout llEnvironment;
    @NonNull
    public final RecycleView rvAirInfo;
    @NonNull
    public final TypeValueView tvHumidity;
    @NonNull
    public final TextView tvPm;
    @NonNull
    public final TextView tvPm25;
    @NonNull
    public final AutoSizeTextView tvPmGrade;
    @NonNull
    public final TypeValueView tvTemp;
    @NonNull
    public final TextView tvTempHumi;
    @NonNull
    public final View vBaseTop;
    @Bindable
    protected AirBoxViewModel mViewModel;

    /**
     * Keeps views that the subclass has already located. _localFieldCount sizes the base class's
     * table of observable listener slots; the shown subclass passes two.
     */
    protected LayoutDevBodyAirBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAirInfo, LinearChartView lChartView, LinearGradientView lgvPmProgress, LinearLayout llEnvironment, RecycleView rvAirInfo, TypeValueView tvHumidity, TextView tvPm, TextView tvPm25, AutoSizeTextView tvPmGrade, TypeValueView tvTemp, TextView tvTempHumi, View vBaseTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAirInfo = clAirInfo;
        this.lChartView = lChartView;
        this.lgvPmProgress = lgvPmProgress;
        this.llEnvironment = llEnvironment;
        this.rvAirInfo = rvAirInfo;
        this.tvHumidity = tvHumidity;
        this.tvPm = tvPm;
        this.tvPm25 = tvPm25;
        this.tvPmGrade = tvPmGrade;
        this.tvTemp = tvTemp;
        this.tvTempHumi = tvTempHumi;
        this.vBaseTop = vBaseTop;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller must add the
     * returned root view itself.
     */
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_box, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_box, null, false, component);
    }

    /**
     * Expects the root of a view tree inflated from layout_dev_body_air_box, and casts the result
     * to this type.
     */
    public static LayoutDevBodyAirBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevBodyAirBoxBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutDevBodyAirBoxBinding)bind(component, view, R.layout.layout_dev_body_air_box);
    }

    @Nullable
    public AirBoxViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AirBoxViewModel airBox);
}
