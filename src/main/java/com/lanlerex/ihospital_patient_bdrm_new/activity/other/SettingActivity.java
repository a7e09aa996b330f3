/*
 * Settings screen with three actions wired through ButterKnife: the generated
 * SettingActivity_ViewBinding routes clicks on change password, logout and back into
 * onViewClicked. Logout goes through a confirmation dialog whose confirm button calls exitSignUp.
 * exitSignUp resets the stored login state in SPUtils, opens MainActivity and posts the string
 * "exitSignUp" on the default EventBus for any subscriber. The layout is supplied by setLayoutView
 * rather than set in onCreate.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.UserModifyPwdActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.customView.CustomsDialog;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    private CustomsDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This instance is replaced each time setDialog runs, so the dialog that is shown is the
        // one built there.
        dialog = new CustomsDialog(context, R.layout.dialog_simple, R.style
                .customDialog);
    }

    @OnClick({R.id.change_password, R.id.exit_login,R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit_login:
                setDialog();
                break;
            case R.id.change_password:
                startActivity(new Intent(context, UserModifyPwdActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Builds a new dialog on every call, fills its title and message from the simple dialog
     * layout, and binds both buttons before showing it.
     */
    private void setDialog() {
        dialog = new CustomsDialog(context, R.layout.dialog_simple, R.style
                .customDialog);
        TextView dialog_title = (TextView) dialog.findViewById(R.id
                .tv_dialog_simple_title);
        TextView contentText = (TextView) dialog.findViewById(R.id
                .tv_dialog_simple_contentText);
        TextView dialog_cancel = (TextView) dialog.findViewById(R.id
                .tv_dialog_simple_cancel);
        TextView dialog_commit = (TextView) dialog.findViewById(R.id
                .tv_dialog_simple_commit);
        contentText.setText("确定要退出登录吗？");
        dialog_title.setText("退出登录");
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                exitSignUp();
                // Runs after exitSignUp, which has already cleared the stored values.
                SPUtils.clear();
            }
        });
        dialog.show();
    }

    public void exitSignUp() {
        SPUtils.put("isLogin", false);
        SPUtils.clear();
        startActivity(new Intent(this, MainActivity.class));
        // Posted after MainActivity is started; subscribers on the default bus receive a plain
        // string, not an event object.
        EventBus.getDefault().post("exitSignUp");
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_setting;
    }
}
