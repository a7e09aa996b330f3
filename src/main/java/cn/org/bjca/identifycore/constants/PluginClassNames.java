/*
 * Holds fully qualified class names of optional plugins, which callers look up by reflection, as
 * AuthValidator.isLiveCheckAvailable does.
 */
package cn.org.bjca.identifycore.constants;

public class PluginClassNames {
    /**
     * OCR组件类名
     */
    public static String signetOcrApiClass = "cn.org.bjca.signet.component.ocr.activity.SignetOcrApi";
    /**
     * 活体检测插件类名
     */
    public static String liveCheckApiClass = "cn.org.bjca.livecheckplugin.LiveCheckApi";
}
