package com.oblelia.data.model.logging

/**
 * How an error is reported; [value] is the "kind" field of the error log.
 */
enum class ErrorKind(val value: String) {
    ERROR("error"),
    TEMP_FAILURE("temp_failure"),
}
