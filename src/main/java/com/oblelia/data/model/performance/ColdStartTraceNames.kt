/*
 * Builds the trace name as prefix, the screen's firebaseTraceName, "_" and name. For example, "a"
 * with "Chat" gives "PoeColdStart_Chat_a".
 */
package com.oblelia.data.model.performance

object ColdStartTraceNames {
    fun buildTraceName(name: String, endOnAppearScreen: TraceEvent): String =
        "${ColdStartTraceHelper.TRACE_NAME_PREFIX}${endOnAppearScreen.firebaseTraceName}_$name"
}
