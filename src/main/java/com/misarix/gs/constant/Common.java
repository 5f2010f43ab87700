/*
 * Declares shared string keys and integer codes in one interface. Every field is implicitly public
 * static final, and each is a compile-time constant, so its value is copied into every class that
 * uses it. Changing a value therefore requires recompiling those classes. The string constants are
 * key names; the int constants are codes that callers compare by value.
 */
package com.misarix.gs.constant;

public interface Common
{
    /**
     * String keys; the name and the stored text often differ in case and separators, such as
     * FAMILYLISTRESPONSE_LISTBEAN.
     */
    String FROM                          = "from";
    String FROM_WHERE                    = "fromWhere";
    String MAINFRAGMENT                  = "mainFragment";
    String MY_FRAGMENT                   = "myFragment";
    String FAMILY                        = "family";
    String FAMILYLISTRESPONSE_LISTBEAN   = "FamilyListResponse.ListBean";
    String FAMILY_CIRCLE_FAMILY          = "familyCircleFamily";
    String FAMILY_CIRCLE_MYSELF          = "familyCircleMyself";
    String CHANGE_PREGNANT               = "change_pregnant";
    /**
     * Int codes in this file are not unique: PHOTO and PEOPLE_INVIT_ACTIVITY are both 30. A
     * receiver must know which group a code came from.
     */
    int    EDUCATION_SELECTE             = 60;
    int NAME                             = 0;
    int ID_CARD                          = 1;
    int NICK_NAME                        = 2;
    int PHOTO                            = 30;
    int JOB_SELECT                       = 50;

    /**
     * The request-style codes that follow use 10, 11, 100, 200 and 500.
     */
    int    ORDER_DETAILS_ACTIVITY        = 100;
    String CALL_SELECT_ACTIVITY_TEXT     = "call_select_activity_text";
    int CALL_SELECT_ACTIVITY             = 11;
    int PEOPLE_ACCEPT_ACTIVITY           = 10;
    int PEOPLE_INVIT_ACTIVITY            = 30;

    String CREDITUSE                     = "creditUse";
    String HEALTH_INSURANCE              = "healthInsurance";
    String NURSING                       = "nursing";
    String HOME_SERVICE                  = "homeService";
    String DISTINGUISH                   = "distinguish";

    //历史搜索
    String HISTROYSEARCHDATAS            = "HistroySearchDatas";

    //bundle
    int ADDRESS_SELECT_ACTIVITY          = 200;
    String RecordImported                = "recordImported";
    int DELIVER_ADDRESS_ACTIVITY_RESULT  = 500;
    String DELIVER_ADDRESS_ACTIVITY      = "deliver_address_activity";
    String SHOPPING_MALL_ORDER_PRICE     = "shoppingMallOrderPrice";
    String SHOPPING_MALL_GOODS_DETAIL_RESPONSE = "shoppingMallGoodsDetailResponse";
    String SHOPPING_MALL_ORDER_PERSONAL = "shopping_mall_order_personal";
    String SHOPPING_MALL_GOODS_DETAIL_DOCTOR_ID = "shopping_mall_goods_detail_doctor_id";
    String SHOPPING_MALL_GOODS_LIST_RESPONSE = "shoppingMallGoodsListResponse";
    /**
     * The CODE_ values are numeric strings from "0" to "5", so they are compared as text, not as
     * ints.
     */
    String CODE_DEFAULT                  = "0";
    String CODE_AUTHENT                  = "1";
    String CODE_REGISTER                 = "2";
    String CODE_PASSWORD                 = "3";
    String CODE_PHONE                    = "4";
    String CODE_FAMILY                   = "5";
    String BONG_MAC                      = "bong_mac";
    /**
     * The constant's name and its stored key text differ; callers must use the constant, not a key
     * guessed from the name.
     */
    String BONG_LAST_UPDATE_TIME         = "bong_tai_chi_start_time";
    String BMI_TIME                      = "bmiTime";
    String BMI_VALUE                     = "bmiValue";
    String IS_BONG_INFO_SET              = "is_bong_info_set";
    String BONG_MANAGER                  = "bong_manager";
    String GOODS_ID                      = "goodsId";
    String IS_BONG_VIBRATE               = "is_bong_vibrate";
    String MESSAGE_ADAPTER               = "message_adapter";
    String IS_SHOWED                     = "is_showed";
    String PIN_AN_AUTHORIZE              = "pin_an_authorize";

    //数据检测
    int HEIGHT_WEIGHT = 1;
    int ECG           = 2;
    int HEIGHT        = 3;
    int WEIGHT        = 4;
    /**
     * BLOOD_OXYGEN and BLOOD_PRESSURE reuse 3 and 4, the values of HEIGHT and WEIGHT just above.
     */
    int BLOOD_OXYGEN  = 3;
    int BLOOD_PRESSURE = 4;
    int BLOOD_SUGAR    = 5;
    int TEMPERATURE    = 6;
    int WAIST_HIP      = 7;

    /**
     * Three markers; -1 stays apart from the positive codes 20 and 21.
     */
    int NULL = -1;
    int EMPTY = 20;
    int NOT_EMPTY = 21;
}
