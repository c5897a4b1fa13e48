package com.dalvivia.yuanbaoshu.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live activities; BaseActivity adds itself on create and removes itself on destroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The activity created last that is still alive, or null when there is none.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }
}
