/*
 * Logs in as prepared catalogue accounts and drives the patient-management screens: the patient
 * list in each caller's mode, the add popup and the five-patient limit, binding by SMS, the detail
 * screen and removal, switching the primary patient, no-patient notices, the visit card, old cards
 * and their registrations, cancelling an extra card before booking, and the survey banner. `bind`
 * adds a patient with a new name and ID through the SMS screen, and `unbind` removes one through
 * its detail screen and confirm dialog. Tests that bind also unbind, so account `ME` keeps its
 * three patients for the tests that follow. `started` takes the next queued intent and `open`
 * builds the screen it targets, so the order of taps and reads must match.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.CancellationCardsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.ManageDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.NewPhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientInfoDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.DeptDoctorListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.SetMasterAccountActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.NewsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.VisitCardActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPaymentActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.GuaHaoAddPersonActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.IdentityChooseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.ChooseCheckMethodActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.RegistrationCardGHListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.RegistrationCardRecordActivity;
import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoInformationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.model.DoctorWorkTime;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Patients: the list in each mode, adding, detail and removal, the primary patient, cards and the survey. */
public class PatientsTest extends AppTest {
    /** Accounts of the catalogue kept for these tests: ME has 张三 (primary), 李四 and 赵六 (two cards), NONE has no patient. */
    private static final String ME = "13900000001", NONE = "13900000002";
    /**
     * A static counter shared by every test instance, so bound names stay distinct across all
     * tests in one run.
     */
    private static int seq;
    private final Application app = RuntimeEnvironment.getApplication();


