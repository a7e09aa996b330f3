/*
 * Shows a patient's outpatient bills in one of three tabs (type 2 unpaid, 1 paid, 3 refunded),
 * loaded from the server by refreshData. Each load uses the current tab, the patient ID and an
 * optional date range. Tab clicks go through changeTable, which sets type, updates the check marks
 * and reloads; pull-to-refresh and the date-range dialog also call refreshData. The last response
 * is kept in outPatientBean, which disablePay checks and the pay button hands to
 * PayDetailActivity. patientType 1 hides the pay bar and skips the notice dialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.adapter.OutpatientListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.DoubleDatePickerDialog;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.SpacesItemDecoration;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 门诊缴费/缴费页面
 */
public class OutpatientPaymentActivity extends BaseActivity {
    @BindView(R.id.xlist)
    XRecyclerView xRecyclerView;
    @BindView(R.id.no_pay)
    CheckedTextView noPay;
    @BindView(R.id.pay)
    CheckedTextView pay;
    @BindView(R.id.refund)
    CheckedTextView refund;
    @BindView(R.id.go_pay_lin)
    LinearLayout goPayLin;
    @BindView(R.id.show_data_ll)
    LinearLayout showDataLl;
    @BindView(R.id.no_data_pic_ll)
    LinearLayout noDataPicLl;
    private String patientID;
    private OutPatientBean outPatientBean;
    private OutpatientListAdapter adapter;
    /**
     * Tab code sent to the server and passed to the adapter, as set by onViewClicked: 2 unpaid
     * (the starting tab), 1 paid, 3 refunded.
     */
    private int type = 2;
    /**
     * Read from the intent in initData, defaulting to 0; value 1 keeps the pay bar hidden in every
     * tab.
     */
    private int patientType = 0;//患者类型
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.total_money)
    TextView total_money;
    private DoubleDatePickerDialog searchDialog;
    /**
     * Both stay null until a range is submitted, and null is then passed as-is to AjaxDao; closing
     * the time bar only hides it, so later loads keep using the last range.
     */
    private String startDateTime;
    private String endDateTime;
    @BindView(R.id.show_time)
    LinearLayout showTime;
    @BindView(R.id.notice_text)
    TextView noticeText;

    @Override
    public int setLayoutView() {
        return R.layout.activity_outpatient_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // Must come after initData, because patientType still holds its field default until
        // initData reads the intent.
        if(patientType == 0){
            UtilsTools.ajaxDaoShowNoticeDialog("903",noticeText,this);
        }
    }

    private void initData() {
        patientID = getIntent().getStringExtra("patientID");
        patientType = getIntent().getIntExtra("patientType", 0);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Paging is off and onLoadMore is empty, so each refresh fetches and rebuilds the whole
        // list.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        SpacesItemDecoration decoration = new SpacesItemDecoration(10, 30);
        xRecyclerView.addItemDecoration(decoration);
        // Hidden up front for patientType 1; refreshData only makes the bar visible for the unpaid
        // tab with patientType 0.
        if (patientType == 1) {
            goPayLin.setVisibility(View.GONE);

        }
        //搜索窗口
        searchDialog = new DoubleDatePickerDialog(this);
        searchDialog.getSubmitBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDateTime = searchDialog.getStartDate();
                endDateTime = searchDialog.getEndDate();
                try {
                    // Equal start and end dates pass, because before() is strict; on a
                    // ParseException the dialog stays open and no message is shown.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date dt1 = sdf.parse(startDateTime);
                    Date dt2 = sdf.parse(endDateTime);
                    if (dt2.before(dt1)) {
                        ToastTool.show("结束日期不能早于开始日期！");
                    } else {
                        showTime.setVisibility(View.VISIBLE);
                        searchDialog.dismiss();
                        startTime.setText(startDateTime);
                        endTime.setText(endDateTime);
                        refreshData();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void refreshData() {
        UtilsTools.showProgressDialog(OutpatientPaymentActivity.this);
        // type goes to the server as a string such as "2"; the first callback handles a response,
        // the second a failed request.
        AjaxDao.getOutPatientBean(OutpatientPaymentActivity.this, patientID, type + "", startDateTime, endDateTime, new ICallBack() {
            @Override
            public void result(Json json) {
                // The progress dialog is cancelled here and again in finally, so it closes even
                // when parsing throws.
                UtilsTools.cancelProgressDialog();
                try {
                    LogTools.e(json.toString());
                    outPatientBean = UtilsTools.getBean(json.toString(), OutPatientBean.class);
                    // Data is shown only for code "200" with a non-empty list; anything else shows
                    // the empty picture, and a null data list throws into the catch, which does
                    // the same.
                    if (outPatientBean != null && "200".equals(outPatientBean.getCode()) && outPatientBean.getData().size() > 0) {
                        if (type == 2) {
                            if (patientType == 0) {
                                goPayLin.setVisibility(View.VISIBLE);
                            }
                        } else {
                            goPayLin.setVisibility(View.GONE);
                        }
                        showDataLl.setVisibility(View.VISIBLE);
                        noDataPicLl.setVisibility(View.GONE);
                        // A new adapter is built for each load instead of updating the old one.
                        adapter = new OutpatientListAdapter(OutpatientPaymentActivity.this, type, patientType, outPatientBean);
                        xRecyclerView.setAdapter(adapter);
                        if (type == 2) {
                            // The total comes from the first item only and is parsed as a Double,
                            // so "12" displays as "12.0元"; a non-numeric value throws into the
                            // catch and the empty picture is shown, while an empty value leaves
                            // the previous total text.
                            if (!TextUtils.isEmpty(outPatientBean.getData().get(0).getTotalPay())) {
                                Double money = Double.valueOf(outPatientBean.getData().get(0).getTotalPay());
                                total_money.setText("" + money + "元");

                            }
                        }
                    } else {
                        showDataLl.setVisibility(View.GONE);
                        noDataPicLl.setVisibility(View.VISIBLE);
                    }
                    // Ends the pull-to-refresh animation; each path through both callbacks calls
                    // this.
                    xRecyclerView.refreshComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        showDataLl.setVisibility(View.GONE);
                        noDataPicLl.setVisibility(View.VISIBLE);
                        xRecyclerView.refreshComplete();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                } finally {
                    UtilsTools.cancelProgressDialog();
                }
            }
        }, new ICallBack() {
            // Request failure: the same empty state as a bad response.
            @Override
            public void result(Json json) {
                try {
                    showDataLl.setVisibility(View.GONE);
                    noDataPicLl.setVisibility(View.VISIBLE);
                    xRecyclerView.refreshComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    UtilsTools.cancelProgressDialog();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load happens here because type
        // starts at 2; the paid and refunded tabs are not reloaded on return.
        if (type == 2) {
            refreshData();
        }
    }

    @OnClick({R.id.ll_guahao_back, R.id.no_pay_ll, R.id.pay_ll, R.id.refund_ll, R.id.ll_search, R.id.close_show_time,R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guahao_back:
                finish();
                break;
            case R.id.no_pay_ll:
                changeTable(2);
                break;
            case R.id.pay_ll:
                changeTable(1);
                break;
            case R.id.refund_ll:
                changeTable(3);
                break;
            case R.id.ll_search:
                searchDialog.show();
                break;
            case R.id.close_show_time:
                showTime.setVisibility(View.GONE);
                break;
            case R.id.go_pay:
                if(disablePay()){
                    UtilsTools.showNoticeMainDialog("代缴费项目中存在不可自助缴费的项目，请到人工窗口缴费","温馨提示",OutpatientPaymentActivity.this);
                }else{
                    Intent intent = new Intent(this, PayDetailActivity.class);
                    // Sends the whole last response, all items of the current list, to the payment
                    // screen.
                    intent.putExtra("data", outPatientBean);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true as soon as any item has diagFlag "0"; any exception, such as no response loaded
     * yet, is swallowed and gives false.
     */
    private boolean disablePay() {
        try {
            for (int i = 0; i < outPatientBean.getData().size(); i++) {
                if("0".equals(outPatientBean.getData().get(i).getDiagFlag())){
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Exactly one of the three check views is checked for 1, 2 or 3, and any other value unchecks
     * all; it reloads even when the same tab is clicked again.
     */
    private void changeTable(int i) {
        type = i;
        if (i == 2) {
            noPay.setChecked(true);
        } else {
            noPay.setChecked(false);
        }
        if (i == 1) {
            pay.setChecked(true);
        } else {
            pay.setChecked(false);
        }
        if (i == 3) {
            refund.setChecked(true);
        } else {
            refund.setChecked(false);
        }
        refreshData();
    }

}
