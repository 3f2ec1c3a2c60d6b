/*
 * Shows one scene image choice for each string in the list. The label is the string itself, and
 * the icon is looked up by the item's 1-based position and mirrored horizontally in right-to-left
 * layouts.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.TextLayoutHelper;

public class ImageTypeAdapter extends BaseAdapter<String> {

    private boolean isRtl;

    public ImageTypeAdapter() {
        super(R.layout.list_item_image_type);
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, String data) {
        // Position 0 maps to identifier 1, position 1 to 2, and so on, so reordering the list
        // changes which icon each label gets.
        int type = getItemPosition(data) + 1;
        final int iconRes = DeviceIconManager.getSceneIconByIdentifier(getContext(), type);
        baseViewHolder.setImageResource(R.id.iv_scene, iconRes);
        baseViewHolder.setText(R.id.tv_scene_name, data);

        TextView sceneNameTv = baseViewHolder.getView(R.id.tv_scene_name);
        // Text and shadow are set as contrasting pairs: white text with a black shadow when this
        // ConfigManager check is true, and otherwise the themed text colour with a white shadow.
        if (ConfigManager.isXunFeiVersion()) {
            sceneNameTv.setTextColor(Color.WHITE);
            sceneNameTv.setShadowLayer(2, 1, 1, 0xff000000);
        } else {
            sceneNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level1));
            sceneNameTv.setShadowLayer(2, 1, 1, 0xffffffff);
        }
        final ImageView sceneIv = baseViewHolder.getView(R.id.iv_scene);
        sceneIv.setScaleX(isRtl ? -1f : 1f);
    }
}
