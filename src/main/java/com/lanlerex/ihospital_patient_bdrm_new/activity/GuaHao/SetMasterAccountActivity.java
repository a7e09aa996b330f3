/*
 * Lets the user pick one of the patients registered under the stored phone number and make it the
 * master account. onCreate starts loading the list, binds the views and then wires the listeners.
 * The list reply fills the adapter and preselects the first entry, and each row tap replaces that
 * selection. Confirming opens a MasterDialog whose enter action either calls setUsers directly
 * when the checkType extra is "1", or hands the chosen patient's number, card number and name to
 * ChooseCheckMethodActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.ChooseCheckMethodActivity;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.SetMasterAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.widget.MasterDialog;

public class SetMasterAccountActivity extends BaseActivity {

    private ImageView back_btn;//返回按钮
    private ListView master_list;//列表
    private TextView enter_set;//确认设置
    private SetMasterAdapter adapter;
    /**
     * Patient entries from the last successful list reply, in the same order as the adapter rows;
     * null until that reply arrives.
     */
    private Json[] data;

    /**
     * Chosen patient; set to the first entry when the list loads and replaced on each row tap.
     */
    private Json selectItem;

    @Override
    public int setLayoutView() {
        return R.layout.activity_set_master_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initView must come before dealView, because dealView registers a callback on
        // masterDialog, which initView creates.
        initView();
        dealView();
    }

    private void initData(){
        // The list is fetched for the phone number saved in SPUtils.
        String phone = SPUtils.getPhone();
        getList(phone);
    }

    private void initView(){
        adapter = new SetMasterAdapter(this);
        masterDialog = new MasterDialog(this);
        back_btn = (ImageView)findViewById(R.id.back_btn);
        master_list = (ListView)findViewById(R.id.master_list);
        enter_set = (TextView)findViewById(R.id.enter_set);
    }

    private void dealView(){
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        master_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Updates the highlighted row and the selection together; position indexes data
                // directly.
                adapter.changeSelected(position);
                selectItem = data[position];
            }
        });
        enter_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                masterDialog.show();
            }
        });
        masterDialog.setCallBack(new MasterDialog.ClickCallBack() {
            @Override
            public void enterCilck() {
                // With no selection the dialog just closes and nothing is sent.
                if (selectItem == null) {
                    masterDialog.dismiss();
                    return;
                }
                // "1" sets the master account at once; any other value, including a missing extra,
                // goes through ChooseCheckMethodActivity first.
                String checkType = getIntent().getStringExtra("checkType");
                if ("1".equals(checkType)){

                    setUsers();
                } else {

                    // selectItem defaults to the first entry; the guard above returns while it
                    // is null.
                    String contactNumber = selectItem.getString("contactNumber");
                    String idCardNo = selectItem.getString("idCardNo");
                    String name = selectItem.getString("name");
                    Intent intent = new Intent(SetMasterAccountActivity.this, ChooseCheckMethodActivity.class);
                    // Passes the fixed go value and the selected patient's number, card number and
                    // name to the next screen, and the dialog is dismissed after starting it.
                    intent.putExtra("go", "SetMasterAccountCode");
                    intent.putExtra("contactNumber", contactNumber);
                    intent.putExtra("idCardNo", idCardNo);
                    intent.putExtra("name", name);

                    startActivity(intent);
                    masterDialog.dismiss();
                }
            }
        });
    }

    /**
     * Assigned in initView and shared by dealView's listeners and setUsers, which dismisses it on
     * success.
     */
    private MasterDialog masterDialog;
    private void setUsers(){
	    String uid = SPUtils.getUid();

        // Sends the selected patient's contactNumber and idCardNo with the stored uid; code "200"
        // shows the message, closes the dialog and finishes the screen, while any other code only
        // shows the message and leaves the dialog open.
        AjaxDao.masterAccount(selectItem.getString("contactNumber"), uid, selectItem.getString("idCardNo"), new ICallBack() {
            @Override
            public void result(Json json) {
	            LogTools.e("设置主账户返回的数据1" + json.toString());
                if(json.getString("code").equals("200")){
                    Lt.tss(SetMasterAccountActivity.this,json.getString("msg"));
                    masterDialog.dismiss();
                    finish();
                }else{
                    Lt.tss(SetMasterAccountActivity.this,json.getString("msg"));
                }
            }
        }, json -> Lt.tss(SetMasterAccountActivity.this, json.getString("msg")));
    }


    private void getList(String phone){
        // No error callback is given for the list request.
        AjaxDao.patientList(phone, new ICallBack() {
            @Override
            public void result(Json json) {
                if(json.getString("code").equals("200")){
                    Lt.e("就诊人列表返回的数据", json.toString());
                    // The raw reply is cached in SPUtils under "PatitentList" before it is parsed.
                    SPUtils.put("PatitentList", json.toString());
                    data = json.getJSonArray("data");
                    LogTools.e("就诊人列表返回的数据:" + data.toString());
                    // An empty array leaves the adapter unset and selectItem null, so the dialog's
                    // enter action only closes the dialog.
                    if(data.length!=0){
                        selectItem = data[0];
                        adapter.setData(data);
                        master_list.setAdapter(adapter);
                    }
                }else{
                    Lt.tss(SetMasterAccountActivity.this, json.getString("msg"));
                }
            }
        },null);
    }

}
