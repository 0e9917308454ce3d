package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.bot.FeaturedBotModel
import com.oblelia.data.model.ratingprompt.RatingPromptModel
import com.oblelia.data.model.versioncheck.OutdatedClientData
import com.oblelia.data.model.versioncheck.VersionCheckModel
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.ui.components.BotImageModel
import com.oblelia.util.SharedStateFlow
import dagger.Lazy as DaggerLazy
import di.asKotlinLazy
import fragment.ViewerFragment
import graphql.SetViewerPreferenceMutation
import graphql.ViewerStateQuery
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
import app.chat.AdvertisedSubscriptionBot
import subscription.SubscriptionModel
import versioncheck.UpdateStatus

/**
 * Holds one app-wide viewer state. The cached/network watch, the viewerStateUpdated subscription
 * and refreshTrigger each build on the latest published value.
 */
class ViewerStateRepositoryImpl(
    graphQLUtilLazy: DaggerLazy<GraphQLUtil>,
    private val outdatedClientStore: VersionCheckModel,
    private val chatBotModelRepository: ChatBotModelRepository,
    autoSubscriptionsModel: AutoSubscriptionsModel,
) : ViewerStateRepository {
    companion object

    /**
     * Resolved on first access. The init block uses it straight away, so resolution happens during
     * construction.
     */
    private val graphQLUtil: GraphQLUtil by asKotlinLazy(graphQLUtilLazy)

    private val scope = CoroutineScope(Dispatchers.Default)

    private val refetchRequests = MutableSharedFlow<Unit>()

    private val refreshTrigger = SharedStateFlow(false)

    private val viewerState: StateFlow<ViewerStateModelImpl>

    override val state: StateFlow<ViewerStateModel>
        get() = viewerState

    init {
        // With CacheAndNetwork, a cached result can arrive before the network one. Each result
        // that carries a viewer is applied in turn.
        val viewerStateWatch = graphQLUtil.watchQuery(
            ViewerStateQuery(),
            FetchPolicy.CacheAndNetwork,
            "ViewerStateRepository"
        )
        // Each source reads viewerState.value and builds on it, so fields a source does not supply
        // are kept.
        viewerState = merge(
            flow {
                viewerStateWatch.collect { result ->
                    val viewer = result.data?.viewer
                    if (viewer != null) {
                        emit(applyViewerFragment(viewerState.value, viewer))
                    } else {
                        // A result with no viewer (an error or empty data) publishes no new state.
                        // It only signals refetchRequests.
                        refetchRequests.emit(Unit)
                    }
                }
            },
            autoSubscriptionsModel.subscribe(
                "viewerStateUpdated",
                ViewerStateUpdatedSubscription::class
            ) { update ->
                applyViewerFragment(viewerState.value, update.viewer)
            },
            refreshTrigger.map { viewerState.value },
        ).conflate()
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                ViewerStateRepository.initialViewerState as ViewerStateModelImpl
            )
    }

    /**
     * Only ratingPrompt falls back to the previous value. Every other listed field is overwritten,
     * including with null or an empty list.
     */
    fun applyViewerFragment(state: ViewerStateModelImpl, viewer: ViewerFragment): ViewerStateModelImpl {
        // 5918 is the version code of this build
        val updateStatus = if (5918 < viewer.minRequiredVersion) {
            UpdateStatus.UPDATE_REQUIRED
        } else if (5918 < viewer.minEncouragedVersion) {
            // With no stored record, the update is always encouraged.
            val data: OutdatedClientData? = outdatedClientStore.outdatedClientData()
            if (data == null) {
                UpdateStatus.UPDATE_ENCOURAGED
            } else {
                val elapsed = System.currentTimeMillis() - data.savedAtMillis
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
        // A null prompt from the server keeps the previous prompt instead of clearing it.
        val ratingPrompt = viewer.ratingPrompt?.ratingPromptFragment?.let {
            RatingPromptModel(it.promptType, it.lastPromptedAt, it.promptIntervalMillis)
        } ?: state.ratingPrompt
        val advertisedSubscriptionBots = viewer.advertisedSubscriptionBots.map { bot ->
            AdvertisedSubscriptionBot(bot.handle, bot.displayName, bot.description, BotImageModel.from(bot.image))
        }
        val defaultBot = viewer.defaultBot?.botFragment?.let {
            FeaturedBotModel(it.botId, it.handle, BotImageModel.from(it.image))
        }
        // Only the first messageLimits entry is used. An empty list sets both messageLimit and
        // limitResetTimes to null.
        return state.copy(
            uid = viewer.uid,
            handle = viewer.handle,
            subscription = SubscriptionModel.from(viewer.subscription?.subscriptionFragment),
            updateStatus = updateStatus,
            hasActiveSubscription = viewer.hasActiveSubscription,
            ratingPrompt = ratingPrompt,
            showPromoBanner = viewer.showPromoBanner,
            isFreeTrialEligible = viewer.isFreeTrialEligible,
            countryCode = viewer.countryCode,
            advertisedSubscriptionBots = advertisedSubscriptionBots,
            defaultBot = defaultBot,
            pointsInfo = viewer.pointsBalance?.pointsFragment,
            messageLimit = viewer.messageLimits.firstOrNull()?.limit,
            limitResetTimes = viewer.messageLimits.firstOrNull()?.resetTimes,
            isBotCreationEnabled = viewer.isBotCreationEnabled,
            isImageUploadEnabled = viewer.isImageUploadEnabled,
            unreadNotificationCount = viewer.unreadNotificationCount,
            pinnedBots = viewer.pinnedBots.edges.map {
                chatBotModelRepository.toChatBotModel(it.node.botFragment)
            },
            extraSettings = viewer.extraSettings,
        )
    }

    /**
     * Any failure is swallowed and gives null. On success, returns the preference the server
     * echoes back.
     */
    suspend fun setViewerPreference(preference: ViewerPreference): Enum<*>? {
        val result = graphQLUtil.mutate(SetViewerPreferenceMutation(preference), "ViewerStateRepository", true)
        return if (result.exceptionOrNull() == null) {
            result.getOrThrow().result.viewer.preference
        } else {
            null
        }
    }

    /**
     * A non-suspending snapshot of the current state.
     */
    override fun getViewerState(): ViewerStateModel = viewerState.value

    /**
     * The query result is discarded. Callers see new data only through viewerState.
     */
    override suspend fun refreshViewerState(fetchPolicy: FetchPolicy) {
        graphQLUtil.query2(ViewerStateQuery(), fetchPolicy, "ViewerStateRepository", true, true)
    }
}
