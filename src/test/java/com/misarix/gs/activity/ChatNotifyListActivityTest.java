/*
 * Covers hospital notices. The first test opens the list from the tools tab, pages it, and opens a
 * notice's detail page. The list loads 10 notices, then 2 more once its last row is selected, and
 * the detail page renders the notice as HTML. The push test registers a Listener on the default
 * EventBus around one push payload, counts the ChatNotify events it receives, and unregisters it
 * in finally so later tests are unaffected.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;

import com.igexin.sdk.PushManager;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.ChatNotify;
import com.misarix.gs.service.IntentService;
import com.misarix.gs.service.PushService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Hospital notices from the tools tab, and the push that announces a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotifyListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void noticesPageAndOpen() throws Exception {
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.login();
        AppRunner.click(main.findViewById(R.id.tv_tab_tools));
        RecyclerView tools = main.findViewById(R.id.rv_tools);
        // The tools grid is scrolled so that position 12 is laid out;
        // findViewHolderForAdapterPosition returns a holder only for laid-out positions.
        tools.scrollToPosition(12);
        AppRunner.idle();
        AppRunner.click(tools.findViewHolderForAdapterPosition(12).itemView); // 医院通知
        ChatNotifyListActivity notices = (ChatNotifyListActivity) AppRunner.follow(main);
        ListView list = notices.findViewById(R.id.lv_info);
        // The first page holds 10; selecting the last one loads the next page, for 12 in all.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getCount() == 10));
        list.setSelection(9);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getCount() == 12));
        list.setSelection(0);
        AppRunner.idle();
        assertTrue(AppRunner.texts(list.getChildAt(0)).contains("社区医院通知第12期"));

        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        ChatNotifyDetailActivity detail = (ChatNotifyDetailActivity) AppRunner.follow(notices);
        WebView web = detail.findViewById(R.id.com_ac_layout_webview);
        assertTrue(AppRunner.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        // The detail page renders HTML with loadDataWithBaseURL, and that HTML starts with the
        // notice title in an h3.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>社区医院通知第12期</h3>"));
    }

    public static class Listener {
        /**
         * EventBus calls on for each ChatNotify posted while a Listener is registered, and heard
         * keeps them in arrival order.
         */
        final List<ChatNotify> heard = new ArrayList<>();

        @Subscribe
        public void on(ChatNotify notify) {
            heard.add(notify);
        }
    }

    @Test
    public void pushedNoticeSetsFlagAndTells() throws Exception {
        // The push client and its intent service are set up before login, so the payload below has
        // somewhere to go.
        PushManager.getInstance().initialize(RuntimeEnvironment.getApplication(), PushService.class);
        PushManager.getInstance().registerPushIntentService(RuntimeEnvironment.getApplication(), IntentService.class);
        AppRunner.login();
        Listener chat = new Listener();
        EventBus.getDefault().register(chat);
        try {
            // A payload with code ARTICLE_HOSPITAL_SEND and an empty value sets the new-notice
            // flag and posts exactly one ChatNotify.
            assertTrue(PushManager.pushPayload("{\"code\":\"ARTICLE_HOSPITAL_SEND\",\"value\":\"\"}"));
            assertTrue(AccountManager.getInstance().getChatNewNotify());
            assertEquals(1, chat.heard.size());
        } finally {
            EventBus.getDefault().unregister(chat);
        }
    }
}
