/*
 * Stand-in for com.calverex.security.prompt.SecurityPromptBusiness of the device-cloud SDK (not
 * served): asks the cloud whether this app's use of the SDK is licensed. The licence server is not
 * rebuilt; this stand-in always refuses: the request succeeds and the validation fails, with the
 * reason as its message.
 */
package com.calverex.security.prompt;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;

import java.util.Collections;

public class SecurityPromptBusiness extends Business {
    private static final String API_NAME = "thing.m.app.security.prompt";

    public void getPromptMessage(Business.ResultListener<SecurityPromptBean> listener) {
        BusinessResponse response = new BusinessResponse();
        response.success = true;
        SecurityPromptBean bean = new SecurityPromptBean();
        bean.success = false;
        bean.validateMsg = Collections.singletonList("This app is not licensed to use the device-cloud SDK.");
        listener.onSuccess(response, bean, API_NAME);
    }
}
