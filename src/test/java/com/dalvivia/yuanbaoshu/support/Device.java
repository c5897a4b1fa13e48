package com.dalvivia.yuanbaoshu.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.LoginResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The API stand-in on the port api.url names, a user logged in through it, and the waiting a person does between taps. */
public final class Device {
    private static ApiServer server;

    private Device() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            serve(null);
        }
        return server;
    }

    /** Once the requests under way are answered, the stand-in serves the given seed, or the shipped one for null, with no users yet. */
    public static synchronized void serve(JSONObject seed) {
        if (server != null) {
            settle();
            server.stop();
            OkGo.getOkHttpClient().connectionPool().evictAll();
        }
        try {
            int port = URI.create(System.getProperty("api.url")).getPort();
            server = seed == null ? ApiServer.start(port) : ApiServer.start(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through captcha, SMS code and user!reg.htm, and stores the user as LoginActivity does. */
    public static void logIn(String mobile) {
        try {
            OkHttpClient http = new OkHttpClient();
            String url = server().url();
            http.newCall(new Request.Builder().url(url + "user!valiCode.htm?phonecode=t").build()).execute().close();
            post(http, url + "message!sendCode.htm", "mobile", mobile, "imgCode", server().captcha("t"), "phonecode", "t");
            String body = post(http, url + "user!reg.htm", "mobile", mobile, "code", server().lastSmsCode(mobile));
            UserDataHelper.saveUserData(JSON.parseObject(body).getObject("info", LoginResult.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(OkHttpClient http, String url, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return http.newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }

    /** Runs the main looper until every request has come back and its answer is handled. */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < deadline
                && (OkGo.getOkHttpClient().dispatcher().runningCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity the way the app does, and lets its requests finish. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The request lines sent to a path since the given log size. */
    public static List<String> sent(String path, int since) {
        List<String> out = new ArrayList<>();
        List<String> log = server().log();
        for (String line : log.subList(since, log.size())) {
            if (line.startsWith(path + " ")) {
                out.add(line);
            }
        }
        return out;
    }

    /** The activity the app started last, which must be of the given type. */
    public static Intent started(Class<?> type) {
        Intent it = nextStarted();
        assertEquals(type.getName(), it.getComponent().getClassName());
        return it;
    }

    /** The window opened last (a popup's decor view). */
    public static View lastWindow() {
        ArrayList<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    public static String clip() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static HttpParams params(String... kv) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        return params;
    }

    public static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
