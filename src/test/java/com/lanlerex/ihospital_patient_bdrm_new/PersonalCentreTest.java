/*
 * Drives the report, message, feedback, about and share screens through their views under
 * Robolectric, after logging in through the login screen as AppTest provides. tap searches the
 * view tree depth first for a visible TextView with exactly the given text and clicks its nearest
 * ancestor that has a click listener, so tests press items by their shown label. started consumes
 * the next activity start from the shadow application and checks its class, and each test builds
 * the started screen from that Intent to follow the flow. The feedback test reads what the server
 * of AppTest kept to check the submitted fields.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.activity.MessageCenter.MessageCenterActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.MessageCenter.MessageDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PDFCheckActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.FeedbackActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList.ExamineDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList.LocalRecordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.AboutActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.AgreementActivity;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.MyGallery;
import com.wildma.pictureselector.PictureBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Reports, messages, feedback, about and sharing, run through the app's screens. */
public class PersonalCentreTest extends AppTest {

    /**
     * JUnit creates a new instance for each test, so this field is always the current test's
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the shown text as a user would: the nearest clickable view around it. */
    private static void tap(Activity activity, String text) {
        // Searches the whole window, so any visible text on the screen can be tapped, including
        // text in dialogs attached to it.
        View v = find(activity.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        // A missing text, or a walk that found no listener, ends here with the text in the
        // message.
        if (v == null) throw new AssertionError("nothing to tap: " + text);
        v.performClick();
    }

    private static View find(View v, String text) {
        // Gone and invisible subtrees are skipped, so text on a hidden tab cannot be matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The match is on the whole text; a longer label that contains it does not match.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                // Children are searched in order, so the first match in layout order wins.
                if (f != null) return f;
            }
        return null;
    }

    private Intent started(Class<?> screen) {
        // Consumes one start; with nothing started it returns null and getComponent throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void reportsListByTabAndType() throws Exception {
        logInThroughScreen("13800000001", "123456");
        LocalRecordActivity reports = Robolectric.buildActivity(LocalRecordActivity.class).setup().get();
        // 检验 (lab) tab, outpatient: the LIS reports plus the merged ultrasound (APP003), not the X-ray.
        waitFor("outpatient lab reports", () -> texts(reports).contains("心脏超声"));
        show("rep-01-lab", reports);
        // The joined text must hold the three report names next to each other in this order.
        assertTrue(texts(reports).contains("血常规 | 肝功能 | 外周血细胞形态"));
        assertFalse(texts(reports).contains("胸部X线") || texts(reports).contains("尿常规"));

        // A date range without the ultrasound's day (5 days ago).
        reports.findViewById(R.id.img_guahaorecord_search).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        // From three days ago to yesterday, a range that excludes the ultrasound from five days
        // ago. DatePicker months count from zero, hence getMonthValue() - 1; March, for example,
        // becomes 2.
        LocalDate from = LocalDate.now().minusDays(3), to = LocalDate.now().minusDays(1);
        ((DatePicker) dates.findViewById(R.id.datePickerStart)).updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        ((DatePicker) dates.findViewById(R.id.datePickerEnd)).updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
        dates.findViewById(R.id.tv_dialog_doubleDatePicker_simple_commit).performClick();
        waitFor("the reports in the range", () -> texts(reports).contains("血常规") && !texts(reports).contains("心脏超声"));
        // LocalDate prints yyyy-MM-dd, so the label must show the range in that format.
        assertTrue(texts(reports).contains("当前搜索: " + from + " 至 " + to));

        // Switches to the inpatient tab; the date range set above is still in effect.
        reports.findViewById(R.id.record_zhuyuan_text).performClick();
        waitFor("inpatient lab reports", () -> texts(reports).contains("尿常规"));
        assertFalse(texts(reports).contains("血常规"));

        reports.findViewById(R.id.tv_activity_local_record_examine).performClick();
        waitFor("exam reports", () -> texts(reports).contains("胸部X线"));
        show("rep-02-exam", reports);
        assertFalse(texts(reports).contains("心脏超声")); // an APP003 exam is listed with the lab reports
    }

    @Test
    public void reportOpensItsDetailOrPdf() throws Exception {
        logInThroughScreen("13800000001", "123456");
        LocalRecordActivity reports = Robolectric.buildActivity(LocalRecordActivity.class).setup().get();
        waitFor("lab reports", () -> texts(reports).contains("肝功能"));

        // Each tap consumes one start through started: the three reports lead to a result table,
        // an image gallery and a PDF.
        tap(reports, "血常规");
        ExamineDetailActivity detail = Robolectric.buildActivity(ExamineDetailActivity.class, started(ExamineDetailActivity.class)).setup().get();
        waitFor("the result table", () -> texts(detail).contains("血红蛋白"));
        show("rep-03-detail", detail);
        assertTrue(texts(detail).contains("128↓"));

        tap(reports, "外周血细胞形态");
        ExamineDetailActivity image = Robolectric.buildActivity(ExamineDetailActivity.class, started(ExamineDetailActivity.class)).setup().get();
        MyGallery gallery = image.findViewById(R.id.mygallery);
        // Ready when the gallery's adapter holds exactly one image.
        waitFor("the report image", () -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 1);

        tap(reports, "肝功能");
        Intent pdf = started(PDFCheckActivity.class);
        // Only setup is needed; the screen is expected to save the file under UtilsTools.filePath,
        // named after the reportsn extra.
        Robolectric.buildActivity(PDFCheckActivity.class, pdf).setup();
        File file = new File(UtilsTools.filePath, pdf.getStringExtra("reportsn") + ".pdf");
        waitFor("the PDF", file::exists);
        // ISO-8859-1 maps each byte to one char, so the binary file can be checked for the %PDF
        // header without decoding errors.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void messageCentreReadMarkAndReportButton() throws Exception {
        logInThroughScreen("13800000001", "123456");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Home shows the account's newest message (other tests may have added booking notices after the report's).
        Json[] latest = {null};
        // The failure callback is null, so a failed request leaves latest[0] unset and the wait
        // gets no reply.
        AjaxDao.getNoticeMessage(SPUtils.getUid(), json -> latest[0] = json, null);
        waitFor("the newest message", () -> latest[0] != null);
        String newest = latest[0].getJSon("data").getString("messageContent");
        waitFor("the latest message on home", () -> texts(main).contains(newest));
        // The red dot must be visible because the newest message has not been read yet.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tiny_red_dot).getVisibility());

