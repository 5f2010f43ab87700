// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager). No push server: the client id is
// made once per install (a random id kept in SharedPreferences) and handed to the registered
// GTIntentService once the SDK is initialized and the service registered.
// Test hook (the push server's part): PushManager.pushPayload("<payload>") hands a pass-through
// message with that payload to the registered GTIntentService.onReceiveMessageData; it returns
// false when nothing is initialized/registered yet.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private Context context;
    private boolean initialized;
    private GTIntentService intentService;
    private boolean announced;
    private int taskCount;

    public static PushManager getInstance() {
        return instance;
    }

    public synchronized void initialize(Context context, Class userServiceClass) {
        this.context = context.getApplicationContext();
        if (!initialized) {
            initialized = true;
            this.context.startService(new Intent(this.context, userServiceClass));
        }
        announce();
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.context = context.getApplicationContext();
        if (intentService != null && intentService.getClass() == serviceClass) {
            return;
        }
        try {
            intentService = serviceClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + serviceClass, e);
        }
        intentService.attach(this.context);
        intentService.onCreate();
        announced = false;
        announce();
    }

    /** The client id, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return initialized ? clientId(context.getApplicationContext()) : null;
    }

    /** Reports the action on a received message; the result comes back as a FeedbackCmdMessage. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        if (!initialized || TextUtils.isEmpty(taskid) || TextUtils.isEmpty(messageid)) {
            return false;
        }
        final GTIntentService target = intentService;
        if (target != null) {
            final FeedbackCmdMessage result = new FeedbackCmdMessage(appId(), this.context.getPackageName(),
                    clientId(this.context), taskid, String.valueOf(actionid), "success", System.currentTimeMillis());
            final Context appContext = this.context;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onReceiveCommandResult(appContext, result);
                }
            });
        }
        return true;
    }

    /** The push server delivering a pass-through payload to this install. */
    public static boolean pushPayload(String payload) {
        GTIntentService target;
        GTTransmitMessage msg;
        synchronized (instance) {
            if (!instance.initialized || instance.intentService == null) {
                return false;
            }
            target = instance.intentService;
            instance.taskCount++;
            msg = new GTTransmitMessage(instance.appId(), instance.context.getPackageName(), instance.clientId(instance.context),
                    "TASK_" + instance.taskCount, UUID.randomUUID().toString().replace("-", ""),
                    payload.getBytes(StandardCharsets.UTF_8));
        }
        target.onReceiveMessageData(instance.context, msg);
        return true;
    }

    private void announce() {
        if (!initialized || intentService == null || announced) {
            return;
        }
        announced = true;
        intentService.onReceiveServicePid(context, Process.myPid());
        intentService.onReceiveClientId(context, clientId(context));
        intentService.onReceiveOnlineState(context, true);
    }

    private static String clientId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String cid = sp.getString("clientid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", cid).apply();
        }
        return cid;
    }

    /** The app id the manifest gives the SDK (meta-data PUSH_APPID), if any. */
    private String appId() {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData == null ? null : ai.metaData.getString("PUSH_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
