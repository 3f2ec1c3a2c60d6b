/*
 * Shows one floor's zones as cards with device counts, plus the null item at the end, drawn as an
 * add slot that only managers can see. Managers can tap a card to open AddZoneActivity for that
 * zone, or tap the add slot to open AddZoneDialog. The drag callback that FloorAdapter creates
 * calls onRowMoved while the item moves, onRowSelected when a drag starts and onRowClear when it
 * ends. At drag start the item shrinks and other visible cards shake; at drag end both effects are
 * undone. floorUid and the count list are set by FloorAdapter before each bind.
 */
package com.ixdavo.same.ui.zone.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.base.adapter.ItemTouchHelperContract;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.ui.zone.AddZoneActivity;
import com.ixdavo.same.ui.zone.dialog.AddZoneDialog;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.norlelin.AppPref_;

import java.util.Collections;
import java.util.List;

public class ZoneAdapter extends BaseAdapter<ZoneBean> implements ItemTouchHelperContract {

    private static final String TAG = "ZoneAdapter";

    private boolean isManager;
    private long houseId;
    private LocalRepository mLocalRepository;
    /**
     * Read when a click happens, not when the view is bound, so a reused adapter always acts on
     * the floor it was last given.
     */
    private String floorUid;
    private List<ZoneDeviceCountBean> zoneDevCountList;
    private ZoneViewModel viewModel;

    /**
     * Handed to viewModel.saveZone when zones are added through the dialog.
     */
    private FloorAdapter floorAdapter;
    /**
     * Last target position given to onRowMoved.
     */
    int to = 0;


