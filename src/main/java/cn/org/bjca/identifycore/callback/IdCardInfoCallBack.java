/*
 * Starts IDCardInformationActivity with the card side, OCR parameters and show-person-info flag as
 * extras. It stores itself in that activity's static resultCallback so the OCR outcome can come
 * back through onOcrResult.
 */
package cn.org.bjca.identifycore.callback;

import android.content.Context;
import android.content.Intent;

import cn.org.bjca.identifycore.activity.IDCardInformationActivity;
import cn.org.bjca.identifycore.enums.CtidIDCardSide;
import cn.org.bjca.identifycore.params.OCRParams;

public abstract class IdCardInfoCallBack {
    private Context context;
    /**
     * 必要的构造方法
     *
     * @param context 上下文对象
     */
    public IdCardInfoCallBack(Context context) {
        this.context = context;
    }

    /**
     * 启动证件信息页面的方法
     */
    public final boolean startIdCardActivity(CtidIDCardSide cs, OCRParams params,boolean isShowPersonInfo) {
        if (context != null) {
            Intent intent = new Intent();
            intent.putExtra("IDCardSide", cs);
            intent.putExtra("mOCRParams", params);
            intent.putExtra("showPersonInfo",isShowPersonInfo);
            intent.setClass(context, IDCardInformationActivity.class);
            // Set before startActivity so the callback is in place when the screen starts; a later
            // call replaces it.
            IDCardInformationActivity.resultCallback = this;
            context.startActivity(intent);
        }
        return true;
    }

    public abstract void onOcrResult(OCRParams params);
}
