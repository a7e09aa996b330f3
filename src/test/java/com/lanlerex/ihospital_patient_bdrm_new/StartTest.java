/*
 * Walks the app's start in Robolectric: it builds WelcomeActivity, waits for it to queue an intent
 * for MainActivity, builds MainActivity from that intent and checks which fragment fills
 * R.id.perLinLayout_main_body. The other tests check four things: a back press on the splash, the
 * home screen once logged in, what ln2 and ln3 do when logged out, and the privacy dialog. Started
 * intents are read from two queues: the application's shadow for the splash's launch, and the
 * activity's own shadow for tab clicks.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlerex.ihospital_patient_bdrm_new.activity.Login.NewLoginActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.WelcomeActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment.Fragment_GuaHao_Record;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment.Fragment_New_MainPage;
import com.youth.banner.Banner;
import com.lanlerex.ihospital_patient_bdrm_new.customView.PrivacyPolicyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start, as a phone does it: the launcher, then the main screen's home tab. Also the README's start command. */
public class StartTest extends AppTest {

    /**
     * setup() runs the splash through create, start and resume. peekNextStartedActivity in the
     * wait condition only looks at the queue, so the intent is still there for
     * getNextStartedActivity, which takes it off.
     */
    @Test
    public void startReachesHomeWithBanners() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("01-welcome", welcome);
        // The splash opens the main screen from a timer after 2 s.
        waitFor("the main screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the captured intent hands it the same extras the splash put
        // on the intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home fragment is expected in the body container right after setup, without any tab
        // click.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body);
        assertTrue(home instanceof Fragment_New_MainPage);
        // The banner is looked up once, outside the lambda, so every check of the wait condition
        // reads the same view.
        Banner banner = home.getView().findViewById(R.id.banner);
        waitFor("the server's banners", () -> banner.getChildCount() > 0 && texts(main).contains("消息中心"));
        show("02-home", main);
    }

    @Test
    public void backOnTheSplashOpensNothingLater() throws Exception {
        // onBackPressed must mark the splash as finishing before the lifecycle is run down to
        // destroy.
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // Past the splash's 2 s delay, which runs on a timer thread of its own.
        Thread.sleep(2500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void homeShowsTheLatestMessageOnceLoggedIn() throws Exception {
        // The login comes before MainActivity is built, so the home tab loads already logged in.
        logInThroughScreen("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the latest message", () -> !texts(main).contains("现在暂时还没有消息"));
        show("03-home-logged-in", main);
        main.findViewById(R.id.ln2).performClick();
        // Idling lets the tab's fragment transaction commit before findFragmentById reads the
        // container.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body) instanceof Fragment_GuaHao_Record);
        show("04-records", main);
    }

    @Test
    public void recordsAndMineTabsAskALoggedOutUserToLogIn() {
        // No login happens here, so MainActivity starts logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ln2).performClick();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ln3).performClick();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The body still holds the home fragment, so neither click switched tabs.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body) instanceof Fragment_New_MainPage);
    }

    @Test
    public void privacyDialogShowsUntilAccepted() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The dialog is expected to be showing as soon as setup returns, with no click.
        assertTrue(privacy instanceof PrivacyPolicyDialog && privacy.isShowing());
        assertEquals("不同意", ((TextView) privacy.findViewById(R.id.disagree)).getText().toString());
        privacy.findViewById(R.id.agree).performClick();
        assertFalse(privacy.isShowing());
        // Resetting clears Robolectric's record of dialogs, so the null check below proves the
        // second MainActivity opened none.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // Disagreeing closes the app's main screen.
        first.getSharedPreferences("registration", 0).edit().clear().commit();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the reset, the latest dialog can only be the one this third MainActivity showed.
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(again.isFinishing());
    }
}
