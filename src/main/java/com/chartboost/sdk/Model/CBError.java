/*
 * Reasons an SDK action failed: two enums of causes, and an error object holding only the message
 * set at construction.
 */
package com.chartboost.sdk.Model;

/**
 * Why a request, an impression or a click failed.
 */
public class CBError {

    /** Why an impression could not be shown. */
    public enum CBImpressionError {
        INVALID_RESPONSE,
        NO_HOST_ACTIVITY,
        WRONG_ORIENTATION,
        ERROR_CREATING_VIEW,
        IMPRESSION_ALREADY_VISIBLE,
        END_POINT_DISABLED
    }

    /** Why a click could not be followed. */
    public enum CBClickError {
        URI_INVALID
    }

    public final String message;

    public CBError(String message) {
        this.message = message;
    }
}
