/*
 * Drives a satisfaction survey list: each row shows a numbered question, five choice labels and a
 * slider with positions 0 to 4. setData must run before the adapter is attached, because getCount
 * reads the entity directly. setData zeroes the score map for each question, sizes param to the
 * question count and clears saved slider positions. Moving a slider saves the row's progress,
 * colours the matching label, and stores the question id with choice id (progress plus one) into
 * param at that row's index, which the owner reads through getParam.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.model.EvaluationEntity;
import com.lanlerex.ihospital_patient_bdrm_new.model.EvaluationParamEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 满意度评价适配器
 */

public class EvaluationAdapter extends BaseAdapter {

    private EvaluationEntity evaluationEntity;
    private Context context;
    private EvaluationParamEntity[] param;
    //存放每道题滑动条进度的map集合
    private Map<Integer,Integer> progressMap=new HashMap<Integer,Integer>();

    public void setData(EvaluationEntity evaluationEntity) {
        this.evaluationEntity=evaluationEntity;
        initDate();
        // One slot per question, filled when that row's slider moves; untouched slots stay null.
        this.param=new EvaluationParamEntity[evaluationEntity.getData().getItems().size()];
        progressMap.clear();
    }
    //存放每道题得分的map集合
    private Map<Integer,Integer> fraction=new HashMap<Integer,Integer>();

    public Map<Integer, Integer> getFraction() {
        return fraction;
    }

    public void setFraction(Map<Integer, Integer> fraction) {
        this.fraction = fraction;
    }

    public EvaluationAdapter(Context context){
        this.context=context;
    }

    private void initDate() {
        if (evaluationEntity.getData()!=null){
            for (int i=0;i<evaluationEntity.getData().getItems().size();i++){
                // Writes through getFraction, so if setFraction swapped the map in earlier, the
                // zeros go into that map.
                getFraction().put(i,0);
            }
        }
    }
    /**
     * 存放菜单项的id
     */
    int[] menu = new int[]{R.id.grade1, R.id.grade2,R.id.grade3,R.id.grade4,R.id.grade5};
    /**
     * Single colour ids used by select: the highlighted label gets themeBlue and the others black.
     */
    int [] selected=new int[]{R.color.themeBlue};
    int [] unselected=new int[]{R.color.black};
    @Override
    public int getCount() { return evaluationEntity.getData().getItems().size(); }

    @Override
    public Object getItem(int position) {
        return evaluationEntity.getData().getItems().size()==0?0:evaluationEntity.getData().getItems().get(position);
    }

    public EvaluationParamEntity[] getParam() {
        return param;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.evauation_view_item,null);
            holder.seekBar=   (SeekBar) convertView.findViewById(R.id.evaluation_bar);
            holder.question   =(TextView)convertView.findViewById(R.id.question);
            holder.grade1     =(TextView)convertView.findViewById(R.id.grade1);
            holder.grade2     =(TextView)convertView.findViewById(R.id.grade2);
            holder.grade3     =(TextView)convertView.findViewById(R.id.grade3);
            holder.grade4     =(TextView)convertView.findViewById(R.id.grade4);
            holder.grade5     =(TextView)convertView.findViewById(R.id.grade5);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        final EvaluationParamEntity  entity=new EvaluationParamEntity();
        //存放某个问卷id和某个问卷选项id的对象
        EvaluationEntity.Items items = evaluationEntity.getData().getItems().get(position);
        holder.question.setText( (position+1)+"."+items.getQuestion());
        System.out.print("position"+position);
        // Choices are read at fixed indexes 0 to 4, so each question needs at least five choices
        // and any beyond the fifth are not shown.
        for (int y=0;y<items.getChoices().size();y++){
            String text=items.getChoices().get(0).getChoice_text();
            holder.grade1.setText(text);
            String text2=items.getChoices().get(1).getChoice_text();
            holder.grade2.setText(text2);
            String text3=items.getChoices().get(2).getChoice_text();
            holder.grade3.setText(text3);
            String text4=items.getChoices().get(3).getChoice_text();
            holder.grade4.setText(text4);
            String text5=items.getChoices().get(4).getChoice_text();
            holder.grade5.setText(text5);
        }
        // A max of 4 gives five positions, one per label, matching the five ids in menu.
        holder.seekBar.setMax(4);
        holder.seekBar.setTag(position);
        // The old listener is cleared before setProgress so that restoring a recycled row's value
        // does not fire it. Otherwise this row's progress would be written into the previous row's
        // entries.
        holder.seekBar.setOnSeekBarChangeListener(null);
        // progressMap is keyed by row position, and a missing key means the row has not been
        // touched.
        Integer savedProgress = progressMap.get(position);
        holder.seekBar.setProgress(savedProgress == null ? 0 : savedProgress);
        // With no saved progress the slider sits at 0 but -1 is passed, so no label is coloured
        // until the user moves it; a saved progress of 2 colours grade3.
        select(savedProgress == null ? -1 : savedProgress, convertView);
        if (param.length==0){
            entity.setPoll_id(evaluationEntity.getData().getItems().get(position).getQusetion_id());
            entity.setChoice_id("1");
            param[position]=entity;
            holder.seekBar.setProgress(0);
            LogTools.e("默认的数据是:"+param.length);
        }
        final View convertViewItems = convertView;
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                select(i,convertViewItems);
                progressMap.put(position, i);
                LogTools.e("现在的进度是"+i+"posion是"+position);
                String qusetion_id = evaluationEntity.getData().getItems().get(position).getQusetion_id();
                entity.setPoll_id(qusetion_id);
                // Progress 0 to 4 becomes choice id "1" to "5"; for example, a slider at 3 stores
                // choice_id "4".
                entity.setChoice_id(i + 1 + "");
                // The entity created for this bind is updated and stored again on each move, so
                // the slot holds the latest move.
                param[position] = entity;

                LogTools.e("选中后的数据是数据是:" + param.length);
                // After this call every key in fraction holds i; moving any row to 3 sets all
                // scores to 3.
                isSlide(i);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return convertView;
    }
    /**
     * 把所有题目的得分都设为当前进度
     */
    private void isSlide(int i) {
        for (int y=0;y<evaluationEntity.getData().getItems().size();y++) {
            fraction.put(y, i);
        }
    }



    /**
     * 按得分map的键依次拼接对应题目的字符串
     * @return
     */
    private String getProgressValue() {
        String json = "";
        // Only the map's keys are used, to pick questions; the stored scores do not enter the
        // result, and String.valueOf uses each item's toString.
        for (Map.Entry<Integer, Integer> entry : fraction.entrySet()) {
          json+=String.valueOf(evaluationEntity.getData().getItems().get(entry.getKey()));
        }
        return json;
    }

    /**
     * @param position 你选择的菜单项
     */
    private void select(int position, View view) {
        // Every grade label is reset to the unselected colour first, so at most one label is
        // highlighted. Out-of-range positions, including the -1 used for untouched rows, leave all
        // five unselected.
        for (int i = 0; i < menu.length; i++) {
            //初始化  即没有被选择到的项
            TextView textView = (TextView) view.findViewById(menu[i]);
            textView.setTextColor(context.getResources().getColor(unselected[0]));
        }
        //这里是根据选择的菜单项id的值对文字赋颜色
        if (position > -1 && position < menu.length) {
            TextView item = (TextView) view.findViewById(menu[position]);
            item.setTextColor(context.getResources().getColor(selected[0]));
        }
    }
    public final class ViewHolder {
        private SeekBar seekBar;
        private TextView grade1;
        private TextView grade2;
        private TextView grade3;
        private TextView grade4;
        private TextView grade5;
        private TextView question;
    }
}
