/*
 * Static helpers shared across the app: initUtilsTools stores an application Context, a Gson
 * instance, a cache directory path and the WeChat API handle, and the image setters, file helpers,
 * screen helpers and WeChat calls below all read that state. Loading and notice dialogs are kept
 * in static fields, so each show call either reuses or replaces the one instance being tracked.
 * setPay picks a paysdk request type from the application's pay type, and the ThirdPayReq branch
 * passes the returned status to setCallResult, which opens a success or failure screen. The rest
 * converts dates, JSON, ID-card numbers and amounts (convert, getInteger, getDecimal and
 * numReplace produce uppercase Chinese currency text), and rewrites request paths through
 * ShadowEncryptionLib using a public key persisted in SPUtils.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPayFail;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPaySuccess;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeSuccessActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.RoundBackgroundColorSpan;
import com.lanlerex.ihospital_patient_bdrm_new.alipay.Base64;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NoticeBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PatientListBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaTimerLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.customView.RegistrationInformationDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.icbc.paysdk.AliPayAPI;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.constants.Constants;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.ThirdPayReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvidex.shadowlib.ShadowEncryptionLib;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilsTools {

    /**
     * The one tracked loading dialog. Non-null means a dialog is showing: showProgressDialog only
     * builds one while this is null, and cancelProgressDialog sets it back to null.
     */
    private static AlphaLoadingDialog progressDialog;
    /**
     * The one tracked timer loading dialog, managed by showTimerProgressDialog and
     * cancelTimerProgressDialog in the same null-means-absent way.
     */
    private static AlphaTimerLoadingDialog timerProgressDialog;
    /**
     * The notice dialog currently shown. Each showNotice* method cancels the previous one and
     * clears this field before building a replacement.
     */
    public static RegistrationInformationDialog registrationInformationDialog;
    /**
     * Cache directory path set by initUtilsTools. byte2File, fileIsExist and getFile append a
     * separator and a file name to it, so initUtilsTools must run before they are called.
     */
    public static String filePath;
    /**
     * Context stored by initUtilsTools. The Glide setters, getAPPVersionCode and
     * getWinHeightAndWidth read it, so they depend on initialization having happened.
     */
    private static Context context;
    /**
     * Created by initUtilsTools. The JSON helpers also create it if it is still null, so they work
     * even before initialization.
     */
    private static Gson gson = null;

    /**
     * Uppercase Chinese digits, indexed by the digit's value 0 to 9.
     */
    private static final String[] STR_NUMBER = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Integer-part units, indexed by digit position counted from the right: 0 is units, 4 is
     * ten-thousands, 8 is hundred-millions. The 12 entries cover at most 12 digits, and convert
     * rejects anything longer.
     */
    private static final String[] STR_UNIT = new String[]{"", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟"};
    /**
     * Fraction units, indexed from the smallest: thousandths (厘), hundredths (分), tenths (角).
     * getDecimal shifts the index so that the first decimal digit always lands on 角.
     */
    private static final String[] STR_UNIT2 = new String[]{"厘", "分", "角"};


    /**
     * Must be called once, before any helper that uses context, filePath or api. The Context
     * passed here is kept for the life of the process and also receives the WeChat broadcast
     * registration.
     */
    public static void initUtilsTools(Context mContext) {
        context = mContext;
        UtilsTools.gson = new Gson();
        try {
            // filePath is ready once initUtilsTools returns. Without an external cache dir the
            // internal cache dir is used.
            File cacheDir = context.getExternalCacheDir();
            filePath = (cacheDir != null ? cacheDir : context.getCacheDir()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // WeChat setup comes last, so filePath and gson are already set even if the SDK call
        // fails.
        initWeChatSDK(context);
    }


    /**
     * 设置ICBC接口IP
     */
    public static void setICBCIP() {
        //微网通正式的报文接口ip（必填）
        Constants.PAY_LIST_IP = "https://b2c.icbc.com.cn";
        // 微信公众号iBanking支付的商户入口ip，仅工行商户需要填写（非工行商户，跳过此句）
        Constants.Start_B2C_IP = "https://mywap2.icbc.com.cn";


    }


    /**
     * 设置文字，等于空时显示空字符
     *
     * @param tv
     * @param value
     */
    public static void setText(TextView tv, String value) {
        try {
            // Null and empty values both clear the view rather than leaving its previous text.
            if (!TextUtils.isEmpty(value)) {
                tv.setText(value);
            } else {
                tv.setText("");
            }

        } catch (Exception e) {
            tv.setText("");
            e.printStackTrace();
        }

    }

    /**
     * 设置图片
     *
     * @param iv
     * @param value
     */
    public static void setBitmap(ImageView iv, int value) {
        // Glide is bound to the Context stored by initUtilsTools, not to the view's own context.
        // Any failure is only printed, and the view keeps its old image.
        try {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(value).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a Bitmap through Glide with FIT_XY scaling, using the Context stored by
     * initUtilsTools. Exceptions are printed and otherwise ignored.
     */
    public static void setBitmap(ImageView iv, Bitmap value) {
        try {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(value).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置图片
     *
     * @param iv
     * @param value
     */
    public static void setBitmap(ImageView iv, String value) {
        try {
            // A null or empty URL leaves the view untouched: no scale change and no load.
            if (!TextUtils.isEmpty(value)) {
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(value).into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置图片
     *
     * @param iv
     * @param value
     */
    public static void setBitmap(ImageView iv, String value, int errorDrawable) {
        try {
            // As with the plain URL overload, an empty value skips everything. Otherwise
            // errorDrawable is shown if Glide fails to load the URL.
            if (!TextUtils.isEmpty(value)) {
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                ;
                Glide.with(context).load(value).error(errorDrawable).into(iv);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 设置图片
     *
     * @param iv
     * @param value
     */
    public static void setBitmap(ImageView iv, Uri value) {
        try {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(value).into(iv);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a local File through Glide with FIT_XY scaling and the stored Context. Exceptions are
     * printed and otherwise ignored.
     */
    public static void setBitmap(ImageView iv, File value) {
        try {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(value).into(iv);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Masks a card number by keeping its first four and last four characters with ten asterisks
     * between them. For example, a 16-character input "6222021234567890" gives length2 and
     * position of 12, so the tail is substring(12, 16) and the result is "6222**********7890".
     * Text of 8 characters or fewer is returned unchanged, and a null text comes back as null
     * through the catch.
     */
    public static String setCardNo(String text) {

        try {
            if (text.length() > 8) {
                int length = text.length();
                int length2 = length - 4;

                int position = text.length() - 4;
                String str = text.substring(0, 4) + "**********" + text.substring(length2, position + 4);
                return str;
            } else {
                return text;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }

    }


    /**
     * Strips every space, then requires exactly 11 digits starting with 1, so "138 1234 5678"
     * passes. A null argument throws a NullPointerException, because replace is called on it.
     */
    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("^1\\d{10}$");
        mobiles = mobiles.replace(" ", "");
        Matcher m = p.matcher(mobiles);

        return m.matches();
    }

    /**
     * 过滤时间
     *
     * @param str
     * @return
     */
    public static String filterTime(String str) {
        // Expects text starting with a yyyy-MM-dd date. That date is compared with today's date in
        // the device's default time zone. On a match the rest from index 10 is returned, including
        // any separator, such as " 14:30:00"; otherwise only the date is returned. Input shorter
        // than 10 characters throws.
        String s = str.substring(0, 10);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(new Date());
        boolean today = s.equals(currentDate);
        if (today) {
            return str.substring(10, str.length());
        } else {
            return s;
        }
    }

    /**
     * Walks children depth-first and collects NumberPicker views directly under viewGroup. As soon
     * as a nested LinearLayout yields a non-empty list, that list is returned alone, and pickers
     * collected so far at this level are dropped. Other ViewGroup types are not searched.
     */
    private static List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);

                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /**
     * Selectors for getWinHeightAndWidth.
     */
    public static final int WIDTH = 2;
    public static final int HEIGHT = 1;


    /**
     * 检查权限
     *
     * @param context
     * @param permission
     * @return
     */
    public static boolean checkPermission(Context context, String permission) {
        // On API 23 and above, Context.checkSelfPermission is invoked by reflection, and any
        // reflection or invocation failure counts as not granted. Below API 23 the PackageManager
        // is asked about this app's own package.
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }


    /**
     * 转工具类
     *
     * @param bean
     * @param <T>
     * @return
     */
    public static <T> String bean2Json(T bean) {
        // Returns "" when Gson throws JsonSyntaxException. Other runtime exceptions from toJson
        // are not caught and reach the caller.
        String json = "";
        try {
            // Lazy creation lets these JSON helpers be used before initUtilsTools has run.
            if (gson == null) {
                gson = new Gson();
            }
            json = gson.toJson(bean);
        } catch (
                JsonSyntaxException e) {
            e.printStackTrace();
            LogTools.e(e.toString());
        }

        return json;
    }


    /**
     * 转工具类
     *
     * @param json json
     * @param <T>  bean
     * @return bean
     */
    public static <T> T getBean(String json, Class<T> bean) {
        // Malformed JSON is logged and yields null, so callers must null-check before using the
        // result.
        T cls = null;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            cls = gson.fromJson(json, bean);
        } catch (
                JsonSyntaxException e) {
            e.printStackTrace();
            LogTools.e(e.toString());
        }

        return cls;
    }


    /**
     * 转工具类
     *
     * @param obj
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> String getJson(Object obj, Class<T> cls) {
        // Serializes using cls as the declared type, so Gson writes the fields cls declares.
        // Returns null if a JsonSyntaxException is caught.
        String json = null;

        try {
            if (gson == null) {
                gson = new Gson();
            }
            json = gson.toJson(obj, cls);
        } catch (
                JsonSyntaxException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Hides the soft keyboard using the decor view's window token, which works whichever view in
     * the activity holds focus. Nothing happens if the system service is unavailable.
     */
    public static void closeKeyboard(Activity context) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    /**
     * Writes buf to filePath/fileName, replacing any existing file. Both streams are closed in
     * finally. The File object is returned whenever it was constructed, even if the write then
     * failed, so a non-null result does not guarantee the content is complete.
     */
    public static File byte2File(byte[] buf, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            String path = UtilsTools.filePath;

            file = new File(path + File.separator + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Checks for fileName directly inside filePath.
     */
    public static boolean fileIsExist(String fileName) {
        File file = new File(UtilsTools.filePath + File.separator + fileName);
        return file.exists();
    }


    /**
     * Returns the File under filePath only when it already exists, and null otherwise.
     */
    public static File getFile(String fileName) {
        File file = null;
        if (fileIsExist(fileName)) {
            file = new File(UtilsTools.filePath + File.separator + fileName);
        }

        return file;
    }


    /**
     * Shows a plain message with a single confirm button that only dismisses the dialog. mContext
     * must be able to host an AppCompat dialog.
     */
    public static void showMessageDialog(Context mContext, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    /**
     * Every model value, "1" included, produces the same yyyy-MM-dd HH:mm:ss format in the default
     * time zone.
     */
    public static String getTime(Date date, String model) {
        switch (model) {
            case "1":
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

    }


    /**
     * Returns the version name, not the numeric versionCode, which is read and discarded. The
     * result is "" if the package lookup fails. It uses the Context stored by initUtilsTools.
     */
    public static String getAPPVersionCode() {
        Integer versionCode = 0;
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
            versionCode = packInfo.versionCode;
        } catch (
                PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


    /**
     * Whitespace-only text counts as empty, because it is trimmed before the check.
     */
    public static boolean isEmpty(TextView text) {
        return TextUtils.isEmpty(text.getText().toString().trim());

    }

    /**
     * 转时间戳
     *
     * @param date
     * @return
     */
    public static String dateToStamp(String date) {
        // Parses a yyyy-MM-dd date as local midnight in the default time zone and returns its
        // epoch milliseconds as a decimal string. Returns null when parsing fails.
        String res = null;
        try {
            String s = "yyyy-MM-dd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s);
            Date date1 = simpleDateFormat.parse(date);
            long ts = date1.getTime();
            res = String.valueOf(ts);
        } catch (
                ParseException e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss. An invalid pattern makes
     * SimpleDateFormat throw, which is caught, so the result is null.
     */
    public static String Stamp2String(long ts, String pattern) {
        String res = null;

        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        try {
            Date date = new Date(ts);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    /**
     * Builds a centered notice dialog that cancels on an outside touch and whose confirm button
     * only dismisses it. A color of 0 keeps the layout's own text color. The width is three fifths
     * of the display width, so a 1080 px display gives 648 px.
     */
    public static void showNewNoticeDialog(Activity context, String title, String content, int color) {
        final Dialog dialog = new Dialog(context, R.style.customDialog);
        dialog.setContentView(R.layout.new_notice_dialog);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);

        TextView tvContent = (TextView) dialog.findViewById(R.id.content);

        TextView btnCancel = (TextView) dialog.findViewById(R.id.confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvTitle.setText(title);
        tvContent.setText(content);

        if (color != 0) {
            tvContent.setTextColor(color);
        }

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        lp.width = d.getWidth() * 3 / 5; // 宽度设置为屏幕的3/5
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        dialog.show();

    }

    /**
     * 显示圆形软进度条
     *
     * @param context
     */
    public static void showProgressDialog(Context context) {
        // While a dialog is tracked, further calls do nothing, so the context of a second caller
        // is ignored until cancelProgressDialog runs. The size comes from the dialog dimensions
        // held by HomeApplications.
        try {
            if (progressDialog == null) {
                progressDialog = new AlphaLoadingDialog(context);
                progressDialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示圆形定时器软进度条
     *
     * @param context
     */
    public static void showTimerProgressDialog(Context context) {
        try {
            // Same single-instance rule as showProgressDialog: a second call before
            // cancelTimerProgressDialog shows nothing new.
            if (timerProgressDialog == null) {
                timerProgressDialog = new AlphaTimerLoadingDialog(context);
                timerProgressDialog.showTimerLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏圆形定时器软进度条
     */
    public static void cancelTimerProgressDialog() {
        try {
            // Clearing the field after cancelling is what lets the next showTimerProgressDialog
            // create a fresh dialog.
            if (timerProgressDialog != null) {
                timerProgressDialog.cancelTimerLoadingDialog();
                timerProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 隐藏圆形软进度条
     */
    public static void cancelProgressDialog() {
        try {
            if (progressDialog != null) {
                // Clearing the field is required: showProgressDialog refuses to build a new dialog
                // while it holds a reference.
                progressDialog.cancelLoadingDialog();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The field is also reset when cancelling throws, so a failed cancel does not block
            // future shows.
            progressDialog = null;
        }
    }

    /**
     * 获取屏幕宽高
     * @return
     */
    public static int getWinHeightAndWidth(int type) {
        // Reads the default display through the stored Context, so initUtilsTools must have run.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        // HEIGHT returns the height; any other value, including WIDTH, returns the width.
        if (type == HEIGHT) {
            return height;
        } else {
            return width;
        }

    }

    /**
     * Converts pixels to dp by dividing by the display density and rounding half up. For example,
     * 301 px at density 2.0 gives 150.5 + 0.5, which truncates to 151.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);

    }


    /**
     * 设置text 最后两个字符的样式
     */

    public static void setLastTextStyle(Context context, TextView textView) {
        // Styles the last two characters only, so the text must hold at least two characters. With
        // fewer, the start index goes negative and setSpan throws.
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        // The span size is an absolute pixel value, for example a 42 px text size gives 32 px.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int) textView.getTextSize() - 10);
        //设置字体大小span，比当前字体小10像素
        spannableString.setSpan(ass, spannableString.length() - 2, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Draws a rounded background behind the same two characters, using colors bg_f2 and
        // callnumber_stroke.
        spannableString.setSpan(new RoundBackgroundColorSpan(context, context.getResources().getColor(R.color.bg_f2), context.getResources().getColor(R.color.callnumber_stroke)), spannableString.length() - 2, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置圆角背景

        textView.setText(spannableString);
    }

    /**
     * Null and empty strings both clear the view.
     */
    public static void setTextView(TextView textView, String str) {
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
        } else {
            textView.setText("");
        }
    }


    /**
     * Each double goes through Double.toString before becoming a BigDecimal, so the sum uses the
     * decimal digits as printed. For example, 0.1 + 0.2 returns 0.3 rather than
     * 0.30000000000000004.
     */
    public static double add(double a, double b) {

        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(a));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(b));
        return bigDecimal1.add(bigDecimal2).doubleValue();

    }


    /**
     * 设置主要患者
     */
    public static boolean setPrimaryPatient(PatientListBean patientListBean) {
        // Copies the first patient marked isPrimary "1" into SPUtils and reports whether one was
        // found. When none is found, keys written on an earlier call are left as they were; only
        // havePrimary is rewritten.
        boolean havePrimary = false;
        if (patientListBean != null) {
            // Only a response code of "200" with at least one entry is searched.
            if ("200".equals(patientListBean.getCode())) {
                if (patientListBean.getData().size() > 0) {
                    try {
                        for (int i = 0; i < patientListBean.getData().size(); i++) {
                            if ("1".equals(patientListBean.getData().get(i).getIsPrimary())) {
                                // The flag is set before the writes, so if a getter throws partway
                                // through, the method still returns true with only some keys
                                // updated.
                                havePrimary = true;
                                SPUtils.put("patientType", patientListBean.getData().get(i).getPatientType());
                                // relationship is always stored as "本人" (self) for the primary
                                // patient, not read from the bean.
                                SPUtils.put("relationship", "本人");
                                //主要患者信息
                                SPUtils.put("birthday", patientListBean.getData().get(i).getBirthDay());
                                SPUtils.put("socialNo", patientListBean.getData().get(i).getIdCardNo());
                                SPUtils.put("p_bar_code", patientListBean.getData().get(i).getPBarCode());
                                SPUtils.put("patientID", patientListBean.getData().get(i).getPatientID());
                                SPUtils.put("sexCode", patientListBean.getData().get(i).getGender());
                                SPUtils.put("name", patientListBean.getData().get(i).getName());
                                SPUtils.put("primaryPhone", patientListBean.getData().get(i).getContactNumber());

                                SPUtils.put("primaryName", patientListBean.getData().get(i).getName());//主要姓名
                                SPUtils.put("primaryIdCardNo", patientListBean.getData().get(i).getIdCardNo());
                                SPUtils.put("age", patientListBean.getData().get(i).getAge() + "");//年龄

                                havePrimary = true;

                                // Stops at the first primary entry, so later entries marked
                                // primary are ignored.
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        }
        // Written on every call, including when patientListBean is null, so readers of havePrimary
        // see the latest outcome.
        SPUtils.put("havePrimary", havePrimary);

        return havePrimary;
    }


    /**
     * 弹窗
     *
     * @param json
     * @param context
     */
    public static void showNoticeDialog(String json, Context context) {
        try {
            // getBean returns null on bad JSON, and the null then fails at getData() inside this
            // try, so nothing is shown.
            NoticeBean noticeBean = UtilsTools.getBean(json, NoticeBean.class);
            // The previous dialog is cancelled before building the new one, so a failure while
            // building leaves no notice dialog at all.
            if (registrationInformationDialog != null) {
                registrationInformationDialog.cancel();
                registrationInformationDialog = null;
            }

            // The prompt content and prompt type become the dialog's two text arguments.
            registrationInformationDialog = new RegistrationInformationDialog(context, noticeBean.getData().getPromptContent(), noticeBean.getData().getPromptType(), "");


            registrationInformationDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 首页弹窗
     *
     * @param title
     * @param content
     * @param context
     */
    public static void showNoticeMainDialog(String title, String content, Context context) {
        try {
            // Same replace-then-show sequence as the JSON variant, but title and content are
            // passed in directly.
            if (registrationInformationDialog != null) {
                registrationInformationDialog.cancel();
                registrationInformationDialog = null;
            }

            registrationInformationDialog = new RegistrationInformationDialog(context, title, content, "");

            registrationInformationDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 弹窗
     *
     * @param json
     * @param context
     */
    public static void showNoticeContentDialog(String json, Context context) {
        try {
            // Same steps as showNoticeDialog(String, Context): parse, cancel the previous dialog,
            // then show the prompt content and type.
            NoticeBean noticeBean = UtilsTools.getBean(json, NoticeBean.class);
            if (registrationInformationDialog != null) {
                registrationInformationDialog.cancel();
                registrationInformationDialog = null;
            }

            registrationInformationDialog = new RegistrationInformationDialog(context, noticeBean.getData().getPromptContent(), noticeBean.getData().getPromptType(), "");


            registrationInformationDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 弹窗
     *
     * @param json
     * @param textView
     */
    public static void showNoticeDialog(String json, TextView textView) {
        try {
            // Only sets text; if parsing fails or data is missing, the view keeps its previous
            // text.
            NoticeBean noticeBean = UtilsTools.getBean(json, NoticeBean.class);
            textView.setText(noticeBean.getData().getPromptContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches prompt words for code through AjaxDao.RegisterCueWords and, only on a "200"
     * response, writes the prompt content into textView. Other codes change nothing.
     */
    public static void ajaxDaoShowNoticeDialog(String code, TextView textView, Context context) {
        AjaxDao.RegisterCueWords(context, code, new ICallBack() {
            @Override
            public void result(Json obj) {
                if ("200".equals(obj.getString("code"))) {
                    showNoticeDialog(obj.toString(), textView);
                }
            }
        }, null);

    }

    /**
     * Fetches prompt words for code and, only on a "200" response, shows them in the shared notice
     * dialog built with context.
     */
    public static void ajaxDaoShowNoticeDialog(String code, Context context) {
        AjaxDao.RegisterCueWords(context, code, new ICallBack() {
            @Override
            public void result(Json obj) {
                if ("200".equals(obj.getString("code"))) {
                    showNoticeDialog(obj.toString(), context);
                }
            }
        }, null);

    }

    /**
     * Saves goodsName on the application and sets the paysdk IP constants, then branches on the
     * application's icbcPayType. Type 0 sends a PayReq through ICBCAPI. Type 1 sends a ThirdPayReq
     * with client type "24" through AliPayAPI.doAliPay2, whose status "9000" leads to
     * setCallResult with "1" and any other status to "2". Other types send nothing. context must
     * be an Activity whose application is HomeApplications; exceptions are only printed.
     */
    public static void setPay(String goodsName, Context context, String interfaceName, String InterfaceVersion, String tranData, String merSignMsg, String merCert) {
        try {
            ((HomeApplications) context.getApplicationContext()).setGoodsName(goodsName);

            setICBCIP();//设置ICBC接口IP
            if (((HomeApplications) context.getApplicationContext()).getIcbcPayType() == 0) {
                /*微信和银联支付专用*/
                // 1、构造包装成对象
                PayReq req = new PayReq();
                req.setInterfaceName(interfaceName);//接口名称
                req.setInterfaceVersion(InterfaceVersion);//接口版本号
                // 电子商务报文需要base64编码后上传
                req.setTranData(tranData);//接口报文
                req.setMerSignMsg(merSignMsg);//签名信息
                req.setMerCert(merCert);//加密证书



                // 2、调用sdk方法支付下单
                /*支付下单的第一个参数必须是Activity的上下文*/
                ICBCAPI.getInstance().sendReq(context, req);
            } else if (((HomeApplications) context.getApplicationContext()).getIcbcPayType() == 1) {
                // 公众号环境支付宝下单
                LogTools.d("bankApliy:支付宝");
                ThirdPayReq thirdPayReq = new ThirdPayReq();
                thirdPayReq.setInterfaceName(interfaceName);//接口名称
                thirdPayReq.setInterfaceVersion(InterfaceVersion);//接口版本号
                // 电子商务报文需要base64编码后上传
                thirdPayReq.setTranData(tranData);//接口报文
                thirdPayReq.setMerSignMsg(merSignMsg);//签名信息
                thirdPayReq.setMerCert(merCert);//加密证书
                thirdPayReq.setClientType("24");
                // 2、调用sdk方法支付下单
                /*支付下单的第一个参数必须是Activity的上下文*/
                AliPayAPI api = AliPayAPI.getInstance();
                //支持自定义支付结果处理
                api.doAliPay2((Activity) context, thirdPayReq, resultStatus -> {
                    if ("9000".equals(resultStatus) || 9000 == Integer.parseInt(resultStatus)) {
                        UtilsTools.setCallResult(context, "1");
                    } else {
                        UtilsTools.setCallResult(context, "2");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the result screen from HomeApplications.getPayType(): 1 is registration, 3 is hospital
     * recharge, and anything else is outpatient payment. Code "1" opens the success screen and any
     * other code opens the failure screen. The code is passed on as tranCode, and the calling
     * Activity is finished, so context must be an Activity.
     */
    public static void setCallResult(Context context, String code) {
        Intent intent = null;
        HomeApplications homeApplications = (HomeApplications) context.getApplicationContext();
        int payType = HomeApplications.getPayType();

        if ("1".equals(code)) {
            if (payType == 1) {
                intent = new Intent(context, GuaHaoResultStateActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("patientType", "0");
            } else if (payType == 3) {
                intent = new Intent(context, HospitailRechargeSuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            } else {
                intent = new Intent(context, OutpatientPaySuccess.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            }
        } else {
            if (payType == 1) {
                intent = new Intent(context, GuaHaoResultStateFailActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("patientType", "-1");
                intent.putExtra("msg", "缴费失败");
            } else if (payType == 3) {
                intent = new Intent(context, HospitailRechargeFailActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent = new Intent(context, OutpatientPayFail.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
        intent.putExtra("tranCode", code);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Describes elapsed time since the epoch-millisecond time using integer division. For example,
     * 90 minutes gives hours 1 and "1小时前", 50 hours gives days 2 and "2天前", months assume 30-day
     * months, and years count 8760-hour blocks.
     */
    public static String parseData(long time) {
        long mtime = (new Date().getTime() - time) / 1000 / 60;
        long hours = mtime / 60;
        long days = hours / 24;
        long months = days / 30;
        String data;
        if (hours < 1) {
            data = mtime + "分前";
        } else if (hours < 24) {
            data = hours + "小时前";
        } else if (hours < 720) {
            data = days + "天前";
        } else if (hours < 8760) {
            data = months + "月前";
        } else {
            data = (hours / 8760) + "年前";
        }

        return data;
    }


    /**
     * 将文件转成base64 字符串
     *
     * @param file 文件
     * @return *
     * @throws Exception
     */
    public static String encodeBase64File(File file) throws Exception {
        // The buffer is sized from file.length() cast to int. The result always carries a JPEG
        // data-URI header, whatever the file actually contains.
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        String header = "data:image/jpeg;base64,";
        return header + Base64.encode(buffer);
    }

    /**
     * 将base64字符解码为字符串
     *
     * @param base64Code
     * @throws Exception
     */
    public static String decodeBase64File(String base64Code) throws Exception {
        byte[] buffer = Base64.decode(base64Code);
        // The decoded bytes become a String using the platform default charset.
        String str = new String(buffer);
        return str;
    }


    /**
     * Re-encodes the bitmap as JPEG, starting at quality 100 and lowering it by 5 per pass, until
     * the whole-KiB size is 200 or less or the quality reaches 0. For example, 450, 300 and then
     * 190 KiB stops at the third pass. The bytes are written to fileName.jpg in the external
     * storage root, replacing any existing file. A null bitmap returns null.
     */
    public static File qualtiy(Bitmap dataType, String fileName) {
        if (dataType != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int options = 100;// 不压缩
            int y = 100;
            do {
                byteArrayOutputStream.reset();
                // 压缩比例
                dataType.compress(Bitmap.CompressFormat.JPEG, options,
                        byteArrayOutputStream);
                options -= 5;
                int x = byteArrayOutputStream.toByteArray().length;
                y = x / 1024;// Y取整
            } while (options > 0 && y > 200);// 可根据具体情况修改options的递减速度
            // 注意options有可能减到0的时候还大于200k


            File file = new File(Environment.getExternalStorageDirectory(), fileName + ".jpg");

            try {
                /*如果存在就删除*/
                if (file.exists()) {
                    file.delete();
                }
                // 生成空文件
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();

            }
            FileOutputStream fileOutputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            try {


                fileOutputStream = new FileOutputStream(file);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                bufferedOutputStream.write(byteArrayOutputStream.toByteArray());

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bufferedOutputStream != null && fileOutputStream != null) {
                    try {
                        byteArrayOutputStream.flush();
                        bufferedOutputStream.flush();
                        fileOutputStream.close();
                        bufferedOutputStream.close();
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
            LogTools.d("mFile:" + file.length());
            return file;
        }
        return null;
    }

    /**
     * 验证输入的身份证号是否合法（优化）
     *
     * @param idCard
     * @return
     */
    public static boolean isIDCard(String idCard) {

        // Length 15 selects the 15-digit pattern; any other length is tested against the 18-digit
        // pattern. A null argument throws.
        if (idCard.length() == 15) {//校验正则
            return Pattern.matches(REGEX_ID_CARD_15, idCard);
        }

        return Pattern.matches(REGEX_ID_CARD_18, idCard);
    }

    /**
     * 15位正则表达式
     */
    public static final String REGEX_ID_CARD_15 = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$";
    /**
     * 18位正则表达式
     */
    public static final String REGEX_ID_CARD_18 = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";


    /**
     * Shared encryptor, created lazily by patchEncrypt or setPublicKeyFromNet. It keeps the public
     * key set on it, so both methods work on the same instance.
     */
    public static ShadowEncryptionLib shadowEncryptionLib;

    /**
     * 补丁加密
     *
     * @return
     */
    public static String patchEncrypt(String originalPath) {
        // When the main URL contains this address, paths are returned unencrypted.
        if (HomeApplications.Main_Url1.contains("http://203.0.113.130")) {
            return originalPath;
        }
        if (originalPath.contains("users/appversion")) {//无需加密验证是否有更新
            return originalPath;
        }

        String path = originalPath;

        try {
            // On first use, the key saved in SPUtils under "pub" is loaded, so encryption keeps
            // working after a restart without refetching the key.
            if (shadowEncryptionLib == null) {
                shadowEncryptionLib = new ShadowEncryptionLib();
                String pub = (String) SPUtils.get("pub", "");
                if (!TextUtils.isEmpty(pub)) {
                    shadowEncryptionLib.setPubKey(pub, pub.length());
                }
            }
            // enUrl leaves its output in retbytes, which is read right after. The output gets a
            // leading slash. If anything throws, the original path is returned.
            shadowEncryptionLib.enUrl(originalPath, "", shadowEncryptionLib);
            String str = new String(shadowEncryptionLib.retbytes);
            path = "/" + str;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;

    }


    public static void setPublicKeyFromNet(String pub) {
        try {
            if (shadowEncryptionLib == null) {
                shadowEncryptionLib = new ShadowEncryptionLib();

            }
            // Persisting the key lets a later first call to patchEncrypt restore it. The key is
            // also applied to the live instance immediately.
            SPUtils.put("pub", pub);
            shadowEncryptionLib.setPubKey(pub, pub.length());


        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * App id passed to WXAPIFactory and registerApp in initWeChatSDK.
     */
    public static String WeChatId = "YOUR_WECHAT_APP_ID";
    public static String WeSecretId = "YOUR_WECHAT_APP_SECRET";
    /**
     * Set by initWeChatSDK. goMiniProgram and getWeChatLogin dereference it without a null check,
     * so initialization must come first.
     */
    public static IWXAPI api;

    /**
     * Creates the WeChat API with signature checking on and registers the app id. It also
     * registers, on the given context, a receiver for the WeChat refresh action whose onReceive
     * has no body.
     */
    public static void initWeChatSDK(Context context) {
        api = WXAPIFactory.createWXAPI(context, WeChatId, true);

        // 将该app注册到微信
        api.registerApp(WeChatId);

        // 注册广播
        context.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));


    }


    /**
     * Returns the shared WeChat API set by initWeChatSDK.
     */
    public static IWXAPI getIWXAPI() {
        return api;
    }

    /**
     * Returns the same instance as getIWXAPI.
     */
    public static IWXAPI getApi() {
        return api;
    }

    /**
     * 根据身份证id判断性别
     *
     * @param idcardid
     * @return
     * @throws Exception
     */
    public static String findSex(String idcardid) throws Exception {

        String sex = "";
        // Reads the 17th character, index 16. An odd digit gives "1" and any other character gives
        // "2". Input shorter than 17 characters throws StringIndexOutOfBoundsException.
        if ("13579".indexOf(idcardid.substring(16, 17)) != -1) {
            sex = "1";
            LogTools.e("findSex:1");

        } else {
            sex = "2";
            LogTools.e("findSex:2");

        }
        return sex;
    }


    /**
     * 根据身份证id获取出生日期
     *
     * @param idcardid
     * @return
     * @throws Exception
     */
    public static String findbirthday(String idcardid) throws Exception {
        // Returns characters 6 to 13, the eight-digit birth date field of an 18-digit number in
        // yyyyMMdd form, without validating it.
        return idcardid.substring(6, 14);
    }

    /**
     * 获取系统信息
     *
     * @return
     */
    public static String getSystemVersion() {
        // Produces text of the form "BRAND:MODEL Android RELEASE".
        StringBuilder builder = new StringBuilder();
        String str = "";
        try {
            builder.append(android.os.Build.BRAND).append(":");
            builder.append(android.os.Build.MODEL).append(" ");
            builder.append("Android ").append(android.os.Build.VERSION.RELEASE);
            str = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogTools.e("系统版本信息1:" + android.os.Build.BRAND);
        LogTools.e("系统版本信息2:" + android.os.Build.MODEL);
        LogTools.e("系统版本信息3:" + android.os.Build.VERSION.RELEASE);

        return str;
    }


    public static void goMiniProgram() {
        // The launch request targets the release build of the mini program. An empty Resp is also
        // sent after the request.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();

            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = "pages/index?id=YOUR_PAGE_ID&appKey=YOUR_APP_KEY";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

            api.sendReq(req);
            api.sendResp(resp);

        } else {
            ToastTool.show("微信未安装,请先安装微信");
        }

    }

    /**
     * 获取微信登录授权
     *
     * @return
     */
    public static int getWeChatLogin() {
        // Returns 1 once the auth request is sent and 0 when WeChat is not installed. The state
        // value comes back in the login response, where callers can compare it.
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "rrmyy";
            api.sendReq(req);
            return 1;
        } else {
            ToastTool.show("微信未安装,请先安装微信");
            return 0;
        }

    }


    /**
     * The filePath here is the parameter, not the static field. Each byte is cast straight to a
     * char, so multi-byte UTF-8 text is not decoded into its characters. Returns "" when the file
     * is missing or unreadable.
     */
    public static String read(Context context, String filePath) {
        try {
            File urlFile = new File(filePath);
            InputStream in = new FileInputStream(urlFile);
            StringBuffer sb = new StringBuffer();
            int ch;
            while ((ch = in.read()) != -1) {
                sb.append((char) ch);

            }
            in.close();
            return sb.toString();
        } catch (
                FileNotFoundException e) {
            LogTools.e("error:" + e.toString());

        } catch (
                IOException e) {
            LogTools.e("error:" + e.toString());

        }
        return "";
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return statusBarHeight
     */
    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the platform has no status_bar_height dimension.
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * 转汉字
     *
     * @param dateStr
     * @return
     */
    public static String getInteger(String dateStr) {
        // Takes the integer part, reverses it and pairs each digit with its positional unit, then
        // reverses back. For example, "1005" becomes "5001", which builds "伍拾零佰零仟壹" and reverses
        // to "壹仟零佰零拾伍". The replacements below then collapse it to "壹仟零伍".
        String strInteger = dateStr.indexOf(".") != -1 ? dateStr.substring(0, dateStr.indexOf(".")) : dateStr;
        strInteger = new StringBuffer(strInteger).reverse().toString();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < strInteger.length(); i++) {
            // Subtracting 48, the code of '0', turns a digit character into an index. The input
            // must therefore contain only digits before any decimal point.
            stringBuffer.append(STR_UNIT[i]).append(STR_NUMBER[strInteger.charAt(i) - 48]);
        }
        //因为“零拾零佰”应当成“零”，所以替代
        String rst = stringBuffer.reverse().toString();
        rst = numReplace(rst, "零拾", "零");
        rst = numReplace(rst, "零佰", "零");
        rst = numReplace(rst, "零仟", "零");
        // A zero in the ten-thousands place still keeps the 万 unit: for example, 100000 collapses
        // to "壹拾万" rather than dropping the unit.
        rst = numReplace(rst, "零万", "万");
        rst = numReplace(rst, "零亿", "亿");
        //出现多个零的时候仅保留一个零，如：零零
        rst = numReplace(rst, "零零", "零");
        // When the whole ten-thousand group under 亿 is zero, the leftover 万 is dropped.
        rst = numReplace(rst, "亿万", "亿");
        // A trailing zero is removed: "10" builds "壹拾零", which becomes "壹拾".
        if (rst.lastIndexOf("零") == rst.length() - 1) {
            //去除最后一个多余的零
            rst = rst.substring(0, rst.length() - 1);
        }
        return rst;
    }

    /**
     * 转汉字
     *
     * @param dateStr
     * @return
     */
    public static String getDecimal(String dateStr) {
        //不含小数时返回空
        if (dateStr.indexOf(".") == -1) {
            return "";
        }

        // Shifting the unit index makes the first decimal digit always map to 角. For example,
        // ".05" reverses to "50", builds "分伍角零", reverses to "零角伍分" and collapses to "零伍分".
        String strDecimal = dateStr.substring(dateStr.indexOf(".") + 1);
        strDecimal = new StringBuffer(strDecimal).reverse().toString();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < strDecimal.length(); i++) {
            if (strDecimal.length() == 1) {
                stringBuffer.append(STR_UNIT2[i + 2]).append(STR_NUMBER[strDecimal.charAt(i) - 48]);
            } else if (strDecimal.length() == 2) {
                stringBuffer.append(STR_UNIT2[i + 1]).append(STR_NUMBER[strDecimal.charAt(i) - 48]);
            } else if (strDecimal.length() >= 3) {
                stringBuffer.append(STR_UNIT2[i]).append(STR_NUMBER[strDecimal.charAt(i) - 48]);
            }
        }
        //因为“零角零分”应当成“零”，所以替代
        String str = stringBuffer.reverse().toString();
        str = numReplace(str, "零角", "零");
        str = numReplace(str, "零分", "零");
        str = numReplace(str, "零厘", "零");
        str = numReplace(str, "零零", "零");

        // Drops a final zero, so ".50" ends as "伍角".
        if (str.lastIndexOf("零") == str.length() - 1) {
            //去除最后一个多余的零
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 替换
     *
     * @param srcstring
     * @param pattern
     * @param replace
     * @return
     */
    public static String numReplace(String srcstring, String pattern, String replace) {
        // Repeats replaceAll until nothing matches, because one pass can leave new matches. For
        // example, "零零零" becomes "零零" and then "零". The pattern is treated as a regular
        // expression; the patterns used here contain no special characters.
        String rst = srcstring;
        while (rst.indexOf(pattern) != -1) {
            rst = rst.replaceAll(pattern, replace);
        }
        return rst;
    }

    /**
     * 转汉字
     *
     * @param value 金额
     * @return
     */
    public static String convert(double value) {
        // Keeps at most three decimals, using DecimalFormat's default half-even rounding, so
        // 1005.5 becomes "1005.5" and converts to "壹仟零伍元伍角".
        DecimalFormat format = new DecimalFormat("#0.###");
        String dateStr = format.format(value);
        // More than 12 integer digits exceeds the STR_UNIT table, so such values return "".
        if ((dateStr.indexOf(".") != -1) && (dateStr.substring(0, dateStr.indexOf(".")).length() > 12)
                || (dateStr.indexOf(".") == -1 && dateStr.length() > 12)) {
            System.out.println("数字太大，不能完成转换！");
            return "";
        }

        // Whole amounts end in "元整"; amounts with a fraction continue with the getDecimal text
        // after "元".
        String prefex = "元";
        if (dateStr.indexOf(".") != -1) {
            prefex = "元";
        } else {
            prefex = "元整";
        }
        String returnValue = getInteger(dateStr) + prefex + getDecimal(dateStr);
        // An integer part of zero converts to an empty string, so the leading "元" is cut: 0.5
        // gives "伍角".
        if (returnValue.startsWith("元")) {
            returnValue = returnValue.substring(1, returnValue.length());
        }
        return returnValue;
    }

}
