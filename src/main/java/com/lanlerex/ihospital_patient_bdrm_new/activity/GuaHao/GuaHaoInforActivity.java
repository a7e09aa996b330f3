/*
 * Displays one registration record handed over in the launching Intent: the "item" extra fills the
 * detail fields and the "numState" extra decides which panels are visible. onCreate runs initView,
 * initData, dealView and request in that order, because each step reads fields the previous one
 * set. request then fetches the patient's info and draws its p_bar_code as a one-dimensional
 * barcode. The tapped return-number dialog and the go-to-treatment button act only on this screen
 * and on MainActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.QRBarCode;
import com.lanlerex.ihospital_patient_bdrm_new.model.ReservationList_item;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.widget.DiaologView;

public class GuaHaoInforActivity extends Activity {

    //预约码/查询码标签
    private TextView yu_yue_ma;
    //   查询码
    private TextView tv_searchCode;
    //   就诊时间
    private TextView tv_jiuzhenDate;
    //   我的就诊时间（时间段）
    private TextView tv_visitsDate;
    //   就诊科室
    private TextView tv_department;
    //   就诊地点
    private TextView tv_PlaceOfVisit;
    //   就诊医生
    private TextView tv_docNameAndPosition;
    //   金额
    private TextView tv_money;
    //   就诊人
    private TextView tv_person;
    //   号别
    private TextView tv_haobie;

    //挂号单一维码
    private ImageView oneCode;
    //就诊码数字
    private TextView oneCodeNum;
    //查询码
   private TextView tv_component_scechcode;

    //返回标签
    private ImageView backButton;

    //   就诊号码
    private TextView tv_jiuzhenNum;

    //   取消区域
    private RelativeLayout cancel;

    /**
     * Built on the first tap of automatic_diagnosis and kept, so later taps reuse the same dialog.
     */
    private DiaologView takenumDialog;

    private LinearLayout layout_gotreat;

    /**
     * Set in initData and read throughout dealView, so initData must run first or every setText
     * there dereferences null.
     */
    private ReservationList_item reservationItem;

    /**
     * Created in dealView, which runs before request, so the network callback finds it non-null
     * when drawing the barcode.
     */
    private QRBarCode qrBarCode;

    //挂号的状态
    private String numState;
    //状态提示
    private TextView tv_tips;

    /**
     * automatic_diagnosis opens the return-number confirmation; go_treatment jumps back to
     * MainActivity.
     */
    private TextView automatic_diagnosis;
    private TextView go_treatment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.componentview_personalcenter_guahaoinfor);
        // Views are bound first because initData already writes to tv_tips and yu_yue_ma through
        // viewState.
        initView();
        initData();
        dealView();
        request();

    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.title_back_detail);
        tv_searchCode = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_searchCode);
        tv_jiuzhenDate = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_jiuzhenDate);
        tv_visitsDate = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_visitsDate);
        tv_department = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_department);
        tv_PlaceOfVisit = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_PlaceOfVisit);
        tv_docNameAndPosition = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_docNameAndPosition);
        tv_money = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_money);
        tv_person = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_person);
        tv_haobie = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_haobie);
        oneCode = (ImageView)findViewById(R.id.guhao_one_code);
        oneCodeNum = (TextView) findViewById(R.id.guahao_one_code_num);
        tv_tips = (TextView) findViewById(R.id.num_state);
        tv_jiuzhenNum = (TextView) findViewById(R.id.tv_component_personalcenter_guahaoinfor_num);
        automatic_diagnosis = (TextView) findViewById(R.id.automatic_diagnosis);

        cancel = (RelativeLayout) findViewById(R.id.quxiao);
        layout_gotreat = (LinearLayout) findViewById(R.id.layout_gotreat);

        go_treatment = (TextView) findViewById(R.id.go_treatment);

        //   查询码
        tv_component_scechcode = (TextView) findViewById(R.id.tv_component_scechcode);

        yu_yue_ma = (TextView) findViewById(R.id.yu_yue_ma);

    }
    /**
     * 根据状态类型设置各区域的显示
     * @param type
     */
    private void showView(int type) {
        // Types 1 and 2 share one layout (treatment area shown, tips hidden), and types 3 and 4
        // show only the tips; any other value hides all three. cancel is GONE in every branch.
        switch (type) {
            case 1://待取号
                layout_gotreat.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                tv_tips.setVisibility(View.GONE);
                break;
            case 2://已取号
                layout_gotreat.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                tv_tips.setVisibility(View.GONE);

                break;
            case 3://已取消
                layout_gotreat.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                tv_tips.setVisibility(View.VISIBLE);
                break;
            case 4://已退号
                layout_gotreat.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                tv_tips.setVisibility(View.VISIBLE);
                break;
            default:
                layout_gotreat.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                tv_tips.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * 得到页面传递
     */
    private void initData() {
        // A missing "item" extra leaves reservationItem null, and the isPayStatus call below then
        // throws NullPointerException.
        reservationItem = (ReservationList_item) getIntent().getSerializableExtra("item");
        // A missing "numState" gives null here, and the equals calls in viewState then throw
        // NullPointerException.
        numState = getIntent().getExtras().getString("numState");
        viewState(numState);

        // A paid record labels the code "预约码"; an unpaid one labels it "查询码".
        yu_yue_ma.setText(reservationItem.isPayStatus() ? "预  约  码" : "查  询  码");

    }
    /**
     * 根据状态显示视图
     * @param numState
     */
    private void viewState(String numState) {
        // Matching is exact against four state labels, so any other string, even one with extra
        // spaces, falls to showView(-1) and hides everything.
        if (numState.equals("待取号")) {
            showView(1);
        } else if (numState.equals("已取号")) {
            showView(2);
        } else if (numState.equals("已取消")) {
            // The tip text is set before showView(3) makes tv_tips visible, so it never appears
            // empty in this state.
            tv_tips.setText("挂号已取消，因您在40分钟内未进行支付。");
            showView(3);
        } else if (numState.equals("已退号")) {
            tv_tips.setText("已退号，费用将在7-15个工作日内原路退回。");
            showView(4);
        }else{
            showView(-1);
        }


    }

    /**
     * 网络请求
     */
    private void request() {
        // Requests the patient's info using the application token and the stored patient id. The
        // failure callback is empty, so on failure the barcode image and number stay blank.
        AjaxDao.downInfo(this, HomeApplications.getApplication().getToken(), SPUtils.getPatientID(), new ICallBack() {
            @Override
            public void result(Json json) {
                Lt.e("患者信息返回的数据",json.toString());

                // The barcode value is saved to SPUtils under "p_bar_code" before it is read again
                // for display, so other screens can use it even if rendering fails.
                Json jSon = json.getJSon("data");
                SPUtils.put("p_bar_code", jSon.getString("p_bar_code"));
                String code = jSon.getString("p_bar_code");
                // Only a non-null code is rendered, as a 600×150 bitmap. A WriterException is
                // printed and leaves the image unset, while the number text below is still
                // written.
                if(code!=null){
                    try {

                        oneCode.setImageBitmap(   qrBarCode.  CreateOneDCodeSize(code,600,150));
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
                oneCodeNum.setText(code);
            }
        }, new ICallBack() { @Override
            public void result(Json json) { }
        });

    }



    private void dealView() {

        // Must be created here, ahead of request(), for the barcode callback to use.
        qrBarCode = new QRBarCode();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tv_searchCode is given the patient id, while tv_component_scechcode further down gets
        // the record's search code.
        tv_searchCode.setText(reservationItem.getPatient_id());
        tv_jiuzhenDate.setText(reservationItem.getVisitingTime());//就诊时间
        tv_visitsDate.setText(reservationItem.getVisitsDate_text());//我的就诊
        tv_department.setText(reservationItem.getDeptName());//就诊科室
        tv_PlaceOfVisit.setText(reservationItem.getPlaceOfVisit());//就诊地点
        // The doctor's name and title are joined by two spaces into one line.
        tv_docNameAndPosition.setText(reservationItem.getDoctorName() + "  " + reservationItem.getEmpTitName());//就诊医生
        // The fee is concatenated after a yuan sign, so a fee of 15 shows as "¥15".
        tv_money.setText("¥" + reservationItem.getRegisterFee());//金额
        tv_person.setText(reservationItem.getPatient_name());//就诊人
        tv_haobie.setText(reservationItem.getCardType());

        // The sequence number and the half-day are joined by two spaces into one label.
        tv_jiuzhenNum.setText(reservationItem.getSequenceNumber() +"  "+ reservationItem.getAmpm());//21号  上午
        tv_component_scechcode.setText(reservationItem.getSearchCode());

        //退号
        automatic_diagnosis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built and shown on the first tap only. Every tap then reaches the
                // show() call after this block.
                if (takenumDialog == null) {
                    takenumDialog = new DiaologView(GuaHaoInforActivity.this);

                    takenumDialog.initDialog("提示", "您确定要退号？", "暂不","确定",R.drawable.dialog_left_white_selector,R.drawable.dialog_right_blue_selector, Color.parseColor("#797979"),Color.parseColor("#ffffff") ,new DiaologView.OnDialogClickCallback() {
                        @Override
                        public void onLeftClicked() {
                            takenumDialog.dismiss();
                        }

                        @Override
                        public void onRightClicked() {
                            // Confirming only switches the layout to the returned state locally.
                            // It changes neither numState nor the tip text, which stays whatever
                            // initData set.
                            showView(4);
                            takenumDialog.dismiss();
                        }

                        @Override
                        public void onOneBtnClicked() {

                        }
                    });
                    takenumDialog.show();
                }
                takenumDialog.show();


            }
        });
        //前往就诊
        go_treatment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(GuaHaoInforActivity.this,MainActivity.class);
                // CLEAR_TOP makes an existing MainActivity in the task come forward, finishing the
                // activities stacked above it, this one included.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                // The tab is selected on the instance held by MainActivity's static accessor,
                // right after startActivity, rather than through the Intent.
                MainActivity.getMainActivity().setSelector(2);

            }
        });


    }
}
