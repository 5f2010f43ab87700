/*
 * Pairs an int water value with a list of DrinkHistoryItem entries; the list is null until
 * setDetailList is called, and getDetailList returns that same list object, not a copy.
 */
package com.misarix.gs.pojo.responsebody;

import com.misarix.gs.pojo.bean.DrinkHistoryItem;

import java.util.List;

public class DrinkHistoryResponse {
    int water;

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    List<DrinkHistoryItem> detailList;

    public List<DrinkHistoryItem> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DrinkHistoryItem> detailList) {
        this.detailList = detailList;
    }
}
