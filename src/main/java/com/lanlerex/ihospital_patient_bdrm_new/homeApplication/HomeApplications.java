/*
 * Application subclass that keeps process-wide state: server base addresses, payment and patient
 * details shared between screens, and a static handle to the running instance. onCreate stores
 * that handle, sets the identity SDK's auth address and starts fetching a public key with retries.
 * It then starts the statistics and crash-reporting SDK and initialises the QR, utility, picture,
 * toast and preference helpers. The token lives in SPUtils rather than in a field, and exitSignUp
 * clears those preferences and opens the login screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.homeApplication;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Login.NewLoginActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.MySharedPrefercences;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PictureUtil;
import com.lanlerex.ihospital_patient_bdrm_new.utils.QiNiuUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatService;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class HomeApplications extends Application {
    //主服务器请求地址
    public static String Main_Url = "https://appm.hospital.example";
    public static String Main_Url1 = "https://app.hospital.example";
    public static String Main_Url2 = "https://appldapi.hospital.example";
    static { Main_Url = serverUrl("/appm", Main_Url); Main_Url1 = serverUrl("/app", Main_Url1); Main_Url2 = serverUrl("/appldapi", Main_Url2); }

    /* 设置了系统属性 hospital.server(测试服务器)时返回其地址+suffix, 否则返回原地址 */
    public static String serverUrl(String suffix, String fallback) {
        // Example: with the property set to some base S, Main_Url becomes S + "/appm" and
        // Main_Url2 becomes S + "/appldapi". When the property is absent, each address keeps its
        // literal value.
        String server = System.getProperty("hospital.server");
        return server == null ? fallback : server + suffix;
    }

    public static boolean debug = false;
    public static String key = "YOUR_KEY";
    /**
     * Static initialisers run in text order, so this reads Main_Url after the static block has
     * applied any hospital.server override.
     */
    public static String hopitalNevigation = Main_Url + "/users/hospital/detail/map";
    public static int dialogWidth = 120;
    public static int dialogHeight = 120;
    /**
     * Static and separate from the instance field icbcPayType; setIcbcPayType does not change it.
     */
    public static int payType = 1;
    public String updateVersion = "";
    public static String VERIFYAPPID = "YOUR_VERIFY_APP_ID";
    private String wechatType = "";
    /**
     * Set in onCreate, so getApplication returns null before that runs.
     */
    private static HomeApplications application;
    /**
     * Starts as true, so hasUnreadMessage reports unread messages until setUnreadMessage(false) is
     * called.
     */
    private static boolean hasUnreadMessage = true;     //是否有未读消息
    private boolean start = false;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /* 判断是否有未读消息 */
    public static boolean hasUnreadMessage() {
        return hasUnreadMessage;
    }

    /* 设置消息未读状态 */
    public static void setUnreadMessage(boolean has) {
        hasUnreadMessage = has;
    }

    private String reservation_id;
    /**
     * 医院编码
     */
    private String hos_code;
    private String goodsName;

    /**
     * 总价格
     */
    private String amountMoney;
    private String orderNo;     //订单号

    private String patientID;
    private Double money = 0.0;//缴费的金额


    public String getOrderNo() {
        return orderNo;
    }


    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public String getHos_code() {
        return hos_code;
    }

    public String getAmountMoney() {
        return amountMoney;
    }

    /**
     * Sets all three reservation fields together; getReservation_id, getHos_code and
     * getAmountMoney have no separate setters.
     */
    public void setReservationData(String reservation_id, String hos_code, String amountMoney) {
        this.reservation_id = reservation_id;
        this.hos_code = hos_code;
        this.amountMoney = amountMoney;
        LogTools.e("setReservationData:" + reservation_id);
    }

    public String getWechatType() {
        return wechatType;
    }

    public void setWechatType(String wt) {
        wechatType = wt;
    }

    /**
     * 保存token
     *
     * @param token
     */
    public void setToken(String token) {
        SPUtils.put("token", token);
    }

    /**
     * 获取保存的token
     */
    public String getToken() {
        // Reads the value that setToken wrote, passing an empty string as the default when nothing
        // is stored.
        String token = (String) SPUtils.get("token", "");
        return token;
    }


    /**
     * Starts as "iPhoneClient" although icbcPayType starts at 1; the two fields only match after
     * setIcbcPayType runs.
     */
    public String platForm = "iPhoneClient";

    /**
     * 获取平台名称
     *
     * @return
     */
    public String getPlatForm() {
        return platForm;
    }

    public static HomeApplications getApplication() {
        return application;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    private String contactNumber;
    private int patientType;

    //当前切换的就诊人类型
    public int getPatientType() {
        return patientType;
    }

    //设置切换的就诊人类型
    public void setPatientType(int patientType) {
        this.patientType = patientType;
    }

    /**
     * 保存就诊人信息
     */
    private OutPatientBean outPatientBean;

    public OutPatientBean getOutPatientBean() {
        return outPatientBean;
    }

    public void setOutPatientBean(OutPatientBean outPatientBean) {
        this.outPatientBean = outPatientBean;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }


    /**
     * 工行支付选项
     */
    public int icbcPayType = 1;     //0 工行支付 , 1: 支付宝支付, 2: 微信支付


    public int getIcbcPayType() {
        return icbcPayType;
    }

    public void setIcbcPayType(int type) {
        icbcPayType = type;
        // Mapping: 0 gives "iPhoneClient", 1 gives "AliApp", and any other value, for example 2 or
        // -1, gives "WeChatApp".
        if (icbcPayType == 0) {
            platForm = "iPhoneClient";
        } else if (icbcPayType == 1) {
            platForm = "AliApp";
        } else {
            platForm = "WeChatApp";
        }
    }

    /**
     * Counts getPubKey retries and is never reset, so the limit of 20 applies across the whole
     * process lifetime.
     */
    private int tryCount = 0;

    public void getPubKey() {

        AjaxDao.getShadowPubKey(new SCallBack() {
            @Override
            public void result(String result) {
                LogTools.e("测试:" + result);
                // On success the response text is passed to UtilsTools as the public key, and
                // tryCount is left unchanged.
                UtilsTools.setPublicKeyFromNet(result);
            }
        }, new SCallBack() {
            @Override
            public void result(String result) {
                // Each failure starts a new request while tryCount is below 20 and increments the
                // count after starting it. Once the count reaches 20, further failures are
                // ignored.
                if (tryCount < 20) {
                    getPubKey();
                    tryCount++;
                }
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so code reached from the calls below can already get the instance
        // through getApplication.
        application = this;
        // BJCA 证书服务: 设置了 hospital.server 时指向它, 否则("none")用 SDK 默认地址
        cn.org.bjca.identifycore.impl.BJCAIdentifyAPI.setAuthUrl(this, serverUrl("", "none"));

        getPubKey();

        // 初始化统计分析SDK
        try {
            // 基础统计API
            if (StatService.startStatService(this, "YOUR_MTA_APP_KEY", "3.4.7")) {
                LogTools.d("腾讯分析初始化成功");
            } else {
                LogTools.d("腾讯分析初始化失败");
            }

            // jni构建奔溃捕获系统
            StatCrashReporter crashReporter = StatCrashReporter.getStatCrashReporter(this);
            // Reached only if startStatService did not throw. A false return is only logged, and
            // crash reporting is still switched on.
            crashReporter.setJavaCrashHandlerStatus(true);
            crashReporter.setJniNativeCrashStatus(true);
        } catch (MtaSDkException e) {
            // MTA初始化失败
            e.printStackTrace();
        }


        //二维码初始化
        ZXingLibrary.initDisplayOpinion(this);
        // These helpers receive the application context, in this order, after the key request has
        // already been started.
        UtilsTools.initUtilsTools(this);
        PictureUtil.initData(this);
        ToastTool.InitToastTool(this);
        MySharedPrefercences.init(this);
        SPUtils.init(this);
        QiNiuUtils.init();

    }


    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public static int getPayType() {
        return payType;
    }

    public static void setPayType(int pay) {
        payType = pay;
    }

    /**
     * 退出登录
     */
    public void exitSignUp(Context context) {
        // Shows the expiry message, writes isLogin and exit, clears SPUtils, and then opens
        // NewLoginActivity. FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on
        // the application, not on an activity.
        ToastTool.show("您的登录已经过期，请重新登录");
        SPUtils.put("isLogin", false);
        SPUtils.put("exit", "yes");
        SPUtils.clear();
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public String getPatientID() {
        return patientID;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }
}
