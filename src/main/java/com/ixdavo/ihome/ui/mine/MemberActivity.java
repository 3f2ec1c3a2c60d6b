/*
 * Shows the member list of a house, passed in by the caller, and lets role types 2 and below add
 * members through a list footer and a floating add bar. initData copies the role type, house id
 * and member list from the intent into the view model before initView reads them to build the
 * adapter. A tapped member or the add button opens SaveMemberActivity; when it returns OK, the
 * list is fetched again through the view model. Pressing back after such a reload returns the new
 * list to the caller with RESULT_OK.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityMemberBinding;
import com.ixdavo.ihome.databinding.IncludeMemberFooterBinding;
import com.ixdavo.ihome.ui.mine.adapter.MemberAdapter;
import com.ixdavo.ihome.ui.mine.vm.MemberViewModel;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.decoration.FloatDecoration;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends MBaseActivity<ActivityMemberBinding, MemberViewModel> {

    private MemberAdapter mAdapter;
    /**
     * Set only after a reload has delivered a fresh list; onBackPressed uses it to decide whether
     * to return that list as a result.
     */
    private boolean isChanged;

    /**
     * The list is cast to ArrayList to put it in the intent, so callers must pass an ArrayList;
     * any other List type throws ClassCastException here.
     */
    public static void open(Activity mContext, long houseId, int houseRoleType, List<HouseUserBean> houseUserBeanList, int requestCode) {
        Intent intent = new Intent(mContext, MemberActivity.class);
        intent.putExtra(KeyConstant.KEY_ROLE_TYPE, houseRoleType);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putParcelableArrayListExtra(KeyConstant.KEY_HOUSE_USER_LIST, (ArrayList<? extends Parcelable>) houseUserBeanList);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_member;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mRoleType = getIntent().getIntExtra(KeyConstant.KEY_ROLE_TYPE, 0);
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        // Null if the extra is absent; the adapter receives this value unchanged in initView.
        viewModel.mHouseUserList = getIntent().getParcelableArrayListExtra(KeyConstant.KEY_HOUSE_USER_LIST);
    }

    @Override
    public void initView() {
        mAdapter = new MemberAdapter();
        binding.rvMember.setAdapter(mAdapter);

        // Role types 0, 1 and 2 get the footer and the floating add bar; any higher role, e.g. 3,
        // hides the bar, matching the permission check in onClick.
        if (viewModel.mRoleType <= 2) {
            createFooter();
            FloatDecoration floatDecoration = new FloatDecoration(this, 60);
            floatDecoration.setOnFloatShowListener(new FloatDecoration.OnFloatShowListener() {
                @Override
                public void callback(boolean show) {
                    // The add bar's visibility follows whatever the decoration reports through
                    // this callback rather than staying fixed.
                    binding.includeAdd.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
            binding.rvMember.getRecyclerView().addItemDecoration(floatDecoration);
        } else {
            binding.includeAdd.getRoot().setVisibility(View.GONE);
        }

        mAdapter.setNewInstance(viewModel.mHouseUserList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HouseUserBean houseUserBean = mAdapter.getItem(position);
                // Both this edit path and the add button use request code 257, so both results
                // reach the same branch in onActivityResult.
                SaveMemberActivity.open(MemberActivity.this, viewModel.mHouseId, viewModel.mRoleType, houseUserBean, 257);
            }
        });

        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    private void createFooter(){
        IncludeMemberFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_member_footer, null, false);
        mAdapter.addFooterView(footerBinding.getRoot());

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_add_member) {
            if (viewModel.mRoleType <= 2) {
                // Passes null where the edit path passes the tapped member.
                SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, null, 257);
            } else {
                showToast(getString(com.ixdavo.base.R.string.no_permission));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 257) {
                // Each OK result registers another observer on the LiveData returned by
                // getHouseUser. The emitted value is Void, so the callback rebinds the adapter to
                // viewModel.mHouseUserList and marks the list as changed only once data arrives.
                viewModel.getHouseUser().observe(this, new Observer<Void>() {
                    @Override
                    public void onChanged(Void unused) {
                        mAdapter.setNewInstance(viewModel.mHouseUserList);
                        isChanged = true;
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When a reload happened, the current list goes back on the original intent under
        // "houseUserList" with RESULT_OK. Otherwise the default back handling finishes without
        // setting a result.
        if (isChanged) {
            Intent intent = getIntent();
            intent.putParcelableArrayListExtra("houseUserList", (ArrayList<? extends Parcelable>) viewModel.mHouseUserList);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
