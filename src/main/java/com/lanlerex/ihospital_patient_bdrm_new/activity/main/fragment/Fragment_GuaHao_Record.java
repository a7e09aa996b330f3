/*
 * Shows the user's registration records in a pull-to-refresh list, filtered by date range, channel
 * and patient. onCreateView inflates the layout, sets up the list and requests the channel list.
 * The channel result comes from the network or from the copy cached in SPUtils; it selects the
 * first channel, builds the two filter tabs and triggers a load. onResume rebuilds the patient
 * list from SPUtils and refreshes again. Every request goes through getNewDataBean, which reads
 * the shared fields page, startDateTime, endDateTime, channelBean, patientListBean and first, and
 * adds results to itemData.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.GuaHaoRecordListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseFragment;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ChannelBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewGuaHaoListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PatientListBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.DoubleDatePickerDialog;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Fragment_GuaHao_Record extends BaseFragment {

    private View fragmentView;
    private XRecyclerView xRecyclerView;
    private ImageView img_guahaorecord_search;
    private TextView no_message, timeTv, time_notice;
    /**
     * Replaced by a new adapter on every successful response; its timers are cancelled before the
     * list is cleared and again in onDestroy.
     */
    private GuaHaoRecordListAdapter guaHaoRecordListAdapter = null;
    /**
     * Backs every adapter instance; cleared only on a refresh and appended to on every successful
     * response.
     */
    private List<NewGuaHaoListBean.DataBean.ItemsBean> itemData = new ArrayList<>();
    private DoubleDatePickerDialog searchDialog;
    /**
     * Empty strings mean no date filter; the picker's submit button sets them and its cancel
     * button resets them to empty.
     */
    private String startDateTime = "", endDateTime = "";
    private CheckedTextView channelTv, nameTv;
    private View line;
    private CheckBox channelCb, nameCb;
    private NewGuaHaoListBean dataBean;
    private LinearLayout channelLL, nameLL;
    /**
     * Stays null until the channel request or the cached copy supplies it, and refreshData does
     * nothing while it is null.
     */
    private ChannelBean channelBean = null;
    /**
     * At most one selection dialog is kept; showSelectDialog dismisses any earlier one before
     * building a new one.
     */
    private Dialog selectDialog = null;
    private Handler mhandler = new Handler();

    /**
     * Rebuilt from SPUtils on each onResume, so its checked entry resets whenever the fragment
     * resumes.
     */
    private PatientListBean patientListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before getChannelData, because getChannelData calls
        // completeLoadingData, which uses xRecyclerView.
        fragmentView = inflater.inflate(R.layout.activity_gua_hao_record_list, null);
        initView();
        getChannelData();
        dealView();
        return fragmentView;
    }

    /**
     * Rebuilds the dropdown rows on each call from the bean's checked flags, so the current
     * selection is shown ticked.
     */
    private void showSelectDialog(int type){
        if(selectDialog != null){
            selectDialog.dismiss();
            selectDialog = null;
        }
        selectDialog = new Dialog(context, R.style.CustomDialogStyle1);
        View view = LayoutInflater.from(context).inflate(R.layout.guahao_tab_item_layout, null);
        selectDialog.setContentView(view);
        LinearLayout ll = view.findViewById(R.id.ll);
        Window dialogWindow = selectDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        // 获得父View的位置
        final int DialogLocation[] = new int[2];
        line.getLocationInWindow(DialogLocation);
        lp.x = 0; // 新位置X坐标
        // Places the dialog at the left edge, directly below the line view (its top plus its
        // height), at full window width.
        lp.y = line.getTop() + line.getHeight(); // 新位置Y坐标
        lp.width = UtilsTools.getWinHeightAndWidth(UtilsTools.WIDTH);
        dialogWindow.setAttributes(lp);

        int size = 0;
        // Type 1 lists channels and type 2 lists patients. Any other type shows an empty dialog.
        // The channel bean must be non-null; a missing patient list shows an empty dialog.
        if(type == 1){
            size = channelBean.getData().size();
        }else if(type == 2 && null != patientListBean){
            size = patientListBean.getData().size();
        }

        // Adds one row per entry. The index is copied into finalI so each row's listener keeps its
        // own position.
        for(int i=0; i<size ;i++){
            final int finalI = i;
            View spinnerView = LayoutInflater.from(context).inflate(R.layout.guahao_spinner_dropdown_item, null);

            CheckedTextView tv = spinnerView.findViewById(R.id.tv_spinner);
            ImageView img = spinnerView.findViewById(R.id.img_spinner);

            if(type == 1){
                tv.setText(channelBean.getData().get(i).getChannelName());
                tv.setChecked(channelBean.getData().get(i).isChecked());
                img.setVisibility(channelBean.getData().get(i).isChecked()?View.VISIBLE:View.INVISIBLE);
            }else if(type == 2){
                tv.setText(patientListBean.getData().get(i).getName());
                tv.setChecked(patientListBean.getData().get(i).isChecked());
                img.setVisibility(patientListBean.getData().get(i).isChecked()?View.VISIBLE:View.INVISIBLE);
            }

            spinnerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap records the selection in the bean, shows the new name on the tab and
                    // reloads from page 1. The dialog closes after 88 ms, so the tapped row's tick
                    // shows briefly first.
                    tv.setChecked(true);
                    img.setVisibility(View.VISIBLE);
                    if(type == 1){
                        channelBean.setDataChecked(finalI);
                        channelTv.setText(channelBean.getSelectChannelName());
                    }else if(type == 2){
                        patientListBean.setDataChecked(finalI);
                        nameTv.setText(patientListBean.getSelectName());
                    }
                    refreshData();
                    mhandler.postDelayed(new Runnable() {
                        public void run() {
                            selectDialog.dismiss();
                        }
                    },88);

                }
            });
            ll.addView(spinnerView);
        }
        selectDialog.show();
    }

    /**
     * Called only from the channel callbacks, once channelBean exists, because showSelectDialog(1)
     * reads channelBean.getData().
     */
    private void initTab() {
        channelTv = fragmentView.findViewById(R.id.channel_tv);
        nameTv = fragmentView.findViewById(R.id.name_tv);
        line = fragmentView.findViewById(R.id.line);
        channelCb = fragmentView.findViewById(R.id.channel_cb);
        nameCb = fragmentView.findViewById(R.id.name_cb);
        channelLL = fragmentView.findViewById(R.id.channel_ll);
        nameLL = fragmentView.findViewById(R.id.name_ll);

        channelLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights this tab and clears the other, so only one tab is marked before its
                // dropdown opens.
                channelTv.setChecked(true);
                channelCb.setChecked(true);
                nameTv.setChecked(false);
                nameCb.setChecked(false);

              showSelectDialog(1);
            }
        });

        nameLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameTv.setChecked(true);
                nameCb.setChecked(true);
                channelTv.setChecked(false);
                channelCb.setChecked(false);

              // Opens an empty dialog if the stored patient list could not be parsed.
              showSelectDialog(2);

            }
        });
    }

    private void initView() {
        timeTv = fragmentView.findViewById(R.id.time_tv);
        time_notice = fragmentView.findViewById(R.id.time_notice);
        img_guahaorecord_search = fragmentView.findViewById(R.id.img_guahaorecord_search);
        no_message = fragmentView.findViewById(R.id.no_message);

        xRecyclerView = fragmentView.findViewById(R.id.xrc_guahao_record);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置纵向竖立
        xRecyclerView.setLayoutManager(manager);
        // Load-more is switched off, so paging happens only if the library still calls onLoadMore.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
    }

    /**
     * Only the search icon is wired here; the tab listeners are set later by initTab.
     */
    private void dealView() {
        //时间筛选
        img_guahaorecord_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createTimePicker();
            }
        });

    }

    /**
     * The dialog and its two button listeners are created once and reused on later taps.
     */
    private void createTimePicker() {
        if (null == searchDialog) {
            searchDialog = new DoubleDatePickerDialog(context);


            searchDialog.getSubmitBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startDateTime = searchDialog.getStartDate();
                    endDateTime = searchDialog.getEndDate();
                    // The label changes and the notice hides before validation, so a rejected
                    // range still shows on the label.
                    timeTv.setText(startDateTime + "~" + endDateTime);
                    time_notice.setVisibility(View.GONE);

                    try {
                        // Both dates are parsed as yyyy-MM-dd. A reversed range shows a toast and
                        // keeps the dialog open without loading. A parse failure only logs, so
                        // nothing is reloaded and the dialog stays open.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date startDate = dateFormat.parse(startDateTime);
                        Date enDate = dateFormat.parse(endDateTime);
                        if (enDate.before(startDate)) {
                            ToastTool.show("结束日期不能早于开始日期！");
                        } else {
                            refreshData();
                            searchDialog.dismiss();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
            searchDialog.getCancelBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Clears both dates, restores the default title and notice, then reloads
                   // without a date filter.
                   startDateTime = "";
                    endDateTime = "";
                    timeTv.setText("挂号记录");
                    time_notice.setVisibility(View.VISIBLE);

                    refreshData();
                    searchDialog.dismiss();
                }
            });
        }
        searchDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The patient list must load before refreshData, which needs it. On the first resume
            // the channel request is usually still pending, so this refresh does nothing and the
            // channel callback does the first load.
            getPaitentListData();

            refreshData();


        } catch (Exception e) {
            e.printStackTrace();
            // Closes any progress dialog left open if loading throws.
            UtilsTools.cancelProgressDialog();
        }
    }

    private boolean first = true;
    private int page = 1;

    /**
     * Nothing loads until channel data and the saved patient list exist. A refresh always restarts at page 1.
     */
    private void refreshData() {
        if (null != channelBean && null != patientListBean) {
            page = 1;
            getNewDataBean(true);
        }
    }

    private void loadMoreData() {
        // The page counter goes up even when no request is sent; the next refresh resets it to 1.
        page++;
        if (null != channelBean) {
            getNewDataBean(false);
        }
    }

    /**
     * Stops both pull and load-more indicators; any exception from the list view is only logged.
     */
    private void completeLoadingData() {
        try {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers when the fragment is destroyed.
        if (null != guaHaoRecordListAdapter) {
            //组织定时器发送消息，取消定时器
            guaHaoRecordListAdapter.cancelAllTimers();
        }
    }

    private void getNewDataBean(final boolean refresh) {
        // The progress dialog shown here is closed by both the success and the failure callbacks.
        completeLoadingData();
        UtilsTools.showProgressDialog(context);
        // Selecting the "全部渠道" channel sends an empty channel value, which requests all channels.
        final String bindValue = channelBean.getSelectChannelName().equals("全部渠道") ? "" : channelBean.getSelectChannelName();
        // The channel filter is sent empty while first is still true, before channel data has
        // been set up. Choosing "全部就诊人" sends null instead of an auth flag. patientListBean
        // must already be loaded.
        AjaxDao.record(context, (String) SPUtils.get("token",""), SPUtils.getUid(), String.valueOf(page), startDateTime, endDateTime, first ? "" : bindValue, patientListBean.getSelectPid(), patientListBean.getSelectName().equals("全部就诊人") ? null : Boolean.valueOf(patientListBean.getSelectAuth()), new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                try {
                    // A refresh cancels the old adapter's timers and empties the list, while a
                    // later page only appends. Either way a new adapter wraps the same itemData
                    // list.
                    dataBean = UtilsTools.getBean(json.toString(), NewGuaHaoListBean.class);
                    if (refresh) {
                        if (null != guaHaoRecordListAdapter) {
                            //组织定时器发送消息，取消定时器
                            guaHaoRecordListAdapter.cancelAllTimers();
                        }
                        itemData.clear();
                    }
                    // If the body fails to parse, the exception is logged and itemData keeps its
                    // earlier rows.
                    itemData.addAll(dataBean.getData().getItems());
                    guaHaoRecordListAdapter = new GuaHaoRecordListAdapter(context, itemData);
                    xRecyclerView.setAdapter(guaHaoRecordListAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Decides between the empty view and the list from itemData after any parse
                // result, so the list stays visible if earlier rows remain.
                if (itemData.size() == 0) {
                    noMessage();
                } else {
                    hasMessage();
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // On failure the error is logged and the empty view shown, but itemData is kept,
                // so the previous rows return on the next successful load.
                LogTools.e(json.toString());
                UtilsTools.cancelProgressDialog();
                noMessage();
            }
        });
    }


    private void noMessage() {
        no_message.setVisibility(View.VISIBLE);
        xRecyclerView.setVisibility(View.INVISIBLE);
    }

    private void hasMessage() {
        no_message.setVisibility(View.INVISIBLE);
        xRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * A usable network reply is cached as raw JSON under "channelBean". An empty or unparsable
     * list falls back to that cached copy.
     */
    private void getChannelData() {
        completeLoadingData();
        AjaxDao.getChannelData(json -> {
            try {
                channelBean = UtilsTools.getBean(json.toString(), ChannelBean.class);
                //data 是一个集合，且不能为空
                if (null == channelBean || null == channelBean.getData() || channelBean.getData().size() == 0){
                    channelBean = UtilsTools.getBean((String) SPUtils.get("channelBean",""), ChannelBean.class);
                } else {
                    SPUtils.put("channelBean",json.toString());
                }
                // The first channel becomes the default. first is set to false before the load, so
                // this request and later ones send the channel value.
                channelBean.setDataChecked(0);
                first = false;
                initTab();
                refreshData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, json -> {
            // On network failure the cached copy is used only if it is longer than 8 characters.
            // Otherwise channelBean stays null, no tabs are built and no records load.
            final String channelBeanSave = (String) SPUtils.get("channelBean","");
            if(channelBeanSave.length()>8){
                channelBean = UtilsTools.getBean(channelBeanSave,ChannelBean.class);
                channelBean.setDataChecked(0);
                first = false;
                initTab();
                refreshData();
            }
        });
    }

    private void getPaitentListData() {
        // If the stored list cannot be parsed, patientListBean stays null. That blocks refreshData
        // and leaves the patient dropdown empty.
        patientListBean = UtilsTools.getBean(SPUtils.getPatitentList(),PatientListBean.class);
        if(null !=patientListBean){
            patientListBean.AddAllPatientItem();
        }
    }


}
