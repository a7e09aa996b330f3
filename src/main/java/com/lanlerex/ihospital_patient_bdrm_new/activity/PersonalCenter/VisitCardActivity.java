/*
 * Shows the patient's visit card. The stored bar code string from SPUtils is drawn as an 800 by
 * 220 one-dimensional barcode by QRBarCode, with the same number shown as text below it; the back
 * button closes the screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.method.QRBarCode;

public class VisitCardActivity extends Activity {

    private ImageView back;
    private ImageView oneCode;
    private TextView oneCodetext;
    private QRBarCode qrBarCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_card);
        initView();
    }

    private void initView() {
        qrBarCode=new QRBarCode();

        String p_bar_code = SPUtils.getP_bar_code();


        back = (ImageView) findViewById(R.id.title_back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        oneCode = (ImageView) findViewById(R.id.one_code);
        try {
            // If encoding throws WriterException, the image stays empty but the number text below
            // is still set.
            oneCode.setImageBitmap(qrBarCode.CreateOneDCodeSize(p_bar_code, 800, 220));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        oneCodetext = (TextView) findViewById(R.id.one_code_num);
        oneCodetext.setText(p_bar_code);
    }
}
