/*
 * Lists the user's houses and opens HouseDetailActivity with a house id when a row or the
 * current-house card is tapped. The add row opens AddHouseActivity.
 * viewModel.getHouseList(mAdapter) refills the list on every resume, so changes made in the detail
 * or add screens appear when the user comes back.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityHouseManagerBinding;
import com.ixdavo.ihome.databinding.IncludeHouseFooterBinding;
import com.ixdavo.ihome.ui.mine.adapter.HouseAdapter;
import com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.house.AddHouseActivity;

public class HouseManagerActivity extends MBaseActivity<ActivityHouseManagerBinding, HouseManagerViewModel> {
    private HouseAdapter mAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, HouseManagerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_manager;
    }

    @Override
    public void initView() {
        mAdapter = new HouseAdapter();
        binding.rvHouse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows whose item is null open nothing.
                if (mAdapter.getItem(position) != null) {
                    HouseDetailActivity.open(view.getContext(), mAdapter.getItem(position).getHouseId());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is handed to the view model, which fills it. This runs on each resume,
        // including the first one after initView creates the adapter.
        viewModel.getHouseList(mAdapter);
    }

    private void createFooter() {
        // The footer is inflated with no parent and then attached as the adapter's footer view.
        IncludeHouseFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_house_footer, null, false);
        mAdapter.addFooterView(binding.getRoot());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_current_house) {
            // houseBean can still be null before the list has loaded, and in that case the tap
            // does nothing.
            HouseBean houseBean = viewModel.houseBean.get();
            if (houseBean != null) {
                HouseDetailActivity.open(this, houseBean.getHouseId());
            }
        } else if (id == R.id.ll_add_house) {
            AddHouseActivity.open(this);
        }
    }
}
