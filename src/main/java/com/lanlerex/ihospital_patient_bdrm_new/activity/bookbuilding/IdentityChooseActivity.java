/*
 * Shows three buttons for how the patient pays and opens BookBuildingOnlineActivity with the
 * choice in the "identity" extra. "北京医保" and "自费/公费" go straight on. "异地医保" first fetches a notice
 * with key "1001" through AjaxDao.RegisterCueWords and shows it in a CommonDialog, and moves on
 * only if the user confirms. The commonDialog field holds that dialog so its own button callbacks
 * can dismiss it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback.DialogCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NoticeBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.IdentityChooseBinding;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class IdentityChooseActivity extends AppCompatActivity {
    /**
     * Set in onCreate before initView reads its views.
     */
    IdentityChooseBinding chooseBinding;
    CommonDialog commonDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseBinding= DataBindingUtil.setContentView(this,R.layout.activity_identity_choose);
        initView();
    }


    /**
     * The progress dialog is cancelled in both callbacks. On success the NoticeBean's prompt
     * becomes a dialog whose first button dismisses and continues, while the second only
     * dismisses. On failure nothing else is shown, and the user stays on this screen.
     */
    private void getYDYBNotice(String identity) {
        UtilsTools.showProgressDialog(this);
        AjaxDao.RegisterCueWords(this,"1001", new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                NoticeBean bean = UtilsTools.getBean(json.toString(), NoticeBean.class);

                // A new dialog is made on each tap. The callbacks read the field when clicked, so
                // they dismiss the instance that was just shown.
                commonDialog=new CommonDialog(IdentityChooseActivity.this,R.style.CustomDialogStyle1,"提示",bean.getData().getPromptContent(),new String[]{"确定","取消"}, new DialogCallBack() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                        goNext(identity);
                    }
                }, new DialogCallBack() {
                    @Override
                    public void run() {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
            }
        });
    }

    private void initView() {
        chooseBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chooseBinding.bjybBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext("北京医保");
            }
        });
        chooseBinding.zfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext("自费/公费");
            }
        });
        chooseBinding.ydybBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getYDYBNotice("异地医保");
            }
        });
    }

    /**
     * This activity is not finished, so pressing back on the next screen returns here.
     */
    private void goNext(String identity) {
        Intent intent=new Intent(this,BookBuildingOnlineActivity.class);
        intent.putExtra("identity",identity);
        startActivity(intent);
    }
}
