// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.sug.SuggestionSearch): places of the
// LocalPlaces list in the option's city whose name contains the keyword, nearest to the option's
// location first, at most 10; the result reaches the listener on the main looper.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SuggestionSearch {
    private static final int MAX_SUGGESTIONS = 10;
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        if (option.keyword == null || option.city == null) {
            return false;
        }
        List<LocalPlaces.Place> found = new ArrayList<>();
        // A city counts only if it is a prefix of the one fixed city, so "兰州" matches and a city
        // that is no prefix of it gets no suggestions; the SDK instead suggests from Baidu's
        // online data.
        if (LocalPlaces.CITY.startsWith(option.city)) {
            for (LocalPlaces.Place p : LocalPlaces.all()) {
                if (p.name.contains(option.keyword)) {
                    found.add(p);
                }
            }
        }
        if (option.location != null) {
            Collections.sort(found, new Comparator<LocalPlaces.Place>() {
                @Override
                public int compare(LocalPlaces.Place a, LocalPlaces.Place b) {
                    return Double.compare(LocalPlaces.distance(option.location, a.location), LocalPlaces.distance(option.location, b.location));
                }
            });
        }
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (int i = 0; i < found.size() && i < MAX_SUGGESTIONS; i++) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = found.get(i).name;
            info.city = LocalPlaces.CITY;
            info.district = found.get(i).district;
            info.pt = found.get(i).location;
            list.add(info);
        }
        final SuggestionResult result = new SuggestionResult(list.isEmpty() ? null : list);
        final OnGetSuggestionResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onGetSuggestionResult(result);
                }
            });
        }
        return true;
    }
}
