/*
 * Binds OutpatientPaymentActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view in source, assigns it to the activity's field, and routes clicks
 * from seven views to onViewClicked. The clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after it has nulled the activity's fields. unbind
 * works once; a second call throws.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OutpatientPaymentActivity_ViewBinding implements Unbinder {
  private OutpatientPaymentActivity target;

  private View llSearchView;

  private View backView;

  private View noPayLlView;

  private View payLlView;

  private View refundLlView;

  private View closeShowTimeView;

  private View goPayView;

  public OutpatientPaymentActivity_ViewBinding(OutpatientPaymentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OutpatientPaymentActivity_ViewBinding(final OutpatientPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field it was for.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xlist, "field 'xRecyclerView'", XRecyclerView.class);
    target.noPay = Utils.findRequiredViewAsType(source, R.id.no_pay, "field 'noPay'", CheckedTextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", CheckedTextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", CheckedTextView.class);
    target.goPayLin = Utils.findRequiredViewAsType(source, R.id.go_pay_lin, "field 'goPayLin'", LinearLayout.class);
    target.showDataLl = Utils.findRequiredViewAsType(source, R.id.show_data_ll, "field 'showDataLl'", LinearLayout.class);
    target.noDataPicLl = Utils.findRequiredViewAsType(source, R.id.no_data_pic_ll, "field 'noDataPicLl'", LinearLayout.class);
    // ll_search is both a bound field and a click target, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables them after this click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.showTime = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'showTime'", LinearLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    // The back button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_guahao_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_pay_ll, "method 'onViewClicked'");
    noPayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onViewClicked'");
    payLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_ll, "method 'onViewClicked'");
    refundLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_show_time, "method 'onViewClicked'");
    closeShowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay, "method 'onViewClicked'");
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OutpatientPaymentActivity target = this.target;
    // This state check makes a second unbind call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call hits the state check above.
    this.target = null;

    target.xRecyclerView = null;
    target.noPay = null;
    target.pay = null;
    target.refund = null;
    target.goPayLin = null;
    target.showDataLl = null;
    target.noDataPicLl = null;
    target.llSearch = null;
    target.startTime = null;
    target.endTime = null;
    target.total_money = null;
    target.showTime = null;
    target.noticeText = null;

    // Listeners are removed so these views stop holding a reference to the activity through the
    // handlers.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
    noPayLlView.setOnClickListener(null);
    noPayLlView = null;
    payLlView.setOnClickListener(null);
    payLlView = null;
    refundLlView.setOnClickListener(null);
    refundLlView = null;
    closeShowTimeView.setOnClickListener(null);
    closeShowTimeView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
  }
}
