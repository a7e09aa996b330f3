/*
 * Connects the home-page fragment to its inflated layout. The constructor looks up each required
 * view by id, assigns seven view fields on the fragment, and gives seventeen views a debouncing
 * click listener that forwards to the fragment's onViewClicked. It keeps a reference to each
 * clickable view only so that unbind can detach those listeners. unbind nulls every field and may
 * run once; it is called from the fragment's onDestroyView.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.youth.banner.Banner;

public class Fragment_New_MainPage_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: it is non-null between the constructor and the first
   * unbind.
   */
  private Fragment_New_MainPage target;

  /**
   * The clickable-view references that follow are used only by unbind to remove their listeners.
   */
  private View viewLatestMessage;

  private View viewGoMessageHeader;

  private View viewMzGaohao;

  private View viewCheckReport;

  private View viewMzjf;

  private View viewJzxx;

  private View viewHzxx;

  private View viewYyjs;

  private View viewKsjs;

  private View viewZjjs;

  private View viewJzzn;

  private View viewTzxx;

  private View viewYyxw;

  private View viewZyyjf;

  private View viewYydh;

  private View viewZydj;

  private View viewXkjl;

  /**
   * Each required lookup throws if the id is absent from source; the quoted description names the
   * field or method in that error.
   */
  public Fragment_New_MainPage_ViewBinding(final Fragment_New_MainPage target, View source) {
    this.target = target;

    View view;
    // The typed lookup also checks that the found view can be cast to the given class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.redDot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'redDot'", ImageView.class);
    target.tinyRedDot = Utils.findRequiredViewAsType(source, R.id.tiny_red_dot, "field 'tinyRedDot'", ImageView.class);
    target.messageNoticeTv = Utils.findRequiredViewAsType(source, R.id.message_notice_tv, "field 'messageNoticeTv'", TextView.class);
    target.messageNoticeTimeTv = Utils.findRequiredViewAsType(source, R.id.message_notice_time_tv, "field 'messageNoticeTimeTv'", TextView.class);
    target.messageNoticeLlArrow = Utils.findRequiredViewAsType(source, R.id.message_notice_ll_arrow, "field 'messageNoticeLlArrow'", LinearLayout.class);
    // latest_message is both a field and a click target, so one lookup serves both, and castView
    // then types it for the field.
    view = Utils.findRequiredView(source, R.id.latest_message, "field 'latestMessage' and method 'onViewClicked'");
    target.latestMessage = Utils.castView(view, R.id.latest_message, "field 'latestMessage'", LinearLayout.class);
    viewLatestMessage = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous one
    // has settled, so a double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same method, which tells the entries apart by view id.
        target.onViewClicked(v);
      }
    });
    // go_message_header and the entries after it are click targets only and set no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.go_message_header, "method 'onViewClicked'");
    viewGoMessageHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mz_gaohao, "method 'onViewClicked'");
    viewMzGaohao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_report, "method 'onViewClicked'");
    viewCheckReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mzjf, "method 'onViewClicked'");
    viewMzjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jzxx, "method 'onViewClicked'");
    viewJzxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hzxx, "method 'onViewClicked'");
    viewHzxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyjs, "method 'onViewClicked'");
    viewYyjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ksjs, "method 'onViewClicked'");
    viewKsjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjjs, "method 'onViewClicked'");
    viewZjjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jzzn, "method 'onViewClicked'");
    viewJzzn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tzxx, "method 'onViewClicked'");
    viewTzxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyxw, "method 'onViewClicked'");
    viewYyxw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zyyjf, "method 'onViewClicked'");
    viewZyyjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // yydh is bound like the others; the fragment decides in onViewClicked that it opens the mini
    // program.
    view = Utils.findRequiredView(source, R.id.yydh, "method 'onViewClicked'");
    viewYydh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zydj, "method 'onViewClicked'");
    viewZydj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the seventeen listeners, which matches the seventeen ids in the fragment's OnClick
    // list.
    view = Utils.findRequiredView(source, R.id.xkjl, "method 'onViewClicked'");
    viewXkjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reading and then nulling target first makes a second call throw instead of touching cleared
   * references.
   */
  @Override
  public void unbind() {
    Fragment_New_MainPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.banner = null;
    target.redDot = null;
    target.tinyRedDot = null;
    target.messageNoticeTv = null;
    target.messageNoticeTimeTv = null;
    target.messageNoticeLlArrow = null;
    target.latestMessage = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the fragment and the view would otherwise keep it reachable.
    viewLatestMessage.setOnClickListener(null);
    viewLatestMessage = null;
    viewGoMessageHeader.setOnClickListener(null);
    viewGoMessageHeader = null;
    viewMzGaohao.setOnClickListener(null);
    viewMzGaohao = null;
    viewCheckReport.setOnClickListener(null);
    viewCheckReport = null;
    viewMzjf.setOnClickListener(null);
    viewMzjf = null;
    viewJzxx.setOnClickListener(null);
    viewJzxx = null;
    viewHzxx.setOnClickListener(null);
    viewHzxx = null;
    viewYyjs.setOnClickListener(null);
    viewYyjs = null;
    viewKsjs.setOnClickListener(null);
    viewKsjs = null;
    viewZjjs.setOnClickListener(null);
    viewZjjs = null;
    viewJzzn.setOnClickListener(null);
    viewJzzn = null;
    viewTzxx.setOnClickListener(null);
    viewTzxx = null;
    viewYyxw.setOnClickListener(null);
    viewYyxw = null;
    viewZyyjf.setOnClickListener(null);
    viewZyyjf = null;
    viewYydh.setOnClickListener(null);
    viewYydh = null;
    viewZydj.setOnClickListener(null);
    viewZydj = null;
    viewXkjl.setOnClickListener(null);
    viewXkjl = null;
  }
}
