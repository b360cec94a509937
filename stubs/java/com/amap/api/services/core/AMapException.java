/*
 * Stand-in for AMap's search-service error (com.amap.api.services.core.AMapException).
 */
package com.amap.api.services.core;

/**
 * Carries no error code, unlike AMap's, which has getErrorCode.
 */
public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }

    public AMapException(String message, Throwable cause) {
        super(message, cause);
    }
}
