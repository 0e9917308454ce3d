package com.oblelia.data.model.logging

import botcommand.StatusResult3

/**
 * An event of the message-send funnel. FunnelLogger hands it to LogSender.send, which sends it as
 * a statsd event under [key].
 */
interface LogEventType : StatsdEvent

/**
 * A funnel event named where it is sent, e.g. "poe.message.funnel_state.client_receive_complete_bot_response".
 */
open class CustomLogEvent(val name: String) : LogEventType {
    override fun key(): String = name
}

/** The funnel events, under the names the repository gives them. */
typealias FunnelEvent = CustomLogEvent
typealias FunnelStateEvent = CustomLogEvent

/** A message event, also counted by MessageHeartbeatLogger through LogSender.logStatsd. */
open class MessageEventType(name: String) : CustomLogEvent(name)

/** The heartbeat of a bot message timed out before the message completed. */
object HeartbeatTimeout : MessageEventType("poe.message.heartbeat_timeout")

/** A timed bot message completed. */
object HeartbeatComplete : MessageEventType("poe.message.heartbeat_complete")

/**
 * A change of a message's state; FunnelLogger adds whether the message was optimistic and the
 * timestamp to these.
 */
enum class StateEventType(private val eventName: String) : LogEventType {
    TIMEOUT("poe.message.funnel_state.client_timeout"),
    NO_NETWORK("poe.message.funnel_state.client_no_network"),
    ;

    override fun key(): String = eventName
}

/** A send mutation failed with an Apollo error the server reported. */
object DefaultLogEvent : CustomLogEvent("poe.message.send_mutation_error")

/** A send mutation failed with an external (bot side) error. */
object SuccessLogEvent : CustomLogEvent("poe.message.send_mutation_external_error")

/** A message could not be sent before any request was made. */
enum class MessageErrorReason : LogEventType {
    SETTINGS_NOT_INITIALIZED,
    ;

    override fun key(): String = "poe.message.send_error_" + name.lowercase()
}

/** Why a sent message was not created; logged through FunnelLogger.logCreationFailure. */
open class CreationFailureReason(reason: String) : CustomLogEvent("poe.message.creation_failure_$reason")

object NoSubscriptionFragmentReason : CreationFailureReason("no_subscription_fragment")

object NullMessageFragmentReason : CreationFailureReason("null_message_fragment")

class MutationFailedReason(result: StatusResult3) : CreationFailureReason("mutation_failed_" + result.errorKey())

/**
 * The funnel state FunnelLogger.logFunnelState sends, "poe.message.funnel_state.<name>".
 */
@Suppress("EnumEntryName")
enum class FunnelSender {
    client_bot_selected,
    client_bot_deselected,
}

val BotSelected = FunnelSender.client_bot_selected
val BotDeselected = FunnelSender.client_bot_deselected

/** Keys of a funnel event's params, sent as the tags of its statsd event. */
enum class FunnelParam(private val tag: String) : StatsdTag {
    MESSAGE_ID("message_id"),
    SENDER("sender"),
    VIEWER_UID("viewer_uid"),
    OPTIMISTIC("optimistic"),
    TIMESTAMP("timestamp"),
    EXTRA("extra"),
    BOT_NAME("bot_name"),
    ;

    override fun key(): String = tag
}

internal val MessageIdKey = FunnelParam.MESSAGE_ID
internal val SenderKey = FunnelParam.SENDER
internal val ViewerUidKey = FunnelParam.VIEWER_UID
internal val OptimisticKey = FunnelParam.OPTIMISTIC
internal val TimestampKey = FunnelParam.TIMESTAMP
internal val ExtraKey = FunnelParam.EXTRA
internal val BotNameKey = FunnelParam.BOT_NAME

/** The severity a log is given: the error kinds. */
typealias LogSeverity = ErrorKind

/** Recorded by MessageHeartbeatLogger when its timers and logged events disagree. */
class HeartbeatWarningException(message: String) : IllegalStateException(message)

/** Tags of the heartbeat statsd events. */
enum class HeartbeatTag(private val tag: String) : StatsdTag {
    MESSAGE_ID("message_id"),
    SOURCE("source"),
    ;

    override fun key(): String = tag
}

internal val MessageIdTag = HeartbeatTag.MESSAGE_ID
internal val SourceTag = HeartbeatTag.SOURCE

val BotNameParam = FunnelParam.BOT_NAME
