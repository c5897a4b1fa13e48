package com.dalvivia.yuanbaoshu.tabs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.alibaba.fastjson.JSON;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.databinding.ActivityMainBinding;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.LoginResult;
import com.dalvivia.yuanbaoshu.support.Device;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The main screen as the launcher starts it, its tabs' bindings, and a user logged in through the API stand-in. */
final class Tabs {
    static ActivityController<MainActivity> main;

    private Tabs() {
    }

    /** The app's start-up requests are answered first, as on any start after the first. */
    static MainActivity start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static MainActivity start(Intent intent) {
        Device.settle();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Device.settle();
        return main.get();
    }

    /** Hands an intent the app started for MainActivity to the running single-task instance. */
    static void deliver(Intent intent) {
        main.newIntent(intent);
        Device.settle();
    }

    /** Taps bottom-bar item i (0 Home, 1 Loan, 2 Mine). */
    static void tab(int i) {
        Device.click(Tabs.<ActivityMainBinding>field(main.get(), MainActivity.class, "binding").llTabs.getChildAt(i));
    }

    static Fragment fragment(String tag) {
        return main.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    static <T> T binding(String tag) {
        return field(fragment(tag), fragment(tag).getClass(), "binding");
    }

    /** A released pull: the layout's scroll animation never ends on a paused clock, so its handler is run as the release runs it. */
    static void pull(PtrFrameLayout layout) {
        Tabs.<PtrHandler>field(layout, PtrFrameLayout.class, "mPtrHandler").onRefreshBegin(layout);
        Device.settle();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, Class<?> type, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window opened last (a popup's decor view). */
    static View lastWindow() {
        ArrayList<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** The request lines sent to a path since the given log size. */
    static List<String> sent(String path, int since) {
        List<String> out = new ArrayList<>();
        List<String> log = Device.server().log();
        for (String line : log.subList(since, log.size())) {
            if (line.startsWith(path + " ")) {
                out.add(line);
            }
        }
        return out;
    }

    /** Logs in through captcha, SMS code and user!reg.htm, and stores the user as LoginActivity does. */
    static void logIn(String mobile) {
        try {
            OkHttpClient http = new OkHttpClient();
            String url = Device.server().url();
            http.newCall(new Request.Builder().url(url + "user!valiCode.htm?phonecode=t").build()).execute().close();
            post(http, url + "message!sendCode.htm", "mobile", mobile, "imgCode", Device.server().captcha("t"), "phonecode", "t");
            String body = post(http, url + "user!reg.htm", "mobile", mobile, "code", Device.server().lastSmsCode(mobile));
            UserDataHelper.saveUserData(JSON.parseObject(body).getObject("info", LoginResult.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(OkHttpClient http, String url, String... kv) throws java.io.IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return http.newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }
}
