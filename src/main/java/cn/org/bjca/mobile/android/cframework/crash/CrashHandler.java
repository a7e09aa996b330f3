/*
 * Installs a process-wide uncaught exception handler. On a crash it writes a timestamped text
 * report with app and device details to a crashHandler folder on external storage and zips that
 * report beside it. It then passes the exception to the previously installed handler, or kills the
 * process if there is none. init must run first, because it stores the Context used for package
 * info and captures the prior handler. writeCrashReport sets crashDir and crashTime, which
 * uncaughtException reuses to find the report to zip.
 */
package cn.org.bjca.mobile.android.cframework.crash;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // 程序Crash会执行这个类的uncaughtException
    private Thread.UncaughtExceptionHandler defaultHandler; // 系统默认的UncaughtException处理类
    /**
     * Created eagerly; init may be called repeatedly on this one instance.
     */
    private static CrashHandler instance = new CrashHandler(); // CrashHandler实例
    private Context context; // 上下文

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // Only an Activity can show the permission dialog, so other Context types skip the
        // request.
        if (context instanceof Activity) {
            requestStoragePermission((Activity) context);
        }
        // Without this check a second init would store this handler as its own fallback, and a
        // crash would recurse into uncaughtException without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) { // 再次初始化时已是自己, 保留原来的处理器
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler(); // 获取系统默认的UncaughtException处理器
        }
        Thread.setDefaultUncaughtExceptionHandler(this); // 设置该CrashHandler为程序的默认处理器
    }


    // 写入错误日志
    private void writeCrashReport(Thread thread, Throwable ex) {
        // When storage is not mounted this returns before crashDir and crashTime are set, so on a
        // first crash they stay null and zipLogs finds no file at the built path.
        String state = Environment.getExternalStorageState();
        if (!(state.equals(Environment.MEDIA_MOUNTED))) {
            Log.i(TAG, "no sdcard skip dump ");
            return;
        }
        crashDir = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/crashHandler/";
        File fDir = new File(crashDir);
        if (!fDir.exists()) {
            fDir.mkdirs();
        }
        // The second-level timestamp is the file name, so two crashes within one second share a
        // name and the later report overwrites the earlier one.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.CHINA);
        // 获取当前时间
        Date curDate = new Date(System.currentTimeMillis());
        // 格式化时间
        crashTime = formatter.format(curDate);

        Log.i(TAG, crashDir + crashTime + ".txt");
        File file = new File(crashDir, crashTime + ".txt");
        try {
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(
                    new FileWriter(file)));
            printWriter.println(crashTime);
            writeDeviceInfo(printWriter);
            printWriter.println();
            ex.printStackTrace(printWriter);
            printWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 记录应用设备信息
    private void writeDeviceInfo(PrintWriter pw) {
        // Uses the Context stored by init; version name and code come from this app's own package.
        PackageManager pm = context.getPackageManager(); // 获得包管理器
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                pw.print("App Version: ");
                pw.print(pi.versionName);
                pw.print('_');
                pw.println(pi.versionCode);
                pw.print("OS Version: ");
                pw.print(Build.VERSION.RELEASE);
                pw.print("_");
                pw.println(Build.VERSION.SDK_INT);
                pw.print("Vendor: ");
                pw.println(Build.MANUFACTURER);
                pw.print("Model: ");
                pw.println(Build.MODEL);
                // The CPU ABI line is printed without a label.
                pw.print("");
                pw.println(Build.CPU_ABI);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * [简要描述]：错误日志转zip
     *
     * @param inputFileName 输入路径(文件路径或者文件夹路径)
     * @param outputFileName 输出路径(压缩文件路径 .zip)
     * @throws IOException
     */
    private void zipLogs(String inputFileName, String outputFileName)
            throws IOException {

        //创建zip
        File zipFile = new File(outputFileName);

        // 创建文件
        File file = new File(inputFileName);
        if (!file.exists()) { // 没有写出错误日志 (如没有sd卡) 时没有可压缩的
            return;
        }

        // 创建zip文件输出流（压缩）
        ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(
                zipFile));

        // 如果是只需要压缩文件
        if (file.isFile()) {
            zip(zipOut, file, "");
        }
        // 如果是需要压缩整个文件夹
        else {
            // A directory input has each top-level child zipped with an empty prefix; the only
            // caller passes the single report file.
            File[] fileList = file.listFiles();
            // 遍历文件列表
            for (int i = 0; i < fileList.length; i++) {
                zip(zipOut, fileList[i], "");
            }
        }

        // 关闭流
        zipOut.close();
    }

    /**
     * [简要描述]：执行压缩操作
     *
     * @param out    ZipOutputStream
     * @param file   File
     * @param path   String
     * @throws IOException
     */
    private static void zip(ZipOutputStream out, File file, String path)
            throws IOException {
        // Directories recurse with their name appended to path; each file becomes one entry,
        // copied in 4096-byte chunks.
        FileInputStream in = null;
        try {
            //判断是否为文件夹
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    zip(out, files[i], path + file.getName() + "");
                }
            } else {
                byte[] buff = new byte[4096];
                in = new FileInputStream(file);
                out.putNextEntry(new ZipEntry(path + file.getName()));

                int len;
                //从输入流中读取一定数量的字节，并将其存储在缓冲区字节数组中，读到末尾返回-1
                while ((len = in.read(buff)) != -1) {
                    out.write(buff, 0, len);
                }
                out.closeEntry();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                in.close();
            }
        }

    }

    /**
     * Runs on the crashing thread in a fixed order: write the report, zip it, then hand off to the
     * handler captured in init, or kill the process when there was none.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //1、获取当前程序的版本号.版本的id
        //2.获取手机的硬件信息.
        writeCrashReport(thread, ex);
        // Rebuilds the report path from the fields writeCrashReport just set, so the zip lands
        // beside the text file under the same timestamp.
        String inputFileName_ = crashDir + crashTime + ".txt";
        String outputFileName_ = crashDir + crashTime + ".zip";
        try {
            zipLogs(inputFileName_, outputFileName_);
        } catch (IOException e) {
            e.printStackTrace();
        }

        //3.把错误的堆栈信息 获取出来
        ex.printStackTrace();

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private static final int PERMISSION_REQUEST_CODE = 1;
    private static String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void requestStoragePermission(Activity activity) {
        //判断存储功能是否已经被禁止
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSION_REQUEST_CODE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final String TAG = CrashHandler.class.getSimpleName();

    /**
     * Set by writeCrashReport and read by uncaughtException; they describe the last report this
     * instance wrote.
     */
    private String crashDir;
    private String crashTime;
}
