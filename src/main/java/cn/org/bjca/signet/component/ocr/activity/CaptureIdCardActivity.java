/*
 * Runs a full-screen camera screen that photographs an identity card, reads it with an OCR engine
 * and hands the fields to a static callback. startCamera builds the view, registers the
 * accelerometer and starts the engine. The surface callbacks then open the camera, and
 * configureCamera sizes it and starts the preview. Focus comes from a short autofocus loop, from
 * touches, and from the accelerometer once the phone holds still; the confirm button focuses and
 * posts a take-picture message. The main-thread handler decodes, rotates and crops the photo, runs
 * recognition and checks the side shown against codeType. It then restarts the preview, moves from
 * the portrait side to the emblem side, or releases the camera, sends resultMap and finishes, with
 * previewActive, capturing and canTakePicture gating the camera calls along every path.
 */
package cn.org.bjca.signet.component.ocr.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.org.bjca.signet.component.ocr.util.CameraHelper;
import cn.org.bjca.signet.component.ocr.util.ImageUtils;
import cn.org.bjca.signet.component.ocr.util.ResultValidator;
import cn.org.bjca.signet.component.ocr.callback.OcrBaseCallBack;
import cn.org.bjca.signet.component.ocr.consts.IDCardSide;
import cn.org.bjca.signet.component.ocr.consts.OcrConsts;
import cn.org.bjca.signet.component.ocr.view.ScanOverlayView;

import com.idcard.TFieldID;
import com.idcard.TParam;
import com.idcard.TRECAPI;
import com.idcard.TRECAPIImpl;
import com.idcard.TStatus;
import com.idcard.TengineID;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SensorEventListener feeds onSensorChanged, and SurfaceHolder.Callback opens and releases the
 * camera along with the surface; startCamera registers both.
 */
public class CaptureIdCardActivity extends Activity implements SensorEventListener, SurfaceHolder.Callback {
    /**
     * Static, so it outlives any one activity instance. startCamera recycles and clears a bitmap
     * left from an earlier run, and each shot overwrites it with the square crop that is
     * Base64-encoded into the result.
     */
    private static Bitmap cropBitmap;
    private LinearLayout ll_top;
    private LinearLayout ll_content;
    private FrameLayout mainLayout;
    private ImageView iv_flag;
    private ImageView iv_face;
    private Camera.Parameters parameters;
    private int widths;
    private int heights;
    private TRECAPI recapihandle; //识别引擎句柄
    private TStatus ts;			  //返回状态

    /**
     * Counts successful focuses of focusLoopCallback. A success queues another focus only while
     * this is at most 1, so the loop stops after the second success. Only startCamera resets it;
     * configureCamera does not.
     */
    int focusCount = 0;

    private final static int MSG_AUTO_FOCUS = 110;
    private final static int MSG_FOCUS_CALLBACK = 111;

    private final static int MSG_TAKE_PICTURE = 222;
    private final static int MSG_PICTURE_DATA = 333;

