/*
 * Builds two lists of card rows from the Intent extras. One fixed row shows the patient in use,
 * and each other card gets a clickable row. Clicks toggle cards in selected, and commit sends one
 * cancel request per selected card at once, counting answers in pending. Successful cards leave
 * selected, so when pending reaches zero, an empty selected means every request succeeded.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.MultiPatientCardBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CancellationItemView;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CancellationView;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销多余就诊卡。上方是本次挂号使用的就诊人（extra usePatient，就诊人 JSON），下方列出同一证件名下的
 * 其他就诊卡（extra cardData，MultiPatientCardBean），点选后提交 /api/v1/patient/cancelPatientCard，
 * 全部成功后 RESULT_OK 返回 GuaHaoInformationActivity。
 */
public class CancellationCardsActivity extends BaseActivity {

    private CancellationView view;
    private Json usePatient;
    /**
     * Shared by row clicks and request callbacks. After a submit it holds only the cards whose
     * cancellation did not succeed.
     */
    private final List<MultiPatientCardBean.DataBean.CardArrBean> selected = new ArrayList<>();
    /**
     * Number of cancel requests still unanswered; it is set before any request is sent.
     */
    private int pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_cards);
        MultiPatientCardBean bean = getIntent().getParcelableExtra("cardData");
        String patient = getIntent().getStringExtra("usePatient");
        // A missing extra becomes an empty object, so the getString calls below still have a Json
        // to read.
        usePatient = new Json(patient == null ? "{}" : patient);
        view.rlBack.setOnClickListener(v -> finish());
        // This row gets no click listener, so the card in use can never be selected.
        addItem(view.useLl, usePatient.getString("name"), usePatient.getString("pBarCode"),
                usePatient.getString("contactNumber"), "当前使用", "");
        if (bean != null && bean.getData() != null) {
            view.notice.setText(bean.getData().getCardPrompt());
            if (bean.getData().getCardArr() != null) {
                for (MultiPatientCardBean.DataBean.CardArrBean card : bean.getData().getCardArr()) {
                    // 正在使用的卡不可注销
                    if (card.getP_bar_code() != null && card.getP_bar_code().equals(usePatient.getString("pBarCode"))) {
                        continue;
                    }
                    View item = addItem(view.cancellationLl, card.getName(), card.getP_bar_code(), card.getCardNo(),
                            card.getCardType(), card.getLv_data());
                    item.setOnClickListener(v -> {
                        // remove returns false when the card was not selected, so one tap adds it
                        // and the next removes it.
                        if (!selected.remove(card)) {
                            selected.add(card);
                        }
                        v.setSelected(selected.contains(card));
                    });
                }
            }
        }
        view.commit.setOnClickListener(v -> cancelCards());
    }

    @Override
    public int setLayoutView() {
        // The layout is set in onCreate through data binding, not through this value.
        return 0;
    }

    private View addItem(android.widget.LinearLayout parent, String name, String pbcode, String phone, String type, String time) {
        CancellationItemView item = CancellationItemView.inflate(LayoutInflater.from(this), parent, false);
        item.name.setText(name);
        item.pbcode.setText(pbcode);
        item.phone.setText(phone);
        item.pType1.setText(type);
        item.pType2.setVisibility(View.GONE);
        item.createTime.setText(time);
        parent.addView(item.getRoot());
        return item.getRoot();
    }

    private void cancelCards() {
        if (selected.isEmpty()) {
            ToastTool.show("请选择要注销的就诊卡");
            return;
        }
        showProgressDialog();
        // Set before the loop so an early answer cannot bring the count to zero while requests are
        // still being sent.
        pending = selected.size();
        // Iterates a copy because success callbacks remove cards from selected.
        for (MultiPatientCardBean.DataBean.CardArrBean card : new ArrayList<>(selected)) {
            AjaxDao.postCancelPatientCard(card.getCardType(), usePatient.getString("patientID"), card.getPatient_id(),
                    card.getP_bar_code(), card.getResponce_lookup(), usePatient.getString("idCardNo"), json -> {
                        if ("200".equals(json.getString("code"))) {
                            selected.remove(card);
                        } else {
                            ToastTool.show(json.getString("msg"));
                        }
                        // Both callbacks count down; the failure callback shows no message and
                        // leaves the card selected.
                        onCardDone();
                    }, json -> onCardDone());
        }
    }

    /**
     * 全部请求返回后：都成功则带 RESULT_OK 关闭，否则留在本页，未成功的卡仍处于选中状态。
     */
    private void onCardDone() {
        // E.g. with three cards, the first two answers return here and only the third goes on. If
        // any card is left selected, the dialog closes and the page stays open.
        if (--pending > 0) {
            return;
        }
        cancelProgressDialog();
        if (selected.isEmpty()) {
            ToastTool.show("注销成功");
            setResult(RESULT_OK);
            finish();
        }
    }
}
