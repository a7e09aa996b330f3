/*
 * Shows a patient's report records in two tabs (listMode 0 from tv_check, 1 from tv_examine),
 * filtered by the field type (门诊 or 住院) and an optional date range picked in
 * DoubleDatePickerDialog. Every reload goes through examine, which clears the shared lists and
 * calls AjaxDao; the reply comes back to dealRecord. In mode 0, dealRecord fills checkListData and
 * then chains getCaDataFromFounderData, whose reply dealRecord2 merges in before dealCAList sorts
 * the list and the examine adapter is attached. In mode 1, dealRecord groups founderCheckListData
 * with FounderCheckouGroupData and shows it through the check adapter. The fields page, type,
 * startDateTime, endDateTime and listMode are shared state that the click handlers reset before
 * each reload.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.ListViewAdapter_LocalRecord_Check;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.ListViewAdapter_LocalRecord_Examine;
import com.lanlerex.ihospital_patient_bdrm_new.bean.FounderCheckouGroupData;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewCheckoutBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewFounderCheckoutBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.DoubleDatePickerDialog;
import com.lanlerex.ihospital_patient_bdrm_new.customView.RegistrationInformationDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.xListView.XListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的检查、检验
 */
public class LocalRecordActivity extends Activity implements XListView.IXListViewListener {

    private XListView mListView;
    private ImageView img_back,
            time_close_btn;
    private TextView tv_check,
            tv_examine,
            no_data_msg, //当无数据时显示的文字
            default_notice, //默认显示的文字
            time_line, //显示时间条
            record_check_text, //底部住院记录文字
            record_examine_text;//底部门诊记录文字
    private View title_check_line, //底部住院下划线
            title_examine_line; //底部门诊下划线
    /**
     * Read by dealRecord, onRefresh and onLoadMore to choose the request and the adapter, so it
     * must be set before examine is called.
     */
    private int listMode = 0; //列表模式：0 对应 tv_check，1 对应 tv_examine
    /**
     * Sent to the server as "2" for 住院 and "1" for any other value; it also drives the highlight
     * in setBotton.
     */
    private String type = "门诊"; //门诊或住院
    private int page = 1; //页码数
    /**
     * Compared with page in onLoadMore; nothing in this class assigns it, so it stays 0 unless set
     * elsewhere.
     */
    private int count = 0; //总页数
    /**
     * Both bounds are empty when no search is active and hold yyyy-MM-dd strings from the picker
     * when one is; they are passed unchanged to both AjaxDao queries.
     */
    private String startDateTime = "";
    private String endDateTime = "";
    private ImageView img_search;
    private DoubleDatePickerDialog searchDialog;
    private RegistrationInformationDialog registrationInformationDialog;
    private RelativeLayout time_serch;
    private RelativeLayout record_menzhen_text;
    private RelativeLayout record_zhuyuan_text;

