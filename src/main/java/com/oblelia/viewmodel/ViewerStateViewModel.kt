/*
 * Drives main-activity state from viewer-state repository flows and lifecycle events. Construction
 * copies a gating flag into the Apollo data source and launches three viewModelScope pipelines
 * over repository state: one sends ShowUpdateRequired through the rendezvous effect channel, one
 * switches the modal to UpdateEncouragedModal, and one feeds LoggedOutEventLambda. It also
 * registers screen-capture callbacks once on API 34 and later, and points AppBackgroundObserver's
 * long-background action at a NavigateToHome send, which onCleared resets to EmptyAction. On
 * start, the lifecycle callbacks restart the points-redemption collector. On stop, they log each
 * pending bot response timing as a dropoff and clear the cache.
 */
package com.oblelia.viewmodel

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import androidx.datastore.core.b0_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.MessagePointInfoFragment
import app.graphql.util.TypeWrappers
import prefs.saveString
import com.oblelia.billing.GoogleBillingManager
import com.oblelia.data.model.logging.LogCategory
import com.oblelia.data.model.performance.BotResponseTiming
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.model.versioncheck.OutdatedClientData
import com.oblelia.data.model.versioncheck.VersionCheckModel
import com.oblelia.data.network.ApolloDataSource
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.gating.GatingStore
import com.oblelia.gating.PoeGating
import com.oblelia.gating.PoeGatingState
import com.oblelia.points.domain.PointsRedeemer
import com.oblelia.points.domain.RedeemPointsAction
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.modals.UpdateEncouragedModal
import com.oblelia.ui.mainactivity.MainActivityUiState
import com.oblelia.ui.mainactivity.ModalUiStateHolder
import com.oblelia.ui.mainactivity.ShowUpdateRequired
import com.oblelia.util.AppBackgroundObserver
import com.oblelia.util.DataStoreUtil
import com.oblelia.util.MappedStateFlow
import com.oblelia.util.ScreenCaptureLifecycleCallbacks
import com.oblelia.util.SharedAppState
import com.oblelia.util.TimerRegistry
import com.oblelia.viewmodel.home.FlowSourceSelector
import util.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.jvm.internal.Ref

/**
 * The lifecycle callbacks run only once the instance is added as an observer to some lifecycle.
 * The pipelines launched in init live on viewModelScope, so they stop when the ViewModel is
 * cleared.
 */
