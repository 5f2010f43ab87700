/*
 * Maps chronic-disease names to short codes through one fixed map, and converts back from a
 * comma-separated code list to a comma-separated name list. The map is filled once when the class
 * loads and is never changed afterwards.
 */
package com.misarix.gs.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionDiseaseUtils {

    /**
     * Codes are unique across entries, so each code maps back to at most one name.
     */
    final static Map<String,String> alldisease=new HashMap<>();

    static{
        alldisease.put("高血压","Ca");
        alldisease.put("糖尿病","Cb");
        alldisease.put("阿尔茨海默病","Cc");
        alldisease.put("帕金森病","Cd");
        alldisease.put("冠状动脉粥样硬化性心脏病","Ce");
        alldisease.put("慢性肾脏病","Cf");
        alldisease.put("支气管哮喘","Cg");
        alldisease.put("肺结核","Ch");
        alldisease.put("腹透","Ci");
        alldisease.put("慢性阻塞性肺疾病","Cj");
        alldisease.put("精神分裂症","Ck");
        alldisease.put("情感性精神病","Cl");
        alldisease.put("高脂血症","Cm");
        alldisease.put("骨质疏松症","Cn");
        alldisease.put("慢性肝炎","Co");
        alldisease.put("前列腺增生","Cp");
    }


    /**
     *  全部病种
     * **/
    public static String[] getAllName() {
        List<String> ssList=new ArrayList<>();
        // HashMap iteration order is unspecified, so the array does not follow the order of the
        // put calls.
        for(String sss:alldisease.keySet()){
            ssList.add(sss);
        }
        return ssList.toArray(new String[ssList.size()]);
    }


    /**
     *  获知名字的code
     * **/
    public static String getCode(String disease){
        // Returns null for a name not in the map.
        return alldisease.get(disease);
    }

    /**
     *  获知Code的名字，用逗号隔开
     * **/
    public static String getName(String code){
        String finalResult="";
        // Split on bare commas with no trimming, so "Ca, Cb" yields " Cb", which matches nothing;
        // a null argument throws here.
        String[] codes=code.split(",");
        for(int a=0;a<codes.length;a++){
            for(String sss:alldisease.keySet()){
                // Each code scans every entry, so output follows the input code order and unknown
                // codes are skipped, e.g. "Ca,Cm" gives "高血压,高脂血症" and "Zz" gives an empty string.
                if(alldisease.get(sss).equals(codes[a])){
                    if(finalResult.isEmpty()){
                        finalResult+=sss;
                    }else {
                        finalResult+=","+sss;
                    }
                }
            }
        }
        return  finalResult;
    }


}
