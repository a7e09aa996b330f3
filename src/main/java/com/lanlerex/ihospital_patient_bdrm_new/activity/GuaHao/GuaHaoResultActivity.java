/*
 * Shows the result of a registration booking and, for online payment, starts a bank card payment
 * request. onCreate must run initView, initData and dealView in that order: the views are attached
 * and looked up first, then the intent extras are read and the booking fields are copied into
 * SPUtils, then paySignal decides which section becomes visible. Only the pay-at-counter section
 * (0) is filled in, from GuaHaoInfor. The bank tap reads HOS_NAME and HOS_CODE back from SPUtils,
 * sends them with fields of datas, and on a "200" reply stores the order number on
 * HomeApplications and hands the signed fields to UtilsTools.setPay. An event-bus string equal to
 * GUAHAOSUCCESS closes the screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.RegisterBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.SysActivityTool;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.GuaHaoInfor;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;

import org.greenrobot.eventbus.Subscribe;

public class GuaHaoResultActivity extends BaseActivity {
    private PercentLinearLayout bodylayout;
    private PercentLinearLayout titlebar_contentLayout;
    private ImageView titlebar_back;
    private TextView titlebar_titleContentText;
    private View titleView;
    private View bodyView;
    private PercentLinearLayout perLinLayout_signal;//部件的最上端布局
    private PercentLinearLayout perLinLayout_guahaofailed;//预约挂号失败信息布局
    private ImageView img_signal;//最上端信息布局 状态图片
    private TextView tv_signal;//最上端信息布局 状态文字
    private TextView tv_component_guahao_result_success_2_guahaofailed;//预约挂号失败文字
    private TextView tv_component_guahao_result_success_2_prepayment_haobie;//预约挂号成功-号别
    private PercentLinearLayout perLinLayout_prepayment;//预约挂号成功轻启缴费信息布局
    private PercentLinearLayout perLinLayout_payonline;//预约挂号成功即时挂号信息布局
    private TextView tv_prepayment_orderSuccessTime;//挂号时间
    private TextView tv_prepayment_listnumber;//候诊号
    private TextView tv_prepayment_date;//就诊日期
    private TextView tv_prepayment_dept;//就诊二科室
    private TextView tv_prepayment_docname;//医生
    private TextView tv_prepayment_number;//排队序号
    private TextView tv_prepayment_paytime;//缴费时间
    private TextView tv_prepayment_paylocation;//缴费地点
    private TextView tv_prepayment_money;//挂号金额
    private TextView tv_payonline_bank;//银行卡支付
    private TextView tv_payonline_alipay;//支付宝支付
    private TextView tv_payonline_weixin;//微信支付
    /**
     * Any value other than -1, 0 or 1, including the -2 default kept when the extra is missing,
     * matches no case in dealView, so no result section is made visible.
     */
    private int paySignal = -2;//支付方式标志  -1：预约挂号失败，0：轻启缴费；1：在线支付；
    /**
     * Booking data from the "data" extra; its patient id and search code are read again in
     * bankApliy, so it must be set before the bank button is tapped.
     */
    private RegisterBean.DataEntity datas;
    private TextView tv_payonline_yinlian;//银联支付
    /**
     * Passed to both the bank request and UtilsTools.setPay, and also saved under
     * Constant.GOODNAME.
     */
    private String goodsName;
    private AlphaLoadingDialog dialog;
    /**
     * Only read by dealPrePaymentView, so it needs to be present only when paySignal is 0.
     */
    private GuaHaoInfor guaHaoInfor;
    private String haobie;
    /**
     * Failure text appended after the fixed failure message when paySignal is -1; a missing extra
     * is concatenated as "null".
     */
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dialog is built after super.onCreate because it is created with this activity as its
        // context.
        super.onCreate(savedInstanceState);
        dialog = new AlphaLoadingDialog(this);
        initView();
        initData();
        dealView();
    }



    @Subscribe
    @Override
    public void event(String data) {
        // Any other string posted on the bus is ignored, so this screen stays open.
        if (data.equals(EventBusType.GUAHAOSUCCESS)) {
            finish();
        }
    }


    /**
     * 初始化view相关
     */
    private void initView() {
        // Both components are inflated with a null parent, so they are not part of the window yet;
        // findViewById can only see their children after the matching addView call.
        bodylayout = (PercentLinearLayout) findViewById(R.id.perLinLayout_guahao_result_bodylayout);
        titleView = LayoutInflater.from(this).inflate(R.layout.componentview_main_titlebar_back, null);
        bodyView = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_result_success_2, null);
        bodylayout.addView(titleView);
        // This lookup works only because titleView was added to bodylayout on the line above; the
        // title bar's ids live inside that inflated view.
        titlebar_contentLayout = (PercentLinearLayout) findViewById(R.id.titlebar_contentLayout);
        titlebar_back = (ImageView) findViewById(R.id.titlebar_back);
        titlebar_titleContentText = (TextView) findViewById(R.id.titlebar_titleContentText);
        // The body component goes inside the title bar's content area, and every findViewById
        // below depends on this line having run first.
        titlebar_contentLayout.addView(bodyView);
        perLinLayout_signal = (PercentLinearLayout) findViewById(R.id.perLinLayout_component_guahao_result_success_2_signal);//部件的最上端布局
        perLinLayout_guahaofailed = (PercentLinearLayout) findViewById(R.id.perLinLayout_component_guahao_result_success_2_guahaofailed);//预约挂号失败信息布局
        img_signal = (ImageView) findViewById(R.id.img_component_guahao_result_success_2_signal);
        tv_signal = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_signal);
        tv_component_guahao_result_success_2_guahaofailed = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_guahaofailed);//预约挂号失败文字
        tv_component_guahao_result_success_2_prepayment_haobie = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_haobie);
        perLinLayout_prepayment = (PercentLinearLayout) findViewById(R.id.perLinLayout_component_guahao_result_success_2_prepayment);
        perLinLayout_payonline = (PercentLinearLayout) findViewById(R.id.perLinLayout_component_guahao_result_success_2_payonline);
        tv_prepayment_orderSuccessTime = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_orderSuccessTime);
        tv_prepayment_listnumber = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_listnumber);
        tv_prepayment_date = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_date);
        tv_prepayment_dept = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_dept);
        tv_prepayment_docname = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_docname);
        tv_prepayment_number = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_number);
        tv_prepayment_paytime = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_paytime);
        tv_prepayment_paylocation = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_paylocation);
        tv_prepayment_money = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_prepayment_money);
        tv_payonline_bank = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_payonline_bank);
        tv_payonline_alipay = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_payonline_alipay);
        tv_payonline_weixin = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_payonline_weixin);
        tv_payonline_yinlian = (TextView) findViewById(R.id.tv_component_guahao_result_success_2_payonline_yinlian);
    }

    /**
     * 初始化基础信息
     */
    private void initData() {
        // Copies each booking field into SPUtils under its Constant key so other code can read it;
        // bankApliy reads HOS_NAME and HOS_CODE back from here. A missing "data" extra leaves
        // datas null, and the first getter call then throws.
        datas = (RegisterBean.DataEntity) getIntent().getSerializableExtra("data");//选择支付方式页面需要用到的数据   （所有）
        SPUtils.put(Constant.REDISTERFEE, datas.getRegisterFee());
        SPUtils.put(Constant.DEPTSN, datas.getDeptSn());
        SPUtils.put(Constant.DOCTORSN, datas.getDoctorSn());
        SPUtils.put(Constant.VISITSDATE, datas.getVisitsDate_text());
        SPUtils.put(Constant.SEQUENCENUMBER, datas.getSequenceNumber());
        SPUtils.put(Constant.TIMES, datas.getTimes());
        SPUtils.put(Constant.DOCTORNAME, datas.getDoctorName());
        SPUtils.put(Constant.AMPM, datas.getAmpm());
        SPUtils.put(Constant.SEARCHCODE, datas.getSearchCode());
        SPUtils.put(Constant.USERID, datas.getPatient_id());
        SPUtils.put(Constant.HOS_NAME, datas.getHos_name());
        SPUtils.put(Constant.HOS_CODE, datas.getHos_code());
        goodsName = getIntent().getStringExtra("goodsName");
        SPUtils.put(Constant.GOODNAME, goodsName);
        guaHaoInfor = (GuaHaoInfor) getIntent().getSerializableExtra("GuaHaoInfor");//预约挂号成功 支付方式   （成功）
        // Falls back to -2 when the caller did not send paySignal, which matches none of the
        // dealView cases.
        paySignal = getIntent().getIntExtra("paySignal", -2);
        haobie = getIntent().getStringExtra("haobie");//号别
        msg = getIntent().getStringExtra("msg");
    }

    /**
     * 根据paySignal初始化显示的界面
     * 预约挂号结果页面
     */
    private void dealView() {
        titlebar_titleContentText.setText("选择支付方式");
        // Exactly one of the three sections is turned visible; the others keep whatever visibility
        // the layout gives them.
        switch (paySignal) {
            case -1://预约挂号失败
                perLinLayout_guahaofailed.setVisibility(View.VISIBLE);
                // The failure case changes the top banner to gray with the fail icon, and shows
                // the server message after the fixed failure text.
                perLinLayout_signal.setBackgroundResource(R.color.gray_back_light);
                img_signal.setImageResource(R.mipmap.fail);
                tv_signal.setText("预约挂号失败");
                tv_signal.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                tv_component_guahao_result_success_2_guahaofailed.setText("预约挂号失败！" + msg);
                break;
            case 0://轻启挂号缴费
                perLinLayout_prepayment.setVisibility(View.VISIBLE);
                // The details are filled in before exitGuaHao runs, so the fields on this screen
                // are set whatever that tool does to the other activities.
                dealPrePaymentView();
                SysActivityTool.getInstance().exitGuaHao();
                break;
            case 1://支付宝、微信、银联即时挂号
                perLinLayout_payonline.setVisibility(View.VISIBLE);
                SysActivityTool.getInstance().exitGuaHao();
                break;
        }
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_payonline_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the button before showing the loading dialog, so repeated taps cannot
                // open the dialog again; nothing in this class turns it back on.
                tv_payonline_alipay.setClickable(false);
                dialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
            }
        });
        tv_payonline_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_payonline_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Of the three listeners set here, only the bank button sends a request.
                bankApliy();
            }
        });
    }

    /**
     * 银行卡支付接口
     */
    private void bankApliy() {
        // Reads back the values initData stored from datas, and falls back to an empty string if
        // the key is absent.
        final String hosName = SPUtils.get(Constant.HOS_NAME, "").toString();
        final String hosCode = SPUtils.get(Constant.HOS_CODE, "").toString();
        HomeApplications applicationContext = (HomeApplications) getApplicationContext();
        //工商银行缴费 接口type 是 1
        HomeApplications.setPayType(1);
        // Sends the patient id, goods name, the application's platform value, the search code and
        // the two values read above; the last lambda only toasts the failure reply.
        AjaxDao.bankAlipay(datas.getPatient_id(), goodsName, ((HomeApplications) context.getApplicationContext()).getPlatForm(), datas.getSearchCode(), hosName, hosCode, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        LogTools.d("工商银行支付返回的数据-----" + json.toString());
                        if (json.toString() != null) {
                            // Success is the string "200" in code; any other value, or a missing
                            // code, goes to the else branch.
                            if (json.getString("code").equals("200")) {
                                ((HomeApplications) getApplicationContext()).setOrderNo(json.getString("orderNo"));
                                // Passes the interface name, version, query string, signature and
                                // key fields from the reply straight on, in that order, to start
                                // the payment.
                                UtilsTools.setPay(goodsName, context,
                                        json.getString("interfaceName"),
                                        json.getString("interfaceVersion"),
                                        json.getString("queryStr"),
                                        json.getString("signString"),
                                        json.getString("keyString"));
                            } else {
                                ((HomeApplications) getApplicationContext()).setOrderNo("");
                                // Clears the stored order number first, so an earlier successful
                                // order number is not reused after a failed request.
                                try {
                                    ToastTool.show(json.getString("error"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // If reading the error field throws, the whole reply is shown
                                    // instead, so the user still sees a message.
                                    ToastTool.show(json.toString());
                                }

                            }
                        } else {
                            Lt.e("工商银行支付返回的数据-----", "数据为空");
                        }
                    }
                }
                , json -> ToastTool.show(json.toString()));
    }

    /**
     * 处理轻启就诊预约挂号成功 后 的view
     */
    private void dealPrePaymentView() {

        // Builds the sentence from the saved user name and submit date, e.g. name "Li" and date
        // "2" give "Li，您于2预约挂号成功。".
        tv_prepayment_orderSuccessTime.setText(SPUtils.getName() + "，您于" + guaHaoInfor.getSubmitDate_text() + "预约挂号成功。");
        tv_prepayment_listnumber.setText(guaHaoInfor.getPlaceOfVisit());//候诊号
        // Visit date and visiting time are joined with two spaces, e.g. "D" and "T" give "D  T".
        tv_prepayment_date.setText(guaHaoInfor.getVisitsDate_text() + "  " + guaHaoInfor.getVisitingTime());//就诊时间
        tv_prepayment_dept.setText(guaHaoInfor.getDeptName());//科室名称
        // A doctor name of "-1" is replaced by the generic "主治医师" label; any other value,
        // including null, is shown as it is.
        if ("-1".equals(guaHaoInfor.getDoctorName())) {
            tv_prepayment_docname.setText("主治医师");//医生姓名
        } else {
            tv_prepayment_docname.setText(guaHaoInfor.getDoctorName());//医生姓名
        }

        tv_prepayment_number.setText(guaHaoInfor.getSequenceNumber());//排队序号
        // The pay-time field shows the visiting time, and the pay location on the next line is a
        // fixed string.
        tv_prepayment_paytime.setText(guaHaoInfor.getVisitingTime());//缴费时间
        tv_prepayment_paylocation.setText("门诊大厅");//缴费地点
        // Prefixes the fee with the yuan sign, e.g. fee "10" shows as "¥10".
        tv_prepayment_money.setText("¥" + guaHaoInfor.getRegisterFee());//挂号费用
        tv_component_guahao_result_success_2_prepayment_haobie.setText(haobie);
    }

    @Override
    public int setLayoutView() {
        // Layout resource for this activity; it must contain
        // perLinLayout_guahao_result_bodylayout, because initView looks that container up.
        return R.layout.activity_gua_hao_result_success;
    }

    /**
     * Highlights the tapped payment option: the chosen view gets shape3 with white text, and the
     * other two get shape3_1 with gray text, so only one option looks selected at a time. The bank
     * view has no case here, and any other id changes nothing.
     */
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_component_guahao_result_success_2_payonline_alipay: {//支付宝
                tv_payonline_alipay.setBackgroundResource(R.drawable.shape3);
                tv_payonline_alipay.setTextColor(getResources().getColor(R.color.white));
                tv_payonline_weixin.setBackgroundResource(R.drawable.shape3_1);
                tv_payonline_weixin.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                tv_payonline_yinlian.setBackgroundResource(R.drawable.shape3_1);
                tv_payonline_yinlian.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                break;
            }
            case R.id.tv_component_guahao_result_success_2_payonline_weixin: {//微信
                tv_payonline_weixin.setBackgroundResource(R.drawable.shape3);
                tv_payonline_weixin.setTextColor(getResources().getColor(R.color.white));
                tv_payonline_alipay.setBackgroundResource(R.drawable.shape3_1);
                tv_payonline_alipay.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                tv_payonline_yinlian.setBackgroundResource(R.drawable.shape3_1);
                tv_payonline_yinlian.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                break;
            }
            case R.id.tv_component_guahao_result_success_2_payonline_yinlian: {//银联
                tv_payonline_yinlian.setBackgroundResource(R.drawable.shape3);
                tv_payonline_yinlian.setTextColor(getResources().getColor(R.color.white));
                tv_payonline_alipay.setBackgroundResource(R.drawable.shape3_1);
                tv_payonline_alipay.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                tv_payonline_weixin.setBackgroundResource(R.drawable.shape3_1);
                tv_payonline_weixin.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                break;
            }
        }
    }
}
