/*
 * Covers the login screen: reaching it from the mine tab, the captcha request made when it opens,
 * and input checks before the SMS code is sent. It also covers the 60-second resend countdown,
 * signing in and the masked phone back on the main screen. The captcha and SMS codes are read from
 * the server log, so the tests type what a user would receive. The login button's enabled state
 * depends on which of the two fields was typed last.
 */
package com.dalvivia.yuanbaoshu.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.support.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void loginFromTheMineTabStoresTheUserSignsInAndCloses() {
        ActivityController<MainActivity> main = Flows.mineTab();
        TextView label = main.get().findViewById(R.id.tv_mobile);
        assertEquals("请点击登录", label.getText().toString());
        // The label starts the login screen; its intent is handed to openLogin, which sets the
        // device id first.
        Device.click(label);
        LoginActivity login = Flows.openLogin(Device.nextStarted());
        View root = login.getWindow().getDecorView();
        // Opening the screen already requested a captcha issued for the device id.
        assertTrue(Device.server().log().contains("captcha phonecode=" + Flows.DEVICE_ID + " code=" + Device.server().captcha(Flows.DEVICE_ID)));

        Device.click(root.findViewById(R.id.tv_xieyi));
        Intent agreement = Device.nextStarted();
        assertEquals(NormalWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户服务协议", agreement.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("url").endsWith("serviceRule.html"));

        TextView getCode = root.findViewById(R.id.tv_get_verify);
        Device.click(getCode);
        // The checks run in order: the phone number first, then the image code.
        assertEquals("请输入手机号码！", Device.lastToast());
        String phone = Flows.newPhone();
        Flows.type(root, R.id.ed_phone_number, phone);
        Device.click(getCode);
        assertEquals("请输入图片验证码！", Device.lastToast());
        Flows.type(root, R.id.ed_image_code, Device.server().captcha(Flows.DEVICE_ID));
        Device.click(getCode);
        // A valid request disables the button and starts a 60-second countdown shown on it.
        assertEquals("60秒", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // After 30 seconds of main-looper time, the label reads 30秒.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After the full 60 seconds, the label and the enabled state are restored.
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        Flows.type(root, R.id.ed_verify_code, Device.server().lastSmsCode(phone));
        Device.click(root.findViewById(R.id.tv_login));
        // Logging in closes the screen and marks the user as logged in.
        assertTrue(login.isFinishing());
        assertTrue(UserDataHelper.checkIsLogin());
        // the sign-in toast shows only when the server took the stored appsign
        assertEquals("签到成功", Device.texts(ShadowToast.getLatestToast().getView()).get(0));
        TextView back = Flows.back(main).findViewById(R.id.tv_mobile);
        // The phone shows its first three and last four digits, with the middle four masked.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), back.getText().toString());
    }

    @Test
    public void theFieldTypedLastDecidesTheLoginButton() {
        View root = Flows.openLogin(new Intent()).getWindow().getDecorView();
        // phone, code, enabled when the code is typed last, enabled when the phone is typed last:
        // the code watcher wants 4 or more with any phone, the phone watcher 11 digits and 4.
        String[][] cases = {{"13800001111", "1234", "true", "true"}, {"1380000111", "1234", "true", "false"},
                {"13800001111", "123", "false", "false"}, {"13800001111", "12345", "true", "false"},
                {"", "1234", "false", "false"}};
        for (String[] c : cases) {
            for (int order = 0; order < 2; order++) {
                // Both fields are cleared first so that the previous case can't leave a watcher's
                // state behind.
                Flows.type(root, R.id.ed_phone_number, "");
                Flows.type(root, R.id.ed_verify_code, "");
                // Order 0 types the phone then the code, and order 1 the reverse, so c[2 + order]
                // is the expected state.
                Flows.type(root, order == 0 ? R.id.ed_phone_number : R.id.ed_verify_code, c[order]);
                Flows.type(root, order == 0 ? R.id.ed_verify_code : R.id.ed_phone_number, c[1 - order]);
                assertEquals(c[0] + "/" + c[1] + " order " + order, Boolean.parseBoolean(c[2 + order]),
                        root.findViewById(R.id.tv_login).isEnabled());
            }
        }
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() {
        View root = Flows.openLogin(new Intent()).getWindow().getDecorView();
        String phone = Flows.newPhone();
        Flows.type(root, R.id.ed_phone_number, phone);
        Flows.type(root, R.id.ed_image_code, Device.server().captcha(Flows.DEVICE_ID));
        Device.click(root.findViewById(R.id.tv_get_verify));
        String code = Device.server().lastSmsCode(phone);
        // Adding one modulo 10000 and padding to four digits always gives a different code, e.g.
        // 9999 becomes 0000.
        Flows.type(root, R.id.ed_verify_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        Device.click(root.findViewById(R.id.tv_login));
        assertEquals("短信验证码错误", Device.lastToast());
        // A rejected code leaves the user logged out.
        assertFalse(UserDataHelper.checkIsLogin());
    }
}
