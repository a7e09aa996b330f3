/*
 * Walks through booking under Robolectric: choosing a hospital and department, picking a doctor's
 * slot, submitting the form, then the result, records, detail, queue and favourites screens.
 * slot() drives the doctor list and returns the intent the app starts for the booking form, and
 * submit() builds that form and commits it. next() takes the next started activity and fails
 * unless it is of the expected class, so each test reads started intents in the order the app
 * fires them. Server state is also checked directly over HTTP with server() and reserveNum(), for
 * example that a booking lowers a slot's count by one and a cancel restores it. Each test that
 * books uses its own combination of department, day offset and half-day, so the counts and
 * duplicate checks of one test are not changed by another.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.DeptDoctorListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.ZeroGuaHaoSuccessActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BookBuildingAllActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoInformationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoRecordDetailsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateSuccessActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.DocInforActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.MyFavouritesActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.WaitActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment.Fragment_GuaHao_Record;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment.Fragment_New_MainPage;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.model.Doctor;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;

import org.robolectric.shadows.ShadowDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.Common.WebClient;
import com.loopj.android.http.AsyncHttpClient;
import cz.msebera.android.httpclient.conn.params.ConnRoutePNames;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.ChooseHospitalActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoDeptListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.MouthDeptDoctorListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.SideBar;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DeptListByHospitalBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.RegistrationInformationDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Booking a registration slot, its records and the queue. */
public class BookingTest extends AppTest {

    /**
     * Shorthand for the Robolectric application, whose shadow records started activities and
     * popups.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An account of its own, so that its booking notices don't become other tests' latest message. */
    private static void login() {
        // logInThroughScreen waits for the stored patient list and then clears the queued activity
        // starts, so next() sees only what the test triggers afterwards.
        logInThroughScreen("13800000008", "123456");
    }

