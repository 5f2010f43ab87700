/*
 * Wraps one Retrofit client around the HttpService interface and gives the app a method for each
 * server call, and each method returns an unexecuted Call that the caller must enqueue or execute.
 * getInstance builds the single shared HttpHelper lazily. Its constructor configures OkHttp with
 * three interceptors in a fixed order, plus a Gson converter. Every endpoint method then creates
 * an HttpService proxy from that one Retrofit object and forwards its arguments: request objects
 * are unpacked into separate values, maps pass through untouched, and a few methods add fixed
 * values themselves. Each reply is decoded into BaseResponse, wrapping the payload type named in
 * the method's return type.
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
import com.misarix.gs.pojo.bean.CommonHealthData;
import com.misarix.gs.pojo.bean.DailyItem;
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
import com.misarix.gs.pojo.bean.OrganFunction;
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
import com.misarix.gs.pojo.eventBean.OrderBean;
import com.misarix.gs.pojo.requestbody.BloodOxygenSaveRequest;
import com.misarix.gs.pojo.requestbody.BloodPressureSaveRequest;
import com.misarix.gs.pojo.requestbody.BloodSugarSaveRequest;
import com.misarix.gs.pojo.requestbody.EcgSaveRequest;
import com.misarix.gs.pojo.requestbody.HealthInfoRequest;
import com.misarix.gs.pojo.requestbody.HeightWeightSaveRequest;
import com.misarix.gs.pojo.requestbody.HistoryCheckRequest;
import com.misarix.gs.pojo.requestbody.NLoginRequest;
import com.misarix.gs.pojo.requestbody.RegisterRequest;
import com.misarix.gs.pojo.requestbody.SuggestRequest;
import com.misarix.gs.pojo.requestbody.TemperatureSaveRequest;
import com.misarix.gs.pojo.requestbody.ThridLoginRequest;
import com.misarix.gs.pojo.requestbody.WaistHipCircumferenceSaveRequest;
import com.misarix.gs.pojo.requestbody.WheelImageRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.CommonHistroyReponse;
import com.misarix.gs.pojo.responsebody.DailyMonitorReportResponse;
import com.misarix.gs.pojo.responsebody.DrugSearchResponse;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.pojo.responsebody.FamilyRelative;
import com.misarix.gs.pojo.responsebody.HealthCheckRecordDetail;
import com.misarix.gs.pojo.responsebody.HealthRecordList;
import com.misarix.gs.pojo.responsebody.HospitalLocationNearByResponse;
import com.misarix.gs.pojo.responsebody.HospitalLocationResponse;
import com.misarix.gs.pojo.responsebody.NewFamiliesResponse;
import com.misarix.gs.pojo.responsebody.OrderResponse;
import com.misarix.gs.pojo.responsebody.StationInfoResponse;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.SignInterceptor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
   /**
    * host is a public mutable static. baseFileUrl is built from it only once, when the class is
    * initialized, so assigning a new host later leaves baseFileUrl pointing at the old value.
    */
   public static String host = "https://health-app.example";
    public static String baseFileUrl = host + "/fileserver/";
    /**
     * baseUrl and baseApiUrl are full literals rather than being built from host, so changing host
     * does not move them. baseApiUrl is read only when the singleton is constructed. It must keep
     * its trailing slash, because Retrofit.Builder rejects a base URL that does not end in '/',
     * and relative endpoint paths resolve against it.
     */
    public static String baseUrl = "https://health-app.example/view/lanzhou/user/";
    public static String baseApiUrl = "https://health-app.example/lanzhou/user/";

    /**
     * Assigned once in the private constructor and never replaced. Every endpoint method below
     * reads it, so all requests share the same OkHttp client, interceptors, timeouts and Gson
     * converter.
     */
    Retrofit retrofit;
    /*=======================================私有化构造方法开始===========================================*/
    volatile static HttpHelper instance;
    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test, made while holding the class lock, stops two threads that both saw null from
     * each building their own client: the second one to enter finds the first one's instance and
     * returns it.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper();
                }
            }
        }
        // The returned instance is shared process-wide, and nothing in this class resets it.
        // Configuration fields changed after the first call therefore have no effect on the
        // client.
        return instance;
    }

    /**
     * Private, so the only way to get an HttpHelper is through getInstance. The base URL is taken
     * from baseApiUrl as it stands at this moment.
     */
    private HttpHelper() {
        // Sends each OkHttp log line to LogUtils.e, so network traffic shows up at error level
        // under a fixed prefix. How much text reaches it is set by the level chosen just below.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.e("OkHttp====message " + message);
            }
        });
        // request bodies carry passwords and tokens, so only the request line is logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // OkHttp runs application interceptors in the order they are added. So CommonInterceptor
        // touches the request first and SignInterceptor second, and the logger sees the request
        // after both have changed it; reordering these lines changes what gets signed and what
        // gets logged. Read and write timeouts are 60 seconds each. The connect timeout is not
        // set, so OkHttp's default applies.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new CommonInterceptor())
                        .addInterceptor(new SignInterceptor())
                        .addInterceptor(loggingInterceptor)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build()).build();
    }
    //注册
    public Call<BaseResponse<Boolean>> register(RegisterRequest request){
        // The four values go to HttpService.register by position: origin, verification code, login
        // name, password. Their order here must match the parameter order declared on that
        // interface method, or fields will be sent under the wrong names with no compile error
        // when types agree.
        return retrofit.create(HttpService.class)
                .register(request.getOrigin(),request.getMcode(),request.getLoginName(),request.getLoginPwd());
    }
    //登录
    public Call<BaseResponse<Account>> nlogin(NLoginRequest request){
        // Sends origin, loginName, pwd, cid and loginType in that order. The password is passed as
        // the request object holds it, and nothing is hashed or checked here.
        return retrofit.create(HttpService.class)
                .nlogin(request.getOrigin(),request.getLoginName(),request.getPwd(),request.getCid(),request.getLoginType());
    }
    //历史记录详情
    public Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyInfo(HistoryCheckRequest request){
        // Forwards paging straight from the request: pageNo and pageSize go out as given, with no
        // default when they are unset or zero. This method and getHistroyRecordInfo take identical
        // arguments and differ only in the HttpService method they call.
        return retrofit.create(HttpService.class)
                .getHistroyInfo(request.getUserId(),request.getType(),request.getPageNo(),request.getPageSize());
    }
    //历史记录列表
    public Call<BaseResponse<List<CommonHistroyReponse>>> getHistroyRecordInfo(HistoryCheckRequest request){
        // Same four fields as getHistroyInfo, routed to a different service method, so which
        // method a caller picks is what decides the endpoint.
        return retrofit.create(HttpService.class)
                .getHistroyRecordInfo(request.getUserId(),request.getType(),request.getPageNo(),request.getPageSize());
    }
    //保存血压信息
    public Call<BaseResponse> saveBloodPressure(BloodPressureSaveRequest request){
        // The seven save methods through saveBloodOxygen share one shape: userId, type and
        // recordTime first, then the measurement values. Here systolic is passed before diastolic,
        // and swapping the two getters would store the readings reversed without any error.
        return retrofit.create(HttpService.class)
                .saveBloodPressure(request.getUserId(),request.getType(),request.getRecordTime(),request.getSystolicPressure(),request.getDiastolicPressure());
    }
    //保存身高体重
    public Call<BaseResponse> saveHeightWeight(HeightWeightSaveRequest request){
        // Height is sent before weight. No unit conversion or range check happens here, so the
        // values reach the server exactly as the request object holds them.
        return retrofit.create(HttpService.class)
                .saveHeightWeight(request.getUserId(),request.getType(),request.getRecordTime(),request.getHeight(),request.getWeight());
    }
    //保存血糖信息
    public Call<BaseResponse> saveBloodSugar(BloodSugarSaveRequest request){
        // Besides the reading, sugarType is forwarded as the fifth argument, separate from the
        // generic type field every save request carries.
        return retrofit.create(HttpService.class)
                .saveBloodSugar(request.getUserId(),request.getType(),request.getRecordTime(),request.getBloodSugar(),request.getSugarType());
    }
    //保存腰臀比信息
    public Call<BaseResponse> saveWaistHipCircumference(WaistHipCircumferenceSaveRequest request){
        // Waist circumference first, hip second, both passed unchanged. Any ratio is left to the
        // server, since nothing is computed here.
        return retrofit.create(HttpService.class)
                .saveWaistHipCircumference(request.getUserId(),request.getType(),request.getRecordTime(),request.getWaistCircum(),request.getHipCircum());
    }
    //保存体温信息
    public Call<BaseResponse> saveTemperature(TemperatureSaveRequest request){
        // Only one measurement value follows the shared userId, type and recordTime prefix.
        return retrofit.create(HttpService.class)
                .saveTemperature(request.getUserId(),request.getType(),request.getRecordTime(),request.getTemperature());
    }
    //保存心电信息
    public Call<BaseResponse> saveEcg(EcgSaveRequest request){
        // The ECG value is forwarded as the request object returns it, with no encoding or size
        // handling in this method.
        return retrofit.create(HttpService.class)
                .saveEcg(request.getUserId(),request.getType(),request.getRecordTime(),request.getEcg());
    }
    //保存血氧信息
    public Call<BaseResponse> saveBloodOxygen(BloodOxygenSaveRequest request){
        // Like saveTemperature, one measurement follows the shared three-field prefix.
        return retrofit.create(HttpService.class)
                .saveBloodOxygen(request.getUserId(),request.getType(),request.getRecordTime(),request.getBloodOxygen());
    }
    //获取首页轮询图
    public Call<BaseResponse<List<WheelImage>>> getList(WheelImageRequest request) {
        // Only the type field of the request is used. Any other data the request object holds is
        // not sent.
        return retrofit.create(HttpService.class)
                .getList(request.getType());
    }
    //首页轮播新闻
    public Call<BaseResponse<List<HealthInfo>>> getMainInfo(){
        // Takes no arguments, so the result depends only on what the interceptors attach and what
        // the server decides.
        return retrofit.create(HttpService.class)
                .getMainInfo();
    }
    //健康指标列表
    public Call<BaseResponse<List<HealthIndex>>> getHealthIndex(){
        return retrofit.create(HttpService.class)
                .getHealthIndex();
    }
    //文章list
    public Call<BaseResponse<List<HealthInfo>>> getHealthInfo(HealthInfoRequest request){
        // Argument order here is pageNo, classify, pageSize, type. That is not the order the
        // request getters might suggest, so it must match HttpService.getHealthInfo exactly.
        return retrofit.create(HttpService.class)
                .getHealthInfo(request.getPageNo(), request.getClassify(),request.getPageSize(),request.getType());
    }

    /**
     * Unpacks thirteen values from the request in a fixed order, from the expiry fields through
     * origin and cid, and isValid supplies a boolean. Adding or reordering a field means changing
     * this call and the HttpService declaration together.
     */
    public Call<BaseResponse<ThridLogin>> thirdLogin(ThridLoginRequest request){
        return retrofit.create(HttpService.class)
                .thirdLogin(request.getExpiresIn(), request.getExpiresTime(),request.getPlatformNname(),request.getPlatformVersion()
                        ,request.getToken(),request.getTokenSecret(),request.getUserGender(),request.getUserIcon()
                        ,request.getUserId(),request.getUserName(),request.isValid(),request.getOrigin(),request.getCid());
    }
    /**
     * Takes the user id directly as a long instead of reading it from a request object.
     */
    public Call<BaseResponse<Account>> getUserInfo(long userId) {
        return retrofit.create(HttpService.class)
                .getUserInfo(userId);
    }

    /**
     * The first value comes from the request's getOrigen getter, followed by title and content.
     */
    public Call<BaseResponse> suggestCommit(SuggestRequest request) {
        return retrofit.create(HttpService.class)
                .suggestCommit(request.getOrigen(),request.getTitle(), request.getContent());
    }

    public Call<BaseResponse<List<NewFamiliesResponse>>> getNewFamilies(long userId) {
        return retrofit.create(HttpService.class)
                .getNewFamilies();
    }

    /**
     * No arguments. The result arrives as a single FamilyListResponse rather than a list.
     */
    public Call<BaseResponse<FamilyListResponse>> getFamilyList() {
        return retrofit.create(HttpService.class).getFamilyList();
    }

    /**
     * Forwards the four reply values unchanged. status is a plain int, so callers must pass a
     * value the server accepts, and no validation happens here.
     */
    public Call<BaseResponse> invitatReply(long userId,int id, String openId,int status){
        return retrofit.create(HttpService.class)
                .invitatReply(userId,id,openId,status);
    }

    /**
     * type is boxed, so the caller may pass null. The paging arguments are primitives and
     * always carry a value.
     */
    public Call<BaseResponse<List<HospitalLocationResponse>>> getHospitalLocations(double longitude,double latitude, Integer type,int pageNo,int pageSize){
        return retrofit.create(HttpService.class)
                .getHospitalLocations(longitude,latitude,type,pageNo,pageSize);
    }

    /**
     * radius is a boxed Double, so a caller may pass null for it, while longitude and latitude are
     * primitives and always carry a value.
     */
    public Call<BaseResponse<List<HospitalLocationNearByResponse>>> getHospitalLocationNearBy(double longitude, double latitude, Double radius){
        return retrofit.create(HttpService.class)
                .getHospitalLocationNearBy(longitude,latitude,radius);
    }

    /**
     * type is taken from the caller here. Compare getHealthBodyRecode, which fixes it.
     */
    public Call<BaseResponse<CommonHealthData>> getHealthRecode(long userId,long recordId,int type){
        return retrofit.create(HttpService.class).getHealthRecode(userId,recordId,type);
    }

    /**
     * userType and type are boxed Integers that may be null. userId and the paging values are
     * primitives.
     */
    public Call<BaseResponse<List<StationInfoResponse>>> getStationInfo(long userId, Integer userType, Integer type,int pageNo,int pageSize){
        return retrofit.create(HttpService.class).getStationInfo(userId,userType,type,pageNo,pageSize);
    }

    /**
     * The map is handed to HttpService as is. Its keys and values must already be the names and
     * strings the server expects, because nothing here adds, renames or checks entries.
     */
    public Call<BaseResponse> modifyUserInfo(Map<String,String> paramMap){
        return retrofit.create(HttpService.class).modifyUserInfo(paramMap);
    }

    public Call<BaseResponse<BodyComposition>> getHealthBodyRecode(long userId,long recordId){
        // Calls the service with a fixed third argument of 3 instead of a caller-supplied type,
        // and decodes into BodyComposition rather than CommonHealthData. Callers of this method
        // cannot choose another type.
        return retrofit.create(HttpService.class).getHealthBodyRecode(userId,recordId,3);
    }
    /**
     * No arguments, and the payload arrives as a single EmInfo.
     */
    public Call<BaseResponse<EmInfo>> getEmInfo(){
        return retrofit.create(HttpService.class).getEmInfo();
    }


    public Call<BaseResponse<String>> upHeadPortrait(MultipartBody.Part file){
        // Adds the literal "ANDROIDAPP" as the second argument beside the file part. upPicture
        // passes the same literal, so both uploads identify their source the same way.
        return retrofit.create(HttpService.class).upHeadPortrait(file,"ANDROIDAPP");
    }

    /**
     * name goes out unchanged. Whether an empty name is allowed is left to the server.
     */
    public Call<BaseResponse<List<DrugSearchResponse>>> searchDrugs(String name,int pageNo,int pageSize){
        return retrofit.create(HttpService.class).searchDrugs(name,pageNo,pageSize);
    }

    public Call<BaseResponse<SignTeam>> getSignInfo(){
        return retrofit.create(HttpService.class).getSignInfo();
    }

    /**
     * The query map passes through untouched, so paging and filters are whatever keys the caller
     * put in.
     */
    public Call<BaseResponse<List<DoctorListInfo>>> getDoctorList(Map<String,String> map){
        return retrofit.create(HttpService.class).getDoctorList(map);
    }


    public Call<BaseResponse<DoctorInfo>> getDoctorInfo(long id){
        return retrofit.create(HttpService.class).getDoctorInfo(id);
    }

    /**
     * The reply carries a PayResult, so signing may lead into a payment step handled by the
     * caller.
     */
    public Call<BaseResponse<PayResult>> signDoctor(long userId,int type){
        return retrofit.create(HttpService.class).signDoctor(userId,type);
    }

    public Call<BaseResponse> unSignDoctor(long teamId){
        return retrofit.create(HttpService.class).unSignDoctor(teamId);
    }

    /**
     * Returns a Boolean payload, which the caller must unwrap from BaseResponse.
     */
    public Call<BaseResponse<Boolean>> checkFeedBack(long userId){
        return retrofit.create(HttpService.class).checkFeedBack(userId);
    }


    /**
     * Five strings after userId: old number, new number, verification code and password, in that
     * order.
     */
    public Call<BaseResponse> changePhone(long userId,String oldMobile,String mobile,String mcode,String pwd){
        return retrofit.create(HttpService.class).changePhone(userId,oldMobile,mobile,mcode,pwd);
    }

    /**
     * Keyed by mobile number, not by user id.
     */
    public Call<BaseResponse> changePassword(String mobile,String mcode,String pwd){
        return retrofit.create(HttpService.class).changePassword(mobile,mcode,pwd);
    }

    /**
     * As with the other map-based methods, the caller fully controls the query.
     */
    public Call<BaseResponse<List<DailyItem>>> getDailyTestList(Map<String,String> map){
        return retrofit.create(HttpService.class).getDailyTestList(map);
    }

    /**
     * Takes pageNo but no page size, so the page length comes from the server side.
     */
    public Call<BaseResponse<List<HistoryRecord>>> getHistoryRecord(long userId,int pageNo){
        return retrofit.create(HttpService.class).getHistoryRecord(userId,pageNo);
    }

    public Call<BaseResponse<DailyMonitorReportResponse>> getDailyMonitorReport(long userId){
        return retrofit.create(HttpService.class).getDailyMonitorReport(userId);
    }

    /**
     * Returns the share token as a String payload for the given record.
     */
    public Call<BaseResponse<String>> getShareToken(long recordId){
        return retrofit.create(HttpService.class).getShareToken(recordId);
    }
    /**
     * Reads id, orderCode and total from the OrderBean. A null orderBean throws
     * NullPointerException here, before any Call is created.
     */
    public Call<BaseResponse<Boolean>> checkPay(OrderBean orderBean){
        return retrofit.create(HttpService.class).checkPay(orderBean.getId(),orderBean.getOrderCode(),orderBean.getTotal());
    }

    public Call<BaseResponse<Boolean>> applySign(long teamId,long doctorId){
        return retrofit.create(HttpService.class).applySign(teamId,doctorId);
    }

    /**
     * The map is forwarded unchanged to the rights update.
     */
    public Call<BaseResponse> modifyRights(Map<String, String> map){
        return retrofit.create(HttpService.class).modifyRights(map);
    }

    /**
     * The user id is a String here, while most other methods take a long.
     */
    public Call<BaseResponse> deleteFamily(String userId){
        return retrofit.create(HttpService.class).deleteFamily(userId);
    }

    /**
     * memberId is a String and goes out verbatim.
     */
    public Call<BaseResponse<FamilyRelative>> getFamilyInfo(String memberId){
        return retrofit.create(HttpService.class).getFamilyInfo(memberId);
    }

    /**
     * The Double payload is returned as sent by the server.
     */
    public Call<BaseResponse<Double>> selectDoctortoRecord(long recordId,long doctorId){
        return retrofit.create(HttpService.class).selectDoctortoRecord(recordId,doctorId);
    }

    /**
     * serviceType is forwarded as an int, and the PayResult reply lets the caller continue to
     * payment.
     */
    public Call<BaseResponse<PayResult>> selectDoctortoPay(long patientId,long doctorId,int serviceType){
        return retrofit.create(HttpService.class).selectDoctortoPay(patientId,doctorId,serviceType);
    }

    /**
     * teamId is an int here, while the other sign-related methods use a long.
     */
    public Call<BaseResponse<Boolean>> cancleApply(int teamId){
        return retrofit.create(HttpService.class).cancleApply(teamId);
    }

    public Call<BaseResponse<HealthAssess>> getRecordEvalute(long patientId){
        return retrofit.create(HttpService.class).getRecordEvalute(patientId);
    }

    /**
     * remindId is sent verbatim, so its format is whatever the caller produced.
     */
    public Call<BaseResponse<Boolean>> ensureRemind(String remindId){
        return retrofit.create(HttpService.class).ensureRemind(remindId);
    }

    public Call<BaseResponse<OrderResponse>> postOrderInfo(Map<String, String> params){
        return retrofit.create(HttpService.class).postOrderInfo(params);
    }


    /**
     * id and type are forwarded to get pre-order details before posting an order.
     */
    public Call<BaseResponse<OrderBeforResponse>> postOrderBefor(long id,int type){
        return retrofit.create(HttpService.class).postOrderBefor(id,type);
    }

    public Call<BaseResponse> uploadShareResults(){
        return retrofit.create(HttpService.class).uploadShareResults();
    }

    public Call<BaseResponse> logOut(){
        // the token as it is now: logout() clears the account before the request goes out
        return retrofit.create(HttpService.class).logOut(com.misarix.gs.manager.AccountManager.getInstance().getToken());
    }


    /**
     * No arguments. Everything needed must come from the interceptors.
     */
    public Call<BaseResponse<WearServiceResponse>> getWearService(){
        return retrofit.create(HttpService.class).getWearService();
    }

    /**
     * Paging is explicit: pageNo and pageSize are both primitives.
     */
    public Call<BaseResponse<List<ChinaDeviceRecord>>> getChinaDeviceRecordList(long userId,int pageNo,int pageSize){
        return retrofit.create(HttpService.class).getChinaDeviceRecordList(userId,pageNo,pageSize);
    }

    /**
     * The verification-code request is built entirely from the map.
     */
    public Call<BaseResponse<String>> getIdentifyCode2(Map<String,String> map){
        return retrofit.create(HttpService.class).getIdentifyCode2(map);
    }

    /**
     * Phone login takes its fields from the map, whereas nlogin unpacks a request object.
     */
    public Call<BaseResponse<Account>> phonelogin(Map<String,String> map){
        return retrofit.create(HttpService.class).phonelogin(map);
    }

 /**
  * No arguments, and the Boolean payload reports the result.
  */
 public Call<BaseResponse<Boolean>> isNameAuthentic(){
        return retrofit.create(HttpService.class).isNameAuthentic();
    }

 /**
  * The identity fields travel in the map, unchecked here.
  */
 public Call<BaseResponse<Boolean>> nameAuthentic(Map<String,String> map){
        return retrofit.create(HttpService.class).nameAuthentic(map);
    }

    public Call<BaseResponse<List<Address>>> getAddress(){
        return retrofit.create(HttpService.class).getAddress();
    }

    public Call<BaseResponse<List<TaiChiHistory>>> getTaiChiHistory(){
        return retrofit.create(HttpService.class).getTaiChiHistory();
    }

    /**
     * The only map typed as Map<String,Object>, so its values need not be strings.
     */
    public Call<BaseResponse<List<HospitalInfo>>> getHospitallist(Map<String,Object> map){
        return retrofit.create(HttpService.class).getHospitallist(map);
    }


    /**
     * This group of record-section methods each take the same long id and differ only in endpoint
     * and payload type.
     */
    public Call<BaseResponse<RecordHeader>> getRecordHeader(long id){
        return retrofit.create(HttpService.class).getRecordHeader(id);
    }

    public Call<BaseResponse<GeneralSituation>> getGeneralSituation(long id){
        return retrofit.create(HttpService.class).getGeneralSituation(id);
    }

    public Call<BaseResponse<LifeStyle>> getLifeStyle(long id){
        return retrofit.create(HttpService.class).getLifeStyle(id);
    }

    public Call<BaseResponse<OrganFunction>> getOrganFunction(long id){
        return retrofit.create(HttpService.class).getOrganFunction(id);
    }

    public Call<BaseResponse<PhysicalExamination>> getPhysicalExamination(long id){
        return retrofit.create(HttpService.class).getPhysicalExamination(id);
    }

    public Call<BaseResponse<SupplementaryExamination>> getSupplementaryExamination(long id){
        return retrofit.create(HttpService.class).getSupplementaryExamination(id);
    }

    public Call<BaseResponse<HerbalistDoctor>> getHerbalistDoctor(long id){
        return retrofit.create(HttpService.class).getHerbalistDoctor(id);
    }

    public Call<BaseResponse<MainProblems>> getMainProblems(long id){
        return retrofit.create(HttpService.class).getMainProblems(id);
    }

    /**
     * Unlike most sections, this one returns a list.
     */
    public Call<BaseResponse<List<HospitalCourse>>> getHospitalCourse(long id){
        return retrofit.create(HttpService.class).getHospitalCourse(id);
    }

    public Call<BaseResponse<List<DrugUse>>> getDrugUse(long id){
        return retrofit.create(HttpService.class).getDrugUse(id);
    }

    public Call<BaseResponse<List<PreventiveInoculation>>> getPreventiveInoculation(long id){
        return retrofit.create(HttpService.class).getPreventiveInoculation(id);
    }

    public Call<BaseResponse<EvaluationGuidance>> getEvaluationGuidance(long id){
        return retrofit.create(HttpService.class).getEvaluationGuidance(id);
    }


    public Call<BaseResponse<List<EvaluateDoctor2Tags>>> getEvaluateDoctor2Tags(){
        return retrofit.create(HttpService.class).getEvaluateDoctor2Tags();
    }

    /**
     * Chooses the endpoint by type: exactly 0 goes to evaluateDoctor2, and any other value, such
     * as 1, -1 or 5, goes to evaluateTeam2. The same map is sent either way, so it must suit
     * whichever endpoint type selects.
     */
    public Call<BaseResponse<Boolean>> evaluateDoctor2(Map<String,String> map,int type){
        if (type==0) {
            return retrofit.create(HttpService.class).evaluateDoctor2(map);
        }
        else{
            return retrofit.create(HttpService.class).evaluateTeam2(map);
        }
    }

    /**
     * Only pageNo is sent, so page size is set by the server.
     */
    public Call<BaseResponse<List<ChatNotify>>> getChatNotifyList(int pageNo){
        return retrofit.create(HttpService.class).getChatNotifyList(pageNo);
    }

    public Call<BaseResponse<ChatNotify>> getChatNotify(long notifyId){
        return retrofit.create(HttpService.class).getChatNotify(notifyId);
    }

    public Call<BaseResponse<Boolean>> signForOld(Map<String,String> map){
        return retrofit.create(HttpService.class).signForOld(map);
    }

    /**
     * teamId is an int here.
     */
    public Call<BaseResponse<TeamDetail>> getTeamInfo(int teamId){
        return retrofit.create(HttpService.class).getTeamInfo(teamId);
    }


    /**
     * Adds "ANDROIDAPP" like upHeadPortrait, plus the caller's type, and returns a list of upload
     * results instead of a single String.
     */
    public Call<BaseResponse<List<UpData>>> upPicture(MultipartBody.Part file,int type){
        return retrofit.create(HttpService.class).upPicture(file,"ANDROIDAPP",type);
    }

    public Call<BaseResponse<Boolean>> addBaby(Map<String,String> map){
        return retrofit.create(HttpService.class).addBaby(map);
    }

    public Call<BaseResponse<List<BabyInfo>>> getBabys(){
        return retrofit.create(HttpService.class).getBabys();
    }


    /**
     * The id is a baby record id given as an int.
     */
    public Call<BaseResponse<BabyVaccineList>> getVaccineList(int babyRecordId){
        return retrofit.create(HttpService.class).getVaccineList(babyRecordId);
    }

    public Call<BaseResponse<VaccineInfo>> getVaccineDetail(int vaccineId){
        return retrofit.create(HttpService.class).getVaccineDetail(vaccineId);
    }

    /**
     * The vaccine id goes as its own argument, separate from the fields in the map.
     */
    public Call<BaseResponse<Boolean>> putVaccineDetail(int vaccineId,Map<String,String> map){
        return retrofit.create(HttpService.class).putVaccineDetail(vaccineId,map);
    }

    public Call<BaseResponse<Boolean>> deleteBaby(int id){
        return retrofit.create(HttpService.class).deleteBaby(id);
    }

    public Call<BaseResponse<List<FamilyData>>> getFamilySignList(){
        return retrofit.create(HttpService.class).getFamilySignList();
    }

    public Call<BaseResponse<PregnantInfo>> getPregnantInfo(){
        return retrofit.create(HttpService.class).getPregnantInfo();
    }

    /**
     * Returns the nested PregnantInfo.Pregnant type rather than the outer PregnantInfo.
     */
    public Call<BaseResponse<PregnantInfo.Pregnant>> setPregnant(Map<String,String> map){
        return retrofit.create(HttpService.class).setPregnant(map);
    }

    public Call<BaseResponse<BabyChange>> getBabyDeatil(int id){
        return retrofit.create(HttpService.class).getBabyDeatil(id);
    }

    public Call<BaseResponse<List<PregnantCheck>>> getPregnantChecks(int id){
        return retrofit.create(HttpService.class).getPregnantChecks(id);
    }

    public Call<BaseResponse<CheckNotice>> getCheckNotice(int id){
        return retrofit.create(HttpService.class).getCheckNotice(id);
    }

    public Call<BaseResponse<ExamDetail>> getExamDetail(int id){
        return retrofit.create(HttpService.class).getExamDetail(id);
    }

    /**
     * Sends both the exam id and the pregnancy id.
     */
    public Call<BaseResponse<Boolean>> examEnsure(int id,int pregnantId){
        return retrofit.create(HttpService.class).examEnsure(id,pregnantId);
    }

    public Call<BaseResponse<Bul>> getBul(int id){
        return retrofit.create(HttpService.class).getBul(id);
    }

    /**
     * Calls the no-argument getUserInfo on HttpService, not the userId overload used by
     * getUserInfo above, and decodes the reply as PrescriptionUser.
     */
    public Call<BaseResponse<PrescriptionUser>> getPrescriptionUser(){
        return retrofit.create(HttpService.class).getUserInfo();
    }

    /**
     * The status payload tells the caller how the application ended up.
     */
    public Call<BaseResponse<PrescriptionStatus>> prescriptionApply(Map<String,String> map){
        return retrofit.create(HttpService.class).prescriptionApply(map);
    }

    public Call<BaseResponse<List<PrescriptionInfo>>> getPrescriptionList(){
        return retrofit.create(HttpService.class).getPrescriptionList();
    }

    public Call<BaseResponse<PrescriptionApplyDetail>> getPrescriptionApplyDetail(int userOrderId){
        return retrofit.create(HttpService.class).getPrescriptionApplyDetail(userOrderId);
    }

    public Call<BaseResponse<PrescriptionDetail>> getPrescriptionDetail(int prescriptionId){
        return retrofit.create(HttpService.class).getPrescriptionDetail(prescriptionId);
    }

    public Call<BaseResponse<List<SuifangRecord>>> getSuifangList(){
        return retrofit.create(HttpService.class).getSuifangList();
    }

    /**
     * This overload posts a map and returns a Boolean. The overload below takes an id and page
     * number and returns a ChildRecord, so the argument types decide which endpoint is called.
     */
    public Call<BaseResponse<Boolean>> childRecord(Map<String,String> map){
        return retrofit.create(HttpService.class).childRecord(map);
    }

    /**
     * Reads one page of records for the given id.
     */
    public Call<BaseResponse<ChildRecord>> childRecord(int id, int pageNo){
        return retrofit.create(HttpService.class).childRecord(id,pageNo);
    }

    public Call<BaseResponse<Boolean>> deleteChildRecord(int id){
        return retrofit.create(HttpService.class).deleteChildRecord(id);
    }

    /**
     * userId is an int here, while most user ids in this class are longs.
     */
    public Call<BaseResponse<ChildRecord>> allRecord(int userId){
        return retrofit.create(HttpService.class).allRecord(userId);
    }

    public Call<BaseResponse<List<PressureSugarMonthData>>> getBloodPressure(String measureTime,String phoneNumber, int type){
        // measureTime and phoneNumber go through as plain strings. Their format is set by the caller,
        // not checked here.
        return retrofit.create(HttpService.class).getBloodPressure(measureTime,phoneNumber,type);
    }

    /**
     * The reading fields go in the map unchanged.
     */
    public Call<BaseResponse<Boolean>> pressureSave(Map<String,String> map){
        return retrofit.create(HttpService.class).pressureSave(map);
    }

    public Call<BaseResponse<Version>> getVersion(){
        return retrofit.create(HttpService.class).getVersion();
    }

    /**
     * This and unSignDoctorApplyCancel take the same teamId and differ only in endpoint.
     */
    public Call<BaseResponse> unSignDoctorApply(long teamId){
        return retrofit.create(HttpService.class).unSignDoctorApply(teamId);
    }

    public Call<BaseResponse> unSignDoctorApplyCancel(long teamId){
        return retrofit.create(HttpService.class).unSignDoctorApplyCancel(teamId);
    }

    public Call<BaseResponse<UserInfoBean>> getUserInfoBean(){
        return retrofit.create(HttpService.class).getUserInfoBean();
    }

    public Call<BaseResponse<Boolean>> postUserInfoBean(Map<String,String> map){
        return retrofit.create(HttpService.class).postUserInfoBean(map);
    }

    /**
     * The follow-up fields are whatever keys the caller put in the map.
     */
    public Call<BaseResponse<Boolean>> postSuifang(Map<String,String> map){
        return retrofit.create(HttpService.class).postSuifang(map);
    }

    public Call<BaseResponse<SuifangDetail>> getSuifangRecord(int id){
        return retrofit.create(HttpService.class).getSuifangRecord(id);
    }

    public Call<BaseResponse<List<MoreService>>> getServiceList(){
        return retrofit.create(HttpService.class).getServiceList();
    }

    public Call<BaseResponse<MoreServiceDetail>> getMoreServiceDetail(int id){
        return retrofit.create(HttpService.class).getMoreServiceDetail(id);
    }

    public Call<BaseResponse<List<MyOrderBean>>> getMyOrderList(Map<String,String> map){
        return retrofit.create(HttpService.class).getMyOrderList(map);
    }

    /**
     * buyGood and buyYeGood take identical arguments, and differ only in endpoint and in the
     * result type, ServicePayResult versus ServiceYePayResult. payType is a free-form String,
     * passed unchanged.
     */
    public Call<BaseResponse<ServicePayResult>> buyGood(long userId,int goodsId,int num,String payType){
        return retrofit.create(HttpService.class).buyGood(userId,goodsId,num,payType);
    }

    public Call<BaseResponse<ServiceYePayResult>> buyYeGood(long userId,int goodsId,int num,String payType){
        return retrofit.create(HttpService.class).buyYeGood(userId,goodsId,num,payType);
    }

    /**
     * The method name starts with a capital letter, so call sites must use SignPay exactly as
     * written.
     */
    public Call<BaseResponse<ServicePayResult>> SignPay(int id,int type,String payType){
        return retrofit.create(HttpService.class).SignPay(id,type,payType);
    }

    /**
     * Keyed by an explicit userId, whereas getWalletDetail below sends nothing.
     */
    public Call<BaseResponse<List<WalletRecord>>> getWalletList(long userId){
        return retrofit.create(HttpService.class).getWalletList(userId);
    }

    public Call<BaseResponse<WalletDetail>> getWalletDetail(){
        return retrofit.create(HttpService.class).getWalletDetail();
    }

    public Call<BaseResponse<List<HealthRecordList>>> getHealthRecordList(long userId){
        return retrofit.create(HttpService.class).getHealthRecordList(userId);
    }

    /**
     * Takes the record id and returns one detailed record.
     */
    public Call<BaseResponse<HealthCheckRecordDetail>> getHealthRecordDetail(long id){
        return retrofit.create(HttpService.class).getHealthRecordDetail(id);
    }
}
