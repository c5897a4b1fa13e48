package com.dalvivia.yuanbaoshu.base;

import com.dalvivia.yuanbaoshu.support.Device;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * Robolectric keeps one sandbox for all tests, so the default EventBus that onCreate installs
 * survives into the next test; it is cleared first. The API stand-in is up before the app's first
 * requests.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        instance = null;
        Device.server();
        super.onCreate();
    }
}
