/*
 * Displays an item view whose data binding does nothing: the overridden loadData has an empty
 * body.
 */
package com.ixdavo.ihome.build.ui.device.view;

import android.content.Context;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;

public class GatewayItemView extends BaseItemView {
    public GatewayItemView(Context context) {
        super(context);
    }

    @Override
    public void loadData(LocalRepository repository, DeviceBean device, boolean isFirst) {

    }
}
