package com.oblelia.data.model.logging

/**
 * Marks the Logger members that callers reach through the helpers in the `logging` package.
 */
annotation class InternalLoggingApi
