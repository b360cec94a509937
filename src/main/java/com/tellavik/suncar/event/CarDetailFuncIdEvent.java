/*
 * Holds one function id string, set at construction and read back through getFuncId.
 */
package com.tellavik.suncar.event;

public class CarDetailFuncIdEvent {

    private String funcId;

    public CarDetailFuncIdEvent(String funcId) {
        this.funcId = funcId;
    }

    public String getFuncId() {
        return funcId;
    }
}
