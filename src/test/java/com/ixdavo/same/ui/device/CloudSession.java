package com.ixdavo.same.ui.device;

import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import java.util.Collections;

import standin.cloud.CloudStandIn;

/**
 * A user signed in to the cloud stand-in, with a house ("Home") that is the app's house in use,
 * as the device screens find it after signing in.
 */
public final class CloudSession {
    public static final String PHONE = "13800000031";
    public static final String PASSWORD = "abc12345";

    public final CloudStandIn cloud;
    public final long houseId;

    public CloudSession() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, PASSWORD);
        HttpConfig.setServerUrl(cloud.url());
        HttpRepository repository = new HttpRepository();
        LoginHelper.saveLoginInfo(repository.login(PHONE, PASSWORD).blockingFirst());
        HouseInfo info = repository.addHouse("Home", "", "", "", Collections.singletonList("Living"))
                .blockingFirst().getData();
        houseId = info.getAppUserHouse().getHouseId();
        AppPref_.getInstance().putHouseId(houseId);
    }

    /** Whether the app has called the cloud API whose path ends with path. */
    public boolean called(String path) {
        return cloud.requests().stream().anyMatch(r -> r.getString("path").endsWith(path));
    }

    public void close() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }
}
