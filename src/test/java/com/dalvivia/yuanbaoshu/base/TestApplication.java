package com.dalvivia.yuanbaoshu.base;

import com.bumptech.glide.request.target.ViewTarget;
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
            // Glide's tag id is static too, and setTagId refuses a second call.
            for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        instance = null;
        Device.server();
        super.onCreate();
    }
}
