/*
 * Maps four model enum values to display strings and sorts them into three sets, all filled once
 * by the static initializer when the class loads. The sets named liveCheckModels,
 * nameAndIdOnlyModels and validityModels are the same objects as the digit-named sets, so adding
 * to or removing from one name changes the other.
 */
package cn.org.bjca.identifycore.constants;

import cn.org.bjca.identifycore.enums.CtidModelEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ModelConfig {
    /**
     * 模型名称
     */
    public static HashMap<CtidModelEnum, String> modelNames = new HashMap<>();
    /**
     * 模型分组
     */
    public static Set<CtidModelEnum> lowDigit2Models = new HashSet<>();
    /**
     * Same set object as nameAndIdOnlyModels; the static block puts MODEL_0X40 and MODEL_0X42 in
     * it.
     */
    public static Set<CtidModelEnum> highDigit4Models = new HashSet<>();
    /**
     * Same set object as validityModels; the static block puts MODEL_0X10 and MODEL_0X12 in it.
     */
    public static Set<CtidModelEnum> highDigit1Models = new HashSet<>();
    // liveCheckModels: 需活体；nameAndIdOnlyModels: 仅姓名和证件号；validityModels: 需有效期
    public static Set<CtidModelEnum> liveCheckModels = lowDigit2Models, nameAndIdOnlyModels = highDigit4Models, validityModels = highDigit1Models;

    static {
        modelNames.put(CtidModelEnum.MODEL_0X10, "0x10");
        modelNames.put(CtidModelEnum.MODEL_0X12, "0x12");
        modelNames.put(CtidModelEnum.MODEL_0X40, "0x40");
        modelNames.put(CtidModelEnum.MODEL_0X42, "0x42");

        // Because liveCheckModels refers to this set, these two models are also what
        // liveCheckModels contains.
        lowDigit2Models.add(CtidModelEnum.MODEL_0X12);
        lowDigit2Models.add(CtidModelEnum.MODEL_0X42);

        highDigit4Models.add(CtidModelEnum.MODEL_0X40);
        highDigit4Models.add(CtidModelEnum.MODEL_0X42);

        highDigit1Models.add(CtidModelEnum.MODEL_0X10);
        highDigit1Models.add(CtidModelEnum.MODEL_0X12);
    }

}
