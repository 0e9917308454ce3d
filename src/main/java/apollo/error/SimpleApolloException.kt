package apollo.error

/**
 * Carries only a message; the cause passed up is always null.
 */
class SimpleApolloException(message: String) : ApolloException(message, null)
