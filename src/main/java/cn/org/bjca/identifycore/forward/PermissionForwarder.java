/*
 * Passes a permission request straight to the given callback's requestPermissions.
 */
package cn.org.bjca.identifycore.forward;

import cn.org.bjca.identifycore.callback.PermissionCallBack;

public class PermissionForwarder{

	public static void forwardPermission(PermissionCallBack permissionCallback){
		permissionCallback.requestPermissions();
	}
}
