/*
 * Shows whether the logged-in account is linked to WeChat and lets the user link or unlink it. On
 * create it queries the bind status, stores the reply in weChatStatusBean and caches openid,
 * avatar URL and nickname in SPUtils. A tap on the WeChat row either asks to confirm unbinding or
 * starts WeChat authorisation. Binding finishes only when an EventBus string equal to
 * EventBusType.BINDINGWECHAT arrives. That handler posts the cached WeChat profile and then
 * re-queries the status to refresh the row. Unbinding blanks the cached WeChat keys and closes the
 * screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback.DialogCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.WeChatStatusBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.WeChatUserDataBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.AccountView;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.galrino.phmm.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * 账户绑定
 */
public class AccountBindingActivity extends BaseActivity {

    /**
     * Kept as a field so both button callbacks can dismiss the same dialog; replaced each time the
     * dialog is shown.
     */
    private CommonDialog commonDialog;

    AccountView accountView;

    /**
     * Last bind-status reply; a code of the string "200" is read as bound.
     */
    WeChatStatusBean weChatStatusBean;

    /**
     * Read from preferences with default "0"; this class only logs it.
     */
    String loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set here through data binding rather than through setLayoutView, which
        // returns 0.
        accountView = (AccountView) DataBindingUtil.setContentView(this, R.layout.activity_account_binding);
        loginType = (String) SPUtils.get("loginType", "0");
        LogTools.e("loginType：" + loginType);

        initView();

        // weChatStatusBean stays null until this query answers, so a tap on the WeChat row before
        // then is treated as not bound and starts binding.
        queryWechatBindStatus();
    }

    private void initView() {
        accountView.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        accountView.wechatLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //判断是否绑定微信
                    if (weChatStatusBean != null && "200".equals(weChatStatusBean.getCode())) {//已绑定，显示解绑页面
                        showUnBindWXDialog();
                    } else {//未绑定，去微信拉起授权登录，回来后绑定微信
                        Intent i = new Intent(context, WXEntryActivity.class);
                        // The application-wide wechat type is set to the binding label before the
                        // authorisation screen opens.
                        HomeApplications.getApplication().setWechatType("绑定微信");
                        startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //解绑微信确认框
    private void showUnBindWXDialog() {
        // Arguments run title, message, then button labels with the confirm label first, then the
        // confirm callback, then the cancel callback.
        commonDialog = new CommonDialog(AccountBindingActivity.this, R.style.CustomDialogStyle1,
                "解除微信",
                "确定解除与微信账号的绑定吗？",
                new String[]{
                        "解除绑定", "暂不解除",
                }, new DialogCallBack() {
            @Override
            public void run() {
                // unbindWX only starts an asynchronous request, so the dialog closes while its
                // progress dialog is still showing.
                unbindWX();
                commonDialog.dismiss();
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    //解绑微信
    private void unbindWX() {
        showProgressDialog();
        // The cached openid defaults to an empty string if it was never stored. Both the success
        // and failure callbacks close the progress dialog.
        AjaxDao.unBindWechat(SPUtils.getUid(), SPUtils.getPhone(), (String) SPUtils.get("openid", ""), new ICallBack() {
            @Override
            public void result(Json json) {
                cancelProgressDialog();
                LogTools.e("unbind:" + json.toString());
                if ("200".equals(json.getString("code"))) {
                    ToastTool.show("解除绑定成功!");
                    // Blanks the keys that queryWechatBindStatus fills, plus unionid.
                    SPUtils.put("headimgurl", "");
                    SPUtils.put("nickname", "");
                    SPUtils.put("openid", "");
                    SPUtils.put("unionid", "");
                    finish();//返回
                } else {
                    ToastTool.show(json.getString("msg"));
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                cancelProgressDialog();
            }
        });
    }

    /**
     * 获取用户绑定微信状态
     */
    private void queryWechatBindStatus() {
        showProgressDialog();
        AjaxDao.queryBindStatus(SPUtils.getUid(), SPUtils.getPhone(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        cancelProgressDialog();
                        //解析json，存入微信用户信息
                        weChatStatusBean = UtilsTools.getBean(json.toString(), WeChatStatusBean.class);
                        if ("200".equals(weChatStatusBean.getCode())) {
                            LogTools.e("queryWechatBindStatus:" + weChatStatusBean.toString());
                            // Only the cache writes are guarded; an exception there is printed and
                            // the row update below still runs.
                            try {
                                SPUtils.put("openid", weChatStatusBean.getData().getOpenid());
                                SPUtils.put("headimgurl", weChatStatusBean.getData().getHeadimgurl());
                                SPUtils.put("nickname", weChatStatusBean.getData().getNickname());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only a "200" reply changes the row; otherwise the layout's own text
                            // stays.
                            accountView.bindingStatus.setText("解绑>");
                            accountView.nickName.setText("微信账号(" + weChatStatusBean.getData().getNickname() + ")");
                        }
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        cancelProgressDialog();
                        // On failure the raw JSON is shown to the user.
                        ToastTool.show(json.toString());
                    }
                });
    }

    @Override
    public int setLayoutView() {
        return 0;
    }

    @Subscribe
    @Override
    public void event(String str) {
        LogTools.e("event:" + str);
        if (str.equals(EventBusType.BINDINGWECHAT)) {
            //绑定微信
            bindingWechat();
        }
    }

    /**
     * 绑定微信
     */
    private void bindingWechat() {
        String weChatData = SPUtils.getWeChatData();
        LogTools.e("data:" + weChatData);
        // The WeChat profile is stored as a JSON string; it is parsed into WeChatUserDataBean and
        // its data object supplies the fields sent below.
        WeChatUserDataBean.DataBean bean = UtilsTools.getBean(weChatData, WeChatUserDataBean.class).getData();
        showProgressDialog();
        // Sends uid, openid, nickname, avatar URL and unionid in that order.
        AjaxDao.bindingWeChatInMine(SPUtils.getUid(), bean.getOpenid(), bean.getNickname(), bean.getHeadimgurl(),
                bean.getUnionid(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        cancelProgressDialog();
                        if ("200".equals(json.getString("code"))) {
                            LogTools.e("bindingWeChatInMine:" + json.toString());
                            ToastTool.show("微信号绑定成功!");
                            //刷新页面
                            queryWechatBindStatus();
                        } else {
                            ToastTool.show(json.getString("msg"));
                        }
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        cancelProgressDialog();
                    }
                });

    }
}
