/*
 * Presents the about screen and routes its three taps through one handler: both agreement links
 * open AgreementActivity, differing only in the "type" extra, and the back control closes the
 * screen. The ButterKnife binding made in onCreate is kept in bind and released in onDestroy.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class AboutActivity extends AppCompatActivity {

    public Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, since the binder looks the clickable views up in the
        // window's view tree.
        bind = ButterKnife.bind(this);
    }

    @OnClick({R.id.hyxy, R.id.rl_back, R.id.ysxy})
    public void onViewClicked(View view) {
        //  隐私政策0  服务协议1
        Intent intent = new Intent(this,AgreementActivity.class);
        switch (view.getId()) {
            case R.id.hyxy:
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ysxy:
                intent.putExtra("type","0");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
