// Stand-in for com.turui.engine.InfoCollection (TR OCR result, not served by any registry): the
// fields read from one side of an ID card. The stand-in engine never produces one.
package com.turui.engine;

import com.idcard.TFieldID;

import java.io.Serializable;
import java.util.EnumMap;

public class InfoCollection implements Serializable {
    public enum IDCardType {IDFRONT, IDBACK, IDNONE}

    private IDCardType idCardType = IDCardType.IDNONE;
    private final EnumMap<TFieldID, String> fields = new EnumMap<>(TFieldID.class);
    private int imageProperty, imageRotate;

    public IDCardType getIdCardType() {
        return idCardType;
    }

    public String getFieldString(TFieldID field) {
        return fields.get(field);
    }

    public int getImageProperty() {
        return imageProperty;
    }

    public int getImageRotate() {
        return imageRotate;
    }
}
