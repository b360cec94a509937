package com.tellavik.suncar.model.base;

/**
 * 可转成 JSON 文本的对象
 */
public interface IJsonable {

    /**
     * Implementations return the whole object as one JSON text.
     */
    String toJson();
}