    private static Intent next(Class<?> expected) {
        // Peeking leaves the intent queued; it is then removed, and unlike AccountTest's started()
        // nothing is skipped: an intent of another class fails the assertion.
        waitFor(expected.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }


    /** Posts a form straight to the stand-in server (plain paths) and returns its reply. */
    private static JsonObject server(String path, String form) throws Exception {
        // The base URL is the hospital.server property set in AppTest, with "/appm" before the
        // path; setDoOutput makes the request a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hospital.server") + "/appm" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reads the whole reply body as UTF-8 and parses it as one JSON object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The numbers left on a slot, as the server counts them. */
    private static int reserveNum(String office, String doctorSn, String date, String ampm) throws Exception {
        // Asks for the office's schedule and scans its data array for the one entry with this
        // doctorSn, date and half-day.
        for (JsonElement e : server("/users/department/schedule-list", "uid=" + SPUtils.getUid() + "&OfficeCode=" + office
                + "&Ticket=t&Randstr=r").getAsJsonArray("data")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("doctorSn").getAsString().equals(doctorSn) && o.get("requestDate").getAsString().equals(date)
                    && o.get("ampm").getAsString().equals(ampm)) return o.get("reserveNum").getAsInt();
        }
        // No matching entry means the slot the test expects does not exist on the server.
        throw new AssertionError("no slot " + doctorSn + " " + date + " " + ampm);
    }

    /** Opens the department's doctors, picks the doctor and taps the slot's price: the booking form's intent. */
    private static Intent slot(String office, String doctorName, String date, String ampm) {
        // The doctor list needs the department id; the name extra is only a label here.
        Intent in = new Intent(app(), DeptDoctorListActivity.class).putExtra("departmentId", office).putExtra("nameEn", "科室");
        DeptDoctorListActivity doctors = Robolectric.buildActivity(DeptDoctorListActivity.class, in).setup().get();
        // The slot panel fills once the doctors and their schedule have arrived.
        waitFor("the doctors and slots", () -> ((ViewGroup) doctors.findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout)).getChildCount() > 0);
        ListView list = doctors.findViewById(R.id.lv_guahao_doctorlist);
        ViewGroup slots = doctors.findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
        // Every row whose doctor name matches is tapped, which makes the panel show that doctor's
        // slots; the row view is built fresh from the adapter.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Doctor) list.getAdapter().getItem(i)).getDoctorName().equals(doctorName)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        // For an ISO date yyyy-MM-dd, substring(5) keeps MM-dd, so a row's time text must start
        // with that, two spaces and the weekday mark, and end with the half-day.
        String label = date.substring(5) + "  周";
        // The panel is rebuilt after the doctor tap, so the test waits until the wanted row exists
        // before tapping its order button.
        waitFor("the slot " + date + " " + ampm, () -> find(slots, label, ampm) != null);
        find(slots, label, ampm).findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_order).performClick();
        return next(GuaHaoInformationActivity.class);
    }

    /**
     * Returns the first row whose time text has that start and ending, or null while none does.
     */
    private static View find(ViewGroup slots, String label, String ampm) {
        for (int i = 0; i < slots.getChildCount(); i++) {
            String t = ((TextView) slots.getChildAt(i).findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_time)).getText().toString();
            if (t.startsWith(label) && t.endsWith(ampm)) return slots.getChildAt(i);
        }
        return null;
    }

    /** Submits the booking form for the first patient. */
    private static GuaHaoInformationActivity submit(Intent form) {
        // The name is the patient that the form preselects for the account used by login().
        return submit(form, "张三");
    }

    private static GuaHaoInformationActivity submit(Intent form, String patient) {
        GuaHaoInformationActivity a = Robolectric.buildActivity(GuaHaoInformationActivity.class, form).setup().get();
        TextView person = a.findViewById(R.id.tv_component_guahao_information_person);
        // The form shows the patient once its data has loaded; committing earlier would send the
        // form without one.
        waitFor("the patient", () -> person.getText().toString().equals(patient));
        // Only taps commit: the caller waits for whatever the app shows next.
        a.findViewById(R.id.tv_component_guahao_information_commit).performClick();
        return a;
    }

    /** The text of the latest toast (ToastTool shows it in its own view). */
    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs everything due by then, so work posted
        // with a delay fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Chooses a hospital, browses its departments by letter and by search, and opens the dental
     * department's doctors.
     */
    @Test
    public void chooseHospitalThenDepartmentBySearchAndSideBar() throws Exception {
        login();
        ChooseHospitalActivity choose = Robolectric.buildActivity(ChooseHospitalActivity.class).setup().get();
        RecyclerView hospitals = choose.findViewById(R.id.hospital_list);
        // The hospital list is ready once its adapter is set and two rows are laid out.
        waitFor("the hospitals", () -> hospitals.getAdapter() != null && hospitals.getChildCount() == 2);
        show("book-01-hospitals", choose);
        assertTrue(texts(choose).contains("本部院区"));
        hospitals.getChildAt(0).performClick();
        Intent toDepts = next(GuaHaoDeptListActivity.class);
        // The first hospital passes its code to the department list.
        assertEquals("01", toDepts.getStringExtra("hos_code"));

        GuaHaoDeptListActivity depts = Robolectric.buildActivity(GuaHaoDeptListActivity.class, toDepts).setup().get();
        ListView list = depts.findViewById(R.id.listView);
        waitFor("the departments", () -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        // The department list also shows a booking notice dialog, whose button is checked by its
        // text.
        waitFor("the booking notice", () -> ShadowDialog.getLatestDialog() instanceof RegistrationInformationDialog);
        assertEquals("我知道了", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.im_know)).getText().toString());
        show("book-02-departments", depts);
        // A-Z: 发热门诊 (F) comes first, 心血管内科 and 消化内科 (X) last.
        assertEquals("发热门诊", ((DeptListByHospitalBean.DataBean) list.getAdapter().getItem(0)).getOffice_name());
        // Item 4 is the first of the two X departments, so the list is sorted by its sort letters.
        assertEquals("X", ((DeptListByHospitalBean.DataBean) list.getAdapter().getItem(4)).getSortLetters());
        SideBar bar = depts.findViewById(R.id.sideBar);
        int height = bar.getHeight();
        // With n letters over height h, letter i fills the band from i*h/n to (i+1)*h/n; i = 23
        // plus 0.5 aims at the middle of the band the test expects to be X.
        float yOfX = (23 + 0.5f) * height / SideBar.LETTERS.length;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, yOfX, 0));
        // Touching the bar shows the touched letter in the list's pop-up letter view.
        assertEquals("X", ((TextView) depts.findViewById(R.id.textViewDialog)).getText().toString());

        EditText search = depts.findViewById(R.id.search);
        search.setText("口腔");
        // The Enter key runs the search, which narrows the list to one department.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("the search", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // The row's own view takes the click, rather than the list's item click.
        row.performClick();
        Intent toDoctors = next(MouthDeptDoctorListActivity.class);
        // The dental department opens its own doctor-list screen with its office code.
        assertEquals("1120200", toDoctors.getStringExtra("departmentId"));
        MouthDeptDoctorListActivity mouth = Robolectric.buildActivity(MouthDeptDoctorListActivity.class, toDoctors).setup().get();
        ViewGroup slots = mouth.findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
        waitFor("the 口腔科 slots", () -> slots.getChildCount() > 0 && texts(mouth).contains("周婷"));
        show("book-02b-mouth", mouth);
    }

    @Test
    public void doctorsAndSlotsStillShowAfterTheSliderCheck() throws Exception {
        login();
        // Many list queries in a minute: the server asks for the slider check, the app passes it and retries.
        for (int i = 0; i < 4; i++) {
            Intent in = new Intent(app(), DeptDoctorListActivity.class).putExtra("departmentId", "1010101").putExtra("nameEn", "心血管内科");
            DeptDoctorListActivity doctors = Robolectric.buildActivity(DeptDoctorListActivity.class, in).setup().get();
            ListView list = doctors.findViewById(R.id.lv_guahao_doctorlist);
            ViewGroup slots = doctors.findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
            waitFor("the doctors and slots", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3 && slots.getChildCount() > 0);
            if (i == 3) show("book-03-doctors", doctors);
            // The panel shows the doctor that the list highlights: the first in 号别 order.
            if (i == 3) assertEquals(((Doctor) list.getAdapter().getItem(0)).getDoctorName(),
                    ((TextView) doctors.findViewById(R.id.tv_guahao_doctorlist_docName)).getText().toString());
        }
        // A direct request without the check's values is refused with 403 after these loads, so
        // the server's limit was in force while the screens still loaded.
        assertEquals("403", server("/users/department/doctor-list", "uid=" + SPUtils.getUid() + "&OfficeCode=1010101").get("code").getAsString());
    }

    /**
     * Books a paid morning slot for tomorrow, chooses Alipay, and checks that the number stays
     * taken and the record waits for payment.
     */
    @Test
    public void selfPayBookingTakesANumberAndAlipayLeavesItUnpaid() throws Exception {
        login();
        String day = LocalDate.now().plusDays(1).toString();
        // doctorSn "-1" is how the server lists the general-clinic entry whose name the form
        // shows.
        int before = reserveNum("1010101", "-1", day, "上午");
        GuaHaoInformationActivity form = submit(slot("1010101", "普通门诊", day, "上午"));
        // Committing a paid booking opens the pay-type popup, which the shadow application
        // records.
        waitFor("the pay-type choice", () -> shadowOf(app()).getLatestPopupWindow() != null);
        show("book-04-form", form);
        assertEquals("普通门诊", ((TextView) form.findViewById(R.id.tv_component_guahao_information_haobie)).getText().toString());
        // The number is taken when the booking is made, before any payment.
        assertEquals(before - 1, reserveNum("1010101", "-1", day, "上午"));
        View pay = shadowOf(app()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.zfb_ll).performClick();
        // Choosing Alipay and confirming leads to the payment-failed screen with its retry button.
        pay.findViewById(R.id.pay_commit).performClick();
        Intent fail = next(GuaHaoResultStateFailActivity.class);
        GuaHaoResultStateFailActivity failed = Robolectric.buildActivity(GuaHaoResultStateFailActivity.class, fail).setup().get();
        show("book-05-unpaid", failed);
        assertTrue(texts(failed).contains("支付失败") && texts(failed).contains("重新支付"));
        // The unpaid booking: its detail counts down the 30 minutes left to pay.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ln2).performClick();
        waitFor("the unpaid record", () -> texts(main).contains("就诊时间：" + day));
        // findViewById returns the first matching view, so this taps the first record row.
        main.findViewById(R.id.relative).performClick();
        GuaHaoRecordDetailsActivity detail = Robolectric.buildActivity(GuaHaoRecordDetailsActivity.class, next(GuaHaoRecordDetailsActivity.class)).setup().get();
        TextView left = detail.findViewById(R.id.tv_remaining_time);
        // The countdown text is filled once the detail has loaded.
        waitFor("the countdown", () -> left.getText().length() > 0);
        show("book-05b-unpaid-detail", detail);
    }

    /**
     * Books a free afternoon slot and follows the state screen to the success screen and back to
     * the records tab.
     */
    @Test
    public void freeBookingShowsTheResultAndReturnsToTheRecordsTab() throws Exception {
        login();
        // The main screen is built first, because the success screen's button acts on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String day = LocalDate.now().plusDays(2).toString();
        submit(slot("1010703", "普通门诊", day, "下午"));
        Intent state = next(GuaHaoResultStateActivity.class);
        Robolectric.buildActivity(GuaHaoResultStateActivity.class, state).setup();
        // Five seconds of looper time let the state screen move on to the success screen.
        idle(5000);
        Intent ok = next(GuaHaoResultStateSuccessActivity.class);
        GuaHaoResultStateSuccessActivity success = Robolectric.buildActivity(GuaHaoResultStateSuccessActivity.class, ok).setup().get();
        waitFor("the booking shown", () -> texts(success).contains("发热门诊"));
        show("book-06-success", success);
        // Texts are joined with " | ", so this checks that the doctor label and the clinic name
        // are adjacent.
        assertTrue(texts(success).contains(day) && texts(success).contains("医生 | 普通门诊"));
        success.findViewById(R.id.tv_guahao).performClick();
        idle(100);
        // The records tab is the fragment now in the main body.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body) instanceof Fragment_GuaHao_Record);
    }

    /** Books a free slot through the form and opens the Records tab; returns the main screen. */
    private static MainActivity bookedAndRecords(String day) {
        // Only the state screen's start is taken; its later steps are left unrun.
        submit(slot("1010703", "普通门诊", day, "上午"));
        next(GuaHaoResultStateActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ln2).performClick();
        // A short idle lets the tab switch's posted work run before the caller looks for records.
        idle(100);
        return main;
    }

    private static void records(MainActivity main) {
        RecyclerView rows = main.findViewById(R.id.xrc_guahao_record);
        try {
            // On a timeout the screen's texts are printed before the failure is rethrown, so the
            // log shows what was on screen.
            waitFor("the records", () -> rows.getAdapter() != null && texts(main).contains("发热门诊"));
        } catch (AssertionError e) {
            System.out.println("[records] " + texts(main));
            throw e;
        }
    }

    /**
     * Books, cancels from the records list, checks that the number returns, then books again from
     * the same record.
     */
    @Test
    public void cancelFreesTheSlotThenBookAgain() throws Exception {
        login();
        String day = LocalDate.now().plusDays(3).toString();
        int before = reserveNum("1010703", "-1", day, "上午");
        MainActivity main = bookedAndRecords(day);
        // One booking takes exactly one number from the morning slot.
        assertEquals(before - 1, reserveNum("1010703", "-1", day, "上午"));
        records(main);
        show("book-07-records", main);
        // The first record's cancel button asks for confirmation before cancelling.
        main.findViewById(R.id.tv_item_register_record_cancel_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_simple_commit).performClick();
        waitFor("the cancel", () -> texts(main).contains("已退号"));
        // The cancel gives the number back: the count equals the value read before booking.
        assertEquals(before, reserveNum("1010703", "-1", day, "上午"));
        // After the cancel the record's other button opens the same department's doctor list
        // again.
        main.findViewById(R.id.tv_item_register_record_pay).performClick();
        assertEquals("1010703", next(DeptDoctorListActivity.class).getStringExtra("departmentId"));
    }

    /**
     * Opens a booked record's detail and checks its status and that the barcode image was drawn.
     */
    @Test
    public void recordDetailShowsStatusAndBarcode() throws Exception {
        login();
        MainActivity main = bookedAndRecords(LocalDate.now().plusDays(4).toString());
        records(main);
        main.findViewById(R.id.relative).performClick();
        Intent in = next(GuaHaoRecordDetailsActivity.class);
        GuaHaoRecordDetailsActivity detail = Robolectric.buildActivity(GuaHaoRecordDetailsActivity.class, in).setup().get();
        waitFor("the detail", () -> texts(detail).contains("发热门诊"));
        show("book-08-detail", detail);
        assertTrue(texts(detail).contains("待就诊"));
        // A drawable on im_code means the code image was generated from the booking.
        assertTrue(((ImageView) detail.findViewById(R.id.im_code)).getDrawable() != null);
    }

    @Test
    public void paidBookingCancelledInTheDetailShowsTheRefundNotice() throws Exception {
        // A medicare patient books a paid slot without paying online: it awaits the visit with 退号 in its detail.
        logInThroughScreen("13800000003", "123456");
        String day = LocalDate.now().plusDays(3).toString();
        // The form is built directly from the slot intent, since the patient has to be changed
        // before committing.
        GuaHaoInformationActivity form = Robolectric.buildActivity(GuaHaoInformationActivity.class, slot("1010101", "普通门诊", day, "下午")).setup().get();
        waitFor("the first patient", () -> texts(form).contains("王五"));
        form.findViewById(R.id.perReLayout_component_guahao_information_changePerson).performClick();
        // The change-patient tap starts the picker; its intent is kept for passing the picker's
        // result back.
        Intent toPick = next(PatientManagerActivity.class);
        // patientList builds its own picker in booking mode and lays out its rows so one can be
        // tapped by name.
        PatientManagerActivity picker = patientList("guahao");
        tapPatient(picker, "李四");
        // Hands the picker's result to the form as if the picker had returned to it.
        shadowOf(form).receiveResult(toPick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        form.findViewById(R.id.tv_component_guahao_information_commit).performClick();
        next(GuaHaoResultStateActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ln2).performClick();
        waitFor("the booking", () -> texts(main).contains("就诊时间：" + day));
        main.findViewById(R.id.relative).performClick();
        GuaHaoRecordDetailsActivity detail = Robolectric.buildActivity(GuaHaoRecordDetailsActivity.class, next(GuaHaoRecordDetailsActivity.class)).setup().get();
        // The " | " after the status makes it match a whole text, not part of a longer one.
        assertTrue(texts(detail).contains("待就诊 | ") && texts(detail).contains(day));
        TextView button = detail.findViewById(R.id.tv_goto_pay);
        assertEquals("退号", button.getText().toString());
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_simple_commit).performClick();
        // The cancel shows the refund notice, and the same button then offers to book again.
        waitFor("the refund notice", () -> texts(detail).contains("已退号，费用将在7-15个工作日内原路退回"));
        assertEquals("再次挂号", button.getText().toString());
    }

    @Test
    public void queueShowsTodaysBooking() throws Exception {
        login();
        // A main screen is needed for the primary patient's id to be stored, and the queue screen
        // depends on it.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the primary patient", () -> !SPUtils.getPatientID().isEmpty());
        WaitActivity none = Robolectric.buildActivity(WaitActivity.class).setup().get();
        // With no booking today, the queue screen hides its data block.
        waitFor("no queue yet", () -> none.findViewById(R.id.has_data_ll).getVisibility() == View.GONE);
        show("book-09a-no-queue", none);
        assertTrue(texts(none).contains("暂无今日候诊信息"));
        // AppTest fixes the server's time of day in the morning, so today's afternoon slot can
        // still be booked.
        submit(slot("1010703", "普通门诊", LocalDate.now().toString(), "下午"));
        next(GuaHaoResultStateActivity.class);
        ActivityController<WaitActivity> queue = Robolectric.buildActivity(WaitActivity.class).setup();
        WaitActivity wait = queue.get();
        waitFor("the queue", () -> texts(wait).contains("发热门诊"));
        show("book-09-queue", wait);
        assertTrue(!texts(wait).contains("暂无今日候诊信息"));
        // 刷新 locks for 60 s, and unlocks even when the user left the screen meanwhile and came back.
        TextView refresh = wait.findViewById(R.id.refresh);
        refresh.performClick();
        idle(1000);
        // One second after the tap, the button is still locked.
        assertFalse(refresh.isClickable());
        // Leaving and coming back takes the screen through pause, stop, restart, start and resume.
        queue.pause().stop().restart().start().resume();
        // Sixty seconds of looper time complete the lock, after which the label and the clickable
        // state come back.
        idle(60000);
        assertEquals("刷新", refresh.getText().toString());
        assertTrue(refresh.isClickable());
    }

    /**
     * Collects a doctor, finds it in the favourites, books from its profile, uncollects it, then
     * checks the favourites empty and their error path with no network.
     */
    @Test
    public void favouriteDoctorCollectListBookAndUncollect() throws Exception {
        login();
        Intent in = new Intent(app(), DeptDoctorListActivity.class).putExtra("departmentId", "1010201").putExtra("nameEn", "消化内科");
        DeptDoctorListActivity doctors = Robolectric.buildActivity(DeptDoctorListActivity.class, in).setup().get();
        ViewGroup slots = doctors.findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
        waitFor("the doctor", () -> slots.getChildCount() > 0);
        doctors.findViewById(R.id.img_guahao_doctorlist_collect).performClick();
        // The collect result is only a toast, read with AppTest.toast().
        waitFor("the collect", () -> "收藏成功".equals(toast()));

        // The controller is kept, so the screen can be paused and resumed after the uncollect.
        ActivityController<MyFavouritesActivity> shown = Robolectric.buildActivity(MyFavouritesActivity.class).setup();
        MyFavouritesActivity favourites = shown.get();
        ListView list = favourites.findViewById(R.id.lv_my_favourites_listview);
        // Exactly the one collected doctor is listed.
        waitFor("the favourites", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        show("book-10-favourites", favourites);
        assertTrue(texts(favourites).contains("张丽"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        DocInforActivity profile = Robolectric.buildActivity(DocInforActivity.class, next(DocInforActivity.class)).setup().get();
        ViewGroup times = profile.findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
        waitFor("the profile's schedule", () -> times.getChildCount() > 0);
        show("book-11-profile", profile);
        // The first row of the profile's schedule opens the booking form.
        times.getChildAt(0).findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_order).performClick();
        next(GuaHaoInformationActivity.class);
        profile.findViewById(R.id.img_guahao_doctorlist_collect).performClick();
        waitFor("the uncollect", () -> "取消收藏".equals(toast()));
        // The server's own list confirms the uncollect.
        assertEquals(0, server("/users/collection/list", "uid=" + SPUtils.getUid()).getAsJsonArray("data").size());
        // Back on the favourites, the list is empty: no row is left to tap.
        shown.pause().resume();
        // Resuming reloads the list, which now shows the empty view.
        waitFor("no favourites", () -> favourites.findViewById(R.id.nothing_content).getVisibility() == View.VISIBLE);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The list is laid out first, so any rows left would exist as children to tap.
        for (int i = 0; i < list.getChildCount(); i++) list.performItemClick(list.getChildAt(i), i, i);
        assertFalse(texts(favourites).contains("张丽"));

        // With no network, the favourites close their loading dialog and say why.
        AsyncHttpClient client = ReflectionHelpers.getStaticField(WebClient.class, "client");
        // A socket is bound and closed only to obtain a port with nothing listening on it.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // Routing the app's shared HTTP client through that port makes every request fail to
        // connect.
        client.setProxy("127.0.0.1", closed.getLocalPort());
        try {
            Robolectric.buildActivity(MyFavouritesActivity.class).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor("the failure", () -> !loading.isShowing());
            // The failure toast carries -1.
            assertTrue(toast().contains("-1"));
        } finally {
            // Removing the proxy parameter that setProxy set lets later tests reach the server
            // again.
            client.getHttpClient().getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
        }
    }

    /** Taps the entry of the records tab's filter list (channel or patient) that shows this name. */
    private static void pick(MainActivity main, int filter, String name) {
        // Opens the filter's dialog and taps every entry whose text equals the name.
        main.findViewById(filter).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.ll);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i).findViewById(R.id.tv_spinner)).getText().toString().equals(name)) items.getChildAt(i).performClick();
        }
    }

    /**
     * Filters the records by channel, patient and a one-day date range.
     */
    @Test
    public void recordsFilterByChannelPatientAndDates() throws Exception {
        login();
        LocalDate day = LocalDate.now().plusDays(5);
        MainActivity main = bookedAndRecords(day.toString());
        records(main);
        pick(main, R.id.channel_ll, "微信公众号");
        // Under the other channel this app booking is no longer listed.
        waitFor("no 微信公众号 records", () -> !texts(main).contains("发热门诊"));
        pick(main, R.id.channel_ll, "APP");
        pick(main, R.id.name_ll, "张三");
        records(main);
        main.findViewById(R.id.img_guahaorecord_search).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        ((DatePicker) dates.findViewById(R.id.datePickerStart)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((DatePicker) dates.findViewById(R.id.datePickerEnd)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dates.findViewById(R.id.tv_dialog_doubleDatePicker_simple_commit).performClick();
        // Splitting on the visit-time label gives two pieces when it appears once, so exactly one
        // record is listed.
        waitFor("only that day", () -> texts(main).contains("就诊时间：" + day) && texts(main).split("就诊时间：").length == 2);
        show("book-12-records-filtered", main);
    }

    /**
     * Books the same free morning slot twice and expects the server's refusal on a result screen.
     */
    @Test
    public void sameFreeSlotTwiceShowsTheServersReason() throws Exception {
        login();
        String day = LocalDate.now().plusDays(6).toString();
        submit(slot("1010703", "普通门诊", day, "上午"));
        next(GuaHaoResultStateActivity.class);
        submit(slot("1010703", "普通门诊", day, "上午"));
        // The second booking leads to this screen, which shows the server's message.
        Intent in = next(ZeroGuaHaoSuccessActivity.class);
        ZeroGuaHaoSuccessActivity failed = Robolectric.buildActivity(ZeroGuaHaoSuccessActivity.class, in).setup().get();
        show("book-13-twice", failed);
        assertTrue(texts(failed).contains("您已预约该时段，请勿重复挂号"));
    }

    /**
     * Submitting for a patient whose record is incomplete sends the user to complete it instead of
     * booking.
     */
    @Test
    public void incompletePatientIsSentToCompleteTheRecord() throws Exception {
        logInThroughScreen("13800000003", "123456");
        submit(slot("1010101", "普通门诊", LocalDate.now().plusDays(1).toString(), "下午"), "王五");
        Intent in = next(BookBuildingAllActivity.class);
        // The patient's id is passed on so the completion screen knows whose record to fill.
        assertEquals("P100005", in.getStringExtra("patientID"));
        assertEquals("就诊人信息不完整，请先完善信息!", toast());
    }

    /**
     * Picks the medicare patient on the form, books, follows the result to success and returns to
     * the home tab.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void medicarePatientPickedOnTheFormBooksAndReturnsHome() throws Exception {
        logInThroughScreen("13800000003", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent in = slot("1010101", "普通门诊", LocalDate.now().plusDays(2).toString(), "上午");
        GuaHaoInformationActivity form = Robolectric.buildActivity(GuaHaoInformationActivity.class, in).setup().get();
        TextView person = form.findViewById(R.id.tv_component_guahao_information_person);
        waitFor("the first patient", () -> person.getText().toString().equals("王五"));
        form.findViewById(R.id.perReLayout_component_guahao_information_changePerson).performClick();
        Intent toPick = next(PatientManagerActivity.class);
        // This time the picker is built from the intent the form started, so it gets the form's
        // extras.
        PatientManagerActivity picker = Robolectric.buildActivity(PatientManagerActivity.class, toPick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.patient_list);
        waitFor("the patients", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> patients = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        for (int i = 0; i < patients.getItemCount(); i++) {
            // Each holder is created and bound by hand, since the list is not laid out and has no
            // child views to tap.
            RecyclerView.ViewHolder row = patients.createViewHolder(rows, patients.getItemViewType(i));
            patients.bindViewHolder(row, i);
            if (((TextView) row.itemView.findViewById(R.id.name)).getText().toString().equals("李四")) row.itemView.performClick();
        }
        // Picking a patient sets the result and finishes the picker.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(toPick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("李四", person.getText().toString());
        assertTrue(texts(form).contains("医保"));
        form.findViewById(R.id.tv_component_guahao_information_commit).performClick();
        Intent state = next(GuaHaoResultStateActivity.class);
        // The state screen gets the patient type, which for this patient is "1".
        assertEquals("1", state.getStringExtra("patientType"));
        Robolectric.buildActivity(GuaHaoResultStateActivity.class, state).setup();
        idle(5000);
        GuaHaoResultStateSuccessActivity success = Robolectric.buildActivity(GuaHaoResultStateSuccessActivity.class, next(GuaHaoResultStateSuccessActivity.class)).setup().get();
        waitFor("the booking shown", () -> texts(success).contains("心血管内科"));
        show("book-14-medicare", success);
        // Switching to the records tab first makes the home tab that follows the back button a
        // real change to check.
        main.findViewById(R.id.ln2).performClick();
        success.findViewById(R.id.tv_back_main).performClick();
        idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body) instanceof Fragment_New_MainPage);
    }
}
