/*
 * Declares the app's HTTP API as a Retrofit interface, so Retrofit generates the request code and
 * no method here has a body of its own. Each method maps one call to a path relative to the
 * Retrofit instance's base URL and returns an unsent Call; nothing goes over the network until the
 * caller executes or enqueues it. Responses are wrapped in BaseResponse with the expected payload
 * type as its generic argument. Even POST, PUT and DELETE requests carry their arguments in the
 * query string, except the two multipart uploads. Several paths are declared more than once with
 * different parameters or payload types, so one server endpoint can be read as different result
 * classes.
 */
package com.misarix.gs.http;

import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.bean.Address;
import com.misarix.gs.pojo.bean.BabyChange;
import com.misarix.gs.pojo.bean.BabyInfo;
import com.misarix.gs.pojo.bean.BabyVaccineList;
import com.misarix.gs.pojo.bean.BodyComposition;
import com.misarix.gs.pojo.bean.Bul;
import com.misarix.gs.pojo.bean.ChatNotify;
import com.misarix.gs.pojo.bean.CheckNotice;
import com.misarix.gs.pojo.bean.ChildRecord;
import com.misarix.gs.pojo.bean.ChinaDeviceRecord;
import com.misarix.gs.pojo.bean.DailyItem;
import com.misarix.gs.pojo.bean.CommonHealthData;
import com.misarix.gs.pojo.bean.DoctorInfo;
import com.misarix.gs.pojo.bean.DoctorListInfo;
import com.misarix.gs.pojo.bean.DrugUse;
import com.misarix.gs.pojo.bean.EmInfo;
import com.misarix.gs.pojo.bean.EvaluateDoctor2Tags;
import com.misarix.gs.pojo.bean.EvaluationGuidance;
import com.misarix.gs.pojo.bean.ExamDetail;
import com.misarix.gs.pojo.bean.FamilyData;
import com.misarix.gs.pojo.bean.GeneralSituation;
import com.misarix.gs.pojo.bean.HealthAssess;
import com.misarix.gs.pojo.bean.HealthIndex;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.pojo.bean.HerbalistDoctor;
import com.misarix.gs.pojo.bean.HistoryRecord;
import com.misarix.gs.pojo.bean.HospitalCourse;
import com.misarix.gs.pojo.bean.HospitalInfo;
import com.misarix.gs.pojo.bean.LifeStyle;
import com.misarix.gs.pojo.bean.MainProblems;
import com.misarix.gs.pojo.bean.MoreService;
import com.misarix.gs.pojo.bean.MoreServiceDetail;
import com.misarix.gs.pojo.bean.MyOrderBean;
import com.misarix.gs.pojo.bean.OrderBeforResponse;
import com.misarix.gs.pojo.bean.OrderInfo;
import com.misarix.gs.pojo.bean.OrganFunction;
import com.misarix.gs.pojo.bean.PatientInformation;
import com.misarix.gs.pojo.bean.PayResult;
import com.misarix.gs.pojo.bean.PhysicalExamination;
import com.misarix.gs.pojo.bean.PregnantCheck;
import com.misarix.gs.pojo.bean.PregnantInfo;
import com.misarix.gs.pojo.bean.PrescriptionApplyDetail;
import com.misarix.gs.pojo.bean.PrescriptionDetail;
import com.misarix.gs.pojo.bean.PrescriptionInfo;
import com.misarix.gs.pojo.bean.PrescriptionStatus;
import com.misarix.gs.pojo.bean.PrescriptionUser;
import com.misarix.gs.pojo.bean.PressureSugarMonthData;
import com.misarix.gs.pojo.bean.PreventiveInoculation;
import com.misarix.gs.pojo.bean.RecordHeader;
import com.misarix.gs.pojo.bean.ServicePayResult;
import com.misarix.gs.pojo.bean.ServiceYePayResult;
import com.misarix.gs.pojo.bean.SignTeam;
import com.misarix.gs.pojo.bean.SuifangDetail;
import com.misarix.gs.pojo.bean.SuifangRecord;
import com.misarix.gs.pojo.bean.SupplementaryExamination;
import com.misarix.gs.pojo.bean.TaiChiHistory;
import com.misarix.gs.pojo.bean.TeamDetail;
import com.misarix.gs.pojo.bean.ThridLogin;
import com.misarix.gs.pojo.bean.UpData;
import com.misarix.gs.pojo.bean.UserInfoBean;
import com.misarix.gs.pojo.bean.VaccineInfo;
import com.misarix.gs.pojo.bean.Version;
import com.misarix.gs.pojo.bean.WalletDetail;
import com.misarix.gs.pojo.bean.WalletRecord;
import com.misarix.gs.pojo.bean.WearServiceResponse;
import com.misarix.gs.pojo.bean.WheelImage;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.CommonHistroyReponse;
import com.misarix.gs.pojo.responsebody.DailyMonitorReportResponse;
import com.misarix.gs.pojo.responsebody.DrugSearchResponse;
import com.misarix.gs.pojo.responsebody.ExchangeRecordResponse;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.pojo.responsebody.FamilyRelative;
import com.misarix.gs.pojo.responsebody.HealthCheckRecordDetail;
import com.misarix.gs.pojo.responsebody.HealthRecordList;
import com.misarix.gs.pojo.responsebody.HospitalLocationNearByResponse;
import com.misarix.gs.pojo.responsebody.HospitalLocationResponse;
import com.misarix.gs.pojo.responsebody.NewFamiliesResponse;
import com.misarix.gs.pojo.responsebody.OrderResponse;
import com.misarix.gs.pojo.responsebody.StationInfoResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HttpService {

    //验证码
    @POST("msg/sendmsg")
    Call<BaseResponse<String>> getIdentifyCode2(@QueryMap Map<String, String> param);

    /**
     * Sends the login name, password and mcode as URL-encoded query parameters on an empty POST
     * body, so they appear in the request URL rather than in a form body. The mcode parameter name
     * is the one changePassword also uses. The Boolean payload is the server's answer for this
     * registration, and the outer BaseResponse still has to be checked by the caller. All four
     * arguments are Strings, so a null one is dropped from the query string rather than being sent
     * empty.
     */
    @POST("account/appreg")
    Call<BaseResponse<Boolean>> register(@Query("origin") String origin, @Query("mcode") String mcode, @Query("loginName") String loginName, @Query("loginPwd") String loginPwd);


    //账号登录
    @POST("account/login")
    Call<BaseResponse<Account>> nlogin(@Query("origin") String origin, @Query("loginName") String loginName, @Query("pwd") String pwd, @Query("cid") String cid, @Query("loginType") String loginType);


    //短信验证码登录
    @POST("account/login")
    Call<BaseResponse<Account>> phonelogin(@QueryMap Map<String,String> map);


    //第三方登录
    @POST("plat/login")
    Call<BaseResponse<ThridLogin>> thirdLogin(@Query("expiresIn") long expiresIn, @Query("expiresTime") long expiresTime, @Query("platformNname") String platformNname,
                                              @Query("platformVersion") String platformVersion, @Query("token") String token, @Query("tokenSecret") String tokenSecret,
                                              @Query("userGender") String userGender, @Query("userIcon") String userIcon, @Query("userId") String userId,
                                              @Query("userName") String userName, @Query("valid") boolean valid, @Query("origin") String origin, @Query("cid") String cid);

    //首页轮播图
    @GET("index/getList")
    Call<BaseResponse<List<WheelImage>>> getList(@Query("type") int type);


    //医院查询
    @GET("hospital/search")
    Call<BaseResponse<List<HospitalInfo>>> getHospitallist(@QueryMap Map<String, Object> param);

    /*
    个人信息模块
     */

    /*
    判断是否实名制
     */
    @GET("account/checkReal")
    Call<BaseResponse<Boolean>> isNameAuthentic();

    /*
   实名制认证
    */
    @POST("account/realName")
    Call<BaseResponse<Boolean>> nameAuthentic(@QueryMap Map<String, String> map);

    //绑定手机
    @POST("account/changephone")
    Call<BaseResponse> changePhone(@Query("accId") long accId,@Query("oldphone") String oldphone,@Query("newphone") String newphone,@Query("oldcode") String oldcode,@Query("newcode") String newcode);


    //修改密码
    @POST("account/apprstpwd")
    Call<BaseResponse> changePassword(@Query("phone") String phone, @Query("mcode") String msg, @Query("newpwd") String newpwd);

    // 获取个人信息
    @GET("account/info")
    Call<BaseResponse<Account>> getUserInfo(@Query("accId") long accId);


    // 修改个人信息
    @POST("account/save")
    Call<BaseResponse> modifyUserInfo(@QueryMap Map<String,String> map);


   //获取推荐服务列表
    @GET("goods/list")
    Call<BaseResponse<List<MoreService>>> getServiceList();

    // 获取推荐服务详情
    @GET("goods/{id}")
    Call<BaseResponse<MoreServiceDetail>> getMoreServiceDetail(@Path("id") int id);


    //删除订单
    @POST("acc/order/close")
    Call<BaseResponse<Boolean>> deleteOrder(@Query("orderId") long orderId);

    //获取订单列表
    @GET("order/list")
    Call<BaseResponse<List<MyOrderBean>>> getMyOrderList(@QueryMap Map<String, String> param);


    // 获取订单详情
    @GET("acc/order/info")
    Call<BaseResponse<OrderInfo>> getOrderDetail(@Query("orderId") long orderId, @Query("type") int type);


    //购买服务
    @POST("order")
    Call<BaseResponse<ServicePayResult>> buyGood(@Query("goodsId") long goodsId, @Query("type") int type, @Query("money") int money, @Query("attach") String attach);

    //签约 + 购买服务
    @POST("order")
    Call<BaseResponse<ServicePayResult>> SignPay(@Query("type") int type, @Query("money") int money, @Query("attach") String attach);

    //验证支付结果
    @POST("jkb/pay/app/check")
    Call<BaseResponse<Boolean>> checkPay(@Query("id") long id,@Query("orderCode") String orderCode, @Query("total") int money);


    // 检测是否签约成功
    @POST("acc/doctor/checksign")
    Call<BaseResponse> checkSign(@Query("doctorId") long doctorId);

    //支付前获取订单信息
    @GET("yymall/orderbeforepay")
    Call<BaseResponse<OrderBeforResponse>> postOrderBefor(@Query("goodsId") long goodsId, @Query("type") int type);

    //提交订单支付
    @POST("yymall/pay")
    Call<BaseResponse<OrderResponse>> postOrderInfo(@QueryMap Map<String, String> map);

    //商城下单
    @POST("mall/orderadd")
    Call<BaseResponse> order(@Query("goodsId") long goodsId, @Query("address") String address, @Query("num") int num, @Query("name") String name, @Query("phone") String phone);

    //商城兑换记录
    @GET("mall/orderlist")
    Call<BaseResponse<List<ExchangeRecordResponse>>> exchangeRecord();

    /*
    健康信息模块
     */

    //健康指数列表接口
    @GET("article/classifys")
    Call<BaseResponse<List<HealthIndex>>> getHealthIndex();

    // 首页健康列表接口
    @GET("article/app/index")
    Call<BaseResponse<List<HealthInfo>>> getMainInfo();

    //分页查询健康信息
    @GET("article/getArticles")
    Call<BaseResponse<List<HealthInfo>>> getHealthInfo(@Query("pageNo") String pageNo, @Query("classify") String classify, @Query("pageSize") String pageSize, @Query("type") String type);


    /*
    健康消息模块
     */


    //资讯消息列表（分页）
    @GET("app/info/inmess")
    Call<BaseResponse<List<StationInfoResponse>>> getStationInfo(@Query("accId") long accId,
                                                                 @Query("classify") Integer classify,
                                                                 @Query("type") Integer type,
                                                                 @Query("pageNo") int
                                                                         pageNo, @Query("pageSize") int pageSize);

    //获取健康评估
    @GET("record/evaluate")
    Call<BaseResponse<HealthAssess>> getRecordEvalute(@Query("userId") long userId);

    //查看身体指标详情
    @GET("record/evaluate/child")
    Call<BaseResponse<CommonHealthData>> getHealthRecode(@Query("userId") long userId,
                                                         @Query("recordId") long recordId,
                                                         @Query("type") int type);

    //查看体测指标详情
    @GET("record/evaluate/child")
    Call<BaseResponse<BodyComposition>> getHealthBodyRecode(@Query("userId") long userId,
                                                            @Query("recordId") long recordId,
                                                            @Query("type") int type);
    //日常体检数据（按类型、月份筛选）
    @GET("record/daily/list")
    Call<BaseResponse<List<DailyItem>>> getDailyTestList(@QueryMap Map<String, String> map);

    //历史记录（分页）
    @GET("record/en/history")
    Call<BaseResponse<List<HistoryRecord>>> getHistoryRecord(@Query("userId") long userId, @Query("pageNo") int pageNo);
    //将评估记录发送给医生并支付
    @POST("record/send/doctor")
    Call<BaseResponse<PayResult>> selectDoctortoPay(@Query("recordId") long recordId, @Query("doctorId") long doctorId, @Query("type") int type);

    //将评估记录发送给医生
    @POST("record/send/doctor")
    Call<BaseResponse<Double>> selectDoctortoRecord(@Query("recordId") long recordId, @Query("doctorId") long doctorId);



    //获取评估记录的分享token
    @GET("open/record/share")
    Call<BaseResponse<String>> getShareToken(@Query("recordId") long recordId);


    //回复亲友邀请
    @POST("family/answer")
    Call<BaseResponse> invitatReply(@Query("relativeId") Long relativeId, @Query("result") Integer result, @Query("nickName") String nickName, @Query("fileOr") Integer fileOr);

    //获取亲友信息
    @GET("family/findbyid")
    Call<BaseResponse<FamilyRelative>> getFamilyInfo(@Query("relativeId") String relativeId);

    //删除亲友
    @GET("family/delete")
    Call<BaseResponse> deleteFamily(@Query("relativeId") String relativeId);


    //获取亲友列表
    @GET("family/list")
    Call<BaseResponse<List<NewFamiliesResponse>>> getNewFamilies();

    //家庭圈成员列表
    @GET("family/circle")
    Call<BaseResponse<FamilyListResponse>> getFamilyList();


    //修改亲友权限
    @POST("family/update")
    Call<BaseResponse> modifyRights(@QueryMap Map<String,String> param);


    //获取钱包详情
    @GET("purse")
    Call<BaseResponse<WalletDetail>> getWalletDetail();


    //获取钱包明细
    @GET("purse/detail")
    Call<BaseResponse<List<WalletRecord>>> getWalletList(@Query("purseId") long purseId);

    //获取体征记录（分页）
    @GET("record/evaluate/history")
    Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyRecordInfo(@Query("userId") long userId, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //意见反馈
    @POST("feedback/save")
    Call<BaseResponse> suggestCommit(@Query("origen") String origin, @Query("title") String title, @Query("content") String content);

    //上传头像
    @Multipart
    @POST("account/updateheadimg")
    Call<BaseResponse<String>> upHeadPortrait(@Part MultipartBody.Part file, @Query("origin") String origin);


    //版本更新 app
    @GET("version")
    Call<BaseResponse<Version>> getVersion();

    //获得用户指标分析
    @GET("selfrecord/analysis")
    Call<BaseResponse<DailyMonitorReportResponse>> getDailyMonitorReport(@Query("userId") long userId);

    //自测数据历史（分页）
    @GET("selfrecord/getHistory")
    Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyInfo(@Query("userId") long userId,
                                                                  @Query("type") int type,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    //按月查询自测数据
    @GET("selfrecord/getHistoryByMonth")
    Call<BaseResponse<List<PressureSugarMonthData>>> getBloodPressure(@Query("measureTime") String measureTime,
                                                                      @Query("phoneNumber") String phoneNumber,
                                                                      @Query("type") int type);

    //保存自测数据
    @POST("selfrecord/save")
    Call<BaseResponse> saveBloodPressure(@Query("userId") long userId, @Query("type") int type, @Query("recordTime") String recordTime, @Query("systolicPressure") Double systolicPressure, @Query("diastolicPressure") Double diastolicPressure);


    /**
     * Uses the same selfrecord/save endpoint as the other save methods, and differs from them only
     * in the name of its measurement parameter. The measurement kind reaches the server only
     * through the caller-supplied type int, not through this method's name, so a wrong type pairs
     * the temperature value with another kind of record. Because temperature is a boxed Double,
     * passing null omits it entirely. For example, saveTemperature(7, 2, r, 36.5) sends
     * userId=7&type=2&recordTime=r&temperature=36.5.
     */
    @POST("selfrecord/save")
    Call<BaseResponse> saveTemperature(@Query("userId") long userId, @Query("type") int type, @Query("recordTime") String recordTime, @Query("temperature") Double temperature);


    /**
     * Shares selfrecord/save with the other save methods, so only the bloodOxygen query name sets
     * this request apart. The type argument still has to be chosen by the caller. A null
     * bloodOxygen is dropped, which leaves a request holding only userId, type and recordTime. The
     * raw BaseResponse return type leaves the payload untyped for the caller.
     */
    @POST("selfrecord/save")
    Call<BaseResponse> saveBloodOxygen(@Query("userId") long userId, @Query("type") int type, @Query("recordTime") String recordTime, @Query("bloodOxygen") Double bloodOxygen);


    /**
     * Unlike the other single-value save methods, this one adds sugarType as a primitive int, so
     * it is always sent and defaults to nothing. A caller that has no sugar type still sends a
     * number, for example 0. For example, saveBloodSugar(7, 4, r, 5.6, 1) produces
     * userId=7&type=4&recordTime=r&bloodSugar=5.6&sugarType=1.
     */
    @POST("selfrecord/save")
    Call<BaseResponse> saveBloodSugar(@Query("userId") long userId, @Query("type") int type, @Query("recordTime") String recordTime, @Query("bloodSugar") Double bloodSugar, @Query("sugarType") int sugarType);

    /**
     * Sends two optional measurements in one save. Each Double is dropped on its own when it is
     * null, so a partial record is possible. For example, saveHeightWeight(5, 3, r, 170.0, null)
     * sends userId=5&type=3&recordTime=r&height=170.0 with no weight parameter, because Retrofit
     * turns the Double into text through toString, giving "170.0".
     */
    @POST("selfrecord/save")
    Call<BaseResponse> saveHeightWeight(@Query("userId") long userId, @Query("type") int type, @Query("recordTime") String recordTime, @Query("height") Double height, @Query("weight") Double weight);


    /**
     * Sends the ecg reading as a single Double under the ecg query name on the shared save
     * endpoint. As with the other save methods, userId and type are primitives and are always
     * present, while a null ecg value is simply omitted.
     */
    @POST("selfrecord/save")
    Call<BaseResponse> saveEcg(@Query("userId") long userId, @Query("type") int type, @Query("recordTime") String recordTime, @Query("ecg") Double ecg);


    /**
     * Carries a pair of boxed measurements, waistCircum and hipCircum, and each is omitted on its
     * own when null, just as in saveHeightWeight. The type int is the only thing that tells this
     * request apart from other two-value saves to selfrecord/save.
     */
    @POST("selfrecord/save")
    Call<BaseResponse> saveWaistHipCircumference(@Query("userId") long userId, @Query("type") int type, @Query("recordTime") String recordTime, @Query("waistCircum") Double waistCircum, @Query("hipCircum") Double hipCircum);


    /**
     * Builds the save request from a caller-built map instead of fixed parameters. The keys must
     * therefore match the names the typed save methods use, such as userId, type and recordTime.
     * Any null key or value in the map makes Retrofit throw before the request is sent. Unlike the
     * typed save methods, it declares a Boolean payload, so the same endpoint's data field is read
     * as a Boolean here.
     */
    @POST("selfrecord/save")
    Call<BaseResponse<Boolean>> pressureSave(@QueryMap Map<String, String> map);

    //上传分享结果
    @GET("task/record/share")
    Call<BaseResponse> uploadShareResults();


    //评测历史记录
    @GET("equip/bong/evaluating/list")
    Call<BaseResponse<List<TaiChiHistory>>> getTaiChiHistory();

    //脉象历史
    @GET("record/cn/xlzlist")
    Call<BaseResponse<List<ChinaDeviceRecord>>> getChinaDeviceRecordList(@Query("userId") long userId,
                                                                         @Query("pageNo") int pageNo,
                                                                         @Query("pageSize") int pageSize);

    //获取穿戴服务信息
    @GET("osahs/getserver")
    Call<BaseResponse<WearServiceResponse>> getWearService();


    /*
    * 孕期模块
    *
    * */
    //获取城市地址列表
    @GET("query/web/cityjson")
    Call<BaseResponse<List<Address>>> getAddress();

    //医院列表（分页）
    @GET("house/applist")
    Call<BaseResponse<List<HospitalLocationResponse>>> getHospitalLocations(@Query("lng") double lng,
                                                                            @Query("lat") double lat,
                                                                            @Query("type") Integer type,
                                                                            @Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize);

    //附近医院
    @GET("house/appmap")
    Call<BaseResponse<List<HospitalLocationNearByResponse>>> getHospitalLocationNearBy(@Query("lng") double lng, @Query("lat") double lat, @Query("size") Double size);

    /**
     * Reads the pregnancy state with no parameters, so no user id is passed by this request. The
     * write counterpart, setPregnant, posts to pregnant/init instead of women/init and returns
     * only the nested PregnantInfo.Pregnant type. Code that refreshes the screen after a save
     * therefore gets the nested object back rather than the full PregnantInfo.
     */
    @GET("women/init")
    Call<BaseResponse<PregnantInfo>> getPregnantInfo();

    //添加/修改孕期信息
    @POST("pregnant/init")
    Call<BaseResponse<PregnantInfo.Pregnant>> setPregnant(@QueryMap Map<String, String> map);

    //身体发育指标
    @GET("pregnant/baby/change")
    Call<BaseResponse<BabyChange>> getBabyDeatil(@Query("dayNum") int dayNum);

    //儿童疫苗接口
    //展示宝宝列表
    @GET("child")
    Call<BaseResponse<List<BabyInfo>>> getBabys();

    //获取宝宝疫苗信息
    @GET("child/{childId}")
    Call<BaseResponse<BabyVaccineList>> getVaccineList(@Path("childId") int childId);

    //获取某疫苗具体信息
    @GET("child/vaccine/{id}")
    Call<BaseResponse<VaccineInfo>> getVaccineDetail(@Path("id") int id);

    //录入疫苗具体信息
    @PUT("child/vaccine/{id}")
    Call<BaseResponse<Boolean>> putVaccineDetail(@Path("id") int id, @QueryMap Map<String, String> map);

    //签约医生
    @POST("acc/doctor/sign")
    Call<BaseResponse<PayResult>> signDoctor(@Query("doctorId") long doctorId, @Query("type") int type);

    //为老人签约
    @POST("account/family")
    Call<BaseResponse<Boolean>> signForOld(@QueryMap Map<String, String> map);

    /*
     * 产检相关
     * */
    //获取产检日期
    @GET("pregnant/check/list")
    Call<BaseResponse<List<PregnantCheck>>> getPregnantChecks(@Query("pregnantId") int pregnantId);

    //获取产检详情
    @GET("pregnant/check/detail")
    Call<BaseResponse<ExamDetail>> getExamDetail(@Query("id") int id);

    //确认产检
    @POST("pregnant/check/ensure")
    Call<BaseResponse<Boolean>> examEnsure(@Query("id") int id, @Query("pregnantId") int pregnantId);

    //查询家庭成员
    @GET("account/family")
    Call<BaseResponse<List<FamilyData>>> getFamilySignList();

    //录入生长发育数据
    @POST("child/record")
    Call<BaseResponse<Boolean>> childRecord(@QueryMap Map<String, String> map);

    //删除儿童成长录入
    @POST("child/record/{id}")
    Call<BaseResponse<Boolean>> deleteChildRecord(@Path("id") int id);

    //查看儿童生长发育记录列表（分页）
    @GET("child/{childId}/record")
    Call<BaseResponse<ChildRecord>> childRecord(@Path("childId") int id, @Query("pageNo") int pageNo);

    //查询儿童所有生长发育记录
    @GET("child/{childId}/allRecord")
    Call<BaseResponse<ChildRecord>> allRecord(@Path("childId") int id);

    //检查通知
    @GET("pregnant/check/notice")
    Call<BaseResponse<CheckNotice>> getCheckNotice(@Query("pregnantId") int pregnantId);

    //录入儿童信息
    @POST("child")
    Call<BaseResponse<Boolean>> addBaby(@QueryMap Map<String, String> map);

    //删除宝宝信息
    @DELETE("child/{id}")
    Call<BaseResponse<Boolean>> deleteBaby(@Path("id") int id);

    //体检记录列表
    @GET("examination/list")
    Call<BaseResponse<List<HealthRecordList>>> getHealthRecordList(@Query("accountId") long accountId);

    //体检记录详情
    @GET("examination/detail")
    Call<BaseResponse<HealthCheckRecordDetail>> getHealthRecordDetail(@Query("id") long id);


    //孕期指标
    @GET("pregnant/b/list")
    Call<BaseResponse<Bul>> getBul(@Query("weekNum") int weekNum);

    //获取会话信息
    @GET("emchart/get")
    Call<BaseResponse<EmInfo>> getEmInfo();

    //医生个人主页部分信息
    @GET("doctor/detail")
    Call<BaseResponse<DoctorInfo>> getDoctorInfo(@Query("doctorId") long doctorId);

    //团队列表
    @GET("team/list")
    Call<BaseResponse<List<DoctorListInfo>>> getDoctorList(@QueryMap Map<String, String> map);

    //团队评价接口
    @POST("team/feedback")
    Call<BaseResponse<Boolean>> evaluateTeam2(@QueryMap Map<String, String> map);

    //医生评价接口
    @POST("doctor/feedback")
    Call<BaseResponse<Boolean>> evaluateDoctor2(@QueryMap Map<String, String> map);

    //系统所有评价标签
    @GET("doctor/tags")
    Call<BaseResponse<List<EvaluateDoctor2Tags>>> getEvaluateDoctor2Tags();


    //查询是否能评价
    @GET("team/feedback/check")
    Call<BaseResponse<Boolean>> checkFeedBack(@Query("teamId") long teamId);

    //医院文章列表（分页）
    @GET("hospital/article/list")
    Call<BaseResponse<List<ChatNotify>>> getChatNotifyList(@Query("pageNo") int pageNo);

    //医院文章详情
    @GET("hospital/article/info")
    Call<BaseResponse<ChatNotify>> getChatNotify(@Query("id") long id);

    //药品搜索接口
    @GET("drug/app/search")
    Call<BaseResponse<List<DrugSearchResponse>>> searchDrugs(@Query("name") String name, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //处方申请
    @POST("prescription")
    Call<BaseResponse<PrescriptionStatus>> prescriptionApply(@QueryMap Map<String, String> map);

    //得到处方申请信息
    @GET("prescription/{id}")
    Call<BaseResponse<PrescriptionApplyDetail>> getPrescriptionApplyDetail(@Path("id") int id);

    //得到处方回复
    @GET("prescription/{id}/reply")
    Call<BaseResponse<PrescriptionDetail>> getPrescriptionDetail(@Path("id") int id);


    //得到用户信息接口 用于处方申请条件效验
    @GET("prescription/account/info")
    Call<BaseResponse<PrescriptionUser>> getUserInfo();

    //添加持续用药信息
    @POST("medrec/info")
    Call<BaseResponse<Boolean>> postUserInfoBean(@QueryMap Map<String, String> map);

    //	获取持续用药信息
    @GET("medrec/info")
    Call<BaseResponse<UserInfoBean>> getUserInfoBean();


    //获取患者信息
    @GET("tci/userInfo")
    Call<BaseResponse<List<PatientInformation>>> getPatientInformation();


    //处方单列表
    @GET("prescription")
    Call<BaseResponse<List<PrescriptionInfo>>> getPrescriptionList();

    //中医调养信息
    @GET("umedc/item/tcm")
    Call<BaseResponse<HerbalistDoctor>> getHerbalistDoctor(@Query("nnid") long nnid);

    // 档案头部信息
    @GET("umedc/item")
    Call<BaseResponse<RecordHeader>> getRecordHeader(@Query("nnid") long nnid);

    // 基本情况
    @GET("umedc/item/jbqk")
    Call<BaseResponse<GeneralSituation>> getGeneralSituation(@Query("nnid") long nnid);

    //主要问题
    @GET("umedc/item/xczyjk")
    Call<BaseResponse<MainProblems>> getMainProblems(@Query("nnid") long nnid);

    //体格检查信息
    @GET("umedc/item/Chati")
    Call<BaseResponse<PhysicalExamination>> getPhysicalExamination(@Query("nnid") long nnid);

    //重要脏器功能信息
    @GET("umedc/item/zqgn")
    Call<BaseResponse<OrganFunction>> getOrganFunction(@Query("nnid") long nnid);

    //辅助检查信息
    @GET("umedc/item/fzjc")
    Call<BaseResponse<SupplementaryExamination>> getSupplementaryExamination(@Query("nnid") long nnid);

    //预防接种情况
    @GET("umedc/item/yfjz")
    Call<BaseResponse<List<PreventiveInoculation>>> getPreventiveInoculation(@Query("nnid") long nnid);

    //生活方式
    @GET("umedc/item/shfs")
    Call<BaseResponse<LifeStyle>> getLifeStyle(@Query("nnid") long nnid);

    // 治疗经过
    @GET("umedc/item/zyzl")
    Call<BaseResponse<List<HospitalCourse>>> getHospitalCourse(@Query("nnid") long nnid);

    //评价指导
    @GET("umedc/item/tjjg")
    Call<BaseResponse<EvaluationGuidance>> getEvaluationGuidance(@Query("nnid") long nnid);

    //目前用药情况
    @GET("umedc/item/zyyyqk")
    Call<BaseResponse<List<DrugUse>>> getDrugUse(@Query("nnid") long nnid);

    //确认用药提醒
    @GET("medicalremind/ensure")
    Call<BaseResponse<Boolean>> ensureRemind(@Query("remindId") String msg);

    //随访记录列表
    @GET("visit")
    Call<BaseResponse<List<SuifangRecord>>> getSuifangList();

    //随访记录详情
    @GET("visit/{id}")
    Call<BaseResponse<SuifangDetail>> getSuifangRecord(@Path("id") int id);

    //提交随访
    @POST("visit")
    Call<BaseResponse<Boolean>> postSuifang(@QueryMap Map<String, String> map);

    //获取签约信息
    @GET("sign/init")
    Call<BaseResponse<SignTeam>> getSignInfo();

    //申请签约
    @POST("sign/apply")
    Call<BaseResponse<Boolean>> applySign(@Query("teamId") long teamId, @Query("doctorId") long doctorId);

    //取消签约申请
    @POST("sign/apply/cancel")
    Call<BaseResponse<Boolean>> cancleApply(@Query("teamId") int teamId);
    //团队详情
    @GET("team/detail")
    Call<BaseResponse<TeamDetail>> getTeamInfo(@Query("teamId") int teamId);

    //购买服务
    @POST("order")
    Call<BaseResponse<ServiceYePayResult>> buyYeGood(@Query("goodsId") long goodsId, @Query("type") int type, @Query("money") int money, @Query("attach") String attach);
    //申请解约

    @POST("sign/off/apply")
    Call<BaseResponse> unSignDoctorApply(@Query("teamId") long teamId);

    //解约取消

    @POST("sign/off/cancel")
    Call<BaseResponse> unSignDoctorApplyCancel(@Query("teamId") long teamId);

    //解约接口
    @POST("sign/off")
    Call<BaseResponse> unSignDoctor(@Query("teamId") long teamId);

    //图片上传接口
    @Multipart
    @POST("doupload/upload")
    Call<BaseResponse<List<UpData>>> upPicture(@Part MultipartBody.Part file, @Query("origin") String origin, @Query("type") int type);

    //退出登录
    @POST("account/login/out")
    Call<BaseResponse> logOut(@Query("token") String token);

}
