/*
 * Hosts the app's main screen: a body container holds one of three fragments, chosen by three
 * bottom tab buttons whose icons and label colours setSelector switches together. onCreate binds
 * the layout, wires the tabs, shows the home tab, then handles login state and the privacy dialog.
 * Every onResume checks the server for a newer app version, refreshes the stored patient list when
 * logged in, and may jump to a tab named by the launching intent. The second and third tabs and
 * the patient request depend on the "isLogin" preference; without it the tabs open the login
 * screen instead.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Login.NewLoginActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment.Fragment_GuaHao_Record;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment.Fragment_Mine;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment.Fragment_New_MainPage;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PatientListBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.PrivacyPolicyDialog;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.MainView;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.Contexts;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.SysActivityTool;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.model.AppUpdate;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.greenrobot.eventbus.Subscribe;

/**
 * 这是一个"首页"
 *             | - - - Fragment_New_MainPage
 *             | - - - Fragment_GuaHao_Record
 *             |-- - - Fragment_Mine
 */

public class MainActivity extends BaseActivity {

    /**
     * Static, so the double-back state lives at class level; the first back press in exit() sets
     * it and mHandler clears it two seconds later.
     */
    private static boolean isExit = false;
    /**
     * Set to the newest instance in onCreate; getMainActivity() returns it, or null before any
     * instance was created.
     */
    private static MainActivity mainActivity = null;
    public static MainActivity getMainActivity(){
        return mainActivity;
    }
    private MainView view;
    /**
     * Created on the first selection of tab 1 and reused afterwards, unlike the other two tabs,
     * whose fragments are rebuilt on every selection.
     */
    private Fragment_GuaHao_Record fragment_guaHao_record;

    private PrivacyPolicyDialog privacyPolicyDialog;

    /**
     * Returns 0; the layout is bound through DataBindingUtil in onCreate instead, which also
     * yields the typed view used for the tabs.
     */
    @Override
    public int setLayoutView() {

        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        // Binding must happen before initView and setSelector, because both read fields of view.
        view =  DataBindingUtil.setContentView(this, R.layout.activity_main);

        SysActivityTool.getInstance().addToSysList(MainActivity.this);

        initView();
        setSelector(0);
        Contexts.setMainActivity(this);

        isLogin();
        isShowYSXY();
    }

    /**
     * The dialog appears whenever the "isShowYSXY" flag in the "registration" preferences is true
     * or missing, as on a first launch; this method only reads the flag and never writes it.
     * Touches outside the dialog do not close it.
     */
    private void isShowYSXY(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("registration", context.MODE_PRIVATE);
        boolean isShowYSXY = sharedPreferences.getBoolean("isShowYSXY", true);
        if (isShowYSXY){
        privacyPolicyDialog = new PrivacyPolicyDialog(MainActivity.this);
        privacyPolicyDialog.setCanceledOnTouchOutside(false);    //对话框外边界触摸
        privacyPolicyDialog.show();
        }
    }

    /**
     * 加载完成后需要关闭进度条
     */
    private void isLogin(){
        // When logged in, the home tab is rebuilt after a one-second delay; otherwise the stored
        // userId is reset to an empty string. The progress dialog is closed in both cases.
        if((Boolean) SPUtils.get("isLogin", false)) {
            dealLogin();
        }else{
            SPUtils.put("userId","");
        }

        cancelProgressDialog();

    }

