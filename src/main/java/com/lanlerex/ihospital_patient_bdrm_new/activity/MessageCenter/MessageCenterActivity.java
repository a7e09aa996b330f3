/*
 * Shows the user's message list with pull-to-refresh. Each onResume and each pull fetches the list
 * through AjaxDao using the application token and the stored uid. A response with code "200"
 * refills the shared list in place, updates the application's unread flag, and either creates the
 * adapter on the first load or notifies it on later loads. An empty list or a failed request
 * switches to the no-message view. initView must run first, because initData and initListView use
 * the views it finds.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.MessageCenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.List_AceMesCenter_News;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.MessageCenterListData;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.xListView.XListView;

import java.util.ArrayList;

public class MessageCenterActivity extends BaseActivity implements XListView.IXListViewListener {

    private ImageView ivBack;
    private XListView xListView;
    /**
     * Created on the first successful response and then kept, since it wraps the same
     * dataBeanArrayList that later responses refill.
     */
    private List_AceMesCenter_News adapter=null;
    /**
     * Created on the thread that builds the activity, the main thread, so runnables posted to it
     * run there.
     */
    private Handler mhandler=new Handler();
    /**
     * Shared with the adapter and cleared and refilled rather than replaced, so the adapter always
     * reads the current contents.
     */
    private ArrayList<MessageCenterListData.DataBean> dataBeanArrayList;
    //无消息界面
    private TextView no_message;

    @Override
    public int setLayoutView() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化控件
        initView();
        //初始化数据
        initData();
        //初始化listview
        initListView();
    }

    private void initView(){
        xListView= (XListView) findViewById(R.id.lv_actMesCenter_news);
        ivBack= (ImageView) findViewById(R.id.iv_actMesCenter_back);
        no_message= (TextView) findViewById(R.id.no_message);
    }
    
    private void initData(){
        dataBeanArrayList =new ArrayList<>();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void noMessage()
    {
        no_message.setVisibility(View.VISIBLE);
        // INVISIBLE hides the list but keeps its layout space.
        xListView.setVisibility(View.INVISIBLE);
    }
    private void hassMessage()
    {
        no_message.setVisibility(View.INVISIBLE);
        xListView.setVisibility(View.VISIBLE);
    }

    private void initListView(){
        xListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        xListView.setXListViewListener(this);//添加监听事件
        xListView.setDivider(null);
        xListView.setDrawSelectorOnTop(false);
        xListView.setPullRefreshEnable(true);//滑到顶部支持刷新
        // Only pull-to-refresh is enabled, which is why onLoadMore is left empty.
        xListView.setPullLoadEnable(false);//滑到底部不支持加载更多
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity comes to the foreground, including the first time after
        // onCreate.
        getDownMessageCenter();

    }

    @Override
    public void onRefresh() {
        getDownMessageCenter();
    }

    @Override
    public void onLoadMore() {

    }

    private void getDownMessageCenter()
    {
        UtilsTools.showProgressDialog(this);
        AjaxDao.downMessageCenter(this, HomeApplications.getApplication().getToken(), SPUtils.getUid(), new ICallBack() {
            @Override
            public void result(Json json) {
                // The refresh header and the progress dialog are closed first, so they close
                // whatever code the response carries.
                xListView.stopRefresh();
                UtilsTools.cancelProgressDialog();
                final MessageCenterListData messageCenterListData = UtilsTools.getBean(json.toString(), MessageCenterListData.class);
                // Any code other than "200" leaves the previous list and adapter untouched.
                if (messageCenterListData.getCode().equals("200")) {
                    dataBeanArrayList.clear();
                    dataBeanArrayList.addAll(messageCenterListData.getData());
                    // A zero delay still queues the scan, so it runs after this callback has
                    // returned.
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Sets the unread flag true at the first unread message and stops;
                            // each read message before it sets the flag false. For example, read,
                            // unread, read gives false, then true, then stops. An empty list skips
                            // the loop, so the flag keeps its old value.
                            for(int i=0;i<dataBeanArrayList.size();i++){
                                if(dataBeanArrayList.get(i).isIsRead()==false&&i<dataBeanArrayList.size()){
                                    HomeApplications.setUnreadMessage(true);
                                    break;
                                }else{
                                    HomeApplications.setUnreadMessage(false);
                                }
                            }
                        }
                    },0);


                    if (adapter==null) {
                        adapter = new List_AceMesCenter_News(dataBeanArrayList, MessageCenterActivity.this);
                        xListView.setAdapter(adapter);
                    }else
                    {

                        adapter.notifyDataSetChanged();
                    }

                }
                // Also runs for non-200 responses, so the view shown then depends on whatever the
                // list already holds.
                if(dataBeanArrayList.size()==0){
                    noMessage();
                }else{
                    hassMessage();
                }

            }

        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // On failure the old list stays in the adapter, but noMessage hides it.
                xListView.stopRefresh();
                UtilsTools.cancelProgressDialog();
                noMessage();
            }
        });
    }
}
