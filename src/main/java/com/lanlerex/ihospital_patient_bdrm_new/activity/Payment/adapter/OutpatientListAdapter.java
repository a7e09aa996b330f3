/*
 * Lists payment records from one OutPatientBean in a RecyclerView, one row per entry of getData().
 * The adapter-wide type (1 paid, 2 pending, 3 refunded) sets each row's status label, its colour
 * and the amount caption. It also decides which detail activity a tap on go_detail opens.
 * patientType hides the mback view when it is 1 and is forwarded to the paid-detail screen. Row
 * count, binding and the click intents all read the same bean, so its data list must be non-null
 * from construction onward.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.PaidDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.PayDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class OutpatientListAdapter extends RecyclerView.Adapter<OutpatientListAdapter.Viewholder>  {
    private Context context;
    private int type;//判断是代缴费列表还是已缴费列表
    /**
     * getItemCount dereferences getData() with no null check, so a bean without a data list fails
     * as soon as the RecyclerView asks for the count.
     */
    private OutPatientBean outPatientBean;
    private int patientType;//判断跳转的是住院的缴费详情还是门诊的缴费详情

    // type  1 已缴费      2 待缴费   3  已退费
    public OutpatientListAdapter(Context context, int type, int patientType, OutPatientBean outPatientBean) {
        this.context = context;
        this.type = type;
        this.patientType = patientType;
        this.outPatientBean = outPatientBean;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the RecyclerView gets
        // the parent's layout params and still adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.outpatient_list_item,parent,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(final Viewholder viewholder, final int position) {

        //如果是住院则不显示该view
        if (patientType == 1){
            // When patientType is not 1 and type is not 3, visibility is not set, so mback keeps
            // its state from the layout. Both flags are fixed for the adapter's life, so a
            // recycled row never brings in a different mback state.
            viewholder.mback.setVisibility(View.GONE);
        }else{
            //门诊则只在已退款里面显示该VIEW
            if (type == 3){
                viewholder.mback.setVisibility(View.VISIBLE);
            }
        }
        // Any exception while binding, such as an out-of-range position or a null field, is
        // printed and swallowed. The row then keeps the text it was inflated or recycled with.
        try {
            final OutPatientBean.DataBean data = outPatientBean.getData().get(position);
            // A type other than 1, 2 or 3 leaves the status label and amount caption unchanged.
            if(type == 2){
                UtilsTools.setText(viewholder.type,"待缴费");
                viewholder.pay_name.setText("待缴费金额：");
                viewholder.type.setTextColor(context.getResources().getColor(R.color.themeBlue));
            }else if (type == 1){
                UtilsTools.setText(viewholder.type,"已缴费");
                viewholder.pay_name.setText("已缴费金额：");
                viewholder.type.setTextColor(context.getResources().getColor(R.color.wordcolor_middle));
            }else if (type == 3){
                UtilsTools.setText(viewholder.type,"已退款");
                viewholder.pay_name.setText("退款金额：");
                viewholder.type.setTextColor(context.getResources().getColor(R.color.wordcolor_middle));
            }
            UtilsTools.setText(viewholder.time,data.getValidTime());
            UtilsTools.setText(viewholder.dname,data.getDoctorName());
            UtilsTools.setText(viewholder.dept,data.getDeptName());
            UtilsTools.setText(viewholder.pname,data.getPatientName());
            // Concatenating with the empty string turns the total into its string form, whatever
            // type the getter returns.
            UtilsTools.setText(viewholder.money,data.getArrayTotal()+"");
            // The listener is set again on every bind so that a recycled holder captures the
            // position of the row it now shows.
            viewholder.go_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //type  1 已缴费      2 待缴费   3  已退费
                    //如果是未缴费的界面，则跳转到未缴费详情的页面
                    if(type == 2){
                        // The pending screen receives the whole bean plus the position and must
                        // pick the entry itself.
                        Intent intent = new Intent(context, PayDetailActivity.class);
                        intent.putExtra("position",position);
                        intent.putExtra("data",outPatientBean);
                        context.startActivity(intent);
                    }
                    //如果是已缴费的界面则跳转到已缴费详情的页面
                    else if (type == 1){
                        Intent intent = new Intent(context, PaidDetailActivity.class);
                        intent.putExtra("position",position);
                        // The cast selects the Parcelable overload of putExtra. It throws
                        // ClassCastException at tap time if the DataBean does not implement
                        // Parcelable.
                        intent.putExtra("data",(Parcelable) outPatientBean.getData().get(position));
                        intent.putExtra("patientType", patientType);
                        // Paid and refunded rows open the same activity, and this extra (1 or 3)
                        // is what tells them apart there.
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                    //如果是已退费的界面则跳转到已退费详情的页面
                    else if (type == 3){
                        Intent intent = new Intent(context, PaidDetailActivity.class);
                        intent.putExtra("position",position);
                        intent.putExtra("data",(Parcelable) outPatientBean.getData().get(position));
                        intent.putExtra("patientType", patientType);
                        intent.putExtra("type", 3);
                        context.startActivity(intent);
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return outPatientBean.getData().size();
    }

    /**
     * The fields are package-private so the generated _ViewBinding class can assign and clear them
     * directly.
     */
    static class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.dname)
        TextView dname;
        @BindView(R.id.mback)
        TextView mback;
        @BindView(R.id.dept)
        TextView dept;
        @BindView(R.id.pname)
        TextView pname;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.pay_name)
        TextView pay_name;
        @BindView(R.id.go_detail)
        LinearLayout go_detail;
        public Viewholder(View view) {
            super(view);
            // The Unbinder returned by bind is not kept, so nothing in this adapter calls
            // unbind().
            ButterKnife.bind(this, view);
        }
    }
}