    private FounderCheckouGroupData founderCheckouGroupData;
    private List<FounderCheckouGroupData.DatasBean> datas = new ArrayList<>();
    /**
     * Rows for mode 0: server rows from getNewCheckoutData plus rows converted from the founder
     * query in dealRecord2, merged by date in dealCAList.
     */
    private ArrayList<NewCheckoutBean.DataBean.DatasBean> checkListData = new ArrayList<>();
    /**
     * Raw rows for mode 1; they are grouped into datas before display.
     */
    private ArrayList<NewFounderCheckoutBean.DataBean> founderCheckListData = new ArrayList<>();
    private ListViewAdapter_LocalRecord_Check adapter_check;
    private ListViewAdapter_LocalRecord_Examine adapter_examine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before dealView, because dealView attaches listeners to views and to
        // the dialog that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_record);
        initView();
        dealView();
        examine(listMode, "门诊");
        showContent();
    }

    private void showContent() {
        // Loads a prompt for the key "27" and shows it in a RegistrationInformationDialog; this
        // runs independently of the list request started just before it.
        AjaxDao.RegisterCueWords(LocalRecordActivity.this, "27", new ICallBack() {
            @Override
            public void result(Json obj) {
                UtilsTools.cancelProgressDialog();
                // The code is checked once on the Json wrapper and again after re-parsing into a
                // JSONObject; a missing data, promptType or promptContent key throws a
                // JSONException, which is caught, so no dialog appears.
                if ("200".equals(obj.getString("code"))) {
                    //提示语
                    ((HomeApplications) getApplication()).setStart(true);
                    JSONObject json = null;
                    try {
                        json = new JSONObject(obj.toString());
                        if ("200".equals(json.getString("code"))) {
                            json = json.getJSONObject("data");
                            String promptType = json.getString("promptType");
                            String promptContent = json.getString("promptContent");
                            registrationInformationDialog = new RegistrationInformationDialog(LocalRecordActivity.this, promptContent, promptType, "");
                            registrationInformationDialog.show();
                        } else {
                            Toast.makeText(LocalRecordActivity.this, json.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json obj) {
                // The failure path only hides the progress dialog; no message is shown.
                UtilsTools.cancelProgressDialog();
            }
        });
    }

    /**
     * Each block has its own try because an adapter is still null until its first load; the list
     * is cleared before notifyDataSetChanged throws, so the data is emptied even when the adapter
     * does not exist yet.
     */
    private void clearData() {
        try {
            checkListData.clear();
            adapter_examine.notifyDataSetChanged();
        } catch (Exception e) {
        }
        try {
            founderCheckListData.clear();
            datas.clear();
            adapter_check.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * 获取检查、检验记录
     *
     * @param mode     列表模式
     * @param typeName 门诊或住院，实际查询使用字段 type（住院为 "2"，其余为 "1"）
     */
    private void examine(int mode, final String typeName) {
        // The lists are cleared before the request is sent, so while it is pending the old rows
        // are gone rather than showing a stale result.
        clearData();//每次最新的时候清空所有数据
        UtilsTools.showProgressDialog(LocalRecordActivity.this);
        if (mode == 0) {
            // page is sent only on this mode 0 query; the mode 1 query takes only the patient,
            // type and date range.
            AjaxDao.getNewCheckoutData(SPUtils.getP_bar_code(), type.equals("住院") ? "2" : "1", startDateTime, endDateTime, page + "", SPUtils.getSocialNo(), new ICallBack() {
                @Override
                public void result(Json obj) {
                    LogTools.e("报告ca1：" + obj.toString());
                    UtilsTools.cancelProgressDialog();
                    //判断是否正常返回
                    dealRecord(obj.toString(), null);
                }
            }, new ICallBack() {
                @Override
                public void result(Json obj) {
                    // A failed mode 0 request only stops the pull-to-refresh header; the list
                    // stays empty from clearData.
                    LogTools.e("报告ca：" + "error" + obj.toString());
                    UtilsTools.cancelProgressDialog();
                    mListView.stopRefresh();
                }
            });
        } else {
            final String typeCode = type.equals("住院") ? "2" : "1";
            AjaxDao.getFounderCheckoutData(SPUtils.getP_bar_code(), typeCode, startDateTime, endDateTime, new ICallBack() {
                @Override
                public void result(Json obj) {
                    LogTools.e("报告fa2：" + obj.toString());
                    UtilsTools.cancelProgressDialog();
                    //判断是否正常返回
                    dealRecord(obj.toString(), null);
                }
            }, new ICallBack() {
                @Override
                public void result(Json obj) {
                    LogTools.e("报告fa：" + "error" + obj.toString());
                    UtilsTools.cancelProgressDialog();
                    // Mode 1 failure stops both header and footer indicators.
                    mListView.stopLoadMore();
                    mListView.stopRefresh();
                }
            });
        }
    }

    /**
     * 得到CA数据后接着获取新病理数据
     */
    public void getCaDataFromFounderData() {
        // Called only from dealRecord after mode 0 rows have been loaded into checkListData; it
        // appends to that list instead of replacing it.
        UtilsTools.showProgressDialog(LocalRecordActivity.this);
        final String typeCode = type.equals("住院") ? "2" : "1";
        AjaxDao.getFounderCheckoutData(SPUtils.getP_bar_code(), typeCode, startDateTime, endDateTime, new ICallBack() {
            @Override
            public void result(Json obj) {
                LogTools.e("报告3fa：" + obj.toString());
                mListView.stopLoadMore();
                UtilsTools.cancelProgressDialog();
                //判断是否正常返回
                dealRecord2(obj.toString());
            }
        }, new ICallBack() {
            @Override
            public void result(Json obj) {
                // A failed request still goes through dealRecord2 with null, so the mode 0 rows
                // already loaded are sorted and shown without the founder rows.
                UtilsTools.cancelProgressDialog();
                mListView.stopLoadMore();
                dealRecord2(null);
            }
        });
    }

    /**
     * 处理接着获取新病理数据的回调
     */
    private void dealRecord2(String result) {
        NewFounderCheckoutBean bean = result == null ? null : UtilsTools.getBean(
                result, NewFounderCheckoutBean.class);
        // This local list shadows the field datas, so the mode 1 grouped list is left untouched.
        // A reply without data (e.g. code 500, no exam reports) adds nothing.
        List<FounderCheckouGroupData.DatasBean> datas = bean == null || bean.getData() == null ? null : new FounderCheckouGroupData((ArrayList<NewFounderCheckoutBean.DataBean>) bean.getData()).getDatas1();
        // A null list from either a null result or a bean without data counts as size 0, so the
        // method skips the merge but still sorts and displays.
        int size = datas == null ? 0 : datas.size();
        //添加到主List中
        if (size > 0) {
            try {
                // Only the date and report of each group are copied into a fresh CA row; other
                // fields of the new row keep their defaults.
                for (int i = 0; i < size; i++) {
                    //将新病理数据转换为CA列表的数据项
                    NewCheckoutBean.DataBean.DatasBean b = new NewCheckoutBean.DataBean.DatasBean();
                    b.setDate(datas.get(i).getDate());
                    b.setReport(datas.get(i).getReport());
                    checkListData.add(b);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dealCAList();

        // A new adapter is created on every load instead of notifying the old one, so
        // adapter_examine always wraps the current checkListData.
        adapter_examine = new ListViewAdapter_LocalRecord_Examine(LocalRecordActivity.this, checkListData);
        mListView.setAdapter(adapter_examine);
        mListView.stopRefresh();
        //如果数据为空则显示无数据
        if (checkListData == null || checkListData.size() == 0) {
            no_data_msg.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            no_data_msg.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 对所有记录按日期合并并倒序排列
     */
    private void dealCAList() {
        //1-将2016-11-10转换成20161110，方便日期判断大小
        for (int i = 0; i < checkListData.size(); i++) {
            String date = checkListData.get(i).getDate();
            // indexOf returns -1 for an undashed date and 0 for one that starts with a dash;
            // neither case is rewritten, so rows already converted on an earlier pass keep their
            // value.
            if (date.indexOf("-") > 0) {
                try {
                    // Splitting "yyyy-MM-dd" gives three parts that are joined as yyyyMMdd; with
                    // fewer than three parts the index error is caught and the date keeps its
                    // dashes.
                    String a[] = date.split("-");
                    date = a[0] + a[1] + a[2];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            checkListData.get(i).setDate(date);
        }
        //2-记录按照时间倒序排列，同一日期的报告合并
        List<NewCheckoutBean.DataBean.DatasBean> list = new ArrayList();
        boolean isDeal = false;
        for (int i = 0; i < checkListData.size(); i++) {
            if (list.size() != 0) {
                isDeal = false; //代表该记录还没进行排序
                for (int j = 0; j < list.size(); j++) {
                    // Dates are compared as strings, which gives date order only when every value
                    // has the same yyyyMMdd length; a date left with dashes sorts by character
                    // order instead.
                    if (checkListData.get(i).getDate().compareTo(list.get(j).getDate()) > 0) {
                        list.add(j, checkListData.get(i));
                        isDeal = true;
                        break;
                    } else if (checkListData.get(i).getDate().compareTo(list.get(j).getDate()) == 0) {
                        // Merging adds the reports into the entry already in the list, so that row
                        // object is changed and the merged-away row is dropped from the result.
                        list.get(j).getReport().addAll(checkListData.get(i).getReport());
                        isDeal = true;
                        break;
                    }
                }
                if (!isDeal)
                    list.add(checkListData.get(i));
            } else {
                list.add(checkListData.get(i));
            }
        }
        //添加到原List中
        checkListData.clear();
        checkListData.addAll(list);
    }

    /**
     * 处理结果
     */
    private void dealRecord(String result, NewFounderCheckoutBean bean) {
        // A null reply or the literal text "null" is treated as a network failure; the lists keep
        // whatever clearData left, which is empty.
        if (result == null || "null".equals(result)) {
            ToastTool.show("网络错误，请检查网络.");
            mListView.stopRefresh();
        } else {
            Json json = new Json(result);
            // Only code "200" goes to parsing; any other code, including a missing one if
            // getString returns something else, takes the else branch.
            if (json.getString("code").equals("200")) {
                try {
                    if (listMode == 0) {
                        // Any exception while parsing or reading fields here is caught by the
                        // outer catch, which logs it and leaves the refresh indicator running.
                        NewCheckoutBean newCheckoutBean = UtilsTools.getBean(result,
                                NewCheckoutBean.class);
                        checkListData.clear();
                        checkListData.addAll(newCheckoutBean.getData().getDatas());

                        //得到新病理的数据再添加到list中
                        getCaDataFromFounderData();
                    } else if (listMode == 1) {
                        LogTools.e("报告3 检查：" + result.toString());
                        NewFounderCheckoutBean newFounderCheckoutBean = UtilsTools.getBean(result,
                                NewFounderCheckoutBean.class);

                        founderCheckListData.clear();
                        try {
                            // Wrapped separately so a bean whose data is null leaves the list
                            // empty and still shows the no-data text below.
                            founderCheckListData.addAll(newFounderCheckoutBean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Extra rows given by the caller are appended after the server rows before
                        // grouping; examine passes null, so nothing is added there.
                        if (bean != null) {
                            founderCheckListData.addAll(bean.getData());
                        }
                        //处理需要合并的数据
                        LogTools.e("新病理数据2:" + founderCheckListData.toString());
                        founderCheckouGroupData = new FounderCheckouGroupData(founderCheckListData);
                        datas = founderCheckouGroupData.getDatas();
                        // The grouped list is reversed in place, so the adapter shows the groups
                        // in the opposite order to the one FounderCheckouGroupData returned.
                        Collections.reverse(datas); //将集合进行倒序

                        LogTools.e("新病理数据3:" + datas.toString());
                        adapter_check = new ListViewAdapter_LocalRecord_Check(LocalRecordActivity.this, datas);
                        mListView.setAdapter(adapter_check);
                        mListView.stopRefresh();
                        //当数据为空时，则显示暂无数据
                        if (founderCheckListData.size() == 0) {
                            no_data_msg.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                        } else {
                            no_data_msg.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Only code "500" shows its server message in a dialog; any other non-200 code
                    // clears the list without telling the user why.
                    if (json.getString("code").equals("500")) {
                        UtilsTools.showNoticeMainDialog(new Json(result).getString("msg"), "提示", LocalRecordActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                clearData(); //当返回代码不为200时，将之前的数据清空
                mListView.stopRefresh();
            }
        }
    }

    private void initView() {
        mListView = (XListView) findViewById(R.id.lv_activity_local_record);
        mListView.setXListViewListener(this);
        // Load-more is off from the start and only refresh is enabled, so onLoadMore runs only if
        // something turns it back on.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setDivider(null);
        img_back = (ImageView) findViewById(R.id.img_local_record_back);
        tv_check = (TextView) findViewById(R.id.tv_activity_local_record_check);
        default_notice = (TextView) findViewById(R.id.default_notice);
        record_check_text = (TextView) findViewById(R.id.record_check_text);
        record_examine_text = (TextView) findViewById(R.id.record_examine_text);
        title_examine_line = findViewById(R.id.title_examine_line);
        title_check_line = findViewById(R.id.title_check_line);
        tv_examine = (TextView) findViewById(R.id.tv_activity_local_record_examine);
        img_search = (ImageView) findViewById(R.id.img_guahaorecord_search);
        no_data_msg = (TextView) findViewById(R.id.no_data_msg);
        time_serch = (RelativeLayout) findViewById(R.id.time_serch);
        record_menzhen_text = (RelativeLayout) findViewById(R.id.record_menzhen_text);
        record_zhuyuan_text = (RelativeLayout) findViewById(R.id.record_zhuyuan_text);
        time_line = (TextView) findViewById(R.id.time_line);
        time_close_btn = (ImageView) findViewById(R.id.time_close_btn);
        // Created here, not on first tap, so dealView can attach its submit listener before the
        // dialog is ever shown.
        searchDialog = new DoubleDatePickerDialog(this);
    }

    private void dealView() {
        time_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Closing the search bar drops the date range and reloads the current tab and
                // type; page is left as it was.
                time_serch.setVisibility(View.GONE);
                default_notice.setVisibility(View.VISIBLE);
                startDateTime = "";
                endDateTime = "";
                examine(listMode, type);
                setBotton();
                setTitleBtn();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        tv_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Making the active tab unclickable keeps a second tap on it from firing another
                // reload.
                tv_examine.setClickable(true);
                tv_check.setClickable(false);
                startDateTime = "";
                endDateTime = "";
                listMode = 0;
                page = 1;//每次复位到第一页
                // Switching tabs always resets the type to 门诊 and the page to 1, whatever was
                // selected before.
                type = "门诊";
                examine(listMode, type);
                time_serch.setVisibility(View.GONE);
                default_notice.setVisibility(View.VISIBLE);
                setBotton();
                setTitleBtn();
            }
        });

        tv_examine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                tv_check.setClickable(true);
                tv_examine.setClickable(false);
                startDateTime = "";
                endDateTime = "";
                listMode = 1;
                type = "门诊";
                page = 1;
                examine(listMode, type);
                time_serch.setVisibility(View.GONE);
                default_notice.setVisibility(View.VISIBLE);
                setBotton();
                setTitleBtn();
            }
        });
        record_menzhen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to 门诊 keeps the current tab and reloads it with the date range
                // cleared; title styles do not change, so setTitleBtn is not needed.
                startDateTime = "";
                endDateTime = "";
                type = "门诊";
                page = 1;
                time_serch.setVisibility(View.GONE);
                default_notice.setVisibility(View.VISIBLE);
                examine(listMode, type);
                setBotton();
            }
        });
        record_zhuyuan_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDateTime = "";
                endDateTime = "";
                page = 1;
                type = "住院";
                time_serch.setVisibility(View.GONE);
                default_notice.setVisibility(View.VISIBLE);
                examine(listMode, type);
                setBotton();
            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchDialog.show();
            }
        });
        searchDialog.getSubmitBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields take the picked values before they are checked, so they keep the
                // entered range even when it is rejected and the dialog stays open.
                startDateTime = searchDialog.getStartDate();
                endDateTime = searchDialog.getEndDate();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date startDate = sdf.parse(startDateTime);
                    Date endDate = sdf.parse(endDateTime);
                    // Only an end strictly before the start is rejected; equal start and end dates
                    // pass and search a single day.
                    if (endDate.before(startDate)) {
                        ToastTool.show("结束日期不能早于开始日期！");
                        return;
                    }
                    // The dialog is closed only after validation, so an invalid range leaves it
                    // open for correction.
                    searchDialog.dismiss();
                    page = 1;
                    time_serch.setVisibility(View.VISIBLE);
                    default_notice.setVisibility(View.GONE);
                    time_line.setText("当前搜索: " + startDateTime + " 至 " + endDateTime);
                    if (listMode == 0) {
                        examine(0, type);
                    } else if (listMode == 1) {
                        examine(1, type);
                    }
                } catch (ParseException e) {
                    // A date the formatter cannot parse ends here: the dialog stays open and no
                    // request is sent.
                    e.printStackTrace();
                }
            }
        });
    }

    private void setBotton() {
        // Highlights the 门诊 label and underline when type is 门诊; any other value highlights the 住院
        // pair instead.
        record_examine_text.setTextColor(getResources().getColor(type.equals("门诊") ? R.color.lightBlue : R.color.wordcolor_middle));
        record_check_text.setTextColor(getResources().getColor(type.equals("门诊") ? R.color.wordcolor_middle : R.color.lightBlue));
        title_check_line.setVisibility(type.equals("门诊") ? View.GONE : View.VISIBLE);
        title_examine_line.setVisibility(type.equals("门诊") ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置检查、检验的按钮的风格
     */
    private void setTitleBtn() {
        // listMode 1 gives tv_examine the pressed look; any other value gives it to tv_check.
        tv_check.setTextColor(getResources().getColor(listMode == 1 ? R.color.white : R.color.lightBlue));
        tv_check.setBackgroundDrawable(getResources().getDrawable(listMode == 1 ? R.drawable.check_btn_nomorl : R.drawable.check_btn_press));
        tv_examine.setTextColor(getResources().getColor(listMode == 1 ? R.color.lightBlue : R.color.white));
        tv_examine.setBackgroundDrawable(getResources().getDrawable(listMode == 1 ? R.drawable.examine_btn_press : R.drawable.examine_btn_nomorl));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the current query from page 1 with the current type and date
        // range.
        page = 1;
        if (listMode == 0) {
            page = 1;
            examine(0, type);
        } else if (listMode == 1) {
            examine(1, type);
        }
    }

    @Override
    public void onLoadMore() {
        // page is incremented before the check, so with count at 0 the first load-more attempt
        // already exceeds it and disables further loading.
        page++;
        if (page > count) {
            // Once past the last page, pull-to-load is switched off and stays off until something
            // enables it again.
            mListView.setPullLoadEnable(false); //不能下拉加载更多
            Toast.makeText(this, "当前已是最后一条数据！", Toast.LENGTH_SHORT).show();
            mListView.stopLoadMore(); //停止加载
        } else {
            if (listMode == 0) {
                examine(0, type);
            } else if (listMode == 1) {
                examine(1, type);
            }
        }
    }
}