    Handler mHandler = new Handler() {
        // Only plain messages reach this method, which means the one sent by exit(); the Runnable
        // posted in dealLogin runs through its own callback and does not touch isExit.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * 登录后延迟刷新首页
     */
    private void dealLogin() {
        // Replaces the fragment chosen in onCreate with a fresh home page a second later; because
        // setSelector commits allowing state loss, this still runs if the activity's state has
        // been saved by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setSelector(0);
            }
        }, 1000);

    }

    private void request(){
        // Skipped entirely when not logged in. On success the raw JSON is stored under
        // "PatitentList" and the parsed list is passed to setPrimaryPatient; any parse error is
        // caught and printed, and the failure callback only logs.
        if((Boolean) SPUtils.get("isLogin", false)){
            AjaxDao.patientList(SPUtils.getPhone(), new ICallBack() {
                @Override
                public void result(Json json) {
                    try {
                        PatientListBean plb = UtilsTools.getBean(json.toString(),PatientListBean.class);
                        SPUtils.put("PatitentList", json.toString());
                        UtilsTools.setPrimaryPatient(plb);

                        if(plb!=null&&"200".equals(plb.getCode())){
                            UtilsTools.setPrimaryPatient(plb);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, new ICallBack() {
                @Override
                public void result(Json json) {
                    LogTools.d("未获取到患者信息");
                }
            });
        }
    }

    /**
     * Runs on the first start and on every return to this screen, so the version check and patient
     * refresh repeat each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        getVersion();
        request();
        //根据传入的selector定位底部导航栏位置
        int selector = -1;
        // -1 means no tab was requested; since nothing here replaces the intent, a carried extra
        // re-selects that tab on every resume.
        try {
            selector = getIntent().getIntExtra("selector",-1);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (selector >= 0 ) {
            setSelector(selector);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {

        //首页
        view.ln1.setOnClickListener(view -> setSelector(0));
        // Tabs 1 and 2 need a login; without one, the tap opens the login screen and the current
        // tab stays selected.
        view.ln2.setOnClickListener(view -> {
            if((Boolean) SPUtils.get("isLogin", false)){
                setSelector(1);
            }else {
                goLoginActivity();
            }

        });
        //我的页面
        view.ln3.setOnClickListener(view -> {
            if ((Boolean) SPUtils.get("isLogin", false)) {
                setSelector(2);
            } else{
                goLoginActivity();
            }
        });
    }


    /**
     * Receives String events through EventBus: "MessageCenter" switches to tab 1 and "exitSignUp"
     * to tab 0, while any other string is ignored.
     */
    @Override
    @Subscribe
    public void event(String msg){
        if (msg.equals("MessageCenter")){
            setSelector(1);
        }else if (msg.equals("exitSignUp")){
            setSelector(0);
        }

    }

    /**
     * 设置底部栏状态
     */
    public void setSelector(int i) {
        // Each case replaces the body fragment and gives exactly one tab its selected icon and
        // theme-blue label, while the other two get normal icons and grey labels. An index outside
        // 0 to 2 commits an empty transaction, leaving the screen unchanged.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (i) {
            case 0:
                fragmentTransaction.replace(R.id.perLinLayout_main_body, new Fragment_New_MainPage());
                view.mainPage.setImageResource(R.mipmap.f_home_selected);
                view.guaHao.setImageResource(R.mipmap.f_report_normal);
                view.mine.setImageResource(R.mipmap.f_my_normal);

                view.tvSy.setTextColor(getResources().getColor(R.color.themeBlue));
                view.tvGhjl.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
                view.tvWd.setTextColor(getResources().getColor(R.color.gray_text_dark_light));

                break;
            case 1:
                if (fragment_guaHao_record == null) {
                    fragment_guaHao_record = new Fragment_GuaHao_Record();
                }
                fragmentTransaction.replace(R.id.perLinLayout_main_body, fragment_guaHao_record);
                view.mainPage.setImageResource(R.mipmap.f_home_normal);
                view.guaHao.setImageResource(R.mipmap.f_report_selected);
                view.mine.setImageResource(R.mipmap.f_my_normal);

                view.tvSy.setTextColor(getResources().getColor( R.color.gray_text_dark_light));
                view.tvGhjl.setTextColor(getResources().getColor( R.color.themeBlue));
                view.tvWd.setTextColor(getResources().getColor( R.color.gray_text_dark_light));

                break;
            case 2:
                fragmentTransaction.replace(R.id.perLinLayout_main_body, new Fragment_Mine());
                view.mainPage.setImageResource(R.mipmap.f_home_normal);
                view.guaHao.setImageResource(R.mipmap.f_report_normal);
                view.mine.setImageResource(R.mipmap.f_my_selected);

                view.tvSy.setTextColor(getResources().getColor( R.color.gray_text_dark_light));
                view.tvGhjl.setTextColor(getResources().getColor( R.color.gray_text_dark_light));
                view.tvWd.setTextColor(getResources().getColor( R.color.themeBlue));

                break;
            default:
                break;
        }
        // Allowing state loss lets delayed or event-driven calls commit even after
        // onSaveInstanceState, where commit() would throw; the switch may then be lost if the
        // activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling the superclass keeps the default back handling from
        // closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 不再执行父类点击事件即可
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击返回键之后的操作
     */
    private void exit() {
        // The first press shows the toast and arms isExit; a second press within 2000 ms, before
        // mHandler clears the flag, finishes the activity and ends the process with
        // System.exit(0). For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and
        // 2500 ms only show the toast twice.
        if (!isExit) {
            isExit = true;
            Toast toast = Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);

        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * 拿到版本信息
     */
    private void getVersion(){
        // No failure callback is given here, so this method itself reacts only to a successful
        // response.
        AjaxDao.getNewVersion(MainActivity.this, new ICallBack() {
            @Override
            public void result(Json json) {
                String result = json.toString();
                if(result!=null){
                    try {
                        AppUpdate bean = UtilsTools.getBean(result, AppUpdate.class);
                        if (bean!=null&&bean.getCode()==200){
                            String version = bean.getData().getVersion();//要更新的版本号
                            // Versions are compared part by part as numbers. An update is offered
                            // only when the local version is strictly lower than the server's;
                            // equal versions mean no update. For example, "2.1.0" against "2.2.0"
                            // gives needUpdate true.
                            boolean needUpdate = compareVersion(UtilsTools.getAPPVersionCode(), version) >= 0 ? false: true;//判断当前手机版本是否需要更新
                            // There are three dialog policies. A forced update prompts on every
                            // resume. An alert-only update prompts once per server version across
                            // launches, remembered in "updateVersion". Any other update prompts
                            // once per version per process, remembered on the application object.
                            // For example, server version "3.0.1" with alert-only set shows once;
                            // after that "updateVersion" equals "3.0.1" and later checks stay
                            // silent.
                            boolean isAlertOnly = bean.getData().getIsAlertOnly();
                            boolean forceUpate = bean.getData().getForce_update();
                            if(needUpdate){
                                if(forceUpate){//强制更新
                                    showDialog(bean,forceUpate);
                                }else{//非强制更新
                                    if(isAlertOnly){//只提醒一次
                                        if(!SPUtils.get("updateVersion","").equals(version)){
                                            SPUtils.put("updateVersion",version);
                                            showDialog(bean,forceUpate);
                                        }
                                    }else{//每次启动提示一次
                                        if(!version.equals(((HomeApplications)getApplication()).getUpdateVersion())){
                                            ((HomeApplications)getApplication()).setUpdateVersion(version);
                                            showDialog(bean,forceUpate);
                                        }
                                    }
                                }
                            }else{
                               //在不需要更新的状态下弹出重要通知升级
                               if(bean.getData().getIsAlertNotice()){
                                   // Nothing records that the notice was shown, so it appears
                                   // again on every resume while the server sets isAlertNotice.
                                   UtilsTools.showNoticeMainDialog(bean.getData().getNoticeContent(),"重要通知",MainActivity.this);
                             }
                            }

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        },null);
    }

    /**
     * setCancelable(false) blocks dismissal by the back key or an outside touch, so only the two
     * buttons close the dialog.
     */
    private void showDialog(AppUpdate appUpdate, boolean forceUpate){
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        // show() comes before setContentView because an AlertDialog builds its own content the
        // first time it is shown, which would replace a layout set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.updata_dialog_layout);
        //设置窗体大小
        WindowManager.LayoutParams attr = window.getAttributes();
        DisplayMetrics d = getResources().getDisplayMetrics();
        // For example, on a 1080 x 1920 screen the dialog is 756 x 960 pixels.
        attr.width = (int) (d.widthPixels * 0.7);//设置为屏幕宽度的0.7倍
        attr.height = (int)(d.heightPixels * 0.5);//设置为屏幕高度的0.5倍
        window.setAttributes(attr);

        TextView textView = (TextView) window.findViewById(R.id.updata_dialog_lv);
        Button cancel = (Button)window.findViewById(R.id.updata_dialog_later_btn);
        Button quit = (Button)window.findViewById(R.id.updata_dialog_updata_btn);

        // For a forced update the left button reads "退出" and finishes the activity after
        // dismissing; otherwise it reads "取消" and only dismisses.
        cancel.setText(forceUpate?"退出":"取消");
        textView.setText(appUpdate.getData().getUpgrade());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(forceUpate)
                    MainActivity.this.finish();
            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download URL opens in whatever app handles ACTION_VIEW. On returning,
                // onResume runs getVersion again, so a forced update dialog comes back until the
                // installed version is current.
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(appUpdate.getData().getDownload_url()));
                MainActivity.this.startActivity(intent);
            }
        });
    }

   private void goLoginActivity(){
       Intent intent = new Intent(this, NewLoginActivity.class);
       startActivity(intent);
   }

   /**
    * Returns a negative, zero or positive value as a is lower than, equal to or higher than b.
    * Missing parts count as "0", so "1.2" equals "1.2.0". Parts are parsed as integers, so "1.10"
    * is higher than "1.9". When either part is not a number, as with "0a" against "0b", that pair
    * falls back to String.compareTo.
    */
   private static int compareVersion(String a, String b) {
       String[] x = a.split("\\.");
       String[] y = b.split("\\.");
       for (int i = 0; i < Math.max(x.length, y.length); i++) {
           String p = i < x.length ? x[i].trim() : "0";
           String q = i < y.length ? y[i].trim() : "0";
           int c;
           try {
               c = Integer.compare(Integer.parseInt(p), Integer.parseInt(q));
           } catch (NumberFormatException e) {
               c = p.compareTo(q);
           }
           if (c != 0) {
               return c;
           }
       }
       return 0;
   }
}
