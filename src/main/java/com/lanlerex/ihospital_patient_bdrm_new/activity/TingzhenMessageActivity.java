/*
 * Shows a list of entries that the caller passes as a JSON string under the "items" extra.
 * onCreate parses it with Json, takes its "datas" array and gives it to a TingzhenAdapter, or
 * shows the empty message instead.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.TingzhenAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;

public class TingzhenMessageActivity extends Activity {
    private ImageView tingzhen_title_back;
    private ListView listView;
    private TextView tvNoMessage;
    private TingzhenAdapter adapter;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tingzhen_message);
        listView = (ListView) findViewById(R.id.tingzhen_list);
        tingzhen_title_back = (ImageView) findViewById(R.id.tingzhen_title_back);
        tvNoMessage = (TextView) findViewById(R.id.no_tingzhen_message);
        tingzhen_title_back.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick (View view) {
                finish();
            }
        });
        adapter = new TingzhenAdapter(this);
        String datas = getIntent().getStringExtra("items");
        Lt.e("停诊传低过来的数据",datas);
        Json json = new Json(datas);
        // The list is set up only when "datas" exists and has at least one element. A missing or
        // empty array leaves the list without an adapter and shows no_tingzhen_message.
        if (json.getJSonArray("datas")!=null&&json.getJSonArray("datas").length!=0){
            adapter.setData(json.getJSonArray("datas"));
            listView.setDivider(null);
            listView.setAdapter(adapter);

            tvNoMessage.setVisibility(View.GONE);
        }else {
            tvNoMessage.setVisibility(View.VISIBLE);
        }

    }
}
