/*
 * Two constants; a switch over this enum has only these two cases.
 */
package cn.org.bjca.signet.component.ocr.consts;

/**
 * 识别方式：拍照识别、扫描识别
 */
public enum PicAnalysisMode {
    MODE_TAKE,
    MODE_SCAN;
}
