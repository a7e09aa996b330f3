/*
 * Drives the app's payment and in-hospital screens end to end under Robolectric, logging in
 * through the login screen before each flow. Each next screen is opened with the Intent the
 * previous screen started. Private helpers take started activities from the shadow application,
 * build and set up screens, wait for list rows or popups, and pick Alipay in the pay-type popup;
 * waitFor, texts, show and toast come from AppTest. Each test walks one flow: the outpatient bill
 * tabs and date range, the outpatient pay attempts, a deposit top-up, a registration fee, and the
 * in-hospital screens. Because next() removes the Intent it returns, the order of clicks and
 * next() calls matters: an extra start would be consumed by the wrong step.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.galrino.phmm.alipay.AliPayEntryActivity;
import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoInformationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.HospitalCostsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.InHisDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.InHosToKnowActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.MyHospitalTwoActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.PaymentHistoryActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.PaymentHistoryDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.PrepaymentActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.SearchSurgeryActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.OneDayCastActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.model.DoctorWorkTime;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPaymentActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutPatientPayViewActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPayFail;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.PaidDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.PayRecordsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.PayDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.PayStatusAbnormalActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospotailRechargeQueryActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.HospitailPaymentDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

/** Payments (outpatient bills, registration fee, inpatient deposit) and the in-hospital screens. */
public class PaymentTest extends AppTest {

