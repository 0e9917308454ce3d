package schema

/** A chat title change's outcome, the server's chatSetTitle status. */
typealias SetChatTitleResult = app.graphql.schema.Status2
