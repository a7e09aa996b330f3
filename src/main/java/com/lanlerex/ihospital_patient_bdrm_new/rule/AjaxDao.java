/*
 * Builds requests for the hospital app's backend. Most methods copy their arguments into a loopj
 * RequestParams under the server's field names. Some also add device details, a timestamp or an
 * AES-encrypted money value. The path, the parameters and a success and a failure callback then go
 * to one of several WebClient entry points. Nothing is returned, so results can reach callers only
 * through those callbacks. The class keeps no state of its own; at call time it reads
 * HomeApplications.key, HomeApplications.Main_Url1 and values stored behind SPUtils. No call order
 * is enforced here.
 */
package com.lanlerex.ihospital_patient_bdrm_new.rule;

import android.content.Context;
import android.text.TextUtils;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.Common.WebClient;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.utils.AESUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields and only static methods, so calls share nothing through this class. How a request
 * is sent depends on the path string in each method and on the WebClient method it calls.
 * ajaxPost1 is used by most methods; the others are ajaxPost with a Context, ajaxPostDecrypt,
 * ajaxPost2, downLoadPubKey and getLDBURL.
 */
public class AjaxDao {

    /**
     * Password login. Sends phone, password and loginType with a fixed "Android" systemName, the
     * OS version and the app version code from UtilsTools, through ajaxPostDecrypt rather than
     * ajaxPost1. verifyLogin and wxLogin post to the same "/users/login" path, so the three
     * requests differ only in loginType and in which credential fields are present.
     */
    public static void login(String phone, String password, String loginType, ICallBack callBack, ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("loginType", loginType);
        params.put("systemName", "Android");
        params.put("systemVersion", UtilsTools.getSystemVersion());
        // The version value comes from UtilsTools.getAPPVersionCode(), the same source that
        // register, zeroRegister and isRegisterd use for their "version" field.
        params.put("version", UtilsTools.getAPPVersionCode());
        WebClient.ajaxPostDecrypt("/users/login", params, callBack, faileBack);
    }

    /**
     * Code-based login, built the same way as login except that verifyCode takes the place of
     * password. The assembled parameters are written to LogTools.e before the request is handed to
     * ajaxPostDecrypt.
     */
    public static void verifyLogin(String phone, String verifyCode, String loginType, ICallBack callBack, ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("verifyCode", verifyCode);
        params.put("loginType", loginType);
        params.put("systemName", "Android");
        params.put("systemVersion", UtilsTools.getSystemVersion());
        params.put("version", UtilsTools.getAPPVersionCode());
        LogTools.e("verifyLogin params:" + params.toString());
        WebClient.ajaxPostDecrypt("/users/login", params, callBack, faileBack);
    }

    /**
     * WeChat-profile login: sends openid, unionid, nickname and the avatar URL with loginType and
     * the same three device fields as the other logins. Unlike them it takes SCallBack rather than
     * ICallBack. It still calls ajaxPostDecrypt, so that entry point has a form that accepts
     * SCallBack.
     */
    public static void wxLogin(String openid, String nickname, String headimgurl, String unionid, String loginType,
                               SCallBack callBack, SCallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("loginType", loginType);
        params.put("headimgurl", headimgurl);
        params.put("unionid", unionid);
        params.put("systemName", "Android");
        params.put("systemVersion", UtilsTools.getSystemVersion());
        params.put("version", UtilsTools.getAPPVersionCode());
        LogTools.e("WX2:" + params.toString());
        WebClient.ajaxPostDecrypt("/users/login", params, callBack, faileBack);
    }

    /**
     * 获取网络中的最新版本
     */
    public static void getNewVersion(Context mContext, ICallBack callBack,
                                     ICallBack faileBack) {

        // The only field is terminal="Android". This is one of the calls that goes through
        // WebClient.ajaxPost and passes the caller's Context along.
        RequestParams params = new RequestParams();
        params.put("terminal", "Android");

        WebClient.ajaxPost(mContext, "/users/appversion", params, callBack,
                faileBack);
    }

    /**
     * Sends an empty parameter set; the path alone selects the banner list.
     */
    public static void getBannerData(ICallBack callBack, ICallBack faileBack) {
        RequestParams params = new RequestParams();

        WebClient.ajaxPost1("/service/bannerList", params, callBack,
                faileBack);
    }

    /**
     * Department search within one hospital. keyword and hos_code are sent as given, together with
     * a "v" field described below.
     */
    public static void deptList(String keyword, String hosCode, ICallBack callBack, ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        params.put("hos_code", hosCode);
        // "v" is the current epoch milliseconds from Date.getTime() turned into a string, so a
        // getTime() of 123456 gives v=123456. Calls made at different milliseconds therefore send
        // different v values.
        params.put("v", String.valueOf(new Date().getTime()));
        WebClient.ajaxPost1("/hospital/hos/deptlist", params, callBack,
                faileBack);
    }

    /**
     * Sends an OAuth code under "code" through ajaxPost1. It is distinct from the deprecated
     * getWeChatData(String, SCallBack, SCallBack) further down: the compiler picks one by the
     * static callback types. The string is an OAuth code here but a full URL in the other
     * overload.
     */
    public static void getWeChatData(String code, ICallBack callBack, ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("code", code);
        WebClient.ajaxPost1("/wechat/oauth", params, callBack,
                faileBack);
    }

    /**
     * Doctor list for a department. The capitalised keys OfficeCode, Randstr and Ticket sit beside
     * lower-case uid and access_token, and keys are sent exactly as spelled, so their case has to
     * match the endpoint. The declaration takes ticket before randstr.
     */
    public static void doctorList(Context mContext, String access_token, String uid,
                                  String officeCode, String ticket, String randstr,
                                  ICallBack callBack, ICallBack faileBack) {

        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("OfficeCode", officeCode);
        params.put("access_token", access_token);
        params.put("Randstr", randstr);
        params.put("Ticket", ticket);


        WebClient.ajaxPost1("/users/department/doctor-list", params, callBack,
                faileBack);
    }

    /**
     * 获取指定医生的时间表
     */
    public static void doctorSchedule(Context mContext, String access_token, String uid,
                                      String officeCode, String doctorCode,
                                      String randstr, String ticket,
                                      ICallBack callBack, ICallBack faileBack) {

        // Schedule lookup without a registration category. This overload and the longer one take
        // randstr before ticket, the reverse of doctorList. Both arguments are String, so swapping
        // them at a call site still compiles.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("OfficeCode", officeCode);
        params.put("DoctorCode", doctorCode);
        params.put("access_token", access_token);
        params.put("Ticket", ticket);
        params.put("Randstr", randstr);


        WebClient.ajaxPost1("/users/department/schedule-list", params, callBack,
                faileBack);
    }

    /**
     * 获取指定医生的时间表
     */
    public static void doctorSchedule(Context mContext, String access_token, String uid,
                                      String officeCode, String doctorCode,
                                      String registerCategory, String randstr, String ticket,
                                      ICallBack callBack, ICallBack faileBack) {

        // Same path and fields as the shorter overload plus RegisterCategory. Java picks between
        // the two by argument count: seven arguments before the callbacks there, eight here.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("RegisterCategory", registerCategory);
        params.put("OfficeCode", officeCode);
        params.put("DoctorCode", doctorCode);
        params.put("access_token", access_token);
        params.put("Randstr", randstr);
        params.put("Ticket", ticket);
        WebClient.ajaxPost1("/users/department/schedule-list", params, callBack,
                faileBack);
    }

    /**
     * 判断医生是否被收藏
     *
     * @param access_token
     * @param uid
     * @param doctorCode
     * @param officeCode
     * @param callBack
     * @param faileBack
     */
    public static void doctorCollect(String access_token, String uid, String doctorCode, String officeCode, ICallBack callBack, ICallBack faileBack) {
        // Asks whether a doctor is in the user's collection. The keys here are camel-case
        // doctorCode and officeCode, unlike the capitalised OfficeCode and DoctorCode of the
        // schedule calls, so the spelling follows each endpoint and not a shared convention.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("doctorCode", doctorCode);
        params.put("officeCode", officeCode);
        params.put("access_token", access_token);
        WebClient.ajaxPost1("/users/collection/isCollect", params, callBack,
                faileBack);
    }

    /**
     * 收藏医生
     *
     * @param access_token
     * @param uid
     * @param doctorCode
     * @param doctorName
     * @param officeCode
     * @param officeName
     * @param pic
     * @param note
     * @param callBack
     * @param faileBack
     */
    public static void collect(String access_token, String uid, String doctorCode, String doctorName,
                               String officeCode, String officeName, String pic,
                               String note, ICallBack callBack, ICallBack faileBack) {
        // Adds a doctor to the collection. Two arguments travel under other names: pic becomes
        // "picture" and note becomes "jobTitle". myfavourties and doctorCollect post to sibling
        // paths under "/users/collection".
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("doctorCode", doctorCode);
        params.put("doctorName", doctorName);
        params.put("officeCode", officeCode);
        params.put("officeName", officeName);
        params.put("picture", pic);
        params.put("jobTitle", note);
        params.put("access_token", access_token);
        WebClient.ajaxPost1("/users/collection/collect", params, callBack,
                faileBack);
    }

