package apollo.error

/**
 * Same shape as SimpleApolloException: a message and a null cause.
 */
class ApolloMessageException(message: String) : ApolloException(message, null)
