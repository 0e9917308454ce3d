package errors

/** A request that failed on the way (a timeout among them), as Apollo raises it. */
typealias TimeoutApolloException = com.apollographql.apollo3.exception.ApolloNetworkException
