/*
 * Starts, pauses and clears file downloads through the FileDownloader singleton. requestDownload
 * joins directory, name and extension into one target path, creates a task for the URL and starts
 * it. Each FileDownloadListener callback is forwarded one-for-one, with the same arguments, to the
 * supplied OnHttpDownLoadListener. Pausing and clearing address the task by its download id. The
 * directory helpers yield a "findCar" folder under external storage, or null when that storage is
 * not mounted, so callers must check for null before building paths from them.
 */
package com.tellavik.suncar.utils.http.download;

import android.os.Environment;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tellavik.suncar.utils.http.listener.OnHttpDownLoadListener;

import java.io.File;

public class ManagerDownload {

    /**
     * 获取内存卡目录
     */
    public static String getExternalStorageDirectory() {
        // Returns null unless the external storage state is MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : null;
    }

    /**
     * 默认下载目录
     */
    public static String getDownloadDirectory() {
        if (getExternalStorageDirectory() == null) {
            return null;
        }
        // The trailing separator lets a file name be appended directly, as requestDownload does:
        // the root plus "findCar" plus separator, then "map" and ".apk", gives
        // root/findCar/map.apk.
        return getExternalStorageDirectory() + File.separator + "findCar" + File.separator;
    }


    /**
     * 执行下载
     *
     * @param downloadUrl              下载路径
     * @param directory                保存目录
     * @param fileName                 保存文件名
     * @param ext                      保存文件后缀
     * @param mOnHttpDownLoadListener 下载状态回调
     */
    public static void requestDownload(@NonNull String downloadUrl, @NonNull String directory, @NonNull String fileName, @NonNull String ext, OnHttpDownLoadListener mOnHttpDownLoadListener) {
        // No separator is inserted, so the directory must already end with one; directory "d/",
        // fileName "a", ext ".zip" gives "d/a.zip".
        String filePath = directory + fileName + ext;
        // The listener is called without a null check in every callback, so a null listener fails
        // with a NullPointerException on the first event.
        FileDownloader.getImpl().create(downloadUrl).setPath(filePath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                mOnHttpDownLoadListener.downLoadPending(task, soFarBytes, totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                mOnHttpDownLoadListener.downloadConnected(task, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                mOnHttpDownLoadListener.downloadProgress(task, soFarBytes, totalBytes);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                mOnHttpDownLoadListener.downloadBlockComplete(task);
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                mOnHttpDownLoadListener.downloadRetry(task, ex, retryingTimes, soFarBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                mOnHttpDownLoadListener.downloadCompleted(task);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                mOnHttpDownLoadListener.downLoadPaused(task, soFarBytes, totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                mOnHttpDownLoadListener.downLoadError(task, e);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                mOnHttpDownLoadListener.downLoadWarn(task);
            }

        }).start();
    }


    /**
     * 暂停下载
     *
     * @param downloadId 正在下载文件的id
     */
    public static void requestPauseDownload(int downloadId) {
        // The id is the one FileDownloader assigned to the running task; pausing keeps the partial
        // data so the download can resume.
        FileDownloader.getImpl().pause(downloadId);
    }


    /**
     * 删除文件
     *
     * @param downloadId 正在下载文件的id
     * @param directory  保存目录
     * @param fileName   保存文件名
     */
    public static void requestClearDownload(int downloadId, @NonNull String directory, @NonNull String fileName) {
        // This path is only directory plus fileName, so a caller must pass the full file name,
        // including any extension, for it to match the file that requestDownload wrote.
        String filePath = directory + fileName;
        FileDownloader.getImpl().clear(downloadId, filePath);
    }
}
