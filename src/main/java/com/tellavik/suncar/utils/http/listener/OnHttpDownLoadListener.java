package com.tellavik.suncar.utils.http.listener;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Callbacks for one download task; soFarBytes and totalBytes are int, so each callback reports
 * byte counts only within the int range.
 */
public interface OnHttpDownLoadListener {

    /**
     * begin connect  or del local file while is reDownLoad.
     *
     * @param task
     */
    void downLoadPending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    /**
     * paused
     *
     * @param task
     * @param soFarBytes
     * @param totalBytes
     */
    void downLoadPaused(BaseDownloadTask task, int soFarBytes, int totalBytes);

    /**
     * Connected
     *
     * @param task
     * @param etag
     * @param isContinue
     * @param soFarBytes
     * @param totalBytes
     */
    void downloadConnected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    /**
     * looping
     *
     * @param task
     * @param soFarBytes
     * @param totalBytes
     */
    void downloadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    /**
     * just complete block task.
     *
     * @param task
     */
    void downloadBlockComplete(BaseDownloadTask task);

    /**
     * retry
     *
     * @param task
     * @param ex
     * @param retryingTimes
     * @param soFarBytes
     */
    void downloadRetry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes);

    /**
     * complete
     *
     * @param task
     */
    void downloadCompleted(BaseDownloadTask task);

    /**
     * Occurring error.
     *
     * @param task
     */
    void downLoadError(BaseDownloadTask task, Throwable ex);

    /**
     * interruption
     *
     * @param task
     */
    void downLoadWarn(BaseDownloadTask task);

}
