/*
 * Runs one identification session and reports the outcome through onIdentifyCallBack. jump fills
 * an SdkData packet from the auth model, picks the card side and mode name, and opens the ID card
 * screen; a successful OCR result then either starts the liveness check or goes straight to
 * allDataBack. allDataBack calls onPreExecute, then a worker thread checks or downloads the
 * service cert, seals the JSON of sdkData into an envelope and posts a message to mHandler, which
 * reports on the looper of the thread that built this object. sdkData, ctidIDCardSide and the one
 * reused ctidReturnParams are shared by every step, so jump must run first.
 */
package cn.org.bjca.identifycore.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.widget.Toast;

import cn.org.bjca.identifycore.constants.ModelConfig;
import cn.org.bjca.identifycore.util.AppUtils;
import cn.org.bjca.identifycore.utils.CtidCrypto;
import cn.org.bjca.identifycore.utils.HttpHelper;
import cn.org.bjca.identifycore.utils.JsonUtils;
import cn.org.bjca.identifycore.forward.ResultForwarder;
import cn.org.bjca.identifycore.enums.CtidIDCardSide;
import cn.org.bjca.identifycore.enums.CtidModelEnum;
import cn.org.bjca.identifycore.params.BJCAAuthModelImpl;
import cn.org.bjca.identifycore.params.CtidReturnParams;
import cn.org.bjca.identifycore.params.LiveCheckParams;
import cn.org.bjca.identifycore.params.OCRParams;
import cn.org.bjca.identifycore.params.SdkData;
import cn.org.bjca.identifycore.protocols.GetServiceCertRequest;
import cn.org.bjca.identifycore.protocols.GetServiceCertResponse;
import cn.org.bjca.mssp.clientalg.codec.Base64Codec;
import cn.org.bjca.mobile.android.cframework.api.BJCAMobileACFApi;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * 识别回调
 */
public abstract class IdentifyCallBack {
    // 数据包
    private SdkData sdkData;
    // 最终返回参数
    private CtidReturnParams ctidReturnParams = new CtidReturnParams();
    /**
     * Set by jump and read by invokeInfo to tell the ID card screen which side or sides to
     * capture.
     */
    private CtidIDCardSide ctidIDCardSide;
    private String authMode;
    private Context context;

    /**
     * 必要的构造方法
     *
     * @param context 上下文
     */
    public IdentifyCallBack(Context context) {
        this.context = context;
    }

    /**
     * 模式跳转方法
     *
     * @param context       上下文
     * @param ctidModelEnum 模式枚举
     * @param authModel     第一步的数据
     * @param callBack      回调对象
     */
    public final void jump(Context context, CtidModelEnum ctidModelEnum, BJCAAuthModelImpl authModel, IdentifyCallBack callBack) {
        // With a null context nothing starts and no callback is ever made.
        if (context != null) {
            sdkData = new SdkData(context);
            sdkData.setName(authModel.getName());
            sdkData.setIdNumber(authModel.getIdNumber());
            sdkData.setValidEnd(authModel.getValidEnd());
            sdkData.setValidFrom(authModel.getValidFrom());
            sdkData.setTransId(authModel.getTransId());
            // MODEL_0X10 and MODEL_0X12 capture both sides, while MODEL_0X40 and MODEL_0X42
            // capture only the info side; the 0x12 and 0x42 modes pass canLive true so liveness
            // runs after OCR. A null ctidModelEnum throws NullPointerException at this switch.
            switch (ctidModelEnum) {
                case MODEL_0X10:
                    ctidIDCardSide = CtidIDCardSide.BOTH_SIDE;
                    authMode = ModelConfig.modelNames.get(CtidModelEnum.MODEL_0X10);
                    sdkData.setAuthMode(authMode);
                    invokeInfo(false, sdkData, authModel.isShowPersonInfo());
                    break;
                case MODEL_0X12:
                    ctidIDCardSide = CtidIDCardSide.BOTH_SIDE;
                    authMode = ModelConfig.modelNames.get(CtidModelEnum.MODEL_0X12);
                    sdkData.setAuthMode(authMode);
                    invokeInfo(true, sdkData, authModel.isShowPersonInfo());
                    break;
                case MODEL_0X40:
                    ctidIDCardSide = CtidIDCardSide.INFO_SIDE;
                    authMode = ModelConfig.modelNames.get(CtidModelEnum.MODEL_0X40);
                    sdkData.setAuthMode(authMode);
                    invokeInfo(false, sdkData, authModel.isShowPersonInfo());
                    break;
                case MODEL_0X42:
                    ctidIDCardSide = CtidIDCardSide.INFO_SIDE;
                    authMode = ModelConfig.modelNames.get(CtidModelEnum.MODEL_0X42);
                    sdkData.setAuthMode(authMode);
                    invokeInfo(true, sdkData, authModel.isShowPersonInfo());
                    break;
            }
        }
    }

