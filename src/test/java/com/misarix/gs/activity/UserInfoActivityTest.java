/*
 * Checks the resident health file screen. It is reached from the tools tab and shows the login
 * phone. Its edit screen is then filled through picker dialogs and text fields and saved. Saving
 * finishes the edit screen, and the view screen must reload and show every changed field as the
 * server now keeps it. The helpers find picker wheels by walking the dialog's view tree and set
 * them by label or by number.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The resident's basic health file, shown and edited. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Fails with a cast error if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Collects NumberPickers depth first, in child order, so wheels come out in the order they sit
     * in the layout. A picker is itself a ViewGroup, so its children are walked too.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the row and, in the picker it opens, turns the wheels to the given labels (or numbers). */
    private static void choose(Activity a, int row, String... values) {
        // The row's tap must open an AlertDialog, and the idle lets it appear before it is read.
        a.findViewById(row).performClick();
        AppRunner.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), wheels);
        // The i-th value goes to the i-th wheel found. Wheels past the last value keep their
        // position, and giving more values than there are wheels throws.
        for (int i = 0; i < values.length; i++) {
            NumberPicker p = wheels.get(i);
            String[] shown = p.getDisplayedValues();
            // Without displayed labels the text is parsed as a number, so "1980" sets 1980. With
            // labels, the label's index is used as the value, which lines up when the wheel's
            // values start at 0.
            p.setValue(shown == null ? Integer.parseInt(values[i]) : Arrays.asList(shown).indexOf(values[i]));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    @Test
    public void basicHealthFileIsEditedAndTheViewReloads() throws Exception {
        String phone = AppRunner.login();
        MainActivity main = AppRunner.launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_tools).performClick();
        RecyclerView tools = main.findViewById(R.id.rv_tools);
        // Position 13 is scrolled into view first, because findViewHolderForAdapterPosition only
        // returns holders that are laid out.
        tools.scrollToPosition(13); // 个人信息
        AppRunner.idle();
        tools.findViewHolderForAdapterPosition(13).itemView.performClick();
        Activity view = AppRunner.follow(main);
        assertTrue(view instanceof UserInfoActivity);
        // The view shows the login phone once loaded. The edit screen prefills the same phone.
        assertTrue(AppRunner.waitFor(() -> text(view, R.id.tv_3_1).equals(phone)));

        view.findViewById(R.id.tv_right).performClick();
        Activity edit = AppRunner.follow(view);
        assertTrue(AppRunner.waitFor(() -> text(edit, R.id.et_3_1).equals(phone)));
        choose(edit, R.id.tv_2_1, "女");
        // The year, month and day wheels take plain numbers, and the view later formats them as
        // 1980-05-06.
        choose(edit, R.id.tv_2_2, "1980", "5", "6");
        choose(edit, R.id.tv_2_4, "汉族");
        choose(edit, R.id.tv_2_5, "已婚");
        choose(edit, R.id.tv_2_6, "A型");
        choose(edit, R.id.tv_3_4, "初中");
        choose(edit, R.id.tv_3_7, "户籍");
        choose(edit, R.id.tv_3_8, "是");
        choose(edit, R.id.tv_4_8, "有");
        choose(edit, R.id.tv_6_3, "2020", "1", "2");
        ((EditText) edit.findViewById(R.id.et_1_1)).setText("620102000123");
        ((EditText) edit.findViewById(R.id.et_2_3)).setText("11010519491231002X");
        ((EditText) edit.findViewById(R.id.et_3_2)).setText("王五");
        ((EditText) edit.findViewById(R.id.et_3_3)).setText("13900009999");
        ((EditText) edit.findViewById(R.id.et_4_3)).setText("青霉素");
        ((EditText) edit.findViewById(R.id.et_4_9)).setText("高血压");
        edit.findViewById(R.id.tv_right).performClick();
        // Waits for the edit screen to finish before the view is read.
        assertTrue(AppRunner.waitFor(edit::isFinishing));

        // InfoEvent reloads the view with what the server now keeps
        assertTrue(AppRunner.waitFor(() -> text(view, R.id.tv_2_1).equals("女")));
        // Each edited field must now show on the view under the matching row id.
        assertEquals("620102000123", text(view, R.id.tv_1_1));
        assertEquals("1980-05-06", text(view, R.id.tv_2_2));
        assertEquals("11010519491231002X", text(view, R.id.tv_2_3));
        assertEquals("汉族", text(view, R.id.tv_2_4));
        assertEquals("已婚", text(view, R.id.tv_2_5));
        assertEquals("A型", text(view, R.id.tv_2_6));
        assertEquals("王五", text(view, R.id.tv_3_2));
        assertEquals("13900009999", text(view, R.id.tv_3_3));
        assertEquals("初中", text(view, R.id.tv_3_4));
        assertEquals("户籍", text(view, R.id.tv_3_7));
        assertEquals("是", text(view, R.id.tv_3_8));
        assertEquals("青霉素", text(view, R.id.tv_4_3));
        // The choice made on this row in the edit picker reads back on the view as a different
        // label.
        assertEquals("是", text(view, R.id.tv_4_8));
        assertEquals("高血压", text(view, R.id.tv_4_9));
        assertEquals("2020-01-02", text(view, R.id.tv_6_3));
    }
}
