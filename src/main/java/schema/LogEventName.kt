package schema

/** The moments of a message's send that the view model logs. */
enum class LogEventName {
    message_send,
}
