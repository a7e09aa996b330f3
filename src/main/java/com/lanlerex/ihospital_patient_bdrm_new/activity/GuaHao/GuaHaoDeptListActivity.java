/*
 * Lists the departments of one hospital, named by the hos_code intent extra, sorted by the first
 * pinyin letter of each name, with a side letter index and keyword search. onCreate runs in order:
 * read the extras, look up views and build the adapter, set up the pinyin parser and index
 * listener, bind the back button, and then, only when online, request the registration rule prompt
 * and the department list. Each list response gets sort letters, is sorted with PinyinComparator
 * and is handed to the adapter. Taps on a department go to a detail page, an expert list or a
 * doctor list, depending on the type the adapter reports.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.CharacterParserUtile;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.DepartmentDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.ExpertListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.SideBar;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.DeptAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DeptListByHospitalBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.RegistrationInformationDialog;
import com.lanlerex.ihospital_patient_bdrm_new.httptools.IsConnect;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuaHaoDeptListActivity extends BaseActivity {

    private EditText search;
    private ListView lvDeptList;
    private DeptAdapter adapter;
    private SideBar indexBar;
    /**
     * Turns department names into pinyin, from which the sort letters are taken.
     */
    private CharacterParserUtile characterParser;
    private PinyinComparator pinyinComparator;
    private TextView tvDialog;
    private ImageView back_btn;
    private TextView search_cancel, nodata;

    /**
     * Sent with every deptList request; empty on the first load and after cancel.
     */
    private String keyword = "";

    //预约规则提示弹框
    private RegistrationInformationDialog dialog;
    private String title;

    //医院编码
    private String hos_code;
    private String hos_name;

    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any request, because getDeptList sends hos_code to the server.
        hos_code = getIntent().getStringExtra("hos_code");
        hos_name = getIntent().getStringExtra("hos_name");
        initView();
        // Must follow initView, since it sets a listener on indexBar, which initView looks up.
        initData();//初始化字母排序器
        dealView();
        // When offline, no request is sent; a toast shows and the dialog opened in initView is
        // closed.
        if (IsConnect.isNetworkConnected(this)) {
            loadDialog();
            getDeptList();
        } else {
            ToastTool.show("网络错误，请检查网络.");
            cancelProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //侧边栏关联TextView
        indexBar.setTextView(tvDialog);
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_dept_list;
    }

    /**
     * 初始化字母排序器
     */
    public void initData() {
        //字母汉字转拼音工具
        characterParser = CharacterParserUtile.getInstance();
        //字母排序比较器
        pinyinComparator = new PinyinComparator();

        /**
         * 侧边栏点击事件
         */
        indexBar.setOnTouchingLetterChangedListener(s -> {
            // Only the first character of the touched index string is used; a position of -1 is
            // skipped so the list does not scroll.
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                lvDeptList.setSelection(position);
            }
        });
    }

    /**
     * 为科室添加字母排序
     */
    private void parseDeptSortedLetters(List<DeptListByHospitalBean.DataBean> doclist) {
        for (DeptListByHospitalBean.DataBean bean : doclist) {
            // Takes the first character of the office name's pinyin, e.g. pinyin starting with "n"
            // gives "N".
            String pinyin = characterParser.getSelling(bean.getOffice_name()).substring(
                    0, 1);
            String letters = pinyin.toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (letters.matches("[A-Z]")) {
                bean.setSortLetters(letters.toUpperCase());
            } else {
                bean.setSortLetters("#");
            }
        }
    }

    /**
     * 获取
     * 科室列表
     */
    private void getDeptList() {

        AjaxDao.deptList(keyword, hos_code, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e("科室列表:" + json.toString());
                cancelProgressDialog();
                // Only code "200" updates the list; other codes just close the dialog and leave
                // the current rows as they are.
                if (json.getString("code").equals("200")) {
                    Gson gson = new Gson();
                    DeptListByHospitalBean cjson = gson.fromJson(json.toString(), DeptListByHospitalBean.class);
                    ArrayList<DeptListByHospitalBean.DataBean> doclist = cjson.getData();
                    // A null or empty data list shows the no-data view and hides both the list and
                    // the letter index.
                    if (doclist != null && doclist.size() > 0) {

                        nodata.setVisibility(View.GONE);
                        lvDeptList.setVisibility(View.VISIBLE);
                        indexBar.setVisibility(View.VISIBLE);
                        // Letters are assigned first; the list is then sorted in place and passed
                        // to the adapter.
                        parseDeptSortedLetters(doclist);
                        // 根据a-z进行排序源数据
                        Collections.sort(doclist, pinyinComparator);
                        adapter.setDatas(doclist);
                        cancelProgressDialog();
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                        lvDeptList.setVisibility(View.GONE);
                        indexBar.setVisibility(View.GONE);
                    }
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // A failed request only logs and closes the dialog, so the previous list stays on
                // screen.
                Lt.e("失败了", json.toString());
                cancelProgressDialog();
            }
        });

    }

    /**
     * 判断是否首次进入该科室
     */
    private void loadDialog() {
        getCueWords();
    }

    //获取挂号规则提示
    public void getCueWords() {
        AjaxDao.RegisterCueWords(this, "10", new ICallBack() {
            @Override
            public void result(Json json) {
                // A non-null response is parsed by hand; the dialog is built only for code "200",
                // and any other code shows the server's msg as a toast.
                if (json.toString() != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json.toString());
                        if ("200".equals(jsonObject.getString("code"))) {
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            title = dataJson.getString("promptContent");
                            // The dialog text comes from data.promptContent, and the dialog shows
                            // only when takeSharedPreferences returns true for the "registered"
                            // key.
                            dialog = new RegistrationInformationDialog(GuaHaoDeptListActivity.this, title, getString(R.string.guahao_title), "registered");
                            //判断是否进入过科室规则说明
                            if (dialog.takeSharedPreferences(GuaHaoDeptListActivity.this, "registered")) {
                                dialog.show();
                            }
                        } else {
                            ToastTool.show(jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastTool.show("网络错误，请检查网络.");
                }
            }
        }, new ICallBack() {
            // A failed prompt request is ignored, with no toast or dialog.
            @Override
            public void result(Json json) {

            }
        });
    }

    private void initView() {
        // The progress dialog opened here is closed by any success response, by the failure
        // callback, or by the offline branch in onCreate.
        showProgressDialog();
        tvDialog = (TextView) this.findViewById(R.id.textViewDialog);
        indexBar = (SideBar) this.findViewById(R.id.sideBar);
        lvDeptList = (ListView) this.findViewById(R.id.listView);
        try {
            // The adapter callback passes the department and an action type: 1 opens the
            // department detail, 2 opens the expert list, and 0 opens a doctor list.
            adapter = new DeptAdapter(this, 0, (bean, type) -> {
                Intent intent = null;

                if (type == 1) {
                    intent = new Intent(context, DepartmentDeailActivity.class);
                    intent.putExtra("officeName", bean.getOffice_name());
                    intent.putExtra("_id", bean.get_id());
                } else if (type == 2) {
                    intent = new Intent(context, ExpertListActivity.class);
                    intent.putExtra("office_id", bean.get_id());
                    intent.putExtra("officeName", bean.getOffice_name());
                } else if (type == 0) {
                    // When is_prompt is 1, the department's prompt shows as a toast before
                    // navigating.
                    if (bean.getIs_prompt() == 1) {
                        ToastTool.showTheme(bean.getPrompt());
                    }
                    // One specific office id goes to MouthDeptDoctorListActivity; every other id
                    // goes to DeptDoctorListActivity with the same extras.
                    if (bean.getOffice_id().equals("1120200")) {
                        intent = new Intent(context, MouthDeptDoctorListActivity.class);
                        intent.putExtra("departmentId", bean.getOffice_id());
                        intent.putExtra("nameEn", bean.getOffice_name());

                    } else {
                        intent = new Intent(context, DeptDoctorListActivity.class);
                        intent.putExtra("departmentId", bean.getOffice_id());
                        intent.putExtra("nameEn", bean.getOffice_name());
                    }
                }
                context.startActivity(intent);
            });
            lvDeptList.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        back_btn = (ImageView) this.findViewById(R.id.back_btn);
        search_cancel = (TextView) findViewById(R.id.search_cancel);
        search_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resets the keyword and the field, then reloads the full list; unlike onCreate,
                // this reload runs without a network check or progress dialog.
                keyword = "";
                search.setText(keyword);
                getDeptList();
            }
        });
        nodata = (TextView) findViewById(R.id.nodata);
        search = (EditText) findViewById(R.id.search);
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down half of Enter submits, so one press sends one request.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                    // 隐藏键盘
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }

                    // The field's text at submit time becomes the keyword sent with the request.
                    keyword = search.getText().toString();
                    getDeptList();
                    return true;
                }
                return false;
            }
        });
    }


    private void dealView() {
        // The back button closes this screen.
        back_btn.setOnClickListener(v -> {
            finish();
        });
    }

}