        main.findViewById(R.id.latest_message).performClick();
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, started(MessageCenterActivity.class)).setup().get();
        waitFor("the message list", () -> texts(centre).contains("系统消息"));
        show("rep-04-messages", centre);
        // Taps the message row by its full text.
        tap(centre, "您的检验检查报告已出，可在报告查询中查看。");
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, started(MessageDetailActivity.class)).setup().get();
        show("rep-05-message", detail);
        assertTrue(texts(detail).contains("报告通知"));
        // The detail's report button must start the report list.
        tap(detail, "查看报告");
        started(LocalRecordActivity.class);

        // The read mark went to the server when the detail opened: the list shows the message as read.
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        waitFor("the read mark", () -> {
            TextView row = (TextView) find(again.getWindow().getDecorView(), "您的检验检查报告已出，可在报告查询中查看。");
            // A read row is drawn in grey 121,121,121; the row is looked up again on every poll,
            // since the list may redraw.
            return row != null && row.getCurrentTextColor() == Color.rgb(121, 121, 121);
        });
    }

    @Test
    public void feedbackWithCategoryTextAndPicture() throws Exception {
        logInThroughScreen("13800000001", "123456");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((RadioButton) feedback.findViewById(R.id.item_three)).performClick();
        ((EditText) feedback.findViewById(R.id.feedback_edtTxt)).setText("希望增加夜间门诊的号源。");

        // Two pictures, each through a full pick round trip: click add_pic, take its result
        // request, write a 16x16 PNG to the cache, register its content uri with the shadow
        // resolver, and return it as picture_result.
        for (int n = 1; n <= 2; n++) {
            feedback.findViewById(R.id.add_pic).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
            File picture = new File(app.getCacheDir(), "feedback" + n + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A content uri, as the picker gives; a file:// one would need --add-opens java.base/java.io on JDK 17.
            Uri uri = Uri.parse("content://" + app.getPackageName() + ".fileprovider/pictures/" + picture.getName());
            shadowOf(app.getContentResolver()).registerInputStream(uri, new FileInputStream(picture));
            shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putExtra("picture_result", new PictureBean(uri, picture.getPath())));
        }
        // After two picked pictures pic_ln must hold three children.
        assertEquals(3, ((ViewGroup) feedback.findViewById(R.id.pic_ln)).getChildCount());

        feedback.findViewById(R.id.feedback_tv_commit).performClick();
        // The screen finishes after a successful reply, so isFinishing marks the end of the
        // request.
        waitFor("the feedback reply", feedback::isFinishing);
        // The toast uses its own view; its text is read from the message view inside it.
        assertEquals("反馈成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
        // server.feedback() returns the submissions kept by the server; the last one is this
        // test's.
        List<JsonObject> kept = server.feedback();
        JsonObject last = kept.get(kept.size() - 1);
        // The third category radio button is sent as contentType 意见.
        assertEquals("意见", last.get("contentType").getAsString());
        // Each picture is sent under an indexed key; both names share the same prefix and must
        // differ from each other.
        assertTrue(last.get("images[0]").getAsString().startsWith("H02110001"));
        assertFalse(last.get("images[0]").getAsString().equals(last.get("images[1]").getAsString()));
    }

    @Test
    public void aboutOpensTheAgreements() throws Exception {
        // No login here: the about and agreement screens open without a session.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.hyxy).performClick();
        AgreementActivity service = Robolectric.buildActivity(AgreementActivity.class, started(AgreementActivity.class)).setup().get();
        waitFor("the service agreement", () -> texts(service).contains("使用本App即表示您同意遵守本协议"));
        show("rep-06-agreement", service);
        assertTrue(texts(service).startsWith("服务协议"));

        // The service agreement's start was already consumed, so the next start is the privacy
        // policy's.
        about.findViewById(R.id.ysxy).performClick();
        AgreementActivity privacy = Robolectric.buildActivity(AgreementActivity.class, started(AgreementActivity.class)).setup().get();
        waitFor("the privacy policy", () -> texts(privacy).contains("依法保护您的隐私"));
        assertTrue(texts(privacy).startsWith("隐私政策"));
    }

    @Test
    public void shareTheAppThroughWeChat() throws Exception {
        logInThroughScreen("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ln3).performClick();
        // Runs the work posted by the tab switch so the personal tab's items exist before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, "分享应用");
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.share_wechat).performClick();
        // Choosing WeChat closes the popup.
        assertFalse(popup.isShowing());
        // The request reaches the WeChat SDK, which refuses it here: no signed WeChat app is installed.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }
}
