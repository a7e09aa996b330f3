/*
 * Lists the disease names recommended after a symptom questionnaire, one text row per entry. The
 * list is fixed at construction, and the inflater is built once from the given context. getView
 * fetches each entry through getItem and shows its name, reusing rows through a tagged holder.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.method.SymptomQustionResult;

import java.util.List;

/**
 * 体征过后返回的结果中疾病列表适配器
 */

public class DiseaseListAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Context context;
    private List<SymptomQustionResult.RecommendsEntity.DiseaseListEntity> datas;
    public DiseaseListAdapter(Context context,List<SymptomQustionResult.RecommendsEntity.DiseaseListEntity> datas){
        this.context=context;
        this.datas=datas;
        this.inflater=LayoutInflater.from(this.context);
    }
    @Override
    public int getCount() {
        // A null list yields zero rows, so getView never runs into getItem's null branch.
        return datas==null?0:datas.size();
    }

    @Override
    public SymptomQustionResult.RecommendsEntity.DiseaseListEntity getItem(int position) {
        return datas==null?null:datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is created on every call but kept only when a new row is inflated; for a
        // recycled row the tagged holder replaces it.
        ViewHodler hodler=new ViewHodler();
        if(convertView==null){
            convertView=inflater.inflate(R.layout.activity_body_symtom_question_option_result_disease_item,null);
            hodler.tv_disease_list_item=(TextView)convertView.findViewById(R.id.tv_disease_list_item);
            convertView.setTag(hodler);
        }else{
            hodler=(ViewHodler)convertView.getTag();
        }
        SymptomQustionResult.RecommendsEntity.DiseaseListEntity item = this.getItem(position);
        hodler.tv_disease_list_item.setText(item.getName());
        return convertView;
    }

    private class ViewHodler{

        public TextView tv_disease_list_item;
    }
}