    /**
     * 用于所有数据收集完成后回调接口的调用
     */
    protected void allDataBack() {
        // onPreExecute runs on the caller's thread before the worker starts, so an implementation
        // can react before the cert check and encryption begin.
        onPreExecute();
        new Thread(encryptThread).start(); // 一个 Thread 只能 start 一次, 每次都在新线程里运行它
    }
    /**
     * 开始加密数据
     */
    Thread encryptThread = new Thread(new Runnable() {
        // Runs on a worker thread and reads sdkData, context and mHandler from the enclosing
        // object. Results go back through mHandler so onIdentifyCallBack runs on the handler's
        // thread, not this one.
        @Override
        public void run() {
            // Lowercases the mode name stored in sdkData itself before serializing, so the JSON
            // carries the lowercase form.
            sdkData.setAuthMode(sdkData.getAuthMode().toLowerCase());
            Gson gson = new Gson();
            String json = gson.toJson(sdkData);
            // A cert cached in settings is reused only if it verifies against the root cert;
            // otherwise a new one is downloaded synchronously here, which returns "" on failure.
            byte[] cert_rootca = AppUtils.getRootCert(context, "");
            String authCert = CtidCrypto.getSetting(context, CtidCrypto.authCertKey);
            if (!CtidCrypto.verifyCert(cert_rootca, authCert)) {
                authCert = downLoadAuthCert();
            }
            // Outcomes are coded in message.what: 1 is success with the Base64 envelope in obj, 2
            // is a failed download, and 3 is a cert that failed verification. Each message is
            // posted with a 200 ms delay.
            if ("".equals(authCert)) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 200);
            } else {
                // Checked again because a freshly downloaded cert has not been verified yet.
                if (CtidCrypto.verifyCert(cert_rootca, authCert)) {
                    byte[] encryptData = new byte[0];
                    try {
                        // The cert and the JSON are passed with their UTF-8 byte lengths. Java
                        // always supports UTF-8, so the catch, which would leave encryptData as
                        // the empty array, does not run in practice.
                        encryptData = CtidCrypto.encryptEnvelope(authCert, authCert.getBytes("UTF-8").length, json.getBytes("UTF-8"), json.getBytes("UTF-8").length);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String value = Base64Codec.encodeBase64(encryptData);
                    Message message = new Message();
                    message.obj = value;
                    message.what = 1;
                    mHandler.sendMessageDelayed(message, 200);
                    // After a successful seal the cached cert is overwritten with "none", so the
                    // next session does not reuse this cert from settings.
                    CtidCrypto.saveSetting(context, CtidCrypto.authCertKey, "none");
                } else {
                    Message message = new Message();
                    message.what = 3;
                    mHandler.sendMessageDelayed(message, 200);
                }

            }

        }
    });

    /**
     * 通过handler中转接口调用的结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Success sets status "0x0000", an empty message and the Base64 envelope as the value.
            if (message.what == 1) {
                String value = message.obj.toString();
                ctidReturnParams.setStatus("0x0000");
                ctidReturnParams.setMessage("");
                ctidReturnParams.setValue(value);
                onIdentifyCallBack(ctidReturnParams);
            } else {
                // The failure branches set only the message, so status and value keep whatever
                // this shared ctidReturnParams held before.
                ctidReturnParams.setMessage(message.what == 2 ? "证书下载失败" : "证书校验失败");
                onIdentifyCallBack(ctidReturnParams);
            }

        }
    };

    public abstract void onIdentifyCallBack(CtidReturnParams ctidReturnParams);

    public abstract void onPreExecute();

    /**
     * 下载服务证书
     */
    private String downLoadAuthCert() {
        // Posts a JSON body to the cert path. A null response, or a status that parses to anything
        // but 200, yields "", which encryptThread treats as a failed download.
        GetServiceCertRequest request = new GetServiceCertRequest();
        request.setAppVersion("CTID");
        GetServiceCertResponse response = HttpHelper.requestJson(context, "/idsctid/v3/sdk/cert/getAppCert", JsonUtils.toJson(request), GetServiceCertResponse.class);
        if (response == null) {
            return "";
        } else if (Integer.parseInt(response.getStatus()) != 200) {
            return "";
        } else return response.getData().getCert();
    }

    /**
     * 调用活体认证sdk
     */
    private void invokeLiveness() {
        // apiInit is called before apiLiveCheck each time; the liveness outcome arrives later on
        // the passed Handler, not as a return value.
        BJCAMobileACFApi.apiInit(context);
        try {
            BJCAMobileACFApi.apiLiveCheck(context, 1, 8, new Handler() {
                @SuppressLint("HandlerLeak")
                @Override
                public void handleMessage(Message message) {
                    super.handleMessage(message);
                    // message.obj is parsed as LiveCheckParams before what is checked, so obj must
                    // hold that JSON for every message.
                    LiveCheckParams liveCheckParams = JsonUtils.fromJson(message.obj.toString(), LiveCheckParams.class);
                    if (message.what == 0) {
                        if ("0".equals(liveCheckParams.getErrCode())) {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            // The live photo is recompressed as JPEG at quality 10 and Base64
                            // encoded with DEFAULT flags, which insert line breaks. It then joins
                            // the packet and triggers encryption.
                            AppUtils.toBitmap(liveCheckParams.getLiveCheckImg()).compress(Bitmap.CompressFormat.JPEG, 10, output);
                            String photoData = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
                            sdkData.setPhotoData(photoData);
                            sdkData.setAntiAttackData(liveCheckParams.getHackFaceInfo());
                            allDataBack();
                        } else {
                            ctidReturnParams.setMessage(liveCheckParams.getErrMsg());
                            ctidReturnParams.setStatus(liveCheckParams.getErrCode());
                            onIdentifyCallBack(ctidReturnParams);
                        }

                    } else {
                        ctidReturnParams.setMessage("");
                        ctidReturnParams.setStatus("");
                        onIdentifyCallBack(ctidReturnParams);
                    }
                }
            });
        } catch (Exception e) {
            ctidReturnParams.setMessage(e.getMessage());
            ctidReturnParams.setStatus("");
            onIdentifyCallBack(ctidReturnParams);
        }
    }

    /**
     * 调用证件识别 sdk
     *
     * @param canLive 是否调用活体 true / false
     * @param sdkData 初始化数据包
     */
    private void invokeInfo(boolean canLive, SdkData sdkData, boolean isShowPersonInfo) {
        // Prefills the OCR screen with the name, ID number and validity dates already in the
        // packet.
        OCRParams ocrParams = new OCRParams();
        ocrParams.setUserName(sdkData.getName());
        ocrParams.setUserIDCardNumber(sdkData.getIdNumber());
        ocrParams.setStartDate(sdkData.getValidFrom());
        ocrParams.setEndDate(sdkData.getValidEnd());
        ResultForwarder.forwardResult(ctidIDCardSide, ocrParams, isShowPersonInfo, new IdCardInfoCallBack(context) {
            @Override
            public void onOcrResult(OCRParams params) {
                // An error code other than "0x0000" only shows a toast; onIdentifyCallBack is not
                // called, so the session ends without a report.
                if (!"0x0000".equals(params.getErrCode())) {
                    Toast.makeText(IdentifyCallBack.this.context, params.getErrMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    IdentifyCallBack.this.sdkData.setName(params.getUserName());
                    IdentifyCallBack.this.sdkData.setIdNumber(params.getUserIDCardNumber());
                    IdentifyCallBack.this.sdkData.setValidFrom(params.getStartDate());
                    IdentifyCallBack.this.sdkData.setValidEnd(params.getEndDate());
                    // The OCR values replace the packet's fields. The flow continues only when
                    // both name and ID number are non-null, and stops silently otherwise.
                    if (params.getUserName() != null && params.getUserIDCardNumber() != null) {
                        if (canLive) {
                            invokeLiveness();
                        } else {
                            allDataBack();
                        }
                    }

                }

            }
        });
    }
}
