package com.oblelia.ui.explore

import androidx.paging.PagingData
import app.graphql.schema.ExploreSearchType
import kotlinx.coroutines.flow.Flow

/**
 * A state of the explore screen: loading, the loaded categories, an error, or one of the search
 * states (SearchState).
 */
interface ExploreUiState {
    /** Before the categories have loaded. */
    object Loading : ExploreUiState
}

/** The state the explore screen starts in. */
val ExploreInitialState: ExploreUiState = ExploreUiState.Loading

/** The state ExploreBotsListViewModel starts in. */
val ExploreUiStateCompanion: ExploreUiState = ExploreUiState.Loading

/**
 * The loaded categories: the bots of the current category, each category with its bots, the
 * category names and the current one, and the categories by name.
 */
data class ExploreSuccessState(
    val bots: Flow<PagingData<Any>>,
    val categoryBots: Flow<PagingData<Any>>,
    val categories: List<Any>,
    val currentCategory: String,
    val categoryToTranslatedCategoryMap: Map<String, Any?>,
) : ExploreUiState

/** Readers name the loaded state so. */
typealias ExploreLoadedState = ExploreSuccessState

/** Loading the categories failed. */
data class ExploreErrorState(val message: String) : ExploreUiState

/** The search is open and its query is blank: only the type chips show. */
class QuerySearchUiState(query: String, type: ExploreSearchType) : SearchState(query, type, "")

/** Bot results of a search. */
class BotsSearchUiState(
    query: String,
    val bots: Flow<PagingData<Any>>,
    searchExperienceId: String,
) : SearchState(query, ExploreSearchType.bot, searchExperienceId)
