/*
 * Holds the viewer's state as a StateFlow that merges three sources: a watched viewer-info query
 * fetched cache-and-network, viewerStateUpdated subscription pushes mapped through
 * ViewerStateMapper, and a refresh trigger. The merged flow is conflated, deduplicated and shared
 * eagerly in the repository's own scope, with the initial viewer state as its first value.
 * mapViewerState folds a viewer fragment into an existing model, deciding along the way whether a
 * client update is required or encouraged. refreshViewerState re-runs the viewer query under
 * pendingFlag, and setViewerPreference sends a preference mutation.
 */
package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.bot.DefaultBotModel as FeaturedBotModel
import com.oblelia.data.model.ratingprompt.RatingPrePromptInfo as RatingPromptModel
import com.oblelia.data.model.versioncheck.OutdatedClientData
import com.oblelia.data.model.versioncheck.VersionCheckModel
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.ui.components.BotImageModelCompanion as BotImageModel
import com.oblelia.util.SharedStateFlow
import dagger.Lazy as DaggerLazy
import common.toKotlinLazy
import app.chat.ViewerStateUpdateFragment as ViewerFragment
import graphql.SetViewerPreferenceMutation
import poe.graphql.ViewerInfoQuery as ViewerStateQuery
import poe.graphql.ViewerStateUpdatedSubscription
import graphqltype.ViewerPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import app.mapper.TrackMapper
import com.oblelia.data.model.versioncheck.OutdatedClientState as UpdateStatus
import kotlinx.coroutines.flow.filterNotNull

