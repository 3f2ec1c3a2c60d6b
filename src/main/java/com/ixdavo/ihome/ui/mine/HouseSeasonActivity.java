/*
 * Receives a house id from its caller and passes it to its view model in initData; it sets up no
 * views of its own in initView.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityHouseSeasonBinding;
import com.ixdavo.ihome.ui.mine.vm.HouseSeasonViewModel;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseSeasonActivity extends MBaseActivity<ActivityHouseSeasonBinding, HouseSeasonViewModel> {

    /**
     * Request code that open() passes to startActivityForResult, so the caller's onActivityResult
     * can recognise this screen's result by comparing against it.
     */
    public static final int REQUEST_CODE_HOUSE_SEASON = 1;

    private List<Integer> startMonthList = new ArrayList<>();
    private List<Integer> endMonthList = new ArrayList<>();

    /**
     * Takes an Activity rather than a Context because startActivityForResult needs one to deliver
     * the result back.
     */
    public static void open(Activity mContext, long houseId) {
        Intent intent = new Intent(mContext, HouseSeasonActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        mContext.startActivityForResult(intent, REQUEST_CODE_HOUSE_SEASON);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_season;
    }

    @Override
    public void initData() {
        super.initData();
        // If the extra is missing, the default applies and the view model gets house id 0.
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
    }

    @Override
    public void initView() {
    }

}
