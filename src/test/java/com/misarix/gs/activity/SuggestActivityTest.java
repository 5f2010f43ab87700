/*
 * Tests the feedback screen opened from the my tab. A 14-character text is counted on screen and
 * refused with a toast while the screen stays open. Adding one character makes 15, which is sent:
 * the screen closes with a thank-you toast.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the my tab; fewer than 15 characters is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void fifteenCharactersAreSent() throws Exception {
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.login();
        AppRunner.click(main.findViewById(R.id.tv_tab_my));
        AppRunner.click(main.findViewById(R.id.rl_suggest));
        SuggestActivity suggest = (SuggestActivity) AppRunner.follow(main);
        EditText text = suggest.findViewById(R.id.tv_suggest);
        // This text has 14 characters, one short of the minimum.
        text.setText("希望增加夜间门诊的预约功能谢");
        assertEquals("14", ((TextView) suggest.findViewById(R.id.tv_number_of_words)).getText().toString());
        AppRunner.click(suggest.findViewById(R.id.btn_commit));
        // The refusal comes as a toast and nothing is sent.
        assertEquals("意见这么少那就是没意见喽", ShadowToast.getTextOfLatestToast());
        assertFalse(suggest.isFinishing());

        // The same text with one more character, making 15, the smallest length that is sent.
        text.setText("希望增加夜间门诊的预约功能谢谢");
        AppRunner.click(suggest.findViewById(R.id.btn_commit));
        // Sending waits on the server before the screen closes, hence the wait.
        assertTrue(AppRunner.waitFor(suggest::isFinishing));
        assertEquals("有了您宝贵的意见,相信我们会走的更远", ShadowToast.getTextOfLatestToast());
    }
}