    public ZoneAdapter(boolean isManager, long houseId, ZoneViewModel viewModel, FloorAdapter floorAdapter) {
        super(R.layout.list_item_zone);
        this.isManager = isManager;
        this.viewModel = viewModel;
        this.houseId = houseId;
        this.floorAdapter = floorAdapter;
        this.mLocalRepository = new LocalRepository();
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public void setZoneDevCountList(List<ZoneDeviceCountBean> zoneDevCountList) {
        this.zoneDevCountList = zoneDevCountList;
    }

    @Override
    public void onBindView(BaseViewHolder helper, ZoneBean data) {
        // A null item is the add slot; every other item is a real zone card.
        if (data != null) {
            helper.setVisible(R.id.cl_zone, true);
            helper.setGone(R.id.ll_add, true);
            helper.setText(R.id.tv_zone_name, data.getZoneName());
            int deviceSize = getDeviceCount(houseId, data.getZoneUid());
            helper.setText(R.id.tv_device_count, String.valueOf(deviceSize));
            helper.getView(R.id.cl_zone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps by non-managers do nothing; managers open the editor with this zone and
                    // floor.
                    if (isManager)
                        AddZoneActivity.open((Activity) getContext(), houseId, floorUid, data, null, 273);
                }
            });
        } else {
            helper.setVisible(R.id.cl_zone, false);
            // The add slot stays hidden for non-managers, so they see no add button.
            helper.setGone(R.id.ll_add, !isManager);

            helper.getView(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddZoneDialog();
                }
            });
        }
    }

    private void showAddZoneDialog() {
        // The dialog is filled with the view model's zone names for this floor. Choosing custom
        // names opens AddZoneActivity with them, while choosing listed names saves them straight
        // through the view model.
        new AddZoneDialog(getContext()).setData(viewModel.getZoneNameList(floorUid)).setOnAddCallback(new AddZoneDialog.OnAddCallback() {
            @Override
            public void addCustom(List<String> list) {
                AddZoneActivity.open((Activity) getContext(), houseId, floorUid, null, list, 0x111);
            }

            @Override
            public void callback(List<ZoneNameBean> list) {
                viewModel.saveZone(floorUid, list, floorAdapter);
            }
        }).show();
    }

    /**
     * For the AppPref_ house, returns the zone's device count from the repository plus its
     * gateways, with a null gateway list counting as zero. Otherwise it returns the number of the
     * first matching entry in zoneDevCountList, or 0 if the list is null or has no match.
     */
    private int getDeviceCount(long houseId, String zoneUid) {
        if (AppPref_.getInstance().getHouseId() == houseId) {
            int devSize = mLocalRepository.getDeviceListByZone(houseId, zoneUid).size();
            List<RealDeviceBean> gatewayList = mLocalRepository.getGatewayList(houseId, zoneUid);
            return (gatewayList == null ? 0 : gatewayList.size()) + devSize;
        }
        if (zoneDevCountList == null) {
            return 0;
        }
        for (ZoneDeviceCountBean devCount : zoneDevCountList) {
            if (devCount.getZoneUid().equals(zoneUid)) return devCount.getNumber();
        }
        return 0;

    }

    @Override
    public void onViewRecycled(BaseViewHolder helper) {
        super.onViewRecycled(helper);
    }

    /**
     * 交换位置的时候由ItemTouchHelper回调
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        ILogger.i(TAG, "onRowMoved: ");
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        this.to = toPosition;
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 拖动状态改变后回调
     * */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        ILogger.i(TAG, "onRowSelected floorUid = " + floorUid);
        if (myViewHolder != null) {
            // The null check keeps the animation from reading a missing item view.
            startObjectAnimator(myViewHolder, true);
        }

    }

    /**
     * 手势作用结束后回调
     */
    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        ILogger.i(TAG, "onRowClear: ");
        if (myViewHolder != null) {
            // Also stops the shake on every attached child, so nothing keeps rotating after a
            // drop.
            startObjectAnimator(myViewHolder, false);
        }
    }

    /**
     * 手势作用缩放仿苹果效果
     *
     * @param isLarge true 时缩小并让其他Item抖动，false 时恢复并停止抖动
     */
    private void startObjectAnimator(RecyclerView.ViewHolder myViewHolder, boolean isLarge) {
        // Picking up scales the item from 1 to 0.9 and releasing scales it back, over 300 ms, with
        // scaleX, scaleY and alpha played together.
        float[] scale;
        if (isLarge) {
            scale = new float[]{1f, 0.9f};
            startShakeAnimationForOtherItem(myViewHolder);
        } else {
            scale = new float[]{0.9f, 1f};
            stopShakeForAllItems();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(myViewHolder.itemView, "scaleX", scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(myViewHolder.itemView, "scaleY", scale);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(myViewHolder.itemView, "alpha", scale);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(300);
        animatorSet.start();
    }




    /**
     * 其他Item开始抖动动画
     */
    private void startShakeAnimationForOtherItem(RecyclerView.ViewHolder myViewHolder) {
        // Views bound to the last adapter position (the trailing add slot) stay still. The dragged
        // view is skipped by identity.
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            View childAt = getRecyclerView().getChildAt(i);
            int position = getRecyclerView().getChildAdapterPosition(childAt);
            // Children with NO_POSITION are not bound to an adapter item yet and are skipped, as
            // is the add slot at the last position.
            if (childAt != myViewHolder.itemView && position != RecyclerView.NO_POSITION
                    && position < getItemCount() - 1) {
                startShakeAnimation(childAt);
            }

        }
    }

    /**
     * 停止所有Item抖动的动画
     */
    private void stopShakeForAllItems() {
        // Clears the animation of every attached child, including the dragged item and the add
        // slot.
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            stopShakeAnimation(getRecyclerView().getChildAt(i));
        }
    }


    /**
     * 开始抖动动画
     */
    private void startShakeAnimation(View v) {
        // Rocks the view between -2 and 2 degrees around its centre. CycleInterpolator(2) gives
        // two swings per 500 ms, repeated until clearAnimation runs.
        RotateAnimation rotateAnimation = new RotateAnimation(-2f, 2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new CycleInterpolator(2));
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        v.startAnimation(rotateAnimation);
    }

    /**
     * 停止抖动
     */
    private void stopShakeAnimation(View v) {
        v.clearAnimation();
    }

    /**
     * A 100 ms view animation between scale 1 and 0.9; setFillAfter keeps the end scale after it
     * finishes.
     */
    private void startScaleAnimator(View view, boolean isLarge) {
        ScaleAnimation mHideAnimation;
        if (isLarge) {
            mHideAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f,
                    0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            mHideAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f,
                    1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        mHideAnimation.setDuration(100);
        mHideAnimation.setFillAfter(true);
        view.startAnimation(mHideAnimation);
    }
}
