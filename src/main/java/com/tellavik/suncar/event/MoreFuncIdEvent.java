/*
 * Carries the func_id of the row tapped in RVMoreFuncFragmentAdapter, which posts this event on
 * the default EventBus.
 */
package com.tellavik.suncar.event;

public class MoreFuncIdEvent {

    private String funcId;

    public MoreFuncIdEvent(String funcId) {
        this.funcId = funcId;
    }

    public String getFuncId() {
        return funcId;
    }
}
