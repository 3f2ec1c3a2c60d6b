/*
 * Binds each SceneBean row to a single layout, showing its name and an icon resolved from the
 * scene extra's image type.
 */
package com.talnevik.ihome.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.R;
import com.ixdavo.same.utils.DeviceIconManager;

public class HomeSceneAdapter extends BaseAdapter<SceneBean> {

    public HomeSceneAdapter() {
        super(R.layout.list_item_home_scene_ho);
    }

    @Override
    public void onBindView(BaseViewHolder helper, SceneBean sceneBean) {
        helper.setText(R.id.tv_scene_name, sceneBean.getSceneName());
        // getSceneExtra must return non-null, since getImageType is called on it directly.
        SceneExtra sceneExtra = sceneBean.getSceneExtra();
        int imageRes = DeviceIconManager.getHomeSceneIconByIdentifier(getContext(), sceneExtra.getImageType());
        // A result of 0 clears the image view.
        if (imageRes != 0) {
            helper.setImageResource(R.id.iv_scene, imageRes);
        } else {
            // Clearing matters on recycled rows, which would otherwise keep the previous scene's
            // icon.
            helper.setImageDrawable(R.id.iv_scene, null);
        }
    }
}
