/*
 * Plain holder for one cell's identifiers and signal strength, with package-private fields and no
 * accessors.
 */
package com.tellavik.suncar.utils;

class CellIDInfo {
    public CellIDInfo() {
    }

    int cellId ;
    /**
     * 获取附近基站用到
     */
    String radioType ;
    int locationAreaCode ;
    String mobileCountryCode ;

    int signal_strength;

    String mobileNetworkCode ;
}
