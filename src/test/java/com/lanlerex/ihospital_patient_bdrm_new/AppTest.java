package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Login.NewLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import standin.server.HospitalServer;

/** Runs the app under Robolectric against the stand-in hospital server, started once per JVM. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /** The server started here (null when hospital.server was given); smsCode(phone) reads sent codes. */
    protected static HospitalServer server;

    @BeforeClass
    public static void startServer() {
        // Set before HomeApplications is loaded: its base URLs follow this property.
        if (System.getProperty("hospital.server") == null) {
            server = HospitalServer.start(0);
            // Today's afternoon slots stay open at any hour the tests run.
            server.timeOfDay(java.time.LocalTime.of(9, 0));
            System.setProperty("hospital.server", "http://127.0.0.1:" + server.port());
        }
    }

    /** ButterKnife ignores a tap until its last one was handled: a test that ends before then must not block the next. */
    @Before
    public void tapsEnabled() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Screens left open stay subscribed to the event bus: each test starts with a new one. */
    @After
    public void newEventBus() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Logs in through the log-in screen, as a user does, and waits for the stored patient list. */
    protected static void logInThroughScreen(String phone, String password) {
        Activity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name_id)).setText(phone);
        ((EditText) login.findViewById(R.id.new_login_password)).setText(password);
        ((CompoundButton) login.findViewById(R.id.agree)).setChecked(true);
        login.findViewById(R.id.new_login_btn).performClick();
        waitFor("log-in and the patient list", () -> !SPUtils.getPatitentList().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The patient list in the mode its caller opens it in (extra "guahao"), once its rows are laid out. */
    protected static PatientManagerActivity patientList(String mode) {
        PatientManagerActivity a = Robolectric.buildActivity(PatientManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatientManagerActivity.class).putExtra("guahao", mode)).setup().get();
        RecyclerView rv = a.findViewById(R.id.patient_list);
        waitFor("the patient list", () -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 9000);
        return a;
    }

    /** Taps the row of the named patient. */
    protected static void tapPatient(Activity list, String name) {
        ViewGroup rv = list.findViewById(R.id.patient_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView n = rv.getChildAt(i).findViewById(R.id.name);
            if (n != null && name.contentEquals(n.getText())) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        fail("no row for " + name + " in " + texts(list));
    }

    /** The latest toast's text; the app's ToastTool shows it in a layout of its own. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView m = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.message);
        return m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds; replies arrive from the server's threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts that the screen shows, in layout order. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.length() > 0) out.append(t).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Prints what the screen shows and saves a PNG of it under target/screens. */
    protected static void show(String name, Activity activity) throws Exception {
        System.out.println("[screen " + name + "] " + activity.getClass().getSimpleName() + ": " + texts(activity));
        View root = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream o = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
