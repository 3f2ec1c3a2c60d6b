/*
 * Lists the user's share invitations with swipe-to-delete rows, and opens a bottom-sheet QR-code
 * dialog for sharing a house. The adapter is built in initView, and the view model refills it on
 * every onResume, so the list reloads whenever the screen returns. A delete asks the view model to
 * remove the invitation. The row is dropped only when the returned LiveData emits. The share-code
 * button reads houses from local storage, keeps those whose role type is below 3, and hands them
 * to one dialog instance that is replaced on each open and dismissed when the view is destroyed.
 */
package com.ixdavo.ihome.ui.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentShareInviteBinding;
import com.ixdavo.ihome.ui.mine.adapter.ShareAdapter;
import com.ixdavo.ihome.ui.mine.dialog.ShareQrCodeDialog;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.widget.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class ShareFragment extends BaseFragment<FragmentShareInviteBinding, ShareManagerViewModel> {
    /**
     * Created in initView, and onResume passes it to the view model to fill, so it has to exist
     * before the first resume.
     */
    private ShareAdapter mAdapter;
    /**
     * Holds at most one dialog at a time. It is replaced by showQrCodeDialog and set to null in
     * onDestroyView.
     */
    private ShareQrCodeDialog mShareQrCodeDialog;
    public static ShareFragment newInstance(){
        return new ShareFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_share_invite;
    }

    @Override
    public void initView() {
        mAdapter = new ShareAdapter();
        binding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping the content of a row that is swiped open closes the row and does nothing
                // else. The cast requires cl_content's direct parent to be the SwipeLayout.
                if (view.getId() == R.id.cl_content) {
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    // 2: item is swiped open
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                    }
                } else if (view.getId() == R.id.ll_delete) {
                    // The item is captured now because positions can shift before the delete
                    // result arrives, for example when onResume reloads the list. The row is then
                    // found again with indexOf instead of the old position.
                    final Object item = mAdapter.getItem(position);
                    // The observer is tied to the fragment's lifecycle, so no removal happens
                    // after the fragment is gone.
                    viewModel.deleteInvite(mAdapter.getItem(position).getInvitationId()).observe(ShareFragment.this, new Observer<Void>() {
                        @Override
                        public void onChanged(Void unused) {
                            int index = mAdapter.getData().indexOf(item);
                            // indexOf returns -1 when the item has left the list in the meantime,
                            // and then nothing is removed.
                            if (index >= 0) {
                                mAdapter.removeAt(index);
                            }
                        }
                    });
                }
            }
        });
        binding.tvShareCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalRepository localModel = new LocalRepository();
                List<HouseBean> houseList = localModel.getHouseList();
                List<HouseBean> filterHouseList = new ArrayList<>();
                // A null or empty house list and a list with no qualifying house both end in the
                // same toast.
                if (houseList != null && houseList.size() > 0) {
                    for (HouseBean house : houseList) {
                        // Example: houses with role types 1, 3 and 2 leave two houses, those with
                        // 1 and 2.
                        if (house.getRoleType() < 3) {
                            filterHouseList.add(house);
                        }
                    }
                    if (filterHouseList.size() > 0) {
                        showQrCodeDialog(filterHouseList);
                    } else {
                        showToast(getString(com.ixdavo.base.R.string.current_no_share_house));
                    }
                } else {
                    showToast(getString(com.ixdavo.base.R.string.current_no_share_house));
                }
            }
        });
    }

    private void showQrCodeDialog(List<HouseBean> houseList) {
        // Dismissing the previous dialog first means two QR dialogs are never stacked.
        if (mShareQrCodeDialog != null && mShareQrCodeDialog.isShowing()) {
            mShareQrCodeDialog.dismiss();
        }
        // A full-width, content-height window anchored at the bottom with a slide-in-and-out
        // animation.
        mShareQrCodeDialog = new ShareQrCodeDialog(getContext(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mShareQrCodeDialog.setGravity(Gravity.BOTTOM);
        mShareQrCodeDialog.setWindowAnimations(com.ixdavo.same.R.style.BottomInAndOutStyle);
        mShareQrCodeDialog.setHouseList(houseList);
        mShareQrCodeDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away so the dialog's window is not left attached to a
        // destroyed host. It is set to null so the next open builds a fresh dialog.
        if (mShareQrCodeDialog != null && mShareQrCodeDialog.isShowing()) {
            mShareQrCodeDialog.dismiss();
        }
        mShareQrCodeDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the invitations on every resume, so a change made on another screen appears on
        // return.
        viewModel.getMyShareList(mAdapter);
    }
}
