/*
 * Checks the consultation page opened from the tool list: its eight departments, its three-page
 * doctor banner, and the search screen reached through ll_search. The search must refuse an empty
 * or whitespace-only word with a toast, and given a department name it must list the one matching
 * team.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The consultation page with its departments, and the doctor search. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseInquiringActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.login();
    }

    @Test
    public void departmentsDoctorsAndTheSearchThatNeedsAWord() {
        Activity page = AppRunner.tool("疾病问诊");
        assertEquals(DiseaseInquiringActivity.class, page.getClass());
        RecyclerView departments = page.findViewById(R.id.recyc);
        assertEquals(8, departments.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Each row is created and bound by hand with view type 0, so all eight names can be
            // read whatever number of rows layout would draw.
            RecyclerView.ViewHolder row = departments.getAdapter().createViewHolder(departments, 0);
            departments.getAdapter().bindViewHolder(row, i);
            names.add(AppRunner.texts(row.itemView).get(0));
        }
        assertEquals("[肿瘤科, 妇产科, 内分泌科, 外科, 骨科, 胸外科, 消化内科, 皮肤科]", names.toString());
        // The ViewPager is taken as the banner's first child; its page count is the number of
        // doctors shown.
        ViewPager doctors = (ViewPager) ((XBanner) page.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, doctors.getAdapter().getCount());

        page.findViewById(R.id.ll_search).performClick();
        Activity search = AppRunner.follow(page);
        assertEquals(SearchDoctorActivity.class, search.getClass());
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入医生或科室名称", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("  ");
        // Idling lets the text change settle before the search button is tapped.
        AppRunner.idle();
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入医生或科室名称", ShadowToast.getTextOfLatestToast());

        // a department's word finds the teams whose doctors work there
        ((EditText) search.findViewById(R.id.et_search)).setText("妇产科");
        AppRunner.idle();
        search.findViewById(R.id.tv_search).performClick();
        // The search runs asynchronously, so the wait below polls the result list's adapter.
        android.widget.ListView found = search.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> found.getAdapter().getCount() == 1));
        // getView with a null convertView builds a fresh row just for reading its texts.
        assertTrue(AppRunner.texts(found.getAdapter().getView(0, null, found)).contains("东岗妇幼团队"));
    }
}
