/*
 * Lists scenes for selection, each with a select mark and a delay. The delay is read from and
 * written to the config JSON of the LinkageTaskBean attached to each SceneBean. setDelayTime
 * changes only the bean, so the row shows the new time only after the caller refreshes it.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.LinkageHelper;

public class SelectSceneAdapter extends BaseAdapter<SceneBean> {

    private LocalRepository repository;

    public SelectSceneAdapter(LocalRepository repository) {
        super(R.layout.list_item_select_scene);
        this.repository = repository;
        // The select mark and the time label are the only child-click targets in this row.
        addChildClickViewIds(R.id.iv_select, R.id.tv_time);
    }

    @Override
    public void onBindView(@NonNull BaseViewHolder helper, SceneBean item) {
        helper.setText(R.id.tv_name, item.getSceneName());

        if (TextUtils.isEmpty(item.getZoneUid())) {
            helper.setText(R.id.tv_zone, getString(com.ixdavo.base.R.string.whole_house));
        } else {
            helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        }

        SceneExtra sceneExtra = item.getSceneExtra();
        int sceneIcon;
        int imageType = sceneExtra.getImageType();
        Context context = getContext();
        String pkn = context.getPackageName();
        Resources res = context.getResources();
        String type = "mipmap";
        String resName = "ic_home_scene" + imageType;
        // The icon is resolved by name: imageType 3 gives "ic_home_scene3" among the mipmap
        // resources, and getIdentifier returns 0 when no such resource exists.
        sceneIcon = res.getIdentifier(resName, type, pkn);
        helper.setImageResource(R.id.iv_scene, sceneIcon);

        // getTaskTemp is used without a null check, so every scene in the list must carry an
        // attached task.
        int time = LinkageHelper.getSceneTaskTime(item.getTaskTemp().getConfigJson());
        helper.setText(R.id.tv_time, TimeHelper.getTimeText(getContext(), time));
    }

    public void setDelayTime(SceneBean sceneBean, int time){
        LinkageTaskBean taskBean = sceneBean.getTaskTemp();
        // The new JSON replaces the attached task's config, so the scene bean itself is not
        // copied.
        String newConfig = LinkageHelper.setSceneTaskTime(taskBean.getConfigJson(), time);
        taskBean.setConfigJson(newConfig);
    }

}
