/*
 * Starts the ID-card OCR engine and, if start-up succeeds, opens the camera activity with an
 * engine configuration; otherwise it reports an error code through the abstract onOcrResult. jump
 * first registers this instance as the activity's static callback, creates a new engine, and
 * checks the licence text before the start-up status. Every error report writes ERR_CODE and
 * ERR_MSG into one shared map and passes that same map to onOcrResult.
 */
package cn.org.bjca.signet.component.ocr.callback;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.org.bjca.signet.component.ocr.activity.SimpleCustomUIIDCardActivity;
import cn.org.bjca.signet.component.ocr.consts.IDCardSide;
import cn.org.bjca.signet.component.ocr.consts.OcrConsts;
import cn.org.bjca.signet.component.ocr.consts.PicAnalysisMode;

import com.idcard.TRECAPI;
import com.idcard.TRECAPIImpl;
import com.idcard.TStatus;
import com.idcard.TengineID;
import com.turui.engine.EngineConfig;

import java.util.HashMap;
import java.util.Map;

public abstract class OcrBaseCallBack {


    private TRECAPI engine;
    //error
    private Map<String, String> ocrResult = new HashMap<>();
    private Context context;
    private AppCompatActivity mActivty;
    private TengineID tengineID = TengineID.TIDCARD2;
    /**
     * Hidden so that every subclass must supply a Context; without one, both jump methods do
     * nothing.
     */
    private OcrBaseCallBack(){
    }
    public OcrBaseCallBack(Context context){
        this.context = context;
    }
    public abstract void onOcrResult(Map<String, String> result);


    /**
     * Defaults to both sides in take mode, and returns true whatever the outcome.
     */
    public final boolean  jump(){
        if (context!=null) {
            jump( IDCardSide.BOTH_SIDE, PicAnalysisMode.MODE_TAKE);
        }
        return true;
    }

    /**
     * The parameters share their enum types' names, so PicAnalysisMode.MODE_SCAN and
     * IDCardSide.FLAG_SIDE are read through the parameters; the fields are static, so they still
     * give the enum constants.
     */
    public final boolean jump(IDCardSide IDCardSide, PicAnalysisMode PicAnalysisMode)
    {

        if (context!=null) {
            // Set before the engine starts, so the activity can reach this instance; the latest
            // caller of jump replaces any earlier one.
            SimpleCustomUIIDCardActivity.callback = this;
            engine = new TRECAPIImpl();
            TStatus status = engine.TR_StartUP(context, engine.TR_GetEngineTimeKey());
            String timer = engine.TR_GetUseTimeString();
            // When the timer text lacks the marker, code 0x14200000 is reported, but execution
            // continues to the status checks, so a successful start can still open the activity
            // after that report.
            if(timer != null && timer.contains("授权版本")){
                Log.e("", "正式版");
            }else{
                Log.e("", "测试版");
                errorCodeDeal("0x14200000");
            }
            if (status == null) {
                //init engine error
                errorCodeDeal("0x14200001");
            }
            else {
                // Each non-OK status maps to its own code; a status not listed here neither
                // reports nor launches anything.
                if (status == TStatus.TR_TIME_OUT) {
                    errorCodeDeal("0x14200002");
                } else if (status == TStatus.TR_FAIL) {
                    errorCodeDeal("0x14200003");
                } else if (status == TStatus.TR_BUILD_ERR) {
                    errorCodeDeal("0x14200004");
                } else if (status == TStatus.TR_OK) {
                    Intent intent = new Intent(context, SimpleCustomUIIDCardActivity.class);
                    EngineConfig config = new EngineConfig(engine, tengineID);
                    // Any mode other than MODE_SCAN, including null, selects TAKE.
                    if (PicAnalysisMode.MODE_SCAN.equals(PicAnalysisMode)) {
                        config.setEngingModeType(EngineConfig.EngingModeType.SCAN);
                    } else {
                        config.setEngingModeType(EngineConfig.EngingModeType.TAKE);
                    }

                    // Only FLAG_SIDE shows the emblem tip; BOTH_SIDE, any other side, or null
                    // shows the portrait tip.
                    if (IDCardSide.FLAG_SIDE.equals(IDCardSide)) {
                        config.setTipBitmapType(EngineConfig.TipBitmapType.IDCARD_EMBLEM);
                    } else {
                        config.setTipBitmapType(EngineConfig.TipBitmapType.IDCARD_PORTRAIT);
                    }

                    intent.putExtra("IDCardSide", IDCardSide);
                    config.setCheckCopyOfIdcard(true);
                    config.setScreenOrientationType(EngineConfig.ScreenOrientationType.PORTRAIT);
                    config.setbMattingOfIdcard(true);
                    config.setResultCode(701);
                    config.setLogcatEnable(true);
                    // Stored under the key "EngineConfig", the class's simple name.
                    intent.putExtra(EngineConfig.class.getSimpleName(), config);
                    context.startActivity(intent);
                }
            }
        }
        // Returns true even after an error; failures are reported only through onOcrResult.
        return true;
    }

    /**
     * ERR_MSG comes from OcrConsts.errInfoMap; onOcrResult runs synchronously on the caller's
     * thread.
     */
    private void errorCodeDeal(String code){
        ocrResult.put("ERR_CODE", code);
        ocrResult.put("ERR_MSG", OcrConsts.errInfoMap.get(code));
        onOcrResult(ocrResult);
    }
}
