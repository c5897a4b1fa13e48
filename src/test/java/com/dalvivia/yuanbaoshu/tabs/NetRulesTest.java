/*
 * Checks how HttpManager hands each server answer to a BaseActivity's requestSuccess or
 * requestFailure. It also covers what happens when the stored app sign no longer matches the
 * session, and how ApiResponse reads an info that is an object, a list or a string.
 */
package com.dalvivia.yuanbaoshu.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.LoanType;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {
    /** A screen that records what reaches it. */
    static class Ui extends BaseActivity {
        final List<String> got = new ArrayList<>();

        @Override
        public void requestSuccess(Object result, int requestCode) {
            // Records the envelope's code for an ApiResponse, and otherwise the result's class
            // name, so the parsed type (e.g. LoanSorts) shows in the line.
            got.add(requestCode + " ok " + (result instanceof ApiResponse ? ((ApiResponse) result).getCode() : result.getClass().getSimpleName()));
        }

        @Override
        public void requestFailure(ApiResponse result, int requestCode) {
            got.add(requestCode + " fail " + result.getCode() + " " + result.getMsg());
        }
    }

    @Test
    public void normalCallBackRoutesEachCode() {
        Device.settle();
        Ui ui = new Ui();
        HttpManager.getLoanType(1, ui);
        HttpManager.geHomeGuessLike(2, ui);
        HttpManager.getLoanDeatil(Device.params("id", "999"), 3, ui);
        HttpManager.getVerifyCode(Device.params("mobile", "13800000007", "imgCode", "x", "phonecode", "none"), 4, ui);
        HttpManager.getVerifyCode(Device.params("imgCode", "x"), 5, ui);
        HttpManager.getAllLoanBySort(Device.params("pageIndex", "x"), 6, ui);
        HttpManager.userSignIn(7, ui);
        Device.settle();
        // Callbacks arrive in any order, so the lines are sorted. String order matches the request
        // codes only while they stay single digits; a code of 10 would sort before 2.
        java.util.Collections.sort(ui.got);
        // Entries 5 to 7 expect code 0 with the message, so those failures reach requestFailure
        // without the server's code.
        assertEquals("[1 ok LoanSorts, 2 ok 1000, 3 fail 2002 没有这个贷款, 4 fail 3000 图片验证码错误, 5 fail 0 必填参数为空, "
                + "6 fail 0 参数错误，可能是参数类型不对, 7 fail 0 userid参数不存在]", ui.got.toString());
    }

    @Test
    public void expiredSessionOpensLoginAndClosesTheScreen() {
        Device.logIn("13800000008");
        Tabs.start();
        // Overwriting the stored sign makes the session check fail while the user id stays valid.
        SpUtil.saveOrUpdate("key_app_sign", "STALE");
        Ui ui = new Ui();
        // Drains the intent left by the start, so the next one read is the login opened by the
        // sign-in failure.
        Device.nextStarted();
        HttpManager.userSignIn(1, ui);
        Device.settle();
        Intent login = Device.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(Tabs.main.get().isFinishing());
        assertEquals("[1 fail 0 未登录或登录失效]", ui.got.toString());
    }

    @Test
    public void apiResponseParsesObjectsAndLists() {
        ApiResponse<LoanType> one = new ApiResponse<>(JSON.parseObject(
                "{\"code\":1000,\"msg\":\"ok\",\"info\":{\"id\":3,\"filterid\":2,\"name\":\"n\"}}"));
        assertEquals(2, one.getData(LoanType.class).getFilterid());
        assertEquals("ok", one.getMsg());
        // Info here is an object, so reading it as a list gives an empty list rather than failing.
        assertTrue(one.getDataList(LoanType.class).isEmpty());
        ApiResponse<LoanType> list = new ApiResponse<>(JSON.parseObject("{\"code\":1000,\"info\":[{\"id\":1},{\"id\":2}]}"));
        assertEquals(2, list.getDataList(LoanType.class).get(1).getId());
        // With a list as info, getInfo is null and the items come only through getDataList.
        assertNull(list.getInfo());
        ApiResponse<?> text = new ApiResponse<>(JSON.parseObject("{\"info\":\"done\"}"));
        // A missing code reads as 0, and a string info also leaves getInfo null.
        assertEquals(0, text.getCode());
        assertNull(text.getInfo());
    }
}
