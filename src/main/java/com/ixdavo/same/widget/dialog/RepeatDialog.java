/*
 * Bottom-anchored dialog for choosing a repeat cycle as an array of day tokens. The constructor
 * inflates the bound layout, stretches the window to screen width and marks the preset row or day
 * views that match the incoming cycle. Clicks reach onClick, which keeps one preset row selected
 * and toggles single day views. submit then rebuilds the token array from those selected flags and
 * hands it to the callback set through setOnPickCallback.
 */
package com.ixdavo.same.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.same.databinding.DialogRepeatBinding;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class RepeatDialog extends Dialog implements View.OnClickListener {
    private DialogRepeatBinding binding;

    private OnPickCallback onPickCallback;

    /**
     * Only submit assigns this field; the constructor reads its own parameter and does not store
     * it here.
     */
    private String[] cycle;

    public RepeatDialog(Context context, String[] cycle) {
        super(context, R.style.RepeatDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.ixdavo.same.R.layout.dialog_repeat, null, false);
        // Passes this dialog to the binding variable so the layout can reach it.
        binding.setDialog(this);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = PixelUtils.getScreenWidth(getContext());
        // Full screen width together with bottom gravity makes the dialog a full-width sheet along
        // the lower edge.
        lp.width = screenWidth;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);

        // For SDK versions the helper reports as lower, the today row is hidden, though case 6
        // below still marks it selected.
        if (VersionUtils.isLowerSdkVersion3_0_4(GatewayBindData.sdkVersion)) {
            binding.llToday.setVisibility(View.GONE);
        }

        // Codes 1, 2, 3, 4 and 6 select one preset row. Any other code, 5 included, falls to
        // custom, where each recognised token lights its day view. For example, {"Mon","Fri"}
        // selects tvWeek1 and tvWeek5, and unknown tokens are ignored.
        switch (TimeHelper.getCycleType(cycle)) {
            case 1:
                binding.llNever.setSelected(true);
                break;
            case 2:
                binding.llEveryday.setSelected(true);
                break;
            case 3:
                binding.llWorkday.setSelected(true);
                break;
            case 4:
                binding.llWeekend.setSelected(true);
                break;
            case 6:
                binding.llToday.setSelected(true);
                break;
            default:
                binding.llCustom.setSelected(true);
                for (String week : cycle) {
                    if ("Mon".equals(week)) {
                        binding.tvWeek1.setSelected(true);
                    }
                    if ("Tues".equals(week)) {
                        binding.tvWeek2.setSelected(true);
                    }
                    if ("Wed".equals(week)) {
                        binding.tvWeek3.setSelected(true);
                    }
                    if ("Thur".equals(week)) {
                        binding.tvWeek4.setSelected(true);
                    }
                    if ("Fri".equals(week)) {
                        binding.tvWeek5.setSelected(true);
                    }
                    if ("Sat".equals(week)) {
                        binding.tvWeek6.setSelected(true);
                    }
                    if ("Sun".equals(week)) {
                        binding.tvWeek7.setSelected(true);
                    }
                }
                break;
        }
    }

    /**
     * Clears every preset row, custom included; day views keep their state.
     */
    private void hideAll() {
        binding.llNever.setSelected(false);
        binding.llEveryday.setSelected(false);
        binding.llWorkday.setSelected(false);
        binding.llWeekend.setSelected(false);
        binding.llCustom.setSelected(false);
        binding.llToday.setSelected(false);
    }

    /**
     * Clears the selected flag of every child of clWeek.
     */
    private void hideAllWeek() {
        for (int i = 0; i < binding.clWeek.getChildCount(); i++) {
            binding.clWeek.getChildAt(i).setSelected(false);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // submit runs after dismiss and still reads the views' selected flags.
        if (id == com.ixdavo.same.R.id.tv_submit) {
            dismiss();
            submit();
        } else if (id == com.ixdavo.same.R.id.iv_close) {
            dismiss();
        } else if (id == com.ixdavo.same.R.id.ll_custom) {
            hideAll();
            v.setSelected(true);
        } else if (id == com.ixdavo.same.R.id.ll_never || id == com.ixdavo.same.R.id.ll_everyday || id == com.ixdavo.same.R.id.ll_workday || id == com.ixdavo.same.R.id.ll_weekend || id == com.ixdavo.same.R.id.ll_today) {
            hideAll();
            hideAllWeek();
            v.setSelected(true);
        } else {
            hideAll();
            binding.llCustom.setSelected(true);

            boolean selected = v.isSelected();
            v.setSelected(!selected);
        }
    }

    /**
     * With no callback nothing is computed. Presets are checked in the order never, everyday,
     * workday, weekend, today, and each maps to a fixed array; otherwise days are collected Monday
     * to Sunday. A custom choice with no days gives an empty array, the same as never.
     */
    public void submit() {
        if (onPickCallback != null) {
            if (binding.llNever.isSelected()) {
                cycle = new String[0];
            } else if (binding.llEveryday.isSelected()) {
                cycle = new String[]{"Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Sun"};
            } else if (binding.llWorkday.isSelected()) {
                cycle = new String[]{"Mon", "Tues", "Wed", "Thur", "Fri"};
            } else if (binding.llWeekend.isSelected()) {
                cycle = new String[]{"Sat", "Sun"};
            } else if (binding.llToday.isSelected()) {
                cycle = new String[]{"Cur"};
            } else {
                List<String> list = new ArrayList<>();

                if (binding.tvWeek1.isSelected()) {
                    list.add("Mon");
                }

                if (binding.tvWeek2.isSelected()) {
                    list.add("Tues");
                }

                if (binding.tvWeek3.isSelected()) {
                    list.add("Wed");
                }

                if (binding.tvWeek4.isSelected()) {
                    list.add("Thur");
                }

                if (binding.tvWeek5.isSelected()) {
                    list.add("Fri");
                }

                if (binding.tvWeek6.isSelected()) {
                    list.add("Sat");
                }

                if (binding.tvWeek7.isSelected()) {
                    list.add("Sun");
                }

                cycle = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    cycle[i] = list.get(i);
                }
            }

            onPickCallback.callback(cycle);
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public RepeatDialog setOnPickCallback(OnPickCallback onPickCallback) {
        this.onPickCallback = onPickCallback;
        return this;
    }

    public interface OnPickCallback {
        void callback(String[] cycle);
    }
}
