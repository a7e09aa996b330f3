/*
 * Shows one paid or refunded outpatient bill passed as the Parcelable "data" extra: order fields
 * as text, a barcode image from p_bar_code, and one row for each ticket item built by
 * PaidItemFactory. initData must run first, because it reads the bean, creates the factory and
 * sets the header and section visibility from type (1 paid, 3 refunded) and patientType.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.view.PaidItemFactory;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.method.QRBarCode;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class PaidDetailActivity extends BaseActivity {
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dept)
    TextView dept;
    @BindView(R.id.pname)
    TextView pname;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.pay_method)
    TextView payMethod;
    @BindView(R.id.pay_bank)
    TextView payBank;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.pbcode)
    TextView pbcode;
    @BindView(R.id.item_content)
    LinearLayout itemContent;
    @BindView(R.id.paid_show_content)
    LinearLayout paidShowContent;
    @BindView(R.id.qr_core)
    ImageView qrCore;
    @BindView(R.id.notify)
    TextView notify;
    @BindView(R.id.pay_name_type)
    TextView pay_name_type;//已缴费还是已退款
    @BindView(R.id.type)
    TextView tvType;//标题类型
    /**
     * A single bill item, not the whole list response.
     */
    private OutPatientBean.DataBean outPatientBean;
    PaidItemFactory factory;
    private int position;
    private int patientType;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean and factory are null until initData runs, so the "data" extra is required for
        // the lines below.
        initData();
        UtilsTools.setText(orderid, outPatientBean.getPaymentOrderNumber());
        UtilsTools.setText(dname, outPatientBean.getDoctorName());
        UtilsTools.setText(dept, outPatientBean.getDeptName());
        UtilsTools.setText(pname, outPatientBean.getPatientName());
        // Concatenated with an empty string so a non-string total is shown through its string
        // form.
        UtilsTools.setText(money, "" + outPatientBean.getArrayTotal());
        UtilsTools.setText(payMethod, outPatientBean.getPaymentMethod());
        UtilsTools.setText(payBank, outPatientBean.getPaymentChannel());
        UtilsTools.setText(createTime, outPatientBean.getDate());
        UtilsTools.setText(pbcode, outPatientBean.getP_bar_code());
        QRBarCode qrBarCode = new QRBarCode();
        try {
            // Encodes the same barcode string as an image; on a WriterException the image view
            // stays empty.
            Bitmap bim = qrBarCode.CreateOneDCode(outPatientBean.getP_bar_code());
            qrCore.setImageBitmap(bim);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Rows are appended in ticket order after any children the layout already has.
        for (int i = 0; i < outPatientBean.getTicketArray().size(); i++) {
            View view = factory.getView(outPatientBean.getTicketArray().get(i), outPatientBean.getPatientName());
            itemContent.addView(view);

        }
    }

    private void initData() {
        outPatientBean = getIntent().getParcelableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        patientType = getIntent().getIntExtra("patientType", 0);
        // type defaults to 1, so a missing extra is shown as paid.
        type = getIntent().getIntExtra("type", 1);
        factory = new PaidItemFactory(this);
        // Only type 3 switches to refund texts and hides the item section; any other value is
        // shown as paid.
        if (type == 3) {
            paidShowContent.setVisibility(View.GONE);
            notify.setText("提示：您的门诊缴费已经发起退款，款项预计7到15个工作日退款至您的支付账户。");
            tvType.setText("已退款");
            pay_name_type.setText("退款金额");
        } else {
            tvType.setText("已缴费");
        }
        // patientType 1 overrides the section visibility: the paid view shows the notice with its
        // layout text, and the refunded view hides the notice too.
        if (patientType == 1 && type == 1) {
            paidShowContent.setVisibility(View.GONE);
            notify.setVisibility(View.VISIBLE);
        } else if (patientType == 1 && type == 3) {
            paidShowContent.setVisibility(View.GONE);
            notify.setVisibility(View.GONE);
        }
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_paid_detail;
    }


    /**
     * Only the back button is handled; it closes this screen.
     */
    @OnClick({R.id.ll_guahao_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guahao_back:
                finish();
                break;
        }
    }
}
