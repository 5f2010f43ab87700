/*
 * Holds fixed lookup tables from short tag ids to display names for population groups and
 * illnesses, and merges them into one table for every query. Ids can be looked up directly,
 * searched by display name, or given as a comma-joined list and turned into comma-joined names.
 * The tables are built once, when the class is loaded.
 */
package com.misarix.gs.constant;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 字典查询类
 */
public class Dictionary
{
    /**
     * Filled only in the static block and never changed afterwards.
     */
    private static HashMap<String, String> illnessTagMap;
    private static HashMap<String, String> peopleTagMap;
    private static HashMap<String, String> tagMap;
    static
    {
        peopleTagMap = new HashMap<>();
        peopleTagMap.put("A", "全部");
        peopleTagMap.put("Aa", "老人");
        peopleTagMap.put("Ab", "小孩");
        peopleTagMap.put("Ac", "残疾");
        peopleTagMap.put("Ad", "计生");
        peopleTagMap.put("Ae", "困难");
        peopleTagMap.put("Af", "孕妇");
        peopleTagMap.put("Ag", "85岁以上");
        peopleTagMap.put("Ah", "失能");
        peopleTagMap.put("Ai", "半失能");
        peopleTagMap.put("Aj", "健康人群");

        illnessTagMap = new HashMap<>();
        illnessTagMap.put("B", "全部");
        illnessTagMap.put("Ba", "高血压");
        illnessTagMap.put("Ba1", "高1");
        illnessTagMap.put("Ba2", "高2");
        illnessTagMap.put("Ba3", "高3");
        illnessTagMap.put("Bb", "糖尿病");
        illnessTagMap.put("Bb1", "糖I");
        illnessTagMap.put("Bb2", "糖II");
        illnessTagMap.put("Bb3", "糖(妊娠)");
        illnessTagMap.put("Bb4", "糖(特殊)");
        illnessTagMap.put("Bc", "结核病");
        illnessTagMap.put("Bd", "精神病");
        illnessTagMap.put("Bz", "其他");


        tagMap = new HashMap<>();
        // The people ids all start with "A" and the illness ids with "B", so no key is overwritten
        // and putAll order does not matter.
        tagMap.putAll(illnessTagMap);
        tagMap.putAll(peopleTagMap);
    }

    public static String queryTagById(String id)
    {
        // Returns null for an unknown id, including null itself, since HashMap accepts a null key.
        return tagMap.get(id);
    }

    public static String queryTagByValue(String status)
    {
        // An empty string is returned when no value matches. A null status throws
        // NullPointerException at equals.
        String tmp = "";
        for (Map.Entry<String, String> entry : tagMap.entrySet())
        {
            // The scan does not stop at the first hit, so the last match in HashMap iteration
            // order wins. "全部" is stored under both "A" and "B", so that lookup can return either
            // key.
            if (status.equals(entry.getValue()))
                tmp = entry.getKey();
        }
        return tmp;
    }

    /**
     * 根据字符串（拼接后的id）获取人群名字
     */
    public static String getName(String id)
    {
        if (TextUtils.isEmpty(id))
        {
            return "";
        }
        String nameStr = "";
        // Example: "Aa,X,Ba" yields "老人,高血压". Unknown ids and empty pieces such as those from ",,"
        // are skipped, and a comma is added only between found names.
        String[] allId = id.split(",");
        for (int i = 0; i < allId.length; i++)
        {
            if (tagMap.get(allId[i]) != null){
                if (nameStr.isEmpty()){
                    nameStr = nameStr+tagMap.get(allId[i]);
                }else {
                    nameStr = nameStr+","+tagMap.get(allId[i]);
                }
            }
        }
        return nameStr;
    }
}
