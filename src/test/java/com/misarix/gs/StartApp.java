package com.misarix.gs;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.misarix.gs.activity.SplashActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: `mvn -q test -Dtest=StartApp`. Android's part is played by Robolectric: the backend
 * stand-in runs on this machine, the launcher opens SplashActivity, its timers run, and each screen
 * reached is printed. On a first run it does what the person at the screen would: accepts the
 * licence and leaves the guide from its last page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner.backend();
        Activity screen = AppRunner.launch(SplashActivity.class);
        print(screen);
        if (AppRunner.waitFor(() -> AppRunner.popup() != null && AppRunner.popup().isShowing())) {
            PopupWindow licence = AppRunner.popup();
            System.out.println("  popup: " + AppRunner.texts(licence.getContentView()));
            licence.getContentView().findViewById(R.id.tv_commit).performClick();
            XBanner guide = screen.findViewById(R.id.banner_1);
            ViewPager pages = (ViewPager) guide.getChildAt(0);
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            print(screen);
            screen.findViewById(R.id.tv_sure).performClick();
        }
        Activity from = screen;
        AppRunner.waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Activity main = AppRunner.follow(screen);
        View news = main.findViewById(R.id.rl_news);
        AppRunner.waitFor(() -> ((ViewGroup) news).getChildCount() > 0);
        print(main);
    }

    private static void print(Activity screen) {
        AppRunner.idle();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("  shows: " + AppRunner.texts(screen.getWindow().getDecorView()));
    }
}
