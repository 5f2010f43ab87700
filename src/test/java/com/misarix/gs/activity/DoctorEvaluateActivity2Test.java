package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J21: the doctor asks for a rating (push USER_JUDGE_SEND); the chat offers it; stars, tags and a comment are sent. */
@RunWith(RobolectricTestRunner.class)
public class DoctorEvaluateActivity2Test {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void rateTheDoctorWhenAsked() throws Exception {
        AppRunner.login();
        AppRunner.signed();
        TeamDetailActivityTest.pushSetUp();
        assertTrue(com.igexin.sdk.PushManager.pushPayload("{\"code\":\"USER_JUDGE_SEND\",\"value\":\"\"}"));
        assertTrue(AccountManager.getInstance().getShouldEvaluateDoctor());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatType", 1);
        Activity chat = AppRunner.launch(ChatActivity.class, open);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        Activity rate = AppRunner.follow(chat);
        assertTrue(rate instanceof DoctorEvaluateActivity2);

        rate.findViewById(R.id.btn_commit).performClick();
        assertEquals("请为医生打分", ShadowToast.getTextOfLatestToast());
        RecyclerView tags = rate.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 5));
        tags.measure(0, 0);
        tags.layout(0, 0, 1000, 1000);
        tags.getChildAt(1).findViewById(R.id.tv).performClick();
        tags.getChildAt(2).findViewById(R.id.tv).performClick();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_content)).setText("很耐心");
        AppRunner.idle();
        rate.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRunner.toast("评价成功"));
        assertTrue(rate.isFinishing());
        JsonObject rating = AppRunner.server.seed.getAsJsonArray("doctorRatings").get(0).getAsJsonObject();
        assertEquals(1101, rating.get("id").getAsInt());
        assertEquals(4, rating.get("score").getAsInt());
        assertEquals("专业,回复及时", rating.get("tags").getAsString());
        assertEquals("很耐心", rating.get("content").getAsString());
    }
}
