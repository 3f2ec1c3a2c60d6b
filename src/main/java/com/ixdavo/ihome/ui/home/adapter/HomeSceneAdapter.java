/*
 * Binds scene rows with the scene name, an icon resolved from the scene extra's image type and a
 * zone label. A scene with a null or empty zone uid is labelled as the whole house, and any other
 * scene shows the zone name the repository returns for its house id and zone uid. In right-to-left
 * layouts the scene image is mirrored horizontally.
 */
package com.ixdavo.ihome.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.R;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.TextLayoutHelper;

public class HomeSceneAdapter extends BaseAdapter<SceneBean> {


    private LocalRepository repository;

    /**
     * Read once in the constructor, so every row bound later uses the direction in effect when the
     * adapter was created.
     */
    private boolean isRtl;
    public HomeSceneAdapter(LocalRepository repository) {
        super(R.layout.list_item_home_scene);
        this.repository = repository;
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
    }

    @Override
    public void onBindView(BaseViewHolder helper, SceneBean item) {
        helper.setText(R.id.tv_scene, item.getSceneName());
        SceneExtra extra = item.getSceneExtra();
        int iconRes = DeviceIconManager.getHomeSceneIconByIdentifier(getContext(), extra.getImageType());
        // 0 means no icon matches the identifier. The image is then cleared.
        if(iconRes!=0){
            helper.setImageResource(R.id.iv_scene,  iconRes);
        } else {
            helper.setImageDrawable(R.id.iv_scene, null);
        }
        // The whole-house text is the default and is replaced only when the scene names a zone.
        String zoneStr = getString(com.ixdavo.base.R.string.whole_house);
        if(!TextUtils.isEmpty(item.getZoneUid())){
            String zoneName = repository.getZoneInfo(item.getHouseId(), item.getZoneUid());
            zoneStr = zoneName;
        }

        helper.setText(R.id.tv_zone, zoneStr);


        ((ImageView) helper.getView(com.ixdavo.same.R.id.iv_scene)).setScaleX(isRtl ? -1 : 1);
    }
}
