/*
 * Walks from the signed team's page to one doctor's page and checks the name, section and skill
 * loaded for that doctor. It then tries each action the page offers. The call needs a confirmation
 * dialog and the CALL_PHONE permission, and dials once the permission is allowed. Consult, rate
 * and aptitude each start a screen whose class is read from the shadow's queue of started
 * activities.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A team doctor's page: shown from doctor/detail; call, consult, rate and aptitude. */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Takes the next intent off the shadow's started-activity queue, so each call uses up one
     * entry.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void doctorPageFromTheTeam() throws Exception {
        AppRunner.login();
        AppRunner.signed();
        // the signed team's page, as the team chat's title opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class).putExtra("ID", 11);
        Activity team = AppRunner.launch(TeamDetailActivity.class, open);
        GridView doctors = team.findViewById(R.id.gv_doctor);
        assertTrue(AppRunner.waitFor(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() == 3));
        // Position 1 is the second doctor in the grid.
        shadowOf(doctors).performItemClick(1);
        Activity doctor = AppRunner.follow(team);
        TextView name = doctor.findViewById(R.id.tv_name);
        assertTrue(AppRunner.waitFor(() -> "李秀英".equals(name.getText().toString())));
        assertEquals("城关区东岗社区卫生服务中心 全科 主治医师", ((TextView) doctor.findViewById(R.id.tv_section)).getText().toString());
        assertEquals("糖尿病", ((TextView) doctor.findViewById(R.id.tv_skill)).getText().toString());

        // the call asks for the permission; allowing it dials the doctor without a second tap
        doctor.findViewById(R.id.tv_call).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        // Confirming the dialog makes the page ask for CALL_PHONE; granting it leads straight to
        // the dial intent.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(doctor).getLastRequestedPermission().requestedPermissions[0]);
        AppRunner.allow(doctor);
        Intent call = shadowOf(doctor).getNextStartedActivity();
        while (call != null && !Intent.ACTION_CALL.equals(call.getAction())) call = shadowOf(doctor).getNextStartedActivity();
        assertEquals("tel:13800001102", call.getData().toString());

        doctor.findViewById(R.id.tv_consult).performClick();
        assertEquals(ChatActivity.class.getName(), next(doctor));
        AppRunner.idle(); // ButterKnife takes one click per frame
        doctor.findViewById(R.id.tv_evaluate).performClick();
        Intent rate = shadowOf(doctor).getNextStartedActivity();
        assertEquals(DoctorEvaluateActivity2.class.getName(), rate.getComponent().getClassName());
        // The rating screen receives the doctor's id as a long extra; the default of 0 makes a
        // missing extra fail this check.
        assertEquals(1102L, rate.getLongExtra("ID", 0));
        AppRunner.idle();
        doctor.findViewById(R.id.tv_aptitude).performClick();
        assertEquals(DoctorAptitudeActivity.class.getName(), next(doctor));
    }
}
