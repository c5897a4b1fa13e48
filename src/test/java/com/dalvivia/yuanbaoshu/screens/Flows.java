package com.dalvivia.yuanbaoshu.screens;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.base.AppConfig;
import com.dalvivia.yuanbaoshu.support.Device;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** What a user does on the way to the screens of jobs 10-16. */
final class Flows {
    static final String DEVICE_ID = "5e1f0a2b3c4d5e6f";
    private static int phones = (int) (System.nanoTime() % 1000000);

    private Flows() {
    }

    /** An 11-digit mobile no earlier test used. */
    static String newPhone() {
        return String.format("166%08d", ++phones);
    }

    /** A device has an ANDROID_ID; the captcha is issued for it. */
    static LoginActivity openLogin(Intent intent) {
        Settings.Secure.putString(Device.app().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        return Device.start(LoginActivity.class, intent);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Device.settle();
        Device.click(((ViewGroup) main.get().findViewById(R.id.ll_tabs)).getChildAt(2));
        return main;
    }

    /** Back on the main screen after a screen on top of it closed. */
    static MainActivity back(ActivityController<MainActivity> main) {
        main.pause().stop().restart().resume();
        Device.settle();
        return main.get();
    }

    static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the app's background worker (the share popup builds its content there). */
    static void worker() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        AppConfig.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        done.await(10, TimeUnit.SECONDS);
        Device.settle();
    }
}
