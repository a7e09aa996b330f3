// Stand-in for com.idcard.TFieldID (TR OCR engine, not served by any registry): the ID-card fields the engine returns.
package com.idcard;

public enum TFieldID {
    NAME, SEX, FOLK, BIRTHDAY, ADDRESS, NUM, ISSUE, PERIOD
}
