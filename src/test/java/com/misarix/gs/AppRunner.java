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
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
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
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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

    /**
     * ButterKnife ignores taps after one until a runnable it posts runs; a test that ends right after
     * a tap drops that runnable, and the flag (static) stays off for the tests after it.
     */
    public static void clicksReady() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs in as the person with this phone (password abc12345), making the account the first time. */
    public static void loginAs(String phone) throws Exception {
        clicksReady();
        if (backend().accounts.byPhone(phone) == null) backend().accounts.create(phone, "abc12345");
        login(phone, "abc12345");
    }

    /** Taps the tool of MainActivity's tools tab at the position, and opens the screen it starts. */
    public static Activity tool(int position) {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_tools).performClick();
        android.support.v7.widget.RecyclerView tools = main.findViewById(R.id.rv_tools);
        tools.scrollToPosition(position);
        idle();
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(main);
    }
}
