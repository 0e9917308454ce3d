/*
 * Keeps one paged, cached flow of explore-bot entries per category. getPagerForCategory builds a
 * PagingFlowHolder the first time a category is asked for. It keeps the holder in pagerHandles and
 * keeps the holder's flow, wrapped in cachedIn on a Default-dispatcher scope, in pagersByCategory.
 * The page size comes from the screen width at construction. reset clears categories and the
 * stored flows, emits on changeNotifier and invalidates every tracked paging source and holder.
 */
package com.oblelia.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.paging.PagingFlowHolder
import com.oblelia.util.ConfigurationObserver2
import com.oblelia.util.ScreenWidthTracker
import com.oblelia.util.SharedStateFlow
import com.oblelia.util.EmitUnitContinuationAlt
import java.util.WeakHashMap
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.theme.AppDimens

class ExploreBotsRepositoryImpl(
    val client: GraphQLUtil,
    localeChangeHelper: ConfigurationObserver2,
    screenWidthDpChangeHelper: ScreenWidthTracker
) : ExploreBotsRepository {
    val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Default)
    val changeNotifier = SharedStateFlow(true)
    val pagersByCategory = LinkedHashMap<String, Flow<PagingData<Any>>>()
    val loadedCategories = LinkedHashMap<Any?, Any?>()
    val pendingCategories = ArrayList<Any?>()
    val refreshables = WeakHashMap<androidx.paging.InvalidatingPagingSourceFactory<*, *>, Any?>()
    val pagerHandles = LinkedHashMap<String, PagingFlowHolder>()
    override val categories = MutableStateFlow<Map<String, ExploreBotsCategory>>(emptyMap())
    var pageSize = 8

    /**
     * pageSize is twice a rounded-up count of 225-plus-spacing cards across the width, so it is
     * always even.
     */
    init {
        localeChangeHelper.listeners.add(ReloadAction(this))
        // Two rows of bot cards that fit into the current screen width.
        pageSize = ceil(screenWidthDpChangeHelper.screenWidthDp / (225 + AppDimens.cardSpacing)).toInt() * 2
        // Pagers already built keep their size, because getPagerForCategory reads pageSize only
        // when it creates a pager.
        screenWidthDpChangeHelper._listeners.add(PageSizeUpdater(this))
    }

    val columnCount by lazy(MessagesFlowSupplier(this))

    @Synchronized
    fun getPagerForCategory(category: String): Flow<PagingData<Any>> {
        // Both the instance lock and this map lock are held here; reset takes the map lock to
        // clear and, separately, the instance lock to notify and invalidate.
        synchronized(pagersByCategory) {
            var flow = pagersByCategory[category]
            if (flow == null) {
                // With a size of 8, the first load requests 8 items and each later page requests
                // 16.
                val size = pageSize
                val pager = PagingFlowHolder(
                    client,
                    "ExploreBotsRepository:getPagerForCategory:" + category,
                    FetchPolicy.CacheAndNetwork,
                    PagingConfig(pageSize = size * 2, enablePlaceholders = false, initialLoadSize = size),
                    CategoryBotFactory(category),
                    ResultMapper.EXPLORE_BOTS_PAGE,
                    ResultMapper.ENTRY_ID
                )
                // reset does not clear pagerHandles, so refreshCategories still reaches this
                // holder until a later request for the same category replaces it.
                pagerHandles[category] = pager
                flow = pager.flow.cachedIn(scope)
                pagersByCategory[category] = flow
            }
            // The stored flow is already wrapped in cachedIn once, so callers share one cached
            // wrapper.
            return flow
        }
    }

    fun refreshCategories() {
        val keys = refreshables.keys
        for (refreshable in keys) {
            refreshable.invalidate()
        }
        for (pager in pagerHandles.values) {
            pager.invalidate()
        }
    }

    companion object {
        @JvmStatic
        fun reset(repository: ExploreBotsRepositoryImpl) {
            repository.categories.value = emptyMap()
            synchronized(repository.pagersByCategory) {
                repository.pagersByCategory.clear()
            }
            repository.loadedCategories.clear()
            repository.pendingCategories.clear()
            synchronized(repository) {
                val notifier = repository.changeNotifier
                // The emit is launched in the notifier's scope, so it may complete after
                // refreshCategories has returned.
                notifier.scope.launch { EmitUnitContinuationAlt(notifier).run() }
                repository.refreshCategories()
            }
        }
    }
}
