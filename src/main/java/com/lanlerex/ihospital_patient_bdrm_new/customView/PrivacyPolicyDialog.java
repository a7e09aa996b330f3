/*
 * Dialog that cannot be dismissed by an outside touch and asks the user to accept the agreements.
 * Accepting stores a false flag under isShowYSXY in the registration preferences file and closes
 * the dialog. Refusing finishes the host Activity. The two links open AgreementActivity with a
 * type extra. The context must be an Activity, because refusing casts it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.customView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.AgreementActivity;

public class PrivacyPolicyDialog extends Dialog {
    private TextView agree;
    private TextView disagree;
    private TextView yhxy;
    private TextView ysxy;
    private SharedPreferences sp;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.customDialog);
        setContentView(R.layout.privacy_policy_dialog);
        setCanceledOnTouchOutside(false);
        agree = findViewById(R.id.agree);
        disagree = findViewById(R.id.disagree);
        yhxy = findViewById(R.id.yhxy);
        ysxy = findViewById(R.id.ysxy);
        //同意
        agree.setOnClickListener(view->{
            // commit writes synchronously, so the flag is stored before the dialog closes;
            // RegistrationInformationDialog uses the same preferences file.
            saveSharedPreferences(context,"isShowYSXY",false);
            dismiss();
        });
        //不同意
        disagree.setOnClickListener(view-> ((Activity)context).finish());
        //用户协议
        yhxy.setOnClickListener(view-> {
            Intent intent = new Intent(context, AgreementActivity.class);
            // The two links differ only in this type extra: 1 here and 0 for the other link.
            intent.putExtra("type","1");
            context.startActivity(intent);
        });
        //隐私协议
        ysxy.setOnClickListener(view-> {
            Intent intent = new Intent(context, AgreementActivity.class);
            intent.putExtra("type","0");
            context.startActivity(intent);
        });
    }

    /**
     * 存储sp
     */
    private void saveSharedPreferences(Context context, String mykey, boolean value) {
        sp = context.getSharedPreferences("registration", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(mykey, value);
        editor.commit();
    }
}
