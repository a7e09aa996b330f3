/*
 * Lets the user search for an address on the server, pick one and keep a saved history of picks.
 * On start it loads the stored history, wires the text box, both lists and the buttons, then runs
 * a search with an empty query. Each text edit, and Enter with non-empty text, calls
 * searchAddress, which replaces adressList and the result adapter with the server's data. Picking
 * a search result adds it to the front of the history when new and rewrites the stored list.
 * Picking either a result or a history row posts a combined string on the default EventBus and
 * finishes the screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.adapter.YBAdapterForAddressHistoryActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.adapter.YBAdapterForAdressActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.YBAddressBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.utils.YBAddressListDataSaveUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YBAddressActivity extends AppCompatActivity {
    /**
     * Used both to build YBAddressListDataSaveUtil and in each get, set and clear call, so all
     * history reads and writes use this one store entry.
     */
    public static final String ADRESS_LIST = "yb_address_list";
    private TextView canceltv, tvHistory;
    private EditText adressEt;
    private LinearLayout addressHistoryll;
    private YBAdapterForAddressHistoryActivity adapterForAddressHistoryActivity;
    private YBAdapterForAdressActivity adapterForAdressActivity;
    private ListView adresslv, addressHistorylv;
    /**
     * Holds the last text typed; it starts empty, so the first search in onCreate sends an empty
     * query.
     */
    private String adressString = "";
    /**
     * adressList holds the current search results and is replaced on each successful search;
     * adressSaveList is the history, kept in step with the stored copy and never null after
     * initData.
     */
    private List<YBAddressBean.DataBean> adressList;
    private List<YBAddressBean.DataBean> adressSaveList;
    private RelativeLayout rlNoContent, rlClearHistory, rl_no_content_first;

    private String from;
    private YBAddressListDataSaveUtil listDataSaveUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_y_b_address);
        //初始化控件
        initView();
        //初始化
        initData();
        //设置点击事件
        createParamater();

        // from becomes the last segment of every string that sendData posts.
        from = getIntent().getStringExtra("from");
        // Starts a search with the empty query as soon as the screen opens.
        searchAddress(adressString);

    }

    /**
     * Runs after initView because it toggles the history views and sets the history adapter.
     */
    private void initData() {
        adressList = new ArrayList<YBAddressBean.DataBean>();

        listDataSaveUtil = new YBAddressListDataSaveUtil(this, ADRESS_LIST);
        adressSaveList = listDataSaveUtil.getDataList(ADRESS_LIST);

        // With saved entries, the history section is shown and a close listener keeps the list,
        // the store and the adapter in step; with none, the section is hidden and an empty list
        // replaces a null one, so later adds and loops work.
        if (adressSaveList != null && adressSaveList.size() > 0) {
            tvHistory.setVisibility(View.VISIBLE);
            rlNoContent.setVisibility(View.GONE);
            addressHistoryll.setVisibility(View.VISIBLE);

            adapterForAddressHistoryActivity = new YBAdapterForAddressHistoryActivity(this, adressSaveList, new YBAdapterForAddressHistoryActivity.CloserListener() {
                @Override
                public void setClose(int pos) {
                    //点击关闭时候调用的方法
                    adressSaveList.remove(pos);
                    // The store is cleared and rewritten with the whole remaining list rather than
                    // edited in place; for example, removing position 1 of [A,B,C] stores [A,C].
                    listDataSaveUtil.clearDataList(ADRESS_LIST);
                    listDataSaveUtil.setDataList(ADRESS_LIST, adressSaveList);
                    adapterForAddressHistoryActivity.notifyDataSetChanged();

                    // When the last row is removed, the clear button and header hide and the empty
                    // state shows.
                    if (adressSaveList.size() == 0) {
                        rlClearHistory.setVisibility(View.GONE);
                        tvHistory.setVisibility(View.GONE);
                        rlNoContent.setVisibility(View.VISIBLE);
                        addressHistoryll.setVisibility(View.GONE);
                    }
                }
            });
            addressHistorylv.setAdapter(adapterForAddressHistoryActivity);
        } else {
            rlClearHistory.setVisibility(View.GONE);
            addressHistoryll.setVisibility(View.GONE);
            adressSaveList = new ArrayList<YBAddressBean.DataBean>();
        }


    }

    //初始化控件
    private void initView() {
        adressEt = (EditText) findViewById(R.id.activity_adress_edit_text);
        canceltv = (TextView) findViewById(R.id.activity_adress_cancel_tv);
        adresslv = (ListView) findViewById(R.id.activity_adress_list_view);

        rlNoContent = (RelativeLayout) findViewById(R.id.rl_no_content);
        rl_no_content_first = (RelativeLayout) findViewById(R.id.rl_no_content_first);

        addressHistorylv = (ListView) findViewById(R.id.activity_adress_history_list_view);
        addressHistoryll = (LinearLayout) findViewById(R.id.ll_address_history);
        rlClearHistory = (RelativeLayout) findViewById(R.id.rl_clear_history);
        tvHistory = findViewById(R.id.tv_history);

        //对Edittext添加回车键
        adressEt.setOnKeyListener(onKeyListener);

    }

    //设置点击事件
    private void createParamater() {
        //点击取消
        canceltv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //对输入框进行监听
        adressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first-time placeholder hides on the first edit and is never shown again by
                // this class.
                rl_no_content_first.setVisibility(View.GONE);
                adressString = s.toString();
                // Every edit sends a new search, including deleting the text back to empty.
                searchAddress(adressString);
            }
        });

        adresslv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The duplicate check uses DataBean.equals across the whole history, and only an
                // item not yet present is inserted at index 0. For example, picking C with history
                // [A,B] stores [C,A,B], while picking A leaves the history unchanged.
                boolean flag = true;
                for (int i = 0; i < adressSaveList.size(); i++) {
                    if (adressSaveList.get(i).equals(adressList.get(position))) {
                        flag = false;
                    }
                }
                if (flag) {

                    adressSaveList.add(0, adressList.get(position));
                    listDataSaveUtil.clearDataList(ADRESS_LIST);
                    listDataSaveUtil.setDataList(ADRESS_LIST, adressSaveList);
                }
                // The pick is sent whether or not it was new to the history.
                sendData(adressList.get(position).getName(), adressList.get(position).getCode());
            }
        });
        addressHistorylv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // History rows send their own name and code without reordering the history.
                sendData(adressSaveList.get(position).getName(), adressSaveList.get(position).getCode());
            }
        });

        //清空历史记录
        rlClearHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empties both the in-memory list and the store, then hides the clear button and
                // header and shows the empty state.
                adressSaveList.clear();
                listDataSaveUtil.clearDataList(ADRESS_LIST);
                adapterForAddressHistoryActivity.notifyDataSetChanged();
                rlClearHistory.setVisibility(View.GONE);
                rlNoContent.setVisibility(View.VISIBLE);
                tvHistory.setVisibility(View.GONE);

            }

        });

    }

    private void sendData(String name, String code) {
        // Joins name, the literal "_address_", code and from; for example, name "A", code "1" and
        // from "2" gives "A_address_1_2".
        EventBus.getDefault().post(name + "_address_" + code + "_" + from);
        //去除输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the focused view's window token before the screen finishes.
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        finish();

    }

    //添加回车键
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {


        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only an Enter key-down is handled, and returning true consumes that event so the
            // EditText does not act on it; other keys return false and pass through.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                //去除输入法
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                String address = adressEt.getText().toString();
                // Empty text shows a prompt instead of searching; non-empty text repeats the
                // search that the text watcher has already sent.
                if ("".equals(address) || address == null) {
                    ToastTool.show("请输入搜索地址");
                } else {
                    searchAddress(address);
                }
                return true;
            }

            return false;
        }

    };

    private void searchAddress(String address) {
        // Sends the query with a fixed "2"; the error callback is empty, so a failed request
        // leaves the current list on screen.
        AjaxDao.getYBAddress(address, "2", new ICallBack() {
            @Override
            public void result(Json data) {
                LogTools.e("getYBAddress:" + data.toString());
                try {
                    // A null data list returns early and keeps the previous results; any exception
                    // thrown while parsing or updating is caught and ignored, with the same
                    // effect.
                    List<YBAddressBean.DataBean> list = UtilsTools.getBean(data.toString(), YBAddressBean.class).getData();
                    if (list == null) {
                        return;
                    }
                    adressList = list;
                    // An empty result shows the no-content view and hides both lists; a non-empty
                    // one shows the results in a fresh adapter and hides the history, which
                    // searchAddress never shows again.
                    if (adressList.size() == 0) {
                        rlNoContent.setVisibility(View.VISIBLE);
                        adresslv.setVisibility(View.GONE);
                        addressHistoryll.setVisibility(View.GONE);
                        tvHistory.setVisibility(View.GONE);
                    } else {
                        rlNoContent.setVisibility(View.GONE);
                        adresslv.setVisibility(View.VISIBLE);
                        addressHistoryll.setVisibility(View.GONE);
                        adapterForAdressActivity = new YBAdapterForAdressActivity(YBAddressActivity.this, adressList);
                        adresslv.setAdapter(adapterForAdressActivity);
                    }

                } catch (Exception e) {

                }
            }
        }, new ICallBack() {

            @Override
            public void result(Json data) {
            }
        });
    }
}
