/*
 * Shows one department's detail page. initData reads the department name and id from the launching
 * Intent, puts the name in the title, then asks AjaxDao for the detail while a progress dialog is
 * shown. On success the JSON is parsed into DeptIntroductionDetailBean, and setInfo fills the
 * intro text and picture, but only when the response code is "200". On failure the dialog is
 * dismissed and nothing else changes. initView must run before initData, because initData writes
 * to department_title_name and its callback writes to jieshao and dept_pic.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DeptIntroductionDetailBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class DepartmentDeailActivity extends Activity {
    /**
     * Holds the last parsed response; setInfo reads it, so it is assigned in the success callback
     * just before setInfo is called.
     */
    DeptIntroductionDetailBean bean;
    private String dept_id;
    private String deptName;

    private ImageView department_title_back;
    private ImageView dept_pic;
    private TextView jieshao;
    private TextView department_title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_deail);
        initView();
        initData();
    }

    private void initView() {
        department_title_back = findViewById(R.id.department_title_back);
        dept_pic = findViewById(R.id.dept_pic);
        department_title_name = findViewById(R.id.department_title_name);
        department_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        jieshao = findViewById(R.id.content_detail);

    }

    private void initData() {
        // The caller must supply the extras "officeName" and "_id"; a missing name comes back
        // null, which TextView shows as empty text.
        deptName = getIntent().getStringExtra("officeName");
        dept_id = getIntent().getStringExtra("_id");
        department_title_name.setText(deptName);
        loadDetail();
    }

    private void loadDetail() {
        // Both callbacks below dismiss this dialog, so it closes on success and on failure.
        UtilsTools.showProgressDialog(this);
        AjaxDao.newDeptIntroductinDetail(dept_id, new ICallBack() {
            @Override
            public void result(Json data) {
                UtilsTools.cancelProgressDialog();
                bean = UtilsTools.getBean(data.toString(), DeptIntroductionDetailBean.class);
                LogTools.e("科室介绍详情返回的数据是" + bean.toString());
                setInfo();
            }
        }, new ICallBack() {
            @Override
            public void result(Json data) {
                UtilsTools.cancelProgressDialog();
            }
        });
    }

    private void setInfo() {
        // The code is compared as a string and the literal is on the left, so a null code just
        // skips filling instead of throwing; any other code leaves the views as laid out.
        if ("200".equals(bean.getCode())) {
            jieshao.setText(bean.getData().getOffice_info());
            // The picture loads only for a non-empty litpic; otherwise dept_pic keeps whatever the
            // layout gives it.
            if (!TextUtils.isEmpty(bean.getData().getLitpic())) {
                UtilsTools.setBitmap(dept_pic,bean.getData().getLitpic());
            }
        }
    }
}
