package com.oblelia

import android.app.ActivityManager
import billingsupport.BillingClientFactory
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.billing.ApplicationResolver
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
import com.oblelia.data.network.DataSource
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
import com.oblelia.data.repository.PoeSetHandle
import com.oblelia.data.repository.SubscriptionRepositoryImpl
import com.oblelia.data.repository.UserRepositoryImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.data.repository.settings.SettingsRepositoryImpl
import com.oblelia.di.FallbackCacheFactory
import com.oblelia.di.MemoryCacheFactory
import com.oblelia.di.MemoryCacheTrimmer
import com.oblelia.di.PoeCookieJar
import com.oblelia.di.SafeProxySelector
import com.oblelia.domain.usecases.subscription.SubscriptionEntitlementChecker
import com.oblelia.explorebots.repository.BotSearchRepository
import com.oblelia.explorebots.repository.UserSearchRepository
import com.oblelia.gating.GatingStore
import com.oblelia.points.domain.PointsRedeemer
import com.oblelia.ui.subscription.ContextUtils
import com.oblelia.util.ConfigurationObserver
import com.oblelia.util.ConfigurationObserver2
import com.oblelia.util.DataStoreUtil
import com.oblelia.util.ScreenWidthTracker
import com.oblelia.util.SharedAppState
import com.oblelia.util.UncaughtExceptionTracker
import config.BuildConfigWrapper
import datastore.DataStoreHolder
import dispatch.RequestDispatcher
import entitlement.SubscriptionStatusProvider
import executors.ExecutorFactory
import graphql.GraphQLClient
import http.UrlRequestComposer
import inject.InstanceProvider
import inject.LazyFactory
import offers.OffersRepository
import app.offers.ProductDetailsMapper
import viewer.ViewerStateHelper
import work.WorkScheduler
import java.util.ArrayList

/**
 * Supplies the object registered under [providerId], building it from the dependencies held by [component].
 */
