/*
 * Constant order differs from the OCR IDCardSide enum, so their ordinals don't match.
 */
package cn.org.bjca.identifycore.enums;

/**
 * 证件信息采集面：双面、人像面、国徽面
 */
public enum CtidIDCardSide {
    BOTH_SIDE,
    INFO_SIDE,
    FLAG_SIDE;
}
