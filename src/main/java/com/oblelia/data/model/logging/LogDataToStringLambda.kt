/*
 * Wraps a log data map so its string form is built only when invoked.
 */
package com.oblelia.data.model.logging

class LogDataToStringLambda(private val logData: Map<String, Any?>) : Function0<String> {
    override fun invoke(): String {
        return logData.toString()
    }
}
