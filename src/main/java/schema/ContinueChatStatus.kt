package schema

/**
 * The status a continue-chat answer carries: the server's ChatEventStatus, as the selections read it.
 */
typealias ContinueChatStatus = app.graphql.schema.ChatEventStatus
