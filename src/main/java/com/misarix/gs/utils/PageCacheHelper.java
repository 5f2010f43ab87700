/*
 * Caches home-page lists in SpUtils as Gson JSON under the keys "BannerData", "HealthInfo" and
 * "NoticeInfo", so the page can show earlier data before a fresh load. Each getter returns a
 * non-null list, empty when nothing usable is stored; each setter overwrites its key.
 */
package com.misarix.gs.utils;

import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.pojo.bean.WheelImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PageCacheHelper {


    /***********************  首页Banner数据  **********************/

    /**
     * 获取Banner数据
     */
    public static List<WheelImage> getBannerData(){
        Gson gson = new Gson();
        List<WheelImage> result = new ArrayList<WheelImage>();
        String json = SpUtils.getInstance().getString("BannerData");
        // No stored value yields an empty list rather than null.
        if(json == null){
            return result;
        }
        // The anonymous TypeToken subclass keeps the element type, which erasure would otherwise
        // lose, so Gson builds WheelImage objects instead of generic maps; malformed JSON throws
        // from Gson.
        result = gson.fromJson(json, new TypeToken<List<WheelImage>>() {}.getType());
        // Gson returns null for an empty string or the literal "null", which is what saving a null
        // list writes, so both read back as an empty list.
        if(result == null){
            return new ArrayList<WheelImage>();
        }
        return result;
    }
    /**
     * 保存BannerData到本地
     * @param bannerData
     */
    public static void saveBannerData(List<WheelImage> bannerData){
        // The whole list is written in one string, replacing the previous value under the same
        // key.
        String json = new Gson().toJson(bannerData);
        SpUtils.getInstance().setString("BannerData",json);
    }


    /***********************  首页最新健康信息数据  **********************/

    /**
     * 获取健康信息数据
     */
    public static List<HealthInfo> getHealthInfo(){
        Gson gson = new Gson();
        List<HealthInfo> result = new ArrayList<HealthInfo>();
        String json = SpUtils.getInstance().getString("HealthInfo");
        if(json == null){
            return result;
        }
        result = gson.fromJson(json, new TypeToken<List<HealthInfo>>() {}.getType());
        if(result == null){
            return new ArrayList<HealthInfo>();
        }
        return result;
    }
    /**
     * 保存健康信息数据到本地
     * @param healthInfo
     */
    public static void saveHealthInfo(List<HealthInfo> healthInfo){
        String json = new Gson().toJson(healthInfo);
        SpUtils.getInstance().setString("HealthInfo",json);
    }




    /***********************  首页最新应用消息数据  **********************/

    /**
     * 获取应用消息数据
     */
    public static List<HealthInfo> getNoticeInfo(){
        // Notices share the HealthInfo type and differ from getHealthInfo only by the "NoticeInfo"
        // key.
        Gson gson = new Gson();
        List<HealthInfo> result = new ArrayList<HealthInfo>();
        String json = SpUtils.getInstance().getString("NoticeInfo");
        if(json == null){
            return result;
        }
        result = gson.fromJson(json, new TypeToken<List<HealthInfo>>() {}.getType());
        if(result == null){
            return new ArrayList<HealthInfo>();
        }
        return result;
    }
    /**
     * 保存应用消息数据到本地
     * @param noticeInfo
     */
    public static void saveNoticeInfo(List<HealthInfo> noticeInfo){
        String json = new Gson().toJson(noticeInfo);
        SpUtils.getInstance().setString("NoticeInfo",json);
    }

}
