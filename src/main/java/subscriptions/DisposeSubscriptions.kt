package subscriptions

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport

/**
 * Ends the subscriptions [apolloClient] runs over a web socket (a login or logout changes who
 * they belong to): the connection is closed and each running subscription gets the error. A
 * client whose subscriptions go over HTTP holds no connection to close.
 */
fun disposeSubscriptions(apolloClient: ApolloClient) {
    (apolloClient.subscriptionNetworkTransport as? WebSocketNetworkTransport)
        ?.closeConnection(ApolloNetworkException("Subscriptions disposed"))
}
