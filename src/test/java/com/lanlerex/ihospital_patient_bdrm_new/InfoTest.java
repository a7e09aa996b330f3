/*
 * Drives the home screen's hospital-information tiles under Robolectric and follows each one to
 * its deepest screen, checking the text, web content or URL that the server's data produces there.
 * `tile` builds `MainActivity`, clicks a view inside the home fragment and hands over to `next`.
 * `next` waits for a started intent, checks its target class and builds that activity from the
 * same intent, so a test can keep tapping down the chain. `tapRow` sends a real touch to a
 * laid-out row so that item listeners fire as they would from a finger, and `enter` types a query
 * and presses Enter. Started intents are read from the application's queue in order, so each tap
 * must be matched by exactly one call to `next`, or a later call reads the wrong intent.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.activity.NewsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.TingzhenMessageActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.DeptListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.DoctorIntrodctionListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.TingZhenDeptListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.guide.GuideActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.guide.GuideDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.DepartmentDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.DoctorInfoActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.DoctorSearchActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.ExpertListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalCenterActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalIntroductionActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalNevigationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalNewsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalNewsDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.MapNevigationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Hospital information: the home tiles of the hospital's pages, each followed to its last screen. */
public class InfoTest extends AppTest {

    /** Taps a tile of the home tab and opens the screen it starts. */
    private static <T extends Activity> T tile(int id, Class<T> expected) {
        // A fresh `MainActivity` is built and set up on every call. `findFragmentById` returns
        // null if no fragment sits in `perLinLayout_main_body`, and the chained `getView()` then
        // fails the test with a NullPointerException.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next tap
        return next(expected);
    }

