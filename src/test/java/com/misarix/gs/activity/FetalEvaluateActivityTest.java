/*
 * Tests the fetal-weight estimate reached from the pregnancy manager. enter fills the week and the
 * three measures, and tv_evaluate starts the detail screen, passing the weight as an int extra and
 * showing a result sentence. The second test launches the form on its own. It checks that a week
 * above 40 is cleared with a toast, and that a missing measure stops the evaluation without
 * starting any screen.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The fetal weight estimated from BPD, AC and FL. */
@RunWith(RobolectricTestRunner.class)
public class FetalEvaluateActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    static void enter(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void estimatesWeightFromTheMeasures() throws Exception {
        // Gives the test a pregnancy manager screen to start from; the argument 30 is passed to
        // withDueDate as it stands.
        PregnantManagerActivity m = PregnantActivityTest.withDueDate(30);
        click(m, R.id.ll_fetal_evaluate);
        Activity evaluate = AppRunner.follow(m);
        enter(evaluate, R.id.et_pregnant_week, "36");
        enter(evaluate, R.id.et_bpd, "9");
        enter(evaluate, R.id.et_ac, "30");
        enter(evaluate, R.id.et_fl, "7");
        click(evaluate, R.id.tv_evaluate);
        Activity detail = AppRunner.follow(evaluate);
        assertEquals(FetalEvaluateDetailActivity.class, detail.getClass());
        // 1.07 x 9^3 + 0.3 x 30^2 x 7 = 2670.03 g
        assertEquals(2670, detail.getIntent().getIntExtra("weight", -1));
        assertEquals("胎宝宝体重是2670g，属于正常范围。你和宝宝都很棒，请继续加油",
                ((TextView) detail.findViewById(R.id.tv_result_detail)).getText().toString());
    }

    @Test
    public void missingMeasureOrWeekPast40IsRefused() {
        Activity evaluate = AppRunner.launch(FetalEvaluateActivity.class);
        enter(evaluate, R.id.et_pregnant_week, "41");
        // The week is checked as soon as the text is set, not when evaluate is tapped, and the
        // field is emptied.
        assertEquals("数字必须小于40", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) evaluate.findViewById(R.id.et_pregnant_week)).getText().toString());
        enter(evaluate, R.id.et_bpd, "9");
        enter(evaluate, R.id.et_fl, "7");
        // AC is left empty, so the evaluation is refused and no detail screen is started.
        click(evaluate, R.id.tv_evaluate);
        assertEquals("数据必须都填写", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(evaluate).getNextStartedActivity());
    }
}
