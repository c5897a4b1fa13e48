// Stand-in for the GeTui push SDK's GTIntentService (not served by any registry). A push is
// delivered by starting the service with an intent: EXTRA_PAYLOAD (byte[] or String) reaches
// onReceiveMessageData, EXTRA_CLIENT_ID (String) reaches onReceiveClientId.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_CLIENT_ID = "clientid";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    /**
     * This stub never calls onReceiveOnlineState or onReceiveCommandResult, while the GeTui SDK
     * reports online state changes and command results through them.
     */
    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public void onCreate() {
        super.onCreate();
        onReceiveServicePid(this, Process.myPid());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Object payload = intent.getExtras() == null ? null : intent.getExtras().get(EXTRA_PAYLOAD);
            if (payload instanceof String) {
                payload = ((String) payload).getBytes(StandardCharsets.UTF_8);
            }
            if (payload instanceof byte[]) {
                onReceiveMessageData(this, new GTTransmitMessage((byte[]) payload));
            }
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (clientId != null) {
                onReceiveClientId(this, clientId);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