    /**
     * Booking request. Before any field is added, registerFee is replaced by its
     * AESUtils.EncryptAsDoNet form under HomeApplications.key. The other arguments are copied
     * mostly under their own names; cardCode, cardType, haobie and doctorName go out capitalised
     * as CardCode, CardType, Haobie and DoctorName. The app version is appended, and the whole set
     * is logged before posting.
     */
    public static void register(String patientId, String access_token, String uid,
                                String deptName, String cardCode, String cardType,
                                String haobie, String registerType, String ampm,
                                String deptSn, String doctorName, String doctorSn,
                                String empTitName, String registerFee, String requestDate, String requestDate_text,
                                String reserveNum, String RegisterCategory, String patientType,
                                String noonId, String idCardNo, String hos_name, String hos_code, ICallBack callBack,
                                ICallBack faileBack) {
        RequestParams params = new RequestParams();
        // If EncryptAsDoNet throws, the stack trace is printed and registerFee keeps the caller's
        // string, so the request still goes out carrying that value under "registerFee".
        try {
            registerFee = AESUtils.EncryptAsDoNet(registerFee,
                    HomeApplications.key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("deptName", deptName);
        params.put("uid", uid);
        params.put("access_token", access_token);
        params.put("CardCode", cardCode);
        params.put("CardType", cardType);
        params.put("patientId", patientId);
        params.put("Haobie", haobie);
        params.put("ampm", ampm);
        params.put("deptSn", deptSn);
        params.put("DoctorName", doctorName);
        params.put("doctorSn", doctorSn);
        params.put("empTitName", empTitName);
        params.put("registerFee", registerFee);
        params.put("requestDate", requestDate);
        params.put("requestDate_text", requestDate_text);
        params.put("reserveNum", reserveNum);
        params.put("patientType", patientType);
        params.put("version", UtilsTools.getAPPVersionCode());
        params.put("idCardNo", idCardNo);
        params.put("hos_code", hos_code);
        params.put("hos_name", hos_name);
        LogTools.e("挂号参数" + params.toString());

        WebClient.ajaxPost1("/users/reservation/register", params,
                callBack, faileBack);
    }

    /**
     * 零号挂号
     *
     * @param patientId
     * @param access_token
     * @param uid
     * @param deptName
     * @param cardCode
     * @param cardType
     * @param haobie
     * @param registerType
     * @param ampm
     * @param deptSn
     * @param doctorName
     * @param doctorSn
     * @param empTitName
     * @param registerFee
     * @param requestDate
     * @param requestDate_text
     * @param reserveNum
     * @param RegisterCategory
     * @param patientType
     * @param noonId
     * @param idCardNo
     * @param hos_name
     * @param hos_code
     * @param callBack
     * @param faileBack
     */
    public static void zeroRegister(String patientId, String access_token, String uid,
                                    String deptName, String cardCode, String cardType,
                                    String haobie, String registerType, String ampm,
                                    String deptSn, String doctorName, String doctorSn,
                                    String empTitName, String registerFee, String requestDate, String requestDate_text,
                                    String reserveNum, String RegisterCategory, String patientType,
                                    String noonId, String idCardNo, String hos_name, String hos_code, ICallBack callBack,
                                    ICallBack faileBack) {
        // Same field set and the same fee encryption and exception handling as register, but
        // posted to "/service/registration/novelRegister" with no log call. Each method builds its
        // own RequestParams, so a field added to one is not picked up by the other.
        RequestParams params = new RequestParams();
        try {
            registerFee = AESUtils.EncryptAsDoNet(registerFee,
                    HomeApplications.key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("deptName", deptName);
        params.put("uid", uid);
        params.put("access_token", access_token);
        params.put("CardCode", cardCode);
        params.put("CardType", cardType);
        params.put("patientId", patientId);
        params.put("Haobie", haobie);
        params.put("ampm", ampm);
        params.put("deptSn", deptSn);
        params.put("DoctorName", doctorName);
        params.put("doctorSn", doctorSn);
        params.put("empTitName", empTitName);
        params.put("registerFee", registerFee);
        params.put("requestDate", requestDate);
        params.put("requestDate_text", requestDate_text);
        params.put("reserveNum", reserveNum);
        params.put("patientType", patientType);
        params.put("version", UtilsTools.getAPPVersionCode());
        params.put("idCardNo", idCardNo);
        params.put("hos_code", hos_code);
        params.put("hos_name", hos_name);

        WebClient.ajaxPost1("/service/registration/novelRegister", params,
                callBack, faileBack);
    }

    /**
     * 支付and 退款接口
     *
     * @param patientId
     * @param orderNum
     * @param platForm
     * @param reservationCode
     * @param hos_name
     * @param hos_code
     */
    public static void bankAlipay(String patientId, String orderNum, String platForm,
                                  String reservationCode,
                                  String hos_name, String hos_code, ICallBack callBack,
                                  ICallBack faileBack) {

        // Pay/refund call keyed by an existing booking. orderNum is sent under "goodsName",
        // reservationCode identifies the booking, and no amount is included. It shares
        // "/pay/icbcPayPost" with outPatientBankAlipay and the ten-string bankAlipay overload, so
        // one path receives three different field sets. Java tells the two bankAlipay overloads
        // apart by arity: six strings here, ten in the other.
        RequestParams params = new RequestParams();
        params.put("goodsName", orderNum);
        params.put("platForm", platForm);
        params.put("patientId", patientId);
        params.put("hos_code", hos_code);
        params.put("hos_name", hos_name);
        params.put("reservationCode", reservationCode);
        LogTools.d("支付接口参数:" + params.toString());
        WebClient.ajaxPost1("/pay/icbcPayPost", params,
                callBack, faileBack);
    }

    /**
     * 门诊接口
     *
     * @param goodsName
     * @param hosCode
     * @param platForm
     * @param orderNum
     * @param patientId
     * @param amountMoney
     * @param times
     * @param patientName
     * @param phoneNumber
     * @param callBack
     * @param faileBack
     */
    public static void outPatientBankAlipay(String goodsName, String hosCode, String platForm,
                                            String orderNum, String patientId,
                                            String amountMoney, String times,
                                            String patientName, String phoneNumber,
                                            ICallBack callBack,
                                            ICallBack faileBack) {
        // The amount is encrypted first with HomeApplications.key. If that throws, the original
        // amount string remains and is the one sent.
        try {
            amountMoney = AESUtils.EncryptAsDoNet(amountMoney,
                    HomeApplications.key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outpatient payment body. orderNum goes under "OrderId" and phoneNumber under
        // "contactNumber". "phone" is filled from SPUtils.getPhone() at call time rather than from
        // an argument, so it reflects whatever phone is stored at that moment.
        RequestParams params = new RequestParams();
        params.put("goodsName", goodsName);
        params.put("platForm", platForm);
        params.put("hos_code", hosCode);
        // orderDate is the device's current time formatted as "yyyy-MM-dd HH:mm:ss" in the default
        // time zone. HH is the 24-hour clock, so a quarter past two in the afternoon appears as
        // "14:15:00" in the time part. The formatter is created per call, so no instance is shared
        // between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        params.put("orderDate", str);
        params.put("patientId", patientId);
        params.put("amountMoney", amountMoney);
        params.put("patientName", patientName);
        params.put("contactNumber", phoneNumber);
        params.put("times", times);
        params.put("OrderId", orderNum);
        params.put("phone", SPUtils.getPhone());

        WebClient.ajaxPost1("/pay/icbcPayPost", params,
                callBack, faileBack);
    }

    /**
     * 住院接口
     *
     * @param goodsName
     * @param platForm
     * @param patientId
     * @param amountMoney
     * @param patientName
     * @param phoneNumber
     * @param callBack
     * @param faileBack
     */
    public static void bankAlipay(String goodsName, String platForm,
                                  String patientId,
                                  String amountMoney, String patientName,
                                  String phoneNumber,
                                  String inHospitalNo, String socialNo,
                                  String hos_code,
                                  String hos_name,
                                  ICallBack callBack,
                                  ICallBack faileBack) {
        // Inpatient payment overload: amountMoney is encrypted as in outPatientBankAlipay, and the
        // unencrypted string is kept if encryption throws.
        try {
            amountMoney = AESUtils.EncryptAsDoNet(amountMoney,
                    HomeApplications.key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same orderDate stamp and SPUtils phone as the outpatient payment. The admission
        // is identified by inHospitalNo and socialNo instead of OrderId and times, and hos_name is
        // added next to hos_code.
        RequestParams params = new RequestParams();
        params.put("goodsName", goodsName);
        params.put("platForm", platForm);
        params.put("hos_code", hos_code);
        params.put("hos_name", hos_name);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        params.put("orderDate", str);
        params.put("patientId", patientId);
        params.put("amountMoney", amountMoney);
        params.put("patientName", patientName);
        params.put("contactNumber", phoneNumber);
        params.put("inHospitalNo", inHospitalNo);
        params.put("socialNo", socialNo);
        params.put("phone", SPUtils.getPhone());

        WebClient.ajaxPost1("/pay/icbcPayPost", params,
                callBack, faileBack);
    }

    /**
     * Single-field lookup by patientId.
     */
    public static void medicareUser(String patientId, ICallBack callBack,
                                    ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        WebClient.ajaxPost1("/users/isMedicareUser", params,
                callBack, faileBack);
    }

    /**
     * News list; only the token is sent.
     */
    public static void hospitalNews(Context mContext, String access_token, ICallBack callBack,
                                    ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        WebClient.ajaxPost1("/hospital/NewsList", params,
                callBack, faileBack);
    }

    /**
     * 下载消息中心信息
     *
     * @param mContext
     * @param access_token
     * @param uid
     * @param callBack
     * @param faileBack
     */
    public static void downMessageCenter(Context mContext, String access_token, String uid,
                                         ICallBack callBack, ICallBack faileBack) {
        // Message list for a user, posted through ajaxPost1. messageDetail uses the same uid and
        // token plus mid to mark one message read.
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        params.put("uid", uid);
        WebClient.ajaxPost1("/users/messageList", params,
                callBack, faileBack);

    }

    /**
     * 个人中心页面，获取用户信息
     *
     * @param mContext
     * @param uid
     * @param access_token
     * @param callBack
     * @param faileBack
     */
    public static void downInfo(Context mContext, String access_token, String uid, ICallBack callBack,
                                ICallBack faileBack) {

        // Profile fetch with token and uid; one of the calls routed through WebClient.ajaxPost
        // with the caller's Context.
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        params.put("uid", uid);

        WebClient.ajaxPost(mContext, "/users/userInfo", params, callBack,
                faileBack);

    }

    /**
     * 预约成功查询信息
     *
     * @param access_token
     * @param uid
     * @param reservationId
     * @param callBack
     * @param faileBack
     */
    public static void successState(String access_token, String uid, String reservationId, ICallBack callBack,
                                    ICallBack faileBack) {
        // The reservation id becomes part of the path, not a form field: "42" gives
        // "/users/reservation/detail/42". A null id gives "/users/reservation/detail/null",
        // because string concatenation turns null into "null".
        String url = "/users/reservation/detail/" + reservationId;
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("access_token", access_token);

        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * 专家中心接口、科室简介
     *
     * @param context
     * @param access_token
     * @param type         为"1"时查询专家科室列表
     * @param callBack
     * @param faileBack
     */
    public static void deptIntroductin(Context context, String access_token, String type, ICallBack callBack, ICallBack faileBack) {
        // The path is chosen by an exact string comparison. Only "1" selects the expert department
        // list; "01", " 1" or any other value selects "/hospital/getDeptInfoList". A null type
        // throws NullPointerException at equals before any request is built.
        String url;
        if (type.equals("1")) {
            url = "/hospital/expert/deptlist";
        } else {
            url = "/hospital/getDeptInfoList";
        }
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);

        WebClient.ajaxPost1(url, params, callBack,
                faileBack);

    }

    /**
     * 科室简介页面点击进入的详情
     *
     * @param keyword
     * @param callBack
     * @param faileBack
     */
    public static void newDeptIntroduction(String keyword, ICallBack callBack, ICallBack faileBack) {
        // Department detail by keyword on a fixed path.
        String url = "/hospital/dept-introduction";

        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);

    }

    /**
     * 专家简介页面
     *
     * @param doctor_id 医生id
     * @param doctor_sn 医生sn
     * @param callBack
     * @param faileBack
     */
    public static void newDoctorIntroduction(String doctor_id, String doctor_sn, ICallBack callBack, ICallBack faileBack) {
        // Both identifiers are optional. Each is added only when TextUtils.isEmpty finds it
        // neither null nor empty, and doctor_sn is sent as "doctorSn". For example, ("", "D01")
        // sends only doctorSn=D01, and two empty values send a request with no parameters.
        String url = "/hospital/expert-detail";

        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(doctor_id)) {
            params.put("doctor_id", doctor_id);
        }
        if (!TextUtils.isEmpty(doctor_sn)) {
            params.put("doctorSn", doctor_sn);
        }
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }


    /**
     * 科室官网详情页面
     *
     * @param department_id
     * @param callBack
     * @param faileBack
     */
    public static void newDeptIntroductinDetail(String department_id, ICallBack callBack, ICallBack faileBack) {
        // department_id is added without any emptiness check, unlike the optional doctor fields of
        // newDoctorIntroduction.
        String url = "/hospital/official-website-dept-detail";

        RequestParams params = new RequestParams();
        params.put("department_id", department_id);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);

    }

    /**
     * 专家介绍
     *
     * @param keyword
     * @param callBack
     * @param faileBack
     */
    public static void getDoctorIntroctionList(String keyword, ICallBack callBack, ICallBack faileBack) {
        // Expert introduction list filtered by keyword.
        String url = "/hospital/expert-introduction";

        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * 科室简介详情
     *
     * @param context
     * @param access_token
     * @param dept_id      科室ID
     * @param callBack
     * @param faileBack
     */
    public static void deptIntroductinDetail(Context context, String access_token, String dept_id, ICallBack callBack, ICallBack faileBack) {
        // Department detail through ajaxPost with the caller's Context; the only field is dept_id.
        RequestParams params = new RequestParams();

        params.put("dept_id", dept_id);
        WebClient.ajaxPost(context, "/users/hospital/getDeptInfoById", params,
                callBack, faileBack);
    }

    /**
     * 停号申请信息
     *
     * @param doctor_info_id
     * @param callBack
     * @param faileBack
     */
    public static void tingZhen(String doctor_info_id, ICallBack callBack, ICallBack faileBack) {
        // The doctor info id travels under the generic key "keyword", the same key several other
        // lookups here use for their search term.
        String url = "/hospital/reservation/stop-visit-group";

        RequestParams params = new RequestParams();
        params.put("keyword", doctor_info_id);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * 检验单项目的明细查询
     *
     * @param context
     * @param access_token
     * @param inspect_id
     * @param callBack
     * @param faileBack
     */
    public static void inspectDetail(Context context, String access_token, String uid, String inspect_id,
                                     String itemname, String itemcode, String datasource, String system_version,
                                     ICallBack callBack, ICallBack faileBack) {
        // Lab item detail: the item fields, token and uid go through ajaxPost with the caller's
        // Context, and system_version comes from the caller rather than UtilsTools.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("inspect_id", inspect_id);
        params.put("itemname", itemname);
        params.put("itemcode", itemcode);
        params.put("access_token", access_token);
        params.put("datasource", datasource);
        params.put("system_version", system_version);

        WebClient.ajaxPost(context, "/users/inspect/detail", params,
                callBack, faileBack);
    }

    /**
     * 获取专家信息
     * 此为专家挂号
     *
     * @param mContext
     * @param access_token
     * @param ksdm         科室代码
     * @param callBack
     * @param faileBack
     */
    public static void getExpertList(Context mContext, String access_token,
                                     String ksdm, ICallBack callBack, ICallBack faileBack) {
        // The department code argument ksdm is sent under "office_id".
        RequestParams params = new RequestParams();

        params.put("office_id", ksdm);

        WebClient.ajaxPost(mContext, "/users/hospital/ReadDoctorInfo", params,
                callBack, faileBack);
    }

    /**
     * 挂号指南
     *
     * @param mContext
     * @param rule_id
     * @param callBack
     * @param faileBack
     */
    public static void guide(Context mContext, String rule_id,
                             ICallBack callBack, ICallBack faileBack) {

        // rule_id is sent as "keyword" to the rule group list, whereas guideDetail places its id
        // in the path.
        RequestParams params = new RequestParams();
        params.put("keyword", rule_id);
        WebClient.ajaxPost1("/hospital/rule/group-list", params, callBack,
                faileBack);
    }

    /**
     * 指南详情
     *
     * @param mContext
     * @param access_token
     * @param rule_id
     * @param callBack
     * @param faileBack
     */
    public static void guideDetail(Context mContext, String access_token, String rule_id,
                                   ICallBack callBack, ICallBack faileBack) {
        // The rule id is appended to the path like successState's reservation id, so "7" yields
        // "/users/rule/detail/7"; only the token goes in the form.
        String url = "/users/rule/detail/" + rule_id;
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        WebClient.ajaxPost(mContext, url, params, callBack,
                faileBack);
    }

    /**
     * 一天一天的查询费用明细
     *
     * @param mContext
     * @param patientID
     * @param serialNumber
     * @param startDate
     * @param endDate
     * @param callBack
     * @param faileBack
     */
    public static void OneDayCost(Context mContext, String patientID, String serialNumber, String startDate, String endDate,
                                  ICallBack callBack, ICallBack faileBack) {

        // Daily cost breakdown for one admission. serialNumber is sent as "times" and the patient
        // key keeps the spelling "patientID". startDate and endDate are passed on unchanged, so
        // their format is whatever the caller supplies.
        RequestParams params = new RequestParams();
        params.put("patientID", patientID);
        params.put("times", serialNumber);
        params.put("startDate", startDate);//起始日期
        params.put("endDate", endDate);//查询结束日期

        WebClient.ajaxPost(mContext, "/new_phase/hospitalized/daily-list", params,
                callBack, faileBack);
    }

    /**
     * 住院登记清单，住院历史
     *
     * @param mContext
     * @param uid
     * @param access_token
     * @param callBack
     * @param faileBack
     */
    public static void admissionRecord(Context mContext, String access_token, String uid,
                                       ICallBack callBack, ICallBack faileBack) {

        // Admission history. hospitalTrack sends the same two fields to the same path through the
        // same ajaxPost call, so the two requests are identical.
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        params.put("uid", uid);

        WebClient.ajaxPost(mContext, "/users/hospital/GetAdmissionRecord", params,
                callBack, faileBack);

    }

    /**
     * 欠费提醒接口
     *
     * @param mContext
     * @param uid
     * @param access_token
     * @param callBack
     * @param faileBack
     */
    public static void hospitalTrack(Context mContext, String access_token, String uid,
                                     ICallBack callBack, ICallBack faileBack) {

        // Identical request to admissionRecord, so any difference between arrears reminders and
        // admission history lies in the callbacks the caller passes.
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        params.put("uid", uid);

        WebClient.ajaxPost(mContext, "/users/hospital/GetAdmissionRecord", params,
                callBack, faileBack);

    }

    /**
     * Adds a patient to the account. Four arguments are renamed: cardType → idCardType, cardCode →
     * idCardNo, birthday → birthDay, patientId → patientID. The second group of puts carries the
     * address, contact and demographic fields that updateRelation and RegisterPatient also send.
     * Everything is logged before posting.
     */
    public static void addpatient(String uid, String verifyCode, String name, String cardType,
                                  String contactNumber, String cardCode, String gender,
                                  String birthday, String patientType, String medicalNo,
                                  String patientId, String pBarCode,
                                  String country, String nation, String address,
                                  String contactName, String contactCardNo,
                                  String currentAddress, String currentAddressStreet,
                                  String isSpecial, String street, String marryCode,
                                  String occupation, String workUnit, String homeStreet,
                                  String currentHouseNumber,
                                  ICallBack callBack,
                                  ICallBack faileBack) {

        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("verifyCode", verifyCode);
        params.put("name", name);
        params.put("idCardType", cardType);
        params.put("contactNumber", contactNumber);
        params.put("idCardNo", cardCode);
        params.put("gender", gender);
        params.put("birthDay", birthday);
        params.put("patientType", patientType);
        params.put("medicalNo", medicalNo);
        params.put("patientID", patientId);
        params.put("pBarCode", pBarCode);

        params.put("country", country);
        params.put("nation", nation);
        params.put("address", address);
        params.put("contactName", contactName);
        params.put("contactCardNo", contactCardNo);
        params.put("currentAddress", currentAddress);
        params.put("currentAddressStreet", currentAddressStreet);
        params.put("isSpecial", isSpecial);
        params.put("street", street);
        params.put("marryCode", marryCode);
        params.put("occupation", occupation);
        params.put("workUnit", workUnit);
        params.put("homeStreet", homeStreet);
        params.put("currentHouseNumber", currentHouseNumber);


        LogTools.e("addpatient:" + params.toString());
        WebClient.ajaxPost1("/users/patient/addRelation", params,
                callBack, faileBack);
    }

    /**
     * Updates a linked patient. The parameter order differs from addpatient: idCardCode comes
     * before idCardType here, while addpatient takes cardType first. contactNumber is sent as
     * "phone" and idCardCode as "idCardNo".
     */
    public static void updateRelation(String uid, String idCardCode, String idCardType,
                                      String contactNumber, String patientId,
                                      String country, String nation, String address, String contactName,
                                      String contactCardNo, String currentAddress, String currentAddressStreet,
                                      String isSpecial, String street, String marryCode,
                                      String occupation, String workUnit, String homeStreet, String modifyInfo,
                                      String currentHouseNumber,
                                      ICallBack callBack, ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("idCardType", idCardType);
        params.put("phone", contactNumber);
        params.put("idCardNo", idCardCode);
        params.put("patientID", patientId);

        params.put("country", country);
        params.put("nation", nation);
        params.put("address", address);
        params.put("contactName", contactName);
        params.put("contactCardNo", contactCardNo);
        params.put("currentAddress", currentAddress);
        // currentAddress is sent twice, under "currentAddress" and "addressCode", so both keys
        // carry the same value.
        params.put("addressCode", currentAddress);
        params.put("currentAddressStreet", currentAddressStreet);
        params.put("isSpecial", isSpecial);
        params.put("street", street);
        params.put("marryCode", marryCode);
        params.put("occupation", occupation);
        params.put("workUnit", workUnit);
        params.put("homeStreet", homeStreet);
        // homeStreet likewise goes out under "homeStreet" and "homeStreetCode" with identical
        // values.
        params.put("homeStreetCode", homeStreet);
        params.put("modifyInfo", modifyInfo);
        params.put("currentHouseNumber", currentHouseNumber);
        LogTools.e("updateRelation:" + params.toString());
        WebClient.ajaxPost1("/users/patient/updateRelation", params,
                callBack, faileBack);
    }

    /**
     * 获取收藏的医生列表
     *
     * @param access_token
     * @param uid
     * @param callBack
     * @param faileBack
     */
    public static void myfavourties(String access_token, String uid, ICallBack callBack, ICallBack faileBack) {

        // Collected-doctor list for uid, with the token.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("access_token", access_token);
        WebClient.ajaxPost1("/users/collection/list", params,
                callBack, faileBack);
    }

    /**
     * 请求专家信息
     *
     * @param mContext
     * @param access_token
     * @param doctorName
     * @param callBack
     * @param faileBack
     */
    public static void GetEmployeeInfo(Context mContext, String access_token, String doctorName,
                                       ICallBack callBack, ICallBack faileBack) {
        // Doctor lookup by name through ajaxPost with the Context; doctorName is sent as
        // "doctor_name".
        RequestParams params = new RequestParams();

        params.put("doctor_name", doctorName);
        params.put("access_token", access_token);
        WebClient.ajaxPost(mContext, "/users/hospital/GetEmployeeInfo", params,
                callBack, faileBack);
    }

    /**
     * 认证就诊人
     *
     * @param patientName
     * @param idCardCode
     * @param patientId
     * @param idCardType
     * @param patientType
     * @param callBack
     * @param faileBack
     */
    public static void authPatient(String patientName, String idCardCode, String patientId, String idCardType,
                                   String patientType,
                                   ICallBack callBack, ICallBack faileBack) {

        // Patient authentication: patientId is sent as "medicalNo" and patientName as "name". The
        // parameters are logged before posting.
        RequestParams params = new RequestParams();
        params.put("idCardNo", idCardCode);
        params.put("name", patientName);
        params.put("medicalNo", patientId);
        params.put("idCardType", idCardType);//证件类型
        params.put("patientType", patientType);
        LogTools.e("参数:" + params.toString());

        WebClient.ajaxPost1("/users/patient/authPatient", params,
                callBack, faileBack);

    }


    /**
     * 修改密码
     *
     * @param mContext
     * @param access_token
     * @param uid
     * @param newPassword
     * @param oldPassword
     * @param callBack
     * @param faileBack
     */
    public static void changePassword(Context mContext,
                                      String access_token, String uid,
                                      String newPassword, String oldPassword,
                                      ICallBack callBack, ICallBack faileBack) {

        // Password change for a signed-in user: the old password is sent as "password" and the new
        // one as "newPassword". forgetPassword posts to the same "/users/password/modify" path
        // with phone, code and newPassword, so the two requests differ only in their field sets.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("newPassword", newPassword);
        params.put("password", oldPassword);
        params.put("access_token", access_token);
        WebClient.ajaxPost(mContext, "/users/password/modify", params, callBack,
                faileBack);
    }

    /**
     * 获取主管医生信息
     *
     * @param mContext
     * @param access_token
     * @param uid
     * @param callBack
     * @param faileBack
     */
    public static void supervisorDoctorInfo(Context mContext, String access_token, String uid,
                                            ICallBack callBack, ICallBack faileBack) {
        // Supervising doctor details for uid, through ajaxPost with the Context.
        RequestParams params = new RequestParams();

        params.put("access_token", access_token);
        params.put("uid", uid);

        WebClient.ajaxPost(mContext, "/users/hospital/GetSupervisorDoctorInfo", params,
                callBack, faileBack);
    }

    /**
     * 标记消息已读
     */
    public static void messageDetail(Context mContext, String access_token, String mid, String uid,
                                     ICallBack callBack, ICallBack faileBack) {
        // Marks message mid as read for uid.
        RequestParams params = new RequestParams();

        params.put("access_token", access_token);
        params.put("uid", uid);
        params.put("mid", mid);

        WebClient.ajaxPost1("/users/messageRead", params,
                callBack, faileBack);
    }

    /**
     * 获取就诊人列表
     */
    public static void patientList(String uid, ICallBack callBack, ICallBack faileBack) {

        // The uid argument is sent under "phone", and the request goes through ajaxPostDecrypt,
        // the entry point the login calls use.
        RequestParams params = new RequestParams();
        params.put("phone", uid);
        WebClient.ajaxPostDecrypt("/users/patient/newEncrypPatientList", params, callBack,
                faileBack);
    }

    /**
     * 删除绑定的就诊人
     */
    public static void dePatient(String mobile, String uid, String idCardNo, ICallBack callBack, ICallBack faileBack) {

        // Removes the patient identified by idCardNo from the account. masterAccount sends the
        // same three keys to a different path.
        RequestParams params = new RequestParams();
        params.put("contactNumber", mobile);
        params.put("uid", uid);
        params.put("idCardNo", idCardNo);
        WebClient.ajaxPost1("/users/patient/deleteRelation", params, callBack,
                faileBack);
    }

    /**
     * 改变主账号
     *
     * @param mobile
     * @param uid
     * @param idCardNo
     * @param callBack
     * @param faileBack
     */
    public static void masterAccount(String mobile, String uid, String idCardNo, ICallBack callBack, ICallBack faileBack) {

        // Same keys as dePatient (contactNumber, uid, idCardNo), posted to
        // "/users/patient/changePrimary"; only the path tells the two operations apart.
        RequestParams params = new RequestParams();
        params.put("contactNumber", mobile);
        params.put("uid", uid);
        params.put("idCardNo", idCardNo);
        WebClient.ajaxPost1("/users/patient/changePrimary", params, callBack,
                faileBack);
    }

    /**
     * 获取主账号信息
     *
     * @param uid
     * @param callBack
     * @param faileBack
     */
    public static void getMasterInfo(String uid, ICallBack callBack, ICallBack faileBack) {

        // Primary patient lookup by uid alone.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        WebClient.ajaxPost1("/users/patient/primaryPatient", params, callBack,
                faileBack);
    }

    /**
     * 绑定就诊人发送验证码
     *
     * @param callBackSuccess
     * @param callBackFail
     */
    public static void verifySend(String sendType, String type, String phone_num, ICallBack callBackSuccess, ICallBack callBackFail) {
        // Argument names and keys cross over: sendType is sent as "type", while the argument named
        // type is sent as "mainMobile". Call sites must follow the declaration order (sendType
        // first), not the key names.
        RequestParams params = new RequestParams();
        params.put("phone", phone_num);
        params.put("type", sendType);
        params.put("mainMobile", type);
        WebClient.ajaxPost1("/users/patient/sendVerfiyCode", params, callBackSuccess, callBackFail);
    }

    /**
     * 绑定就诊人信息
     *
     * @param phone_num        手机号
     * @param password         密码
     * @param verify           验证码
     * @param notelphone_brand 系统版本
     * @param callBack
     * @param errorCallBack
     */
    public static void isRegisterd(String verify, String phone_num, String password,
                                   String notelphone_brand,
                                   ICallBack callBack, ICallBack errorCallBack) {
        // systemVersion comes from the notelphone_brand argument here, not from
        // UtilsTools.getSystemVersion() as in login, while version still comes from UtilsTools.
        RequestParams params = new RequestParams();
        params.put("phone", phone_num);
        params.put("password", password);
        params.put("verifyCode", verify);
        params.put("systemName", "Android");
        params.put("systemVersion", notelphone_brand);
        params.put("version", UtilsTools.getAPPVersionCode());
        WebClient.ajaxPost1("/users/patient/addPatient", params, callBack, errorCallBack);

    }

    /**
     * 忘记密码修改密码
     *
     * @param verify
     * @param phone_num
     * @param password
     * @param callBack
     * @param errorCallBack
     */

    public static void forgetPassword(Context mContext, String verify,
                                      String password, String phone_num,
                                      ICallBack callBack, ICallBack errorCallBack) {
        // Forgotten-password reset: verify is sent as "code" rather than "verifyCode" and
        // phone_num as "phone". The declaration order is verify, password, phone_num, unlike
        // isRegisterd's verify, phone_num, password.
        RequestParams params = new RequestParams();
        params.put("phone", phone_num);
        params.put("code", verify);
        params.put("newPassword", password);

        WebClient.ajaxPost(mContext, "/users/password/modify", params, callBack, errorCallBack);

    }

    /**
     * 意见反馈
     *
     * @param appVersion      app版本号
     * @param description     反馈内容
     * @param platform        操作系统及版本号
     * @param phoneNumber     手机号
     * @param phone_name      手机品牌
     * @param system_info     系统版本号
     * @param description_Url 反馈内容类型
     * @param purple
     * @param osVersion       系统版本
     * @param callBack
     * @param faileBack
     */
    public static void Feedback(String appVersion, String description, String platform, String phoneNumber,
                                String phone_name, String system_info, String description_Url, String[] purple, String osVersion,
                                ICallBack callBack, ICallBack faileBack) {
        // Feedback: phone_name goes out as "name", system_info as "phoneType" and description_Url
        // as "contentType".
        RequestParams params = new RequestParams();
        params.put("version", appVersion);
        params.put("content", description);
        params.put("platform", platform);
        params.put("phone", phoneNumber);
        params.put("name", phone_name);
        params.put("phoneType", system_info);
        params.put("contentType", description_Url);
        params.put("osVersion", osVersion);
        // The image list is handed to RequestParams as a String array under "images", and the
        // library decides how the array is encoded.
        params.put("images", purple);

        LogTools.e("params:" + params.toString());
        WebClient.ajaxPost1("/service/advice/addAdvice", params, callBack,
                faileBack);
    }

    /**
     * 记录
     *
     * @param mContext
     * @param access_token
     * @param uid
     * @param page         页码
     * @param startDate    开始时间
     * @param endDate      结束时间
     * @param enumFlag     类型
     * @param patientId    就诊人id
     * @param isAuth
     * @param callBack
     * @param faileBack
     */
    public static void record(Context mContext, String access_token, String uid, String page,
                              String startDate, String endDate, String enumFlag, String patientId, Object isAuth,
                              ICallBack callBack, ICallBack faileBack) {
        // Reservation history page. startDate and endDate become startDateTime and endDateTime,
        // and enumFlag becomes "channel".
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("startDateTime", startDate);
        params.put("channel", enumFlag);
        params.put("endDateTime", endDate);
        params.put("patientId", patientId);//就诊人id
        params.put("access_token", access_token);
        // isAuth is optional, and null leaves the key out. Any other value must be a Boolean, or
        // the cast throws ClassCastException. Boolean.valueOf rewraps the unboxed value, so
        // Boolean.TRUE is sent as true.
        if (isAuth != null) {
            params.put("isAuth", Boolean.valueOf((Boolean) isAuth));
        }
        LogTools.e("参数:" + params.toString());
        WebClient.ajaxPost1("/users/reservation/list", params, callBack,
                faileBack);
    }

    /**
     * 缴费记录查询
     *
     * @param context
     * @param idNo      就诊ID
     * @param times     页码
     * @param callBack
     * @param faileBack
     */
    public static void PayRecords(Context context, String idNo, String times,
                                  ICallBack callBack, ICallBack faileBack) {
        // Payment records: idNo is sent as "patientID" and the times argument as "page".
        RequestParams params = new RequestParams();
        params.put("patientID", idNo);
        params.put("page", times);
        WebClient.ajaxPost(context, "/users/jiaofei/record", params,
                callBack, faileBack);
    }

    /**
     * 取消预约
     *
     * @param uId
     * @param planned_date
     * @param registrationId
     * @param callBack
     * @param faileBack
     */
    public static void CancelRegister(String uId, String planned_date, String registrationId,
                                      ICallBack callBack, ICallBack faileBack) {
        // Cancels a booking. The user key is spelled "uId" with a capital I, unlike "uid"
        // elsewhere, and planned_date is sent as "workDate". The parameters are logged first.
        RequestParams params = new RequestParams();
        params.put("uId", uId);
        params.put("workDate", planned_date);
        params.put("registrationId", registrationId);
        LogTools.e("!!!!!!:" + params.toString());
        WebClient.ajaxPost1("/service/registration/cancel", params, callBack,
                faileBack);
    }

    /**
     * 取消预约提示
     *
     * @param mContext
     * @param promptId
     * @param callBack
     * @param faileBack
     */
    public static void RegisterCueWords(Context mContext, String promptId, ICallBack callBack,
                                        ICallBack faileBack) {
        // Prompt text fetched by promptId through ajaxPost with the Context.
        RequestParams params = new RequestParams();
        params.put("promptId", promptId);
        WebClient.ajaxPost(mContext, "/manager/prompt/content", params, callBack,
                faileBack);
    }

    /**
     * 医院信息
     *
     * @param mContext
     * @param callBack
     * @param faileBack
     */
    public static void HospitalInfo(Context mContext, String hos_code, ICallBack callBack,
                                    ICallBack faileBack) {
        // The hos_code argument is sent under "hospitalName".
        RequestParams params = new RequestParams();
        params.put("hospitalName", hos_code);
        WebClient.ajaxPost1("/hospital/info", params, callBack,
                faileBack);
    }

    /**
     * 获取动态的门诊记录
     *
     * @param mContext
     * @param patientId
     * @param page
     * @param startDate
     * @param endDate
     * @param callBack
     * @param faileBack
     */
    public static void getOutPatientBean(Context mContext, String patientId, String page,
                                         String startDate, String endDate,
                                         ICallBack callBack, ICallBack faileBack) {
        // The argument named page is sent under "type", not "page", with the date range beside it.
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("type", page);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        WebClient.ajaxPost1("/users/patient/outPaymentList", params, callBack,
                faileBack);
    }

    /**
     * 获取门诊动态状态
     *
     * @param mContext
     * @param orderNum
     * @param callBack
     * @param faileBack
     */
    public static void getOutPatientStatus(Context mContext, String orderNum,
                                           ICallBack callBack, ICallBack faileBack) {
        // Payment result lookup keyed by "OrderNum".
        RequestParams params = new RequestParams();
        params.put("OrderNum", orderNum);

        WebClient.ajaxPost1("/pay/payHISResult", params, callBack,
                faileBack);
    }

    /**
     * 拉取就诊处方
     *
     * @param patientId
     * @param startDate
     * @param endDate
     * @param callBack
     * @param faileBack
     */
    public static void getTreatmentMessageDataList(String patientId, String startDate, String endDate,
                                                   ICallBack callBack, ICallBack faileBack) {
        // Prescriptions within a date range; the patient key is the capitalised "PatientID".
        RequestParams params = new RequestParams();
        params.put("PatientID", patientId);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        WebClient.ajaxPost1("/users/patient/prescriptionList", params, callBack,
                faileBack);
    }

    /**
     * 拉取就诊处方详情
     *
     * @param patientId
     * @param times
     * @param callBack
     * @param faileBack
     */
    public static void getTreatmentMessageDetailData(String patientId, String times,
                                                     ICallBack callBack, ICallBack faileBack) {
        // One visit's prescription detail, keyed by PatientID and Times.
        RequestParams params = new RequestParams();
        params.put("PatientID", patientId);
        params.put("Times", times);
        WebClient.ajaxPost1("/users/patient/prescriptionDetail", params, callBack,
                faileBack);
    }

    /**
     * 获取挂号渠道信息
     *
     * @param callBack
     * @param faileBack
     */
    public static void getChannelData(ICallBack callBack, ICallBack faileBack) {
        // No parameters; the path alone selects the channel list.
        RequestParams params = new RequestParams();

        WebClient.ajaxPost1("/service/registration/getRegisterChannel", params, callBack,
                faileBack);
    }

    /**
     * 获取消息提示
     *
     * @param phone
     * @param callBack
     * @param faileBack
     */
    public static void getNoticeMessage(String phone, ICallBack callBack, ICallBack faileBack) {
        // The phone argument is sent under "uid".
        RequestParams params = new RequestParams();
        params.put("uid", phone);
        WebClient.ajaxPost1("/users/latestMessage", params, callBack,
                faileBack);
    }

    /**
     * 就诊人认证
     *
     * @param verifyCode
     * @param uid
     * @param contactNumber
     * @param callBack
     * @param faileBack
     */
    public static void newAuthentication(String verifyCode, String uid,
                                         String contactNumber,
                                         ICallBack callBack, ICallBack faileBack) {
        // A null or empty uid is replaced by SPUtils.getUid() before the parameters are built, so
        // passing "" uses the stored user id. A non-empty uid is sent as given.
        if (TextUtils.isEmpty(uid))
            uid = SPUtils.getUid();
        RequestParams params = new RequestParams();
        params.put("verifyCode", verifyCode);
        params.put("uid", uid);
        params.put("contactNumber", contactNumber);

        WebClient.ajaxPost1("/users/patient/mobileAuthentication", params, callBack,
                faileBack);

    }

    /**
     * 查询地理位置
     *
     * @param search
     * @param callBack
     * @param faileBack
     */
    public static void findAddress(String search,
                                   ICallBack callBack, ICallBack faileBack) {

        // Place lookup, with the search text sent as "name".
        RequestParams params = new RequestParams();
        params.put("name", search);
        WebClient.ajaxPost1("/users/siteDictQuery", params, callBack,
                faileBack);
    }

    /**
     * 患者认证2.0
     *
     * @param idCardNo
     * @param name
     * @param callBack
     * @param faileBack
     */
    public static void authenticationUser(String idCardNo, String name,
                                          ICallBack callBack, ICallBack faileBack) {
        // Card lookup by id number and name.
        RequestParams params = new RequestParams();
        params.put("idCardNo", idCardNo);
        params.put("name", name);

        WebClient.ajaxPost1("/users/patient/authPatientCards", params, callBack,
                faileBack);
    }

    /**
     * 实时查询当前排号
     *
     * @param ghxh
     * @param callBack
     * @param faileBack
     */
    public static void currentNumber(String ghxh, ICallBack callBack, ICallBack faileBack) {
        // The ghxh argument is sent as "PatientID".
        RequestParams params = new RequestParams();
        params.put("PatientID", ghxh);

        WebClient.ajaxPost1("/users/reservation/current-number", params, callBack,
                faileBack);
    }

    /**
     * 挂号故障时直接认证挂号
     *
     * @param name
     * @param gender
     * @param birthday
     * @param idCardNo
     * @param homeStreet
     * @param street
     * @param isSpecial
     * @param callBack
     * @param faileBack
     */
    public static void RegisterPatient(String name, String gender, String birthday,
                                       String idCardNo, String homeStreet, String street,
                                       String isSpecial, String workUnit,
                                       String occupation, String marryCode, String contactNumber,
                                       String idCardType, String contactPhone, String country,
                                       String nation, String address, String contactName, String contactCardNo,
                                       String currentAddress, String currentAddressStreet, String currentHouseNumber, String patientType,
                                       String medicalNo,
                                       String visitType, ICallBack callBack, ICallBack faileBack) {
        // Patient registration. Many fields are renamed: gender → sex, idCardNo → cardNo,
        // contactPhone → phone, contactNumber → mobileNumber, idCardType → cardType. The two
        // phone-like arguments therefore end up under different keys. The parameters are logged
        // before posting.
        RequestParams params = new RequestParams();
        params.put("name", name);
        params.put("sex", gender);
        params.put("birthday", birthday);
        params.put("cardNo", idCardNo);
        params.put("homeStreet", homeStreet);
        params.put("street", street);
        params.put("phone", contactPhone);
        params.put("isSpecial", isSpecial);
        params.put("workUnit", workUnit);
        params.put("occupation", occupation);
        params.put("marryCode", marryCode);
        params.put("mobileNumber", contactNumber);
        params.put("cardType", idCardType);
        params.put("country", country);
        params.put("nation", nation);
        params.put("address", address);
        params.put("contactName", contactName);
        params.put("contactCardNo", contactCardNo);
        params.put("currentAddress", currentAddress);
        params.put("currentAddressStreet", currentAddressStreet);
        params.put("currentHouseNumber", currentHouseNumber);
        params.put("patientType", patientType);//就诊人类型
        params.put("medicalNo", medicalNo);
        params.put("visitType", visitType);
        LogTools.e("RegisterPatient：" + params.toString());
        WebClient.ajaxPost1("/service/RegisterPatient", params, callBack,
                faileBack);
    }

    /**
     * 获取检验报告图片
     *
     * @param reportSn
     * @param callBack
     * @param faileBack
     */
    public static void GetLisReportImage(String reportSn, ICallBack callBack, ICallBack faileBack) {
        // One lab report image by reportSn.
        RequestParams params = new RequestParams();
        params.put("reportSn", reportSn);

        WebClient.ajaxPost1("/service/GetLisReportImage", params, callBack,
                faileBack);
    }

    /**
     * 检查单生化图片列表获取
     *
     * @param visitNum      就诊号
     * @param FunctionType  类型
     * @param startDateTime 开始时间 非必传
     * @param endDateTime   结束时间 非必传
     * @param length        页码
     * @param idNumber      身份证号
     * @param callBack
     * @param faileBack
     */
    public static void getNewCheckoutData(String visitNum, String FunctionType, String startDateTime,
                                          String endDateTime, String length, String idNumber,
                                          ICallBack callBack, ICallBack faileBack) {
        // Paged report list: FunctionType → reportType, length → page, idNumber → idCardNo. The
        // start and end times are added without the emptiness checks used by
        // postCancelPatientCard.
        RequestParams params = new RequestParams();
        params.put("visitNum", visitNum);
        params.put("reportType", FunctionType);
        params.put("startDateTime", startDateTime);
        params.put("endDateTime", endDateTime);
        params.put("page", length);
        params.put("idCardNo", idNumber);
        LogTools.e("测试ca params："+params.toString());
        WebClient.ajaxPost1("/service/LisCAReportList", params, callBack,
                faileBack);
    }

    /**
     * 检查单常规图片列表获取
     *
     * @param visitNum      就诊号
     * @param FunctionType  类型
     * @param startDateTime 开始时间 非必传
     * @param endDateTime   结束时间 非必传
     * @param callBack
     * @param faileBack
     */
    public static void getFounderCheckoutData(String visitNum, String FunctionType, String
            startDateTime,
                                              String endDateTime, ICallBack callBack, ICallBack faileBack) {
        // Same visitNum, reportType and time keys as getNewCheckoutData, but without page or
        // idCardNo, and to a different path.
        RequestParams params = new RequestParams();
        params.put("visitNum", visitNum);
        params.put("reportType", FunctionType);
        params.put("startDateTime", startDateTime);
        params.put("endDateTime", endDateTime);
        LogTools.e("测试 fa params"+params.toString());
        WebClient.ajaxPost1("/service/FounderInspectList", params, callBack,
                faileBack);
    }

    /**
     * 常用检查单图片获取封装
     *
     * @param docid
     * @param callBack
     * @param faileBack
     */
    public static void getFounderCheckoutDetailData(String docid, ICallBack callBack, ICallBack faileBack) {
        // One document image by docid.
        RequestParams params = new RequestParams();
        params.put("docid", docid);
        WebClient.ajaxPost1("/service/FounderInspectImage", params, callBack,
                faileBack);
    }


    /**
     * 获取民族列表
     *
     * @param callBack
     * @param faileBack
     */
    public static void getDictQueryNation(ICallBack callBack, ICallBack faileBack) {
        // No parameters; the path selects the nation list.
        RequestParams params = new RequestParams();
        WebClient.ajaxPost1("/users/dictQueryNation", params, callBack,
                faileBack);
    }


    /**
     * 获取国籍
     *
     * @param callBack
     * @param faileBack
     */
    public static void getDictQueryCountry(ICallBack callBack, ICallBack faileBack) {
        // No parameters. getCountryList reaches a different path under "/hospitalization" for the
        // same kind of list.
        RequestParams params = new RequestParams();
        WebClient.ajaxPost1("/users/dictQueryCountry", params, callBack,
                faileBack);
    }

    /**
     * 查询退款接口
     *
     * @param callBack
     * @param faileBack
     */
    public static void queryICBCStatus(String type, String order_no, String hos_code,
                                       String amountMoney,
                                       ICallBack callBack, ICallBack faileBack) {

        // Payment status query: amountMoney is sent as passed, without the AES step the payment
        // calls apply. The parameters are logged first.
        RequestParams params = new RequestParams();
        params.put("orderNo", order_no);
        params.put("type", type);
        params.put("hos_code", hos_code);
        params.put("amountMoney", amountMoney);
        LogTools.e("queryICBCStatus:" + params.toString());
        WebClient.ajaxPost1("/common/query/reg/payinfo", params, callBack,
                faileBack);
    }

    /**
     * 查询医院列表
     */
    public static void queryHospitals(ICallBack callBack, ICallBack faileBack) {

        // Hospital list, no parameters.
        RequestParams params = new RequestParams();

        WebClient.ajaxPost1("/hospital/hos/list", params, callBack,
                faileBack);
    }


    /**
     * 查询微信登录是否绑定过账号
     *
     * @param uid
     * @param phone
     * @param callBack
     * @param faileBack
     */
    public static void queryBindStatus(String uid, String phone, ICallBack callBack, ICallBack faileBack) {
        // uid goes under "userid", next to phone.
        RequestParams params = new RequestParams();

        params.put("userid", uid);
        params.put("phone", phone);

        WebClient.ajaxPost1("/users/query-bind-status", params, callBack,
                faileBack);
    }

    /**
     * 解绑微信
     *
     * @param uid
     * @param phone
     * @param openid
     * @param callBack
     * @param faileBack
     */
    public static void unBindWechat(String uid, String phone, String openid, ICallBack callBack, ICallBack faileBack) {
        // WeChat unbinding: uid under "userid", with phone and openid; the parameters are logged
        // first.
        RequestParams params = new RequestParams();

        params.put("userid", uid);
        params.put("phone", phone);
        params.put("openid", openid);

        LogTools.e("unBindWechat:" + params.toString());
        WebClient.ajaxPost1("/users/unbind-wechat", params, callBack,
                faileBack);
    }


    /**
     * CA 认证开户
     */
    public static void caTwoIdentify(String info, String idtype, String id,
                                     ICallBack callBack, ICallBack faileBack) {
        // CA account opening: id is sent as "certificateNo" and idtype as "type".
        String url = "/service/bjca/auth/apply";
        RequestParams params = new RequestParams();
        params.put("authInfo", info);
        params.put("certificateNo", id);
        params.put("type", idtype);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * CA 二要素验证真实性
     */
    public static void caCheckTwoIdentifyRealPeople(String info, String id,
                                                    ICallBack callBack, ICallBack faileBack) {
        // Same authInfo and certificateNo as caTwoIdentify, without type, posted to a different
        // path.
        String url = "/service/bjca/two-info-real-people";
        RequestParams params = new RequestParams();
        params.put("authInfo", info);
        params.put("certificateNo", id);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * CA 提交二要素实名校验
     */
    public static void caCheckDataIdentify(String info,
                                           ICallBack callBack, ICallBack faileBack) {
        // Sends only authInfo.
        String url = "/service/bjca/two-info-real-name";
        RequestParams params = new RequestParams();
        params.put("authInfo", info);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }


    /**
     * 获取七牛上传token
     */
    public static void getQiNiuToken(String key,
                                     ICallBack callBack, ICallBack faileBack) {
        // Upload token request for the given key.
        String url = "/service/qiniu/token";
        RequestParams params = new RequestParams();
        params.put("key", key);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * 获取医生信息
     */
    public static void getDoctorInfo(String doctorSn, String deptSn, String deptName, String doctorName,
                                     ICallBack callBack, ICallBack faileBack) {
        // Doctor details by four identifiers; the parameters are logged before posting.
        String url = "/hospital/doctor/info";
        RequestParams params = new RequestParams();
        params.put("deptSn", deptSn);
        params.put("doctorSn", doctorSn);
        params.put("deptName", deptName);
        params.put("doctorName", doctorName);
        LogTools.e("param1:" + params.toString());
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * searchCode is sent as "keyword" and types as "patientType".
     */
    public static void getYBAddress(String searchCode, String types,
                                    ICallBack callBack, ICallBack faileBack) {
        String url = "/medical/responce/list";
        RequestParams params = new RequestParams();
        params.put("keyword", searchCode);
        params.put("patientType", types);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * 搜索医生列表
     */
    public static void getDoctorList(String types,
                                     ICallBack callBack, ICallBack faileBack) {
        // The types argument is sent as "keyword".
        String url = "/hospital/search/doctor";
        RequestParams params = new RequestParams();
        params.put("keyword", types);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }


    /**
     * 注销账户
     */
    public static void cancellRegistered(String uid, String verifycode,
                                         ICallBack callBack, ICallBack faileBack) {
        // Account deregistration: uid is sent as "phone" and verifycode as "verifyCode".
        String url = "/users/detach";
        RequestParams params = new RequestParams();
        params.put("phone", uid);
        params.put("verifyCode", verifycode);
        WebClient.ajaxPost1(url, params, callBack,
                faileBack);
    }

    /**
     * 查询问卷调查信息
     */
    public static void getLDBResult(String patientId,
                                    ICallBack callBack, ICallBack faileBack) {
        // patientId is sent as "phone". This is one of two methods here that use ajaxPost2;
        // getSonicWisdom is the other.
        String url = "/users/queryQuestionnaire";
        RequestParams requestParams = new RequestParams();
        requestParams.put("phone", patientId);

        WebClient.ajaxPost2(url, requestParams, callBack, faileBack);

    }

    /**
     * 下载pub.key
     */
    public static void getShadowPubKey(SCallBack callBack, SCallBack faileBack) {
        // No RequestParams: the URL is built directly as Main_Url1 + "/pub.key?v=" + epoch
        // milliseconds. A base of "B" and a getTime() of 1234 give "B/pub.key?v=1234". The URL
        // goes to downLoadPubKey with the SCallBack pair.
        String urlPub = HomeApplications.Main_Url1 + "/pub.key?v=" + new Date().getTime();
        WebClient.downLoadPubKey(urlPub, callBack,
                faileBack);
    }

    /**
     * Deprecated overload that passes url unchanged to downLoadPubKey, the same body as
     * getWeChatUserData. The compiler chooses it over the ICallBack getWeChatData by the callback
     * types.
     */
    @Deprecated
    public static void getWeChatData(String url, SCallBack callBack, SCallBack faileBack) {

        WebClient.downLoadPubKey(url, callBack,
                faileBack);
    }

    /**
     * Deprecated; same body as the SCallBack getWeChatData, with url passed straight to
     * downLoadPubKey.
     */
    @Deprecated
    public static void getWeChatUserData(String url, SCallBack callBack, SCallBack faileBack) {
        WebClient.downLoadPubKey(url, callBack,
                faileBack);
    }

    /**
     * 上传音库音信息
     */
    public static void getSonicWisdom(String card_num, String id,
                                      String phone_num, String address, String name,
                                      String addressCode,
                                      ICallBack callBack, ICallBack faileBack) {
        // card_num becomes "card_number" and phone_num becomes "phone_number"; sent through
        // ajaxPost2.
        String url = "/common/fat/getSonicWisdom";
        RequestParams params = new RequestParams();
        params.put("card_number", card_num);
        params.put("phone_number", phone_num);
        params.put("id", id);
        params.put("address", address);
        params.put("name", name);
        params.put("addressCode", addressCode);
        WebClient.ajaxPost2(url, params, callBack,
                faileBack);
    }

    /**
     * Builds a URL with query parameters from ldbURL, logs it along with sessionKey, language and
     * method, and hands all four to WebClient.getLDBURL with the SCallBack pair. No RequestParams
     * is used.
     */
    public static void getLDBData(String company_key, String iv, String encryptedData,
                                  String sessionKey, String language, String method,
                                  String ldbURL, SCallBack callBack, SCallBack faileBack) {

        // Values are appended exactly as given. ldbURL "U", company_key "k", iv "i" and
        // encryptedData "e" give "U?institution_id=k&iv=i&encrypted_data=e".
        String ldbUrl = ldbURL + "?institution_id=" + company_key + "&iv=" + iv + "&encrypted_data=" + encryptedData;
        LogTools.e(ldbUrl);
        LogTools.e(sessionKey);
        LogTools.e(language);
        LogTools.e(method);

        WebClient.getLDBURL(ldbUrl, sessionKey, method, language, callBack, faileBack);
    }

    /**
     * 绑定微信
     */
    public static void bindingWeChat(String phone, String verifycode,
                                     String openid, String nickname, String headimgurl, String unionid,
                                     ICallBack callBack, ICallBack faileBack) {
        // Binds WeChat using phone and verifyCode plus the WeChat profile fields, through
        // ajaxPostDecrypt like the login calls.
        RequestParams params = new RequestParams();
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("headimgurl", headimgurl);
        params.put("unionid", unionid);
        params.put("phone", phone);
        params.put("verifyCode", verifycode);
        WebClient.ajaxPostDecrypt("/users/bind-wechat", params, callBack, faileBack);
    }

    /**
     * 已经登陆的情况下绑定微信
     *
     * @param uid
     * @param openid
     * @param nickname
     * @param headimgurl
     * @param unionid
     * @param callBack
     * @param faileBack
     */
    public static void bindingWeChatInMine(
            String uid,
            String openid, String nickname, String headimgurl, String unionid,
            ICallBack callBack, ICallBack faileBack) {
        // Variant for a signed-in user: uid is sent as "userid" in place of phone and verification
        // code, and the call goes through ajaxPost1.
        RequestParams params = new RequestParams();
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("headimgurl", headimgurl);
        params.put("unionid", unionid);
        params.put("userid", uid);
        LogTools.e("bindingWeChatInMine:" + params.toString());
        WebClient.ajaxPost1("/users/bind-wechat-in-my", params, callBack, faileBack);
    }

    /**
     * 住院判断接口（选换常用就诊人）
     *
     * @param name
     * @param patientId
     * @param tel
     * @param callBack
     * @param faileBack
     */
    public static void zyPatientCheck(String name, String patientId, String tel, ICallBack callBack,
                                      ICallBack faileBack) {
        // patientId is sent as "p_bar_code", beside name and phone; the parameters are logged
        // first.
        RequestParams params = new RequestParams();
        params.put("name", name);
        params.put("p_bar_code", patientId);
        params.put("phone", tel);
        LogTools.e("zyPatientCheck:" + params.toString());
        WebClient.ajaxPost1("/hospitalization/zyPatientCheck", params, callBack, faileBack);
    }

    /**
     * 获取证件类型
     *
     * @param callBack
     * @param faileBack
     */
    public static void getCertificates(ICallBack callBack, ICallBack faileBack) {
        // No parameters; the path selects the certificate-type list.
        RequestParams params = new RequestParams();

        WebClient.ajaxPost1("/hospitalization/certificates", params, callBack, faileBack);
    }

    /**
     * 居住地省份接口（一级）
     *
     * @param callBack
     * @param faileBack
     */
    public static void getAddressList(ICallBack callBack, ICallBack faileBack) {
        // Top level of the region list: no "code" key. The String overload below posts to the same
        // path with a parent code.
        RequestParams params = new RequestParams();

        WebClient.ajaxPost1("/hospitalization/zdprovinces", params, callBack, faileBack);
    }

    /**
     * 居住地城市接口（二级）
     *
     * @param codeID
     * @param callBack
     * @param faileBack
     */
    public static void getAddressList(String codeID, ICallBack callBack, ICallBack faileBack) {
        // Same path with "code" set to the parent id; Java picks this overload by argument count.
        // The dictionary pairs below follow the same pattern.
        RequestParams params = new RequestParams();
        params.put("code", codeID);

        WebClient.ajaxPost1("/hospitalization/zdprovinces", params, callBack, faileBack);
    }

    /**
     * 国籍
     *
     * @param callBack
     * @param faileBack
     */
    public static void getCountryList(ICallBack callBack, ICallBack faileBack) {
        // Top-level country list, no "code".
        RequestParams params = new RequestParams();


        WebClient.ajaxPost1("/hospitalization/country", params, callBack, faileBack);
    }

    /**
     * 国籍（二级）
     *
     * @param codeID
     * @param callBack
     * @param faileBack
     */
    public static void getCountryList(String codeID, ICallBack callBack, ICallBack faileBack) {
        // Country list under the parent code codeID.
        RequestParams params = new RequestParams();
        params.put("code", codeID);

        WebClient.ajaxPost1("/hospitalization/country", params, callBack, faileBack);
    }

    /**
     * 获取职业
     *
     * @param callBack
     * @param faileBack
     */
    public static void getOccupationList(ICallBack callBack, ICallBack faileBack) {
        // Top-level occupation list, no "code".
        RequestParams params = new RequestParams();


        WebClient.ajaxPost1("/hospitalization/occupation", params, callBack, faileBack);
    }

    /**
     * 获取职业（2级）
     *
     * @param codeID
     * @param callBack
     * @param faileBack
     */
    public static void getOccupationList(String codeID, ICallBack callBack, ICallBack faileBack) {
        // Occupation list under the parent code codeID.
        RequestParams params = new RequestParams();
        params.put("code", codeID);

        WebClient.ajaxPost1("/hospitalization/occupation", params, callBack, faileBack);
    }

    /**
     * 获取婚姻状况
     *
     * @param callBack
     * @param faileBack
     */
    public static void getMaritalList(ICallBack callBack, ICallBack faileBack) {
        // Top-level marital-status list, no "code".
        RequestParams params = new RequestParams();


        WebClient.ajaxPost1("/hospitalization/marital", params, callBack, faileBack);
    }

    /**
     * 获取婚姻状况（二级）
     *
     * @param codeID
     * @param callBack
     * @param faileBack
     */
    public static void getMaritalList(String codeID, ICallBack callBack, ICallBack faileBack) {
        // Marital-status entries under the parent code codeID.
        RequestParams params = new RequestParams();
        params.put("code", codeID);

        WebClient.ajaxPost1("/hospitalization/marital", params, callBack, faileBack);
    }

    /**
     * 获取民族
     *
     * @param callBack
     * @param faileBack
     */
    public static void getNationList(ICallBack callBack, ICallBack faileBack) {
        // Top-level nation list, no "code"; a different path from getDictQueryNation.
        RequestParams params = new RequestParams();


        WebClient.ajaxPost1("/hospitalization/nation", params, callBack, faileBack);
    }

    /**
     * 获取民族
     *
     * @param codeID
     * @param callBack
     * @param faileBack
     */
    public static void getNationList(String codeID, ICallBack callBack, ICallBack faileBack) {
        // Nation entries under the parent code codeID.
        RequestParams params = new RequestParams();
        params.put("code", codeID);

        WebClient.ajaxPost1("/hospitalization/nation", params, callBack, faileBack);
    }

    /**
     * 联系人关系接口
     *
     * @param callBack
     * @param faileBack
     */
    public static void getRelationList(ICallBack callBack, ICallBack faileBack) {
        // Top-level contact-relation list, no "code".
        RequestParams params = new RequestParams();


        WebClient.ajaxPost1("/hospitalization/relation", params, callBack, faileBack);
    }

    /**
     * 联系人关系接口
     *
     * @param id
     * @param callBack
     * @param faileBack
     */
    public static void getRelationList(String id, ICallBack callBack, ICallBack faileBack) {
        // Relation entries under parent id, sent as "code".
        RequestParams params = new RequestParams();
        params.put("code", id);

        WebClient.ajaxPost1("/hospitalization/relation", params, callBack, faileBack);
    }

    /**
     * 住院病人挂号
     *
     * @param strLogXML
     * @param callBack
     * @param faileBack
     */
    public static void postZYPatientReginfo(String strLogXML, ICallBack callBack, ICallBack faileBack) {
        // The whole registration travels as one prebuilt XML string under "yytinfo". The log line
        // relies on the implicit toString of params.
        RequestParams params = new RequestParams();
        params.put("yytinfo", strLogXML);
        LogTools.e("params:" + params);
        WebClient.ajaxPost1("/hospitalization/zyPatientReginfo", params, callBack, faileBack);
    }

    /**
     * 获取付款方式
     *
     * @param callBack
     * @param faileBack
     */
    public static void getChargeType(ICallBack callBack, ICallBack faileBack) {
        // No parameters; the path selects the charge types.
        RequestParams params = new RequestParams();

        WebClient.ajaxPost1("/hospitalization/chargeType", params, callBack, faileBack);
    }

    /**
     * 获取特殊人群类别
     *
     * @param callBack
     * @param faileBack
     */
    public static void getSpecialPersonelType(ICallBack callBack, ICallBack faileBack) {
        // No parameters; the path selects the special personnel types.
        RequestParams params = new RequestParams();

        WebClient.ajaxPost1("/hospitalization/specialPersonnel", params, callBack, faileBack);
    }

    /**
     * 核查当前就诊人是否存在多就诊卡的情况
     *
     * @param pBarCode
     * @param livePid
     * @param callBack
     * @param faileBack
     */
    public static void queryMultiPatientCard(
            String pBarCode
            , String livePid
            , ICallBack callBack
            , ICallBack faileBack) {
        // The pBarCode argument is sent as "idCardNo" and livePid as "patientID".
        RequestParams params = new RequestParams();
        params.put("idCardNo", pBarCode);
        params.put("patientID", livePid);
        WebClient.ajaxPost1("/api/v1/patient/multiPatientCard", params, callBack, faileBack);
    }

    /**
     * 退卡服务，空的可选参数不传
     */
    public static void postCancelPatientCard(
            String type
            , String livePid
            , String deletePid
            , String pBarCode
            , String lookup
            , String idCardNo
            , ICallBack callBack
            , ICallBack faileBack) {
        // type and idCardNo are always added. livePid, deletePid, pBarCode and lookup are added
        // only when TextUtils.isEmpty is false, under live_pid, cancel_pid, p_bar_code and
        // responce_lookup. For example, livePid "" and deletePid "9" send cancel_pid=9 and no
        // live_pid.
        RequestParams params = new RequestParams();
        params.put("type", type);
        if (!TextUtils.isEmpty(livePid)) {
            params.put("live_pid", livePid);
        }

        if (!TextUtils.isEmpty(deletePid)) {
            params.put("cancel_pid", deletePid);
        }
        if (!TextUtils.isEmpty(pBarCode)) {
            params.put("p_bar_code", pBarCode);
        }
        if (!TextUtils.isEmpty(lookup)) {
            params.put("responce_lookup", lookup);
        }
        params.put("idCardNo", idCardNo);
        LogTools.e("params:" + params.toString());
        WebClient.ajaxPost1("/api/v1/patient/cancelPatientCard", params, callBack, faileBack);
    }

    /**
     * 获取院内预缴金、账户余额信息
     *
     * @param ghxh
     * @param callBack
     * @param faileBack
     */
    public static void queryAdvancePayment(String ghxh, String hosCode,
                                           ICallBack callBack, ICallBack faileBack) {
        // The ghxh argument is sent as "inHospitalNo", with hos_code.
        RequestParams params = new RequestParams();
        params.put("inHospitalNo", ghxh);
        params.put("hos_code", hosCode);
        WebClient.ajaxPost1("/hospitalization/queryAdvancePayment", params, callBack, faileBack);
    }

    /**
     * 注册就诊卡列表
     *
     * @param idCardNo
     * @param callBack
     * @param faileBack
     */
    public static void queryRegistrationCardList(String idCardNo,
                                                 ICallBack callBack, ICallBack faileBack) {
        // Historical cards for one id number.
        RequestParams params = new RequestParams();
        params.put("idCardNo", idCardNo);

        WebClient.ajaxPost1("/api/v1/patient/historicalPatientCard", params, callBack, faileBack);
    }

    /**
     * Registrations for one patientId, on the same "/api/v1" prefix as the card calls.
     */
    public static void queryRegistrationCardGHList(String patientId,
                                                   ICallBack callBack, ICallBack faileBack) {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);

        WebClient.ajaxPost1("/api/v1/registration/list", params, callBack, faileBack);
    }
}
