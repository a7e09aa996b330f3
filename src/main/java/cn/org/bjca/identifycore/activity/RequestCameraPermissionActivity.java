/*
 * Requests the runtime permissions named in the intent and passes the grant results to the static
 * permissionCallback before closing. onCreate reads the array under PermissionList from the bundle
 * extra Message and requests it at once. onRequestPermissionsResult handles only request code 1.
 */
package cn.org.bjca.identifycore.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.org.bjca.identifycore.R;
import cn.org.bjca.identifycore.callback.PermissionCallBack;

public class RequestCameraPermissionActivity extends Activity {
	/**
	 * Must be set before this activity starts; it receives the grant results.
	 */
	public static PermissionCallBack permissionCallback;
	private String[] permissions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_request_camera_permission);
		permissions = getIntent().getBundleExtra("Message").getStringArray("PermissionList");
		requestCameraPermission(permissions);
	}

	private void requestCameraPermission(String[] permissions){
		if (Build.VERSION.SDK_INT >= 23){
			// Only the first permission's state decides whether the whole array is requested.
			int permissionState = ContextCompat.checkSelfPermission(this, permissions[0]);
			if (permissionState != PackageManager.PERMISSION_GRANTED){
				ActivityCompat.requestPermissions(this,permissions,1);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode){
			case 1:
				permissionCallback.onPermissionResult(grantResults);
				finish();
		}
	}

}
