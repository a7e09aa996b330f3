/*
 * Drives the app's patient filing, card binding and record editing under Robolectric screen by
 * screen, as a user would, including the bundled identity modules' ID entry and live-check
 * screens. Each test logs in, then acts on a screen until the app starts another. started takes
 * that intent off the application's started-activity queue and checks its class, and next builds
 * the activity from it so the test can act on it. Because started consumes the queue, the calls to
 * next must name the screens in the exact order the app launches them. Clicks idle the main looper
 * first, and until also moves the clock forward for results that arrive through delayed messages.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.ManageDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientInfoDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList.LocalRecordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.AddressActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BookBuildingAllActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BookBuildingOnlineActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BuildingSuccessActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.ChoosePatientCardActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.GuaHaoAddPersonActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.IdentityChooseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.IdentityVerificationStartActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.YBAddressActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.view.GoAddPatientDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.ChooseCheckMethodActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;



import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.org.bjca.identifycore.activity.IDCardInformationActivity;
import cn.org.bjca.livecheckplugin.ui.LiveActivity;

/** Filing a patient with an identity check, and the bundled identity modules. */
public class IdentityTest extends AppTest {

    /** A test that ended before ButterKnife re-enabled taps leaves every later tap ignored; start enabled. */
    /** Logs in with the test account; the storage and camera permissions are granted (the BJCA modules ask for them). */
    private static void logIn() {
        // The grant is made on the application's shadow before logging in, so no permission prompt
        // interrupts the flows that follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        logInThroughScreen("13800000001", "123456");
    }

