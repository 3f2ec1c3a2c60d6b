/*
 * Shows a paged list of either alarm or system messages for the current house, picked by the
 * "message_type" argument, and lets the user mark messages read or delete them. initView stores
 * that type in the view model, builds the matching adapter and loads the first page. The list
 * view's refresh and load-more events call loadData, and results come back through dealRecord.
 * Item and button clicks call the view model, and the callbacks then patch the adapter's local
 * data rather than reloading. viewModel.isAlarmMessage has to be set before initRecyclerView and
 * loadData run, because both branch on it.
 */
package com.ixdavo.same.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.MessageBean;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.same.databinding.FragmentMessageBinding;
import com.ixdavo.same.ui.message.adapter.AlertMessageAdapter;
import com.ixdavo.same.ui.message.adapter.MessageAdapter;
import com.ixdavo.same.ui.message.adapter.SysMessageAdapter;
import com.ixdavo.same.ui.message.vm.MessageViewModel;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.list.OnRefreshListener;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {
    /**
     * Built once in initRecyclerView; the same instance serves every page and every click
     * callback.
     */
    private MessageAdapter mAdapter;
    /**
     * The current user's id, compared against each message's unread-user list to decide what
     * counts as unread for this user.
     */
    private long mAppUserId;

    /**
     * 创建Fragment实例
     *
     * @param message_type 消息类型
     */
    public static MessageFragment newInstance(int message_type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("message_type", message_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments at all, the view model's own default (alarm) remains.
            viewModel.messageType = arguments.getInt("message_type", MessageViewModel.TYPE_MSG_ALARM);
        }
        viewModel.isAlarmMessage = viewModel.messageType == MessageViewModel.TYPE_MSG_ALARM;

        // The stored app user id must be a decimal string; otherwise Long.parseLong throws here.
        mAppUserId = Long.parseLong(AppPref_.getInstance().getAppUserId());

        // Hidden until dealRecord finds at least one row in the adapter.
        binding.tvClearAll.setVisibility(View.GONE);

        initRecyclerView();
        // Pages start at 1, and the first load asks for 20 items.
        loadData(1, 20); // 首次加载数据

        binding.tvReadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The observer calls setAllRead without checking the Boolean, so local rows are
                // marked read even when the server reports failure. When the house id is not
                // positive, the view model never posts, and nothing changes.
                viewModel.messageReadAll().observe(MessageFragment.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        setAllRead();
                    }
                });
            }
        });
        binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.messageDeleteAll().observe(MessageFragment.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean success) {
                        // The local lists are emptied whatever the result; the button is hidden
                        // only on success.
                        viewModel.mAlarmList.clear();
                        mAdapter.setNewInstance(null);
                        if (success) {
                            binding.tvClearAll.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    private void initRecyclerView() {
        // Both adapters get the same house id and user id; only the row layout type differs.
        if (viewModel.isAlarmMessage) {
            mAdapter = new AlertMessageAdapter(AppPref_.getInstance().getHouseId(), mAppUserId);
        } else {
            mAdapter = new SysMessageAdapter(AppPref_.getInstance().getHouseId(), mAppUserId);
        }
        binding.rvMessage.setAdapter(mAdapter);
        // Refresh and load-more both use loadData, and the list view supplies the page index and
        // size.
        binding.rvMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int pagerIndex, int pageSize) {
                loadData(pagerIndex, pageSize);
            }

            @Override
            public void onLoadMore(int pagerIndex, int pageSize) {
                loadData(pagerIndex, pageSize);
            }
        });
        binding.rvMessage.setAutoLoadMore(false);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int itemId = view.getId();
                // The same cast item serves both the read and delete branches, and the delete
                // callback captures it for the later lookup.
                MessageBean messageBean = (MessageBean) mAdapter.getItem(position);
                if (itemId == R.id.cl_content) {
                    List<Long> unReadAppUserIdList = messageBean.getUnReadAppUserIdList();
                    // Only messages that still list this user as unread trigger the server call; a
                    // null list skips it.
                    if (unReadAppUserIdList != null && unReadAppUserIdList.contains(mAppUserId)) { // 用户未阅读
                        viewModel.messageReadOne(messageBean.getId()).observe(MessageFragment.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean success) {
                                // Patches only this row in place. It uses the list and position
                                // captured at click time, so it assumes the row has not moved in
                                // the meantime.
                                setHasRead(unReadAppUserIdList, position);
                            }
                        });
                    }
                    if (viewModel.isAlarmMessage) {
                        AlarmMessageBean alarmMessageBean = (AlarmMessageBean) mAdapter.getItem(position);
                        // For alarm type 18, tapping the row also asks AlarmHelper to stop the
                        // alarm, passing the device number, channel and device type converted to
                        // decimal.
                        if (alarmMessageBean.getAlarmType() == 18) {
                            AlarmHelper.stopAirSwitchAlarm(this, alarmMessageBean.getDevNo(), alarmMessageBean.getDevCh(), DeviceUtils.toDecDevType(alarmMessageBean.getDevType()));
                        }
                    }
                } else if (itemId == R.id.ll_delete) {
                    viewModel.messageDelete(messageBean.getId()).observe(MessageFragment.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean success) {
                            ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                            // The row is looked up again by object because its position may have
                            // changed while the request was in flight; -1 means it is already
                            // gone.
                            int index = mAdapter.getData().indexOf(messageBean);
                            if (index >= 0) {
                                mAdapter.removeAt(index);
                            }
                        }
                    });
                }
            }
        });
    }

    // 加载数据
    private void loadData(int pageIndex, int pageSize) {
        // The header stays hidden while the request runs; dealRecord shows it again if rows exist.
        binding.clMessage.setVisibility(View.GONE);
        if (viewModel.isAlarmMessage) {
            binding.tvMessage.setText(getString(com.ixdavo.base.R.string.tip_look_alarm_msg));
            viewModel.getAlarmRecord(pageIndex, pageSize).observe(MessageFragment.this, new Observer<List<AlarmMessageBean>>() {
                @Override
                public void onChanged(List<AlarmMessageBean> alarmList) {
                    dealRecord(alarmList);
                }
            });
        } else {
            binding.tvMessage.setText(getString(com.ixdavo.base.R.string.tip_look_system_msg));
            viewModel.getSysNoticeRecord(pageIndex, pageSize).observe(MessageFragment.this, new Observer<List<SysMessageBean>>() {
                @Override
                public void onChanged(List<SysMessageBean> sysMsgList) {
                    dealRecord(sysMsgList);
                }
            });
        }
    }

    /**
     * Takes a raw List so both the alarm and system callbacks can share it. On failure the view
     * model posts null, which still reaches loadComplete and finishLoad so the loading state ends.
     * Visibility is decided from the adapter's total data after loadComplete, not from this page,
     * so an empty later page keeps the buttons shown when earlier rows exist.
     */
    private void dealRecord(List records) {
        binding.rvMessage.loadComplete(records);
        binding.rvMessage.finishLoad();
        binding.tvClearAll.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        binding.clMessage.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        if (viewModel.isAlarmMessage) {
            binding.rvMessage.setEmptyText(getString(com.ixdavo.base.R.string.tip_empty_alarm_msg));
        } else {
            binding.rvMessage.setEmptyText(getString(com.ixdavo.base.R.string.tip_empty_system_msg));
        }
    }

    /**
     * Removes the current user from every message's unread list and keeps the other ids. For
     * example, [5, 9] becomes [9] for user 5. Messages whose list is null are left null. The
     * adapter then gets the same list back and redraws every row.
     */
    private void setAllRead() {
        List<MessageBean> messageBeans = mAdapter.getData();
        for (MessageBean messageBean : messageBeans) {
            List<Long> unReadAppUserIdList = new ArrayList<>();
            if (messageBean.getUnReadAppUserIdList() != null) {
                for (Long appUserId : messageBean.getUnReadAppUserIdList()) {
                    // The Long unboxes here, so ids compare by value, not by reference.
                    if (appUserId != mAppUserId) {
                        unReadAppUserIdList.add(appUserId);
                    }
                }
                messageBean.setUnReadAppUserIdList(unReadAppUserIdList);
            }
        }
        mAdapter.setNewInstance(messageBeans);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new unread list without the current user, stores it on the message at that position
     * and redraws only that row. For example, [5] becomes [] for user 5.
     */
    private void setHasRead(List<Long> unReadAppUserIdList, int position) {
        List<Long> newUnReadAppUserIdList = new ArrayList<>();
        for (Long unReadAppUserId : unReadAppUserIdList) {
            if (unReadAppUserId != mAppUserId) {
                newUnReadAppUserIdList.add(unReadAppUserId);
            }
        }
        MessageBean messageBean = (MessageBean) mAdapter.getItem(position);
        messageBean.setUnReadAppUserIdList(newUnReadAppUserIdList);
        mAdapter.notifyItemChanged(position);
    }
}
