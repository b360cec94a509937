package com.tellavik.suncar.utils.http.listener;

/**
 * Callbacks for one request identified by idUrl; isCache tells a replay of stored data from a live
 * network result, which may both reach the same listener.
 */
public interface OnHttpRequestListener {

    /**
     * start
     * @param isCache If it is cache data
     * @param idUrl index the request.
     */
    void onStart(int idUrl, boolean isCache);

    /**
     * If successful
     *
     * @param data  is http response data .
     * @param idUrl index the request.
     * @param isCache 是否是缓存数据
     */
    void onNext(Object data, int idUrl, boolean isCache);

    /**
     * completed
     *
     * @param idUrl index the request.
     *  @param isCache If it is cache data
     * @param isCache 是否是缓存数据
     */
    void onCompleted(int idUrl, boolean isCache);

    /**
     * Occur errors.
     * @param e
     * @param idUrl index the request.
     *  @param isCache If it is cache data
     *@param isCache 是否是缓存数据
     */
    void onError(Throwable e, int idUrl, boolean isCache);
}
