/*
 * Shows one agreement text, chosen by the "type" extra and fetched from the server. "0" selects
 * the privacy-policy title and notice code 100003; any other value, including a missing extra,
 * selects the service agreement and code 100002. The success callback parses the reply into a
 * NoticeBean and renders its prompt content as HTML. The failure callback does nothing, so the
 * content view stays as laid out.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NoticeBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class AgreementActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        title.setText("0".equals(type) ? "隐私政策" : "服务协议");
        AjaxDao.RegisterCueWords(this, "0".equals(type) ? "100003" : "100002", json -> {
            LogTools.e("协议:" + json);
            NoticeBean noticedata = UtilsTools.getBean(json.toString(), NoticeBean.class);
            LogTools.e(noticedata.getData().getPromptContent());
            try {
                // Html.fromHtml turns the server's markup into styled text; a rendering failure is
                // only printed.
                content.setText(Html.fromHtml(noticedata.getData().getPromptContent()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }, json -> {

        });
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_agreement;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
