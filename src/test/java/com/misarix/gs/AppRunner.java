package com.misarix.gs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misarix.gs.http.HttpHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the Android host's part for the start and the tests: runs the backend stand-in, points the
 * app at it, launches screens as the system would and lets their timers and answers arrive.
 */
public class AppRunner {
    public static BackendServer server;
    private static String base;
    private static android.app.Application app;
    private static final List<org.robolectric.android.controller.ActivityController<?>> launched = new ArrayList<>();

    /** Starts the backend stand-in once and points HttpHelper at it, before its first getInstance(). */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null) {
            // On a device Retrofit hands its answers to the main thread; it tells a device by java.vm.name.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, AppRunner.class.getClassLoader());
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            server = new BackendServer();
            base = server.start();
        }
        clicksReady();
        // The screens of earlier tests stay subscribed to the default EventBus: each test (a new app) gets a new one.
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            // and their screens are closed, so that a late answer to one of them lays nothing out
            for (org.robolectric.android.controller.ActivityController<?> old : launched) {
                try {
                    old.destroy();
                } catch (RuntimeException ignored) { // a screen already finished or broken in its own test
                }
            }
            launched.clear();
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        }
        HttpHelper.host = base;
        HttpHelper.baseFileUrl = base + "/fileserver/";
        HttpHelper.baseUrl = base + "/view/lanzhou/user/";
        HttpHelper.baseApiUrl = base + BackendServer.API;
        return server;
    }

    private static int people;

    /** A person who already has an account on the server, logged in through LoginActivity; returns the phone. */
    public static String login() throws Exception {
        String phone = String.format("139%08d", ++people);
        backend().accounts.create(phone, "abc12345");
        login(phone, "abc12345");
        return phone;
    }

    /** Logs in through LoginActivity with the phone and password, and lets loginSucess()'s calls finish. */
    public static void login(String phone, String password) {
        com.hyphenate.chat.EMClient.getInstance().logout(true); // the IM stand-in outlives each test's app
        Activity login = launch(com.misarix.gs.activity.LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        if (!waitFor(login::isFinishing)) throw new IllegalStateException("login failed: " + phone);
        waitFor(() -> com.misarix.gs.manager.AccountManager.getInstance().getEmId()
                .equals(com.hyphenate.chat.EMClient.getInstance().getCurrentUser()));
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screenOf = Robolectric.buildActivity(screen, intent);
        launched.add(screenOf);
        T activity = screenOf.setup().get();
        idle();
        return activity;
    }

    /** Follows the activity that the given one started, launching it as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops a screen as the system does when another covers it: it lays nothing out until shown again. */
    public static void stop(Activity screen) {
        for (org.robolectric.android.controller.ActivityController<?> c : launched) if (c.get() == screen) c.pause().stop();
        // the system stops its window too (Robolectric's window token is not the activity's)
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getViewRootImpl(), "setWindowStopped",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets timers, answers from the backend and posted work run until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            if (!nap()) return false;
        }
        return false;
    }

    /** Lets the answers still on their way arrive (1.5 s). */
    public static void settle() {
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /**
     * Waits until the toast shows this text, reading it after each main-looper task: ToastUtils
     * shows every text on one shared Toast, so a text that comes next in the same idle replaces it.
     */
    public static boolean toast(String text) {
        ShadowLooper main = ShadowLooper.shadowMainLooper();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
            if (!main.isIdle()) main.runOneTask();
            else if (!nap()) return false;
        }
        return false;
    }

    /** Gives the backend's answers a moment to arrive; false when interrupted. */
    private static boolean nap() {
        try {
            Thread.sleep(20);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Answers the screen's last permission request "allowed", as the system would. */
    public static void allow(Activity screen) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle();
    }

    /** The texts that a view tree shows, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Clicks as a person would, once the last click's main-loop pass is over, and lets its work run. */
    public static void click(View v) {
        clicksReady();
        v.performClick();
        idle();
    }

    /** Makes the logged-in account signed (state 2) with the seeded team 11 and its doctor 1101 on the server, and lets the app load it (sign/init). */
    public static void signed() throws InterruptedException {
        com.google.gson.JsonObject sign = new com.google.gson.JsonObject();
        sign.addProperty("teamId", 11);
        sign.addProperty("doctorId", 1101);
        sign.addProperty("state", 2);
        com.misarix.gs.manager.AccountManager am = com.misarix.gs.manager.AccountManager.getInstance();
        server.accounts.byPhone(am.getPhoneNumber()).add("sign", sign);
        for (int i = 0; i < 3; i++) { // an answer to the log-in's own sign/init may still arrive
            am.getSignInfo();
            if (waitFor(am::isSign)) {
                Thread.sleep(300);
                idle();
                if (am.isSign()) return;
            }
        }
        throw new IllegalStateException("sign/init failed");
    }

    /** Taps the tools tab's entry with that name on a fresh MainActivity; returns the screen it opens. */
    public static Activity tool(String name) {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_tools).performClick();
        android.support.v7.widget.RecyclerView tools = main.findViewById(R.id.rv_tools);
        for (int i = 0; i < tools.getAdapter().getItemCount(); i++) {
            View row = row(tools, i);
            if (row != null && texts(row).contains(name)) {
                row.performClick();
                return follow(main);
            }
        }
        throw new IllegalArgumentException("no tool " + name);
    }

    /** The row at position of a RecyclerView, scrolled to and laid out as on a 1080x1920 screen. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.support.v7.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Hands the result of the finished screen back to the screen that started it for a result. */
    public static void back(Activity from, Activity to) {
        if (!waitFor(from::isFinishing)) throw new IllegalStateException(from + " did not finish");
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Clicks the first shown view under root whose text is exactly text. */
    public static void click(View root, String text) {
        if (!clickIn(root, text)) throw new IllegalArgumentException("nothing shows " + text);
    }

    private static boolean clickIn(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickIn(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * ButterKnife ignores taps after one until a runnable it posts runs; a test that ends right after
     * a tap drops that runnable, and the flag (static) stays off for the tests after it.
     */
    private static void clicksReady() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs in as the person with this phone (password abc12345), making the account the first time. */
    public static void loginAs(String phone) throws Exception {
        if (backend().accounts.byPhone(phone) == null) backend().accounts.create(phone, "abc12345");
        login(phone, "abc12345");
    }

    /** The WeChat app's signing certificate, which the WeChat SDK checks before it hands anything over. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Puts the WeChat app on the device, so that the WeChat SDK hands it the pay requests (startActivity). */
    public static void installWechat() {
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(WECHAT_CERT)};
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new android.os.Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** What the WeChat app hands to WXPayEntryActivity after a payment with the given errCode. */
    public static Intent wxPayResult(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.misarix.gs.wxapi.WXPayEntryActivity.class).putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_sdkVersion", 0x27000D41).putExtra("_mmessage_appPackage", "com.tencent.mm");
        return intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0x27000D41, "com.tencent.mm"));
    }
}
