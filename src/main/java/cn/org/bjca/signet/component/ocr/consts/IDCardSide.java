/*
 * Declared INFO, FLAG, BOTH, so ordinals differ from CtidIDCardSide, which starts with BOTH.
 */
package cn.org.bjca.signet.component.ocr.consts;

/**
 * 需识别的身份证面：人像面、国徽面、双面
 */
public enum IDCardSide {
    INFO_SIDE,
    FLAG_SIDE,
    BOTH_SIDE;
}
