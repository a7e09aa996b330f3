/*
 * Binds a payment-detail row's ticket container and total label to a PayDetailAdpater.Viewholder,
 * and clears them on unbind(). The lookups throw if either id is missing from
 * pay_detail_adapter_layout. A second unbind() throws IllegalStateException because target is
 * already null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class PayDetailAdpater$Viewholder_ViewBinding implements Unbinder {
  private PayDetailAdpater.Viewholder target;

  public PayDetailAdpater$Viewholder_ViewBinding(PayDetailAdpater.Viewholder target,
      View source) {
    this.target = target;

    target.adapterContent = Utils.findRequiredViewAsType(source, R.id.adapter_content, "field 'adapterContent'", LinearLayout.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PayDetailAdpater.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterContent = null;
    target.totalMoney = null;
  }
}