    /**
     * The current test's application; every Intent built here and every recorded activity start go
     * through it.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent next() {
        // Pops the oldest activity start recorded by the shadow application, so each call consumes
        // one start; it returns null when none is queued, and the callers then fail on
        // getComponent.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup runs create, start, resume and visible, so the screen's views exist and its first
        // requests are sent before it returns; a null Intent lets Robolectric build a default one
        // for the class.
        return Robolectric.buildActivity(c, i).setup().get();
    }


    /** Clicks row i of a recycler view once it has rows, or the view `id` inside it. */
    private static void clickRow(RecyclerView list, int i, int... id) {
        // All three checks must pass i: an adapter may be set before its data arrives, and child
        // views exist only after layout, so getChildAt(i) would be null without the last check.
        // With i = 0, it waits until at least one row is both in the adapter and laid out.
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > i && list.getChildCount() > i);
        // getChildAt indexes laid-out children, so i counts from the first visible row, not from
        // the adapter position.
        View row = list.getChildAt(i);
        (id.length > 0 ? row.findViewById(id[0]) : row).performClick();
    }

    /** Opens the outpatient bills of the first patient from the patient list in mode "op". */
    private static OutpatientPaymentActivity outpatient() {
        // The extra guahao = "op" puts the patient list in the mode whose row click must start
        // OutpatientPaymentActivity, as the assertion below checks.
        PatientManagerActivity pm = open(PatientManagerActivity.class, new Intent(app(), PatientManagerActivity.class).putExtra("guahao", "op"));
        clickRow(pm.findViewById(R.id.patient_list), 0);
        Intent i = next();
        // Checks the started screen by class name, so a row click that starts a different screen
        // fails here instead of later.
        assertEquals(OutpatientPaymentActivity.class.getName(), i.getComponent().getClassName());
        OutpatientPaymentActivity op = open(OutpatientPaymentActivity.class, i);
        // The unpaid tab counts as loaded once the 56.0元 total is shown; every caller relies on
        // this bill being present.
        waitFor("unpaid bills", () -> texts(op).contains("56.0元"));
        return op;
    }

    @Test
    public void outpatientBillTabsRangeAndPaidDetail() throws Exception {
        logInThroughScreen("13800000001", "123456");
        OutpatientPaymentActivity op = outpatient();
        show("pay-01-unpaid", op);
        // The tabs, the date search and the pay bar show what they do.
        assertTrue(texts(op), texts(op).startsWith("返回 | 待缴费 | 已缴费 | 已退费 | ") && texts(op).contains("开始日期 | 结束日期 | ") && texts(op).endsWith("56.0元 | 支付 | "));
        // Clicks go_detail inside the first bill row; the started PayDetailActivity must list that
        // bill's drug and exam items.
        clickRow(op.findViewById(R.id.xlist), 0, R.id.go_detail);
        PayDetailActivity detail = open(PayDetailActivity.class, next());
        assertTrue(texts(detail).contains("阿司匹林肠溶片") && texts(detail).contains("常规心电图"));
        // pay_ll switches to the paid tab. The wait also requires the previous department to be
        // gone, so the checks do not run against the old tab's rows.
        op.findViewById(R.id.pay_ll).performClick();
        waitFor("paid bills", () -> texts(op).contains("消化内科") && !texts(op).contains("心血管内科"));
        clickRow(op.findViewById(R.id.xlist), 0, R.id.go_detail);
        PaidDetailActivity paid = open(PaidDetailActivity.class, next());
        show("pay-02-paid-detail", paid);
        assertTrue(texts(paid).contains("PAYO2002") && texts(paid).contains("已缴费"));

        // refund_ll switches to the refunded tab, again waiting until the paid tab's rows have
        // disappeared.
        op.findViewById(R.id.refund_ll).performClick();
        waitFor("refunded bills", () -> texts(op).contains("皮肤科") && !texts(op).contains("消化内科"));
        // A range that starts after the refunded bill's day leaves the tab empty.
        op.findViewById(R.id.ll_search).performClick();
        // The search click shows the double date picker dialog; getLatestDialog returns the dialog
        // just shown.
        Dialog d = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Moves the start date five days back; Calendar.add rolls over month and year, so a day
        // early in the month lands in the previous month.
        c.add(Calendar.DAY_OF_MONTH, -5);
        ((DatePicker) d.findViewById(R.id.datePickerStart)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Only the start picker is changed; the end picker keeps the date the dialog opened with.
        d.findViewById(R.id.tv_dialog_doubleDatePicker_simple_commit).performClick();
        // An empty tab is detected by the no-data picture becoming visible, not by a row count.
        waitFor("the empty range", () -> op.findViewById(R.id.no_data_pic_ll).getVisibility() == View.VISIBLE);
        show("pay-03-range", op);
    }

    /** Picks Alipay in the pay-type popup now showing and confirms it. */
    private static void payByAlipay() {
        // Requires isShowing as well, because getLatestPopupWindow can still return a popup that
        // has been dismissed.
        waitFor("the pay-type popup", () -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        View v = shadowOf(app()).getLatestPopupWindow().getContentView();
        // Checks the label on the Alipay row before choosing it, so a popup with a changed layout
        // fails here instead of paying another way.
        assertEquals("支付宝", ((TextView) v.findViewById(R.id.zfb_ll).findViewById(R.id.zfb_cb)).getText().toString());
        v.findViewById(R.id.zfb_ll).performClick();
        // Order matters: the row click selects the pay type, then pay_commit submits with that
        // selection.
        v.findViewById(R.id.pay_commit).performClick();
    }

    private static Intent waitForScreen(Class<?> c) {
        // peekNextStartedActivity does not consume the start, so the wait can poll it; next() then
        // takes it and the class name is checked.
        waitFor(c.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent i = next();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The latest toast's text; ToastTool shows it in its own view. */
    private static String orderNo() {
        // Returns the order number held by the application object; outpatientPayEndsUnpaid clears
        // it first, so a non-empty value there shows that a new order was placed.
        return ((HomeApplications) app()).getOrderNo();
    }

    @Test
    public void outpatientPayEndsUnpaid() throws Exception {
        logInThroughScreen("13800000001", "123456");
        OutpatientPaymentActivity op = outpatient();
        // go_pay on the bill list starts PayDetailActivity for the unpaid bill, whose total must
        // be the same 56.0.
        op.findViewById(R.id.go_pay).performClick();
        PayDetailActivity pd = open(PayDetailActivity.class, next());
        assertTrue(texts(pd).contains("¥56.0"));
        pd.findViewById(R.id.go_pay_tv).performClick();
        OutPatientPayViewActivity pv = open(OutPatientPayViewActivity.class, next());
        show("pay-04-confirm", pv);
        assertEquals("支付宝", ((TextView) pv.findViewById(R.id.zfb_ll).findViewById(R.id.zfb_cb)).getText().toString());
        // ICBC (the default): the order is placed, the SDK stand-in opens nothing, no result screen.
        ((HomeApplications) app()).setOrderNo("");
        // With the default pay type still selected, the only visible effect is the new order
        // number; peek returning null below shows that no screen was started.
        pv.findViewById(R.id.pay).performClick();
        waitFor("the ICBC order", () -> orderNo() != null && !orderNo().isEmpty());
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        // Alipay: the stand-in answers "not paid", so the fail screen follows.
        pv.findViewById(R.id.zfb_ll).performClick();
        pv.findViewById(R.id.pay).performClick();
        Intent fail = waitForScreen(OutpatientPayFail.class);
        // The fail screen is started with tranCode "2" here, while the Alipay return screen in
        // depositTopUpEndsOnFailScreen leads to "3"; both are compared as strings.
        assertEquals("2", fail.getStringExtra("tranCode"));
        OutpatientPayFail f = open(OutpatientPayFail.class, fail);
        show("pay-05-fail", f);
        // The status screen (opened by a success screen) asks again and stays: the order is unpaid.
        PayStatusAbnormalActivity st = open(PayStatusAbnormalActivity.class, new Intent(app(), PayStatusAbnormalActivity.class)
                .putExtra("hos_code", "01").putExtra("amountMoney", "56.0").putExtra("from", "门诊缴费"));
        // query_tv asks for the order state again. The answer appears only as a toast, and no
        // screen starts while the order is unpaid.
        st.findViewById(R.id.query_tv).performClick();
        waitFor("the status answer", () -> "订单未支付".equals(toast()));
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        // Retrying from the fail screen ends there again.
        f.findViewById(R.id.try_again).performClick();
        // The Intent is consumed to show that the retry ends on the fail screen, but the screen is
        // not opened.
        waitForScreen(OutpatientPayFail.class);
        // The pay records of the chosen patient list the unpaid orders.
        PayRecordsActivity records = open(PayRecordsActivity.class, null);
        waitFor("the patient's orders", () -> texts(records).contains("门诊缴费") && texts(records).contains("56.00"));
        show("pay-14-records", records);
    }

    @Test
    public void depositTopUpEndsOnFailScreen() throws Exception {
        logInThroughScreen("13800000001", "123456");
        // Opened with a null Intent; the wait below makes sure the area list has loaded before the
        // scan and query steps.
        HospotailRechargeQueryActivity q = open(HospotailRechargeQueryActivity.class, null);
        waitFor("the areas", () -> texts(q).contains("本部院区"));
        // The scanner stand-in has no camera and comes back empty; the number is typed instead.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        q.findViewById(R.id.erweima).performClick();
        Intent scan = shadowOf(q).getNextStartedActivityForResult().intent;
        // The same start is also recorded on the application; next() drops it so later
        // waitForScreen calls do not see the capture screen.
        next();
        CaptureActivity cam = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Returns the capture screen's own result code and Intent to the query screen, as the
        // system would on return; the code field stays empty, so the number is typed.
        shadowOf(q).receiveResult(scan, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        assertEquals("", ((EditText) q.findViewById(R.id.pb_code_ed)).getText().toString());
        ((EditText) q.findViewById(R.id.pb_code_ed)).setText("Z500001");
        q.findViewById(R.id.commit).performClick();
        HospitailPaymentDetailActivity d = open(HospitailPaymentDetailActivity.class, waitForScreen(HospitailPaymentDetailActivity.class));
        show("pay-06-deposit", d);
        assertTrue(texts(d).contains("张三") && texts(d).contains("男") && texts(d).contains("3000.00"));
        d.findViewById(R.id.recharge).performClick();
        HospitailRechargeActivity r = open(HospitailRechargeActivity.class, next());
        EditText money = r.findViewById(R.id.money_ed);
        // 40000 is over the limit, and the field holds 30000 afterwards, as the assertion shows;
        // 500 is then an accepted amount.
        money.setText("40000");
        assertEquals("30000", money.getText().toString());
        money.setText("500");
        show("pay-07-recharge", r);
        // Commit shows the pay-type popup, payByAlipay chooses Alipay, and the flow ends on the
        // recharge fail screen.
        r.findViewById(R.id.commit).performClick();
        payByAlipay();
        show("pay-08-recharge-fail", open(HospitailRechargeFailActivity.class, waitForScreen(HospitailRechargeFailActivity.class)));
        // The Alipay return screen (opened by Alipay, not by the app) reports a cancel: the recharge fail screen again.
        open(AliPayEntryActivity.class, null);
        assertEquals("3", waitForScreen(HospitailRechargeFailActivity.class).getStringExtra("tranCode"));
    }

    @Test
    public void registrationFeeEndsOnFailScreen() throws Exception {
        logInThroughScreen("13800000001", "123456");
        // The booking form gets its slot as the doctor list passes it (CheckNumberTool): one of the server's schedule.
        Json[] reply = {null};
        // Requests the doctor's schedule with the session token and the saved user id, as the
        // doctor list does before opening the booking form.
        AjaxDao.doctorSchedule(app(), HomeApplications.getApplication().getToken(), SPUtils.getUid(), "1010101", "10001", "standin", "standin-ticket",
                json -> reply[0] = json, json -> reply[0] = json);
        waitFor("the schedule", () -> reply[0] != null);
        // Keeps the first slot that is not overdue and whose reserve count and open flag are not
        // "0"; slot stays null if none matches, and the form then gets a null extra.
        DoctorWorkTime.DataBean slot = null;
        for (DoctorWorkTime.DataBean b : new Gson().fromJson(reply[0].toString(), DoctorWorkTime.class).getData())
            if (slot == null && b.getIsOverdue() == 0 && !"0".equals(b.getReserveNum()) && !"0".equals(b.getOpenFlagtz())) slot = b;
        GuaHaoInformationActivity form = open(GuaHaoInformationActivity.class,
                new Intent(app(), GuaHaoInformationActivity.class).putExtra("docWorkTime_info", slot));
        // The form is ready once it shows the default patient's name.
        waitFor("the patient", () -> texts(form).contains("张三"));
        // Submitting the booking shows the pay-type popup that payByAlipay answers.
        form.findViewById(R.id.tv_component_guahao_information_commit).performClick();
        payByAlipay();
        Intent fail = waitForScreen(GuaHaoResultStateFailActivity.class);
        assertEquals("缴费失败", fail.getStringExtra("msg"));
        show("pay-09-reg-fail", open(GuaHaoResultStateFailActivity.class, fail));

        // The unpaid booking waits in the records tab with its pay button; paying there ends the same way.
        MainActivity main = open(MainActivity.class, null);
        // ln2 switches the home screen to the records tab; the record list may not exist before
        // that, hence the null check in the wait.
        main.findViewById(R.id.ln2).performClick();
        // tv_item_register_record_pay is looked up on the whole screen, so the wait reads the pay
        // button of the first row that has one.
        waitFor("the unpaid booking", () -> main.findViewById(R.id.xrc_guahao_record) != null
                && ((RecyclerView) main.findViewById(R.id.xrc_guahao_record)).getChildCount() > 0
                && "去缴费".equals(((TextView) main.findViewById(R.id.tv_item_register_record_pay)).getText().toString()));
        show("pay-10-records", main);
        // Pays from the record row's own button, which opens the same pay-type popup as the
        // booking form.
        clickRow(main.findViewById(R.id.xrc_guahao_record), 0, R.id.tv_item_register_record_pay);
        payByAlipay();
        assertEquals("缴费失败", waitForScreen(GuaHaoResultStateFailActivity.class).getStringExtra("msg"));
    }

    @Test
    public void inHospitalScreens() throws Exception {
        logInThroughScreen("13800000001", "123456");
        // No screen of the app opens InHisDetailActivity; it is started by its manifest entry.
        InHisDetailActivity his = open(InHisDetailActivity.class, null);
        waitFor("the admission", () -> texts(his).contains("冠状动脉粥样硬化性心脏病"));
        // The doctor is asked 100 ms after the admission reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor("its doctor", () -> texts(his).contains("王明"));
        show("pay-11-in-hospital", his);
        assertTrue(texts(his).startsWith("住院跟踪"));
        // The title bar's right item starts the one-day cost list; only the start is checked here.
        his.findViewById(R.id.tv_titlebar_expand).performClick();
        waitForScreen(OneDayCastActivity.class);
        // My in-hospital record shows the current stay; its 一日清单 opens that stay's day list.
        MyHospitalTwoActivity mine = open(MyHospitalTwoActivity.class, null);
        waitFor("the stay", () -> texts(mine).contains("住院号  Z500001"));
        show("pay-12-my-hospital", mine);
        // The regex accepts any admission date in yyyy-MM-dd form and any text between the fields;
        // (?s) lets .* cross line breaks.
        assertTrue(texts(mine), texts(mine).matches("(?s).*张三 \\| 住院号  Z500001 \\| \\d{4}-\\d{2}-\\d{2}入院 \\| 心血管内科 \\| 3 \\|.*王明 \\|.*"));
        mine.findViewById(R.id.oneday).performClick();
        Intent dayIntent = waitForScreen(OneDayCastActivity.class);
        // The key is spelled paitentID, as the screen passes it.
        assertEquals("P100001", dayIntent.getStringExtra("paitentID"));
        OneDayCastActivity day = open(OneDayCastActivity.class, dayIntent);
        waitFor("the day's costs", () -> texts(day).contains("床位费") && texts(day).contains("62.00"));
        show("pay-12-one-day", day);
        // Prepayment history shows its fixed rows, each opening the detail.
        PaymentHistoryActivity ph = open(PaymentHistoryActivity.class, null);
        ListView rows = ph.findViewById(R.id.payment_history_list);
        // A ListView creates rows only on layout; populateItems fills them so that getChildAt(0)
        // is not null.
        shadowOf(rows).populateItems();
        rows.getChildAt(0).findViewById(R.id.see_detail).performClick();
        open(PaymentHistoryDetailActivity.class, waitForScreen(PaymentHistoryDetailActivity.class));
        // Screens that nothing opens: they start and show their page.
        for (Class<? extends Activity> c : Arrays.asList(HospitalCostsActivity.class, PrepaymentActivity.class,
                SearchSurgeryActivity.class, InHosToKnowActivity.class))
            show("pay-13-" + c.getSimpleName(), open(c, null));
    }

    @Test
    public void myHospitalWithNoAdmission() {
        // An account whose patients have no admission sees the empty state.
        logInThroughScreen("13800000003", "123456");
        MyHospitalTwoActivity none = open(MyHospitalTwoActivity.class, null);
        // The wait ends when the detail block all_message is hidden; the whole screen text must
        // then be the single empty-state message.
        waitFor("the empty state", () -> none.findViewById(R.id.all_message).getVisibility() == View.GONE);
        assertEquals("暂无住院信息 | ", texts(none));
    }
}
