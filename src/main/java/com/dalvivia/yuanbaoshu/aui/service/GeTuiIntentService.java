/*
 * Handles push-service callbacks. When a client id arrives, it is sent to the backend with the
 * device IMEI. When a pass-through message arrives, its payload is parsed as JSON into PushData
 * and a notification is built. The tap action depends on the message type and on whether the app
 * is in the foreground, and type "101" is never posted. All notifications share id 326, so a new
 * one replaces the one before. The service also acts as the BaseUi callback for the bind request,
 * and those callbacks ignore the results.
 */
package com.dalvivia.yuanbaoshu.aui.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.PushData;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;
import com.dalvivia.yuanbaoshu.utils.AppUtils;
import com.dalvivia.yuanbaoshu.utils.PhoneUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明,
 * 否则无法接受消息
 */
public class GeTuiIntentService extends GTIntentService implements BaseUi {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 透传消息的处理
        byte[] payload = msg.getPayload();
        // A message without a payload is dropped without any notification.
        if (payload != null) {
            // Decodes the bytes with the platform default charset before JSON parsing.
            String data = new String(payload);
            PushData pushData = null;
            String pushTitle, pushBody;
            try {
                // If parsing fails, a fixed title and body are used. pushData then stays null, so
                // the type handling and posting below are skipped.
                pushData = JSON.parseObject(data, PushData.class);
                pushTitle = pushData.getTitle();
                pushBody = pushData.getContent();

            } catch (JSONException e) {
                e.printStackTrace();
                pushTitle = "元宝树";
                pushBody = "您有新的消息通知~";
            }
            // The builder is set up before the type is known, and each branch below only adds a
            // content intent.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("时时有新的消息通知！")
                    .setContentTitle(pushTitle)
                    .setContentText(pushBody)
                    .setAutoCancel(true);

            // Gets an instance of the NotificationManager service
            int mNotificationId = 326;
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 检查数据
            if (pushData != null) {
                String type = pushData.getType();

                // 检查 APP 是否位于前台运行
                if (AppUtils.isAppForeground(this)) {
                    if (type.equals("0")) {  // 不做处理

                        Intent resultIntent = new Intent();
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
                        mBuilder.setContentIntent(resultPendingIntent);
                    } else if (type.equals("1")) {  // 浏览器打开
                        Intent resultIntent = new Intent(this, NormalWebActivity.class);
                        resultIntent.putExtra("url", pushData.getUrl());
                        resultIntent.putExtra("title", "幸运赚");
                        // FLAG_UPDATE_CURRENT matters because every PendingIntent here uses
                        // request code 0. The newest push's url replaces the extras of one that is
                        // still pending.
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.setContentIntent(resultPendingIntent);
                    } else if (type.equals("2")) {  // 透传数据处理
                        Intent resultIntent = new Intent();
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
                        mBuilder.setContentIntent(resultPendingIntent);
                        String jump = pushData.getJump();
                        if (jump.equals("wish")) {
                        }
                    } else if (type.equals("101")) { // 刷新通知栏
                        Intent resultIntent = new Intent();
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
                        mBuilder.setContentIntent(resultPendingIntent);
                    }
                } else {
                    // 判断 type
                    if (type.equals("0")) {  // 打开主界面
                        Intent resultIntent = new Intent(this, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front
                        // rather than stacking a new copy.
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.setContentIntent(resultPendingIntent);
                    } else if (type.equals("1")) {  // 浏览器打开
                        Intent resultIntent = new Intent(this, NormalWebActivity.class);
                        resultIntent.putExtra("url", pushData.getUrl());
                        resultIntent.putExtra("title", "幸运赚");
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.setContentIntent(resultPendingIntent);
                    } else if (type.equals("2")) {  // 透传数据处理

                    } else if (type.equals("101")) { // 刷新通知栏
                        Intent resultIntent = new Intent(this, MainActivity.class);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.setContentIntent(resultPendingIntent);
                    }
                }
                // Type "101" only prepares a content intent and is never shown.
                if (!type.equals("101")) { // 不显示
                    Notification notification = mBuilder.build();
                    // Assigning the field replaces every flag build() set, leaving only
                    // FLAG_AUTO_CANCEL.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    // The fixed id means each new push replaces the previous notification rather
                    // than adding another.
                    mNotifyMgr.notify(mNotificationId, notification);
                }
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("clientId", clientid);
        // Each new client id from the push service is registered again with the backend.
        bindGetui(clientid);
    }

    /**
     * Sends the platform name, IMEI and push token to the backend. The reply goes to this
     * service's BaseUi callbacks, which do nothing with it.
     */
    private void bindGetui(String clientid) {
        String imei = PhoneUtils.getIMEI(this);
        HttpParams params = new HttpParams();
        params.put("phonetype", "android");
        params.put("phonecode", imei);
        params.put("getuiToken", clientid);
        HttpManager.bindGetuiToken(params, this);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void getCall(Call call) {

    }

    /**
     * Results of the bind request are not inspected.
     */
    @Override
    public void postSuccess(Object result, int requestCode) {

    }

    /**
     * A failed bind is neither retried nor reported.
     */
    @Override
    public void requestFailure(ApiResponse exception, int requestCode) {

    }
}
