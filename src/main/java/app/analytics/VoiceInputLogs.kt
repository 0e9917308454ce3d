package app.analytics

import com.oblelia.data.model.logging.LogCategory
import logging.endpoint.LoggingEndpointRequest

/** The voice input was cancelled (CancelVoiceInputAction's log). */
object VoiceInputCancelLog : LoggingEndpointRequest(LogCategory.ACTION_LOG) {
    override fun headers(): Map<String, Any?> = mapOf("action" to "voice_input_cancel")
}

/** The voice input was released to edit its text (VoiceInputReleaseAction's log). */
object SlideToCancelLog : LoggingEndpointRequest(LogCategory.ACTION_LOG) {
    override fun headers(): Map<String, Any?> = mapOf("action" to "slide_to_cancel")
}

/** The voice input's speech was sent (ui/subscription SubmitInput's log). */
object VoiceInputSubmitLog : LoggingEndpointRequest(LogCategory.ACTION_LOG) {
    override fun headers(): Map<String, Any?> = mapOf("action" to "voice_input_submit")
}
