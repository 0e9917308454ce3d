/*
 * Maps each integer id to the code that builds one object of the app's dependency graph, so a
 * single provider class serves every binding held by AppComponent. Each branch pulls its inputs
 * from the component's other provider fields, either at once through get() with a cast, or
 * deferred through DoubleCheck.lazy, which builds the dependency on first use and reuses that same
 * instance afterwards. Because inputs come through providers, whatever asks first sets the order
 * in which objects are built, and deferred inputs are not built while their consumer is being
 * constructed. The GraphQL client branch is the largest: it joins an OkHttp-backed HTTP transport
 * to a normalized cache whose size follows the device's memory class.
 */
package com.oblelia

import android.app.ActivityManager
import billingsupport.BillingClientFactory
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.billing.AppContextProvider
import com.oblelia.billing.GoogleBillingManager
import com.oblelia.contentprovider.CameraPhotoProvider
import com.oblelia.contentprovider.CameraVideoProvider
import com.oblelia.contentprovider.DownloadFilePreApi29Provider
import com.oblelia.contentprovider.ImageProxyProvider
import com.oblelia.contentprovider.PhotoPickerProvider
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.chat.ChatItemModelMapper
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.model.logging.MessageActionLogger
import com.oblelia.data.model.logging.ReportingLogger
import com.oblelia.data.model.login.CachedLoginStateHelper
import com.oblelia.data.model.login.LoginModel
import com.oblelia.data.model.login.LogoutModel
import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.model.performance.LazyLogSender
import com.oblelia.data.model.ratingprompt.RatingPrePromptFetcher
import com.oblelia.data.network.ApolloDataSource
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil as DataSource
import com.oblelia.data.network.MessageEdgeCreationUploadHelper
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.data.network.RealHttpInterceptor
import com.oblelia.data.repository.AvailableBotsRepository
import com.oblelia.data.repository.ChatRepository
import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.data.repository.EntityRepositoryImpl
import com.oblelia.data.repository.ExploreBotsRepository
import com.oblelia.data.repository.ExploreBotsRepositoryImpl
import com.oblelia.data.repository.NetworkStatusRepository
import com.oblelia.data.repository.ViewerStateRepositoryImpl
import com.oblelia.data.repository.SubscriptionRepositoryImpl
import com.oblelia.data.repository.UserRepositoryImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.data.repository.settings.SettingsRepositoryImpl
import com.oblelia.di.FallbackCacheFactory
import com.oblelia.di.ApolloCacheFactory
import com.oblelia.di.CacheClearAction
import com.oblelia.di.PoeCookieJar
import com.oblelia.di.SafeProxySelector
import com.oblelia.domain.usecases.subscription.SubscriptionEntitlementChecker
import com.oblelia.explorebots.repository.BotSearchRepository
import com.oblelia.explorebots.repository.UserSearchRepository
import com.oblelia.gating.GatingStore
import com.oblelia.points.domain.PointsRedeemer
import com.oblelia.util.ConfigurationObserver
import com.oblelia.util.ConfigurationObserver2
import com.oblelia.util.DataStoreUtil
import com.oblelia.util.ScreenWidthTracker
import com.oblelia.util.SharedAppState
import com.oblelia.util.UncaughtExceptionTracker
import config.BuildConfigWrapper
import datastore.DataStoreHolder
import okhttp3.Dispatcher as RequestDispatcher
import entitlement.SubscriptionStatusProvider
import com.apollographql.apollo3.ApolloClient as GraphQLClient
import com.apollographql.apollo3.cache.normalized.store
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer as UrlRequestComposer
import dagger.internal.Provider as InstanceProvider
import dagger.internal.DoubleCheck
import app.offers.ProductInfoMapper as OffersRepository
import app.offers.ProductDetailsMapper
import com.oblelia.data.model.versioncheck.VersionCheckModel
import androidx.work.WorkManager as WorkScheduler
import java.util.ArrayList

/**
 * Supplies the object registered under [providerId], building it from the dependencies held by [component].
 */
