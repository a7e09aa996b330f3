/*
 * Handles callbacks from the WeChat SDK for sign-in or binding and for sharing. onCreate hands the
 * launch intent to the shared IWXAPI from UtilsTools, and onNewIntent does the same for later
 * intents. The SDK then calls onResp. Denied, banned or cancelled results close the activity, and
 * so do successful shares. A successful auth passes its code to getWeChatData, which calls the
 * backend through AjaxDao, stores the returned user fields with SPUtils and posts an EventBus
 * event chosen by wechatType.
 */
package com.galrino.phmm.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.WeChatUserBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.WeChatUserDataBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.WechatAccessTokenDataBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.galrino.phmm.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Static and public, and it is reassigned from UtilsTools.getApi() on every onCreate;
     * onNewIntent relies on that assignment having happened.
     */
    public static IWXAPI api;
    private WechatAccessTokenDataBean accessTokenDataBean;
    private WeChatUserBean userBean;
    /**
     * Read from the application in onCreate. "微信登录" makes a successful lookup post WECHATLOGIN and
     * "绑定微信" makes it post BINDINGWECHAT. Any other value posts nothing, though the user data is
     * still stored.
     */
    String wechatType = "";
    /**
     * Compared with baseResp.getType(); a response whose type equals RETURN_MSG_TYPE_LOGIN is cast
     * to SendAuth.Resp, and one equal to RETURN_MSG_TYPE_SHARE is treated as a share.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;


    @Override
    public int setLayoutView() {
        return R.layout.activity_wxentry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = UtilsTools.getApi();
        api.handleIntent(this.getIntent(), this);

        // 获取微信类型
        wechatType = HomeApplications.getApplication().getWechatType();
        try {
            // 登录或绑定微信时，getWeChatLogin() 为 0 则直接结束
            if (("微信登录".equals(wechatType) || "绑定微信".equals(wechatType)) && UtilsTools.getWeChatLogin() == 0) {
                finish();
            }
        } catch (Exception e) {

        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogTools.e("errStr: " + baseResp.errStr);
        LogTools.e("openId: " + baseResp.openId);
        LogTools.e("transaction: " + baseResp.transaction);
        LogTools.e("errCode: " + baseResp.errCode);
        LogTools.e("getType: " + baseResp.getType());
        LogTools.e("checkArgs: " + baseResp.checkArgs());

        // Only the three refusal codes and ERR_OK have cases here; any other error code leaves the
        // activity open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_BAN:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A refused share closes with no message; any other refused type shows the
                // login-failed toast first.
                if (RETURN_MSG_TYPE_SHARE != baseResp.getType()) {
                    ToastTool.show("登录失败");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:

                // An ERR_OK response of any type other than share or login matches no case, so
                // nothing happens and the activity stays open.
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;
                    case RETURN_MSG_TYPE_LOGIN:
                        // The cast is valid only for auth responses, which is why it sits under
                        // the login type case; the code is the only value passed on.
                        String code = ((SendAuth.Resp) baseResp).code;
                        getWeChatData(code);
                        LogTools.e("code: " + code);
                        break;
                }
                break;
        }
    }

    public void getWeChatData(String code) {
        // The first callback handles a response from the backend and the second handles an error.
        // Both end by finishing the activity.
        AjaxDao.getWeChatData(code, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e("------:" + json.toString());
                try {
                    WeChatUserDataBean weChatUserDataBean = UtilsTools.getBean(json.toString(), WeChatUserDataBean.class);
                    // Success needs the bean's code to equal "200"; any other code shows the
                    // server's msg instead.
                    if ("200".equals(weChatUserDataBean.getCode())) {
                        // The raw JSON and four user fields are written to SPUtils before the
                        // EventBus event is posted.
                        SPUtils.put("WeChatUserData", json.toString());
                        SPUtils.put("headimgurl", weChatUserDataBean.getData().getHeadimgurl());// 头像地址
                        SPUtils.put("nickname", weChatUserDataBean.getData().getNickname());// 昵称
                        SPUtils.put("openid", weChatUserDataBean.getData().getOpenid());// openid
                        SPUtils.put("unionid", weChatUserDataBean.getData().getUnionid());// unionid
                        // 微信登录，或者绑定微信
                        if ("微信登录".equals(wechatType)) {
                            EventBus.getDefault().post(EventBusType.WECHATLOGIN);
                        } else if ("绑定微信".equals(wechatType)) {
                            EventBus.getDefault().post(EventBusType.BINDINGWECHAT);
                        }
                    } else {
                        ToastTool.show(weChatUserDataBean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse failures are caught here and printed, including a null bean or null
                    // data object.
                    e.printStackTrace();
                } finally {
                    // In the finally block, so the activity closes whether the response succeeded,
                    // failed the code check or threw.
                    finish();
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // On a failed request, the error JSON is shown as a toast and the activity closes.
                ToastTool.show(json.toString());
                finish();
            }
        });
    }

    //    请求
    private void getAccess_token(String loginCode) {
        AjaxDao.getWeChatData("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + UtilsTools.WeChatId + "&secret=" + UtilsTools.WeSecretId + "&code=" + loginCode + "&grant_type=authorization_code", new SCallBack() {
            @Override
            public void result(String t) {
                Log.e("-----", "onResponse received");
                accessTokenDataBean = UtilsTools.getBean(t, WechatAccessTokenDataBean.class);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    final String openid = jsonObject.getString("openid").toString().trim();
                    final String access_token = jsonObject.getString("access_token").toString().trim();
                    getUserMesg(access_token, openid);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new SCallBack() {
            @Override
            public void result(String t) {
                ToastTool.show(t);
                finish();
            }
        });
    }
    //    获取数据
    private void getUserMesg(String access_token, String openid) {
        AjaxDao.getWeChatUserData("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid, new SCallBack() {
            @Override
            public void result(String t) {
                //对返回的结果进行解析，并且获取到用户的昵称和用户头像
                Log.e("------", "全部数据: " + t);
                userBean = UtilsTools.getBean(t, WeChatUserBean.class);
                JSONObject userInfoObject = null;
                try {
                    userInfoObject = new JSONObject(t);
                    String nickname = userInfoObject.getString("nickname");
                    int sex = Integer.parseInt(userInfoObject.get("sex").toString());
                    String headimgurl = userInfoObject.getString("headimgurl");
                    userInfoObject.getString("openid");
                    Log.e("---", "用户基本信息:");
                    Log.e("---", "nickname:" + nickname);
                    Log.e("---", "sex:       " + sex);
                    Log.e("---", "headimgurl:" + headimgurl);

                    finish();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    ToastTool.show("登陆错误,请重新再试");
                }


            }
        }, new SCallBack() {
            @Override
            public void result(String t) {
                ToastTool.show(t);
                finish();
            }
        });
    }


}