class ViewerStateRepositoryImpl(
    graphQLUtilLazy: DaggerLazy<GraphQLUtil>,
    private val outdatedClientStore: VersionCheckModel,
    private val chatBotModelRepository: ChatBotModelRepository,
    autoSubscriptionsModel: AutoSubscriptionsModel,
) : ViewerStateRepository {
    companion object

    /**
     * Resolved on first access, which is the watchQuery call in init, so creation is not put off
     * past construction.
     */
    private val graphQLUtil: GraphQLUtil by graphQLUtilLazy.toKotlinLazy()

    /**
     * Scope in which the eagerly shared viewerState keeps collecting, on Dispatchers.Default.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Signalled when a viewer answer fails (ViewerStateCollector) or an update carries no viewer
     * state (FlowEmitter).
     */
    val viewerStateFailures = MutableSharedFlow<Unit>()

    /**
     * Same flow instance as viewerStateFailures, under a second name.
     */
    val stateUpdates: MutableSharedFlow<Unit> get() = viewerStateFailures

    /**
     * Each emission makes the merged flow emit the current viewerState value again.
     */
    private val refreshTrigger = SharedStateFlow(false)

    /**
     * Backing flow for state, viewerStateFlow, viewerState() and getViewerState(), which all read
     * this one instance.
     */
    private val viewerState: StateFlow<ViewerStateModelImpl>

    override val state: StateFlow<ViewerStateModelImpl>
        get() = viewerState

    val viewerStateFlow: StateFlow<ViewerStateModelImpl>
        get() = viewerState

    fun viewerState(): ViewerStateModelImpl = viewerState.value

    init {
        // dataAssertNoErrors throws when the response has GraphQL errors or no data, so
        // runCatching turns those into failed Results instead of ending the watch.
        val viewerStateWatch = graphQLUtil.watchQuery(
            ViewerStateQuery(),
            FetchPolicy.CacheAndNetwork,
            "ViewerStateRepository"
        ).map { response -> runCatching { response.dataAssertNoErrors } }
        // Every source must produce a ViewerStateModelImpl, since the cast after merge throws
        // otherwise; subscription pushes that map to null are dropped by filterNotNull before
        // reaching it.
        viewerState = merge(
            flow(ViewerStateTransformCoroutine(viewerStateWatch, this)),
            @Suppress("UNCHECKED_CAST")
            autoSubscriptionsModel.observeSubscription(
                "viewerStateUpdated",
                ViewerStateUpdatedSubscription::class,
                ViewerStateMapper(this) as (ViewerStateUpdatedSubscription) -> ViewerStateModel?
            ).filterNotNull(),
            refreshTrigger.map { viewerState.value },
        ).map { it as ViewerStateModelImpl }
            .conflate()
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                ViewerStateRepository.initialViewerState as ViewerStateModelImpl
            )
    }

    /**
     * Only the rating pre-prompt falls back to the previous value. Every other listed field is
     * overwritten, including with null or an empty list.
     */
    fun mapViewerState(state: ViewerStateModelImpl, viewerStateUpdateFragment: ViewerFragment): ViewerStateModelImpl {
        // Worked case with this build at 5918: a minimum supported version of 6000 gives
        // UPDATE_REQUIRED. With a minimum supported of 5000 and a minimum encouraged of 6000, a
        // stored dismissal of version 5918 three days old gives UPDATE_NOT_NEEDED, and one eight
        // days old gives UPDATE_ENCOURAGED.
        val viewer = viewerStateUpdateFragment
        // 5918 is the version code of this build
        val updateStatus = if (5918 < viewer.androidMinSupportedVersion) {
            UpdateStatus.UPDATE_REQUIRED
        } else if (5918 < viewer.androidMinEncouragedVersion) {
            // Without stored dismissal data the update is encouraged outright.
            val data: OutdatedClientData? = outdatedClientStore.outdatedClientData()
            if (data == null) {
                UpdateStatus.UPDATE_ENCOURAGED
            } else {
                // 604800000 ms is 7 × 24 × 3600 × 1000. The check is strict, so exactly one week
                // still counts as not needed, and a clock set back gives a negative elapsed time
                // that fails the time test.
                val elapsed = System.currentTimeMillis() - data.lastDismissTimestampMillis
                // Encourage again once a week has passed or the stored version differs
                if (data.versionCode != 5918 || elapsed > 604800000L) {
                    UpdateStatus.UPDATE_ENCOURAGED
                } else {
                    UpdateStatus.UPDATE_NOT_NEEDED
                }
            }
        } else {
            UpdateStatus.UPDATE_NOT_NEEDED
        }
        // A null appRatingPromptInfo or prePromptInfo keeps the previous value.
        val ratingPrompt = viewer.appRatingPromptInfo?.prePromptInfo?.let {
            RatingPromptModel(it.state, it.totalImpressions, it.lastImpressionTime)
        } ?: state.appRatingPrePromptInfo
        // A missing defaultBot or fragment sets userSetDefaultBot to null.
        val defaultBot = viewer.defaultBot?.defaultBotFragment?.let {
            FeaturedBotModel(it.botId, it.displayName, BotImageModel.fromFragment(it.botImageInfoFragment))
        }
        // Only the first offer's features are used.
        val offerFeatures = viewer.availableSubscriptionOfferFeatures.firstOrNull()
        // Fields not named here keep their values from state. enablePrivateDeletedBotChanges is
        // true when 5918 is at least the server's minimum: a minimum of 5918 gives true and 5919
        // gives false.
        return state.copy(
            primaryEmail = viewer.primaryEmail,
            autoGeneratedHandle = viewer.autoGeneratedHandle,
            subscription = viewer.subscription,
            outdatedClientState = updateStatus,
            viewerPoeUser = TrackMapper.map(viewer.poeUser?.viewerInfoPoeUserFragment),
            hasCompletedMultiplayerNux = viewer.hasCompletedMultiplayerNux,
            appRatingPrePromptInfo = ratingPrompt,
            isEligibleForAndroidSubscriptions = viewer.isEligibleForAndroidSubscriptions,
            isEligibleToPurchaseOnAnyPlatform = viewer.isEligibleToPurchaseOnAnyPlatform,
            subscriptionMessageLimitExplanationText = viewer.subscriptionMessageLimitExplanationText,
            advertisedSubscriptionBots = viewer.advertisedSubscriptionBots,
            userSetDefaultBot = defaultBot,
            messagePointInfo = viewer.messagePointInfo?.messagePointInfoFragment,
            monthlyMessagePointsGrantFromFirstOffer = offerFeatures?.monthlyPointsGrant,
            computePointsSubscriberIncludedFeatures = offerFeatures?.includedItemStrings,
            shouldSeeRevshareEntryPoints = viewer.shouldSeeRevshareEntryPoints,
            isEnrolledInRevshare = viewer.isEnrolledInRevshare,
            expensiveBotCostThreshold = viewer.expensiveBotCostThreshold,
            enablePrivateDeletedBotChanges = 5918 >= viewer.enablePrivateDeletedBotChangesMinVersion,
            availableBotsFromViewerInfoQuery = viewer.availableBotsConnection.edges.map {
                // Each edge maps to one model, so the list always has as many entries as the
                // connection has edges.
                chatBotModelRepository.toChatBotModel(it.node.fragment)
            },
            announcement = viewer.announcement,
        )
    }

    /**
     * Returns the preference echoed by the mutation result, or null when the mutation failed;
     * viewerState is not updated here.
     */
    suspend fun setViewerPreference(preference: ViewerPreference): Enum<*>? {
        val result = graphQLUtil.mutate(SetViewerPreferenceMutation(preference), "ViewerStateRepository", true)
        return if (result.exceptionOrNull() == null) {
            result.getOrThrow().result.viewer.preference
        } else {
            null
        }
    }

    override fun getViewerState(): ViewerStateModel = viewerState.value

    /**
     * NetworkOnly skips the cache and always asks the server.
     */
    suspend fun refresh() = refreshViewerState(FetchPolicy.NetworkOnly)

    /** The viewer-state refreshes in flight; logout waits until none is. */
    val pendingFlag = PendingFlag()

    override suspend fun refreshViewerState(fetchPolicy: FetchPolicy) {
        // The query result, including any failure it holds, is discarded rather than returned or
        // thrown.
        pendingFlag.track { graphQLUtil.query2(ViewerStateQuery(), fetchPolicy, "ViewerStateRepository", true, true) }
    }
}
