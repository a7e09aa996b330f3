package cn.org.bjca.livecheckplugin.callback;

/**
 * 活体检测结果回调
 */
public interface LiveCheckListener {
    /**
     * @param liveImageBytes 活体照片
     * @param tokenA         活体照片令牌
     * @param hackImageBytes 防攻击照片
     * @param tokenB         防攻击照片令牌
     * @param hackDataBytes  防攻击数据
     */
    void onSuccess(byte[] liveImageBytes, String tokenA, byte[] hackImageBytes, String tokenB, byte[] hackDataBytes);

    /**
     * @param code -10 未开启摄像头权限；75003902 活体检测失败
     */
    void onError(int code);

    void onCancel();
}
