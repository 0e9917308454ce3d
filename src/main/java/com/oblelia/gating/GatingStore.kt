package com.oblelia.gating

import com.oblelia.data.network.GraphQLUtil
import com.oblelia.util.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import poe.graphql.ViewerInfoQuery

/**
 * The feature gates: read from the viewer data as it lands in the Apollo cache, kept in
 * DataStore for the next start, and seeded from there (or the defaults) until the viewer arrives.
 */
class GatingStore(
    private val dataStore: DataStoreUtil,
    private val graphQLUtil: GraphQLUtil,
) {
    /**
     * Where the gates are kept between starts.
     */
    val storage: DataStoreUtil
        get() = dataStore

    private val scope = CoroutineScope(Dispatchers.Default)

    val gatingState: StateFlow<PoeGating> =
        flow<PoeGating> {
            graphQLUtil.watchCacheOnly(ViewerInfoQuery(), TAG)
                .mapNotNull { it.data }
                .collect(GatingFlowMapper(this, this@GatingStore))
        }
            .onEach { GatingPersistCollector(this)(it) }
            .onEach { PersistedQueriesGatingSync(graphQLUtil)(it) }
            .stateIn(scope, SharingStarted.Eagerly, dataStore.poeGating ?: PoeGating.DEFAULT)

    /**
     * A gate is a minimum build number (0 or none: off); it is on when this build (5918) has
     * reached it.
     */
    fun isWithinLimit(gate: Int?): Boolean = gate != null && gate != 0 && gate <= 5918

    companion object {
        private const val TAG = "GatingStore"

        /**
         * The fixed gates UI test accounts get in a test environment.
         */
        fun testAccountGating(): PoeGating = PoeGating.DEFAULT
    }
}
