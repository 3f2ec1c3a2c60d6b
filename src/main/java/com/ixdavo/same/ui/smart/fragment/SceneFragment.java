/*
 * Shows the scene list, where a tap runs a scene and the swipe menu edits or deletes it, plus a
 * bar of security scene buttons shown only in builder builds. As with linkages, the view model
 * class comes from SameConfig.IS_BUILD, and updateRoleType refreshes the adapter on resume and on
 * role or engineer cloud events. Deletion has two phases: after confirmation a pool thread asks
 * the view model which devices depend on the scene, then either deletes on the main thread or
 * lists those devices in a dialog. viewModel.localModel backs the adapter and also supplies the
 * zone names shown in that dialog.
 */
package com.ixdavo.same.ui.smart.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.same.R;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.FragmentSceneBinding;
import com.ixdavo.same.ui.security.SecuritySettingActivity;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.same.ui.smart.vm.SceneViewModel;
import com.ixdavo.same.ui.smart.vm.builder.SceneBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.SceneUserViewModel;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.List;

public class SceneFragment extends BaseFragment<FragmentSceneBinding, SceneViewModel> {

    private static final String TAG = "SceneFragment";

    public static SceneFragment newInstance() {
        return new SceneFragment();
    }

    @Override
    protected Class providerViewModel() {
        if (SameConfig.IS_BUILD) {
            return SceneBuilderViewModel.class;
        } else {
            return SceneUserViewModel.class;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_scene;
    }

    private SceneAdapter mAdapter;

    @Override
    public void initView() {
        binding.setFragment(this);

        // The security scene bar takes no space outside builder builds because it is GONE rather
        // than INVISIBLE.
        binding.llSecurityScene.setVisibility(SameConfig.IS_BUILD ? View.VISIBLE : View.GONE);

        // The adapter is built on the view model's local model rather than on the context.
        mAdapter = new SceneAdapter(viewModel.localModel);
        binding.rvList.setAdapter(mAdapter);

        // Only vertical dragging is allowed; the swipe flags are zero, so no swipe direction is
        // enabled here.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Each drag step passes the adapter positions of the dragged row and its target to
                // onRowMoved; returning true reports the move as accepted.
                mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                Log.i(TAG, "onMove: ");
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                Log.i(TAG, "onSwiped: " + direction);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                Log.i(TAG, "isLongPressDragEnabled: ");
                return super.isLongPressDragEnabled();
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Idle marks the end of a drag, so the adapter clears the row's look; entering a
                // drag lets it mark the row as selected. Swipe states reach neither branch.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    mAdapter.onRowClear(viewHolder);
                } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    mAdapter.onRowSelected(viewHolder);
                }

                Log.i(TAG, "onSelectedChanged: " + actionState);
            }
        };
        new ItemTouchHelper(callback);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cl_content) {
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    // 2: the swipe menu is open
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                        return;
                    }

                    SceneBean bean = mAdapter.getItem(position);
                    // A scene flagged as in error is not sent; the user gets a single-button retry
                    // message instead.
                    if (bean.isError()) {
                        showSceneErrorDialog();
                        return;
                    }
                    // Otherwise the tap runs the scene, identified by its scene number.
                    viewModel.ctrlScene(bean.getSceneNo());
                } else if (id == R.id.ll_edit) {
                    // Editing a scene needs both its uid and its scene number.
                    SaveSceneActivity.open(requireContext(),
                            mAdapter.getItem(position).getSceneUid(),
                            mAdapter.getItem(position).getSceneNo());
                } else if (id == R.id.ll_delete_left || id == R.id.ll_delete_right) {
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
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
                if (data != null &&
                        (data.isRoleTypeChange() || data.isEngineerAdd() || data.isEngineerDelete())) {
                    updateRoleType();
                }
            }
        });
    }

    private void updateRoleType() {
        mAdapter.setNormalMember(viewModel.isNormalMember());
        viewModel.loadSceneList(mAdapter);
    }

    private void showSceneErrorDialog() {
        new TipDialog(requireContext(), TipDialog.DialogModel.SINGLE)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_scene_no_device_retry_msg))
                .show();
    }

    private void showDeleteDialog(SceneBean bean) {
        new TipDialog(requireContext())
                .setMessage(getString(com.ixdavo.base.R.string.dialog_if_delete_scene_msg))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        // The loading indicator covers the dependency check, which runs off the
                        // main thread.
                        showLoading();

                        ThreadPoolBuilder.buildThreadPoolExecutor("check").execute(new Runnable() {
                            @Override
                            public void run() {
                                // checkSceneLinkage runs on the pool built with the name "check",
                                // so the UI thread is not blocked while it works.
                                List<RealDeviceBean> list = viewModel.checkSceneLinkage(bean);
                                // An empty list means no device depends on the scene; the delete
                                // call is posted back to the main looper because it receives the
                                // adapter.
                                if (list.size() == 0) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            viewModel.delScene(mAdapter, bean);
                                        }
                                    });
                                } else {
                                    // Still on the worker thread here; showSceneLinkageDialog
                                    // builds its text on this thread and posts the dialog itself.
                                    showSceneLinkageDialog(list);
                                }
                            }
                        });

                    }
                }).show();
    }

    private void showSceneLinkageDialog(List<RealDeviceBean> list) {
        StringBuilder builder = new StringBuilder();
        // The leading tip text differs between builder and user builds.
        if (SameConfig.IS_BUILD) {
            builder.append(getString(com.ixdavo.base.R.string.tip_delete_scene_builder));
        } else {
            builder.append(getString(com.ixdavo.base.R.string.tip_delete_scene_user));
        }

        // The house id from preferences, combined with each device's zone uid, looks up the zone
        // label shown before the device name.
        long houseId = AppPref_.getInstance().getHouseId();
        String device;
        for (RealDeviceBean bean : list) {
            device = viewModel.localModel.getZoneInfo(houseId, bean.getZoneUid()) + " " + bean.getDevName();
            // Each device becomes one bracketed line, e.g. two dependent devices give the tip text
            // followed by two lines of the form 【zone name】.
            builder.append("【").append(device).append("】\n");
        }

        // hideLoading and the dialog are posted to the main looper because this method is reached
        // from the worker thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hideLoading();

                new TipDialog(requireContext(), TipDialog.DialogModel.SINGLE)
                        .setMessage(builder.toString())
                        .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                            // The confirm button carries no extra action; the dialog only informs
                            // the user that the scene was not deleted.
                            @Override
                            public void onClick(String... strings) {

                            }
                        }).show();
            }
        });
    }

    /**
     * Handles clicks from the header: iv_edit opens the security settings, and each of the four
     * mode buttons sends its own fixed code, 101 to 104, to ctrlSecurityScene.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_edit) {
            SecuritySettingActivity.open(getContext());
        } else if (id == R.id.ll_leave_home) {
            viewModel.ctrlSecurityScene(101);
        } else if (id == R.id.ll_go_home) {
            viewModel.ctrlSecurityScene(102);
        } else if (id == R.id.ll_sleep) {
            viewModel.ctrlSecurityScene(103);
        } else if (id == R.id.ll_un_defend) {
            viewModel.ctrlSecurityScene(104);
        }
    }
}
