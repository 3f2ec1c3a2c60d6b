/*
 * Shows one house: its editable name, up to two member tabs plus an add tab, a zone count, the
 * location, ownership transfer, and delete or leave. initData reads the house id from the intent,
 * and requestHouse observes loadHouse. That observer fills the member tabs, the zone-count span,
 * the delete/leave label, and the add tab's visibility. Child screens are started with request
 * codes 256 to 258, and onActivityResult reloads or patches view-model state according to which
 * code returns. Each resume refreshes the view model and reapplies the zone span.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityHouseDetailBinding;
import com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.language.LanguageHelper;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.house.SetHouseLocActivity;
import com.ixdavo.same.ui.zone.ZoneManagerActivity;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.picker.PickerDialog;
import com.norlelin.AppPref_;

public class HouseDetailActivity extends MBaseActivity<ActivityHouseDetailBinding, HouseDetailViewModel> {
    /**
     * These codes let onActivityResult tell which child screen returned. Adding a member and
     * editing a member share REQUEST_CODE_MEMBER_EDIT.
     */
    public static final int REQUEST_CODE_MEMBER_LIST = 256;
    public static final int REQUEST_CODE_MEMBER_EDIT = 257;
    public static final int REQUEST_CODE_HOUSE_INFO = 258;
    /**
     * Kept between taps, so a tap while the picker is showing closes it instead of opening a
     * second one.
     */
    private PickerDialog<String> mTransferDialog;

    public static void open(Context context, long houseId) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives a house id of 0.
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
    }

    @Override
    public void initView() {
        int houseNameMax = getResources().getInteger(com.ixdavo.same.R.integer.max_len_house_name);
        // The maximum length comes from an integer resource, so the hint always matches that
        // resource.
        binding.etHouseName.setHint(ResourceUtil.getString(com.ixdavo.base.R.string.input_rules_house_name_format, houseNameMax));
        // Both member tabs start hidden, and refreshHouseUser later receives both views to fill.
        binding.tabMember1.setVisibility(View.GONE);
        binding.tabMember2.setVisibility(View.GONE);
        // These placeholders stay visible until the house data replaces them.
        viewModel.locationInfo.set(getString(com.ixdavo.base.R.string.not_set_family_info));
        viewModel.transferPermissionInfo.set(getString(com.ixdavo.base.R.string.please_select));
        requestHouse();
        binding.etHouseName.setOnSaveCallback(new SubmitEditView.OnSaveCallback() {
            @Override
            public void callback(String text) {
                // Only the new name is sent; the other three arguments are null.
                viewModel.changeHouseInfo(text, null, null, null);
            }
        });
    }

    private void requestHouse() {
        // Each call adds a new observer to whatever LiveData loadHouse returns. requestHouse runs
        // again after a transfer, so the whole header is rebuilt from fresh data.
        viewModel.loadHouse().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.refreshHouseUser(viewModel.mHouseUserList, binding.tabMember1, binding.tabMember2);
                setZoneCountSpan();
                // isSuper sets the label to delete or leave. The same flag decides in onClick
                // whether a confirmation dialog comes first.
                binding.tvDeleteHouse.setText(viewModel.isSuper.get() ? getString(com.ixdavo.base.R.string.delete_family) : getString(com.ixdavo.base.R.string.leave_family));
                // A role type of 2 or lower shows the add tab. onClick applies the same threshold
                // before opening the add screen.
                binding.tabMemberAdd.setVisibility(viewModel.mRoleType <= 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refresh();
        // The new Handler is bound to the current thread's looper, so the span is applied on a
        // later turn of the message queue, to whatever text tvZoneCount holds at that time.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                setZoneCountSpan();
            }
        });
    }

    // 中文界面下高亮区域数量
    private void setZoneCountSpan() {
        // For example, with text of length 6 the span covers indexes 1 to 3, colouring characters
        // 1 and 2. The first character and the last three keep their normal colour.
        if (viewModel.hasZoneBool.get()) {
            CharSequence chars = binding.tvZoneCount.getText();
            if (chars.length() >= 1) {
                // The language is resolved from the stored language tag through LanguageHelper,
                // not from the system locale.
                if ("zh".equals(LanguageHelper.getLanguage(this, AppPref_.getInstance().getLanguageTag()).getLanguage())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(chars);
                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getApplication(), com.ixdavo.base.R.color.color_emphasize_blue));
                    builder.setSpan(span, 1, chars.length() - 3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvZoneCount.setText(builder);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_zone_manager) {
            // Opens zone management for this house, with false passed as the third argument.
            ZoneManagerActivity.open(this, viewModel.mHouseId, false);
        } else if (id == R.id.tab_member1) {
            // 成员1
            SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, viewModel.mHouseUserList.get(0), REQUEST_CODE_MEMBER_EDIT);
        } else if (id == R.id.tab_member2) {
            // 成员2
            SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, viewModel.mHouseUserList.get(1), REQUEST_CODE_MEMBER_EDIT);
        } else if (id == R.id.tab_member_add) {
            // The role is checked again on click, so a role above 2 gets a no-permission toast
            // even if the tab is reached.
            if (viewModel.mRoleType <= 2) {
                // 添加成员
                SaveMemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, null, REQUEST_CODE_MEMBER_EDIT);
            } else {
                showToast(getString(com.ixdavo.base.R.string.no_permission));
            }
        } else if (id == R.id.cl_house_member) {
            // 家庭成员
            MemberActivity.open(this, viewModel.mHouseId, viewModel.mRoleType, viewModel.mHouseUserList, REQUEST_CODE_MEMBER_LIST);
        } else if (id == R.id.ll_location) {
            // 位置信息
            if (!ConfigManager.isSupportChangeAddress(this)) {
                // The support check comes first. If mHouseBean is still null after that check, the
                // tap does nothing.
                showToast(getString(com.ixdavo.base.R.string.current_no_support_change_address));
                return;
            }
            if (viewModel.mHouseBean != null) {
                SetHouseLocActivity.open(this, viewModel.mHouseId, viewModel.mHouseBean.getHousePosition(),
                        viewModel.mHouseBean.getSunWork(), viewModel.mHouseBean.getSeasonMonth(), REQUEST_CODE_HOUSE_INFO);
            }
        } else if (id == R.id.ll_transfer) {
            // 转移权限
            showTransferDialog();
        } else if (id == R.id.tv_delete_house) {
            // 删除家庭
            if (viewModel.isSuper.get()) {
                // Super users must confirm before the house is deleted. Other roles leave straight
                // away without a dialog.
                showTipDialog(getString(com.ixdavo.base.R.string.dialog_delete_family_title), getString(com.ixdavo.base.R.string.dialog_delete_family_msg), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        deleteHouse();
                    }
                });
            } else {
                deleteHouse();
            }
        }
    }

    private void deleteHouse() {
        // The string delivered by deleteHouse is shown as the message of a single-button dialog.
        viewModel.deleteHouse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                showSingleTipDialog(result);
            }
        });
    }

    private void showTransferDialog() {
        // A second tap while the picker is showing only dismisses it.
        if (mTransferDialog != null && mTransferDialog.getPicker().isShowing()) {
            mTransferDialog.getPicker().dismiss();
            return;
        }
        mTransferDialog = new PickerDialog<>(this, getString(com.ixdavo.base.R.string.transfer_to));
        // Shows three rows at a time, and setSelectOptions(0) preselects the first name.
        mTransferDialog.getBuilder().setItemVisibleCount(3);
        mTransferDialog.getBuilder().build();
        mTransferDialog.getPicker().setPicker(viewModel.mTransferUserNameList);
        mTransferDialog.getPicker().setSelectOptions(0);
        mTransferDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int options2, int options3) {
                // options1 indexes mTransferUserList, so it must stay in the same order as
                // mTransferUserNameList shown in the picker. The house is reloaded whatever
                // Boolean comes back.
                viewModel.transferHouseUser(viewModel.mTransferUserList.get(options1)).observe(HouseDetailActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean result) {
                        requestHouse();
                    }
                });
            }
        });
        mTransferDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing here.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_MEMBER_EDIT) {
            // 编辑成员返回
            viewModel.getHouseUser(true).observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    viewModel.refreshHouseUser(viewModel.mHouseUserList, binding.tabMember1, binding.tabMember2);
                }
            });
        } else if (requestCode == REQUEST_CODE_MEMBER_LIST) {
            // 成员列表返回
            if (data == null) return;
            // The member screen returns the whole updated list under "houseUserList", which
            // replaces the local list. Both tabs are hidden before they are redrawn.
            viewModel.mHouseUserList = data.getParcelableArrayListExtra("houseUserList");
            binding.tabMember1.setVisibility(View.GONE);
            binding.tabMember2.setVisibility(View.GONE);
            viewModel.refreshHouseUser(viewModel.mHouseUserList, binding.tabMember1, binding.tabMember2);
        } else if (requestCode == REQUEST_CODE_HOUSE_INFO) {
            // 位置信息返回
            if (data == null) return;
            String loc = data.getStringExtra("location");
            String sunWork = data.getStringExtra("sun_time");
            String seasonMonth = data.getStringExtra("season_month");
            // The house bean is patched locally from the three extras instead of being reloaded.
            // That screen is only opened when mHouseBean was non-null.
            viewModel.mHouseBean.setHousePosition(loc);
            viewModel.mHouseBean.setSunWork(sunWork);
            viewModel.mHouseBean.setSeasonMonth(seasonMonth);
            viewModel.refreshLocation(loc);
        }
    }

    /**
     * A shared two-button confirmation in which cancel does nothing and only the positive button
     * runs the listener passed in.
     */
    private void showTipDialog(String title, String content, TipDialog.OnPositiveClickListener listener) {
        new TipDialog(this).cancelable(true)
                .setTitle(title)
                .setMessage(content)
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), listener)
                .show();
    }

    private void showSingleTipDialog(String content) {
        // SINGLE mode shows only a title and a message, with no click listener attached.
        new TipDialog(this, TipDialog.DialogModel.SINGLE).cancelable(true)
                .setTitle(getString(com.ixdavo.base.R.string.prompt))
                .setMessage(content)
                .show();
    }
}
