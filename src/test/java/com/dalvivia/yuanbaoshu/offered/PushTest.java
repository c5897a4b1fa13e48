/*
 * Drives GeTuiIntentService with push intents and checks the result. Each push first sets the app
 * process to foreground or background, clears notifications, delivers a JSON payload and reads
 * back notification 326. The payload's type and the process importance together decide whether a
 * notification is posted and which intent it opens. A new client id is checked through the request
 * the app sends to bind it.
 */
package com.dalvivia.yuanbaoshu.offered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.aui.service.GeTuiIntentService;
import com.dalvivia.yuanbaoshu.support.Device;
import com.igexin.sdk.GTIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final NotificationManager notifications =
            (NotificationManager) Device.app().getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Creates the service and starts it with an intent carrying one extra. This runs
     * onStartCommand synchronously.
     */
    private static void deliver(String extra, String value) {
        Intent intent = new Intent(Device.app(), GeTuiIntentService.class).putExtra(extra, value);
        Robolectric.buildService(GeTuiIntentService.class, intent).create().startCommand(0, 1);
    }

    /** Delivers a payload of the type given and returns the notification then showing, or null. */
    private Notification push(String type, boolean foreground) {
        // The app's only running process is reported with the chosen importance, which is how the
        // service tells foreground from background.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
        app.processName = Device.app().getPackageName();
        app.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) Device.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(app));
        // Clearing first means an older notification can't satisfy the lookup below. A null result
        // then means this payload posted nothing.
        notifications.cancelAll();
        deliver(GTIntentService.EXTRA_PAYLOAD, "{\"title\":\"新口子\",\"content\":\"今日上线\",\"type\":\"" + type
                + "\",\"url\":\"http://127.0.0.1/n.html\",\"jump\":\"wish\"}");
        // 326 is the notification id the service posts under.
        return shadowOf(notifications).getNotification(326);
    }

    private static Intent target(Notification n) {
        // Returns null when the notification has no content intent. Otherwise it returns the
        // intent saved inside the pending intent.
        return n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void pushInForegroundPostsNotificationOpeningTheWebPage() {
        Notification n = push("1", true);
        assertEquals("新口子", shadowOf(n).getContentTitle());
        assertEquals("今日上线", shadowOf(n).getContentText());
        Intent web = target(n);
        assertEquals(NormalWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/n.html", web.getStringExtra("url"));
    }

    @Test
    public void newClientIdIsBoundThroughRequest118() {
        // Settling before and after lets the startup requests finish first and the bind request
        // reach the server before it is read.
        Device.settle();
        deliver(GTIntentService.EXTRA_CLIENT_ID, "cid-42");
        Device.settle();
        List<Map<String, String>> bound = Device.server().stored("user!updGetui.htm");
        Map<String, String> last = bound.get(bound.size() - 1);
        // The last stored bind request must carry the new client id and the phone type android.
        assertEquals("cid-42 android", last.get("getuiToken") + " " + last.get("phonetype"));
    }

    @Test
    public void routingByTypeAndForeground() {
        // In the foreground, types 0 and 2 post a notification whose intent names no component.
        // Type 101 posts nothing at all.
        assertNull(target(push("0", true)).getComponent());
        assertNull(target(push("2", true)).getComponent());
        assertNull(push("101", true));
        // In the background, type 0 opens MainActivity with clear-top and single-top, so an
        // existing main screen is reused.
        Intent main = target(push("0", false));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
        assertEquals("http://127.0.0.1/n.html", target(push("1", false)).getStringExtra("url"));
        assertEquals("今日上线", shadowOf(push("2", false)).getContentText());
        assertNull(push("101", false));
        notifications.cancelAll();
        // A payload that is not JSON must post no notification and must not crash the service.
        deliver(GTIntentService.EXTRA_PAYLOAD, "not json");
        assertEquals(0, shadowOf(notifications).size());
    }
}
