package com.tellavik.suncar.http.widget;

import java.io.File;
import java.util.Map;

/**
 * 类描述：多 part 请求
 */
public interface MultiPartRequest {
    /**
     * 获取字符上传部分的集合
     *
     * @return StringUploads
     */
    Map<String, String> getStringUploads();

    /**
     * 获取文件上传部分的集合
     *
     * @return FileUploads
     */
    Map<String, File> getFileUploads();

    /**
     * 添加一个字符部分到请求集合
     *
     * @param param   请求参数名称.
     * @param content 请求内容.
     */
    void addStringUpload(String param, String content);

    /**
     * 添加一个File部分到请求集合
     *
     * @param param 请求参数名称
     * @param file  要上传的文件。
     */
    void addFileUpload(String param, File file);
}
