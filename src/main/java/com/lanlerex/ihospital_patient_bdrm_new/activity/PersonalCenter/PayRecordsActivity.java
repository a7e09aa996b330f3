/*
 * Shows the stored patient's payment records as a paged list with pull-to-refresh and load-more.
 * Both gestures set requeseStatus and page before calling getNetWork, and the reply handler reads
 * those two fields to decide whether to replace or append the data. A reply with code "200" is
 * parsed with Gson into PayRecordsBean and pushed to the adapter. A non-200 code, a parse error or
 * a failed request goes through finishLoading, which ends the pull state and, after a load-more,
 * rolls back the page number.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.PayRecordListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PayRecordsBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PayRecordsActivity extends Activity {

    private LinearLayout llBack;
    /**
     * Created along with the activity on the main thread, so the posted request starts on that
     * thread.
     */
    private Handler handler = new Handler();
    private AlphaLoadingDialog dialog;
    private XRecyclerView xRecyclerView;
    private PayRecordListAdapter payRecordListAdapter;
    /**
     * Read again from preferences before each request, so every page uses the currently stored
     * patient.
     */
    String patientId = "";
    /**
     * The page is 1-based and is sent as a string. Refresh resets it to 1 and load-more adds one
     * before the request.
     */
    private int page = 1;
    private int requeseStatus = 0;//0刷新 1加载
    /**
     * On refresh this is replaced by the server's item list, and later pages are appended to that
     * list.
     */
    private List<PayRecordsBean.DataEntity.ItemsEntity> datas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_records);
        initView();
        initData();
        dealView();
    }

    private void initView() {
        xRecyclerView = (XRecyclerView) findViewById(R.id.xrc_pay_record);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PayRecordsActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requeseStatus = 0;
                page = 1;
                dialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
                getNetWork();
            }

            @Override
            public void onLoadMore() {
                requeseStatus = 1;
                // Not rolled back on an empty page, so each further load-more asks for the next
                // number. A failed page is rolled back.
                page++;
                dialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
                getNetWork();
            }
        });
    }

    private void initData() {
        dialog = new AlphaLoadingDialog(this);
        dialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
        payRecordListAdapter = new PayRecordListAdapter(this);
        xRecyclerView.setAdapter(payRecordListAdapter);
        // The first load runs with requeseStatus 0 and page 1, so it follows the refresh path.
        getNetWork();
    }

    private void dealView() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayRecordsActivity.this.finish();
            }
        });
    }

    private void getNetWork() {
        patientId = SPUtils.getPatientID();
        // The delay is zero, so the request only waits until the current message on the main
        // thread has finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AjaxDao.PayRecords(PayRecordsActivity.this, patientId, page + "", new ICallBack() {
                    @Override
                    public void result(Json json) {
                        Lt.e("缴费记录----", json.toString());
                        if (json.toString() != null) {
                            // The dialog is closed before parsing, so every path through this
                            // callback closes it.
                            dialog.cancelLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(json.toString());
                                if ("200".equals(jsonObject.getString("code"))){
                                    PayRecordsBean payRecordsBean=new Gson().fromJson(json.toString(),PayRecordsBean.class);
                                    // The reply handler reads requeseStatus when the reply
                                    // arrives, so it belongs to the most recent gesture.
                                    if (requeseStatus==0){
                                        xRecyclerView.refreshComplete();
                                        datas.clear();
                                        datas=payRecordsBean.getData().getItems();
                                        payRecordListAdapter.setData(datas);
                                    }else {
                                        // An empty page ends load-more and shows the last-page
                                        // toast. The records already listed are kept.
                                        if (payRecordsBean.getData().getItems().size()==0){
                                            xRecyclerView.loadMoreComplete();
                                            ToastTool.show("这是最后一页啦");
                                        }else {
                                            xRecyclerView.loadMoreComplete();
                                            // Example: after page 1 returns 10 items and page 2
                                            // returns 10 more, datas holds 20 and the whole list
                                            // is set again on the adapter.
                                            datas.addAll(payRecordsBean.getData().getItems());
                                            payRecordListAdapter.setData(datas);
                                        }

                                    }

                                } else {
                                    // A reply with any code other than "200" is handled the same
                                    // way as a parse error, through finishLoading and a retry
                                    // toast.
                                    finishLoading();
                                    ToastTool.show("加载失败，请稍后重试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                finishLoading();
                                ToastTool.show("加载失败，请稍后重试");
                            }

                        }

                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // Failure closes the dialog, ends the refresh or load state and logs.
                        dialog.cancelLoadingDialog();
                        finishLoading();
                        Lt.e("缴费记录失败----", json.toString());

                    }
                });
            }
        }, 0);

    }

    /**
     * Ends whichever gesture started the request. After a failed load-more it lowers page again,
     * so if 2 became 3 and page 3 failed, page returns to 2 and the next load-more asks for 3
     * again.
     */
    private void finishLoading() {
        if (requeseStatus == 0) {
            xRecyclerView.refreshComplete();
        } else {
            xRecyclerView.loadMoreComplete();
            page--;
        }
    }
}
