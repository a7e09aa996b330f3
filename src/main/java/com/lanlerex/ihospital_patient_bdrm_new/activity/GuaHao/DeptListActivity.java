package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.FDeptListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.SDeptListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.DepartmentDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDeptIntroductionBean;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室介绍：左侧一级科室，右侧其二级科室，点击二级科室打开 DepartmentDeailActivity(_id, officeName)。
 * 搜索框回车按关键字重新查询 /hospital/dept-introduction。
 */
public class DeptListActivity extends BaseActivity {

    private EditText search;
    private RecyclerView fList, sList;
    private View listLl;
    private TextView nodata;
    private NewDeptIntroductionBean bean;
    private List<NewDeptIntroductionBean.DataBean.ChildsBean> childsBeans;
    private SDeptListAdapter sDeptListAdapter;
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search = findViewById(R.id.search);
        fList = findViewById(R.id.f_list);
        sList = findViewById(R.id.s_list);
        listLl = findViewById(R.id.list_ll);
        nodata = findViewById(R.id.nodata);
        fList.setLayoutManager(new LinearLayoutManager(this));
        sList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.search_cancel).setOnClickListener(v -> {
            keyword = "";
            search.setText("");
            getDeptList();
        });
        search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                UtilsTools.closeKeyboard(this);
                keyword = search.getText().toString();
                getDeptList();
                return true;
            }
            return false;
        });
        getDeptList();
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_dept_introduction_list;
    }

    private void getDeptList() {
        showProgressDialog();
        AjaxDao.newDeptIntroduction(keyword, json -> {
            cancelProgressDialog();
            bean = UtilsTools.getBean(json.toString(), NewDeptIntroductionBean.class);
            if (bean != null && "200".equals(bean.getCode()) && bean.getData() != null && bean.getData().size() > 0) {
                nodata.setVisibility(View.GONE);
                listLl.setVisibility(View.VISIBLE);
                showLists();
            } else {
                listLl.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
        }, json -> {
            cancelProgressDialog();
            listLl.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 每次加载都重建两个列表，并回到第一个一级科室。
     */
    private void showLists() {
        FDeptListAdapter fDeptListAdapter = new FDeptListAdapter(this, bean.getData());
        childsBeans = childsOf(0);
        sDeptListAdapter = new SDeptListAdapter(this, childsBeans);
        fDeptListAdapter.addItemOnClickListener((index, holder) -> {
            childsBeans = childsOf(index);
            sDeptListAdapter.setData(childsBeans);
        });
        sDeptListAdapter.addItemOnClickListener((index, holder) -> {
            NewDeptIntroductionBean.DataBean.ChildsBean child = childsBeans.get(index);
            Intent intent = new Intent(this, DepartmentDeailActivity.class);
            intent.putExtra("_id", child.getDepartment_id());
            intent.putExtra("officeName", child.getOffice_name());
            startActivity(intent);
        });
        fList.setAdapter(fDeptListAdapter);
        sList.setAdapter(sDeptListAdapter);
    }

    private List<NewDeptIntroductionBean.DataBean.ChildsBean> childsOf(int index) {
        List<NewDeptIntroductionBean.DataBean.ChildsBean> childs = bean.getData().get(index).getChilds();
        return childs == null ? new ArrayList<>() : childs;
    }
}
