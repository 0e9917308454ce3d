/*
 * Action result with only a message and a long timestamp; its error code and detail are always
 * null.
 */
package com.oblelia.viewmodel.chat;

public final class ChatTimedActionResult extends ChatActionResult {
    public final long timestamp;

    public ChatTimedActionResult(String str, long j) {
        super(str, null, null);
        this.timestamp = j;
    }
}
