/*
 * Shows one row per floor, each with the floor name, a count line and a nested ZoneAdapter listing
 * that floor's zones plus a trailing null entry, which ZoneAdapter draws as an add slot. On a
 * ZoneAdapter's first bind it gets an ItemTouchHelper whose callbacks pass drag steps to that
 * ZoneAdapter. When a drag ends, the floor's current zone order is stored in sortZonesBeans, which
 * callers read through getSortZonesBeans. Device counts come from the local repository when the
 * house is the one stored in AppPref_; otherwise they come from the list given to
 * setZoneDevCountList, which each bind also passes down to the ZoneAdapter.
 */
package com.ixdavo.same.ui.zone.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.base.adapter.ItemTouchHelperContract;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.SortZonesBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloorAdapter extends BaseAdapter<FloorBean> implements ItemTouchHelperContract {

    public static final String TAG = "FloorAdapter";
    /**
     * Per-zone device counts, read only for houses other than the AppPref_ house; may be null
     * until setZoneDevCountList is called.
     */
    private List<ZoneDeviceCountBean> zoneDevCountList;
    /**
     * Supplies the localModel queries and the enableDrag flag that the drag callback checks on
     * every gesture.
     */
    private ZoneViewModel viewModel;
    private boolean isManager;
    private Map<String, ZoneAdapter> mZoneAdapterMap;
    /**
     * Keyed by the floor uid that a row showed when its ItemTouchHelper was created.
     */
    private Map<String, ItemTouchHelper> mItemTouchHelperMap;
    /**
     * Floor uid currently bound to each row's ZoneAdapter; a row gets one ItemTouchHelper.
     */
    private Map<ZoneAdapter, String> mFloorUidMap = new HashMap<>();
    /**
     * Holds at most one entry per floor uid, each with that floor's zone list as it stood when its
     * last drag ended.
     */
    private List<SortZonesBean> sortZonesBeans = new ArrayList<>();
    /**
     * Last target position given to onRowMoved.
     */
    int to = 0;

    public FloorAdapter(ZoneViewModel viewModel, boolean isManager) {
        super(R.layout.list_item_floor);
        this.viewModel = viewModel;
        this.isManager = isManager;

        this.mZoneAdapterMap = new HashMap<>();
        this.mItemTouchHelperMap = new HashMap<>();
    }

    /**
     * A null list is still stored, but it does not trigger a redraw.
     */
    public void setZoneDevCountList(List<ZoneDeviceCountBean> zoneDevCountList) {

        this.zoneDevCountList = zoneDevCountList;
        if (zoneDevCountList != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindView(BaseViewHolder helper, final FloorBean data) {

        // getItemPosition finds the bean in the data, so only the first floor row hides its top
        // divider.
        if (getItemPosition(data) == 0){
            helper.setGone(R.id.view_linear,true);
        }else {
            helper.setGone(R.id.view_linear,false);
        }
        helper.setText(R.id.tv_floor_name, data.getFloorName());
        // Queried fresh on every bind; the count on the next lines must be read before the
        // trailing null is appended further down, or the room count would be one too high.
        List<ZoneBean> zoneList = viewModel.localModel.getZoneList(data.getHouseId(), data.getFloorUid());
        int deviceSize = getFloorCount(data.getHouseId(), data.getFloorUid(), zoneList);
        helper.setText(R.id.tv_count, ResourceUtil.getString(com.ixdavo.base.R.string.format_room_count_device_count, zoneList == null ? 0 : zoneList.size(), deviceSize));
        RecycleView rvZone = helper.getView(R.id.rv_zone);
        ZoneAdapter zoneAdapter;
        // A recycled row keeps its ZoneAdapter, so the adapter is reused and only its floor uid
        // and counts are replaced.
        if (rvZone.getAdapter() == null) {
            zoneAdapter = new ZoneAdapter(isManager, data.getHouseId(), viewModel, this);
        } else {
            zoneAdapter = (ZoneAdapter) rvZone.getAdapter();
        }
        zoneAdapter.setFloorUid(data.getFloorUid());
        zoneAdapter.setZoneDevCountList(zoneDevCountList);
        rvZone.setAdapter(zoneAdapter);


        // Keyed by adapter instance, so a row that already has a helper does not get a second one
        // on rebind. The put runs on every bind, so the map always holds the floor the row shows
        // now. Example: a row is bound to floor A and gets a helper, then is recycled to floor B;
        // the map changes to B and no new helper is made.
        boolean hasTouchHelper = mFloorUidMap.containsKey(zoneAdapter);
        mFloorUidMap.put(zoneAdapter, data.getFloorUid());
        if (!hasTouchHelper) {
            final ZoneAdapter finalZoneAdapter = zoneAdapter;
            ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                /**
                 * 设置可人为拖动与滑动方向
                 * dragFlags ： 可拖动的方向
                 * swipeFlags :  可滑动的方向 , 取0 设置不可滑动
                 */
                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    ILogger.i(TAG, "getMovementFlags: ");
                    // While enableDrag is false, every drag attempt shows a toast and returns no
                    // movement flags.
                    if (!viewModel.enableDrag) {
                        Toast.showSafe("please wait");
                        return 0;
                    }
                    // Only managers can save a new order, so others may not drag.
                    if (!isManager)
                        return 0;
                    // The last position is the null add slot, which may never be picked up.
                    if (viewHolder.getAdapterPosition() == finalZoneAdapter.getItemCount() - 1)
                        return 0;
                    // swipeFlags 设置为 0 ,则不可滑动
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;// 可上下左右拖动
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                /**
                 * 拖动操作的执行，手动交换列表中的item
                 * recyclerView ： RecyclerView
                 * viewHolder ： 拖动的ViewHolder
                 * target ： 目标位置的ViewHolder
                 * 返回 true 表示执行拖动
                 */

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    //得到拖动ViewHolder的position
                    int fromPosition = viewHolder.getAdapterPosition();
                    //得到目标ViewHolder的position
                    int toPosition = target.getAdapterPosition();
                    ILogger.i(TAG, "onMove: fromPosition=" + fromPosition + ";toPosition = " + toPosition);

                    // Refusing moves from or onto the last position keeps the add slot at the end
                    // while other zones are reordered.
                    if (fromPosition == finalZoneAdapter.getItemCount() - 1 ||
                            toPosition == finalZoneAdapter.getItemCount() - 1) {

                        return false;
                    }

                    // The ZoneAdapter swaps its own data and animates the move; returning true
                    // tells the helper the swap happened.
                    finalZoneAdapter.onRowMoved(fromPosition, toPosition);
                    return true;
                }

                @Override
                public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
                    ILogger.i(TAG, "onMove: fromPos=" + fromPos + ";toPos = " + toPos);
                    super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
                }

                /**
                 * 侧滑Item时回调，此处仅打印日志
                 */
                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                    ILogger.i(TAG, "onSwiped: " + direction);
                }

                /**
                 *  当前Item是否支持长按拖动
                 */
                @Override
                public boolean isLongPressDragEnabled() {
                    ILogger.i(TAG, "isLongPressDragEnabled: ");
                    return super.isLongPressDragEnabled();
                }

                /**
                 * 选中Item的状态发生改变时/滑动时 调用
                 */
                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    super.onSelectedChanged(viewHolder, actionState);
                    ILogger.i(TAG, "onSelectedChanged: " + actionState);

                    // 拖动 Item 时通知适配器
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        finalZoneAdapter.onRowSelected(viewHolder);
                    }
                }

                /**
                 *  手指松开，拖动动画结束后调用，记录该楼层排序后的区域列表
                 */
                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    ILogger.i(TAG, "clearView");
                    super.clearView(recyclerView, viewHolder);
                    // Restores the dragged item's scale and stops the other items shaking.
                    finalZoneAdapter.onRowClear(viewHolder);


                    // This is the adapter's live data, which includes the trailing null entry.
                    List<ZoneBean> zoneBeans = finalZoneAdapter.getData();
                    // The uid is looked up at drag end, not captured at creation, so a recycled
                    // row records its order under the floor it shows now.
                    String floorUid = mFloorUidMap.get(finalZoneAdapter);
                    boolean isHaveFloorUid = false;
                    // Updates or inserts by floor uid. Example: drags on floor A, then B, then A
                    // again leave two entries, and the second drag on A replaces A's list.
                    if (sortZonesBeans.size() == 0) {
                        sortZonesBeans.add(new SortZonesBean(floorUid, zoneBeans));

                    } else {
                        for (SortZonesBean sortZonesBean : sortZonesBeans) {


                            if (sortZonesBean.getFloorUid().equals(floorUid)) {
                                sortZonesBean.setZoneList(zoneBeans);
                                isHaveFloorUid = true;
                            }
                        }
                        if (!isHaveFloorUid) {
                            sortZonesBeans.add(new SortZonesBean(floorUid, zoneBeans));
                        }
                    }
                }
            };
            // The helper is attached to the inner RecyclerView of the RecycleView wrapper and
            // stored under the uid of the floor bound at creation.
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(rvZone.getRecyclerView());
            mItemTouchHelperMap.put(data.getFloorUid(), touchHelper);
        }
        // The null entry becomes the last position, which ZoneAdapter draws as the add slot and
        // the drag callback treats as fixed.
        zoneList.add(null);
        zoneAdapter.setList(zoneList);
    }

    /**
     * For the AppPref_ house, sums the devices and gateways on the floor, treating a null list as
     * zero. For other houses, it adds the counts of every zoneDevCountList entry whose zone uid is
     * in zoneList. Example: entries z1=3, z2=5, z3=2 with zones z1 and z2 give 8.
     */
    private int getFloorCount(long houseId, String floorUid, List<ZoneBean> zoneList) {
        if (AppPref_.getInstance().getHouseId() == houseId) {
            List<DeviceBean> deviceBeans = viewModel.localModel.getDeviceListByFloor(houseId, floorUid);
            List<RealDeviceBean> realDeviceBeans = viewModel.localModel.getGatewayListByFloor(houseId, floorUid);
            return (deviceBeans == null ? 0 : deviceBeans.size()) + (realDeviceBeans == null ? 0 : realDeviceBeans.size());
        } else {
            int number = 0;
            if (zoneDevCountList == null || zoneList == null) {
                return number;
            }
            for (ZoneDeviceCountBean zoneDeviceCountBean : zoneDevCountList) {
                for (ZoneBean zoneBean : zoneList) {
                    if (zoneDeviceCountBean.getZoneUid().equals(zoneBean.getZoneUid())) {
                        number += zoneDeviceCountBean.getNumber();
                    }
                }
            }

            return number;
        }
    }

    /**
     * Returns the field itself, so the caller sees entries added by later drags.
     */
    public List<SortZonesBean> getSortZonesBeans() {
        return sortZonesBeans;
    }


    /**
     * 交换位置的时候由ItemTouchHelper回调
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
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
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        // The holder is null-checked before its view is dimmed to 0.8 alpha; onRowClear sets the
        // alpha back to 1.
        if (myViewHolder != null) {
            myViewHolder.itemView.setAlpha(0.8f);
        }
    }

    /**
     * 手势作用结束后回调
     */
    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        if (myViewHolder != null) {
            myViewHolder.itemView.setAlpha(1);
        }
    }

    /**
     * 手势作用缩放仿苹果效果
     *
     * @param isLarge true 时缩小，false 时恢复原大小
     */
    private void startObjectAnimator(View view, boolean isLarge) {
        // Runs scaleX, scaleY and alpha together over 300 ms, from 1 to 0.9 when isLarge is true
        // and back from 0.9 to 1 otherwise.
        float[] scale;
        if (isLarge) {
            scale = new float[]{1f, 0.9f};
        } else {
            scale = new float[]{0.9f, 1f};
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", scale);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

}
