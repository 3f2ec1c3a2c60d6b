/*
 * Drives three WheelViews in the picker dialog; which lists they show depends on the mode set
 * last. In linked mode, options2Items and options3Items are kept, and turning wheel one or two
 * refills the wheels below from the current indexes through refillOption2 and refillOption3. In
 * independent mode each wheel is filled once, and the listeners do nothing. applySelectOptions
 * reapplies the stored indexes whenever the data or the selection changes. Submit reports the
 * three current indexes, not the items.
 */
package com.ixdavo.widget.picker;

import android.content.Context;
import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.widget.picker.wheelview.WheelView;

import java.util.List;

/**
 * 条件选择器，最多三列
 * setPicker links the columns: the second column shows the list under the first column's row,
 * the third the list under the first two. setNPicker shows three independent columns. A column
 * without data is hidden.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;

    /**
     * Kept only in linked mode: the wheel-two list for each wheel-one row, and the wheel-three
     * list for each pair of rows.
     */
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;
    private boolean linkage;

    /**
     * Stored indexes, so a selection set before the data still applies when setPicker or
     * setNPicker runs.
     */
    private int option1;
    private int option2;
    private int option3;

    private PickerDialog.OnOptionPickListener onOptionPickListener;

    public OptionsPickerView(Context context, String title) {
        super(context, title, R.layout.dialog_picker_layout);
        wvOption1 = contentView.findViewById(R.id.options1);
        wvOption2 = contentView.findViewById(R.id.options2);
        wvOption3 = contentView.findViewById(R.id.options3);
        wvOption1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    // Wheel two must be refilled first, because refillOption3 reads its current
                    // item.
                    refillOption2();
                    refillOption3();
                }
            }
        });
        wvOption2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    refillOption3();
                }
            }
        });
        // Hidden until data arrives; wheel one is never hidden here.
        wvOption2.setVisibility(View.GONE);
        wvOption3.setVisibility(View.GONE);
    }

    void setOnOptionPickListener(PickerDialog.OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * 联动数据
     */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        // Wheel one is filled here; applySelectOptions then fills the lower wheels from the nested
        // lists.
        this.linkage = true;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setItems(options1Items);
        applySelectOptions();
    }

    /**
     * 不联动数据
     */
    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        this.linkage = false;
        this.options2Items = null;
        this.options3Items = null;
        wvOption1.setItems(options1Items);
        wvOption2.setItems(options2Items);
        wvOption3.setItems(options3Items);
        // A null list hides its wheel; wheel one stays visible.
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        applySelectOptions();
    }

    public void setSelectOptions(int option1) {
        // The shorter overloads reset the unspecified indexes to 0.
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        applySelectOptions();
    }

    void setItemVisibleCount(int count) {
        wvOption1.setItemsVisibleCount(count);
        wvOption2.setItemsVisibleCount(count);
        wvOption3.setItemsVisibleCount(count);
    }

    void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOption1.setCyclic(cyclic1);
        wvOption2.setCyclic(cyclic2);
        wvOption3.setCyclic(cyclic3);
    }

    private void applySelectOptions() {
        // Order matters: wheel one's index is set before refillOption2 reads it, and wheel two's
        // before refillOption3 reads it.
        wvOption1.setCurrentItem(option1);
        if (linkage) {
            refillOption2();
            wvOption2.setCurrentItem(option2);
            refillOption3();
            wvOption3.setCurrentItem(option3);
        } else {
            wvOption2.setCurrentItem(option2);
            wvOption3.setCurrentItem(option3);
        }
    }

    private void refillOption2() {
        int index1 = wvOption1.getCurrentItem();
        if (options2Items == null) {
            wvOption2.setItems(null);
            wvOption2.setVisibility(View.GONE);
            return;
        }
        // A wheel-one index past the end of options2Items gives wheel two no items; for example,
        // row 3 with only 2 entries.
        wvOption2.setItems(index1 < options2Items.size() ? options2Items.get(index1) : null);
        wvOption2.setVisibility(View.VISIBLE);
    }

    private void refillOption3() {
        int index1 = wvOption1.getCurrentItem();
        int index2 = wvOption2.getCurrentItem();
        if (options3Items == null) {
            wvOption3.setItems(null);
            wvOption3.setVisibility(View.GONE);
            return;
        }
        List<? extends T> items = null;
        // Each level is checked before indexing, so a short or null sublist leaves wheel three
        // empty rather than failing.
        if (index1 < options3Items.size() && options3Items.get(index1) != null
                && index2 < options3Items.get(index1).size()) {
            items = options3Items.get(index1).get(index2);
        }
        wvOption3.setItems(items);
        wvOption3.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSubmit() {
        if (onOptionPickListener != null) {
            // Indexes are read from all three wheels, including any that are hidden.
            onOptionPickListener.onOptionPick(wvOption1.getCurrentItem(), wvOption2.getCurrentItem(), wvOption3.getCurrentItem());
        }
    }
}