@Suppress("UNCHECKED_CAST")
class ServiceProvider(val component: AppComponent, val providerId: Int) : InstanceProvider<Any> {
    /**
     * Most branches construct a new object on every call, while case 15 hands back the one held in
     * DataStoreHolder once it exists. Entries wrapped with LazyFactory.lazyOf are passed on
     * without calling get() here. All other entries are resolved now, so their own providers run
     * as part of this call. Each "as" cast throws ClassCastException if a component entry yields a
     * different type.
     */
    override fun get(): Any {
        return when (providerId) {
            0 -> ColdStartTraceHelper(logSender = LazyFactory.lazyOf(component.logSender))
            1 -> LogSender(okHttpClient = AppComponent.httpClient(component))
            2 -> NetworkSettingsModel(
                context = LazyFactory.lazyOf(component.sharedPreferences),
                apolloClient = LazyFactory.lazyOf(component.apolloClient),
                autoSubscriptionsModel = LazyFactory.lazyOf(component.autoSubscriptionsModel),
                serviceProvider = component.serviceProvider,
                dispatcher = LazyFactory.lazyOf(component.dispatcher)
            )
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            3 -> ApplicationResolver.getApplication(component.contextHolder)
                .getSharedPreferences("sharedPreferenceFile", 0)
            // Each call to this branch builds a separate GraphQLClient with its own normalized
            // cache store.
            4 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                val oomMitigation = component.uncaughtExceptionTracker.get() as UncaughtExceptionTracker
                val okHttpClient = AppComponent.httpClient(component)
                val httpClient = okhttp3.e0_2(okHttpClient)
                val serverUrl = f5_2.A("/poe_api/gql_POST", emptyMap())
                val httpEngine = com.apollographql.apollo3.network.http.c_2(httpClient)
                // The non-null assertion throws NullPointerException if the system returns no
                // ActivityManager.
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                var cacheFactory: com.apollographql.apollo3.cache.normalized.api.l_2 = FallbackCacheFactory()
                // Low-RAM devices keep FallbackCacheFactory alone, so they get no memory cache and
                // no trimmer.
                if (!activityManager.isLowRamDevice) {
                    // A tenth of the app's heap, in bytes, goes to the memory cache
                    val maxSizeBytes = (activityManager.memoryClass shl 20) / 10
                    val memoryCacheFactory = MemoryCacheFactory(context, maxSizeBytes)
                    // The trimmer is registered only when a memory cache is built, so the
                    // tracker's listeners never hold a cache that does not exist.
                    oomMitigation.listeners.add(MemoryCacheTrimmer(memoryCacheFactory))
                    // Put the fallback cache at the end of the memory cache's chain
                    var last: com.apollographql.apollo3.cache.normalized.api.l_2 = memoryCacheFactory
                    // The loop follows the a links until one is null. Any factories already
                    // chained after the memory cache therefore stay ahead of the fallback.
                    while (true) {
                        last = last.a ?: break
                    }
                    last.a = cacheFactory
                    // From here on, cacheFactory names the head of the chain, and the store below
                    // is built from it.
                    cacheFactory = memoryCacheFactory
                }
                val keyGenerator = BuildConfigWrapper(0)
                val scalarAdaptersBuilder = com.apollographql.apollo3.api.y_2()
                val interceptors = ArrayList<Any>()
                val httpInterceptors = ArrayList<Any>()
                // Both store-backed interceptors added below share this one store, so they work on
                // the same cache.
                val store = com.apollographql.apollo3.cache.normalized.internal.w_2(
                    cacheFactory,
                    keyGenerator,
                    com.apollographql.apollo3.cache.normalized.api.e_2.a
                )
                // The list keeps insertion order, and allInterceptors passes that same order to
                // the client.
                interceptors.add(com.apollographql.apollo3.cache.normalized.internal.e0_2(store))
                interceptors.add(com.apollographql.apollo3.cache.normalized.x_2.f)
                interceptors.add(com.apollographql.apollo3.cache.normalized.internal.n_2(store))
                val cacheContext = com.apollographql.apollo3.cache.normalized.j0_2(false)
                val requestComposer = UrlRequestComposer(serverUrl)
                val networkTransport = com.apollographql.apollo3.network.http.o_2(
                    requestComposer,
                    httpEngine,
                    ArrayList(),
                    false
                )
                check(httpInterceptors.isEmpty()) {
                    "Apollo: 'addHttpInterceptor' has no effect if 'networkTransport' is set"
                }
                val customScalarAdapters = scalarAdaptersBuilder.a()
                val allInterceptors = emptyList<Any>() + interceptors
                GraphQLClient(networkTransport, customScalarAdapters, networkTransport, allInterceptors, cacheContext)
            }
            5 -> UncaughtExceptionTracker()
            6 -> AutoSubscriptionsModel(
                graphQLUtil = LazyFactory.lazyOf(component.graphQLUtil),
                apolloClient = LazyFactory.lazyOf(component.apolloClient)
            )
            7 -> ApolloDataSource(apolloClient = LazyFactory.lazyOf(component.apolloClient))
            8 -> {
                val cookieJar = component.cookieJar.get() as PoeCookieJar
                val builder = okhttp3.d0_2()
                builder.j = cookieJar
                val executor = ExecutorFactory.fromDispatcher(kotlinx.coroutines.n0_2.c)
                val dispatcher = RequestDispatcher()
                dispatcher.executor = executor
                builder.a = dispatcher
                val proxySelector = SafeProxySelector()
                // A different proxy setting drops the cached routes
                if (proxySelector != builder.m) {
                    builder.C = null
                }
                // The comparison above has to see the previous selector, so this assignment must
                // come after it.
                builder.m = proxySelector
                // This branch returns the configured builder itself, not a built client.
                builder
            }
            9 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                PoeCookieJar(context)
            }
            10 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                RealHttpInterceptor(context)
            }
            11 -> PoeSetHandle(
                graphQLUtil = LazyFactory.lazyOf(component.graphQLUtil),
                viewerStateHelper = component.viewerStateHelper.get() as ViewerStateHelper,
                chatBotModelRepository = component.chatBotModelRepository.get() as ChatBotModelRepository,
                autoSubscriptionsModel = component.autoSubscriptionsModel.get() as AutoSubscriptionsModel
            )
            12 -> ViewerStateHelper(context = LazyFactory.lazyOf(component.sharedPreferences))
            13 -> ChatBotModelRepository(graphQLUtil = component.graphQLUtil.get() as DataSource)
            14 -> GatingStore(
                dataStore = component.dataStoreUtil.get() as DataStoreUtil,
                graphQLUtil = component.graphQLUtil.get() as DataSource
            )
            15 -> {
                val lock = component.lock
                val context = component.contextHolder.context
                f5_2.t(context)
                // Double-checked creation of the shared instance
                DataStoreHolder.instance ?: synchronized(lock) {
                    DataStoreHolder.instance ?: DataStoreUtil(context).also { DataStoreHolder.instance = it }
                }
            }
            // The factory is given this provider itself, not an instance built from it.
            16 -> ServiceFactory(this)
            17 -> SubscriptionRepositoryImpl(graphQLUtil = component.graphQLUtil.get() as DataSource)
            18 -> LoggingEventModel(
                logSender = component.logSender.get() as LogSender,
                viewerStateRepository = component.viewerStateRepository.get() as ViewerStateRepository
            )
            19 -> PluginsInitializer()
            20 -> CameraPhotoProvider()
            21 -> CameraVideoProvider()
            22 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                DownloadFilePreApi29Provider(context = context)
            }
            23 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                ImageProxyProvider(context = context)
            }
            24 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                PhotoPickerProvider(context = context)
            }
            25 -> ReportingLogger(
                viewerStateRepository = LazyFactory.lazyOf(component.viewerStateRepository),
                logSender = LazyFactory.lazyOf(component.logSender)
            )
            26 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                SettingsRepositoryImpl(
                    context = context,
                    graphQLUtil = component.graphQLUtil.get() as DataSource,
                    chatModelRepository = component.chatModelRepository.get() as ChatModelRepository,
                    availableBotsRepository = component.availableBotsRepository.get() as AvailableBotsRepository,
                    exploreBotsRepository = component.exploreBotsRepository.get() as ExploreBotsRepository,
                    logoutModel = component.logoutModel.get() as LogoutModel,
                    apolloClient = component.apolloClient.get() as GraphQLClient
                )
            }
            27 -> ChatModelRepository(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                chatBotModelRepository = component.chatBotModelRepository.get() as ChatBotModelRepository,
                autoSubscriptionsModel = component.autoSubscriptionsModel.get() as AutoSubscriptionsModel
            )
            28 -> AvailableBotsRepository(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                chatBotModelRepository = component.chatBotModelRepository.get() as ChatBotModelRepository,
                autoSubscriptionsModel = component.autoSubscriptionsModel.get() as AutoSubscriptionsModel
            )
            29 -> ExploreBotsRepositoryImpl(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                configurationObserver2 = component.configurationObserver2.get() as ConfigurationObserver2,
                screenWidthTracker = component.screenWidthTracker.get() as ScreenWidthTracker
            )
            30 -> ConfigurationObserver2(
                configurationObserver = component.configurationObserver.get() as ConfigurationObserver
            )
            31 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                ConfigurationObserver(context = context)
            }
            32 -> ScreenWidthTracker(
                configurationObserver = component.configurationObserver.get() as ConfigurationObserver
            )
            33 -> LogoutModel(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                availableBotsRepository = component.availableBotsRepository.get() as AvailableBotsRepository,
                viewerStateRepository = component.viewerStateRepository.get() as ViewerStateRepository,
                chatBotModelRepository = component.chatBotModelRepository.get() as ChatBotModelRepository,
                chatModelRepository = component.chatModelRepository.get() as ChatModelRepository,
                apolloClient = component.apolloClient.get() as GraphQLClient
            )
            34 -> ChatsRepositoryImpl(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                chatModelRepository = component.chatModelRepository.get() as ChatModelRepository,
                chatItemModelMapper = component.chatItemModelMapper.get() as ChatItemModelMapper,
                chatsEntityLazy = LazyFactory.lazyOf(component.chatsEntityLazy),
                autoSubscriptionsModel = component.autoSubscriptionsModel.get() as AutoSubscriptionsModel
            )
            35 -> ChatItemModelMapper()
            36 -> ChatRepository(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                chatItemModelMapper = component.chatItemModelMapper.get() as ChatItemModelMapper,
                viewerStateRepository = component.viewerStateRepository.get() as ViewerStateRepository
            )
            37 -> UserRepositoryImpl(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                availableBotsRepository = component.availableBotsRepository.get() as AvailableBotsRepository,
                chatBotModelRepository = component.chatBotModelRepository.get() as ChatBotModelRepository
            )
            38 -> {
                val apolloClient = component.apolloClient.get() as GraphQLClient
                val context = component.contextHolder.context
                f5_2.t(context)
                MessageEdgeCreationUploadHelper(
                    apolloClient = apolloClient,
                    context = context,
                    cameraPhotoOutputCacheFileProviderLazy = LazyFactory.lazyOf(component.cameraPhotoOutputCacheFileProviderLazy),
                    okHttpClient = AppComponent.httpClient(component)
                )
            }
            39 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                NetworkStatusRepository(
                    context = context,
                    networkSettingsModel = component.networkSettingsModel.get() as NetworkSettingsModel
                )
            }
            40 -> LazyLogSender(logSender = LazyFactory.lazyOf(component.logSender))
            41 -> FunnelLogger(
                viewerStateRepository = component.viewerStateRepository.get() as ViewerStateRepository,
                logSender = component.logSender.get() as LogSender
            )
            42 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                GoogleBillingManager(
                    context = context,
                    billingClientFactory = component.billingClientFactory.get() as BillingClientFactory,
                    skuIds = w4_2.K("poe_subscription_android") as List<String>,
                    coroutineScope = kotlin.jvm.internal.l_2.a(
                        ContextUtils.plus(kotlin.jvm.internal.l_2.b(), kotlinx.coroutines.n0_2.a)
                    ),
                    offersRepository = component.offersRepository.get() as OffersRepository,
                    workManager = LazyFactory.lazyOf(component.workManager),
                    buildConfigWrapper = BuildConfigWrapper(0)
                )
            }
            43 -> SubscriptionStatusProvider(
                SubscriptionEntitlementChecker(
                    viewerStateRepository = component.viewerStateRepository.get() as ViewerStateRepository
                )
            )
            44 -> ProductDetailsMapper()
            45 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                WorkScheduler.getInstance(context)
            }
            46 -> EntityRepositoryImpl(graphQLUtil = component.graphQLUtil.get() as DataSource)
            47 -> SharedAppState(application = ApplicationResolver.getApplication(component.contextHolder))
            48 -> RatingPrePromptFetcher(graphQLUtil = component.graphQLUtil.get() as DataSource)
            49 -> MessageActionLogger(logSender = component.logSender.get() as LogSender)
            50 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                LoginModel(
                    context = context,
                    graphQLUtil = component.graphQLUtil.get() as DataSource,
                    availableBotsRepository = component.availableBotsRepository.get() as AvailableBotsRepository,
                    viewerStateRepository = component.viewerStateRepository.get() as ViewerStateRepository,
                    apolloClient = component.apolloClient.get() as GraphQLClient,
                    autoSubscriptionsModel = component.autoSubscriptionsModel.get() as AutoSubscriptionsModel
                )
            }
            51 -> BotSearchRepository(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                uncaughtExceptionTracker = component.uncaughtExceptionTracker.get() as UncaughtExceptionTracker
            )
            52 -> UserSearchRepository(
                graphQLUtil = component.graphQLUtil.get() as DataSource,
                uncaughtExceptionTracker = component.uncaughtExceptionTracker.get() as UncaughtExceptionTracker
            )
            53 -> FileSystemUtil()
            54 -> {
                val context = component.contextHolder.context
                f5_2.t(context)
                CachedLoginStateHelper(
                    context = context,
                    dataStoreUtil = component.dataStoreUtil.get() as DataStoreUtil,
                    graphQLUtil = component.graphQLUtil.get() as DataSource
                )
            }
            55 -> PointsRedeemer(
                viewerStateRepository = component.viewerStateRepository.get() as ViewerStateRepository,
                graphQLUtil = component.graphQLUtil.get() as DataSource
            )
            else -> throw AssertionError(providerId)
        }
    }
}
