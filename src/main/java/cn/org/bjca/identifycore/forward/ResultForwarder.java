/*
 * Passes the card side, the prefilled OCRParams and the validate flag unchanged to the callback's
 * startIdCardActivity, with no other work.
 */
package cn.org.bjca.identifycore.forward;

import cn.org.bjca.identifycore.callback.IdCardInfoCallBack;
import cn.org.bjca.identifycore.enums.CtidIDCardSide;
import cn.org.bjca.identifycore.params.OCRParams;

public class ResultForwarder{
	public static void forwardResult(CtidIDCardSide cardSide, OCRParams ocrParams, boolean validate, IdCardInfoCallBack resultCallback){
		resultCallback.startIdCardActivity(cardSide, ocrParams, validate);
	}
}
