package com.ixdavo.ihome.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentShareInviteBinding;
import com.ixdavo.ihome.ui.mine.adapter.InviteAdapter;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.widget.SwipeLayout;

/**
 * Lists invitations sent to the current user. Each row can be accepted, refused, collapsed from
 * its swiped state, or deleted.
 */
public class InviteFragment extends BaseFragment<FragmentShareInviteBinding, ShareManagerViewModel> {
    private InviteAdapter mAdapter;

    public static InviteFragment newInstance(){
        return new InviteFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_share_invite;
    }

    @Override
    public void initView() {
        mAdapter = new InviteAdapter();
        binding.rvList.setAdapter(mAdapter);
        // This layout is shared with ShareFragment. The share-code button is only used there, so
        // it is hidden here.
        binding.tvShareCode.setVisibility(View.GONE);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_agree) {
                    // 1 is passed for the agree button and 2 for refuse. Both pass the row's
                    // invitation id.
                    viewModel.dealInvite(mAdapter, position, 1,mAdapter.getItem(position).getInvitationId());
                } else if (view.getId() == R.id.tv_refuse) {
                    viewModel.dealInvite(mAdapter, position, 2,mAdapter.getItem(position).getInvitationId());
                } else if (view.getId() == R.id.cl_content) {
                    // The row layout must keep cl_content as a direct child of a SwipeLayout, or
                    // this cast throws.
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    // 2: item is swiped open
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                    }
                } else if (view.getId() == R.id.ll_delete) {
                    final Object item = mAdapter.getItem(position);
                    viewModel.deleteInvite(mAdapter.getItem(position).getInvitationId()).observe(InviteFragment.this, new Observer<Void>() {
                        @Override
                        public void onChanged(Void unused) {
                            // The row leaves the list only once the LiveData returned by
                            // deleteInvite emits.
                            int index = mAdapter.getData().indexOf(item);
                            if (index >= 0) {
                                mAdapter.removeAt(index);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fresh each time the screen comes back.
        viewModel.getInviteMeList(mAdapter);
    }
}
