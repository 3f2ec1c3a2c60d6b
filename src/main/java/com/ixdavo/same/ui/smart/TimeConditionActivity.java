/*
 * Edits a time condition for a linkage. It loads mode, repeat days and times from an incoming
 * condition, or uses the current time when there is none, and shows one expandable picker section
 * per mode. When the title-bar confirm item is pressed, it writes the chosen values into a new or
 * updated condition and returns that as the activity result. The field mode (0, 1 or 2) ties the
 * pieces together: section clicks in onClick set it, the delayed runnable in initView opens the
 * section for it, and the save listener reads only the pickers that belong to it. triggerMode from
 * the intent decides which sections are hidden.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityTimeConditionBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.vm.TimeConditionViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.same.widget.dialog.RepeatDialog;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;

public class TimeConditionActivity extends MBaseActivity<ActivityTimeConditionBinding, TimeConditionViewModel> {
    /**
     * Mode 2 uses the single time picker; 0 uses the tplStartIn/tplEndIn pair and 1 the
     * tplStartOut/tplEndOut pair. It starts at 2 when no condition is passed in.
     */
    public int mode = 2;
    public String[] daysMask = new String[0];
    /**
     * Millisecond timestamps: time is used only in mode 2, and startTime and endTime only in modes
     * 0 and 1.
     */
    public long time, startTime, endTime;

    private LinkageConditionBean linkageCondition;
    public int triggerMode;

    public static void open(Activity activity, LinkageConditionBean linkageCondition, int triggerMode, int requestCode) {
        Intent intent = new Intent(activity, TimeConditionActivity.class);
        intent.putExtra("linkage_condition", linkageCondition);
        intent.putExtra("trigger_mode", triggerMode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_time_condition;
    }

    @Override
    public void initData() {
        super.initData();
        linkageCondition = getIntent().getParcelableExtra("linkage_condition");
        // 0xFF is the value when the caller passed no trigger mode; initView handles it by hiding
        // the single time section.
        triggerMode = getIntent().getIntExtra("trigger_mode", 0xFF);
        if (linkageCondition != null) {
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(linkageCondition.getConfigJson());
            mode = timeCondition.getMode();
            daysMask = timeCondition.getDaysMask();
            // A stored mode 2 keeps its time in startTime, matching how the save listener writes
            // it, with endTime 0.
            if (mode == 2) {
                time = timeCondition.getStartTime();
            } else {
                startTime = timeCondition.getStartTime();
                endTime = timeCondition.getEndTime();
            }
            binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
        } else {
            // With no condition, every picker starts from the current time and daysMask stays
            // empty.
            time = startTime = endTime = System.currentTimeMillis();
        }

        // Trigger mode 1 hides the single time section, so a loaded mode 2 is switched to 0 to
        // keep a visible section selected; trigger mode 0 hides both slot sections instead.
        if (triggerMode == 1) {
            binding.elTime.setVisibility(View.GONE);
            if (mode == 2) {
                mode = 0;
            }
        } else if (triggerMode == 0) {
            binding.elTimeSlotIn.setVisibility(View.GONE);
            binding.elTimeSlotOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        initTitle();
        buildTime(binding.tplTime);
        buildTimeSlot(binding.tplStartIn);
        buildTimeSlot(binding.tplEndIn);
        buildTimeSlot(binding.tplStartOut);
        buildTimeSlot(binding.tplEndOut);
        buildExpand(binding.elTime);
        buildExpand(binding.elTimeSlotIn);
        buildExpand(binding.elTimeSlotOut);

        // Relies on triggerMode having been read in initData; this applies the same handling as
        // trigger mode 1 there.
        if (triggerMode == 0xFF) {
            binding.elTime.setVisibility(View.GONE);
            if (mode == 2) {
                mode = 0;
            }
        }

        // Posted to run 300 ms later, after initView returns, so it sees mode after every
        // adjustment above. It marks the icon for that mode, loads the stored times into that
        // section's pickers and expands the section.
        binding.llAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mode) {
                    case 0:
                        binding.ivTimeSlotIn.setSelected(true);
                        binding.tplStartIn.setPicker(startTime);
                        binding.tplEndIn.setPicker(endTime);
                        binding.elTimeSlotIn.open();
                        break;
                    case 1:
                        binding.ivTimeSlotOut.setSelected(true);
                        binding.tplStartOut.setPicker(startTime);
                        binding.tplEndOut.setPicker(endTime);
                        binding.elTimeSlotOut.open();
                        break;
                    default:
                        binding.ivTime.setSelected(true);
                        binding.tplTime.setPicker(time);
                        binding.elTime.open();
                        break;
                }
            }
        }, 300);
    }

    /**
     * Single time picker: of the six columns in setType, only the fourth and fifth (hours and
     * minutes, labelled to match) are shown, with larger text than the slot pickers.
     */
    private void buildTime(TimePickLayout view) {
        view.setItemVisibleCount(3)
                .setLineSpacingMultiplier(2f)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(30)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("",
                        "",
                        "",
                        getString(com.ixdavo.base.R.string.hours_abbr),
                        getString(com.ixdavo.base.R.string.minutes_abbr),
                        "")
                .build();
    }

    /**
     * Same hours-and-minutes layout as buildTime, but with smaller text (18 against 30) and wider
     * line spacing; it is used for all four slot pickers.
     */
    private void buildTimeSlot(TimePickLayout view) {
        view.setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.6f)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(18)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("",
                        "",
                        "",
                        getString(com.ixdavo.base.R.string.hours_abbr),
                        getString(com.ixdavo.base.R.string.minutes_abbr),
                        "")
                .build();
    }

    /**
     * Removes the section's background before it expands and puts the bottom-stroke drawable back
     * once it has collapsed, so the stroke shows only on a closed section.
     */
    private void buildExpand(ExpandLayout elTime) {
        elTime.setOnExpandListener(new ExpandLayout.OnExpandListener() {
            @Override
            public void onPreExpand(boolean expand) {
                if (expand) {
                    elTime.setBackground(null);
                }
            }

            @Override
            public void onExpand(boolean expand) {
                if (!expand) {
                    elTime.setBackgroundResource(R.drawable.shape_stroke_linear_light_bottom);
                }
            }
        });
    }

    private void initTitle() {
        // Adds a confirm item to the title bar; its listener is the only place in this activity
        // that sets a result.
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the pickers of the current mode are read; the other time fields keep their
                // loaded or initial values and are not saved for modes that don't use them.
                switch (mode) {
                    case 0:
                        startTime = getTime(binding.tplStartIn.getTime());
                        endTime = getTime(binding.tplEndIn.getTime());
                        break;
                    case 1:
                        startTime = getTime(binding.tplStartOut.getTime());
                        endTime = getTime(binding.tplEndOut.getTime());
                        break;
                    default:
                        time = getTime(binding.tplTime.getTime());
                        break;
                }

                // A new condition is built from scratch. An existing one keeps its other data, and
                // only its config JSON is rewritten with mode, days and times. In mode 2 the end
                // time is stored as 0.
                if (linkageCondition == null) {
                    if (mode == 2)
                        linkageCondition = LinkageBuilder.createLinkageTimeCondition(mode, daysMask, time, 0);
                    else
                        linkageCondition = LinkageBuilder.createLinkageTimeCondition(mode, daysMask, startTime, endTime);
                } else {
                    TimeCondition timeCondition = LinkageHelper.getTimeCondition(linkageCondition.getConfigJson());
                    timeCondition.setMode(mode);
                    timeCondition.setDaysMask(daysMask);
                    if (mode == 2) {
                        timeCondition.setStartTime(time);
                        timeCondition.setEndTime(0);
                    } else {
                        timeCondition.setStartTime(startTime);
                        timeCondition.setEndTime(endTime);
                    }
                    linkageCondition.setConfigJson(timeCondition.toJson());
                }
                Intent intent = new Intent();
                intent.putExtra("linkage_condition", linkageCondition);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Truncates a picker timestamp to the whole minute by zeroing the seconds; milliseconds are
     * not cleared, so 08:30:45.120 becomes 08:30:00.120.
     */
    public long getTime(long ts) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Collapses only the sections whose icon is currently selected, then clears all five icons, so
     * after a click in onClick at most one item is selected.
     */
    private void hideAll() {
        if (binding.ivTime.isSelected()) {
            binding.elTime.close();
        }
        if (binding.ivTimeSlotIn.isSelected()) {
            binding.elTimeSlotIn.close();
        }
        if (binding.ivTimeSlotOut.isSelected()) {
            binding.elTimeSlotOut.close();
        }
        binding.ivTime.setSelected(false);
        binding.ivTimeSlotIn.setSelected(false);
        binding.ivTimeSlotOut.setSelected(false);
        binding.ivSunrise.setSelected(false);
        binding.ivSunset.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each section click acts only when that section isn't already selected: it collapses the
        // others, expands this one and sets mode to 2, 0 or 1 to match.
        if (id == R.id.ll_time) {
            if (!binding.ivTime.isSelected()) {
                hideAll();
                binding.ivTime.setSelected(true);
                binding.elTime.open();
                mode = 2;
            }
        } else if (id == R.id.ll_time_slot_in) {
            if (!binding.ivTimeSlotIn.isSelected()) {
                hideAll();
                binding.ivTimeSlotIn.setSelected(true);
                binding.elTimeSlotIn.open();
                mode = 0;
            }
        } else if (id == R.id.ll_time_slot_out) {
            if (!binding.ivTimeSlotOut.isSelected()) {
                hideAll();
                binding.ivTimeSlotOut.setSelected(true);
                binding.elTimeSlotOut.open();
                mode = 1;
            }
        } else if (id == R.id.iv_sunrise) {
            if (!v.isSelected()) {
                hideAll();
                v.setSelected(true);
            }
        } else if (id == R.id.iv_sunset) {
            if (!v.isSelected()) {
                hideAll();
                v.setSelected(true);
            }
        } else if (id == R.id.ll_repeat) {
            // The repeat dialog starts from the current days. Its callback replaces daysMask and
            // refreshes the repeat label, and the new days are stored in the condition only when
            // the confirm item is pressed.
            new RepeatDialog(this, daysMask).setOnPickCallback(new RepeatDialog.OnPickCallback() {
                @Override
                public void callback(String[] daysMask) {
                    TimeConditionActivity.this.daysMask = daysMask;
                    binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
                }
            }).show();
        }
    }
}
