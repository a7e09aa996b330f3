/*
 * Notice dialog that shows a title and content supplied by the caller and has two buttons. One
 * records in the registration preferences file that the notice for the given key was seen. The
 * other only closes the dialog and switches MainActivity to selector 0. takeSharedPreferences lets
 * the caller check that record before showing the dialog again.
 */
package com.lanlerex.ihospital_patient_bdrm_new.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;

public class RegistrationInformationDialog extends Dialog {
    private TextView registration_content;
    private TextView registration_title;
    private TextView no_tips;
    private TextView im_know;
    private SharedPreferences sp;

    public RegistrationInformationDialog(Context context, String content, String title, String key) {
        super(context, R.style.customDialog);
        setContentView(R.layout.registration_dialog);
        setCanceledOnTouchOutside(false);
        im_know = findViewById(R.id.im_know);
        no_tips = findViewById(R.id.no_tips);
        registration_content = findViewById(R.id.registration_content);
        registration_content.setText(content);
        registration_title = findViewById(R.id.registration_title);
        registration_title.setText(title);

        im_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are in value-then-key order, so the string showregistration is
                // stored under the caller's key, and takeSharedPreferences for that key then
                // returns false.
                saveSharedPreferences(context,"showregistration",key);

                dismiss();
            }
        });
        no_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is stored on this path, so the notice still counts as unseen next time.
                dismiss();
                MainActivity.getMainActivity().setSelector(0);//跳转首页

            }
        });
    }

    /**
     * 存储sp
     */
    private void saveSharedPreferences(Context context, String value, String mykey) {
        sp = context.getSharedPreferences("registration", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(mykey, value);
        editor.commit();
    }

    /**
     * 读取sp，未存储过该key时返回true
     */
    public boolean takeSharedPreferences(Context context, String mykey) {
        sp = context.getSharedPreferences("registration", Context.MODE_PRIVATE);
        // A missing key reads as the empty default, and that is what makes this return true.
        String name = sp.getString(mykey, "");
        if (name.equals("")) {
            //未弹出过
            return true;
        } else {
            return false;
        }
    }
}