    /** Like waitFor, but lets the clock run too: the SDK hands its results on with delayed messages. */
    private static void until(String what, BooleanSupplier condition) {
        // Each poll moves the main looper's clock forward by 50 ms and runs what falls due before
        // testing the condition, so a result posted with a delay shows up after enough polls.
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the app starts the given screen; returns its intent. */
    private static Intent started(Class<? extends Activity> screen) {
        // Peeks first so that waiting does not consume the intent; the screen's simple name labels
        // the wait.
        until(screen.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // This removes the intent from the queue, so the next call to started or next sees the
        // screen launched after this one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares full class names; an intent without a component gives null and fails, with the
        // intent printed as the message.
        assertEquals(String.valueOf(intent), screen.getName(), intent.getComponent() == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the app starts the given screen, then runs it. */
    private static <T extends Activity> T next(Class<T> screen) {
        // setup runs the screen through create, start and resume with the app's own intent, so it
        // reads the same extras it would get on a real launch.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Types the text key by key (the screens watch each change). */
    private static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        // Clearing first leaves the field holding exactly the given text, even if the screen
        // filled it in before.
        e.setText("");
        // Appending one character at a time fires the text watchers once per character, as real
        // typing does; setting the whole string would fire them only once.
        for (char c : text.toCharArray()) e.append(String.valueOf(c));
    }

    /** Taps a view once the screen has settled (ButterKnife ignores a tap until the previous one is handled). */
    private static void click(Activity a, int id) {
        // Idling first lets the handler of any earlier tap finish, so this tap is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Taps a field that opens a wheel picker and confirms its first entry. */
    private static void pick(Activity a, int id) {
        click(a, id);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirms whatever the wheel shows, untouched; the assertion then checks that the field
        // received a value.
        d.findViewById(R.id.ok).performClick();
        assertTrue(((TextView) a.findViewById(id)).getText().length() > 0);
    }

    /** Searches in an address picker and taps the first result, or the first history entry when query is null. */
    private static void address(Activity picker, String query) {
        // A null query means nothing is searched, so the history list is read instead of the
        // results list.
        ListView list = picker.findViewById(query == null ? R.id.activity_adress_history_list_view : R.id.activity_adress_list_view);
        if (query != null) type(picker, R.id.activity_adress_edit_text, query);
        // The adapter may be unset or empty until its rows arrive, so the tap waits for at least
        // one row.
        waitFor("addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // 输入框有焦点 (Robolectric 不记录窗口焦点, 替它记下)
        shadowOf(picker).setCurrentFocus(picker.findViewById(R.id.activity_adress_edit_text));
        // Selects position 0 with id 0 without a real row view.
        list.performItemClick(null, 0, 0);
    }

    /** Fills the filing form as a user does: the address pickers (the second from its history), wheels and texts. Locked fields stay. */
    private static void fill(BookBuildingAllActivity form) {
        // When the first address is editable it is picked by search and the current address is
        // taken from the picker's history; when it is locked, the current address is searched
        // instead.
        boolean history = form.findViewById(R.id.address).isEnabled();
        if (history) {
            click(form, R.id.address);
            address(next(AddressActivity.class), "示例");
        }
        click(form, R.id.current_address);
        address(next(AddressActivity.class), history ? null : "示例");
        // Only enabled wheels are picked, so fields the hospital already holds keep their values.
        for (int id : new int[]{R.id.profession, R.id.marital_status, R.id.country_ed, R.id.nation_ed, R.id.address_ed})
            if (form.findViewById(id).isEnabled()) pick(form, id);
        int[] texts = {R.id.detail_address_street, R.id.company, R.id.current_detail_address, R.id.current_house_number,
                R.id.detail_address_bj, R.id.contactName};
        // Company gets one text, the contact name another, and every other enabled text field a
        // street-style address.
        for (int id : texts) if (form.findViewById(id).isEnabled()) type(form, id, id == R.id.company ? "无" : id == R.id.contactName ? "王六" : "示例路1号");
        // The refusal is tested only when neither radio button is set yet, which shows the answer
        // is required before no is tapped.
        if (!((CompoundButton) form.findViewById(R.id.yes)).isChecked() && !((CompoundButton) form.findViewById(R.id.no)).isChecked()) {
            // 是否专程来京 not answered yet: the form refuses to go on.
            click(form, R.id.next_btn);
            assertEquals("请选择是否专程来京！", toast());
        }
        // Answering no comes last, after every other field, so the caller can tap next_btn
        // straight away.
        click(form, R.id.no);
    }

    @Test
    public void filingNewPatientWithFaceCheck() throws Exception {
        logIn();
        PatientManagerActivity patients = patientList(null);
        click(patients, R.id.add_patient);
        // The add button opens a popup; its first-visit entry leads to the identity choice.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_first_visit).performClick();

        IdentityChooseActivity choose = next(IdentityChooseActivity.class);
        // The ydyb button shows a notice dialog that has to be confirmed before the app moves on.
        click(choose, R.id.ydyb_btn);
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        // 0x40: name and ID number typed in the SDK's screen, checked by the server (real name).
        BookBuildingOnlineActivity online = next(BookBuildingOnlineActivity.class);
        click(online, R.id.start_check);
        IDCardInformationActivity idCard = next(IDCardInformationActivity.class);
        // 拍照识别 reaches the OCR engine, whose licence check refuses: the refusal shows and no camera screen starts.
        click(idCard, R.id.bjca_ocr_cameraRecognition);
        waitFor("the OCR engine's answer", () -> "OCR引擎初始化失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        type(idCard, R.id.bjca_ocr_name, "王五");
        type(idCard, R.id.bjca_ocr_idcard, "110105199001011232");
        // Because the OCR path failed, the name and ID number are typed by hand and bjca_head_next
        // submits them.
        click(idCard, R.id.bjca_head_next);

        // 0x42: the face check, then the server compares the face with the ID.
        IdentityVerificationStartActivity start = next(IdentityVerificationStartActivity.class);
        // The start screen shows the name typed on the SDK screen, so the name was carried over.
        assertTrue(texts(start).contains("王五"));
        click(start, R.id.start_check);
        // Starting the check opens the SDK's confirm screen and then the live screen, and the two
        // calls to next follow that order.
        next(IDCardInformationActivity.class);
        next(LiveActivity.class);

        BookBuildingAllActivity form = next(BookBuildingAllActivity.class);
        // The form carries the identity picked with ydyb_btn.
        assertTrue(texts(form).contains("异地医保"));
        // That identity adds an insurance address field with its own picker, filled by search
        // before the rest of the form.
        click(form, R.id.yb_address);
        address(next(YBAddressActivity.class), "石家庄");
        fill(form);
        show("ident-form", form);
        click(form, R.id.next_btn);

        BuildingSuccessActivity done = next(BuildingSuccessActivity.class);
        click(done, R.id.finish_btn);
        next(PatientManagerActivity.class);
        // patientList is called again for a fresh list, so the check sees the newly filed patient.
        assertTrue(texts(patientList(null)).contains("王五"));
    }

    /** The face check as ChooseCheckMethodActivity runs it: the SDK's confirm screen, then the live check. */
    private static void faceCheck(Activity screen) {
        // The live button starts the SDK's confirm screen and then the live screen; both are taken
        // off the queue in that order.
        click(screen, R.id.live);
        next(IDCardInformationActivity.class);
        next(LiveActivity.class);
    }

    @Test
    public void faceCheckForReportsAndPrimary() {
        logIn();
        // 首页“本地记录”: 核验主就诊人本人后看报告
        ChooseCheckMethodActivity reports = Robolectric.buildActivity(ChooseCheckMethodActivity.class,
                new Intent().putExtra("go", "3").putExtra("contactNumber", (String) SPUtils.get("primaryPhone", ""))).setup().get();
        faceCheck(reports);
        // The go extra is handed from the check screen to the record screen unchanged.
        assertEquals("3", started(LocalRecordActivity.class).getStringExtra("go"));
        // 设置主就诊人: 核验后提交
        ChooseCheckMethodActivity primary = Robolectric.buildActivity(ChooseCheckMethodActivity.class, new Intent()
                .putExtra("go", "SetMasterAccountCode").putExtra("contactNumber", "13800000001")
                .putExtra("idCardNo", "110101198506150019").putExtra("name", "张三")).setup().get();
        faceCheck(primary);
        next(PatientManagerActivity.class);
        // The return to the patient list and the success toast together confirm the submission.
        assertEquals("设置成功", toast());
        // Each check set up the modules' crash handler again: a crash is handed on, not back to the handler itself.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("a crash"));
    }

    @Test
    public void bindingExistingCardWithSmsStep() {
        logIn();
        PatientManagerActivity patients = patientList(null);
        click(patients, R.id.add_patient);
        // tv_have_card takes the existing-card path instead of the first-visit path.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_have_card).performClick();

        GuaHaoAddPersonActivity add = next(GuaHaoAddPersonActivity.class);
        type(add, R.id.et_component_guahao_addperson_personName, "李四");
        type(add, R.id.et_component_guahao_addperson_idNum, "110101199003080025");
        // The birthday fills itself in while the ID is typed: characters 7 to 14 of
        // 110101199003080025 give 19900308.
        assertEquals("19900308", ((TextView) add.findViewById(R.id.et_component_guahao_addperson_birthday)).getText().toString());
        click(add, R.id.et_component_guahao_addperson_commit);
        click(next(ChoosePatientCardActivity.class), R.id.enter_set);

        BookBuildingAllActivity form = next(BookBuildingAllActivity.class);
        assertFalse(form.findViewById(R.id.detail_address_bj).isEnabled()); // 医院已有的在京住址锁定
        fill(form);
        // Here next_btn leads to SMS confirmation, unlike the face-checked filing.
        click(form, R.id.next_btn);
        PhoneCertificationActivity sms = next(PhoneCertificationActivity.class);
        // The number is read from the screen so that the server lookup uses the same number the
        // app sent the request for.
        String phone = ((TextView) sms.findViewById(R.id.phone_num_edit)).getText().toString();
        click(sms, R.id.request_verification);
        // The code exists only once the request has reached the server, so it is awaited before
        // typing.
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        type(sms, R.id.verification_edit, server.smsCode(phone));
        click(sms, R.id.enter_btn);
        next(PatientManagerActivity.class);
        assertTrue(texts(patientList(null)).contains("李四"));
    }

    @Test
    public void bindingTakesTheChosenOfTwoCards() {
        logIn();
        click(patientList(null), R.id.add_patient);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_have_card).performClick();
        GuaHaoAddPersonActivity add = next(GuaHaoAddPersonActivity.class);
        type(add, R.id.et_component_guahao_addperson_personName, "钱七");
        type(add, R.id.et_component_guahao_addperson_idNum, "110102198207040043");
        click(add, R.id.et_component_guahao_addperson_commit);
        ChoosePatientCardActivity cards = next(ChoosePatientCardActivity.class);
        ListView list = cards.findViewById(R.id.master_list);
        // Waits for exactly two rows, so position 1 is certain to be the second card.
        waitFor("the two cards", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Picks the second card; the form's pBarCode extra then shows which card was passed on.
        list.performItemClick(null, 1, 1);
        click(cards, R.id.enter_set);
        assertEquals("B100007", next(BookBuildingAllActivity.class).getIntent().getStringExtra("pBarCode"));
    }

    @Test
    public void editingRecordThenLockedFor30Days() {
        logIn();
        // The first round edits and saves the record; the second repeats the path up to the update
        // tap, which the app then refuses.
        for (int round = 0; round < 2; round++) {
            tapPatient(patientList(null), "张三");
            ManageDetailActivity detail = next(ManageDetailActivity.class);
            // authData is private to the detail screen and is read by reflection; the wait ends
            // once it is set, before check_more is tapped.
            waitFor("the hospital's record", () -> ReflectionHelpers.getField(detail, "authData") != null);
            click(detail, R.id.check_more);
            // Reset runs before each update tap, so the toast checked at the end can only come
            // from the second round's tap.
            ShadowToast.reset();
            click(next(PatientInfoDetailActivity.class), R.id.update);
            // In the second round no form opens, so the loop leaves before next would wait for
            // one.
            if (round == 1) break;
            BookBuildingAllActivity form = next(BookBuildingAllActivity.class);
            assertEquals("完善信息", ((TextView) form.findViewById(R.id.title)).getText().toString());
            assertEquals("北京市西城区", ((TextView) form.findViewById(R.id.detail_address_bj)).getText().toString()); // 从详情改: 可改
            fill(form);
            click(form, R.id.next_btn);
            next(PatientManagerActivity.class);
        }
        assertEquals("信息修改成功后，30天内不允许再次修改", toast());
    }

    /** The latest toast's text; ToastTool shows its own view (toast_layout). */
    @Test
    public void identityCheckOfTypedIdFindsHospitalRecord() {
        logIn();
        // The screen is built directly with the identity extra instead of being reached through
        // the choice screen.
        BookBuildingOnlineActivity online = Robolectric.buildActivity(BookBuildingOnlineActivity.class,
                new Intent().putExtra("identity", "自费/公费")).setup().get();
        click(online, R.id.start_check);
        IDCardInformationActivity idCard = next(IDCardInformationActivity.class);
        type(idCard, R.id.bjca_ocr_name, "李四");
        type(idCard, R.id.bjca_ocr_idcard, "110101199003080024");
        click(idCard, R.id.bjca_head_next);
        // The first ID differs from the accepted one only in its last character; the refusal is
        // checked right after the tap, without waiting.
        assertEquals("证件号不正确，支持数字、英文大写X", ShadowToast.getTextOfLatestToast());
        type(idCard, R.id.bjca_ocr_idcard, "110101199003080025");
        click(idCard, R.id.bjca_head_next);
        // 医院已有其就诊卡: 提示去添加就诊人, 带上核验过的身份
        until("the prompt", () -> ShadowDialog.getLatestDialog() instanceof GoAddPatientDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        GuaHaoAddPersonActivity add = next(GuaHaoAddPersonActivity.class);
        assertEquals("李四", ((TextView) add.findViewById(R.id.et_component_guahao_addperson_personName)).getText().toString());
        // Here the birthday arrives with dashes, unlike the undashed form the add screen derives
        // while typing in the binding test.
        assertEquals("1990-03-08", ((TextView) add.findViewById(R.id.et_component_guahao_addperson_birthday)).getText().toString());
    }
}
