/*
 * Edits the trigger settings of one linkage condition and returns the condition with its config
 * JSON rewritten. initData reads the condition from the intent. initView then looks up its device
 * by house and UID and adds a trigger view for the device type, built from the stored config. Lock
 * triggers can start requests of their own, during which a loading indicator is shown. Saving asks
 * the trigger view for its condition, stores the JSON on the same bean and finishes with
 * RESULT_OK; with no trigger view the screen simply finishes.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySetTriggerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.view.AirQualityTriggerView;
import com.ixdavo.same.ui.smart.view.BaseTriggerView;
import com.ixdavo.same.ui.smart.view.LockTriggerView;
import com.ixdavo.same.ui.smart.view.SecurityTriggerView;
import com.ixdavo.same.ui.smart.view.SensorTriggerView;
import com.ixdavo.same.ui.smart.vm.SetTriggerViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class SetTriggerActivity extends MBaseActivity<ActivitySetTriggerBinding, SetTriggerViewModel> {

    public static void open(Activity context, LinkageConditionBean linkageCondition, int requestCode) {
        Intent intent = new Intent(context, SetTriggerActivity.class);
        intent.putExtra("linkage_condition", linkageCondition);
        context.startActivityForResult(intent, requestCode);
    }

    private LinkageConditionBean linkageCondition;

    private BaseTriggerView triggerView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_trigger;
    }

    @Override
    public void initData() {
        super.initData();
        linkageCondition = getIntent().getParcelableExtra("linkage_condition");
    }

    @Override
    public void initView() {
        // The trigger view is settled before the save menu is wired, so save always sees the final
        // triggerView value.
        addTriggerView();

        initTitle();
    }

    private void initTitle() {
        TitleItem item = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void addTriggerView() {
        String config = linkageCondition.getConfigJson();
        DeviceBean deviceBean = viewModel.getDevice(pref.getHouseId(), linkageCondition.getDevUid());
        String devType = deviceBean.getDevType();

        // The first matching check wins; a device type that matches none gets no view, and save
        // then closes with no result set.
        if (DeviceUtils.isLock(devType)) {
            triggerView = new LockTriggerView(this, deviceBean, config);
            ((LockTriggerView) triggerView).setOnRequestCallback(new LockTriggerView.OnRequestCallback() {
                @Override
                public void onRequest() {
                    showLoading();
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    // hideLoading is posted to the UI thread so the response can be delivered from
                    // another thread; success and msg are not used here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    });
                }
            });
        } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
            // Air boxes and temperature-humidity sensors share one view type.
            triggerView = new AirQualityTriggerView(this, deviceBean, config);
        } else if (DeviceUtils.isBodyPresenceSen(devType)) {
            triggerView = new SensorTriggerView(this, deviceBean, config);
        } else if (DeviceUtils.isSecurity(devType)) {
            // The security view is built from the config alone, without the device bean.
            triggerView = new SecurityTriggerView(this, config);
        }

        if (triggerView != null) {
            binding.flTrigger.addView(triggerView);
        }
    }

    public void save() {
        if (triggerView == null) {
            finish();
            return;
        }
        BaseDevCondition condition = triggerView.getCondition();
        // The bean's config is replaced in place, and the same bean is returned under the key it
        // arrived with.
        linkageCondition.setConfigJson(condition.toJson());
        Intent intent = new Intent();
        intent.putExtra("linkage_condition", linkageCondition);
        setResult(RESULT_OK, intent);
        finish();
    }
}
