/*
 * Logs in and, on the my tab, uploads an avatar picked from a simulated gallery. It then edits
 * every row of the personal information screen: text rows through an edit screen, sex by popup,
 * birth date, job and education by wheels, and the address with a region dialog. Finally it
 * reopens the information screen and the health record's basic information, and each must show the
 * saved values. The helpers click and idle, read text, and search a view tree for a given text or
 * view class.
 */
package com.misarix.gs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.activity.MyInfoActivity;
import com.misarix.gs.activity.PatientInfoActivity;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.widget.Wheel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;


/** The avatar from the gallery, and my information edited row by row. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Idles after every click, so any screen, popup or request the click triggers has run before
     * the next step.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the row's SingleEtActivity, types the value and saves it. */
    private static void editRow(Activity info, int row, String value) {
        // Waits for the edit screen to finish, so the next row is not tapped while this one is
        // still saving.
        click(info, row);
        Activity edit = AppRunner.follow(info);
        ((EditText) edit.findViewById(R.id.et_content)).setText(value);
        click(edit, R.id.btn_save);
        assertTrue(AppRunner.waitFor(edit::isFinishing));
    }

    /** Commits the job/education popup at the wheel's given row. */
    private static void pickInPopup(Activity info, int row, int index) {
        // The popup's wheel is set by a 0-based index, and the commit button saves that choice.
        click(info, row);
        View pop = AppRunner.popup().getContentView();
        ((Wheel) pop.findViewById(R.id.wheel)).setDefault(index);
        pop.findViewById(R.id.tv_commit).performClick();
        AppRunner.idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text, or null if there
     * is none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Wheel wheel(View root, int index) {
        // The date wheels are taken as siblings: the first Wheel found locates their parent, and
        // index picks among its children. The child at each index used must therefore be a Wheel.
        ViewGroup wheels = (ViewGroup) ((Wheel) find(root, Wheel.class)).getParent();
        return (Wheel) wheels.getChildAt(index);
    }

    /**
     * Returns the first view, in depth-first order, that is an instance of type, or null.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void avatarIsUploadedAndEveryRowSavesItsField() throws Exception {
        String phone = AppRunner.login();
        // Storage permission is granted up front, and the portrait tap is expected to go straight
        // to the gallery pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppRunner.launch(MainActivity.class);
        click(main, R.id.tv_tab_my);
        click(main, R.id.iv_portrait);

        // the gallery hands back a picture
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 64 by 64 JPEG is written to the cache, so the upload has image bytes to send.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Feeds the picked file back as the gallery's result.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        JsonObject account = AppRunner.server.accounts.byPhone(phone);
        // Waits until the server holds a head image path and it equals the one in the app's
        // account.
        assertTrue(AppRunner.waitFor(() -> account.has("headImg")
                && account.get("headImg").getAsString().equals(AccountManager.getInstance().getAccount().getHeadImg())));
        String headImg = account.get("headImg").getAsString();
        assertTrue(headImg.startsWith("head/"));
        byte[] kept = AppRunner.server.files.get(headImg);
        assertNotNull(kept);
        // Checks the JPEG start-of-image marker byte by byte. Each byte is masked to 0 to 255
        // because Java bytes are signed.
        assertEquals(0xFF, kept[0] & 0xFF); // a JPEG
        assertEquals(0xD8, kept[1] & 0xFF);

        // my information, row by row
        click(main, R.id.rl_info);
        Activity info = AppRunner.follow(main);
        assertTrue(info instanceof MyInfoActivity);
        // Each text row saves through its own edit screen, one after another.
        editRow(info, R.id.rl_name, "李四");
        editRow(info, R.id.rl_nick_name, "小李");
        editRow(info, R.id.rl_idcard, "11010519491231002X");
        editRow(info, R.id.rl_height, "172");
        editRow(info, R.id.rl_weight, "65.5");

        click(info, R.id.rl_sex);
        // Choosing male in the sex popup saves it.
        AppRunner.popup().getContentView().findViewById(R.id.tv_male).performClick();
        AppRunner.idle();

        click(info, R.id.rl_birth);
        Dialog birth = ShadowDialog.getLatestDialog();
        View root = birth.getWindow().getDecorView();
        // The wheels take 0-based indexes: 1985 - 1900 gives index 85 on a year list starting at
        // 1900, then month index 2 and day index 6. These read back as 1985-03-07.
        wheel(root, 0).setDefault(1985 - 1900);
        wheel(root, 1).setDefault(2);
        wheel(root, 2).setDefault(6);
        withText(root, "确定").performClick();
        AppRunner.idle();

        pickInPopup(info, R.id.rl_job, 1);       // 办公室人群
                pickInPopup(info, R.id.rl_education, 4); // 大学本科
        
        click(info, R.id.rl_address);
        Activity address = AppRunner.follow(info);
        // The region tap is repeated inside waitFor until a region dialog is showing. That
        // dialog's positive button then confirms the region, which reads back ahead of the
        // detailed address.
        assertTrue(AppRunner.waitFor(() -> {
            click(address, R.id.rl_region);
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        }));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        ((EditText) address.findViewById(R.id.et_detailed_address)).setText("民主西路1号");
        click(address, R.id.btn_save);
        assertTrue(AppRunner.waitFor(address::isFinishing));
        // Waits for the cultureType field on the server account before the screen is reopened.
        assertTrue(AppRunner.waitFor(() -> account.has("cultureType")));

        // reopened, the screen shows what the server keeps
        Activity again = AppRunner.launch(MyInfoActivity.class,
                new Intent(main, MyInfoActivity.class).putExtra("fromWhere", "myFragment"));
        // A fresh MyInfoActivity opened with fromWhere set to myFragment must load and show every
        // saved value.
        assertTrue(AppRunner.waitFor(() -> text(again, R.id.tv_name).equals("李四")));
        assertEquals("小李", text(again, R.id.tv_nick_name));
        assertEquals("11010519491231002X", text(again, R.id.tv_idcard));
        // Height and weight read back with cm and kg added.
        assertEquals("172cm", text(again, R.id.tv_height));
        assertEquals("65.5kg", text(again, R.id.tv_weight));
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals("1985-03-07", text(again, R.id.tv_birth));
        assertEquals("办公室人群", text(again, R.id.tv_job));
        assertEquals("大学本科", text(again, R.id.tv_education));
        assertEquals("甘肃省 兰州市 城关区 民主西路1号", text(again, R.id.tv_address));
        // The phone is masked: an 11-digit number, for example, keeps its first three and last
        // four digits with four stars between.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(again, R.id.tv_phone));

        // the health record's basic information shows the account as the app keeps it
        click(main, R.id.tv_tab_tools);
        RecyclerView tools = main.findViewById(R.id.rv_tools);
        // Position 7 is scrolled into view first, since only laid-out rows have a view holder.
        tools.scrollToPosition(7); // 健康档案
        AppRunner.idle();
        tools.findViewHolderForAdapterPosition(7).itemView.performClick();
        Activity record = AppRunner.follow(main);
        // The record's first entry opens the basic information, which must match the account as
        // edited above.
        click(record, R.id.ll_1);
        Activity patient = AppRunner.follow(record);
        assertTrue(patient instanceof PatientInfoActivity);
        assertEquals("李四", text(patient, R.id.tv_name));
        assertEquals("男", text(patient, R.id.tv_sex));
        assertEquals("1985-03-07", text(patient, R.id.tv_birth));
        assertEquals("甘肃省 兰州市 城关区 民主西路1号", text(patient, R.id.tv_address));
    }
}
