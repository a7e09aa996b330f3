/*
 * Lets the user search for an address, pick one from the results or from a saved history, and
 * broadcast the choice over EventBus before closing. Typing in the field, or pressing Enter, calls
 * searchAddress, which queries AjaxDao.findAddress and fills the result list. Picking a result
 * stores it at the front of a history list persisted through ListDataSaveUtil under ADRESS_LIST;
 * picking a history entry sends it without changing the history. The views must be looked up in
 * initView before initData and createParamater touch them, which onCreate does in that order.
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

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.adapter.AdapterForAddressHistoryActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.adapter.AdapterForAdressActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ResidenceBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.ListDataSaveUtil;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity whose layout comes from setLayoutView; the base class is expected to inflate it before
 * initView runs, since initView looks up every view by id.
 */
public class AddressActivity extends BaseActivity {
    /**
     * Serves both as the ListDataSaveUtil store name and as the key under which the history list
     * is read and written.
     */
    public static final String ADRESS_LIST="address_list";
    /**
     * Latest search results; replaced wholesale on every successful search, so a click position in
     * the result list always indexes the results currently shown.
     */
    private List<ResidenceBean.DataBean> adressList;
    private EditText adressEt;
    private ListView adresslv;
    private TextView canceltv;
    private String adressString;
    private AdapterForAdressActivity adapterForAdressActivity;
    private RelativeLayout rlNoContent,rl_no_content_first;
    private ListView addressHistorylv;
    private LinearLayout addressHistoryll;
    private RelativeLayout rlClearHistory;
    private AdapterForAddressHistoryActivity adapterForAddressHistoryActivity;
    /**
     * History of chosen addresses, newest first; initData never leaves it null, so the later add,
     * remove and clear calls can assume a list.
     */
    private List<ResidenceBean.DataBean> adressSaveList;
    /**
     * Caller-supplied tag read from the "from" intent extra and appended to the EventBus message
     * in sendData.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because initData and createParamater change the visibility of,
        // and attach listeners to, the views it looks up.
        initView();
        initData();
        createParamater();
        // Read after the listeners are attached; they only use it later, when the user picks an
        // address.
        from = getIntent().getStringExtra("from");
    }
    private ListDataSaveUtil listDataSaveUtil;
    /**
     * Handles the hardware or soft-keyboard Enter key on the search field.
     */
    private View.OnKeyListener onKeyListener= new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only the key-down half of Enter is handled, so one press triggers one search rather
            // than two.
            if (keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_DOWN == keyEvent.getAction()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0 );
                }
                String adress = adressEt.getText().toString();
                // An empty field shows a toast prompt instead of sending an empty query.
                if (!"".equals(adress)&&adress!=null) {
                    searchAddress(adress);
                } else {
                    ToastTool.show("请输入搜索地址");
                }
                // Consuming Enter keeps the EditText from acting on it; every other key returns
                // false so normal typing still works.
                return true;
            }
            return false;
        }
    };

    /**
     * Restores the saved history and chooses between the history panel and the empty-history
     * layout.
     */
    private void initData() {
        adressList = new ArrayList<>();
        listDataSaveUtil=new ListDataSaveUtil(this,ADRESS_LIST);
        adressSaveList = listDataSaveUtil.getDataList(ADRESS_LIST);
        if (adressSaveList!=null&&adressSaveList.size()>0){
            tvHistory.setVisibility(View.VISIBLE);
            rlNoContent.setVisibility(View.GONE);
            addressHistoryll.setVisibility(View.VISIBLE);
            // The close callback receives the row position, removes that entry, then rewrites the
            // stored copy by clearing it and saving the whole list again.
            adapterForAddressHistoryActivity = new AdapterForAddressHistoryActivity(this,adressSaveList, new AdapterForAddressHistoryActivity.CloserListener() {
                @Override
                public void setClose(int i) {
                    adressSaveList.remove(i);
                    listDataSaveUtil.clearDataList(ADRESS_LIST);
                    listDataSaveUtil.setDataList(ADRESS_LIST, adressSaveList);
                    adapterForAddressHistoryActivity.notifyDataSetChanged();
                    // Removing the last entry switches to the same empty layout the clear-history
                    // button produces.
                    if (adressSaveList.size() == 0) {
                        rlClearHistory.setVisibility(View.GONE);
                        tvHistory.setVisibility(View.GONE);
                        rlNoContent.setVisibility(View.VISIBLE);
                        addressHistoryll.setVisibility(View.GONE);
                    }
                }
            });
            addressHistorylv.setAdapter(adapterForAddressHistoryActivity);
        }else {
            rlClearHistory.setVisibility(View.GONE);
            addressHistoryll.setVisibility(View.GONE);
            // With no saved history, a fresh list stands in so that picking a result can still add
            // to it and save it.
            adressSaveList = new ArrayList<>();
        }
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_address;
    }

    private TextView tvHistory;

    private void initView() {
        adressEt = (EditText) findViewById(R.id.activity_adress_edit_text);
        canceltv = (TextView) findViewById(R.id.activity_adress_cancel_tv);
        adresslv = (ListView) findViewById(R.id.activity_adress_list_view);
        rlNoContent=(RelativeLayout)findViewById(R.id.rl_no_content);
        rl_no_content_first=(RelativeLayout)findViewById(R.id.rl_no_content_first);
        addressHistorylv = (ListView)findViewById(R.id.activity_adress_history_list_view);
        addressHistoryll = (LinearLayout)findViewById(R.id.ll_address_history);
        rlClearHistory = (RelativeLayout)findViewById(R.id.rl_clear_history);
        tvHistory=(TextView)findViewById(R.id.tv_history);

        adressEt.setOnKeyListener(onKeyListener);
    }
    private void createParamater() {
        canceltv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Every edit runs a search on the full current text, so results follow typing; the Enter
        // handler merely repeats the search for the same text.
        adressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(final Editable editable) {
                // Hides the initial placeholder once the user starts typing; it is not shown
                // again.
                rl_no_content_first.setVisibility(View.GONE);
                adressString = editable.toString();
                searchAddress(adressString);
            }
        });
        // Picking a search result records it in the history (if new) and sends it.
        adresslv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                boolean b = true;
                // Linear scan using DataBean.equals; any match marks the entry as already saved,
                // so repeated picks of the same address do not pile up duplicates.
                for (int j = 0; j < adressSaveList.size(); j++) {
                    if (adressSaveList.get(j).equals(adressList.get(i))) {
                        b = false;
                    }
                }
                if (b){
                    // Inserting at index 0 keeps the history newest-first; an address picked again
                    // keeps its old position.
                    adressSaveList.add(0,adressList.get(i));
                    listDataSaveUtil.clearDataList(ADRESS_LIST);
                    listDataSaveUtil.setDataList(ADRESS_LIST,adressSaveList);
                }

                sendData(adressList.get(i).getName(),adressList.get(i).getCode());
            }
        });
        // History entries are sent as they are, without being moved to the front.
        addressHistorylv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sendData(adressSaveList.get(i).getName(),adressSaveList.get(i).getCode());
            }
        });
        // Empties both the in-memory history and the stored copy, then shows the empty-history
        // layout.
        rlClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adressSaveList.clear();
                listDataSaveUtil.clearDataList(ADRESS_LIST);
                adapterForAddressHistoryActivity.notifyDataSetChanged();
                rlClearHistory.setVisibility(View.GONE);
                rlNoContent.setVisibility(View.VISIBLE);
                tvHistory.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the choice to the default EventBus as one underscore-joined string, hides the keyboard
     * and closes the screen.
     */
    private void sendData(String name,String code) {
        // For name "Elm St", code "42" and from "home" the posted string is "Elm
        // St_address_42_home"; subscribers must split on "_address_" and the final "_" to recover
        // the parts.
        EventBus.getDefault().post(name+"_address_"+code+"_"+from);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        finish();
    }

    /**
     * Queries the address service for the given text and redraws the result area from the reply.
     */
    private void searchAddress(String address){
        AjaxDao.findAddress(address, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e(json.toString());

                try {
                    List<ResidenceBean.DataBean> data = UtilsTools.getBean(json.toString(),ResidenceBean.class).getData();
                    // A reply with no data list leaves the current results and layout untouched.
                    if (data == null) {
                        return;
                    }
                    adressList = data;
                    // An empty result hides both the result list and the history and shows the
                    // no-content layout.
                    if (adressList.size()==0){
                        rlNoContent.setVisibility(View.VISIBLE);
                        adresslv.setVisibility(View.GONE);
                        addressHistoryll.setVisibility(View.GONE);
                        tvHistory.setVisibility(View.GONE);
                    }else {
                        rlNoContent.setVisibility(View.GONE);
                        adresslv.setVisibility(View.VISIBLE);
                        addressHistoryll.setVisibility(View.GONE);
                        // A new adapter is built for each successful search rather than refreshing
                        // the old one.
                        adapterForAdressActivity = new AdapterForAdressActivity(AddressActivity.this, adressList);
                        adresslv.setAdapter(adapterForAdressActivity);
                    }
                }catch (Exception e){

                }
            }
        }, new ICallBack() {
            // Failure callback; a failed request changes nothing on screen.
            @Override
            public void result(Json json) {

            }
        });
    }
}
