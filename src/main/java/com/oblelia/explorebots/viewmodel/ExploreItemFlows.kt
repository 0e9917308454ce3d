package com.oblelia.explorebots.viewmodel

import androidx.paging.PagingData
import com.oblelia.data.repository.ExploreBotsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// The explore page flows, each collected through the collector that maps its pages.

/** A category's bots, each made a list item (PagingMapCollector). */
@Suppress("UNCHECKED_CAST")
fun Flow<PagingData<Any>>.categoryBotItems(): Flow<PagingData<Any>> =
    flow { (this@categoryBotItems as Flow<PagingData<ExploreBotsData>>).collect(PagingMapCollector(this)) }

/** A chosen category's bots, each made a list item (BotDetailContinuation). */
@Suppress("UNCHECKED_CAST")
fun Flow<PagingData<Any>>.selectedCategoryBotItems(): Flow<PagingData<Any>> =
    flow { (this@selectedCategoryBotItems as Flow<PagingData<ExploreBotsData>>).collect(BotDetailContinuation(this)) }

/** Bots found by a search, each made a list item (ExploreBotsViewModelContinuation). */
@Suppress("UNCHECKED_CAST")
fun Flow<PagingData<Any>>.searchBotItems(): Flow<PagingData<Any>> =
    flow { (this@searchBotItems as Flow<PagingData<ExploreBotsData>>).collect(ExploreBotsViewModelContinuation(this)) }

/** The bots of one category row, each made a list item (MappingCollector). */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.categoryRowItems(): Flow<PagingData<Any>> =
    flow { collect(MappingCollector(this as FlowCollector<Any?>)) }

/** The category rows, each with its bots shared in scope (BotListContinuation). */
fun Flow<PagingData<Any>>.categoryRows(scope: CoroutineScope): Flow<PagingData<Any>> =
    flow { collect(BotListContinuation(this, scope)) }
