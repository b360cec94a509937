/*
 * Result of saving one step of the application data, reduced to a single int state.
 */
package com.tellavik.suncar.model;

import com.tellavik.suncar.model.base.BaseModel;

/**
 * 申请资料各步保存的结果，state 为 1 表示成功
 */
public class ApplyStepOnePutBean extends BaseModel {

    private int state;

    public int getState() {
        return state;
    }
}
