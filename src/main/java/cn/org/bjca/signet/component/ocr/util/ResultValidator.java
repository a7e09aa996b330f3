/*
 * String checks for recognized fields, plus isValid, which walks every String field declared in
 * OcrResultParams by reflection and fails on the first blank one. Names may hold the dot anywhere
 * and be any length, and ID numbers accept lowercase x.
 */
package cn.org.bjca.signet.component.ocr.util;

import cn.org.bjca.signet.component.ocr.result.OcrResultParams;

import java.lang.reflect.Field;

/**
 * 识别结果校验
 */
public class ResultValidator {
    public static boolean isEmpty(String value) {
        // Whitespace-only text counts as empty.
        return value == null || value.trim().length() == 0;
    }

    /**
     * 中文姓名，可含间隔号“·”
     */
    public static boolean isValidName(String name) {
        return !isEmpty(name) && name.matches("^[\\u4e00-\\u9fa5·]+$");
    }

    /**
     * 15位数字，或17位数字加数字/X
     */
    public static boolean isValidIdNumber(String idNumber) {
        return !isEmpty(idNumber) && idNumber.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }

    /**
     * 两面信息是否齐全：所有字段均非空时为true，单面结果总为false
     */
    public static boolean isValid(OcrResultParams params) throws IllegalAccessException {
        // getDeclaredFields covers only fields declared in OcrResultParams itself and skips
        // inherited ones. Non-String fields are ignored, and a null params makes field.get throw
        // NullPointerException.
        for (Field field : OcrResultParams.class.getDeclaredFields()) {
            if (field.getType() == String.class) {
                // Lets private fields be read; without it, get throws IllegalAccessException.
                field.setAccessible(true);
                if (isEmpty((String) field.get(params))) {
                    return false;
                }
            }
        }
        return true;
    }
}
