/*
 * Shows a doctor's profile. onCreate reads the doctor serial and other extras and wires the back
 * button and two expand/collapse toggles. It then builds the loading dialog and requests the
 * profile by serial through AjaxDao.newDoctorIntroduction. The success callback parses
 * NewDoctorInstroctionBean, and fillData writes specialty, resume, name, rank and photo. Each
 * toggle flips its own boolean, then reapplies that text view's line cap (6 or unlimited), the
 * label text and the arrow icon. alphaDialog is created just before getDoctorInfo because that
 * method shows it at once.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDoctorInstroctionBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;

public class DoctorInfoActivity extends AppCompatActivity {

    private ImageView titlebar_back;
    private TextView tv_guahao_doctorlist_docName;
    private TextView tv_guahao_doctorlist_docPosition;
    private TextView tv_guahao_doctorlist_brief;
    private TextView tv_guahao_doctorlist_skill;
    private TextView tv_guahao_myself;
    private TextView myself_show;
    private TextView brief_show;
    private String uid;
    private ImageView doctor_icon;
    private String picture = "";
    /**
     * false means collapsed; each click flips the flag before re-rendering, so the first click
     * expands.
     */
    private boolean myShow = false;
    private boolean briefShow = false;
    private String doctorSn;
    private String dept_sn;
    private NewDoctorInstroctionBean doctorInfoBean;
    private String deptName;
    private String empTitName;
    private AlphaLoadingDialog alphaDialog;
    private String doctorName;
    private String dept_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info);
        initView();
        initDate();
        dealView();
        // Must come before getDoctorInfo, which dereferences alphaDialog right away.
        alphaDialog = new AlphaLoadingDialog(this);
        getDoctorInfo();
    }

    private void initView() {
        titlebar_back = (ImageView) findViewById(R.id.back_btn);
        tv_guahao_doctorlist_brief = (TextView) findViewById(R.id.tv_guahao_doctorlist_brief);
        tv_guahao_doctorlist_skill = (TextView) findViewById(R.id.tv_guahao_doctorlist_skill);
        tv_guahao_myself = (TextView) findViewById(R.id.tv_guahao_myself);
        tv_guahao_doctorlist_docName = (TextView) findViewById(R.id.tv_guahao_doctorlist_docName);
        tv_guahao_doctorlist_docPosition = (TextView) findViewById(R.id.tv_guahao_doctorlist_docPosition);
        myself_show = (TextView) findViewById(R.id.myself_show);
        brief_show = (TextView) findViewById(R.id.brief_show);
        doctor_icon = (ImageView) findViewById(R.id.doctor_icon);

    }

    private void getDoctorInfo(){
        // Sized from the app-wide dialog dimensions; both callbacks cancel it, whichever way the
        // request ends.
        alphaDialog.showLoadingDialog(HomeApplications.dialogWidth,HomeApplications.dialogHeight);
        // Looks the doctor up by serial with the first argument null; ExpertListActivity calls the
        // same method the other way round, with an id and a null serial.
        AjaxDao.newDoctorIntroduction(null, doctorSn, new ICallBack() {
            @Override
            public void result(Json data) {
                alphaDialog.cancelLoadingDialog();
                LogTools.e(data.toString());
                doctorInfoBean = UtilsTools.getBean(data.toString(), NewDoctorInstroctionBean.class);
                fillData();
            }
        }, new ICallBack() {
            @Override
            public void result(Json data) {
                alphaDialog.cancelLoadingDialog();
            }
        });
    }

    private void fillData() {
        // The toggle appears only when the resume is longer than 80 characters: a 50-character
        // resume hides it, a 120-character one shows it.
        myself_show.setVisibility(haveContent(doctorInfoBean.getData().getResume()) ? View.VISIBLE : View.GONE);
        UtilsTools.setText(tv_guahao_doctorlist_skill, doctorInfoBean.getData().getSpeciality());
        UtilsTools.setText(tv_guahao_myself, doctorInfoBean.getData().getResume());
        UtilsTools.setText(tv_guahao_doctorlist_docName, doctorInfoBean.getData().getDoctor_name());
        UtilsTools.setText(tv_guahao_doctorlist_docPosition, doctorInfoBean.getData().getRank());
        // error covers a failed load and fallback covers a null litpic; both show doctor_head200.
        Glide.with(this)
                .load(doctorInfoBean.getData().getLitpic())
                .error(R.mipmap.doctor_head200)
                .fallback(R.mipmap.doctor_head200)
                .into(doctor_icon);
    }
    /**
     * Only doctorSn feeds the request shown here; the other extras are just stored, and any that
     * are missing are null.
     */
    private void initDate() {
        doctorSn = getIntent().getStringExtra("doctorSn");
        dept_sn = getIntent().getStringExtra("dept_sn");
        deptName = getIntent().getStringExtra("deptName");
        doctorName = getIntent().getStringExtra("doctorName");

    }

    private void dealView() {
        PercentLinearLayout.LayoutParams myLp = new PercentLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        myself_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myShow = !myShow;
                setMyselfContent();
            }
        });
        brief_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                briefShow = !briefShow;
                setBriefShowContent();
            }
        });

    }

    private void setMyselfContent() {
        // Integer.MAX_VALUE lifts the cap when expanded, while collapsed it stays at 6 lines;
        // requestLayout makes the view re-measure with the new limit.
        tv_guahao_myself.setMaxLines(myShow ? Integer.MAX_VALUE : 6);
        tv_guahao_myself.requestLayout();
        myself_show.setText(myShow ? "收起" : "展开");
        Drawable drawable = getResources().getDrawable(myShow ? R.mipmap
                .shouqi_blue_xhdpi : R.mipmap.zhankai_blue_xhdpi);
        // setCompoundDrawables draws only drawables whose bounds are already set, so the icon is
        // sized to its intrinsic minimum here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        myself_show.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Same steps as setMyselfContent, applied to the brief text, its toggle and briefShow.
     */
    private void setBriefShowContent() {
        tv_guahao_doctorlist_brief.setMaxLines(briefShow ? Integer.MAX_VALUE : 6);
        tv_guahao_doctorlist_brief.requestLayout();
        brief_show.setText(briefShow ? "收起" : "展开");
        Drawable drawable = getResources().getDrawable(briefShow ? R.mipmap
                .shouqi_blue_xhdpi : R.mipmap.zhankai_blue_xhdpi);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        brief_show.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Returns true only for text longer than 80 characters; null and empty give false. Appending
     * "" to the log value prints a null as "null" rather than failing.
     */
    private boolean haveContent(String param) {
    	Lt.e("获取到的值是", param + "");
        // The null test comes first, so length() is never called on null.
        if (param == null || param.equals("") || TextUtils.isEmpty(param)||param.length()<=80) {
            return false;
        } else {
        	return true;
        }
    }
}
