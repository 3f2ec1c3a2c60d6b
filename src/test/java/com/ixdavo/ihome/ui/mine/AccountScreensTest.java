/*
 * Exercises the account screens of the mine tab in Robolectric against a HomeWorld made fresh
 * before each test and closed after it. Its cloud answers the app's requests and is read back to
 * check what the screens sent. Each test builds one activity, fills its fields and clicks through
 * it. It then waits on the main looper for a toast, a dialog, a finish or a cloud record. Some
 * tests feed a recorded intent into the next screen, and the update test first grants the
 * permissions and storage the download uses.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdavo.ihome.App;
import com.ixdavo.ihome.BuildConfig;
import com.ixdavo.ihome.HomeWorld;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.wxapi.WXEntryActivity;
import com.ixdavo.media.crop.Crop;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.same.widget.dialog.ProgressBarDialog;
import com.ixdavo.widget.dialog.TipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.wechat.WeChatStandIn;

/**
 * The mine tab's screens about the account: about, change account, change password, personal
 * info and feedback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AccountScreensTest {
    /**
     * Built in setUp and closed in tearDown, so each test starts from its own HomeWorld.
     */
    private HomeWorld world;

    @Before
    public void setUp() throws Exception {
        world = new HomeWorld();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aForcedUpdateIsDownloadedWithItsProgressAndHandedToTheInstaller() throws Exception {
        // Publishes version 9.0.0 with the forced flag set, release notes, and a 5000-byte body to
        // download.
        world.cloud.appVersion("Android_iHome_User", "9.0.0", true, "fixes", new byte[5000]);
        // Granted up front, so the download path is not held up at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS);
        // the shared storage, which holds the app's downloads, and whose all-files access the
        // system looks up by the app's uid
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(StorageHelper.getUpgrade("")));
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(RuntimeEnvironment.getApplication().getApplicationInfo().uid, RuntimeEnvironment.getApplication().getPackageName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tv_check_update).performClick();
        // The update check answers asynchronously; the forced update's TipDialog must be showing
        // before its positive button is pressed.
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() instanceof TipDialog && ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        // Pressing the positive button must bring up a ProgressBarDialog, which holds the
        // download's bar.
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() instanceof ProgressBarDialog);
        // The bar is read only after the install intent has appeared. Progress equal to max then
        // shows the bar reached its end.
        Intent install = waitForNextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        ProgressBar bar = ShadowDialog.getLatestDialog().findViewById(com.ixdavo.same.R.id.pg_download);
        assertEquals(bar.getMax(), bar.getProgress());
    }

    /**
     * Polls the application's started-activity queue until an intent appears, and returns that
     * intent. The one-element array lets the lambda store the intent, since a lambda may only
     * capture effectively final locals. getNextStartedActivity removes what it returns, so a
     * second call would see the next intent.
     */
    private static Intent waitForNextStarted() {
        Intent[] next = new Intent[1];
        MainLooperWait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aboutShowsTheVersionsAndOffersANewerPublishedVersion() throws Exception {
        world.withGateway();
        // Unlike the forced-update test, this version is not forced and its package body is the
        // three bytes of the text apk.
        world.cloud.appVersion("Android_iHome_User", "9.0.0", false, "fixes", "apk".getBytes(StandardCharsets.UTF_8));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Sets the package info's versionName to BuildConfig.VERSION_NAME. This happens after
        // setup(), so only reads made afterwards see it.
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionName = BuildConfig.VERSION_NAME;
        TextView sdkVersion = about.findViewById(R.id.tv_sdk_version);
        MainLooperWait.until(() -> "1.0.0".contentEquals(sdkVersion.getText()));
        assertEquals("V1.0.1.250418", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        about.findViewById(R.id.tv_check_update).performClick();
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() instanceof TipDialog && ShadowDialog.getLatestDialog().isShowing());
        // Confirms by name that the cloud received a findUpdate call, so the dialog came from an
        // update check.
        assertTrue(world.called("findUpdate"));
    }

    @Test
    public void changeAccountBindsTheNewPhoneNumberWithItsCode() {
        // Type 0, with the signed-in phone as the current account; the new number is typed into
        // et_new_account below.
        Intent intent = new Intent().putExtra("type", 0).putExtra("account", HomeWorld.PHONE);
        ChangeAccountActivity change = Robolectric.buildActivity(ChangeAccountActivity.class, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), ChangeAccountActivity.class)).setup().get();
        String newPhone = "13900000072";
        ((EditText) change.findViewById(R.id.et_new_account)).setText(newPhone);

        change.findViewById(R.id.tv_get_code).performClick();
        // The cloud keeps the last code it sent to each number; the test waits for it to exist,
        // then types that same code back in.
        MainLooperWait.until(() -> world.cloud.lastCode(newPhone) != null);
        ((EditText) change.findViewById(R.id.et_code)).setText(world.cloud.lastCode(newPhone));
        change.findViewById(R.id.tv_submit).performClick();
        MainLooperWait.until(change::isFinishing);

        // RESULT_OK on finish, plus the cloud user now found under the new number, show the change
        // went through.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals(newPhone, world.cloud.user(newPhone).getString("mobile"));
    }

    @Test
    public void changePasswordChangesItInTheCloudAndSignsOut() {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_password)).setText(HomeWorld.PASSWORD);
        ((EditText) change.findViewById(R.id.et_password_new)).setText("xyz98765");

        change.findViewById(R.id.tv_submit).performClick();
        // The toast is the only signal awaited, so the wait is on any toast and its text is
        // checked afterwards.
        MainLooperWait.until(() -> ShadowToast.getLatestToast() != null);

        assertEquals(change.getString(com.ixdavo.base.R.string.change_password_success_to_login), ShadowToast.getTextOfLatestToast());
        // A fresh login with the new password must return a token, which shows the cloud stored
        // it.
        assertTrue(new HttpRepository().login(HomeWorld.PHONE, "xyz98765").blockingFirst().getAccess_token() != null);
    }

    @Test
    public void aWrongOldPasswordIsToldAndTheUserStaysSignedIn() {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_password)).setText("wrong123");
        ((EditText) change.findViewById(R.id.et_password_new)).setText("xyz98765");

        change.findViewById(R.id.tv_submit).performClick();
        MainLooperWait.until(() -> ShadowToast.getLatestToast() != null);

        // The toast must show this message rather than the success string of the test above.
        assertEquals("密码错误！", ShadowToast.getTextOfLatestToast());
        // isLogout staying false and no started activity show that a failed change neither signs
        // the user out nor leaves the screen.
        assertFalse(LoginHelper.isLogout);
        assertNull(shadowOf(change.getApplication()).getNextStartedActivity());
    }

    @Test
    public void personalInfoShowsTheAccountAndSavesANewNickname() {
        // The user is fetched from the cloud and passed in the user_bean extra, from which
        // PersonalInfoActivity is built.
        UserBean user = new HttpRepository().getAppUserInfo().blockingFirst().getData();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PersonalInfoActivity.class)
                .putExtra("user_bean", user);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
        TextView phone = info.findViewById(R.id.tv_phone);
        MainLooperWait.until(() -> HomeWorld.PHONE.contentEquals(phone.getText()));

        SubmitEditView nickName = info.findViewById(R.id.et_nick_name);
        nickName.setText("Ann");
        nickName.findViewById(com.ixdavo.same.R.id.iv_save).performClick();
        // The save icon inside the SubmitEditView sends the nickname; the wait is on the cloud's
        // user record holding it.
        MainLooperWait.until(() -> "Ann".equals(world.cloud.user(HomeWorld.PHONE).getString("nickName")));
    }

    @Test
    public void personalInfoOpensWithoutAnErrorAndChangesThePhoto() throws Exception {
        UserBean user = new HttpRepository().getAppUserInfo().blockingFirst().getData();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PersonalInfoActivity.class)
                .putExtra("user_bean", user);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
        // Waits for both the third-party bind info request and the phone text, so the screen has
        // loaded before the test checks that no toast appeared.
        MainLooperWait.until(() -> world.called("getAppThirdBindInfoVo") && HomeWorld.PHONE.contentEquals(
                ((TextView) info.findViewById(R.id.tv_phone)).getText()));
        assertNull(ShadowToast.getLatestToast());

        // the crop screen hands back the cropped picture
        File picture = File.createTempFile("avatar", ".jpg");
        // A five-byte file whose exact contents the uploaded copy is later compared against.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // start records an intent to the crop screen. receiveResult then hands info that intent's
        // result as if the crop had finished, with the same file as output.
        Crop.of(Uri.fromFile(picture), Uri.fromFile(picture)).start(info);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture)));
        MainLooperWait.until(() -> ShadowToast.getLatestToast() != null);

        assertEquals(info.getString(com.ixdavo.base.R.string.change_success), ShadowToast.getTextOfLatestToast());
        // The cloud stores the picture's URL on the user; reading that URL must return exactly the
        // bytes written above.
        String url = world.cloud.user(HomeWorld.PHONE).getString("profilePicture");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void personalInfoBindsWeChatToThePasswordAccount() throws Exception {
        // Starts the local WeChat server and points WechatConfig.BASE_URL at it; it is stopped in
        // finally.
        WeChatStandIn wechat = new WeChatStandIn().start();
        HttpConfig.WechatConfig.BASE_URL = wechat.url();
        try {
            UserBean user = new HttpRepository().getAppUserInfo().blockingFirst().getData();
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PersonalInfoActivity.class)
                    .putExtra("user_bean", user);
            PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
            MainLooperWait.until(() -> world.called("getAppThirdBindInfoVo"));

            info.findViewById(R.id.ll_change_wechat).performClick();
            // WeChat answers to the app's WXEntryActivity
            Intent[] answer = new Intent[1];
            // The bind tap starts an activity, and its recorded intent is then fed to
            // WXEntryActivity as WeChat's answer.
            MainLooperWait.until(() -> (answer[0] = shadowOf(info.getApplication()).getNextStartedActivity()) != null);
            Robolectric.buildActivity(WXEntryActivity.class, answer[0]).setup();
            TextView bound = info.findViewById(R.id.tv_wechat);
            // tv_wechat showing the has_bound string shows the answer reached this screen; the
            // cloud's third1 field must then hold the unionid WeChatStandIn issued.
            MainLooperWait.until(() -> info.getString(com.ixdavo.base.R.string.has_bound).contentEquals(bound.getText()));
            assertEquals(wechat.unionid, world.cloud.user(HomeWorld.PHONE).getString("third1"));
        } finally {
            wechat.stop();
        }
    }

    @Test
    public void unregisteringDeletesTheAccountAndOpensTheLoginScreen() {
        UserBean user = new HttpRepository().getAppUserInfo().blockingFirst().getData();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PersonalInfoActivity.class)
                .putExtra("user_bean", user);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
        MainLooperWait.until(() -> world.called("getAppThirdBindInfoVo"));

        info.findViewById(R.id.tv_unregister).performClick();
        // Confirms in the dialog that tv_unregister opens; the deletion only follows this click.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        MainLooperWait.until(() -> LoginHelper.isLogout);

        assertEquals(info.getString(com.ixdavo.base.R.string.unregister_success), ShadowToast.getTextOfLatestToast());
        // The cloud no longer has any user under the phone number.
        assertNull(world.cloud.user(HomeWorld.PHONE));
    }

    @Test
    public void feedbackIsSentToTheCloud() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("The curtain stops halfway when it closes");
        // The counter shows the typed length over the limit. The sentence above is 40 characters
        // long, so it reads 40/ followed by max_len_feedback.
        assertEquals("40/" + feedback.getResources().getInteger(com.ixdavo.same.R.integer.max_len_feedback),
                ((TextView) feedback.findViewById(R.id.tv_count)).getText().toString());

        feedback.findViewById(R.id.tv_feedback).performClick();
        // The cloud collects feedbacks in a list; the first one must carry the text unchanged.
        MainLooperWait.until(() -> !world.cloud.feedbacks().isEmpty());

        assertEquals("The curtain stops halfway when it closes", world.cloud.feedbacks().get(0).getString("content"));
    }
}
