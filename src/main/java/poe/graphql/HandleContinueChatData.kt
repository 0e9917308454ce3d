package poe.graphql

/**
 * The handle-continue-chat mutation's answer, under the name its mutation and readers give it.
 */
typealias HandleContinueChatData = ContinueChatData