    /**
     * Waits with a non-removing peek, then takes the intent off the queue; each call uses up
     * exactly one started activity.
     */
    private Intent started(String what) {
        waitFor(what, () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        // `setClass` sets the target component and keeps the extras, so either a captured intent
        // or a new empty one can open the wanted screen.
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /** The latest toast's text; the app's ToastTool shows its own view (toast_layout). */
    private String smsCodeAfter(View send, String phone) {
        // Clicks `send`, waits for the "sent" toast and returns the code that the test server
        // recorded for `phone`. The reset comes first, so a toast left from an earlier send cannot
        // end the wait before this click's request is done.
        ShadowToast.reset();
        send.performClick();
        waitFor("the SMS code", () -> "验证码已发送".equals(toast()));
        return server.smsCode(phone);
    }

    /** Binds a new patient through the SMS screen, as BookBuildingAllActivity (from=2) opens it. */
    private String bind() {
        // The ID is the prefix "1101012000" followed by eight zero-padded digits from `nanoTime`
        // modulo 10^8. For example, ...0012345678 gives "110101200012345678" (18 characters) and a
        // barcode of "B12345678".
        String name = "王五" + (++seq), id = "1101012000" + String.format("%08d", System.nanoTime() % 100000000);
        Intent i = new Intent().putExtra("from", "2").putExtra("name", name).putExtra("cardNum", id).putExtra("cardType", "1")
                .putExtra("gender", "男").putExtra("birthDay", "2000-01-01").putExtra("patientType", "0")
                .putExtra("pBarCode", "B" + id.substring(10)).putExtra("contactNumber", ME).putExtra("address", "北京市东城区")
                .putExtra("street", "示例路1号").putExtra("contactName", "张三").putExtra("currentAddressStreet", "示例路1号");
        // The extras are the ones this screen reads when `from` is "2"; the contact number is
        // `ME`, so the code is fetched for that phone.
        PhoneCertificationActivity a = open(PhoneCertificationActivity.class, i);
        ((EditText) a.findViewById(R.id.verification_edit)).setText(smsCodeAfter(a.findViewById(R.id.request_verification), ME));
        a.findViewById(R.id.enter_btn).performClick();
        // A successful binding returns to the patient list. The name is returned so the caller can
        // unbind it later.
        assertEquals(PatientManagerActivity.class.getName(), started("the patient list after binding").getComponent().getClassName());
        return name;
    }

    /** Removes the named patient through its detail screen; returns the detail screen. */
    private ManageDetailActivity unbind(String name) {
        // Mode null is the plain list, where a tap opens the patient's detail screen.
        tapPatient(patientList(null), name);
        ManageDetailActivity d = open(ManageDetailActivity.class, started("the patient detail"));
        d.findViewById(R.id.delete_patient).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The detail screen finishing is taken as the sign that the removal has completed.
        waitFor("the removal", d::isFinishing);
        return d;
    }

    @Test
    public void listLeadsWhereEachCallerExpects() throws Exception {
        logInThroughScreen(ME, "123456");
        tapPatient(patientList(null), "张三");
        assertEquals(ManageDetailActivity.class.getName(), started("detail").getComponent().getClassName());
        // In both of these modes the list acts as a picker: the tap sets `RESULT_OK` with an
        // `item` extra that holds the patient's ID number.
        for (String mode : new String[]{"guahao", "zydj"}) {
            PatientManagerActivity a = patientList(mode);
            tapPatient(a, "李四");
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            assertTrue(shadowOf(a).getResultIntent().getStringExtra("item").contains("110101199003080025"));
        }
        PatientManagerActivity op = patientList("op");
        // In "op" mode the add button is `INVISIBLE`, not `GONE`, so it still takes up its space.
        assertEquals(View.INVISIBLE, op.findViewById(R.id.add_patient).getVisibility());
        tapPatient(op, "张三");
        Intent pay = started("outpatient payment");
        assertEquals(OutpatientPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Outpatient payment receives the tapped patient's `patientID`, here `P100001` for 张三.
        assertEquals("P100001", pay.getStringExtra("patientID"));
        tapPatient(patientList("销卡记录"), "张三");
        assertEquals(RegistrationCardRecordActivity.class.getName(), started("card records").getComponent().getClassName());
    }

    @Test
    public void addPopupOffersRoutesUntilFive() throws Exception {
        logInThroughScreen(ME, "123456");
        PatientManagerActivity a = patientList(null);
        a.findViewById(R.id.add_patient).performClick();
        // Each click on the add button opens a new popup, so the latest popup is looked up again
        // after every click.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_have_card).performClick();
        assertEquals(GuaHaoAddPersonActivity.class.getName(), started("add by card").getComponent().getClassName());
        a.findViewById(R.id.add_patient).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_first_visit).performClick();
        assertEquals(IdentityChooseActivity.class.getName(), started("first visit").getComponent().getClassName());
        // `ME` starts with three patients, and two bindings bring it to five, the limit the toast
        // below reports.
        String[] added = {bind(), bind()};
        try {
            PatientManagerActivity full = patientList(null);
            ShadowToast.reset();
            full.findViewById(R.id.add_patient).performClick();
            assertEquals("一个账号只可添加五个就诊人!", toast());
        } finally {
            for (String name : added) unbind(name);
        }
    }

    @Test
    public void addPatientBySms() throws Exception {
        logInThroughScreen(ME, "123456");
        String name = bind();
        assertTrue(texts(patientList(null)).contains(name));
        unbind(name);
    }

    @Test
    public void detailShowsBarcodeAndRemoves() throws Exception {
        logInThroughScreen(ME, "123456");
        tapPatient(patientList(null), "张三");
        ManageDetailActivity d = open(ManageDetailActivity.class, started("detail"));
        // The barcode must be a `BitmapDrawable` with a bitmap; any other drawable type makes this
        // cast fail the test.
        assertNotNull(((BitmapDrawable) ((ImageView) d.findViewById(R.id.tv_code)).getDrawable()).getBitmap());
        assertTrue(texts(d).contains("B100001 | 姓名 | 张三 | 性别 | 男"));
        // `matches` must cover the whole string, hence the leading and trailing `.*`. `.` does not
        // match line breaks by default, so gathered text containing a newline fails this check.
        assertTrue(texts(d).matches(".*就诊人绑定日期：\\d{4}-\\d{2}-\\d{2} .*"));
        d.findViewById(R.id.check_more).performClick();
        PatientInfoDetailActivity info = open(PatientInfoDetailActivity.class, started("more detail"));
        assertTrue(texts(info).contains("北京市西城区"));
        show("patients-detail", d);
        // A fresh patient is bound only to be removed, so 张三 and the others stay in place.
        String name = bind();
        unbind(name);
        // The toast is read after `unbind`, which waited for the detail screen to finish.
        assertEquals("解绑成功", toast());
        assertFalse(texts(patientList(null)).contains(name));
    }

    @Test
    public void switchPrimaryWithSmsCheck() throws Exception {
        logInThroughScreen(ME, "123456");
        // The target is whichever of 张三 and 李四 is not the current primary, so the test works
        // whatever primary an earlier run left behind.
        String other = "张三".equals(SPUtils.get("primaryName", "")) ? "李四" : "张三";
        PatientManagerActivity a = patientList(null);
        TextView master = a.findViewById(R.id.master_account);
        assertEquals("切换主就诊人", master.getText().toString());
        master.performClick();
        SetMasterAccountActivity set = open(SetMasterAccountActivity.class, started("set primary"));
        ListView rows = set.findViewById(R.id.master_list);
        waitFor("the choices", () -> rows.getAdapter() != null);
        // Row 0 is taken to be 张三 and row 1 李四, in the order the list shows them.
        rows.performItemClick(null, other.equals("张三") ? 0 : 1, 0);
        set.findViewById(R.id.enter_set).performClick();
        assertEquals("确定设为主就诊人", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.im_know)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.im_know).performClick();
        ChooseCheckMethodActivity choose = open(ChooseCheckMethodActivity.class, started("check method"));
        choose.findViewById(R.id.message).performClick();
        Intent sms = started("SMS check");
        NewPhoneCertificationActivity check = open(NewPhoneCertificationActivity.class, sms);
        // The check screen's `contactNumber` extra decides which phone the code is requested and
        // read for.
        String phone = sms.getStringExtra("contactNumber");
        ((EditText) check.findViewById(R.id.verification_edit)).setText(smsCodeAfter(check.findViewById(R.id.request_verification), phone));
        check.findViewById(R.id.enter_btn).performClick();
        assertEquals(PatientManagerActivity.class.getName(), started("the list again").getComponent().getClassName());
        // Reopening the list refreshes the stored primary name that the assertion below reads.
        patientList(null);
        assertEquals(other, SPUtils.get("primaryName", ""));
    }

    @Test
    public void setPrimaryWithNoPatientsOnlyClosesTheConfirm() {
        logInThroughScreen(NONE, "123456");
        // The screen as the patient list opens it while no primary is known; its own list comes back empty.
        SPUtils.put("PatitentList", "");
        SetMasterAccountActivity set = open(SetMasterAccountActivity.class, new Intent().putExtra("checkType", "1"));
        waitFor("the empty choices", () -> !SPUtils.getPatitentList().isEmpty());
        set.findViewById(R.id.enter_set).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.im_know).performClick();
        // Confirming on an empty choice list closes the dialog but leaves the screen open.
        assertFalse(confirm.isShowing());
        assertFalse(set.isFinishing());
    }

