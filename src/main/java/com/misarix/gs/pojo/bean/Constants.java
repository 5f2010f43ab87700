/*
 * Gathers shared keys and codes in one interface, so every field is implicitly public, static and
 * final. Most are String keys for passing values between screens or storage, a few are int codes,
 * and three parallel arrays describe record pages. The one value computed at run time is appId.
 */
package com.misarix.gs.pojo.bean;

import com.misarix.gs.utils.SpUtils;

public interface Constants {
    /**
     * 体重报告id
     */
    String ID = "ID";
    /**
     * 最新消息
     */
    int NEW_SYS_MESSAGE = 1;
    /**
     * With NEW_SYS_MESSAGE these run from 1 to 6 with no gaps or repeats, so each can serve as a
     * distinct switch case.
     */
    int NEW_POINT_MESSAGE = 2;
    int NEW_CONTACT_MESSAGE = 3;
    int NEW_SIGN_MESSAGE = 4;
    int NEW_MEMBER_MESSAGE = 5;
    int NEW_TEAM_MESSAGE = 6;
    String BEAN = "BEAN";
    String ISWEAR = "ISWEAR";//服药是否戴手环
    String METHOD = "METHOD";
    String TYPE = "TYPE";
    String RECORDID = "RECORDID";

    String SEX = "SEX";
    String USERID = "USERID";
    String NAME = "NAME";
    String ISCOMMON = "ISCOMMON";
    String TOUSERNAME = "TOUSERNAME";
    String DATA = "DATA";

    String PRICE = "PRICE";
    //定位
    String LAT = "LAT";
    String LNG = "LNG";
    String URL = "URL";
    String ORIGIN = "ANDROIDAPP";

    String DOCTOR_ID = "DOCTOR_ID";
    String DOCTOR_EVALUATE_PARAM = "DOCTOR_EVALUATE_PARAM";


    String MACHINE = "MACHINE"; //仪器连接
    String TYPE_NUM = "type_num"; //仪器检测类型


    /***
     * 习惯类别
     */
    int SLEEP = 2;
    /**
     * STEP is 1, SLEEP 2 and RATE 3; the values are distinct even though they are declared out of
     * numeric order.
     */
    int STEP = 1;
    int RATE = 3;

    String HOSPITALNAME = "HOSPITALNAME";

    /**
     * The three arrays are parallel with nine entries each: index 0 pairs "MenZhen" with 门诊就诊记录
     * and visitRecords.html. Adding or removing an entry in one array means doing the same at that
     * index in the other two.
     */
    String[] HEALTHRECORD2_ITEM = {"MenZhen", "ZhuYuan", "MenZhenXiYao", "MenZhenZhongYao", "ZhuYuanYongYao", "MenZhenJianYan", "ZhuYuanJianYan", "MenZhenJianCha", "ZhuYuanJianCha"};
    String[] HEALTHRECORD2_TITLE = {"门诊就诊记录", "住院就诊记录", "门诊西药用药记录", "门诊中药用药记录", "住院用药记录", "门诊检验报告", "住院检验报告", "门诊检查报告", "住院检查报告"};
    String[] HEALTHRECORD2_URL = {"visitRecords.html", "ZYRecords.html", "EnRecords.html", "ChinaRecords.html", "ZYmedicalRecords.html", "checkReport.html", "ZYcheckReport.html", "visitCheckRecords.html", "ZYcheckRecords.html"};

    String IS_RIGHT = "IS_RIGHT"; //仪器连接

    String IS_SELECT = "IS_SELECT";//服药提醒编辑

    String POSITION = "POSITION";//当前下标
    String IS_DOCTOR_PROJECT = "IS_DOCTOR_PROJECT";//是否是签约服务
    String IS_FOR_OLD = "IS_FOR_OLD";//老人关怀
    String LOGIN_FAILD = "1005";

    /**
     * Status codes are success 1 and error 0.
     */
    int STATUS_SUCCESS = 1;
    // 失败
    int STATUS_ERROR = 0;

    String EMPWD = "passwordAAA";
    /**
     * As an interface field it is read through SpUtils once, when the interface is first
     * initialized, and stays fixed afterwards.
     */
    String appId = SpUtils.getInstance().getString("appId");


    String SIGN_KEY = "YOUR_SIGN_KEY";

    String FIRST_CONNECT = "FIRST_CONNECT";

    String TaiChiPara = "tai_chi_para";

    String IS_TITLE_NEED = "IS_TITLE_NEED";

    String IS_FINISH_NEED = "IS_FINISH_NEED";

    String China_Device_Report_Rid = "chinaDeviceReportRid";

}
