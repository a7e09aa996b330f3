/*
 * The four identification modes; IdentifyCallBack.jump maps each to a card side and whether
 * liveness runs.
 */
package cn.org.bjca.identifycore.enums;

/**
 * 模式枚举类
 */
public enum CtidModelEnum {
    MODEL_0X10,
    MODEL_0X12,
    MODEL_0X40,
    MODEL_0X42;
}
