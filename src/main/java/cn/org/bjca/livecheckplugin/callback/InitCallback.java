/*
 * Two outcomes; onInitFailed carries the Throwable that made initialization fail.
 */
package cn.org.bjca.livecheckplugin.callback;

/**
 * 活体检测初始化结果回调
 */
public interface InitCallback {
    void onInitFailed(Throwable e);

    void onInitSuccess();
}
