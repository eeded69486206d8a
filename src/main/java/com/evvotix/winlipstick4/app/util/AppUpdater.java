/*
 * Walks the user through a self-update. checkUpdate shows a dialog whose only button starts the
 * download, and a progress dialog that cannot be cancelled is shown meanwhile. The APK is saved
 * under external storage in <package>/update/, and its path is kept in apkPath. DownloadManager's
 * callbacks drive the progress dialog. On success, installApk is posted to the main thread; it
 * checks that the file exists and matches this app's package name and signatures, then opens the
 * system installer.
 */
package com.evvotix.winlipstick4.app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvotix.winlipstick4.R;
import com.evvotix.winlipstick4.mvp.ui.widget.DialogProgress;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class AppUpdater {

    /**
     * Resolved once, when the class loads.
     */
    private static final File storageRoot = Environment.getExternalStorageDirectory().getAbsoluteFile();
    private int downloadProgress = 0;
    private Context context;
    private String url;
    private String apkPath;
    private DialogProgress progressDialog;

    public AppUpdater(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void checkUpdate() {
        showUpdateDialog();
    }

    /**
     * There is no cancel button; dismissing the dialog with Back simply skips the update.
     */
    private void showUpdateDialog() {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setPositiveButton("立即升级", (dialog, which) -> onConfirmUpdate(dialog, which) )
                .create()
                .show();
    }

    private void onConfirmUpdate(DialogInterface dialog, int which) {
        startDownload();
    }

    private void startDownload() {
        progressDialog = new DialogProgress(context, R.style.Theme_dialog_loading);
        // Cannot be dismissed by the user; the download's end, success or failure, closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        downloadApk();
    }

    private void downloadApk() {
        // 生成目录
        File appDir = new File(storageRoot, context.getPackageName());
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // 删除旧版本
        File updateDir = new File(appDir, "update");
        // Deletes every file under update/ but keeps the directories themselves. After the first
        // run the folder already exists and is not recreated.
        deleteRecursively(updateDir);
        if (!updateDir.exists()) {
            updateDir.mkdirs();
        }

        // 生成文件名
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        String dateSting = format.format(new Date(System.currentTimeMillis()));
        String filename = dateSting + ".apk";
        final File apkFile = new File(updateDir, filename);
        try {
            if (apkFile.exists()) {
                apkFile.delete();
            }
            // A failure here is only printed. The download still goes ahead, because
            // FileOutputStream creates the file itself.
            apkFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Stored so that installApk, run later from the success callback, can find the file.
        apkPath = apkFile.getPath();

        DownloadManager.getInstance().download(url, apkFile, new DownloadManager.DownloadListener() {
            @Override
            public void onSuccess() {
                progressDialog.cancel();
                // DownloadManager calls back on OkHttp's background thread. The Toast and
                // startActivity therefore run via the main looper.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> installApk());
            }

            @Override
            public void onProgress(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onFailure2() {
                progressDialog.cancel();
                new android.os.Handler(android.os.Looper.getMainLooper()).post(
                        () -> Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void installApk() {
        if (TextUtils.isEmpty(apkPath)) {
            Toast.makeText(context, "安装文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(apkPath);

        if (!file.exists()) {
            Toast.makeText(context, "安装文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // A file whose package name or signing certificates differ from this app's is deleted
        // rather than offered for installation.
        if (!matchesInstalledPackage(file)) {
            file.delete();
            Toast.makeText(context, "安装包校验失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns false if the archive cannot be parsed or has no signatures, or if the installed
     * app's signatures are missing. It returns true only when the package name equals ours and
     * both signature arrays are equal element by element, in the same order.
     */
    private boolean matchesInstalledPackage(File file) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns -1 when the version cannot be read.
     */
    public static int getVersionCode(Context context) {
        int code = -1;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return code;
    }

    /**
     * Only files are deleted; each directory, including the one passed in, stays in place. A path
     * that does not exist is left as it is.
     */
    private void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }
}
