package com.dalvivia.yuanbaoshu.tabs;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.databinding.ActivityMainBinding;
import com.dalvivia.yuanbaoshu.support.Device;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/** The main screen as the launcher starts it, and its tabs' bindings. */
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
}
