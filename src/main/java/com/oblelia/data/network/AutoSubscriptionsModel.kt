/*
 * Builds GraphQL subscription inputs and links typed result callbacks to lazily created handlers
 * keyed by result class. Callers register a callback under an id or a Regex; observeSubscription
 * wraps that in a Flow and, when collection ends, hands the same token and callback to the
 * handler's tryDispatch. routeMessage sends incoming JSON to the first regex handler that matches
 * the whole route name. The two @Synchronized methods share the model's monitor, so registrations
 * and tryDispatch calls never overlap.
 */
package com.oblelia.data.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.oblelia.data.model.logging.AppLogger
import common.toKotlinLazy
import diagnostics.reportError
import app.graphql.schema.SubscriptionInput
import java.math.BigInteger
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import poe.graphql.AutoSubscriptionsMutation
import org.json.JSONObject

// Keeps the GraphQL auto subscriptions and routes their results to registered handlers
class AutoSubscriptionsModel(
    graphQLUtilLazy: dagger.Lazy<GraphQLUtil>,
    val apolloClient: dagger.Lazy<ApolloClient>,
) {

    private val graphQLUtil: Lazy<GraphQLUtil> = graphQLUtilLazy.toKotlinLazy()

    val clientSubscriptions: Lazy<Map<KClass<*>, SubscriptionInput>> = lazy(SubscriptionMapInitializer(this))

    /**
     * The map and each handler in it are created on first access; for a class missing here,
     * register and dispatch calls only log an error.
     */
    val handlers: Lazy<Map<KClass<*>, Lazy<SubscriptionHandler<*>>>> = lazy(ServiceMapFactory(this))

    @Suppress("UNCHECKED_CAST")
    private val activeSubscriptionIds: Set<String> by lazy { ServiceFactoryLambda.messageEventNames() as Set<String> }

    /**
     * If several patterns match a name, the map's iteration order picks the handler, since
     * routeMessage takes the first match.
     */
    private val regexHandlers: Map<Regex, Lazy<SubscriptionHandler<*>>> by lazy(SubscriptionMapBuilder(this))

    fun buildOperation(
        operationName: String,
        hash: String,
        data: String
    ): SubscriptionInput {
        val name = operationName
        val id = hash
        val query = data
        val persistedQueriesEnabled: Boolean = graphQLUtil.value.isPersistedQueriesEnabled()
        // Parsing only checks that the id reads as base 16, and the number is thrown away: "a1f3"
        // passes, while "xyz" or an empty id throws and marks the hash invalid.
        val validHash = try {
            BigInteger(id, 16)
            true
        } catch (e: NumberFormatException) {
            AppLogger.reportError(
                TAG,
                "Invalid operationId format: $id"
            )
            false
        }

        //GraphQL spec
        val validOperation = query.startsWith("subscription ")
        // The prefix includes the space, so a document with leading whitespace fails. A failure is
        // only logged: the input is still built, with the document sent inline because
        // usePersistedQuery is then false.
        if (!validOperation) {
            AppLogger.reportError(
                TAG,
                "Invalid operationDocument format: $query"
            )
        }

        // Persisted queries are only used when both the hash and the document are valid
        val usePersistedQuery = persistedQueriesEnabled && validHash && validOperation
        // Exactly one of document and id is present. With persisted queries on, id "ab12" and a
        // valid document give Absent and Present("ab12"); in every other case the document is
        // present and the id absent.
        return SubscriptionInput(
            name,
            if (usePersistedQuery) Optional.Absent else Optional.Present(query),
            if (usePersistedQuery) Optional.Present(id) else Optional.Absent
        )
    }

    fun <T : Any> registerSubscriptionHandler(
        subscriptionId: String,
        subscriptionKClass: KClass<T>,
        token: SubscriptionClient,
        resultHandler: (T) -> Unit
    ) {
        dispatchToHandler(subscriptionId, subscriptionKClass, token, resultHandler)
    }

    fun <T : Any> deliverSubscriptionResult(
        subscriptionId: String,
        subscriptionKClass: KClass<T>,
        token: SubscriptionClient,
        resultHandler: (T) -> Unit
    ) {
        deliverGenericResult(subscriptionId, subscriptionKClass, token, resultHandler)
    }

    @Synchronized
    fun <T : Any> deliverGenericResult(
        subscriptionId: Any,
        dataClass: KClass<*>,
        data: SubscriptionClient?,
        handler: (T) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        val genericHandler = handler as? (Any?) -> Unit

        if (genericHandler == null) {
            AppLogger.reportError(
                TAG,
                "Failed to cast $handler to generic"
            )
            return
        }

        val subscription = handlers.value[dataClass]

        if (subscription == null) {
            AppLogger.reportError(
                TAG,
                "Handler for $dataClass not registered"
            )
            return
        }

        // A false result from tryDispatch is only logged, and the caller gets no signal.
        val entity = subscription.value.tryDispatch(
            subscriptionId,
            data,
            genericHandler
        )

        if (!entity) {
            AppLogger.reportError(
                TAG,
                "Handler not registered with $subscription"
            )
            return
        }
    }

    @Synchronized
    fun <T : Any> dispatchToHandler(
        subscriptionId: Any,
        key: KClass<T>,
        data: SubscriptionClient?,
        handler: (T) -> Unit
    ) {
        // A missing class gives null, and the safe cast keeps it null. So an unknown class and a
        // wrong handler type both end in the same logged return.
        val subscription = handlers.value[key]?.value

        // T is erased, so the cast only checks for a SubscriptionHandler, not that its type
        // argument matches key.
        @Suppress("UNCHECKED_CAST")
        val casted = subscription as? SubscriptionHandler<T>
        if (casted == null) {
            AppLogger.reportError(
                TAG,
                "Failed to cast $subscription using $key"
            )
            return
        }

        casted.register(
            subscriptionId,
            data,
            handler
        )
    }

    fun <T : Any, R> observeSubscription(
        subscriptionId: String,
        dataClass: KClass<T>,
        block: (T) -> R
    ): Flow<R> {
        return callbackFlow {
            val token = SubscriptionClient()
            // The result of trySend is ignored, so a value that does not fit the channel buffer,
            // or that comes after close, is dropped.
            val resultHandler: (T) -> Unit = { data -> trySend(block(data)) }
            registerSubscriptionHandler(subscriptionId, dataClass, token, resultHandler)
            // Suspends until the collector cancels; then the same id, token and callback go to
            // deliverSubscriptionResult.
            awaitClose {
                deliverSubscriptionResult(subscriptionId, dataClass, token, resultHandler)
            }
        }
    }

    /** [observeSubscription] for a handler of the update as it arrives (AutoSubscriptionData). */
    fun <T : Any, R> subscribe(name: String, type: KClass<T>, handler: (AutoSubscriptionData) -> R): Flow<R> =
        observeSubscription(name, type) { handler(it as AutoSubscriptionData) }

    /**
     * Regex.matches needs the whole name to match: "chat.*" routes "chat:42", but "chat" does not.
     * Unmatched names found in activeSubscriptionIds are dropped without a report.
     */
    suspend fun routeMessage(routeName: String, obj: JSONObject) {
        val routeHandler =
            regexHandlers.entries.firstOrNull { (regex, _) -> regex.matches(routeName) }
                ?.value?.value

        if (routeHandler != null) {
            routeHandler.route(routeName, obj)
        } else if (!activeSubscriptionIds.contains(routeName)) {
            // Only ids that are neither routed nor known as active are reported
            AppLogger.reportError(
                TAG,
                "Subscription $routeName not active"
            )
        }
    }

    fun <T : Any> registerRegexHandler(
        subscriptionIdRegex: Regex,
        subscriptionKClass: KClass<T>,
        resultHandler: (T) -> Unit
    ) {
        // The Regex itself becomes the id and the token is null; lookup and registration then
        // follow the same path as for named ids.
        dispatchToHandler(
            subscriptionIdRegex,
            subscriptionKClass,
            null,
            resultHandler
        )
    }

    suspend fun stopAllSubscriptions() {
        // Sends one mutation with every input in clientSubscriptions, and builds that map first if
        // it has not been built yet.
        graphQLUtil.value.mutate(
            AutoSubscriptionsMutation(clientSubscriptions.value.values.toList()),
            TAG,
            true
        )
    }

    companion object {
        private const val TAG = "AutoSubscriptionsModel"
    }
}
