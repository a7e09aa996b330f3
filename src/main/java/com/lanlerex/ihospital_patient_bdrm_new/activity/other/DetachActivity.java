/*
 * Guides the signed-in user through account deactivation. onCreate passes the stored phone number
 * through St.mdPhone and shows the result, loads notice "110" into the content view, and wires the
 * buttons. Back and cancel close the screen, while the deactivate button proceeds only when the
 * agreement box is checked. Proceeding opens a confirmation dialog whose confirm action hands off
 * to phone verification with the "detach" flag, so this screen itself sends no deactivation
 * request.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.NewPhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback.DialogCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DetachView;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class DetachActivity extends AppCompatActivity {

    DetachView detachView;
    String phone;
    CommonDialog commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this transformed number is shown; the raw stored number is what gets passed on to
        // verification.
        phone = St.mdPhone(SPUtils.getPhone());
        detachView = DataBindingUtil.setContentView(this, R.layout.activity_detach);
        detachView.phoneText.setText("您将对用户（" + phone + "）进行注销操作。");
        UtilsTools.ajaxDaoShowNoticeDialog("110", detachView.content, this);
        initView();
    }

    private void initView() {
        detachView.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detachView.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detachView.detachBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked agreement stops the flow with a toast instead of opening the
                // dialog.
                if (detachView.argeeBtn.isChecked()) {
                    showNotice();
                } else {
                    ToastTool.show("请先勾选须知");
                }
            }
        });
    }

    private void showNotice() {
        // The dialog is kept in a field because both callbacks, created before it is assigned,
        // dismiss it through that field when run; the first callback is the confirm action, the
        // second only dismisses.
        commonDialog = new CommonDialog(this, R.style.CustomDialogStyle1, "APP账号注销提示", "请您再次确认是否注销账号。", new String[]{"注销", "取消"}, new DialogCallBack() {
            @Override
            public void run() {
                Intent intent = new Intent(DetachActivity.this, NewPhoneCertificationActivity.class);
                intent.putExtra("go","detach");
                intent.putExtra("contactNumber", SPUtils.getPhone());
                startActivity(intent);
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
}
