package com.tellavik.suncar.utils.http.listener;

/**
 * 监听文件上传进度
 */
public interface OnHttpUploadListener {

    /**
     * 以每个文件为单位上传
     *
     * @param currentBytes 当前文件已上传的长度
     * @param totalBytes   当前文件的总长度
     * @param index        当前文件在文件集中的index
     * @param fileIndex        文件集的index
     *
     */
    void onUploadProgress(long currentBytes, long totalBytes, int index, int fileIndex);

}
