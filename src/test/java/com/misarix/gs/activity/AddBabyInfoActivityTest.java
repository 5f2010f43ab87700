/*
 * Drives the baby-entry form through Robolectric and checks what saving puts in AccountManager's
 * baby list and what the child and vaccine screens then show. withBaby logs in and opens the form
 * from the tools tab. addBaby fills the name, picks the sex and birthday in picker dialogs through
 * pickWheels, saves, and follows to whatever screen the save opens. These helpers and longPress
 * are reused by other tests in the package. The first test covers a picture upload, two babies and
 * a deletion; the second covers the order in which an incomplete form is refused.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.BabyInfo;
import com.misarix.gs.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Adding babies (with a picture from the gallery), the headers that show them, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class AddBabyInfoActivityTest {

    /**
     * AppRunner.backend runs before every test, ahead of the login each test performs.
     */
    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** Confirms the latest picker dialog with its wheels set to the given values. */
    static void pickWheels(int... values) {
        // The picker is whichever dialog opened last, so this must run right after the tap that
        // opens it.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Wheels are gathered depth-first from the dialog's view tree, so values[i] goes to the
        // i-th wheel in layout order: year, month, day for the birthday picker.
        List<NumberPicker> wheels = BUltrasonicActivityTest.pickers(picker.getWindow().getDecorView());
        // Only as many wheels as values are set, and the rest keep their values; more values than
        // wheels throws IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        // Confirming, then idling, lets the form apply the chosen values before the next tap.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    /** Fills the form (sex 0 男, 1 女; born that many days ago) and saves; returns the screen it opens. */
    static Activity addBaby(Activity form, String name, int sex, int daysOld) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        // The sex picker has one wheel whose value is the sex index; the second test shows that
        // value 1 displays 女 on tv_1.
        click(form, R.id.tv_1);
        pickWheels(sex);
        // born is today moved back daysOld days, so daysOld 100 gives the day 100 days ago.
        Calendar born = PregnantActivityTest.day(-daysOld);
        click(form, R.id.tv_2);
        // Calendar.MONTH is zero-based, so the +1 turns it into the month as the wheel counts it:
        // Calendar's 2 becomes 3 for March.
        pickWheels(born.get(Calendar.YEAR), born.get(Calendar.MONTH) + 1, born.get(Calendar.DAY_OF_MONTH));
        click(form, R.id.btn_save);
        // A successful save finishes the form, and waitFor polls until it has, which gives the
        // save's round trip time to complete.
        assertTrue(AppRunner.waitFor(form::isFinishing));
        // Only checks that some stored baby has this name, so a duplicate name would also pass.
        assertTrue(AccountManager.getInstance().getBabyList().stream().anyMatch(b -> b.getName().equals(name)));
        // The screen opened depends on where the form came from: ChildHealthActivity from the
        // tools tab, BabyVaccineListActivity from the vaccine list's add button.
        return AppRunner.follow(form);
    }

    /** A logged-in person whose first baby is added from the tools tab; returns the child screen. */
    static ChildHealthActivity withBaby(String name, int sex, int daysOld) throws Exception {
        AppRunner.login();
        // With no baby yet, the 儿童健康 tool opens the add form rather than the child screen, as the
        // next line asserts.
        Activity form = AppRunner.tool("儿童健康");
        assertEquals(AddBabyInfoActivity.class, form.getClass());
        return (ChildHealthActivity) addBaby(form, name, sex, daysOld);
    }

    /** A finger held on the view at (x, y) of its own past the long-press timeout, then lifted. */
    static void longPress(View v, int x, int y) {
        // MotionEvent coordinates are window-relative, so the view's window offset is added to the
        // x, y given relative to v.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // Events go to the root view so ordinary hit-testing picks the view under the point, which
        // may be a descendant of v.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        // The main looper is advanced past the long-press timeout plus 100 ms, so the pending
        // long-press check fires while the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        // The up event keeps the down time so that it ends the same gesture.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        AppRunner.idle();
    }

    /**
     * The lookup runs under root rather than the whole activity, so fields inside a single list
     * header row can be read.
     */
    static String text(Activity screen, View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void addsBabiesWithPictureShowsThemAndDeletesOne() throws Exception {
        AppRunner.login();
        Activity form = AppRunner.tool("儿童健康");
        assertEquals(AddBabyInfoActivity.class, form.getClass());
        // The default false makes a missing isForChild extra fail the check.
        assertTrue(form.getIntent().getBooleanExtra("isForChild", false));

        // the picture asks for the permission; allowing it opens the gallery, which hands back a picture to upload
        click(form, R.id.iv_pic);
        // Tapping the picture asks for write-storage permission first, and nothing is picked until
        // it is granted.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);
        AppRunner.allow(form);
        // Once permission is granted, the gallery is started for a result with ACTION_PICK; this
        // same intent is paired with the result below.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40x40 PNG is written to the cache dir, so the Uri handed back points at an actual
        // file the form can read and upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "baby.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file Uri with RESULT_OK sets off the upload, which the 上传成功 toast
        // confirms.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(AppRunner.toast("上传成功"));

        ChildHealthActivity child = (ChildHealthActivity) addBaby(form, "小明", 0, 100);
        BabyInfo first = AccountManager.getInstance().getBabyList().get(0);
        // The stored avatar is the path the upload returned, which carries the upload/ prefix.
        assertTrue(first.getAvatar().startsWith("upload/"));
        // Sex index 0 from the picker is stored as gender 1.
        assertEquals(1, first.getGender());
        // The birthday is stored as TimeUtils.getYMD of the picked day, 100 days ago.
        assertEquals(TimeUtils.getYMD(PregnantActivityTest.day(-100).getTime()), first.getBirthday());
        // Child 0 of the child screen's list is the baby header.
        View header = ((android.widget.ListView) child.findViewById(R.id.lv)).getChildAt(0);
        assertEquals("小明", text(child, header, R.id.tv_name));
        // tv_sex holds the age counted from the birthday, not the sex.
        assertEquals(TimeUtils.countAge(first.getBirthday()), text(child, header, R.id.tv_sex));

        // a second baby from the vaccine screen; both headers show the two
        header.findViewById(R.id.ll_4).performClick();
        BabyVaccineListActivity vaccines = (BabyVaccineListActivity) AppRunner.follow(child);
        click(vaccines, R.id.tv_add_baby);
        Activity list2 = addBaby(AppRunner.follow(vaccines), "小红", 1, 400);
        assertEquals(BabyVaccineListActivity.class, list2.getClass());
        // The child screen refreshes without being reopened: with two babies its header shows the
        // two-baby part ll_2.
        assertTrue(AppRunner.waitFor(() -> child.findViewById(R.id.ll_2).getVisibility() == View.VISIBLE));
        assertEquals("小明", text(child, header, R.id.tv_name1));
        assertEquals("小红", text(child, header, R.id.tv_name2));
        assertEquals("女", text(list2, list2.getWindow().getDecorView(), R.id.tv_sex2));

        // a finger held on the second baby's row, beside the name, offers to delete the second
        View row2 = list2.findViewById(R.id.ll_select2);
        // The press point is offset from ll_2 by row2's right edge plus 20 px at row2's vertical
        // middle, beside the name rather than on it. The delete confirmation is a support-library
        // AlertDialog, unlike the framework picker dialogs, hence the different cast.
        longPress(list2.findViewById(R.id.ll_2), row2.getRight() + 20, row2.getTop() + row2.getHeight() / 2);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRunner.toast("删除成功"));
        // The deletion reaches AccountManager after the server round trip, so waitFor polls until
        // one baby is left.
        assertTrue(AppRunner.waitFor(() -> AccountManager.getInstance().getBabyList().size() == 1));
        assertEquals("小明", AccountManager.getInstance().getBabyList().get(0).getName());
        // With one baby left, the child header goes back to its single-baby part ll_1.
        assertTrue(AppRunner.waitFor(() -> child.findViewById(R.id.ll_1).getVisibility() == View.VISIBLE));
    }

    @Test
    public void babyWithoutNameSexOrBirthdayIsRefused() throws Exception {
        AppRunner.login();
        // Launched directly, and each save is refused in turn: first for the name, then the sex,
        // then the birthday.
        Activity form = AppRunner.launch(AddBabyInfoActivity.class);
        click(form, R.id.btn_save);
        assertEquals("取一个名字吧", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("  ");
        // A name of only spaces gets the same refusal as an empty one.
        click(form, R.id.btn_save);
        assertEquals("取一个名字吧", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("小明");
        click(form, R.id.btn_save);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_1);
        pickWheels(1);
        assertEquals("女", ((TextView) form.findViewById(R.id.tv_1)).getText().toString());
        click(form, R.id.btn_save);
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        // After all the refused saves, no activity was started and no baby was stored.
        AppRunner.idle();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(AccountManager.getInstance().getBabyList().isEmpty());
    }
}
