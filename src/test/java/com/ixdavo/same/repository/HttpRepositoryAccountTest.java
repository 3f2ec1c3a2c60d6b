/*
 * Exercises HttpRepository's account calls against a CloudStandIn server started fresh for each
 * test: registration with a code, login, token check and refresh, and the refusals the server
 * returns. Every request goes through call, which subscribes on the io-to-main schedule the
 * screens use and pumps the main looper until the ObserverCallback stores either the value or a
 * code:msg string. setUp points AppPref_ at the new server's URL before any request, and tearDown
 * clears the URL in HttpConfig before stopping the server.
 */
package com.ixdavo.same.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;
import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HttpRepositoryAccountTest {
    private static final String PHONE = "13800000001";

    private CloudStandIn cloud;
    private final HttpRepository repository = new HttpRepository();

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start();
        AppPref_.getInstance().putServerUrl(cloud.url());
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /**
     * Subscribes as the screens do; returns the success value, or "code:msg" of a failure.
     */
    private Object call(Observable<?> observable) {
        // A one-slot array, because the anonymous callback can only write to an effectively final
        // local; null means no outcome yet.
        Object[] outcome = new Object[1];
        observable.compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                outcome[0] = o;
            }

            @Override
            public void onFail(String code, String msg) {
                // Failures are flattened to code:msg so a test can compare them with one
                // assertEquals, as the refusal test does.
                outcome[0] = code + ":" + msg;
            }
        });
        // Waits until either callback has stored an outcome; a success that delivered null would
        // never satisfy this condition.
        MainLooperWait.until(() -> outcome[0] != null);
        return outcome[0];
    }

    private void register(String password) {
        call(repository.sendRegisterCode(PHONE));
        // The code for this phone is read back from the server's own record of the last code it
        // sent.
        String code = cloud.lastCode(PHONE);
        assertNotNull(code);
        // A failure would come back as a code:msg String, so this also fails when registration is
        // refused.
        assertTrue(call(repository.register(PHONE, code, password)) instanceof BaseResponse);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registeredAccountLogsInAndItsTokensAreKept() {
        register("abc12345");

        AccountBean account = (AccountBean) call(repository.login(PHONE, "abc12345"));
        // Saving the login result is what puts both tokens into AppPref_, which the next
        // assertions read back.
        LoginHelper.saveLoginInfo(account);

        AppPref_ pref = AppPref_.getInstance();
        assertEquals(account.getAccess_token(), pref.getToken());
        assertEquals(account.getRefresh_token(), pref.getRefreshToken());
        BaseResponse<CheckTokenBean> check = (BaseResponse<CheckTokenBean>) call(repository.checkToken(pref.getToken()));
        assertTrue(check.getData().isActive());
        // The refresh token yields a new AccountBean, whose access token must also be reported
        // active.
        AccountBean refreshed = (AccountBean) call(repository.refreshToken(pref.getRefreshToken()));
        assertTrue(((BaseResponse<CheckTokenBean>) call(repository.checkToken(refreshed.getAccess_token()))).getData().isActive());
    }

    @Test
    public void wrongPasswordAndTakenAccountAreRefusedWithTheServersMessages() {
        register("abc12345");

        assertEquals("21325:用户名或密码错误！", call(repository.login(PHONE, "abc99999")));
        // Once the phone is registered, asking for a register code again is refused with code 002
        // instead of sending one.
        assertEquals("002:用户已存在！", call(repository.sendRegisterCode(PHONE)));
    }
}
