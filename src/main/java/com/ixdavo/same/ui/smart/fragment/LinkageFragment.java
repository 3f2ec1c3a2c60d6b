/*
 * Shows the list of linkages and lets the user edit or delete each one from its swipe menu. The
 * view model class is chosen by SameConfig.IS_BUILD, and every load goes through updateRoleType,
 * which pushes the normal-member flag into the adapter and then asks the view model to fill it.
 * The list reloads on each resume and whenever a cloud event reports a role type change or an
 * engineer being added or deleted. updateRoleType dereferences mAdapter, so it relies on initView
 * having created the adapter first.
 */
package com.ixdavo.same.ui.smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.same.R;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.FragmentLinkageBinding;
import com.ixdavo.same.ui.smart.SaveLinkageActivity;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;
import com.ixdavo.same.ui.smart.vm.builder.LinkageBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.LinkageUserViewModel;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;

public class LinkageFragment extends BaseFragment<FragmentLinkageBinding, LinkageViewModel> {
    private static final String TAG = "LinkageFragment";

    public static LinkageFragment newInstance() {
        return new LinkageFragment();
    }

    @Override
    protected Class providerViewModel() {
        // Picks the view model class by build flag: the builder build gets LinkageBuilderViewModel
        // and any other build gets LinkageUserViewModel.
        if (SameConfig.IS_BUILD){
            return LinkageBuilderViewModel.class;
        } else {
            return LinkageUserViewModel.class;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_linkage;
    }

    /**
     * Created in initView; it is passed to the view model both when loading the list and when
     * deleting an item.
     */
    private LinkageAdapter mAdapter;

    @Override
    public void initView() {
        mAdapter = new LinkageAdapter(requireContext(), viewModel);
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cl_content) {
                    // The cast assumes the tapped content view sits directly inside a SwipeLayout,
                    // so its parent is that row's swipe container.
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    // 2: the swipe menu is open
                    if (swipeLayout.getStateCache() == 2) {
                        // A tap while the menu is open only closes the menu, so the user does not
                        // trigger anything by tapping to dismiss it.
                        swipeLayout.resetStatus();
                        return;
                    }

                } else if (id == R.id.ll_edit) {
                    // Editing opens SaveLinkageActivity keyed by the tapped item's linkage uid.
                    SaveLinkageActivity.open(requireContext(), mAdapter.getItem(position).getLinkageUid());
                } else if (id == R.id.ll_delete_left || id == R.id.ll_delete_right) {
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    // Both delete buttons close the swipe menu without animation before the
                    // confirmation dialog appears, so the row is not left open behind it.
                    swipeLayout.resetStatusNoAnim();
                    showDeleteDialog(mAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRoleType();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        LiveBus.getInstance().with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent iotCloudEvent) {
                CloudDataBean data = iotCloudEvent.getCloudDataBean();
                // Events without cloud data, or with any other kind of change, are ignored.
                if (data != null &&
                        (data.isRoleTypeChange() || data.isEngineerAdd() || data.isEngineerDelete())) {
                    updateRoleType();
                }
            }
        });
    }

    /**
     * The member flag is set before the load so the adapter already holds the current role when
     * the list is refilled.
     */
    private void updateRoleType() {
        mAdapter.setNormalMember(viewModel.isNormalMember());
        viewModel.loadLinkageList(mAdapter);
    }

    private void showDeleteDialog(LinkageBean bean) {
        new TipDialog(requireContext())
                .setMessage(getString(com.ixdavo.base.R.string.dialog_if_delete_linkage_msg))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        // Deletion happens only on the positive button; dismissing the dialog any
                        // other way leaves the linkage in place.
                        viewModel.delLinkage(mAdapter, bean);
                    }
                }).show();
    }
}