@Suppress("UNCHECKED_CAST")
class ServiceProvider(val component: AppComponent, val providerId: Int) : InstanceProvider<Any> {
    /**
     * Most branches construct a new object on every call; whether callers share one depends on how
     * the component wraps this provider, since this class keeps no cache of its own outside the
     * DataStoreUtil branch.
     */
    override fun get(): Any {
        // Unchecked casts on provider results throw ClassCastException if a component field is
        // wired to a provider of another type, and any id outside 0 to 55 reaches the else branch
        // and throws AssertionError carrying that id.
        return when (providerId) {
            // The LogSender is not built until the helper first reads the lazy, and then it is
            // built once for that lazy.
            0 -> ColdStartTraceHelper(logSenderLazy = DoubleCheck.lazy(component.logSenderProvider))
            1 -> LogSender(httpClientBuilder = AppComponent.httpClient(component))
            // Every input is deferred except httpClientBuilderFactory, which receives the provider
            // itself, so the model can call get() whenever it needs a fresh value.
            2 -> NetworkSettingsModel(
                sharedPreferencesLazy = DoubleCheck.lazy(component.sharedPreferencesProvider),
                apolloClientLazy = DoubleCheck.lazy(component.apolloClientProvider),
                autoSubscriptionsModelLazy = DoubleCheck.lazy(component.autoSubscriptionsModelProvider),
                httpClientBuilderFactory = component.serviceProvider,
                networkMonitorLazy = DoubleCheck.lazy(component.dispatcher)
            )
            // Mode 0 is Context.MODE_PRIVATE; readers of these preferences must use the same file
            // name, or Android opens a separate file.
            3 -> AppContextProvider.provideApplication(component.contextModule)
                .getSharedPreferences("sharedPreferenceFile", 0)
            4 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                // The memory cache's clear action is added to this tracker instance's listener
                // list further down.
                val oomMitigation = component.uncaughtExceptionTrackerProvider.get() as UncaughtExceptionTracker
                val okHttpClient = AppComponent.httpClient(component)
                // The client is built from the builder that AppComponent.httpClient returns, so
                // settings added to that builder later do not reach this client.
                val httpClient = okHttpClient.build()
                val serverUrl = f5_2.A("/poe_api/gql_POST", emptyMap())
                val httpEngine = com.apollographql.apollo3.network.http.DefaultHttpEngine(httpClient)
                // getSystemService may return null, and the !! turns that into a
                // NullPointerException while the client is being built.
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                var cacheFactory: com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory = FallbackCacheFactory()
                // On low-RAM devices the fallback factory alone backs the store and no clear
                // listener is registered.
                if (!activityManager.isLowRamDevice) {
                    // A tenth of the app's heap, in bytes, goes to the memory cache
                    val maxSizeBytes = (activityManager.memoryClass shl 20) / 10
                    // For a memoryClass of 256 (MB), 256 shl 20 = 268,435,456 bytes, so
                    // maxSizeBytes = 26,843,545.
                    val memoryCacheFactory = ApolloCacheFactory(context, maxSizeBytes)
                    oomMitigation.listeners.add(CacheClearAction(memoryCacheFactory))
                    // Put the fallback cache at the end of the memory cache's chain. Any factories
                    // already chained after the memory cache stay ahead of the fallback.
                    memoryCacheFactory.chain(cacheFactory)
                    // From here the store reads the memory cache first and reaches the fallback
                    // last.
                    cacheFactory = memoryCacheFactory
                }
                // The same wrapper class, with the same argument, is also passed to the billing
                // manager as its subscription recorder.
                val keyGenerator = BuildConfigWrapper(0)
                val scalarAdaptersBuilder = com.apollographql.apollo3.api.CustomScalarAdapters.Builder()
                // The store's watcher, fetch-policy and cache interceptors all work on this one
                // store, so they share the same cache.
                val store = com.apollographql.apollo3.cache.normalized.ApolloStore(
                    cacheFactory,
                    keyGenerator,
                    com.apollographql.apollo3.cache.normalized.api.FieldPolicyCacheResolver
                )
                // Every HTTP request this client sends is composed against serverUrl.
                val requestComposer = UrlRequestComposer(serverUrl)
                val networkTransport = com.apollographql.apollo3.network.http.HttpNetworkTransport.Builder()
                    .httpRequestComposer(requestComposer)
                    .httpEngine(httpEngine)
                    .build()
                // No adapters were registered on the builder, so the built set is empty.
                val customScalarAdapters = scalarAdaptersBuilder.build()
                // The same HTTP transport serves subscriptions too, so they use the same engine
                // and URL as queries; the false passed to store keeps cache writes synchronous
                // with each response.
                GraphQLClient.Builder()
                    .networkTransport(networkTransport)
                    .subscriptionNetworkTransport(networkTransport)
                    .customScalarAdapters(customScalarAdapters)
                    .store(store, false)
                    .build()
            }
            5 -> UncaughtExceptionTracker()
            6 -> AutoSubscriptionsModel(
                graphQLUtilLazy = DoubleCheck.lazy(component.graphQLUtilProvider),
                apolloClient = DoubleCheck.lazy(component.apolloClientProvider)
            )
            7 -> ApolloDataSource(apolloClientLazy = DoubleCheck.lazy(component.apolloClientProvider))
            8 -> {
                // Each call returns a new, unbuilt OkHttpClient.Builder with its own Dispatcher,
                // so clients built from separate calls do not share one request queue or its
                // concurrency limits.
                val cookieJar = component.cookieJarProvider.get() as PoeCookieJar
                val builder = okhttp3.OkHttpClient.Builder()
                builder.cookieJar(cookieJar)
                val dispatcher = RequestDispatcher()
                builder.dispatcher(dispatcher)
                val proxySelector = SafeProxySelector()
                // A different proxy setting drops the cached routes
                builder.proxySelector(proxySelector)
                // Returned without build(); the GraphQL client branch calls build() itself on the
                // builder it receives.
                builder
            }
            9 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                // The jar is built around the context taken from contextModule.
                PoeCookieJar(context)
            }
            10 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                RealHttpInterceptor(context)
            }
            // One input is deferred and three are fetched now, in argument order, before the
            // repository exists.
            11 -> ViewerStateRepositoryImpl(
                graphQLUtilLazy = DoubleCheck.lazy(component.graphQLUtilProvider),
                outdatedClientStore = component.viewerStateHelperProvider.get() as VersionCheckModel,
                chatBotModelRepository = component.chatBotModelRepositoryProvider.get() as ChatBotModelRepository,
                autoSubscriptionsModel = component.autoSubscriptionsModelProvider.get() as AutoSubscriptionsModel
            )
            // The preferences are reached through a lazy, so the file is not opened until the
            // model first uses it.
            12 -> VersionCheckModel(context = DoubleCheck.lazy(component.sharedPreferencesProvider))
            13 -> ChatBotModelRepository(graphQLUtil = component.graphQLUtilProvider.get() as DataSource)
            // Both inputs are fetched at once, so building the gating store also builds the
            // DataStoreUtil if it does not exist yet.
            14 -> GatingStore(
                dataStore = component.dataStoreUtilProvider.get() as DataStoreUtil,
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource
            )
            15 -> {
                // component.lock is the monitor; anything else that sets DataStoreHolder.instance
                // has to synchronize on this same object.
                val lock = component.lock
                val context = component.contextModule.context
                f5_2.t(context)
                // Double-checked creation of the shared instance
                DataStoreHolder.instance ?: synchronized(lock) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating one; whichever stores first is returned to every later call,
                    // and the context passed to later calls is ignored.
                    DataStoreHolder.instance ?: DataStoreUtil(context).also { DataStoreHolder.instance = it }
                }
            }
            // Hands this provider itself, with id 16, to the factory.
            16 -> ServiceFactory(this)
            17 -> SubscriptionRepositoryImpl(graphql = component.graphQLUtilProvider.get() as DataSource)
            18 -> LoggingEventModel(
                logSender = component.logSenderProvider.get() as LogSender,
                viewerStateRepository = component.viewerStateRepositoryProvider.get() as ViewerStateRepository
            )
            // Ids 19 to 21 need no inputs and are built with no-argument constructors.
            19 -> AppInitializer()
            20 -> CameraPhotoProvider()
            21 -> CameraVideoProvider()
            // Ids 22 to 24 each build an object from the contentprovider package around the
            // context from contextModule.
            22 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                DownloadFilePreApi29Provider(context = context)
            }
            23 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                ImageProxyProvider(context = context)
            }
            24 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                PhotoPickerProvider(context = context)
            }
            // Both inputs are deferred, so the logger can be built before the viewer state
            // repository or the LogSender exists.
            25 -> ReportingLogger(
                viewerStateRepositoryLazy = DoubleCheck.lazy(component.viewerStateRepositoryProvider),
                logSenderLazy = DoubleCheck.lazy(component.logSenderProvider)
            )
            26 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                // All six component dependencies are fetched eagerly in argument order, and
                // LogoutModel pulls in five more of its own, so building this repository can
                // trigger a long chain of construction.
                SettingsRepositoryImpl(
                    context = context,
                    graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                    chatModelRepository = component.chatModelRepositoryProvider.get() as ChatModelRepository,
                    availableBotsRepository = component.availableBotsRepositoryProvider.get() as AvailableBotsRepository,
                    exploreBotsRepository = component.exploreBotsRepositoryProvider.get() as ExploreBotsRepository,
                    logoutRepository = component.logoutModelProvider.get() as LogoutModel,
                    apolloClient = component.apolloClientProvider.get() as GraphQLClient
                )
            }
            27 -> ChatModelRepository(
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                chatBotModelRepository = component.chatBotModelRepositoryProvider.get() as ChatBotModelRepository,
                autoSubscriptionsModel = component.autoSubscriptionsModelProvider.get() as AutoSubscriptionsModel
            )
            28 -> AvailableBotsRepository(
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                chatBotModelRepository = component.chatBotModelRepositoryProvider.get() as ChatBotModelRepository,
                autoSubscriptionsModel = component.autoSubscriptionsModelProvider.get() as AutoSubscriptionsModel
            )
            29 -> ExploreBotsRepositoryImpl(
                client = component.graphQLUtilProvider.get() as DataSource,
                localeChangeHelper = component.configurationObserver2Provider.get() as ConfigurationObserver2,
                screenWidthDpChangeHelper = component.screenWidthTrackerProvider.get() as ScreenWidthTracker
            )
            // This observer and the screen-width tracker both take their input from
            // configurationObserverProvider; they share one ConfigurationObserver only if that
            // provider is scoped.
            30 -> ConfigurationObserver2(
                configurationChangeHelper = component.configurationObserverProvider.get() as ConfigurationObserver
            )
            31 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                ConfigurationObserver(context = context)
            }
            32 -> ScreenWidthTracker(
                configurationChangeHelper = component.configurationObserverProvider.get() as ConfigurationObserver
            )
            // Every input is fetched at once, including the GraphQL client, whose own branch
            // builds a full HTTP and cache stack unless the provider is cached.
            33 -> LogoutModel(
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                availableBotsRepository = component.availableBotsRepositoryProvider.get() as AvailableBotsRepository,
                viewerStateRepository = component.viewerStateRepositoryProvider.get() as ViewerStateRepository,
                chatBotModelRepository = component.chatBotModelRepositoryProvider.get() as ChatBotModelRepository,
                chatModelRepository = component.chatModelRepositoryProvider.get() as ChatModelRepository,
                apolloClient = component.apolloClientProvider.get() as GraphQLClient
            )
            // Only the chats entity is deferred; the other four inputs are built before the
            // repository.
            34 -> ChatsRepositoryImpl(
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                chatModelRepository = component.chatModelRepositoryProvider.get() as ChatModelRepository,
                chatItemModelMapper = component.chatItemModelMapperProvider.get() as ChatItemModelMapper,
                chatsEntityLazy = DoubleCheck.lazy(component.chatsEntityLazyProvider),
                autoSubscriptionsModel = component.autoSubscriptionsModelProvider.get() as AutoSubscriptionsModel
            )
            35 -> ChatItemModelMapper()
            36 -> ChatRepository(
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                chatItemModelMapper = component.chatItemModelMapperProvider.get() as ChatItemModelMapper,
                viewerStateRepository = component.viewerStateRepositoryProvider.get() as ViewerStateRepository
            )
            37 -> UserRepositoryImpl(
                graphQLClient = component.graphQLUtilProvider.get() as DataSource,
                availableBotsRepository = component.availableBotsRepositoryProvider.get() as AvailableBotsRepository,
                chatBotModelRepository = component.chatBotModelRepositoryProvider.get() as ChatBotModelRepository
            )
            38 -> {
                val apolloClient = component.apolloClientProvider.get() as GraphQLClient
                val context = component.contextModule.context
                f5_2.t(context)
                // Unlike the GraphQL client branch, this one passes on the unbuilt builder from
                // AppComponent.httpClient, and the photo-cache dependency stays deferred until
                // first use.
                MessageEdgeCreationUploadHelper(
                    apolloClient = apolloClient,
                    context = context,
                    cameraPhotoOutputCacheFileProviderLazy = DoubleCheck.lazy(component.attachmentLazyDependencyProvider),
                    okHttpClient = AppComponent.httpClient(component)
                )
            }
            39 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                // The network settings model is fetched at once, so its own lazies are created but
                // not yet resolved.
                NetworkStatusRepository(
                    context = context,
                    networkSettingsModel = component.networkSettingsModelProvider.get() as NetworkSettingsModel
                )
            }
            // The LogSender stays deferred here, whereas the funnel and message-action loggers
            // take it at once.
            40 -> LazyLogSender(logSenderLazy = DoubleCheck.lazy(component.logSenderProvider))
            41 -> FunnelLogger(
                viewerStateRepository = component.viewerStateRepositoryProvider.get() as ViewerStateRepository,
                logSender = component.logSenderProvider.get() as LogSender
            )
            42 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                // The product list holds a single id, and each call creates a new scope that is
                // never cancelled here; because of SupervisorJob, one failing child coroutine does
                // not cancel its siblings or the scope, and Dispatchers.Default runs them on the
                // shared background pool.
                GoogleBillingManager(
                    context = context,
                    checker = component.billingClientFactory.get() as BillingClientFactory,
                    productIds = listOf("poe_subscription_android"),
                    scope = kotlinx.coroutines.CoroutineScope(
                        kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default
                    ),
                    modelPresenter = component.offersRepositoryProvider.get() as OffersRepository,
                    workManager = DoubleCheck.lazy(component.workManagerProvider),
                    subscriptionRecorder = BuildConfigWrapper(0)
                )
            }
            // The entitlement checker is built right here rather than through the component, so
            // each call wraps a new checker around the viewer state repository.
            43 -> SubscriptionStatusProvider(
                SubscriptionEntitlementChecker(
                    viewerStateRepository = component.viewerStateRepositoryProvider.get() as ViewerStateRepository
                )
            )
            44 -> ProductDetailsMapper()
            45 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                // WorkManager.getInstance returns the process-wide instance and throws
                // IllegalStateException if WorkManager has not been initialized.
                WorkScheduler.getInstance(context)
            }
            46 -> EntityRepositoryImpl(graphql = component.graphQLUtilProvider.get() as DataSource)
            // This branch and the preferences branch take the Application from provideApplication,
            // while the other branches use contextModule.context.
            47 -> SharedAppState(application = AppContextProvider.provideApplication(component.contextModule))
            48 -> RatingPrePromptFetcher(graphQLUtil = component.graphQLUtilProvider.get() as DataSource)
            49 -> MessageActionLogger(logSender = component.logSenderProvider.get() as LogSender)
            50 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                LoginModel(
                    context = context,
                    graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                    availableBotsRepository = component.availableBotsRepositoryProvider.get() as AvailableBotsRepository,
                    viewerStateRepository = component.viewerStateRepositoryProvider.get() as ViewerStateRepository,
                    apolloClient = component.apolloClientProvider.get() as GraphQLClient,
                    autoSubscriptionsModel = component.autoSubscriptionsModelProvider.get() as AutoSubscriptionsModel
                )
            }
            // The two search repositories take the same pair of inputs, each fetched at once.
            51 -> BotSearchRepository(
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                oomMitgation = component.uncaughtExceptionTrackerProvider.get() as UncaughtExceptionTracker
            )
            52 -> UserSearchRepository(
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                oomMitgation = component.uncaughtExceptionTrackerProvider.get() as UncaughtExceptionTracker
            )
            // Needs no inputs.
            53 -> FileSystemUtil()
            54 -> {
                val context = component.contextModule.context
                f5_2.t(context)
                // LoginModel is fetched eagerly, which brings in its own inputs before this helper
                // is constructed.
                CachedLoginStateHelper(
                    context = context,
                    dataStoreUtil = component.dataStoreUtilProvider.get() as DataStoreUtil,
                    graphQLUtil = component.graphQLUtilProvider.get() as DataSource,
                    loginModel = component.loginModelProvider.get() as LoginModel,
                )
            }
            // Both inputs are fetched at once, viewer state first.
            55 -> PointsRedeemer(
                viewerStateRepository = component.viewerStateRepositoryProvider.get() as ViewerStateRepository,
                graphQLUtil = component.graphQLUtilProvider.get() as DataSource
            )
            else -> throw AssertionError(providerId)
        }
    }
}