class ViewerStateViewModel(
    googleBillingLazy: dagger.Lazy<GoogleBillingManager>,
    viewerStateRepositoryLazy: dagger.Lazy<ViewerStateRepository>,
    versionCheckModel: VersionCheckModel,
    redeemPointsUseCaseLazy: dagger.Lazy<PointsRedeemer>,
    dataStoreUtil: DataStoreUtil,
    application: Application,
    graphQLUtil: GraphQLUtil,
    gatingRepository: GatingStore,
    screenshotDetector: SharedAppState,
    botResponseTimerRepositoryLazy: dagger.Lazy<LazyLogSender>,
    networkSettingsModelLazy: dagger.Lazy<NetworkSettingsModel>,
) : ViewModel(), DefaultLifecycleObserver {
    private val versionCheckModel: VersionCheckModel
    private val googleBillingLazy: Lazy<GoogleBillingManager>
    private val redeemPointsUseCaseLazy: Lazy<PointsRedeemer>
    val application: Application
    private val botResponseTimerRepositoryLazy: dagger.Lazy<LazyLogSender>
    private val networkSettingsModelLazy: Lazy<NetworkSettingsModel>
    /**
     * Starts as NoneModal. The update-encouraged pipeline replaces the whole state, while
     * dismissModal writes into the inner holder instead.
     */
    val modalUiState: MutableStateFlow<MainActivityUiState>
    /**
     * Channel() has rendezvous capacity, so each send suspends until a collector receives it.
     * Because receiveAsFlow is used, each effect reaches only one collector.
     */
    val uiEffectChannel: Channel<Any?>

    val uiEffectFlow: Flow<*>

    /**
     * A Boolean view of dataStoreUtil.combinedState(), mapped through IsDarkThemeMapper(this).
     */
    val dataStoreSubscription: MappedStateFlow<*, Boolean>

    init {
        this.versionCheckModel = versionCheckModel
        this.application = application
        this.botResponseTimerRepositoryLazy = botResponseTimerRepositoryLazy
        // Reading .value in the pipelines below creates the repository during construction, so it
        // is not deferred.
        val viewerStateRepository = JsonUtils.toKotlinLazy(viewerStateRepositoryLazy)
        this.redeemPointsUseCaseLazy = JsonUtils.toKotlinLazy(redeemPointsUseCaseLazy)
        this.networkSettingsModelLazy = JsonUtils.toKotlinLazy(networkSettingsModelLazy)
        this.googleBillingLazy = JsonUtils.toKotlinLazy(googleBillingLazy)
        modalUiState = MutableStateFlow(MainActivityUiState(ModalUiStateHolder(NoneModal.instance)))
        uiEffectChannel = Channel()
        uiEffectFlow = uiEffectChannel.receiveAsFlow()
        this.dataStoreSubscription = MappedStateFlow(dataStoreUtil.combinedState(), IsDarkThemeMapper(this))

        // The flag is read once from the current gating value. Later gating changes do not reach
        // the data source through this code, and graphQLUtil must be an ApolloDataSource or the
        // cast throws.
        val gatingState: StateFlow<PoeGating> = gatingRepository.gatingState
        PoeGatingState.collectGatingFlow(gatingState)
        val enablePersistedQueries: Boolean = gatingState.value.enablePersistedQueries
        (graphQLUtil as ApolloDataSource).persistedQueriesEnabled = enablePersistedQueries

        // CONFLATED keeps only the newest upstream value while the send is suspended.
        // distinctUntilChanged then drops repeats. The value itself is ignored, so each distinct
        // emission sends exactly one ShowUpdateRequired. Because onEach sits before flowOn, it
        // also runs on Dispatchers.Default.
        b0_2(
            b0_2(
                viewerStateRepository.value.state,
                28
            ),
            27
        )
            .buffer(Channel.CONFLATED)
            .distinctUntilChanged()
            .onEach {
                uiEffectChannel.send(
                    ShowUpdateRequired.INSTANCE
                )
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // Same shape as the pipeline above, but each distinct emission replaces the whole modal
        // state with UpdateEncouragedModal, whatever modal was showing before.
        b0_2(
            b0_2(
                b0_2(
                    viewerStateRepository.value.state,
                    24
                ),
                26
            ),
            25
        )
            .buffer(Channel.CONFLATED)
            .distinctUntilChanged()
            .onEach {
                modalUiState.update {
                    MainActivityUiState(
                        ModalUiStateHolder(
                            UpdateEncouragedModal.instance
                        )
                    )
                }
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // A mutable holder, initially null, shared with LoggedOutEventLambda so its value persists
        // across emissions. This pipeline has no conflated buffer, so every distinct value reaches
        // the lambda in order.
        val loggedOut = Ref.ObjectRef<Long?>()

        (b0_2(viewerStateRepository.value.state, 23) as Flow<Long?>)
            .distinctUntilChanged()
            .onEach(LoggedOutEventLambda(loggedOut, this))
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // compareAndSet lets only the first caller register the callbacks. Constructing further
        // view models with the same SharedAppState therefore adds no duplicate registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (screenshotDetector.registered.compareAndSet(false, true)) {
                screenshotDetector.application.registerActivityLifecycleCallbacks(
                    ScreenCaptureLifecycleCallbacks(
                        screenshotDetector
                    )
                )
            }
        }

        // This is global state holding a bound reference to this instance. The most recently
        // constructed view model's action wins, until onCleared replaces it.
        AppBackgroundObserver.longBackgroundAction = this::onLastForegroundElapsedLimit
    }

    fun onLastForegroundElapsedLimit() {
        // The send is launched rather than awaited, so the caller never blocks on the rendezvous
        // channel. The coroutine waits for a collector or ends when the scope is cancelled.
        viewModelScope.launch {
            EffectSender(this@ViewerStateViewModel)(this)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Both lazies are created here if not already. The WebSocket is opened only when a socket
        // exists.
        googleBillingLazy.value.onCreate(owner)
        networkSettingsModelLazy.value.socket?.openWebSocket()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Order matters here: redemption stops before billing, and pending response timings are
        // flushed last.
        AppBackgroundObserver.onStop(owner)
        // Cancels the redemption job; the next onStart starts a new one.
        redeemPointsUseCaseLazy.value.job?.cancel()
        googleBillingLazy.value.onStop(owner)
        val repository = botResponseTimerRepositoryLazy.get()
        // Every timing still cached at stop is logged with status "dropoff". The subscription
        // delay is subscriptionResponseTime minus requestStartTime; for example, 1350 minus 1000
        // gives 350, and it is null when no subscription response arrived.
        for ((botMessageId, responseParams) in repository.cache as Map<Any, BotResponseTiming>) {
            val timeToFullResponseMS: Long? = responseParams.subscriptionResponseTime?.let {
                (it - responseParams.requestStartTime)
            }
            // The map key is sent as human_message_id unless isBotOnly is set, in which case that
            // field is null. The other timing fields are always null.
            val extraProperties = mapOf<String, Any?>("time_to_first_typing_indicator" to null, "time_to_first_subscription_response" to timeToFullResponseMS, "time_to_full_bot_response" to null, "full_response_length" to null, "human_message_id" to (if (responseParams.isBotOnly) null else botMessageId), "bot_message_id" to responseParams.botMessageId, "chat_id" to responseParams.chatId, "http_host" to "www.service.example", "bot_response_status" to "dropoff")
            repository.getLogSender().log(LogCategory.RESPONSE_SPEED, extraProperties)
        }

        // Replacing the cache with an empty map keeps the next onStop from logging the same
        // entries again.
        repository.cache = HashMap()
        if (networkSettingsModelLazy.value.socket != null) {
            val id = 42L.toString()
            // The timer registered under id "42" is cancelled while holding the TimerRegistry
            // lock, and only when a socket exists.
            synchronized(TimerRegistry) {
                TimerRegistry.cancelTimer(id)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        AppBackgroundObserver.onResume(owner)
    }

    override fun onCleared() {
        // This drops the global reference to this cleared view model, whose scope can no longer
        // launch the send.
        AppBackgroundObserver.longBackgroundAction = EmptyAction
    }

    /**
     * Lets the background observer measure how long the app was in the background (since onStop).
     */
    override fun onStart(owner: LifecycleOwner) {
        AppBackgroundObserver.onStart(owner)
        // This reads the lazy, creating the redeemer on the first start.
        val redeemPointsUseCase = redeemPointsUseCaseLazy.value
        val coroutineScope: CoroutineScope = viewModelScope
        val job = redeemPointsUseCase.job
        // Cancelling first keeps a repeated onStart from running two redemption collectors at
        // once.
        if (job != null) {
            job.cancel()
        }
        // The new job collects the redeemer's own repository state through b0_2 and
        // FlowSourceSelector, and passes each distinct value to RedeemPointsAction. A value that
        // is not a MessagePointInfoFragment fails the cast.
        redeemPointsUseCase.job =
            FlowSourceSelector(
                b0_2(
                    redeemPointsUseCase.viewerStateRepository.state,
                    15
                ),
                3
            )
                .distinctUntilChanged()
                .onEach { redeemPointsUseCase.RedeemPointsAction(it as MessagePointInfoFragment) }
                .launchIn(coroutineScope)
    }

    fun dismissModal() {
        // The holder is captured now, so the reset below targets it even if the update-encouraged
        // pipeline swaps in a new state first.
        val modalState: ModalUiStateHolder = modalUiState.value.modalUiState
        // Only an update-encouraged modal is recorded. OutdatedClientData(5918, current time) is
        // stored as JSON under "outdatedClientKey" in SharedPreferences.
        if (modalState.modalState.value is UpdateEncouragedModal) {
            (versionCheckModel.sharedPreferences.value as SharedPreferences).saveString(
                "outdatedClientKey",
                Json.encodeToString<OutdatedClientData>(
                    OutdatedClientData.Companion.serializer(),
                    OutdatedClientData(5918, System.currentTimeMillis())
                )
            )
        }
        // The reset to NoneModal happens in a coroutine after dismissModal returns, and it never
        // runs if the scope is already cancelled.
        viewModelScope.launch {
            modalState.modalState.value = NoneModal.instance
        }
    }
}
