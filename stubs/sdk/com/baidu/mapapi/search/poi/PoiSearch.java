// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi.PoiSearch): nearby search over
// the place list in LocalPlaces. A place matches when its name, address or kind contains the
// keyword and it lies within the radius; the result reaches the listener on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (option.location == null || option.keyword == null) {
            return false;
        }
        // Filters a fixed in-memory list by substring and radius, whereas the SDK sends the query
        // to Baidu's online place search.
        List<LocalPlaces.Place> found = new ArrayList<>();
        for (LocalPlaces.Place p : LocalPlaces.all()) {
            boolean matches = p.name.contains(option.keyword) || p.address.contains(option.keyword) || p.kind.contains(option.keyword);
            if (matches && LocalPlaces.distance(option.location, p.location) <= option.radius) {
                found.add(p);
            }
        }
        // Comprehensive sort keeps the fixed list's order here, while the SDK ranks such results
        // on its server.
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, new Comparator<LocalPlaces.Place>() {
                @Override
                public int compare(LocalPlaces.Place a, LocalPlaces.Place b) {
                    return Double.compare(LocalPlaces.distance(option.location, a.location), LocalPlaces.distance(option.location, b.location));
                }
            });
        }
        List<PoiInfo> page = new ArrayList<>();
        for (int i = option.pageNum * option.pageCapacity; i < found.size() && page.size() < option.pageCapacity; i++) {
            PoiInfo info = new PoiInfo();
            info.name = found.get(i).name;
            info.address = found.get(i).address;
            info.location = found.get(i).location;
            page.add(info);
        }
        final PoiResult result = new PoiResult(page.isEmpty() ? null : page);
        final OnGetPoiSearchResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onGetPoiResult(result);
                }
            });
        }
        return true;
    }
}
