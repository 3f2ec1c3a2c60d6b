/*
 * Shows the scenes as swipeable rows that can be reordered by dragging. Three inputs decide which
 * swipe side and which edit button are available: bind-scene mode, fixed at construction; the
 * member flag; and the layout direction, read once in the constructor. onRowMoved reorders the
 * backing list itself, so after a drag the list order is the new scene order.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.base.adapter.ItemTouchHelperContract;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.TextLayoutHelper;
import com.ixdavo.widget.SwipeLayout;

import java.util.Collections;

public class SceneAdapter extends BaseAdapter<SceneBean> implements ItemTouchHelperContract {
    private final boolean isBindScene;
    private boolean isNormalMember;
    private boolean isRtl;
    /**
     * Target position of the most recent drag move, updated by onRowMoved.
     */
    int to = 0;
    private final LocalRepository repository;

    public SceneAdapter(LocalRepository repository, boolean isBindScene) {
        super(R.layout.list_item_scene);
        this.repository = repository;
        this.isBindScene = isBindScene;
        // The direction is read only once, so it stays fixed for the adapter's lifetime.
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
        addChildClickViewIds(R.id.cl_content, R.id.ll_edit, R.id.ll_delete_left, R.id.ll_delete_right);
    }

    public SceneAdapter(LocalRepository repository) {
        this(repository, false);
    }

    public void setNormalMember(boolean normalMember) {
        isNormalMember = normalMember;
        // Rebinds every row so the edit button and swipe follow the new member flag at once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(@NonNull BaseViewHolder helper, SceneBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.swipe_layout);
        // In bind-scene mode the edit button is hidden and swiping is disabled in both directions.
        if (isBindScene) {
            helper.setGone(R.id.ll_edit, true);
            swipeLayout.setCanRightSwipe(false);
            swipeLayout.setCanLeftSwipe(false);
        } else {
            helper.setGone(R.id.ll_edit, isNormalMember);
            // The swipe side follows reading direction: a right swipe in right-to-left layouts and
            // a left swipe otherwise. Normal members get neither.
            if (isRtl) {
                swipeLayout.setCanRightSwipe(!isNormalMember);
                swipeLayout.setCanLeftSwipe(false);
            } else {
                swipeLayout.setCanLeftSwipe(!isNormalMember);
                swipeLayout.setCanRightSwipe(false);
            }
        }
        helper.setVisible(R.id.iv_error, item.isError());
        helper.setText(R.id.tv_name, item.getSceneName());
        if (TextUtils.isEmpty(item.getZoneUid())) {
            helper.setText(R.id.tv_zone, getString(com.ixdavo.base.R.string.whole_house));
        } else {
            helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        }

        SceneExtra sceneExtra = item.getSceneExtra();
        int sceneIcon = DeviceIconManager.getSceneIconByIdentifier(getContext(), sceneExtra.getImageType());
        helper.setImageResource(R.id.iv_scene, sceneIcon);
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
    }

    @Override
    public void onRowMoved(int from, int to) {
        // The move is done by adjacent swaps. Moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so
        // the item ends at 4 and the items that were at 2 to 4 each shift up by one.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(getData(), i, i+1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(getData(), i, i-1);
            }
        }
        this.to = to;
        // Reports one move to RecyclerView, so it animates that move instead of rebinding every
        // row.
        notifyItemMoved(from, to);
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
    }
}
