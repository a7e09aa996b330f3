/*
 * Maps a request code to one permission by array index and calls back at once if that permission
 * is already granted. Otherwise it asks the system with that same code, so the answer arrives in
 * the activity's onRequestPermissionsResult rather than in grant.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限申请，requestCode 即下表中权限的下标（5 为精确定位）。
 * 已有权限时直接回调；否则向系统申请，授权后再次操作即可。
 */
public class PermissionUtils {

    /**
     * Array order defines the request codes, so CAMERA is 4; inserting or moving an entry shifts
     * every later code.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        // Out-of-range codes return without a request or a callback.
        if (requestCode < 0 || requestCode >= PERMISSIONS.length) {
            return;
        }
        String permission = PERMISSIONS[requestCode];
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
