/*
 * Decides the state of the order button for one schedule slot and, when places remain, starts the
 * booking flow. The constructor finds the button inside the given view and prepares the no-patient
 * dialog. checkNumberAndRefreshView then labels the button as expired, suspended, full or showing
 * the fee. For the fee case, dealView attaches a click handler. That handler loads the patient
 * list for the stored phone and either opens GuaHaoInformationActivity with the slot or shows the
 * dialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.method;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoInformationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.model.DoctorWorkTime;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.widget.NoPatientDialog;

public class CheckNumberTool {

   private View view;
   private Context context;
   private DoctorWorkTime.DataBean workTime_workinfor;
   /**
    * Looked up once in the constructor, so the view passed in must contain this id, or every later
    * call throws NullPointerException.
    */
   TextView tv_order=null;

   private NoPatientDialog dialog;

    public CheckNumberTool(View view, Activity context, DoctorWorkTime.DataBean workTime_workinfor){
        this.view=view;
        this.context=context;
        dialog=new NoPatientDialog(context);
        this.workTime_workinfor=workTime_workinfor;
        tv_order = (TextView) view.findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_order);

    }
    /**
     *
     * @param YNYyzt 出诊状态，为空或"1"时正常出诊，其他值为停诊
     * @param ZyKs   剩余号源数量，YNYyzt为"0"时不使用
     * @param flag   为0时号源未过期
     * @param fee    挂号费用
     */
    public void checkNumberAndRefreshView(String YNYyzt,String ZyKs,int flag,String fee){
        int store_countNumber=0;
        // "0" forces a count of 0 without reading ZyKs. For any other status, ZyKs is parsed
        // before the expiry check, so a null or non-numeric ZyKs throws NumberFormatException even
        // for an expired slot.
        if("0".equals(YNYyzt)){
           store_countNumber=0;
        }else {
            store_countNumber=Integer.parseInt(ZyKs);
        }

            // Outcomes: flag not 0 gives "已过期". A null, empty or "1" status with count > 0 shows
            // the fee; with count <= 0 it shows "已约满". Any other status gives "已停诊". For example,
            // status "0" with flag 0 skips parsing, fails the "1" test, and lands on "已停诊".
            if (isOverdue(flag)){
                if(TextUtils.isEmpty(YNYyzt)||YNYyzt.equals("1")) {
                    if (store_countNumber > 0) {
                        dealView(true,fee);
                    }else {
                        dealView(false,"");
                    }
                }else {
                    tv_order.setText("已停诊");
                    tv_order.setBackgroundResource(R.drawable.shape_right_unclick);
                }

            }else {
                tv_order.setText("已过期");
                tv_order.setBackgroundResource(R.drawable.shape_right_unclick);
            }

    }

    /**
     *  处理视图
     *
     * @param flag  true有号就去下单    false没有号不可点击
     */
    private void dealView(boolean flag,String free){
        // Only the true branch attaches a click listener. The false branch only changes text and
        // background.
        if (flag){
            tv_order.setText("¥"+free);
            //点击先查询就诊人
            tv_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String phone= SPUtils.getPhone();
                    getList(phone);
                }
            });
        }else {
            //号源不足时
            tv_order.setText("已约满");
            tv_order.setBackgroundResource(R.drawable.shape_right_unclick);
        }
    }



    /**
     * A response code of "200" with a non-empty data array starts GuaHaoInformationActivity. The
     * slot goes along as a Serializable extra under "docWorkTime_info". An empty array shows the
     * no-patient dialog. Any other code shows the server's "msg" text.
     */
    private void getList(String phone){
        AjaxDao.patientList(phone, new ICallBack() {
            @Override
            public void result(Json json) {
                    if (json.getString("code").equals("200")){
                        Lt.e("就诊人列表返回的数据",json.toString());
                        if (json.getJSonArray("data").length!=0) {
                            Intent intent = new Intent(context, GuaHaoInformationActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("docWorkTime_info", workTime_workinfor);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }else {
                            //没有就诊人时弹出提示dialog
                            dialog.show();
                        }
                    }else {
                        Lt.tss(context,json.getString("msg"));
                    }
            }
        },null);
    }
    /**
     * 判断号源是否过期
     *
     * @param flag
     * @return
     */
    public boolean isOverdue(int flag) {
        // Returns true when flag is 0, which callers treat as the slot still being open.
        return flag == 0 ? true : false;
    }

}
