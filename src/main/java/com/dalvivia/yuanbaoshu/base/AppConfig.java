/*
 * Holds process-wide helpers as statics. These are the application context set by init, a handler
 * on the main looper for delayed UI work, and one background thread that runs tasks one at a time
 * in submission order.
 */
package com.dalvivia.yuanbaoshu.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * App-wide context, the main-thread handler and one background worker.
 */
public class AppConfig {
    private static Context context;
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "app-worker");
            // A daemon thread never keeps the process's JVM from exiting.
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void init(Context appContext) {
        // Keeps the application context rather than the one passed in, so no activity is held.
        // getContext returns null until init runs.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void postDelayOnUiThread(Runnable runnable, long delayMillis) {
        uiHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs the task off the UI thread.
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
