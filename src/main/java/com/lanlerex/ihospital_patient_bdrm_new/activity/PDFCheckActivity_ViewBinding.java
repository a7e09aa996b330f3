/*
 * Connects PDFCheckActivity's two PDF views, each of its own library class, and its back-layout
 * click method to views in a given root, by default the window's decor view. Every lookup is
 * required, so a missing id fails when binding. unbind clears the fields and the listener, and it
 * throws if it is called a second time.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public class PDFCheckActivity_ViewBinding implements Unbinder {
  private PDFCheckActivity target;

  private View backLayoutView;

  public PDFCheckActivity_ViewBinding(PDFCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFCheckActivity_ViewBinding(final PDFCheckActivity target, View source) {
    this.target = target;

    View view;
    target.pdfview1 = Utils.findRequiredViewAsType(source, R.id.pdfview1, "field 'pdfview1'", PDFView.class);
    target.pdfview2 = Utils.findRequiredViewAsType(source, R.id.pdfview2, "field 'pdfview2'", com.joanzapata.pdfview.PDFView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    // Taps pass through a debouncing listener and then call onViewClicked, which closes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PDFCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfview1 = null;
    target.pdfview2 = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
