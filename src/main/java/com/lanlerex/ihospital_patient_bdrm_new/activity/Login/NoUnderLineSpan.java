/*
 * Draws span text in the paint's link colour without the underline that UnderlineSpan would add.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Login;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderLineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
