/*
 * Drives the account screens under Robolectric against the hospital server that AppTest starts,
 * and checks what the app stores in SPUtils, the toasts it shows and the activities it starts.
 * Each test opens screens through open(), types with type() and taps with click(), then polls with
 * waitFor-based helpers until the server's reply has been handled. Tests that need a new account
 * call register() with a phone of their own and then logIn(), which waits for the isLogin flag,
 * dismisses any weak-password notice and opens the main screen that follows. SMS codes are read
 * back with server.smsCode(phone), and WeChat is played by handing WXEntryActivity a
 * SendAuth.Resp. Every controller opened is kept in opened and torn down after the test.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.galrino.phmm.wxapi.WXEntryActivity;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.activity.ForgotPasswordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.NewPhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Login.NewLoginActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.UserModifyPwdActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.RegisterActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.AccountBindingActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.AgreementActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.DetachActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.SettingActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Accounts: log-in, registration, passwords, log-out, cancellation, WeChat, agreements. */
public class AccountTest extends AppTest {
    /**
     * An account the server already has, since tests log in with it without registering; its
     * password is the weak one that raises the change-password notice.
     */
    private static final String PHONE = "13800000001", PASSWORD = "123456";
    /**
     * Every controller that open() builds, in order, so closeScreens can take each one through
     * pause, stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // The screens stay subscribed to EventBus until destroyed; later tests must not get their events.
        for (ActivityController<?> c : opened) {
            // Each controller is closed on its own, so one that throws in a lifecycle step does
            // not leave the rest open or hide the test's own failure.
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Checks a refused password, the password field's clear and show controls, then a good log-in
     * that stores the token, phone, uid and patient list and raises the weak-password notice.
     */
    @Test
    public void passwordLogIn() throws Exception {
        NewLoginActivity login = open(NewLoginActivity.class, null);
        type(login, R.id.user_name_id, PHONE);
        type(login, R.id.new_login_password, "wrong-pass1");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        click(login, R.id.new_login_btn);
        // The refusal arrives as a toast once the server's reply is handled on the main looper;
        // waitToast polls for it and then resets the toasts.
        waitToast("账号或密码错误");
        // The cross shows once a password is typed and empties it; the eye shows the password.
        assertEquals(View.VISIBLE, login.findViewById(R.id.clear).getVisibility());
        click(login, R.id.show_pwd);
        // After tapping the eye, the input type becomes plain text with the visible-password
        // variation instead of a hidden password.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((TextView) login.findViewById(R.id.new_login_password)).getInputType());
        // The cross empties only the password field, which is why the name field keeps the phone
        // for the retry below.
        click(login, R.id.clear);
        assertEquals("", ((TextView) login.findViewById(R.id.new_login_password)).getText().toString());

        type(login, R.id.new_login_password, PASSWORD);
        click(login, R.id.new_login_btn);
        // The stored patient list is written after the log-in's follow-up request, so waiting for
        // it means the whole log-in has finished.
        waitFor("the patient list", () -> SPUtils.get("PatitentList", "").toString().contains("110101198506150019"));
        // The token kept in the application object is 32 characters long after a good log-in.
        assertEquals(32, HomeApplications.getApplication().getToken().length());
        assertEquals(PHONE, SPUtils.getPhone());
        assertTrue(SPUtils.getUid().startsWith("U"));
        // 123456 is a weak password: the notice offers to change it.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        // The notice must still be showing, since the test taps one of its buttons next.
        assertTrue(notice.isShowing() && texts(notice).contains("建议修改密码"));
        // The notice's update button leads to the change-password screen; started() skips the main
        // screen that the log-in also started.
        notice.findViewById(R.id.updata_dialog_updata_btn).performClick();
        started(UserModifyPwdActivity.class);

        // A new main screen is built, and ln3 is its Mine tab; idling lets the tab switch's posted
        // work run before its texts are read.
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.ln3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(main).contains(PHONE));
        show("acct-01-mine", main);
    }

    /**
     * Switches the log-in screen to SMS-code mode, tries a wrong code, then the one the server
     * sent.
     */
    @Test
    public void smsCodeLogIn() {
        String phone = "13700000002";
        NewLoginActivity login = open(NewLoginActivity.class, null);
        click(login, R.id.login_type);
        type(login, R.id.phone_tv, phone);
        click(login, R.id.tv_get_code);
        // The code is sent by the server's own threads, so the test polls until the server has
        // recorded one for this phone.
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        String code = server.smsCode(phone);
        // A wrong code is always chosen: when the real code is 111111 the test types 222222, and
        // otherwise 111111.
        type(login, R.id.verify_code_tv, code.equals("111111") ? "222222" : "111111");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        click(login, R.id.new_login_btn);
        waitToast("验证码错误");

        // The real code is typed on the same screen, over the wrong one, before the second tap.
        type(login, R.id.verify_code_tv, code);
        click(login, R.id.new_login_btn);
        started(MainActivity.class);
        assertEquals(phone, SPUtils.getPhone());
        assertTrue((Boolean) SPUtils.get("isLogin", false));
    }

    @Test
    public void registerThenLogIn() {
        // Each test that registers uses its own phone, because the server lives for the whole JVM
        // and keeps every account made by earlier tests.
        String phone = "13700000003";
        register(phone, "Qw7er9ty");
        logIn(phone, "Qw7er9ty");
        assertEquals(phone, SPUtils.getPhone());
    }

    @Test
    public void resetForgottenPassword() {
        String phone = "13700000004";
        register(phone, "Qw7er9ty");
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, null);
        type(forgot, R.id.et_phone, phone);
        click(forgot, R.id.tv_get_code);
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        type(forgot, R.id.et_code, server.smsCode(phone));
        type(forgot, R.id.et_paw, "Zx8cv7bn");
        type(forgot, R.id.et_paw_again, "Zx8cv7bn");
        click(forgot, R.id.btn_modify_paw_complete);
        // The reset screen finishes itself once the server accepts the new password, so
        // isFinishing is the sign of success.
        waitFor("the reset", forgot::isFinishing);

        // The old password is now refused with the same toast as any wrong password, and the new
        // one works.
        logInRefused(phone, "Qw7er9ty", "账号或密码错误");
        logIn(phone, "Zx8cv7bn");
    }

    @Test
    public void changePassword() {
        String phone = "13700000005";
        register(phone, "Qw7er9ty");
        logIn(phone, "Qw7er9ty");
        UserModifyPwdActivity modify = open(UserModifyPwdActivity.class, null);
        type(modify, R.id.et_oldpaw, "Qw7er9ty");
        type(modify, R.id.et_new_pwd, "Zx8cv7bn");
        type(modify, R.id.et_confirm_pwd, "Zx8cv7bn");
        // The change succeeds only when the old password matches and both new fields agree; all
        // three are set before the tap.
        click(modify, R.id.btn_affirm_modify);
        waitToast("修改成功！");
        started(MainActivity.class);
        // The default here is true, so the assertion passes only when the app has stored isLogin
        // as false, not when the key is missing.
        assertFalse((Boolean) SPUtils.get("isLogin", true));

        logInRefused(phone, "Qw7er9ty", "账号或密码错误");
        logIn(phone, "Zx8cv7bn");
    }

    @Test
    public void logOutInSettings() {
        // logIn returns the main screen, and fromMine opens the Mine tab's settings row from it.
        SettingActivity setting = fromMine(logIn(PHONE, PASSWORD), R.id.setting, SettingActivity.class);
        click(setting, R.id.exit_login);
        // The exit tap shows a plain Dialog, not an AlertDialog, so ShadowDialog finds it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains("确定要退出登录吗？"));
        confirm.findViewById(R.id.tv_dialog_simple_commit).performClick();
        started(MainActivity.class);
        // Logging out clears the uid and the stored "login" value to empty strings.
        assertEquals("", SPUtils.getUid());
        assertEquals("", SPUtils.get("login", ""));

        // With no one logged in, a new main screen's Mine tab sends the user to the log-in screen.
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.ln3);
        started(NewLoginActivity.class);
    }

    /**
     * Cancels a new account: the agreement box, a confirm dialog, then an SMS check where a wrong
     * code first leaves the user logged in.
     */
    @Test
    public void cancelAccount() {
        String phone = "13700000007";
        register(phone, "Qw7er9ty");
        DetachActivity detach = fromMine(logIn(phone, "Qw7er9ty"), R.id.zxzh_ll, DetachActivity.class);
        ((CheckBox) detach.findViewById(R.id.argee_btn)).setChecked(true);
        click(detach, R.id.detach_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent next = started(NewPhoneCertificationActivity.class);
        // The "go" extra tells the certification screen that it is checking the phone for a
        // cancellation.
        assertEquals("detach", next.getStringExtra("go"));

        // The screen is opened with the intent the app started, so its extras reach it.
        NewPhoneCertificationActivity check = open(NewPhoneCertificationActivity.class, next);
        click(check, R.id.request_verification);
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        String code = server.smsCode(phone);
        // Same choice of wrong code as in smsCodeLogIn: whichever of 111111 and 222222 differs
        // from the real one.
        type(check, R.id.verification_edit, code.equals("111111") ? "222222" : "111111");
        click(check, R.id.enter_btn);
        waitToast("验证码错误");
        assertTrue((Boolean) SPUtils.get("isLogin", false));

        type(check, R.id.verification_edit, code);
        click(check, R.id.enter_btn);
        waitToast("账号已注销");
        // After cancelling, the flag reads false, and a log-in with the old password is refused as
        // an unknown phone.
        assertFalse((Boolean) SPUtils.get("isLogin", false));
        logInRefused(phone, "Qw7er9ty", "该手机号未注册");
    }

    /** WeChat itself is not here: the test hands WXEntryActivity WeChat's reply (a SendAuth.Resp). */
    @Test
    public void weChatLogInBindsAPhone() throws Exception {
        String phone = "13700000008";
        NewLoginActivity login = open(NewLoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        click(login, R.id.wechat_icon);
        // Tapping the WeChat icon starts WXEntryActivity, and the test then delivers WeChat's
        // log-in reply to it.
        weChatReplies(started(WXEntryActivity.class), "wx-login-code");
        // Code 302: this WeChat has no account yet, so a phone is bound first.
        Intent next = started(NewPhoneCertificationActivity.class);
        // The "go" extra marks this certification screen as binding WeChat to a phone.
        assertEquals("绑定微信", next.getStringExtra("go"));

        NewPhoneCertificationActivity bind = open(NewPhoneCertificationActivity.class, next);
        // The screen shows the WeChat user's name from the server's reply before any phone is
        // typed.
        assertTrue(texts(bind).contains("微信用户"));
        type(bind, R.id.phone_num_edit, phone);
        click(bind, R.id.request_verification);
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        type(bind, R.id.verification_edit, server.smsCode(phone));
        click(bind, R.id.enter_btn);
        started(MainActivity.class);
        assertEquals(phone, SPUtils.getPhone());
        // A log-in through WeChat stores loginType as the string "2".
        assertEquals("2", SPUtils.get("loginType", ""));
    }

    /**
     * Binds WeChat to a logged-in account from the Mine tab, then unbinds it.
     */
    @Test
    public void weChatBindingInMine() throws Exception {
        String phone = "13700000009";
        register(phone, "Qw7er9ty");
        AccountBindingActivity binding = fromMine(logIn(phone, "Qw7er9ty"), R.id.binding_wechat, AccountBindingActivity.class);
        assertTrue(texts(binding).contains("未绑定"));
        // The row answers once the binding status has come back.
        waitFor("the WeChat screen", () -> {
            // The tap is repeated on each poll until an activity start is queued;
            // peekNextStartedActivity leaves it in the queue for started() to take.
            binding.findViewById(R.id.wechat_ll).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        weChatReplies(started(WXEntryActivity.class), "wx-bind-code");
        // The row's text changes once the bind request returns, and the WeChat name from the reply
        // shows next to it.
        waitFor("the bound status", () -> texts(binding).contains("解绑>"));
        assertTrue(texts(binding).contains("微信账号(微信用户"));

        // On a bound account the same row asks to unbind, through a confirm dialog.
        binding.findViewById(R.id.wechat_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitToast("解除绑定成功!");
        // The default is "x", so this passes only when the app has stored openid as an empty
        // string.
        assertEquals("", SPUtils.get("openid", "x"));
    }

    /**
     * Opens the privacy and service texts from the register screen's two links.
     */
    @Test
    public void agreementAndPrivacyTexts() {
        RegisterActivity register = open(RegisterActivity.class, null);
        click(register, R.id.ysxy);
        // Each link starts AgreementActivity; opening it with that intent carries the extras that
        // choose which text it loads.
        AgreementActivity privacy = open(AgreementActivity.class, started(AgreementActivity.class));
        waitFor("the privacy text", () -> texts(privacy).contains("我们仅为提供医疗服务收集必要的个人信息"));
        assertTrue(texts(privacy).contains("隐私政策"));
        assertTrue(texts(privacy).endsWith("返回 | ")); // its back row shows its word

        click(register, R.id.yhxy);
        AgreementActivity service = open(AgreementActivity.class, started(AgreementActivity.class));
        waitFor("the service text", () -> texts(service).contains("欢迎使用本医院App"));
        assertTrue(texts(service).contains("服务协议"));
    }

    // ---------------------------------------------------------------- helpers

    private <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup() takes the activity through create, start, resume and making it visible; a null
        // intent lets Robolectric build a default one.
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * setText fires the view's TextWatchers, so the screen reacts just as it does to typing, for
     * example by showing the clear cross.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // performClick returns false when the view has no click listener; the message names the
        // view by its resource entry name.
        assertTrue("no click on " + a.getResources().getResourceEntryName(id), a.findViewById(id).performClick());
    }

    /** The next started activity of the class, skipping others. */
    private static Intent started(Class<?> c) {
        // A one-element array holds the match, since the lambda can only change state through an
        // effectively final variable.
        Intent[] found = new Intent[1];
        waitFor(c.getSimpleName(), () -> {
            Intent i;
            // getNextStartedActivity removes each intent it returns, so intents of other classes
            // read before the match are dropped for good.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (i.getComponent().getClassName().equals(c.getName())) {
                    found[0] = i;
                    return true;
                }
            return false;
        });
        return found[0];
    }

    /** The app's toasts carry their text in a custom view (ToastTool) or as plain text. */
    private static void waitToast(String text) {
        // Compares the whole text; the app's own toast view keeps it in R.id.message, and plain
        // toasts fall back to the shadow's text.
        waitFor("the toast " + text, () -> {
            Toast t = ShadowToast.getLatestToast();
            if (t == null) return false;
            TextView m = t.getView() == null ? null : t.getView().findViewById(R.id.message);
            return text.equals(m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast());
        });
        // Resetting means a later waitToast cannot match this same toast again, even when the next
        // expected message is identical.
        ShadowToast.reset();
    }

    /**
     * Unlike AppTest.texts, it also takes hidden views and empty texts and ignores hints; each
     * TextView adds its text and " | ".
     */
    private static String texts(Dialog d) {
        StringBuilder b = new StringBuilder();
        collect(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(android.view.View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(" | ");
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), b);
    }

    /**
     * Registers through the register screen: agreement, phone, the SMS code read from the server,
     * then the password.
     */
    private void register(String phone, String password) {
        RegisterActivity register = open(RegisterActivity.class, null);
        ((CheckBox) register.findViewById(R.id.agree)).setChecked(true);
        type(register, R.id.phone_num_edit, phone);
        click(register, R.id.request_verification);
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        type(register, R.id.verification_edit, server.smsCode(phone));
        type(register, R.id.pswd_edit, password);
        click(register, R.id.login_btn);
        waitToast("注册成功");
        // The register screen finishes itself after a successful registration.
        assertTrue(register.isFinishing());
    }

    /**
     * Fills in and taps without waiting; the caller waits for success or for the refusal toast.
     */
    private NewLoginActivity tryLogIn(String phone, String password) {
        NewLoginActivity login = open(NewLoginActivity.class, null);
        type(login, R.id.user_name_id, phone);
        type(login, R.id.new_login_password, password);
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        click(login, R.id.new_login_btn);
        return login;
    }

    /** Logs in with a password on the log-in screen and opens the main screen that follows. */
    private MainActivity logIn(String phone, String password) {
        // With the weak 123456 the later button closes the change-password notice; the main screen
        // is built from the intent the log-in started.
        tryLogIn(phone, password);
        waitFor("the log-in", () -> (Boolean) SPUtils.get("isLogin", false));
        AlertDialog weak = ShadowAlertDialog.getLatestAlertDialog();
        if (weak != null && weak.isShowing()) weak.findViewById(R.id.updata_dialog_later_btn).performClick();
        return open(MainActivity.class, started(MainActivity.class));
    }

    /** Opens a row of the Mine tab. */
    private <T extends Activity> T fromMine(MainActivity main, int row, Class<T> c) {
        // ln3 is the Mine tab; the main looper is idled so its rows exist before the row is
        // tapped.
        click(main, R.id.ln3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(main, row);
        return open(c, started(c));
    }

    /**
     * A refused log-in shows the given toast and leaves the isLogin flag false.
     */
    private void logInRefused(String phone, String password, String message) {
        tryLogIn(phone, password);
        waitToast(message);
        assertFalse((Boolean) SPUtils.get("isLogin", false));
    }

    /** WeChat's answer to the log-in request: WXEntryActivity gets a SendAuth.Resp with the code. */
    private void weChatReplies(Intent entry, String code) throws Exception {
        // WeChat answers at <application id>.wxapi.WXEntryActivity; the manifest hands that name to the entry class.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // This checks that the manifest's alias under the package's wxapi name targets
        // WXEntryActivity, so WeChat's reply reaches that class.
        assertEquals(WXEntryActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"), 0).targetActivity);
        WXEntryActivity wx = open(WXEntryActivity.class, entry);
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code, and code is what the app sends to the
        // server.
        resp.errCode = 0;
        resp.code = code;
        // Calls the handler directly, as the WeChat SDK would when the reply arrives.
        wx.onResp(resp);
    }
}
