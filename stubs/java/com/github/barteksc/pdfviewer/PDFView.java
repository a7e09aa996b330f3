// Stand-in for com.github.barteksc.pdfviewer.PDFView (PDF renderer, not served by any registry): accepts the
// fromFile(...).defaultPage(...).enableSwipe(...).load() calls and shows a blank view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator();
    }

    public class Configurator {
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public void load() {
        }
    }
}
