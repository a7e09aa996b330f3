/*
 * Hospital navigation screen with four tabs that switch between bottom panels, plus a button that
 * opens the map screen once a permission request is granted. onCreate looks up the views, and then
 * dealView sends the hospital info request, places bundled images into zoomable PhotoViews and
 * wires each tab to select and setLayout with the same index. The route text comes from the
 * "route" field of the first record returned for a fixed hospital name. The menu and layout arrays
 * are parallel, so tab i always shows panel i.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PermissionUtils;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;

/**
 * menu holds the tab TextView ids and layout holds the panel ids, in matching order. select and
 * setLayout index both arrays with the same number, so reordering one array without the other
 * pairs a tab with the wrong panel.
 */
public class HospitalNevigationActivity extends Activity{

    // 原外  原内 楼层  路线  所对应的id
    int[] menu = { R.id.yuanwai_btn, R.id.yuannei_btn, R.id.louceng_btn, R.id.luxian_btn };
    // 各个菜单对应的布局的id
    int[] layout = { R.id.yuanwai_bottom, R.id.yuannei_bottom, R.id.louceng_bottom, R.id.luxian_bottom };

    private PhotoView louceng_image;
    private PhotoView yuannei_image;
    private LinearLayout yuanwai_bottom;
    private LinearLayout yuannei_bottom;
    private LinearLayout louceng_bottom;
    private LinearLayout luxian_bottom;
    private ImageView hospital_back;
    private TextView yuanwai_btn;
    private TextView yuannei_btn;
    private TextView louceng_btn;
    private TextView luxian_btn;
    private TextView place;
    private TextView tvNow_navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_nevigation);
        initView();
        dealView();
    }

    /**
     * 找到控件的方法
     */
    private void initView() {
        tvNow_navigation = (TextView) findViewById(R.id.now_navigation);
        // The navigate button does not start the map itself. It calls getPermissionLoacl, which
        // starts MapNevigationActivity only from the grant callback.
        tvNow_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getPermissionLoacl();
            }
        });

        yuanwai_btn = (TextView) findViewById(R.id.yuanwai_btn);
        yuanwai_bottom = (LinearLayout) findViewById(R.id.yuanwai_bottom);
        yuannei_btn = (TextView) findViewById(R.id.yuannei_btn);
        yuannei_bottom = (LinearLayout) findViewById(R.id.yuannei_bottom);
        louceng_btn = (TextView) findViewById(R.id.louceng_btn);
        louceng_bottom = (LinearLayout) findViewById(R.id.louceng_bottom);
        luxian_btn = (TextView) findViewById(R.id.luxian_btn);
        yuannei_image = (PhotoView) findViewById(R.id.yuannei_image);
        luxian_bottom = (LinearLayout) findViewById(R.id.luxian_bottom);
        hospital_back = (ImageView) findViewById(R.id.hospital_back);
        louceng_image = (PhotoView) findViewById(R.id.louceng_image);
        place = (TextView) findViewById(R.id.place);
     }

    /**
     * 处理界面的方法
     */
    private void dealView() {
        // The info request is sent before the rest of the screen is set up. Its callback touches
        // only place, which initView has already found.
        getHospitalNevigation();

        // The campus and floor images come from bundled mipmaps, not from the server. Being
        // PhotoViews, they can be zoomed and panned by the user.
        Drawable yuanneiDrawable = getResources().getDrawable(R.mipmap.yuannei);
        yuannei_image.setImageDrawable(yuanneiDrawable);

        Drawable louDrawable = getResources().getDrawable(R.mipmap.louceng);
        louceng_image.setImageDrawable(louDrawable);

        hospital_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // dealView never calls select or setLayout, so until the first tap the highlighted tab and
        // the visible panel are whatever the layout file declares.
        yuanwai_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(0);
                setLayout(0);
            }
        });

        yuannei_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
                setLayout(1);
            }
        });

        louceng_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(2);
                setLayout(2);
            }
        });

        luxian_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(3);
                setLayout(3);
            }
        });
    }

    /**
     * 根据索引给textview设置颜色的方法
     */
    private void select(int index) {
        // Every tab is first reset to the gray colour, and then only the one at index is turned
        // black; an index outside 0..3 leaves all four gray. For example, select(2) grays all four
        // tabs and then turns louceng_btn black.
        for (int i = 0; i < menu.length; i++) {
            TextView tv = (TextView) findViewById(menu[i]);
            tv.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
        }
        if (index > -1 && index < menu.length) {
            TextView tv = (TextView) findViewById(menu[index]);
            tv.setTextColor(getResources().getColor(R.color.black));
        }
    }


    /**
     * 根据索引显示对应布局的方法
     */
    private void setLayout(int index) {
        // Same pattern as select: all four panels become GONE so they take no space, and then only
        // layout[index] is made VISIBLE. An out-of-range index hides every panel.
        for (int i = 0; i < layout.length; i++) {
            LinearLayout ll = (LinearLayout) findViewById(layout[i]);
            ll.setVisibility(View.GONE);
        }
        if (index > -1 && index < layout.length) {
            LinearLayout ll = (LinearLayout) findViewById(layout[index]);
            ll.setVisibility(View.VISIBLE);
        }
    }

    public void getHospitalNevigation(){
        AjaxDao.HospitalInfo(this, "北京大学人民医院", new ICallBack() {
            @Override
            public void result(Json json) {

                Log.e("医院中心交通导航-----",json.toString());
                if(json.toString() == null){
                    Toast.makeText(HospitalNevigationActivity.this,"网络错误，请检查网络.",Toast.LENGTH_LONG).show();
                }else {
                    try {
                        // The Json wrapper is turned back into text and reparsed with org.json,
                        // whose getters throw JSONException. A missing code, data or route key, or
                        // an empty data array at getJSONObject(0), lands in the catch and shows
                        // the data-error toast.
                        JSONObject jsonObject3 = new JSONObject(json.toString());
                        // Only code "200" fills the route text from the first record; any other
                        // code shows the server's msg as a long toast.
                        if("200".equals(jsonObject3.getString("code"))){
                            JSONObject jsonObject = jsonObject3.getJSONArray("data").getJSONObject(0);
                            place.setText(jsonObject.getString("route"));
                        }else {
                            Toast.makeText(HospitalNevigationActivity.this,jsonObject3.getString("msg"),Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(HospitalNevigationActivity.this,"数据异常，请稍后重试.",Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {

            }
        });
    }

    // 申请权限后打开地图的方法
    private void getPermissionLoacl() {

        // Request code 5 is passed in and checked again in the callback. Only a grant reported
        // with code 5 opens the map; any other code shows a short toast saying the permission is
        // needed.
        PermissionUtils.requestPermission(this, 5, new PermissionUtils.PermissionGrant() {

            @Override
            public void onPermissionGranted(int requestCode) {
                if (requestCode == 5) {
                    startMapActivity();
                } else {
                    Toast.makeText(HospitalNevigationActivity.this, "需要权限才能开启", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 执行地图的方法
     */
    private void startMapActivity() {
        startActivity(new Intent(HospitalNevigationActivity.this, MapNevigationActivity.class));
    }


}
