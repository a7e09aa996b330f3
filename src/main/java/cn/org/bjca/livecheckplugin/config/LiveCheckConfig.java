package cn.org.bjca.livecheckplugin.config;

/**
 * 活体检测配置
 */
public class LiveCheckConfig {
    /**
     * 业务id
     */
    public static String bizId = "";
}