    private static Dialog dialogSaying(String text) {
        // Scans every dialog shown so far and returns the first one still showing whose `content`
        // view is a `TextView` with exactly this text; returns null if none matches.
        // `contentEquals` compares against any `CharSequence`, styled text included.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.content) instanceof TextView
                    && text.contentEquals(((TextView) d.findViewById(R.id.content)).getText())) return d;
        return null;
    }

    @Test
    public void noPatientNoticeOnBookingASlot() {
        logInThroughScreen(NONE, "123456");
        // The department's ID and name are passed in as the doctor list expects them.
        Intent in = new Intent(app, DeptDoctorListActivity.class).putExtra("departmentId", "1010101").putExtra("nameEn", "心血管内科");
        DeptDoctorListActivity doctors = Robolectric.buildActivity(DeptDoctorListActivity.class, in).setup().get();
        ViewGroup slots = doctors.findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
        TextView[] price = {null};
        // Slots without a price are skipped. If several slots show a price, the last one scanned
        // is kept, because the loop overwrites `price[0]`.
        waitFor("a slot with a price", () -> {
            for (int i = 0; i < slots.getChildCount(); i++) {
                TextView t = slots.getChildAt(i).findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_order);
                if (t.getText().toString().startsWith("¥")) price[0] = t;
            }
            return price[0] != null;
        });
        price[0].performClick();
        waitFor("the no-patient notice", () -> dialogSaying("您还没有就诊人，请先添加就诊人") != null);
        dialogSaying("您还没有就诊人，请先添加就诊人").findViewById(R.id.confirm).performClick();
        // No wait is made here, so the confirm click must start the patient list at once, or the
        // chained calls fail with a NullPointerException.
        assertEquals(PatientManagerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPrimaryNoticeOnHome() throws Exception {
        logInThroughScreen(NONE, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body);
        // A home action that needs a primary patient shows a different notice from the one shown
        // when booking a slot.
        home.getView().findViewById(R.id.check_report).performClick();
        waitFor("the no-primary notice", () -> dialogSaying("您还没有绑定就诊人，请先添加就诊人") != null);
    }

    @Test
    public void visitCardShowsPrimaryBarcode() throws Exception {
        logInThroughScreen(ME, "123456");
        // The card needs no extras; it shows the primary patient stored at log-in.
        VisitCardActivity card = open(VisitCardActivity.class, new Intent());
        ImageView code = card.findViewById(R.id.one_code);
        assertNotNull(code.getDrawable());
        // The card is there to be scanned: its barcode spans the screen in the bitmap's proportions.
        assertTrue(code.getWidth() > 3 * code.getHeight());
        // The number under the code must equal the stored barcode number, which must not be empty.
        assertEquals(SPUtils.getP_bar_code(), ((TextView) card.findViewById(R.id.one_code_num)).getText().toString());
        assertFalse(SPUtils.getP_bar_code().isEmpty());
    }

    @Test
    public void oldCardsAndTheirRegistrations() throws Exception {
        logInThroughScreen(ME, "123456");
        tapPatient(patientList("销卡记录"), "张三");
        RegistrationCardRecordActivity cards = open(RegistrationCardRecordActivity.class, started("card records"));
        RecyclerView rv = cards.findViewById(R.id.list);
        waitFor("the cards", () -> rv.getAdapter() != null);
        // The list is measured and laid out by hand at 1080×3000, so that its rows exist as child
        // views for `getChildAt(0)` and for the text check.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        assertTrue(texts(cards).contains("B100001"));
        rv.getChildAt(0).findViewById(R.id.go_gh_list).performClick();
        Intent gh = started("the card's registrations");
        assertEquals("P100001", gh.getStringExtra("patientId"));
        RegistrationCardGHListActivity regs = open(RegistrationCardGHListActivity.class, gh);
        // Either outcome ends the wait: a no-data view or a filled list. Both count as the screen
        // having handled the reply.
        waitFor("the registrations", () -> regs.findViewById(R.id.no_data).getVisibility() == View.VISIBLE
                || ((RecyclerView) regs.findViewById(R.id.list)).getAdapter() != null);
    }

    @Test
    public void cancelExtraCardForBooking() throws Exception {
        logInThroughScreen(ME, "123456");
        // Both callbacks fill the same slot, so the wait ends on either a schedule or a failure
        // reply.
        Json[] reply = {null}; // a slot of the server's schedule, as the doctor list hands it to the form
        AjaxDao.doctorSchedule(app, HomeApplications.getApplication().getToken(), SPUtils.getUid(), "1010101", "10001", "standin", "standin-ticket",
                json -> reply[0] = json, json -> reply[0] = json);
        waitFor("the schedule", () -> reply[0] != null);
        DoctorWorkTime.DataBean slot = null;
        // The first slot that is not overdue and has neither `reserveNum` nor `openFlagtz` equal
        // to "0" is taken; later matches are ignored once `slot` is set.
        for (DoctorWorkTime.DataBean b : new Gson().fromJson(reply[0].toString(), DoctorWorkTime.class).getData())
            if (slot == null && b.getIsOverdue() == 0 && !"0".equals(b.getReserveNum()) && !"0".equals(b.getOpenFlagtz())) slot = b;
        GuaHaoInformationActivity form = open(GuaHaoInformationActivity.class, new Intent().putExtra("docWorkTime_info", slot));
        waitFor("the default patient", () -> texts(form).contains("张三"));
        // 赵六, who has two cards, is picked on the form: the form asks for the cancellation of one before booking.
        form.findViewById(R.id.perReLayout_component_guahao_information_changePerson).performClick();
        // The picker's intent is captured first. A separate patient list in "guahao" mode then
        // produces the result, which is fed back to the form under that intent.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        PatientManagerActivity pick = patientList("guahao");
        tapPatient(pick, "赵六");
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitFor("the card notice", () -> texts(form).contains("您名下有2张就诊卡"));
        form.findViewById(R.id.tv_component_guahao_information_commit).performClick();
        dialogSaying("系统查询到您名下有多张就诊卡，因医院用户信息管理规定要求，建议您注销未使用的就诊卡。").findViewById(R.id.confirm).performClick();
        // The second for-result start is the cancellation screen, opened by confirming the
        // multiple-card dialog.
        Intent cancel = shadowOf(form).getNextStartedActivityForResult().intent;
        CancellationCardsActivity c = open(CancellationCardsActivity.class, cancel);
        ViewGroup others = c.findViewById(R.id.cancellation_ll);
        // Only the patient's other card is offered, so exactly one row is expected.
        assertEquals(1, others.getChildCount());
        assertTrue(texts(c).contains("B100004"));
        others.getChildAt(0).performClick();
        c.findViewById(R.id.commit).performClick();
        waitFor("the cancellation", c::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // Back on the form, one card is left: the notice goes and submitting books again.
        shadowOf(form).receiveResult(cancel, Activity.RESULT_OK, null);
        waitFor("one card", () -> form.findViewById(R.id.notice).getVisibility() == View.GONE);
    }

    @Test
    public void surveyOpensQuestionnaire() throws Exception {
        logInThroughScreen(ME, "123456");
        // The home banner whose name holds 流调 (its last) leads to the patient list for the survey.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = main.findViewById(R.id.banner);
        // Waits until the pager exists and has an adapter, because `getCount` is read from it
        // below.
        waitFor("the banners", () -> banner.getChildCount() > 0 && ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        // Idling the main looper lets the pager scroll and lay out the last page before the check
        // for the page in view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < pages.getChildCount(); i++)
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) pages.getChildAt(i).performClick(); // the page in view
        Intent survey = started("the survey's patient list");
        assertEquals(PatientManagerActivity.class.getName(), survey.getComponent().getClassName());
        // The survey reuses the list screen, with the `guahao` extra set to "流调表".
        assertEquals("流调表", survey.getStringExtra("guahao"));
        tapPatient(patientList("流调表"), "张三");
        Intent news = started("the questionnaire");
        // Type "5" is the value this route passes to `NewsActivity`.
        assertEquals("5", news.getStringExtra("type"));
        NewsActivity page = open(NewsActivity.class, news);
        String url = shadowOf((WebView) page.findViewById(R.id.wb)).getLastLoadedUrl();
        // The URL is passed as the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.contains("/www/questionnaire.html?institution_id=standin-01&iv=Q"));
    }
}
