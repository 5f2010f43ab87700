/*
 * Covers the nearby-places screen opened from an empty health assessment, with the place fixed
 * through the gs.location system property. Once the location is stored in SpUtils, the screen
 * shows a one-time tip. Two fragment tabs list health houses and sports venues. Tapping a house
 * starts a geo: intent, and the right text opens HealthHouseActivity. After fine location is
 * granted, the map icon opens a Baidu map whose marker info window starts the same geo: intent.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.utils.LocationManager;
import com.misarix.gs.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Health houses and sports venues near the person, from the empty kiosk assessment. */
@RunWith(RobolectricTestRunner.class)
public class HospitalLocationActivityTest {

    @Before
    public void setUp() throws Exception {
        // Latitude, longitude and city, separated by commas, set before login.
        System.setProperty("gs.location", "36.0611,103.8343,兰州市");
        AppRunner.login();
    }

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so clearing stops the fixed place from
        // reaching later tests.
        System.clearProperty("gs.location");
    }

    /**
     * Keeps only the first text of each row, the place name.
     */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(AppRunner.texts(list.getChildAt(i)).get(0));
        return out;
    }

    @Test
    public void housesByTypeAndDistanceOpenTheMapApp() {
        // startInit is called by hand here, so the location result can be stored.
        LocationManager.getLocation().startInit(); // as the app's start does
        HealthAssessActivity assess = (HealthAssessActivity) AppRunner.tool("健康评估"); // the home page takes the place
        // The location is saved into SpUtils asynchronously, so the test waits until latitude is
        // non-empty.
        assertTrue(AppRunner.waitFor(() -> !SpUtils.getInstance().getString("latitude").isEmpty()));
        assertTrue(AppRunner.waitFor(() -> assess.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
        assess.findViewById(R.id.tv_empty).performClick();
        HospitalLocationActivity houses = (HospitalLocationActivity) AppRunner.follow(assess);

        // the tip shows once, a moment after the screen opens
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(AppRunner.waitFor(() -> AppRunner.popup() != null && AppRunner.popup().isShowing()));
        AppRunner.popup().getContentView().findViewById(R.id.btn_know).performClick();
        assertFalse(AppRunner.popup().isShowing());
        // The is_showed flag stored when the tip is dismissed is the value checked here.
        assertTrue(SpUtils.getInstance().getBoolean("is_showed"));

        // Fragment index 0 holds the health-house list and index 1 the sports venues.
        List<Fragment> tabs = houses.getSupportFragmentManager().getFragments();
        RecyclerView health = tabs.get(0).getView().findViewById(R.id.recyclerView);
        RecyclerView sports = tabs.get(1).getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.waitFor(() -> health.getChildCount() == 3 && sports.getChildCount() == 2));
        // Three houses, in order of distance from the fixed point.
        assertEquals("[城关区健康屋, 七里河健康屋, 安宁区健康屋]", rows(health).toString());
        assertEquals("[城关体育馆, 兰州奥体中心]", rows(sports).toString());
        health.getChildAt(0).performClick();
        Intent geo = shadowOf(houses).getNextStartedActivity();
        // The geo: URI carries the house's coordinates, with its name as the query.
        assertEquals("geo:36.058,103.842?q=城关区健康屋", geo.getData().toString());

        houses.findViewById(R.id.tv_right).performClick();
        assertEquals(HealthHouseActivity.class.getName(), shadowOf(houses).getNextStartedActivity().getComponent().getClassName());

        // the map icon: nearby houses on the map, once location may be used
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRunner.idle();
        houses.findViewById(R.id.iv_right).performClick();
        HospitalLocationNearbyActivity map = (HospitalLocationNearbyActivity) AppRunner.follow(houses);
        BaiduMap baidu = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // Markers are added after an asynchronous load, so their count is polled.
        assertTrue(AppRunner.waitFor(() -> baidu.getMarkers().size() == 4));
        baidu.clickMarker(baidu.getMarkers().get(0));
        // The info window's view is built from the clicked marker, so its tv_name shows that
        // house.
        assertEquals("城关区健康屋", ((TextView) baidu.getInfoWindow().getBitmapDescriptor().getView().findViewById(R.id.tv_name)).getText().toString());
        baidu.getInfoWindow().performClick();
        assertEquals("geo:36.058,103.842?q=城关区健康屋", shadowOf(map).getNextStartedActivity().getData().toString());
    }
}
