/*
 * Loads the department list from AjaxDao.tingZhen, sorts it by the first pinyin letter of each
 * department name, and shows it with a side index bar that jumps to the first row for a touched
 * letter. onCreate runs initView, initData and introductinList in that order: the loading dialog
 * and views must exist before listeners are attached and before the request callbacks cancel the
 * dialog. When St.getNetWorkType reports 0 or less, no request is made and the dialog is closed at
 * once. The adapter field stays null until a response with code "200" arrives, and the index bar
 * ignores touches until then.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.CharacterParserUtile;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.SideBar;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.TingzhenDeptAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DeptListByHospitalBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PinyinComparator;

import java.util.Collections;
import java.util.List;

public class TingZhenDeptListActivity extends Activity {
    private TextView tvDialog;//对话框首字母textview
    private SideBar indexBar;//SlideBar
    /**
     * Sent as the query argument of the request; nothing in this class changes it from the empty
     * string.
     */
    private String KeyWord="";
    private ListView lvDeptList;
    private TingzhenDeptAdapter adapter;
    private CharacterParserUtile characterParser;

    /**
     * Used with Collections.sort after parseDeptSortedLetters has given every bean its sort
     * letter.
     */
    private PinyinComparator pinyinComparator;

    private AlphaLoadingDialog dialog;
    private ImageView dept_title_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ting_zhen_dept_list);
        initView();
        initData();
        introductinList();
    }
    public void initView(){
        // The dialog is shown before any request so it covers the screen while loading. The
        // no-network branch, the non-200 branch, the error callback and dealIntroductin each
        // cancel it.
        dialog = new AlphaLoadingDialog(this);
        dialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
        tvDialog = (TextView) findViewById(R.id.textViewDialog);
        indexBar = (SideBar) findViewById(R.id.sideBar);
        lvDeptList = (ListView) findViewById(R.id.listView);
        dept_title_back = (ImageView) findViewById(R.id.dept_title_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands the letter text view to the index bar on every resume; indexBar is already set
        // because onCreate runs initView before onResume.
        indexBar.setTextView(tvDialog);
    }

    public void initData(){
        dept_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TingZhenDeptListActivity.this.finish();
            }
        });
        characterParser = CharacterParserUtile.getInstance();
        pinyinComparator = new PinyinComparator();//设置首字母比较器
        // The letter listener is attached only when a network type is reported, so without a
        // connection touching the index bar has no effect.
        if(St.getNetWorkType(this)>0) {
            indexBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    if (adapter == null) {
                        return;
                    }
                    //该字母首次出现的位置
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        lvDeptList.setSelection(position);
                    }
                }
            });
        }

    }



    /**
     * Derives each bean's sort letter from the first character of its pinyin, upper-cased. For
     * example, pinyin "neike" gives "N", while a first character outside A–Z, such as a digit,
     * gives "#". substring(0, 1) throws on an empty pinyin string, so every name must produce at
     * least one character.
     */
    private void parseDeptSortedLetters(List<DeptListByHospitalBean.DataBean> list) {
        for (DeptListByHospitalBean.DataBean DeptModel : list) {
            String pinyin = characterParser.getSelling(DeptModel.getDeptName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                DeptModel.setSortLetters(sortString.toUpperCase());
            } else {
                DeptModel.setSortLetters("#");
            }
        }
    }
    private void introductinList(){
        if(St.getNetWorkType(this)>0){
            getNetWork();
        } else {
            dialog.cancelLoadingDialog();
        }
    }
    private void getNetWork() {
        AjaxDao.tingZhen(KeyWord, new ICallBack() {
            @Override
            public void result(Json response) {
                Lt.e("停诊科室列表返回的数据",response.toString());
                // The raw reply is stored under "tingzhen" before the code check, so replies whose
                // code is not "200" are stored as well.
                SPUtils.put("tingzhen",response.toString());
                if (response.getString("code").equals("200")) {
                    dealIntroductin(response);
                } else {
                    dialog.cancelLoadingDialog();
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json error) {
                dialog.cancelLoadingDialog();
            }
        });
    }

    /**
     * Parses the reply into beans, assigns sort letters, sorts the bean list in place, then gives
     * the adapter both the raw "data" array, which keeps server order, and the sorted bean list.
     */
    private void dealIntroductin(Json response){
        dialog.cancelLoadingDialog();
        Gson gson = new Gson();
        DeptListByHospitalBean disease = gson.fromJson(response.toString(), DeptListByHospitalBean.class);
        List<DeptListByHospitalBean.DataBean> data = disease.getData();
        parseDeptSortedLetters(data);
        Collections.sort(data, pinyinComparator);

        // A new adapter is built for each reply; the index bar listener reads this field, so
        // letter jumps start working only from here.
        adapter = new TingzhenDeptAdapter(this);
        adapter.setData(response.getJSonArray("data"),data);

        lvDeptList.setAdapter(adapter);
    }

}
