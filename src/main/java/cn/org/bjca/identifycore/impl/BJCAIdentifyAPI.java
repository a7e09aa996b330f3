/*
 * Static entry points for the identification flow. initialCtidIdentify builds an ApplyData record
 * for the mode, downloads the service cert on a helper thread, verifies and caches it, and returns
 * the record sealed into a Base64 envelope. actionCtidIdentify optionally shows the privacy text;
 * action then parses the caller's init envelope, builds a BJCAAuthModelImpl, requests storage
 * permission for CERT_ACTION when needed and hands off to IdentifyCallBack.jump.
 * finalizeCtidIdentify parses the server's result envelope. The static authCert carries the
 * downloaded cert from downLoadAuthCert to initialCtidIdentify, and the cert saved under
 * authCertKey is the one IdentifyCallBack reuses.
 */
package cn.org.bjca.identifycore.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.org.bjca.identifycore.forward.PermissionForwarder;
import cn.org.bjca.identifycore.constants.ModelConfig;
import cn.org.bjca.identifycore.util.AppUtils;
import cn.org.bjca.identifycore.utils.AuthValidator;
import cn.org.bjca.identifycore.utils.CtidCrypto;
import cn.org.bjca.identifycore.utils.HttpHelper;
import cn.org.bjca.identifycore.utils.JsonUtils;
import cn.org.bjca.identifycore.utils.PopupHelper;
import cn.org.bjca.identifycore.callback.IdentifyCallBack;
import cn.org.bjca.identifycore.callback.PermissionCallBack;
import cn.org.bjca.identifycore.enums.CtidActionType;
import cn.org.bjca.identifycore.enums.CtidModelEnum;
import cn.org.bjca.identifycore.params.ApplyData;
import cn.org.bjca.identifycore.params.BJCAAuthModel;
import cn.org.bjca.identifycore.params.BJCAAuthModelImpl;
import cn.org.bjca.identifycore.params.CtidFinalInfo;
import cn.org.bjca.identifycore.params.CtidReturnParams;
import cn.org.bjca.identifycore.protocols.GetServiceCertRequest;
import cn.org.bjca.identifycore.protocols.GetServiceCertResponse;
import cn.org.bjca.mssp.clientalg.codec.Base64Codec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class BJCAIdentifyAPI {
    /**
     * Shared by all calls. If the download thread has not finished within the 5 s join, this still
     * holds the previous call's cert, or "" on first use.
     */
    private static String authCert = "";

    /**
     * 第一个方法
     * 从CTID服务获取到证书
     *
     * @param context       需要上下文对象
     * @param ctidModelEnum 需要获取认证证书的模式
     * @param ctidActionType 发起身份识别业务类型
     * @return 返回CtidReturnParams数据包
     */
    public static CtidReturnParams initialCtidIdentify(Context context, CtidModelEnum ctidModelEnum, CtidActionType ctidActionType) {
        CtidReturnParams ctidReturnParams = new CtidReturnParams();
        // Modes that need liveness return at once when the liveness component is not available,
        // before any network work.
        if (ModelConfig.liveCheckModels.contains(ctidModelEnum) && !AuthValidator.isLiveCheckAvailable()) {
            ctidReturnParams.setStatus("");
            ctidReturnParams.setMessage("未找到活体组件包");
            return ctidReturnParams;
        } else if (ctidModelEnum == null) {
            ctidReturnParams.setStatus("");
            ctidReturnParams.setMessage("MISSING NESSARY INPUT");
            return ctidReturnParams;
        } else {
            ApplyData applyData = new ApplyData();
            applyData.setAppName(AppUtils.getAppName(context));
            applyData.setAppVersion(AppUtils.getAppVersion(context));
            applyData.setAuthCodeControlVersion("");
            applyData.setCardReaderVersion("");
            // The mode's name from ModelConfig.modelNames is the only mode-specific field in the
            // record.
            applyData.setAuthMode(ModelConfig.modelNames.get(ctidModelEnum));
            String json = AuthValidator.toJson(applyData);
            byte[] cert_rootca = AppUtils.getRootCert(context, "");
            // The download runs on its own thread so the network call stays off the calling
            // thread, since Android throws on network access from the main thread. The caller
            // blocks up to 5000 ms in join and then reads whatever authCert holds; an interrupt is
            // only logged.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    downLoadAuthCert(context);
                }
            });
            thread.start();
            try {
                thread.join(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // An empty cert means the download failed or returned nothing usable; value and status
            // are set empty with a download-failed message.
            if ("".equals(authCert)) {
                ctidReturnParams.setValue("");
                ctidReturnParams.setStatus("");
                ctidReturnParams.setMessage("证书下载失败");
            } else {
                // Only a cert that verifies against the root cert is cached under authCertKey,
                // where IdentifyCallBack's encryption step looks for it first.
                if (CtidCrypto.verifyCert(cert_rootca, authCert)) {
                    CtidCrypto.saveSetting(context, CtidCrypto.authCertKey, authCert);
                    byte[] encryptData = new byte[0];
                    try {
                        encryptData = CtidCrypto.encryptEnvelope(authCert, authCert.getBytes("UTF-8").length, json.getBytes("UTF-8"), json.getBytes("UTF-8").length);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // If encryptEnvelope returns null, value, status and message all stay unset.
                    if (encryptData != null) {
                        String value = Base64Codec.encodeBase64(encryptData);
                        ctidReturnParams.setValue(value);
                        ctidReturnParams.setStatus("");
                        ctidReturnParams.setMessage("");
                    }
                } else{
                    // A cert that fails verification yields a null value with an empty status and
                    // message, which is the only signal of that case.
                    ctidReturnParams.setValue(null);
                    ctidReturnParams.setStatus("");
                    ctidReturnParams.setMessage("");
                }
            }

        }
        return ctidReturnParams;
    }

    /**
     * 开始执行身份识别方法
     *
     * @param context       上下文对象
     * @param initInfo      第一步初始化方法返回的信封数据
     * @param ctidModelEnum 采用业务模式
     * @param ctidActionType 发起身份识别业务类型
     * @param authModel     实体类数据（包含人物信息和是否需要回显)
     * @param callback      回调函数
     */
    public static void actionCtidIdentify(final Context context, final String initInfo, final CtidModelEnum ctidModelEnum,
                                          final CtidActionType ctidActionType,final BJCAAuthModel authModel, boolean isShowPrivacy, final IdentifyCallBack callback) {
        // With isShowPrivacy set, the dialog shows the text from privacy.txt. The first listener
        // reports refusal through onIdentifyCallBack; the second dismisses the dialog and runs
        // action. Without the flag, action runs directly.
        if(isShowPrivacy){
            if(isShowPrivacy){
                PopupHelper.showDialog(context, "个人信息保护政策", getPrivacy(context), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupHelper.dismissDialog();
                        CtidReturnParams ctidReturnParams = new CtidReturnParams();
                        ctidReturnParams.setStatus("");
                        ctidReturnParams.setMessage("用户不接受个人信息保护政策，功能无法正常执行");
                        callback.onIdentifyCallBack(ctidReturnParams);
                    }
                }, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupHelper.dismissDialog();
                        action(context, initInfo, ctidModelEnum,ctidActionType, authModel, callback);
                    }
                }
                );
            }
        }else{
            action(context, initInfo, ctidModelEnum,ctidActionType, authModel, callback);
        }

    }

    /**
     * 内部真正执行的方法
     */
    private static void action(final Context context, String initInfo, final CtidModelEnum ctidModelEnum, final CtidActionType ctidActionType,
                               BJCAAuthModel authModel, final IdentifyCallBack callBack) {
        // ctidReturnParams here serves only the early-failure and permission-denied reports; the
        // later steps report through IdentifyCallBack's own instance.
        final CtidReturnParams ctidReturnParams = new CtidReturnParams();
        final BJCAAuthModelImpl bjcaAuthModelImpl = new BJCAAuthModelImpl();
        // Repeats the liveness-component check so this path also fails fast.
        if (ModelConfig.liveCheckModels.contains(ctidModelEnum) && !AuthValidator.isLiveCheckAvailable()) {
            ctidReturnParams.setStatus("");
            ctidReturnParams.setMessage("未找到活体组件包");
            callBack.onIdentifyCallBack(ctidReturnParams);
            return;
        }
        // A model that fails the mode's validation is replaced by a new BJCAAuthModel, so none of
        // the caller's values carry forward. Name-and-ID-only modes validate with true and
        // validity modes with false; modes in neither set keep the model as given.
        if (ModelConfig.nameAndIdOnlyModels.contains(ctidModelEnum) && !AuthValidator.validateAuthModel(authModel, true)) {
            authModel = new BJCAAuthModel();
        }
        if (ModelConfig.validityModels.contains(ctidModelEnum) && !AuthValidator.validateAuthModel(authModel, false)) {
            authModel = new BJCAAuthModel();
        }
        // The transaction id and random number come from the init envelope, parsed with the same
        // routine finalizeCtidIdentify uses.
        CtidFinalInfo ctidFinalInfo = CtidCrypto.parseFinalInfo(context, initInfo);
        bjcaAuthModelImpl.setTransId(ctidFinalInfo.getTransId());
        bjcaAuthModelImpl.setRandomNumber(ctidFinalInfo.getRandomNumber());
        bjcaAuthModelImpl.setCertInfo(authModel.getCertInfo());
        bjcaAuthModelImpl.setName(authModel.getName());
        bjcaAuthModelImpl.setIdNumber(authModel.getIdNumber());
        bjcaAuthModelImpl.setValidFrom(authModel.getValidFrom());
        bjcaAuthModelImpl.setValidEnd(authModel.getValidEnd());
        bjcaAuthModelImpl.setShowPersonInfo(authModel.isShowPersonInfo());
        // 按业务类型申请权限
        final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Write-storage permission is requested only for CERT_ACTION, only on API 23 and later,
        // and only when not yet granted. grantResults[0] matches the single permission in the
        // array.
        if (CtidActionType.CERT_ACTION.equals(ctidActionType) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, permissions[0]) !=
                PackageManager.PERMISSION_GRANTED) {
            PermissionForwarder.forwardPermission(new PermissionCallBack(context, permissions) {
                               @Override
                               public void onPermissionResult(int[] grantResults) {
                                   if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                       callBack.jump(context, ctidModelEnum, bjcaAuthModelImpl, callBack);
                                   } else {
                                       // A refusal reports an empty status and message, and jump
                                       // is never called.
                                       ctidReturnParams.setStatus("");
                                       ctidReturnParams.setMessage("");
                                       callBack.onIdentifyCallBack(ctidReturnParams);
                                   }
                               }
                           }
            );
        } else {
            callBack.jump(context, ctidModelEnum, bjcaAuthModelImpl, callBack);
        }
    }

    /**
     * 第三个方法
     * 用于解析服务器返回的信封
     *
     * @param context   上下文对象
     * @param finalInfo 服务器返回的结果信封
     * @return 返回一个数据包
     */
    public static CtidFinalInfo finalizeCtidIdentify(Context context, String finalInfo) {
        return CtidCrypto.parseFinalInfo(context, finalInfo);
    }

    /**
     * 获取隐私协议
     *
     * @return 返回协议文本
     */
    private static String getPrivacy(Context context) {
        // Reads assets/privacy.txt as UTF-8 line by line and appends "\n" after each line, so
        // lines "a" and "b" give "a\nb\n". An IOException while reading keeps the text read so
        // far.
        InputStream ins = null;
        InputStreamReader inputStreamReader = null;
        try {
            ins = context.getAssets().open("privacy.txt");
            inputStreamReader = new InputStreamReader(ins, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer stringBuffer = new StringBuffer("");
        String readLine = null;
        try {
            while ((readLine = reader.readLine()) != null) {
                stringBuffer.append(readLine);
                stringBuffer.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                ins.close();
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return stringBuffer.toString();
    }

    /**
     * Stores the URL under CtidCrypto.serviceUrlKey through the same saveSetting call that caches
     * the cert.
     */
    public static void setAuthUrl(Context context, String url) {
        CtidCrypto.saveSetting(context, CtidCrypto.serviceUrlKey, url);

    }

    /**
     * Writes the static authCert instead of returning a value: "" for a null response or a status
     * other than 200, otherwise the cert from the response data.
     */
    private static void downLoadAuthCert(Context context) {
        GetServiceCertRequest request = new GetServiceCertRequest();
        request.setAppVersion("CTID");
        GetServiceCertResponse response = HttpHelper.requestJson(context, "/idsctid/v3/sdk/cert/getAppCert", JsonUtils.toJson(request), GetServiceCertResponse.class);
        if (response == null) {
            authCert = "";
        } else if (Integer.parseInt(response.getStatus()) != 200) {
            authCert = "";
        } else authCert = response.getData().getCert();
    }
}
