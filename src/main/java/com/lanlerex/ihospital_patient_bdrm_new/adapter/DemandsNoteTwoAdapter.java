/*
 * Shows a list of payment notes, each with a checkbox, a type, a number, a price and a detail list
 * that can be expanded or collapsed. setData must run before the list is shown, because it fills
 * the selection map that getView reads. When a checkbox changes, the listener writes to the shared
 * selection map and recomputes the selected total. It then reports that total, and whether it
 * matches the first-level total, through the callback. After that it rebuilds tradeId from the
 * trade ids of every selected row.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.model.DemandsNoteEntity;
import com.lanlerex.ihospital_patient_bdrm_new.model.DemandsNoteTwoEntity;
import com.lanlerex.ihospital_patient_bdrm_new.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class DemandsNoteTwoAdapter extends BaseAdapter {

    private Context mContext;
    private DemandsNoteTwoEntity mEntity;
    private DemandsNoteEntity.Datas mDatas;
    private boolean mNowState;
    /**
     * This map is static, so every instance shares one map of row index to checked state, and each
     * constructor call replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * Holds the expanded state for each row position, so an expanded detail stays open when a
     * recycled view is bound again.
     */
    private HashMap<Integer, Boolean> mExpanded = new HashMap<Integer, Boolean>();

    /**
     * Holds a comma-joined list of the trade ids of the selected rows, refreshed after every
     * checkbox change.
     */
    public String tradeId;


    IDemandsNoteSelectCallBack demandsNoteSelectCallBack;

    public DemandsNoteTwoAdapter(Context context, boolean nowState) {
        this.mContext = context;
        // 构造函数，完成相关初始化
        this.mNowState = nowState;
        isSelected = new HashMap<Integer, Boolean>();
    }

    public void setData(DemandsNoteTwoEntity entity, DemandsNoteEntity.Datas datas) {
        this.mEntity = entity;
        this.mDatas = datas;
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {

        // When the list is null, no selection entries are made, and getCount returns 0 for the
        // same case.
        if (null == mEntity.getData().getDatas()) {
            return;
        }
        for (int i = 0; i < mEntity.getData().getDatas().size(); i++) {
            // Sets every row to unchecked, so getView can unbox get(position) without a null for
            // any index in range.
            getIsSelected().put(i, false);
        }
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        if (null == mEntity.getData().getDatas()) {
            return 0;
        }

        return mEntity.getData().getDatas().size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        HolderView holderView;
        if (convertView == null) {
            holderView = new HolderView();
            // A row view is inflated only when no recycled view is passed in; its child views are
            // cached in the holder through the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.demands_note_two_item, null);
            holderView.cbBtn = (CheckBox) convertView.findViewById(R.id.cb_note_two_select);
            holderView.tvType = (TextView) convertView.findViewById(R.id.receipt_type);
            holderView.tvNum = (TextView) convertView.findViewById(R.id.numbering);
            holderView.tvMoney = (TextView) convertView.findViewById(R.id.prescription_money);
            holderView.tvDetailBtn = (TextView) convertView.findViewById(R.id.detail_btn);
            holderView.llDetailContent = (LinearLayout) convertView.findViewById(R.id.detail_content);

            holderView.detailList = (ListView) convertView.findViewById(R.id.detail_listview);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        // When mNowState is true, the checkbox is hidden.
        holderView.cbBtn.setVisibility(mNowState ? View.GONE : View.VISIBLE);
        final DemandsNoteTwoEntity.Item itemDate = mEntity.getData().getDatas().get(position);

        // Assumes the row has at least one trade; only a null first element is skipped.
        if (null != itemDate.getTrade().get(0)) {
            holderView.tvType.setText(itemDate.getTrade().get(0).getTicketType());
        }

        holderView.tvNum.setText(itemDate.getTicketID());
        Log.e("总价:", itemDate.getTotal_price());
        holderView.tvMoney.setText("¥" + itemDate.getTotal_price());

        // The position is stored on the checkbox so the shared listener can tell which row
        // changed.
        holderView.cbBtn.setTag(position);
        holderView.cbBtn.setChecked(getIsSelected().get(position));

        // A new detail adapter is built on every bind from this row's details.
        DetailListAdapter detailListAdapter = new DetailListAdapter(mContext);
        detailListAdapter.setData(itemDate.getDetail());
        Log.e("列表", itemDate.getTrade().toString());

        holderView.detailList.setAdapter(detailListAdapter);
        // Boolean.TRUE.equals treats a missing entry as collapsed, so rows never toggled start
        // closed.
        boolean expanded = Boolean.TRUE.equals(mExpanded.get(position));
        holderView.llDetailContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        setBottomImage(holderView.tvDetailBtn, expanded);
        final View finalConvertView = convertView;
        holderView.tvDetailBtn.setOnClickListener(new View.OnClickListener() {

            // Toggle state is kept per position in mExpanded, so it survives rebinding.
            boolean isShow;

            @Override
            public void onClick(View v) {
                // Flips the stored state rather than a local flag, so the toggle stays right after
                // the view has been reused.
                isShow = !Boolean.TRUE.equals(mExpanded.get(position));
                mExpanded.put(position, isShow);

                // Looks the views up on the row this listener was bound to, so the row changes at
                // once without a rebind.
                finalConvertView.findViewById(R.id.detail_content).setVisibility(isShow ? View.VISIBLE : View.GONE);
                TextView detailBtn = (TextView) finalConvertView.findViewById(R.id.detail_btn);
                setBottomImage(detailBtn, isShow);
            }
        });

        holderView.cbBtn.setOnCheckedChangeListener(new CheckBoxChangedListener());

        return convertView;
    }

    private boolean getState() {
        // Parses the first-level total and compares its String.valueOf form with the formatted
        // selected sum. It returns true only when the two strings match exactly.
        float getTotalPrice1 = Float.parseFloat(mDatas.getTotal_price());
        LogTools.e("一级页面的价格" + String.valueOf(getTotalPrice1) + "二级页面的价格" + getTotalPrice());
        if ((String.valueOf(getTotalPrice1)).equals(String.valueOf(getTotalPrice()))) {
            LogTools.e("这里执行了码？");
            return true;
        } else
            return false;
    }

    public class HolderView {
        private CheckBox cbBtn;
        private TextView tvType;
        private TextView tvNum;
        private TextView tvMoney;
        private TextView tvDetailBtn;
        private LinearLayout llDetailContent;
        private ListView detailList;

    }

    private String getSelectIds() {

        String ids = "";
        // Collects the trade ids of each selected row in order. For example, if row 0 is selected
        // with trades a and b, and row 2 with trade c, the result is "a,b,c,", which is cut to
        // "a,b,c".
        for (int i = 0; i < mEntity.getData().getDatas().size(); i++) {

            final DemandsNoteTwoEntity.Item item = mEntity.getData().getDatas().get(i);
            if (isSelected.get(i) == null) {
                continue;
            }
            if (isSelected.get(i)) {
                for (int k = 0; k < item.getTrade().size(); k++) {
                    ids += item.getTrade().get(k).get_id() + ",";
                }

            }
        }
        // Drops the trailing comma, and only when at least one id was added; with nothing selected
        // the result stays an empty string.
        if (!ids.equals("")) {
            ids = ids.substring(0, ids.lastIndexOf(","));
        }
        return ids;
    }


    /**
     * 回调
     */
    private void callBack() {
        if (null != demandsNoteSelectCallBack) {
            // Passes the fixed flag "outpatient", the formatted total of the selected rows, and
            // whether it equals the first-level total.
            demandsNoteSelectCallBack.onDemandsNoteSelected("outpatient", getTotalPrice(), getState());
        }
        // Rebinds the rows after the callback so the checkboxes and labels show the new selection.
        this.notifyDataSetChanged();
    }


    public void setDemandsNoteSelectCallBack(IDemandsNoteSelectCallBack demandsNoteSelectCallBack) {
        this.demandsNoteSelectCallBack = demandsNoteSelectCallBack;
    }


    private class CheckBoxChangedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 改变CheckBox的状态
            isSelected.put((int) (buttonView.getTag()), isChecked);
            // The map is updated first, so the total inside callBack already counts this change,
            // and tradeId is rebuilt after it.
            callBack();
            tradeId = getSelectIds();
            LogTools.e("=================" + tradeId);
        }
    }


    public interface IDemandsNoteSelectCallBack {
        void onDemandsNoteSelected(String flag, String price, boolean state);
    }

    private String getTotalPrice() {
        float totalPrice = 0f;

        // Sums the prices of the checked entries, reading an empty price as 0. For example,
        // checked rows priced "12.50" and "" give 12.5 + 0, which is then passed to formatMoney.
        for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
            if (entry.getValue()) {
                DemandsNoteTwoEntity.Item selectedData = mEntity.getData().getDatas().get(entry.getKey());
                totalPrice += selectedData.getTotal_price().equals("") && selectedData.getTotal_price().equals("") ? Float.parseFloat("0.00") : Float.parseFloat(selectedData.getTotal_price());
            }
        }

        String price = StringUtils.formatMoney(totalPrice);
        LogTools.e("总价格是" + price);
        return price;

    }


    /**
     * 底部图标
     */
    private void setBottomImage(TextView textView, boolean bol) {
        Drawable drawable = mContext.getResources().getDrawable(bol ? R.mipmap.detail_arr_up : R.mipmap.detail_arr_dow);
        // Bounds must be set by hand, because setCompoundDrawables draws with the drawable's
        // current bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Places the arrow below the text: up when expanded, down when collapsed.
        textView.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * 全选
     */
    public void allSelect() {

        // Marks every row as checked and rebinds the list; the selection callback is not called
        // directly here.
        for (int i = 0; i < mEntity.getData().getDatas().size(); i++) {

            final DemandsNoteTwoEntity.Item item = mEntity.getData().getDatas().get(i);
            getIsSelected().put(i, true);
        }
        notifyDataSetChanged();
    }

    public void unAllSelect() {

        // Marks every row as unchecked and then rebinds the list.
        for (int i = 0; i < mEntity.getData().getDatas().size(); i++) {

            final DemandsNoteTwoEntity.Item item = mEntity.getData().getDatas().get(i);
            getIsSelected().put(i, false);
        }
        notifyDataSetChanged();
    }
}