    /** Opens the screen that the last tap started. */
    private static <T extends Activity> T next(Class<T> expected) {
        // `peekNextStartedActivity` does not remove the intent, so waiting on it leaves the intent
        // in place for `getNextStartedActivity` on the next line, which takes it off the queue.
        waitFor(expected.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the oldest pending intent is compared, so an earlier tap that started something no
        // test consumed makes this assertion fail even when the right screen was also started.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the new screen every extra the previous screen
        // put in, just as a real launch would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Taps the middle of row i of a list once the server's rows are laid out. */
    private static void tapRow(ViewGroup list, int i) {
        // Both conditions are needed: the row must exist as a child view, and it must have a
        // height, because a zero-height row has no centre to hit. `getChildAt` counts attached row
        // views, not adapter positions.
        waitFor("rows", () -> list.getChildCount() > i && list.getChildAt(i).getHeight() > 0);
        View row = list.getChildAt(i);
        // `getLeft` and `getTop` are relative to the list, which is the coordinate space
        // `dispatchTouchEvent` expects. For example, a row at left 0, width 1080, top 200 and
        // height 120 is hit at x=540, y=260.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap rather than a drag. Both
        // events share one down time `t`, as a single gesture requires.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Sets the text and then sends only a key-down of Enter; no key-up follows.
     */
    private static void enter(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
    }

    /**
     * The centre activity stays usable after other screens are built from it. Its three rows are
     * clicked one after another, and each click is matched by one call to `next`.
     */
    @Test
    public void hospitalCentreShowsIntroductionAndContact() throws Exception {
        HospitalCenterActivity centre = tile(R.id.yyjs, HospitalCenterActivity.class);
        centre.findViewById(R.id.yyjs_rl).performClick();
        HospitalIntroductionActivity intro = next(HospitalIntroductionActivity.class);
        // The introduction arrives from the server, so the test waits for it rather than checking
        // the text right after setup.
        waitFor("the introduction", () -> texts(intro).contains("综合性三级甲等医院"));
        show("info-01-introduction", intro);
        // A second click on the same centre screen opens `HospitalIntroductionActivity` again;
        // this time the content differs, and the wait below looks for the contact phone number in
        // it.
        centre.findViewById(R.id.llwm_rl).performClick();
        HospitalIntroductionActivity contact = next(HospitalIntroductionActivity.class);
        waitFor("the contact", () -> texts(contact).contains("010-00000001"));
        assertTrue(texts(contact).contains("联系我们"));
        centre.findViewById(R.id.yyxw_rl).performClick();
        // Only the target class is checked here; the news list itself is covered by the next test.
        next(HospitalNewsActivity.class);
    }

    @Test
    public void hospitalNewsOpensArticle() throws Exception {
        HospitalNewsActivity news = tile(R.id.yyxw, HospitalNewsActivity.class);
        waitFor("the news", () -> texts(news).contains("冬季流感防治讲座通知"));
        show("info-02-news", news);
        // Row 0 is the first article, the one whose title was waited for above.
        tapRow(news.findViewById(R.id.news_list), 0);
        HospitalNewsDeailActivity article = next(HospitalNewsDeailActivity.class);
        WebView web = article.findViewById(R.id.tv);
        // `getLastLoadDataWithBaseURL` reports the most recent `loadDataWithBaseURL` call on the
        // shadowed `WebView`. The article body is checked there, not in the view tree, and its
        // declared encoding must be exactly "UTF-8".
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("即日起可通过本院App预约"));
        assertEquals("UTF-8", shadowOf(web).getLastLoadDataWithBaseURL().encoding);
    }

    @Test
    public void navigationShowsRouteAndOpensMap() throws Exception {
        // This screen is built directly rather than through a home tile.
        HospitalNevigationActivity nav = Robolectric.buildActivity(HospitalNevigationActivity.class).setup().get();
        nav.findViewById(R.id.louceng_btn).performClick();
        // `isShown` is true only when the image view and all of its ancestors are visible, so this
        // checks that the first button actually reveals the image and does not just set a
        // drawable.
        assertTrue(((android.widget.ImageView) nav.findViewById(R.id.louceng_image)).getDrawable() != null && nav.findViewById(R.id.louceng_image).isShown());
        nav.findViewById(R.id.luxian_btn).performClick();
        // The wait also requires `place` to have a height, so that the screenshot below captures
        // the route already laid out.
        waitFor("the route", () -> texts(nav).contains("乘公交至示例路站下车") && nav.findViewById(R.id.place).getHeight() > 0);
        show("info-03-navigation", nav);
        nav.findViewById(R.id.yuanwai_btn).performClick();
        // Fine location is granted before the `now_navigation` tap, so any permission check made
        // at that tap sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        nav.findViewById(R.id.now_navigation).performClick();
        MapNevigationActivity map = next(MapNevigationActivity.class);
        String url = shadowOf((WebView) map.findViewById(R.id.map_web)).getLastLoadedUrl();
        // The map screen must load exactly `HomeApplications.hopitalNevigation`. The next line
        // opens a real HTTP connection to that URL and requires a 200 response, so this test needs
        // the URL to be reachable.
        assertEquals(HomeApplications.hopitalNevigation, url);
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void departmentIntroductionOpensDetail() throws Exception {
        DeptListActivity list = tile(R.id.ksjs, DeptListActivity.class);
        waitFor("the departments", () -> texts(list).contains("心血管内科"));
        show("info-04-departments", list);
        // Row 1 is the second department in the list; its detail text is checked below.
        tapRow(list.findViewById(R.id.s_list), 1);
        DepartmentDeailActivity detail = next(DepartmentDeailActivity.class);
        waitFor("the detail", () -> texts(detail).contains("开展消化内镜检查"));
        assertTrue(texts(detail).contains("消化内科"));
    }

    @Test
    public void expertIntroductionShowsDoctors() throws Exception {
        // The screen holds two linked lists and a search box. A tap in the first list
        // (`flist_view`) fills the second list (`slist_view`), and a search replaces both lists
        // with a result list until it is cancelled.
        DoctorIntrodctionListActivity list = tile(R.id.zjjs, DoctorIntrodctionListActivity.class);
        waitFor("the departments", () -> texts(list).contains("心血管内科"));
        tapRow(list.findViewById(R.id.flist_view), 1);
        waitFor("the surgical departments", () -> texts(list).contains("普通外科"));
        enter(list.findViewById(R.id.search), "王");
        // Requiring the surgical department's name to be gone as well shows that the results have
        // taken the lists' place, not merely been added to them.
        waitFor("the found doctor", () -> texts(list).contains("王明") && !texts(list).contains("普通外科"));
        tapRow(list.findViewById(R.id.doctor_search_result_list), 0);
        ExpertListActivity found = next(ExpertListActivity.class);
        waitFor("the found doctor's profile", () -> texts(found).contains("冠心病介入治疗"));
        // The cancel button is clicked on the list screen after the expert screen was built,
        // because both activities remain usable side by side in this test.
        list.findViewById(R.id.search_cancel).performClick();
        // Back on the two lists, the first department is the one selected again.
        waitFor("the departments again", () -> list.findViewById(R.id.list_ll).getVisibility() == View.VISIBLE);
        assertTrue(texts(list).contains("心血管内科"));
        tapRow(list.findViewById(R.id.slist_view), 0);
        ExpertListActivity experts = next(ExpertListActivity.class);
        waitFor("the first doctor", () -> texts(experts).contains("冠心病介入治疗"));
        // Tapping the second doctor updates `ExpertListActivity` in place, so the wait below
        // watches the same activity instead of calling `next`.
        tapRow(experts.findViewById(R.id.doctor_list), 1);
        waitFor("the second doctor", () -> texts(experts).contains("擅长心律失常的诊断与治疗"));
        show("info-05-experts", experts);
    }

    @Test
    public void doctorSearchOpensProfile() throws Exception {
        DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class).setup().get();
        RecyclerView found = search.findViewById(R.id.doc_list);
        // The screen first lists every doctor; the search must not race that reply.
        waitFor("every doctor", () -> found.getAdapter() != null && found.getAdapter().getItemCount() > 1);
        enter(search.findViewById(R.id.search), "张");
        // After the search, exactly one entry must be left, so a result list that still includes
        // other doctors keeps the wait going.
        waitFor("one doctor", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        // `RecyclerView` has no `performItemClick`, so the row is reached through the same touch
        // path that `tapRow` uses for the other lists.
        tapRow(found, 0);
        DoctorInfoActivity doctor = next(DoctorInfoActivity.class);
        waitFor("the profile", () -> texts(doctor).contains("消化内镜、炎症性肠病"));
        show("info-06-doctor", doctor);
        assertTrue(texts(doctor).contains("张丽"));
    }

    @Test
    public void suspendedClinicsShowStops() throws Exception {
        TingZhenDeptListActivity list = tile(R.id.tzxx, TingZhenDeptListActivity.class);
        // `tapRow` needs the rows laid out, so the wait for server data happens inside it.
        AbsListView depts = list.findViewById(R.id.listView);
        tapRow(depts, 0);
        TingzhenMessageActivity stops = next(TingzhenMessageActivity.class);
        waitFor("the stops", () -> texts(stops).contains("停诊时间"));
        show("info-07-stops", stops);
    }

    @Test
    public void guideOpensRule() throws Exception {
        GuideActivity guide = tile(R.id.jzzn, GuideActivity.class);
        // The heading text is checked twice: once here in the guide list and again on the rule
        // screen opened below.
        waitFor("the guide", () -> texts(guide).contains("退号说明"));
        show("info-08-guide", guide);
        ViewGroup group = guide.findViewById(R.id.guide_container);
        // The first child of `guide_container` is one group; its grid's cell 1, the second cell,
        // opens the rule whose web body is checked below.
        tapRow(group.getChildAt(0).findViewById(R.id.guide_group_grid), 1);
        GuideDeailActivity rule = next(GuideDeailActivity.class);
        waitFor("the rule", () -> texts(rule).contains("退号说明"));
        assertTrue(shadowOf((WebView) rule.findViewById(R.id.guide_web)).getLastLoadDataWithBaseURL().data.contains("24点前"));
    }

    @Test
    public void bannerOpensWebPage() throws Exception {
        // The log-in is needed because the banner's page URL is expected to end with this
        // account's phone number.
        logInThroughScreen("13800000001", "123456");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = main.getSupportFragmentManager().findFragmentById(R.id.perLinLayout_main_body).getView().findViewById(R.id.banner);
        // The `ViewPager` is taken to be the banner's first child; a different first child makes
        // this cast fail.
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) banner.getChildAt(0);
        waitFor("the banners", () -> pages.getChildCount() > 0 && pages.getWidth() > 0);
        // Intents already started while the home screen loaded are dropped, so `next` sees only
        // the intent started by the banner tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Swipe to the third banner (type 4, the hospital's web page) and tap it.
        pages.setCurrentItem(2, false);
        // A one-slot array lets the lambda below record the page it finds, since a lambda can only
        // capture effectively final locals.
        View[] shown = new View[1];
        // The page in view is the child whose left edge equals the pager's scroll offset.
        // Requiring the offset to be above zero rules out the first page, which sits at 0; if
        // pages were 1080 wide and laid side by side, the third would have left edge and scroll
        // both at 2160.
        waitFor("the third page", () -> {
            for (int i = 0; i < pages.getChildCount(); i++)
                if (pages.getChildAt(i).getLeft() == pages.getScrollX() && pages.getScrollX() > 0) shown[0] = pages.getChildAt(i);
            return shown[0] != null;
        });
        shown[0].performClick();
        NewsActivity web = next(NewsActivity.class);
        assertTrue(texts(web).contains("信息采集"));
        // The web screen appends the logged-in phone as a query parameter to the URL it loads.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wb)).getLastLoadedUrl().endsWith("?phone=13800000001"));
    }
}
