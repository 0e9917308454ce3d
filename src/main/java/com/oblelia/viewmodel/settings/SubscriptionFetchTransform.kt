/*
 * Flow transform that ignores its Unit input and re-emits every response of a network-only watch
 * on SettingsInfoQuery. Each response becomes a Result, so anything dataAssertNoErrors throws
 * reaches the collector as a failed value rather than cancelling collection.
 */
package com.oblelia.viewmodel.settings

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.ApolloDataSource
import poe.graphql.Data2
import poe.graphql.SettingsInfoQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class SubscriptionFetchTransform(
    private val viewModel: SettingsViewModel,
) : suspend (FlowCollector<Result<Data2>>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Data2>>, value: Unit) {
        collector.emitAll(
            (viewModel.graphQLUtil as ApolloDataSource).watchQuery(
                query = SettingsInfoQuery(),
                fetchPolicy = FetchPolicy.NetworkOnly,
                errorLogKey = "SettingsViewModel",
            ).map { response -> runCatching { response.dataAssertNoErrors } },
        )
    }
}
