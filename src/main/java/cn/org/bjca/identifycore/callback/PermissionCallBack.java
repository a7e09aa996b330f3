/*
 * Starts RequestCameraPermissionActivity with the requested permission names, put in a Bundle
 * under PermissionList and wrapped in the Message extra. It stores itself in that activity's
 * static permissionCallback so the outcome can return through onPermissionResult.
 */
package cn.org.bjca.identifycore.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.org.bjca.identifycore.activity.RequestCameraPermissionActivity;

public abstract class PermissionCallBack {
    private Context context;
    private String[] permissions;

    /**
     * 必要的构造方法
     *
     * @param context     上下文对象
     * @param permissions 需要申请的权限
     */
    public PermissionCallBack(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /**
     * 启动权限申请页面的方法
     */
    public final boolean requestPermissions() {
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putStringArray("PermissionList", permissions);
            Intent intent = new Intent();
            intent.putExtra("Message", bundle);
            intent.setClass(context, RequestCameraPermissionActivity.class);
            RequestCameraPermissionActivity.permissionCallback = this;
            context.startActivity(intent);
        }
        // Returns true even when context is null and no screen was launched, so the result does
        // not tell whether a request was shown.
        return true;
    }

    /**
     * 权限申请结果的方法
     *
     * @param grantResults 结果集
     */
    public abstract void onPermissionResult(int[] grantResults);
}
