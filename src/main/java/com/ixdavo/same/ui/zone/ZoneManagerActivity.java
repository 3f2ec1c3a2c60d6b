/*
 * Lists the floors of a house and, for managers, allows adding and editing floors and reordering
 * them by drag. `initData` stores the house id and calls `setHouseBean`. `initView` builds a
 * `FloorAdapter` over the view model's floor list, feeds it zone device counts from LiveData and
 * attaches an `ItemTouchHelper`. Starting a drag swaps the add menu for a complete menu and sets
 * `isSort`. Pressing complete swaps the menus back, clears `isSort` and passes the adapter data
 * and its sort beans to `saveSort`. An OK result from `AddFloorActivity` reloads the list.
 */
package com.ixdavo.same.ui.zone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.SortZonesBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityZoneManagerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.same.ui.zone.vm.builder.ZoneBuilderViewModel;
import com.ixdavo.same.ui.zone.vm.user.ZoneUserViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class ZoneManagerActivity extends MBaseActivity<ActivityZoneManagerBinding, ZoneViewModel> {
    /**
     * Both codes are matched in `onActivityResult`; a floor result reloads the list, while a zone
     * result only redraws it.
     */
    public static final int ADD_FLOOR_REQUEST_CODE = 0x110;
    public static final int ADD_ZONE_REQUEST_CODE = 0x111;

    /**
     * 启动区域管理页面
     *
     * @param context Context
     * @param houseId 房屋标识
     */
    public static void open(Context context, long houseId, boolean isHouseAdd) {
        Intent intent = new Intent(context, ZoneManagerActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_IS_HOUSE_ADD, isHouseAdd);
        // Started with `startActivity`, so no result comes back to the caller.
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        return SameConfig.IS_BUILD ? ZoneBuilderViewModel.class : ZoneUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zone_manager;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing house id reads as 0.
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        // Runs after the house id is stored in the view model.
        viewModel.setHouseBean();
    }

    private FloorAdapter mAdapter;
    /**
     * True from the start of a drag until complete is pressed. While it is true, tapping a floor
     * opens nothing, so an unsaved order is not left behind.
     */
    private ObservableBoolean isSort = new ObservableBoolean(false);

    @Override
    public void initView() {
        initTitle();
        // `isManager` is passed to the adapter as well, so the rows can follow the same permission
        // as the menus here.
        mAdapter = new FloorAdapter(viewModel, viewModel.isManager);
        binding.rvFloor.setAdapter(mAdapter);
        mAdapter.setNewInstance(viewModel.getFloorList());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only managers outside sort mode open a floor. Passing the tapped `FloorBean`
                // puts `AddFloorActivity` into edit mode.
                if (!isSort.get() && viewModel.isManager) {
                    AddFloorActivity.open(ZoneManagerActivity.this, viewModel.mHouseId, mAdapter.getItem(position), ADD_FLOOR_REQUEST_CODE);
                }
            }
        });

        // Counts arrive through LiveData tied to this activity's lifecycle and are handed to the
        // adapter whenever they change.
        viewModel.getZoneDeviceCount().observe(this, new Observer<List<ZoneDeviceCountBean>>() {
            @Override
            public void onChanged(List<ZoneDeviceCountBean> zoneDeviceCountBeans) {
                mAdapter.setZoneDevCountList(zoneDeviceCountBeans);
            }
        });

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // While the view model disables dragging, no row can move, and a toast is shown
                // each time the helper asks for movement flags.
                if (!viewModel.enableDrag) {
                    showToast("please wait");
                    return 0;
                }
                // Only managers can save a new order, so others may not drag. Sort mode is
                // entered in onSelectedChanged once a drag really starts.
                if (!viewModel.isManager) {
                    return 0;
                }
                // Dragging is vertical only, and swiping is switched off, so `onSwiped` is never
                // expected to act.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; // 支持上下拖拽
                int swipeFlags = 0; // 不支持滑动操作
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // The adapter reorders its rows, and returning true tells the helper the move took
                // place so the drag continues.
                mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
                ILogger.i(TAG,"onMove: ");
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                ILogger.i(TAG,"onSwiped: " + direction);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                ILogger.i(TAG,"isLongPressDragEnabled: ");
                // Keeps the default long-press start for drags.
                return super.isLongPressDragEnabled();
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                ILogger.i(TAG,"onSelectedChanged: " + actionState);
                // Sort mode starts on the first real drag and does not end when the drag ends;
                // only the complete menu leaves it.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    titleBar.setVisible(com.ixdavo.base.R.id.add, false);
                    titleBar.setVisible(com.ixdavo.base.R.id.save, true);
                    isSort.set(true);
                    mAdapter.onRowSelected(viewHolder);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                ILogger.i(TAG,"clearView");
                super.clearView(recyclerView, viewHolder);
                // Lets the adapter undo the look it applied to the dragged row in `onRowSelected`.
                mAdapter.onRowClear(viewHolder);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // The helper is attached to the inner `RecyclerView` of the `rvFloor` widget, not to the
        // widget itself.
        itemTouchHelper.attachToRecyclerView(binding.rvFloor.getRecyclerView()); // 附加 ItemTouchHelper 到 RecyclerView
    }

    private void initTitle() {
        // This flag changes only the title text.
        boolean isHouseAdd = getIntent().getBooleanExtra(KeyConstant.KEY_IS_HOUSE_ADD, false);

        TitleItem titleItem = new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.add_floor));
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.complete));
        titleBar.setTitle(getString(isHouseAdd ? com.ixdavo.base.R.string.area_manager : com.ixdavo.base.R.string.rooms_management));
        // Non-managers get no add or complete menu, which matches the drag and tap checks above.
        if (viewModel.isManager) {
            titleBar.addMenu(titleItem);
            titleBar.addMenu(save);
            // Complete stays hidden until a drag switches to sort mode.
            titleBar.setVisible(com.ixdavo.base.R.id.save,false);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == com.ixdavo.base.R.id.add) {
                        AddFloorActivity.open(ZoneManagerActivity.this, viewModel.mHouseId, null, ADD_FLOOR_REQUEST_CODE);
                    } else if(view.getId() == com.ixdavo.base.R.id.save){
                        titleBar.setVisible(com.ixdavo.base.R.id.add, true);
                        titleBar.setVisible(com.ixdavo.base.R.id.save, false);
                        isSort.set(false);
                        // The sort beans describe the order now shown in the adapter, and the full
                        // data list is passed with them.
                        List<SortZonesBean> list = mAdapter.getSortZonesBeans();
                        viewModel.saveSort(mAdapter.getData(),list);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_FLOOR_REQUEST_CODE) {
                // A fresh `getFloorList` replaces the adapter list, so floors added, renamed or
                // deleted in `AddFloorActivity` all show up.
                mAdapter.setList(viewModel.getFloorList());
            } else if (requestCode == ADD_ZONE_REQUEST_CODE) {
                // A zone result only redraws the rows from the adapter's existing data.
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