    private final static int PickCameraPermissionRequestCode = 256;

    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {	// 快门按下的时候的操作
        }
    };

    /**
     * True while the preview runs, and onTouchEvent reads it before starting autofocus. Each path
     * that stops the preview or releases the camera sets it false, and configureCamera or the
     * null-data path sets it true when restarting the preview.
     */
    private boolean previewActive = true;

    /**
     * Set true at the end of configureCamera once the preview is set up. The confirm button needs
     * it and clears it, so a second tap is ignored; configureCamera stops the preview first when
     * it is still true.
     */
    private boolean capturing = false;

    /**
     * 是否允许拍摄
     */
    private boolean canTakePicture = false;

    private boolean isCheckEasy = false;

    private Camera camera = null;
    private final static int SURFACE_VIEW_ID = 0x70000001;
    private final static int CAMERA_PREVIEW_ID = 0x70000002;

    private Bitmap bmp = null;
    /**
     * How long, in milliseconds, the accelerometer must report stillness after movement before
     * onSensorChanged triggers one focus.
     */
    public static final int STABLE_DELAY_MS = 500;

    /**
     * Built in startCamera. After any focus result, success or not, it posts MSG_TAKE_PICTURE 300
     * ms later, but only while canTakePicture is open.
     */
    private Camera.AutoFocusCallback shootAfterFocusCallback = null;

    /**
     * Built in startCamera. A failed focus is always retried through MSG_AUTO_FOCUS, and a success
     * is retried only while focusCount is at most 1.
     */
    private Camera.AutoFocusCallback focusLoopCallback = null;
    /**
     * 最终识别信息集合
     */
    private Map<String, String> resultMap = new HashMap<String, String>();

    /**
     * <p>返回给用户信息
     */
    public static OcrBaseCallBack resultCallback;

    public static String ocrSdkKey;

    /**
     * 当前身份证正反面
     */
    private IDCardSide codeType;

    /**
     * 默认身份证正反面模式 默认正面
     **/
    private boolean defaultType = true;


    /**
     * 标题
     */
    private TextView tv_title;
    /**
     * 初始状态，尚无传感器数据
     */
    public final static int STATE_NONE = 0x0;
    /**
     * 静止
     */
    public final static int STATE_STILL = 0x1;
    /**
     * 正在移动
     */
    public final static int STATE_MOVING = 0x2;

    /**
     * 证件面提示
     */
    private TextView tv_tips;
    
    /**
     * 返回按钮
     */
    private TextView btnBack;
    /**
     * 传感器对象
     */
    private SensorManager sm;
    /**
     * The default accelerometer. It is registered in startCamera and unregistered in onDestroy
     * when isSensorRegister is set.
     */
    private Sensor sor;

    private SurfaceView camerasurfaceView;
    private SurfaceHolder holder;

    /**
     * Created with the activity on the main thread, so every message runs there, including the
     * picture bytes posted from onPictureTaken. The what codes drive the focus, shoot and
     * recognise steps.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /**
                 * 处理自动聚焦信息
                 */
                case MSG_AUTO_FOCUS:
                    // Posted 100 ms after startCamera and by focusLoopCallback to repeat plain
                    // autofocus. It does nothing while the camera is not open, for example before
                    // surfaceCreated or after release.
                    if (null != camera) {
                        autoFocusSafely(focusLoopCallback);
                    }
                    break;
                /**
                 * 处理自动聚焦回调信息
                 */
                case MSG_FOCUS_CALLBACK:
                    if (null != camera) {
                        camera.autoFocus(shootAfterFocusCallback);
                    }
                    break;
                /**
                 * 处理自动拍摄信息
                 */
                case MSG_TAKE_PICTURE:
                    if (null != camera) {
                        // canTakePicture blocks a second takePicture while one is pending. The
                        // confirm button and the focus callback can both post this message, and
                        // only the first one shoots. The gate reopens when configureCamera
                        // restarts the preview.
                        if (canTakePicture) {
                            camera.takePicture(shutterCallback, null, pictureCallback);
                            canTakePicture = false;
                            previewActive = false;
                        }

                    }
                    break;
                /**
                 * 处理拍摄回调信息，对数据进行处理
                 */
                case MSG_PICTURE_DATA:

                    // The JPEG bytes handed over by onPictureTaken.
                    byte[] data = (byte[]) msg.obj;

                    if (data == null) {
                        Toast.makeText(getApplicationContext(), "拍照数据获取失败，请手动对焦", Toast.LENGTH_SHORT).show();
                        camera.startPreview();
                        canTakePicture = true;
                        previewActive = true;
                        camera.autoFocus(focusLoopCallback);
                        return;
                    }
                    // RGB_565 uses two bytes per pixel, half of ARGB_8888, for a full-resolution
                    // photo. The same opts is reused below to decode the head image.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opts);

                    // A photo that is wider than tall is turned 90 degrees, so every later step,
                    // crop included, works on a portrait image.
                    if (bmp.getWidth() > bmp.getHeight()) {
                        // 将截取到的图片旋转90度
                        bmp = ImageUtils.rotateBitmap(90, bmp);

                    }

                    //将截取到的图片旋转之后再进行处理
                    WindowManager wm = (WindowManager) CaptureIdCardActivity.this
                            .getSystemService(Context.WINDOW_SERVICE);

                    int width = bmp.getWidth();
                    int height = bmp.getHeight();

                    // Example for a 1080x1920 photo: x = 108, y = 480, hight = 972 - 108 = 864,
                    // hight_height = 1056.0, iy = 1056 - 480 = 576, and iii = (864 - 576) * 0.5 =
                    // 144. The crop therefore starts at (108, 336) and is 972 by 972.
                    int x = (int) (width * 0.1);
                    int y = (int) (height * 0.25);
                    int hight = (int) (width * 0.9) - x;
                    double hight_height = height * 0.55;
                    int iy = (int) hight_height - y;
                    int iii = (int) ((hight - iy) * 0.5);
                    // The square's side is 90% of the width, used for both dimensions. With its
                    // left edge 10% in, its right edge lands at the image width.
                    cropBitmap = Bitmap.createBitmap(bmp, x, y - iii, (int) (width * 0.9), (int) (width * 0.9));

                    // The engine reads the whole bitmap. cropBitmap is only the image returned for
                    // the side. Any status other than TR_OK restarts the preview for another shot.
                    ts = recapihandle.TR_LoadMemBitMap(bmp);
                    //自动识别
                    ts = recapihandle.TR_RECOCR();
                    // On TR_OK all eight fields are read whatever the side, and the checks below
                    // decide which ones matter. data is reused for the head image bytes, which the
                    // portrait side checks for null.
                    if (ts == TStatus.TR_OK) {
                        //获取姓名
                        String name = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.NAME);
                        //获取性别
                        String sex = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.SEX);
                        //获取名族
                        String folk = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.FOLK);
                        //获取生日
                        String birthday = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.BIRTHDAY);
                        //获取住址
                        String address = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.ADDRESS);
                        //获取身份证号
                        String ID_number = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.NUM);
                        //获取签发机关
                        String organization = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.ISSUE);
						//获取有限期限
                        String ValidityTime = recapihandle.TR_GetOCRFieldStringBuf(TFieldID.PERIOD);
                        //头像
                        data = recapihandle.TR_GetHeadImgBuf();

                        // Portrait-side pass: either only that side was asked for, or both sides
                        // were and defaultType still marks the first one.
                        if ((IDCardSide.BOTH_SIDE.equals(codeType) && defaultType) || IDCardSide.INFO_SIDE.equals(codeType)) {
                        	
                        	// An issuing authority or validity period means the emblem side was
                        	// shown. The user is told to shoot the front, and the preview restarts
                        	// with resultMap left untouched.
                        	if(!ResultValidator.isEmpty(organization) || !ResultValidator.isEmpty(ValidityTime)) {
                        		Toast.makeText(CaptureIdCardActivity.this, "拍摄正面照", Toast.LENGTH_SHORT).show();
                                configureCamera();
                        	} else if (!ResultValidator.isEmpty(name) && !ResultValidator.isEmpty(ID_number) && ResultValidator.isValidName(name) && name.length() >= 2 && ResultValidator.isValidIdNumber(ID_number)) {
                                // Reached only when name and number are non-empty, the name passes
                                // isValidName and has at least two characters, and the number
                                // passes isValidIdNumber. A missing head image still counts as a
                                // failed read.
                                if (data == null) {
                                    Toast.makeText(CaptureIdCardActivity.this, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                                    configureCamera();
                                    return;
                                }
                                // resultMap is an instance field, so with BOTH_SIDE these
                                // portrait-side keys stay in it and the emblem-side keys are added
                                // on the second pass.
                                resultMap.put("USER_NAME", name);
                                resultMap.put("USER_SEX", sex);
                                resultMap.put("USER_FOLK", folk);
                                resultMap.put("USER_BIRTHDAY", birthday);
                                resultMap.put("USER_ID_CARD_NUMBER", ID_number);
                                resultMap.put("USER_ADDRESS", address);
                                
                                resultMap.put("ERR_CODE", "0x00000000");
                                resultMap.put("ERR_MSG", OcrConsts.errInfoMap.get("0x00000000"));
                                // The Base64 image is the square crop, not the full photo the
                                // engine read.
                                resultMap.put("USER_ID_CARD_INFOSIDE_IMGBASE64", ImageUtils.bitmapToBase64(cropBitmap));
                                // 获取头像的bitmap
                                Bitmap faceBitmap = BitmapFactory.decodeByteArray(data, 0,
                                        data.length, opts);
                                resultMap.put("USER_ID_CARD_HEAD_IMGBASE64", ImageUtils.bitmapToBase64(faceBitmap));

                                // For BOTH_SIDE the activity stays open. defaultType false routes
                                // the next recognised shot to the emblem branch, the tip and icons
                                // switch to the emblem side, and configureCamera restarts the
                                // preview and reopens canTakePicture.
                                if (IDCardSide.BOTH_SIDE.equals(codeType) && camera != null) {
                                    tv_tips.setText("国徽面");
                                    tv_title.setText("拍摄证件");
                                    confirmBtn.setText("确定");
                                    defaultType = false;
                                    
                                    iv_face.setVisibility(View.INVISIBLE);
                                    iv_flag.setVisibility(View.VISIBLE);
                                    
                                    configureCamera();
                                } else if (IDCardSide.INFO_SIDE.equals(codeType)) {
                                    // The preview stops and the camera is released before the
                                    // result goes out. previewActive false keeps touches from calling
                                    // autoFocus on it.
                                    previewActive = false;
                                    camera.stopPreview();
                                    camera.release();
                                    camera = null;

                                    // resultCallback is called with no null check, so the caller
                                    // must set it before starting this activity.
                                    resultCallback.onOcrResult(resultMap);
                                    recapihandle.TR_FreeImage();
                                    CaptureIdCardActivity.this.finish();
                                }
                            } else {
                                Toast.makeText(CaptureIdCardActivity.this, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                                configureCamera();
                            }
                        } else if ((IDCardSide.BOTH_SIDE.equals(codeType) && !defaultType) || IDCardSide.FLAG_SIDE.equals(codeType)) {
                        	
                        	// Emblem-side pass. Any portrait-side field (name, address, birthday,
                        	// folk or sex) means the wrong side was shown, so the user is asked
                        	// for the back and the preview restarts.
                        	if(!(ResultValidator.isEmpty(name) && ResultValidator.isEmpty(address) &&
                            		ResultValidator.isEmpty(birthday) && ResultValidator.isEmpty(folk) && ResultValidator.isEmpty(sex))) {
                        		Toast.makeText(CaptureIdCardActivity.this, "拍摄背面照", Toast.LENGTH_SHORT).show();
                        		configureCamera();
                        	} else if (!ResultValidator.isEmpty(organization) && !ResultValidator.isEmpty(ValidityTime)) {
                                // Both the issuing authority and the validity period must be
                                // present. These keys join any portrait-side keys already in
                                // resultMap.
                                resultMap.put("USER_ID_CARD_ISSUE", organization);
                                resultMap.put("USER_ID_CARD_PERIOD", ValidityTime);
                                resultMap.put("USER_ID_CARD_FLAGSIDE_IMGBASE64", ImageUtils.bitmapToBase64(cropBitmap));
                                resultMap.put("ERR_CODE", "0x00000000");
                                resultMap.put("ERR_MSG", OcrConsts.errInfoMap.get("0x00000000"));
                                // Follows the same order as the portrait-only path: stop and
                                // release the camera, deliver the map, free the engine image, then
                                // finish.
                                previewActive = false;
                                camera.stopPreview();
                                camera.release();
                                camera = null;
                                resultCallback.onOcrResult(resultMap);
                                recapihandle.TR_FreeImage();
                                CaptureIdCardActivity.this.finish();
                            } else {
                                Toast.makeText(CaptureIdCardActivity.this, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                                configureCamera();
                            }
                        }

                    } else {
                        // A non-OK recognition status shows a retry message, and configureCamera
                        // restarts the preview for another shot.
                        Toast.makeText(CaptureIdCardActivity.this, "辨识失败,请重新拍摄", Toast.LENGTH_SHORT).show();
                        configureCamera();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 相机拍摄事件回调接口
     */
    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // A null data array leaves every flag as it is and posts nothing, so no recognition
            // runs.
            if (data != null) {
                canTakePicture = false;
                previewActive = false;
                // The parameter named camera hides the field, so the field is reached through the
                // outer instance. The preview is stopped before the bytes are queued.
                CaptureIdCardActivity.this.camera.stopPreview();
                Message msg = Message.obtain();
                msg.what = MSG_PICTURE_DATA;
                msg.obj = data;
                mHandler.sendMessage(msg);
                // Clearing capturing makes the confirm button ignore taps until configureCamera
                // sets it again.
                capturing = false;
            }
        }
    };

    private Button confirmBtn;

    Calendar cal;
    /**
     * Set in configureCamera to the preview size from ImageUtils.findBestPreviewSize. focusAtPoint
     * uses it both as the preview size and as the centre of its focus rectangle.
     */
    private Point tp_TouchPoint;
    private Camera.PictureCallback pictureCallbackEmpty = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
            //不使用
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 获取初始传递过来的code
         */
        if (getIntent().getSerializableExtra("IDCardSide") == null) {
            // Without an IDCardSide extra, both sides are captured, portrait side first.
            codeType = IDCardSide.BOTH_SIDE;
        } else {
            codeType = (IDCardSide) getIntent().getSerializableExtra("IDCardSide");
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
       // On API 23 and above without camera permission, the request is made and startCamera waits
       // for onRequestPermissionsResult. Below 23 the permission is granted at install, so the
       // camera starts at once.
       if (Build.VERSION.SDK_INT>=23){
          if(ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA}, PickCameraPermissionRequestCode);
            }else{
                startCamera();
            }
        } else {
            startCamera();
      }
     


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // previewActive is false whenever the preview is stopped or the camera released, so touches start
        // focus only on a live preview.
        if (previewActive && camera != null) {
            // A touch starts one autofocus that cancels itself when it completes. It does not feed
            // focusLoopCallback or take a picture.
            camera.autoFocus(new Camera.AutoFocusCallback() {

                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    camera.cancelAutoFocus();
                }
            });
        }

        return super.onTouchEvent(event);
    }

    /**
     * <p>启动扫描
     */
    private void startCamera() {
        
            // The layout must be set first because it creates camerasurfaceView, whose holder is
            // wired below.
            setContentView(buildLayout());
        
        

        // Resetting before registering makes the first sensor event only record a baseline. Until
        // the camera opens, focus requests from the sensor return false.
        sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        resetSensorEventStatus();
        isSensorRegister = true;
        sm.registerListener(this, sor, SensorManager.SENSOR_DELAY_NORMAL);
        String engineTimeKey = "";
        // A new engine handle is created and started each time this runs, using the time key the
        // handle itself returns. Each status is only logged, and setup continues either way.
        recapihandle = new TRECAPIImpl();

        recapihandle.TR_GetUseTimeString();
        engineTimeKey = recapihandle.TR_GetEngineTimeKey();
        ts = recapihandle.TR_StartUP(this, engineTimeKey);
        if (ts == TStatus.TR_TIME_OUT) {
            System.out.println("初始化引擎返回==引擎时间过期");
        } else if (ts == TStatus.TR_FAIL) {
            System.out.println("初始化引擎返回==引擎初始化失败");
        } else if (ts == TStatus.TR_BUILD_ERR) {
            System.out.println("初始化引擎返回==包名绑定错误");
        } else if (ts == TStatus.TR_OK) {
            System.out.println("初始化引擎正常");
        }

        // Selects the ID card engine and enables T_SET_HEADIMG, which TR_GetHeadImgBuf reads from
        // after recognition.
        ts = recapihandle.TR_SetSupportEngine(TengineID.TIDCARD2);
        if (ts == TStatus.TR_FAIL) {
            System.out.println("引擎不支持");

        }
        recapihandle.TR_SetParam(TParam.T_SET_HEADIMG, 1);

        focusCount = 0;

        if (cropBitmap != null) {
            cropBitmap.recycle();
            cropBitmap = null;
        }

        camerasurfaceView.setZOrderOnTop(false);
        // surfaceCreated uses this holder to open the camera, and surfaceChanged uses it to
        // configure the camera. Until both have run, camera stays null and focus messages are
        // skipped.
        holder = camerasurfaceView.getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        // 增加Surface的回调接口
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        shootAfterFocusCallback = new Camera.AutoFocusCallback() {
            public void onAutoFocus(boolean success, Camera camera) {
                if (canTakePicture) {
                    mHandler.sendEmptyMessageDelayed(MSG_TAKE_PICTURE, 300);
                }
            }
        };

        // The first focus runs through MSG_AUTO_FOCUS 100 ms after this method returns. If the
        // camera is not open by then, that message does nothing and focusing begins in
        // configureCamera.
        focusLoopCallback = new Camera.AutoFocusCallback() {
            public void onAutoFocus(boolean success, Camera camera) {
                if (success) {
                    focusCount++;
                    if (focusCount <= 1) {
                        mHandler.sendEmptyMessage(MSG_AUTO_FOCUS);
                    }
                } else {
                    mHandler.sendEmptyMessage(MSG_AUTO_FOCUS);
                }
            }
        };
        //100毫秒后对焦
        mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 100);
    }


    private ScanOverlayView scanOverlay;

    /**
     * <p>构建视图
     */
    private View buildLayout() {
        AssetManager assetManager = getAssets();

        // Every view is stacked in one FrameLayout: the camera surface at the bottom, then the
        // scan overlay, the title bar, and full-screen layers for the tip text and for the icon
        // and button rows. Each layer is placed by its own height fractions.
        mainLayout = new FrameLayout(this);
        FrameLayout.LayoutParams infosParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(infosParams);

        camerasurfaceView = new SurfaceView(this);
        camerasurfaceView.setId(SURFACE_VIEW_ID);

        mainLayout.addView(camerasurfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scanOverlay = new ScanOverlayView(this, null);
        scanOverlay.setId(CAMERA_PREVIEW_ID);

        mainLayout.addView(scanOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //  顶部标题栏
        int widths = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The title bar is 8% of the display height, for example 153 px on a 1920 px screen.
        // widths here is a local that hides the field of the same name.
        int heights = (int) (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * 0.08);//高
        FrameLayout titleGroup = new FrameLayout(this);
        titleGroup.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout horizontalLayout = new LinearLayout(this);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLayout.setGravity(Gravity.CENTER);//设置布局居中
        //左侧空白
        TextView view = new TextView(this);
        horizontalLayout.addView(view, new LinearLayout.LayoutParams((int) (widths * 0.04), heights));

        //返回按钮
        InputStream stream = null;
        // A missing asset is swallowed and leaves the stream null; closeQuietly accepts null.
        try {
            stream = assetManager.open("ocrIcons/icon_back.png");
        } catch (IOException e) {
            ;
        }
        Drawable drawableLeft = Drawable.createFromStream(stream, null);
        closeQuietly(stream);
        btnBack = new TextView(this);
        btnBack.setBackgroundDrawable(drawableLeft);
        btnBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btnBack.setGravity(Gravity.CENTER);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow reports the cancel code through the callback and finishes.
                // Releasing the camera is left to surfaceDestroyed and onDestroy.
                finishWithError("0x11000001", "");
            }
        });

        horizontalLayout.addView(btnBack, new LinearLayout.LayoutParams((int) (widths * 0.06), (int) (heights * 0.5)));

        titleGroup.addView(horizontalLayout, new LinearLayout.LayoutParams((int) (widths * 0.14), heights));

        //标题
        LinearLayout horizontalLayout1 = new LinearLayout(this);
        horizontalLayout1.setOrientation(LinearLayout.HORIZONTAL);//水平
        horizontalLayout1.setGravity(Gravity.CENTER);//设置布局居中

        tv_title = new TextView(this);
        tv_title.setText("拍摄证件");
        tv_title.setTextColor(Color.WHITE);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv_title.setGravity(Gravity.CENTER);
        horizontalLayout1.addView(tv_title, new LinearLayout.LayoutParams(widths, heights));
        titleGroup.addView(horizontalLayout1, new FrameLayout.LayoutParams(widths, heights));

        //标题的FrameLayout加入主布局
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                widths, heights);
        // The 70 px top margin is in raw pixels, not scaled by screen density.
        layoutParams.setMargins(0, 70, 0, 0);
        mainLayout.addView(titleGroup, layoutParams);

        //  顶部标题栏

        // 提示信息
        widths = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // From here on, widths and heights hold the full display size, and the remaining layers
        // are sized as fractions of it.
        heights = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();

        ll_top = new LinearLayout(this);
        mainLayout.addView(ll_top, new LinearLayout.LayoutParams(
                widths, (int) (heights * 0.2)));

        ll_content = new LinearLayout(this);
        ll_content.setOrientation(LinearLayout.HORIZONTAL);//水平
        ll_content.setGravity(Gravity.CENTER);//设置布局居中
        mainLayout.addView(ll_content, new LinearLayout.LayoutParams(
                widths, (int) (heights * 0.4)));

        LinearLayout ll_bottom = new LinearLayout(this);
        ll_bottom.setOrientation(LinearLayout.VERTICAL);//垂直
        ll_bottom.setGravity(Gravity.CENTER);//设置布局居中

        //顶部空白
        TextView tv_space = new TextView(this);
        ll_bottom.addView(tv_space, new LinearLayout.LayoutParams(
                widths, (int) (heights * 0.3)));

        LinearLayout llTips = new LinearLayout(this);
        llTips.setOrientation(LinearLayout.HORIZONTAL);
        llTips.setGravity(Gravity.CENTER);
        TextView tvTips1 = new TextView(this);
        tvTips1.setText("将身份证");
        tvTips1.setTextColor(Color.WHITE);
        tvTips1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTips1.setGravity(Gravity.CENTER);
        llTips.addView(tvTips1, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tv_tips = new TextView(this);
        // The tip names the emblem side only for FLAG_SIDE. BOTH_SIDE starts on the portrait side,
        // and the handler changes the tip after the first side is read.
        if (IDCardSide.FLAG_SIDE.equals(codeType)) {
            tv_tips.setText("国徽面");
        } else {
            tv_tips.setText("头像面");
        }

        tv_tips.setTextColor(-10040065);
        tv_tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_tips.setGravity(Gravity.CENTER);
        llTips.addView(tv_tips, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvTips2 = new TextView(this);
        tvTips2.setText("完整放入框内");
        tvTips2.setTextColor(Color.WHITE);
        tvTips2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTips2.setGravity(Gravity.CENTER);
        llTips.addView(tvTips2, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_bottom.addView(llTips, new LinearLayout.LayoutParams(
                widths, (int) (heights * 0.7)));

        mainLayout.addView(ll_bottom, new FrameLayout.LayoutParams(
                widths, heights));
        // 提示信息

        ///底部布局
        LinearLayout picDisplay = new LinearLayout(this);
        picDisplay.setOrientation(LinearLayout.VERTICAL);//垂直
        picDisplay.setGravity(Gravity.CENTER);//设置布局居中

        // This layer is split vertically into a 30% spacer, a 20% icon row and a 50% button row,
        // for example 576, 384 and 960 px on a 1920 px display.
        picDisplay.addView(new LinearLayout(this), new LinearLayout.LayoutParams(
                widths, (int) (heights * 0.3)));

        LinearLayout ll_iv = new LinearLayout(this);
        ll_iv.setOrientation(LinearLayout.HORIZONTAL);//水平
        ll_iv.setGravity(Gravity.CENTER);//设置布局居中
        //左侧空白
        TextView tv_left = new TextView(this);
        ll_iv.addView(tv_left, new LinearLayout.LayoutParams(
                (int) (widths * 0.1), (int) (heights * 0.20)));

        InputStream file = null;
        try {
            file = assetManager.open("ocrIcons/icon_flag.png");
        } catch (IOException e) {
            ;
        }
        RelativeLayout rLayout = new RelativeLayout(this);

        rLayout.setLayoutParams(new RelativeLayout.LayoutParams((int) (widths * 0.25), ViewGroup.LayoutParams.MATCH_PARENT));

        iv_flag = new ImageView(this);
        Drawable drawable = Drawable.createFromStream(file, null);
        closeQuietly(file);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) (widths * 0.15), (int) (widths * 0.15));
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams2.setMargins(0, (int) (widths * 0.005), 0, 0);
        iv_flag.setLayoutParams(layoutParams2);
        iv_flag.setBackgroundDrawable(drawable);
        // The emblem icon shows only for FLAG_SIDE; the handler makes it visible when BOTH_SIDE
        // moves to the second side.
        if (IDCardSide.FLAG_SIDE.equals(codeType)) {
            iv_flag.setVisibility(View.VISIBLE);
        } else {
            iv_flag.setVisibility(View.INVISIBLE);
        }
        rLayout.addView(iv_flag);

        ll_iv.addView(rLayout);
       
       
        TextView tv_right = new TextView(this);
        ll_iv.addView(tv_right, new LinearLayout.LayoutParams(
                (int) (widths * 0.2), (int) (heights * 0.20)));

        iv_face = new ImageView(this);
        InputStream is_face = null;
        try {
            is_face = assetManager.open("ocrIcons/icon_face.png");
        } catch (IOException e) {
            ;
        }
        Drawable drawable2 = Drawable.createFromStream(is_face, null);
        closeQuietly(is_face);
        iv_face.setBackgroundDrawable(drawable2);
        // The portrait icon is hidden for FLAG_SIDE and otherwise stays visible until BOTH_SIDE
        // reaches the second side.
        if (IDCardSide.FLAG_SIDE.equals(codeType)) {
            iv_face.setVisibility(View.INVISIBLE);
        }
        ll_iv.addView(iv_face, new LinearLayout.LayoutParams(
                (int) (widths * 0.25), (int) (widths * 0.25)));
        ll_iv.addView(new TextView(this), new LinearLayout.LayoutParams(
                (int) (widths * 0.1), (int) (heights * 0.20)));
        picDisplay.addView(ll_iv, new LinearLayout.LayoutParams(
                widths, (int) (heights * 0.20)));

        LinearLayout ll_tips = new LinearLayout(this);
        ll_tips.setOrientation(LinearLayout.HORIZONTAL);//水平
        ll_tips.setGravity(Gravity.CENTER);//设置布局居中

        confirmBtn = new Button(this);
        InputStream stream2 = null;
        try {
            stream2 = assetManager.open("ocrIcons/icon_confirm.png");
        } catch (IOException e) {
            ;
        }
        //设置图片为背景，文字自动居中
        Drawable btnIcon = Drawable.createFromStream(stream2, null);
        closeQuietly(stream2);
        confirmBtn.setBackground(btnIcon);
        confirmBtn.setText("确定");
        confirmBtn.setTextColor(Color.WHITE);
        confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        confirmBtn.setPadding(5, 5, 5, 5);
        confirmBtn.setVisibility(View.VISIBLE);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap focuses around tp_TouchPoint with shootAfterFocusCallback and also posts
                // MSG_TAKE_PICTURE itself after 300 ms, so a shot is requested whether or not the
                // focus callback arrives. Clearing capturing ignores further taps until the
                // preview is configured again.
                if (capturing && camera != null) {
                    focusAtPoint(tp_TouchPoint, shootAfterFocusCallback);
                    capturing = false;
                    mHandler.sendEmptyMessageDelayed(MSG_TAKE_PICTURE, 300);
                }
            }
        });

        ll_tips.addView(confirmBtn, new LinearLayout.LayoutParams(
                (int) (widths * 0.2), (int) (widths * 0.2)));
        picDisplay.addView(ll_tips, new LinearLayout.LayoutParams(
                widths, (int) (heights * 0.5)));

        mainLayout.addView(picDisplay, new LinearLayout.LayoutParams(
                widths, heights));
        //////底部布局

        return mainLayout;
    }

    /**
     * 错误返回
     *
     * @param errorCode 错误码
     * @param errorMsg  错误描述
     */
    private void finishWithError(String errorCode, String errorMsg) {
        // For 0x12200000 the caller's message is appended to the looked-up text; for any other
        // code errorMsg is dropped. The code is looked up in OcrConsts.errInfoMap exactly as
        // given.
        resultMap.put("ERR_CODE", errorCode);
        if (errorCode.equalsIgnoreCase("0x12200000")) {
            resultMap.put("ERR_MSG", OcrConsts.errInfoMap.get("0x12200000") + errorMsg);
        } else {
            resultMap.put("ERR_MSG", OcrConsts.errInfoMap.get(errorCode));
        }
        // resultMap is not cleared, so fields already collected, such as the portrait side of a
        // BOTH_SIDE run, go out along with the error code.
        resultCallback.onOcrResult(resultMap);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * <p> 销毁
     */
    @Override
    protected void onDestroy() {
        // camera is null here when surfaceDestroyed, the back key or a result path has already
        // released it.
        if (camera != null) {
            previewActive = false;
            camera.stopPreview();
            capturing = false;
            camera.release();
            camera = null;
        }
        // 相机可能已在surfaceDestroyed中释放，传感器需单独注销
        if (isSensorRegister && sm != null) {
            sm.unregisterListener(this, sor);
            isSensorRegister = false;
        }

        super.onDestroy();
    }

    /**
     * 按下返回键
     */
    @Override
    public void onBackPressed() {
        // Result code 1 and a fixed result text are set for a caller using startActivityForResult,
        // alongside the callback report from finishWithError.
        Intent intent = new Intent();
        intent.putExtra("Result", "识别结果：null    时间:0ms");
        setResult(1, intent);
        if (camera != null) {
            previewActive = false;
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        finishWithError("0x11000001", "");
        super.onBackPressed();
    }

    /**
     * <p>当焦点改变触发
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * <p> 解析是否需要相机权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in onCreate is handled. A denial, or an empty result array from an
        // interrupted request, ends the activity with the permission error code.
        if (requestCode==PickCameraPermissionRequestCode){
            if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                startCamera();
            }else{
                finishWithError("0x14100001","");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a result under the same request code, the camera permission is checked again, and
        // the camera either starts or the activity finishes with the permission error.
        if (requestCode==PickCameraPermissionRequestCode){
            if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED){
                startCamera();
            }else{
                finishWithError("0x14100001","");
            }
        }
    }

    /**
     * <p>Surface创建后打开相机并连接预览
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
       
        // Without camera permission the activity finishes with the permission error before any
        // camera call.
        if (Build.VERSION.SDK_INT>=23){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                finishWithError("0x14100001","");
                return;
            }
        }

        // Opens the default camera and binds its preview to the field holder. An IOException from
        // binding releases the camera, and any failure finishes with the camera error code plus
        // the exception message.
        try {
            // 生成Camera对象
            camera = Camera.open();
          
            // 通过SurfaceView显示取景画面
            camera.setPreviewDisplay(this.holder);

        } catch (IOException e) {
            if (null != camera) {
                camera.release();
                camera = null;
            }
            finishWithError("0x12200000", e.getMessage());

        } catch (Exception e) {
            finishWithError("0x12200000", e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // configureCamera needs an open camera; when surfaceCreated failed, camera is null and
        // nothing happens.
        if (camera == null)
            return;

        configureCamera();

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The preview callback is cleared and previewActive turned false before release, so nothing
            // reaches the released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewActive = false;
            // Clearing capturing keeps configureCamera, whose first step stops the preview when
            // capturing is true, from reaching the released camera.
            capturing = false;
            camera.release();
            camera = null;
        }
    }

    /**
     * 相机拍摄的参数设置
     */
    public void configureCamera() {
        // Called from surfaceChanged and after every rejected or partial recognition. When
        // capturing is still true, the running preview is stopped before new sizes are applied.
        if (capturing) {
            previewActive = false;
            camera.stopPreview();
        }
        if (camera != null) {
            parameters = camera.getParameters(); // 获取各项参数
            // The picture size comes from chooseBestPictureSize: a mid-to-large area rather than
            // the biggest.
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            if (pictureSizes != null && pictureSizes.size() > 0) {
                Camera.Size size = chooseBestPictureSize(pictureSizes);
                parameters.setPictureSize(size.width, size.height);
            }

            // The preview size from ImageUtils.findBestPreviewSize is stored in tp_TouchPoint,
            // which the focus code reuses.
            tp_TouchPoint = ImageUtils.findBestPreviewSize(camera, CaptureIdCardActivity.this);
            parameters.setPreviewSize(tp_TouchPoint.x, tp_TouchPoint.y);

            CameraHelper.getInstance().logFocusModes(parameters);
            parameters.getSupportedFocusModes();

            // Sizes are applied before startPreview. The gates open just before the preview
            // starts, so a queued MSG_TAKE_PICTURE can shoot again.
            camera.setParameters(parameters);
            previewActive = true;
            canTakePicture = true;
            camera.startPreview();
            // Any autofocus left from before is cancelled, then one focus starts through the loop
            // callback.
            camera.cancelAutoFocus();

            focusAtPoint(tp_TouchPoint, focusLoopCallback);

            // JPEG format and rotation 90 go in a second setParameters call after the preview has
            // started. The rotation parameter affects the captured JPEG, while
            // setDisplayOrientation turns only the on-screen preview.
            List<Integer> pictureFormat = parameters.getSupportedPictureFormats();
            if (pictureFormat != null && pictureFormat.size() > 0) {
                if (pictureFormat.contains(ImageFormat.JPEG)) {
                    parameters.setPictureFormat(ImageFormat.JPEG);
                }
            }

            parameters.set("rotation", 90);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);

            // Marks the camera as configured; the confirm button and the next configureCamera call
            // both read this.
            capturing = true;
        }
    }

    /**
     * <p>选择最合适的图片尺寸
     */
    private Camera.Size chooseBestPictureSize(List<Camera.Size> pictureSizes) {
        // 记录每个尺寸的总像素
        int[] sizeMultiples = new int[pictureSizes.size()];
        // Areas are computed in list order and then sorted ascending, so the index chosen below
        // counts from the smallest area to the largest.
        for (int i = 0; i < pictureSizes.size(); i++) {
            Camera.Size size = pictureSizes.get(i);
            sizeMultiples[i] = size.width * size.height;
        }

        Arrays.sort(sizeMultiples);

        int pixel;
        // Picks the fifth-largest area when there are 13 or more sizes, otherwise index
        // length/2+1, capped at the last index. For example, 20 sizes give index 15, 12 sizes give
        // index 7, and 4 sizes give
        // index 3, the largest.
        if (sizeMultiples.length - 5 > sizeMultiples.length / 2 + 1) {
            pixel = sizeMultiples[sizeMultiples.length - 5];
        } else {
            pixel = sizeMultiples[Math.min(sizeMultiples.length / 2 + 1, sizeMultiples.length - 1)];
        }
        // Returns the first listed size whose area equals the chosen one; when two sizes share
        // that area, the earlier one in the camera's list wins.
        for (int i = 0; i < pictureSizes.size(); i++) {
            Camera.Size size = pictureSizes.get(i);
            if (pixel == size.width * size.height) {
                return size;
            }
        }
        return null;
    }


    /**
     * <p>传感器统计变化
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        //返回的event对象不为null
        if (event.sensor == null) return;
        // While needResetSensorStatus is set, each event only resets the stored state, so
        // measuring restarts from a fresh baseline.
        if (this.needResetSensorStatus) {
            resetSensorEventStatus();
            return;
        }
        int x = 0;
        int y = 0;
        int z = 0;
        //判断event类型是否为加速度event
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            //存入加速度值
            x = (int) event.values[0];
            // Each axis is truncated toward zero, for example 9.8 becomes 9 and -0.7 becomes 0.
            y = (int) event.values[1];
            z = (int) event.values[2];
            // timestamp is wall-clock milliseconds from Calendar, not the event's own timestamp.
            cal = Calendar.getInstance();
            long timestamp = cal.getTimeInMillis();
            cal.get(Calendar.SECOND);

            if (this.state != STATE_NONE) {
                int px = Math.abs(this.lastX - x);
                int py = Math.abs(this.lastY - y);
                int pz = Math.abs(this.lastZ - z);
                // Movement is the length of the change between two truncated readings. Last (0, 9,
                // 0) and now (1, 9, 1) give sqrt(2) = 1.41, above 1.4, so the phone is moving; (1,
                // 9, 0) gives 1.0, so it is still.
                double value = Math.sqrt(px * px + py * py + pz * pz);
                if (value > 1.4) {
                    state = STATE_MOVING;
                } else {
                    // The first still reading after movement starts the stillness clock and arms
                    // one focus.
                    if (state == STATE_MOVING) {
                        this.stayTimestamp = timestamp;
                        this.readyForFocus = true;
                    }

                    // Once the phone has been still for more than STABLE_DELAY_MS, one focus runs
                    // and readyForFocus is cleared, so it does not repeat until the phone moves
                    // again. For example, if stillness began at 1000 ms, a reading at 1600 ms
                    // triggers it and one at 1400 ms does not.
                    if (this.readyForFocus && (timestamp - this.stayTimestamp) > STABLE_DELAY_MS) {
                        if (!this.needResetSensorStatus) {
                            this.readyForFocus = false;

                            focusAtPoint(tp_TouchPoint, focusLoopCallback);
                        }
                    }


                    state = STATE_STILL;
                }
            } else {
                // The first reading after a reset only records the baseline and its time.
                this.stayTimestamp = timestamp;
                state = STATE_STILL;

            }
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
        }

    }

    /**
     * <p>设置相机参数并对焦
     */
    protected boolean focusAtPoint(Point point, Camera.AutoFocusCallback autoFocusCallback) {
        // Returns false when no camera is open or when reading or writing parameters throws;
        // otherwise it returns the result of autoFocusSafely.
        if (camera == null) {
            return false;
        }
        // 创建Camera.Parameters对象
        Camera.Parameters parameters = null;

        // 获取镜头的参数
        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // 判断设备版本是否不小于14
        if (Build.VERSION.SDK_INT >= 14) {
            // Without focus-area support the parameters are left as they are and a plain autofocus
            // runs.
            if (parameters.getMaxNumFocusAreas() <= 0) {
                // 不支持对焦区域，直接对焦
                Log.e("cn.org.bjca.signet", "1");
                return autoFocusSafely(autoFocusCallback);
            }
            // Picture size, preview size, JPEG format and rotation are set again to the same
            // choices as configureCamera, so the setParameters below keeps them.
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            if (pictureSizes != null && pictureSizes.size() > 0) {
                Camera.Size size = chooseBestPictureSize(pictureSizes);
                parameters.setPictureSize(size.width, size.height);
            }


            // point is the preview size stored in tp_TouchPoint, so it also serves as the centre
            // of the focus rectangle below.
            parameters.setPreviewSize(point.x, point.y);

            List<Integer> pictureFormat = parameters.getSupportedPictureFormats();
            if (pictureFormat != null && pictureFormat.size() > 0) {
                if (pictureFormat.contains(ImageFormat.JPEG)) {
                    parameters.setPictureFormat(ImageFormat.JPEG);
                }
            }

            parameters.set("rotation", 90);
            this.parameters.getSupportedFocusModes();

            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // 定义触摸事件区域数组
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
            int width = point.x;
            int height = point.y;
            // 定义点的左边和上边和右边和下边
            int left = width - 300;
            // A 600-unit square around point. Each edge is clamped to the -1000..1000 camera-area
            // range only in the direction it moved: left and top from below, right and bottom from
            // above.
            int top = height - 300;
            int right = width + 300;
            int bottom = height + 300;

            if (left < -1000) {
                left = -1000;
            }
            if (top < -1000){
                top = -1000;
            }
            if (right > 1000){
                right = 1000;
            }
            if (bottom > 1000) {
                bottom = 1000;
            }

            Rect mFocusRect = new Rect(left, top, right, bottom);

            // 把该矩形区域加入listArea数组当中
            focusAreas.add(new Camera.Area(mFocusRect, 100));

            // 把这个参数设置到camera当中
            try {
                // If setParameters fails, the method returns false without starting a focus.
                camera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Below API 14 the parameter step is skipped and only autofocus runs.
        Log.e("cn.org.bjca.signet", "2");
        return autoFocusSafely(autoFocusCallback);
    }

    /**
     * Any exception from autoFocus, including one from a null camera, is printed and returned as
     * false, so callers get a result instead of an exception.
     */
    private boolean autoFocusSafely(Camera.AutoFocusCallback autoFocusCallback) {
        try {
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Accepts null because the asset loaders leave the stream null when opening fails; errors on
     * close are ignored.
     */
    private void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            ;
        }
    }

    /**
     * STATE_NONE makes the next event record a baseline instead of comparing against the zeroed
     * last values.
     */
    private void resetSensorEventStatus() {
        state = STATE_NONE;
        readyForFocus = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    /**
     * Sensor tracking state, used only by onSensorChanged and resetSensorEventStatus.
     */
    private int state = STATE_NONE;
    /**
     * When true, each incoming event resets tracking instead of being measured.
     */
    boolean needResetSensorStatus = false;
    boolean readyForFocus = false;
    private int lastX = 0;
    private int lastY = 0;
    private int lastZ = 0;
    /**
     * Wall-clock time of the first still reading after movement, or of the baseline reading.
     */
    private long stayTimestamp = 0;
    /**
     * Guards the unregister in onDestroy so it runs once, and only after startCamera registered
     * the listener.
     */
    boolean isSensorRegister = false;


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //当传感器精度改变时回调该方法，Do nothing
    }
}
