/*
 * Hub screen drawn edge to edge beneath a transparent status bar, offering three entries. yyjsRl
 * and llwmRl both open HospitalIntroductionActivity, with int extra "type" set to 1 and 0
 * respectively, and yyxwRl opens HospitalNewsActivity. initTitleBar runs before setContentView
 * because requestWindowFeature must be called before content is set. initView then pushes the
 * title bar down by the status-bar height so it is not drawn under the status bar.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CenterView;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class HospitalCenterActivity extends AppCompatActivity {
    private CenterView centerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        centerView= DataBindingUtil.setContentView(this,R.layout.activity_hospital_center);
        initView();
    }

    private void initView() {
        int statusBarHeight = UtilsTools.getStatusBarHeight(this);
        // The cast requires titleBar to sit in a LinearLayout; a different parent would throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) centerView.titleBar.getLayoutParams();
        // With a 24 px status bar, for example, the title bar's top margin becomes 24 px and its
        // top edge lines up with the bottom of the status bar.
        layoutParams.topMargin=statusBarHeight;
        centerView.titleBar.setLayoutParams(layoutParams);
        centerView.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        centerView.yyjsRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HospitalCenterActivity.this,HospitalIntroductionActivity.class);
                // "type" is put as an int, so the receiving activity has to read it as an int
                // extra.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        centerView.yyxwRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HospitalCenterActivity.this,HospitalNewsActivity.class);
                startActivity(intent);
            }
        });
        centerView.llwmRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HospitalCenterActivity.this,HospitalIntroductionActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
    }

    private void initTitleBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setStatusBarColor and setNavigationBarColor need API 21; on older versions the window
        // keeps its default bars and layout flags.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN lets content draw behind the status bar, which is why initView
            // adds the top margin.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the transparent colors below to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
