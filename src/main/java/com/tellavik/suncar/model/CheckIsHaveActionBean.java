/*
 * Holds an action state code and its description as two strings with plain accessors; neither is
 * validated, and both are null until set.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

/**
 * 申请人状态实体类
 */

public class CheckIsHaveActionBean extends BaseModel {

    /**
     * 状态码
     */
    private String actionState;
    /**
     * 状态描述
     */
    private String actionDesc;

    public String getActionState() {
        return actionState;
    }

    public void setActionState(String actionState) {
        this.actionState = actionState;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }
}
