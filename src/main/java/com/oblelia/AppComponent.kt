/*
 * Builds the app-wide dependency graph. The constructor stores the modules, wraps the application
 * context in a ContextModule, then creates one provider field per binding, each given this
 * component and a binding id. Bindings that must stay single are wrapped in DoubleCheck, or in
 * SingleCheck, which caches one instance but may run its delegate more than once when first calls
 * race. The entry-point methods only read these providers, so callers reach objects through get()
 * and not through constructors. The companion's httpClient adds the app's interceptors to the
 * OkHttp builder from binding 8.
 */
package com.oblelia

import com.oblelia.contentprovider.PoeContentProvider
import com.oblelia.data.model.logging.LoggingEntryPoint
import com.oblelia.data.network.NetworkSettingsModel
import com.oblelia.data.network.UserAgentInterceptor
import com.oblelia.di.FormKeyInterceptor
import com.oblelia.di.LanguageHeaderInterceptor
import com.oblelia.util.MarkerInterface
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import modules.BindingModule
import modules.ProvisionModule
import okhttp3.OkHttpClient

/**
 * The constructor's parameter order is not the field order: secondProvisionModule comes second and
 * firstProvisionModule fourth. All four ProvisionModule parameters share one type, so a caller
 * must match this list position by position, and the compiler cannot catch a swap.
 */
class AppComponent(
    applicationContextModule: ApplicationContextModule,
    secondProvisionModule: ProvisionModule,
    firstBindingModule: BindingModule,
    firstProvisionModule: ProvisionModule,
    thirdProvisionModule: ProvisionModule,
    secondBindingModule: BindingModule,
    fourthProvisionModule: ProvisionModule
) : PoeContentProvider.ContentProviderEntryPoint, GeneratedComponent, AppInitializerEntryPoint, LoggingEntryPoint,
    ColdStartEntryPoint, ApplicationEntryPoint, SingletonEntryPoint, ComponentEntryPoint,
    MainActivity.MainActivityEntryPoint, WorkerFactoryEntryPoint, TestingEntryPoint, MarkerInterface,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /**
     * Set first, while every field below is still null, so anything that reads the component
     * through this during construction sees those later fields unset.
     */
    @JvmField val appComponent: AppComponent = this
    @JvmField val applicationContextModule: ApplicationContextModule = applicationContextModule
    @JvmField val firstProvisionModule: ProvisionModule = firstProvisionModule
    @JvmField val secondProvisionModule: ProvisionModule = secondProvisionModule
    @JvmField val firstBindingModule: BindingModule = firstBindingModule
    @JvmField val thirdProvisionModule: ProvisionModule = thirdProvisionModule
    @JvmField val secondBindingModule: BindingModule = secondBindingModule
    @JvmField val fourthProvisionModule: ProvisionModule = fourthProvisionModule
    /**
     * Resolved once at construction from the application module. The NetworkMonitor binding below
     * reads its context, so a different module gives that monitor a different context.
     */
    @JvmField val contextModule: ContextModule =
        ContextModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
    /** Guards the one-time creation in provider 15. */
    @JvmField val lock: Any = Any()

    // Each provider is bound to the switching provider's binding id.
    @Suppress("UNCHECKED_CAST")
    @JvmField val sharedPreferencesProvider: Provider<android.content.SharedPreferences> = ServiceProvider(this, 3) as Provider<android.content.SharedPreferences>
    /**
     * Ids are not in declaration order: 5 here, 4 on the next line. When moving or adding fields,
     * keep each field paired with its own id.
     */
    @JvmField val uncaughtExceptionTrackerProvider: Provider<com.oblelia.util.UncaughtExceptionTracker> = androidx.datastore.preferences.a_2.p(this, 5)
    @JvmField val apolloClientProvider: Provider<com.apollographql.apollo3.ApolloClient> = androidx.datastore.preferences.a_2.p(this, 4)
    @JvmField val graphQLUtilProvider: Provider<com.oblelia.data.network.GraphQLUtil> = androidx.datastore.preferences.a_2.p(this, 7)
    @JvmField val autoSubscriptionsModelProvider: Provider<com.oblelia.data.network.AutoSubscriptionsModel> = androidx.datastore.preferences.a_2.p(this, 6)
    @JvmField val cookieJarProvider: Provider<com.oblelia.di.PoeCookieJar> = androidx.datastore.preferences.a_2.p(this, 9)
    /**
     * Typed as ServiceProvider rather than Provider, so both serviceProvider and httpClient cast
     * its get() to OkHttpClient.Builder. It is not wrapped in DoubleCheck here.
     */
    @JvmField val okHttpClientBuilderProvider: ServiceProvider = ServiceProvider(this, 8)
    @JvmField val httpInterceptorProvider: Provider<com.oblelia.data.network.RealHttpInterceptor> = androidx.datastore.preferences.a_2.p(this, 10)
    /**
     * Binding 2 feeds both the form-key interceptor built in httpClient and the
     * networkSettingsModel getter below.
     */
    @JvmField val networkSettingsModelProvider: Provider<com.oblelia.data.network.NetworkSettingsModel> = androidx.datastore.preferences.a_2.p(this, 2)
    @JvmField val logSenderProvider: Provider<com.oblelia.data.model.logging.LogSender> = androidx.datastore.preferences.a_2.p(this, 1)
    /**
     * PerformanceStateLambda reaches binding 0 through this field after looking the component up
     * by ColdStartEntryPoint.
     */
    @JvmField val coldStartTraceHelperProvider: Provider<com.oblelia.data.model.performance.ColdStartTraceHelper> = androidx.datastore.preferences.a_2.p(this, 0)
    /**
     * mainViewModelDependencyProvider below is this same provider object, not a second binding, so
     * both fields yield the same instances.
     */
    @JvmField val viewerStateHelperProvider: Provider<com.oblelia.data.model.versioncheck.VersionCheckModel> = androidx.datastore.preferences.a_2.p(this, 12)
    @JvmField val chatBotModelRepositoryProvider: Provider<com.oblelia.data.model.bot.ChatBotModelRepository> = androidx.datastore.preferences.a_2.p(this, 13)
    @JvmField val viewerStateRepositoryProvider: Provider<com.oblelia.data.repository.ViewerStateRepository> = androidx.datastore.preferences.a_2.p(this, 11)
    @JvmField val dataStoreUtilProvider: Provider<com.oblelia.util.DataStoreUtil> = androidx.datastore.preferences.a_2.p(this, 15)
    @JvmField val gatingStoreProvider: Provider<com.oblelia.gating.GatingStore> = androidx.datastore.preferences.a_2.p(this, 14)
    /**
     * DoubleCheck caches the first instance and locks, so concurrent first calls all receive that
     * same instance.
     */
    @JvmField val subscriptionRepositoryProvider: Provider<com.oblelia.data.repository.SubscriptionRepository> = DoubleCheck.provider(ServiceProvider(this, 17)) as Provider<com.oblelia.data.repository.SubscriptionRepository>
    @JvmField val loggingEventModelProvider: Provider<com.oblelia.data.model.logging.LoggingEventModel> = androidx.datastore.preferences.a_2.p(this, 18)
    /**
     * SingleCheck caches one instance but may run the wrapped provider more than once if first
     * calls race. The worker factory below reads it on every createWorker.
     */
    @JvmField val serviceFactoryProvider: Provider<ServiceFactory> = SingleCheck.provider(ServiceProvider(this, 16)) as Provider<ServiceFactory>
    @JvmField val appInitializerProvider: Provider<AppInitializer> = androidx.datastore.preferences.a_2.p(this, 19)
    @JvmField val attachmentLazyDependencyProvider: Provider<com.oblelia.contentprovider.AuthorityScopedProvider> = androidx.datastore.preferences.a_2.p(this, 20)
    @JvmField val attachmentSecondLazyDependencyProvider: Provider<com.oblelia.contentprovider.CameraVideoProvider> = androidx.datastore.preferences.a_2.p(this, 21)
    @JvmField val downloadLazyDependencyProvider: Provider<com.oblelia.contentprovider.DownloadFilePreApi29Provider> = androidx.datastore.preferences.a_2.p(this, 22)
    @JvmField val imageShareLazyDependencyProvider: Provider<com.oblelia.contentprovider.ImageProxyProvider> = androidx.datastore.preferences.a_2.p(this, 23)
    @JvmField val downloadSecondLazyDependencyProvider: Provider<com.oblelia.contentprovider.PhotoPickerProvider> = androidx.datastore.preferences.a_2.p(this, 24)
    @JvmField val reportingLoggerProvider: Provider<com.oblelia.data.model.logging.ReportingLogger> = androidx.datastore.preferences.a_2.p(this, 25)
    @JvmField val chatModelRepositoryProvider: Provider<com.oblelia.data.model.chat.ChatModelRepository> = androidx.datastore.preferences.a_2.p(this, 27)
    @JvmField val availableBotsRepositoryProvider: Provider<com.oblelia.data.repository.AvailableBotsRepository> = androidx.datastore.preferences.a_2.p(this, 28)
    @JvmField val configurationObserverProvider: Provider<com.oblelia.util.ConfigurationObserver> = androidx.datastore.preferences.a_2.p(this, 31)
    @JvmField val configurationObserver2Provider: Provider<com.oblelia.util.ConfigurationObserver2> = androidx.datastore.preferences.a_2.p(this, 30)
    @JvmField val screenWidthTrackerProvider: Provider<com.oblelia.util.ScreenWidthTracker> = androidx.datastore.preferences.a_2.p(this, 32)
    @JvmField val exploreBotsRepositoryProvider: Provider<com.oblelia.data.repository.ExploreBotsRepository> = androidx.datastore.preferences.a_2.p(this, 29)
    @JvmField val logoutModelProvider: Provider<com.oblelia.data.model.login.LogoutModel> = androidx.datastore.preferences.a_2.p(this, 33)
    @JvmField val settingsRepositoryProvider: Provider<com.oblelia.data.repository.settings.SettingsRepository> = androidx.datastore.preferences.a_2.p(this, 26)
    @JvmField val chatItemModelMapperProvider: Provider<com.oblelia.data.model.chat.ChatItemModelMapper> = androidx.datastore.preferences.a_2.p(this, 35)
    /**
     * Unlike its DoubleCheck neighbours, this one is not wrapped here, so whether get() returns a
     * fresh repository each time depends only on ServiceProvider.
     */
    @JvmField val chatsEntityLazyProvider: Provider<com.oblelia.data.repository.ChatRepository> = ServiceProvider(this, 36) as Provider<com.oblelia.data.repository.ChatRepository>
    @JvmField val chatsRepositoryProvider: Provider<com.oblelia.data.repository.ChatsRepository> = DoubleCheck.provider(ServiceProvider(this, 34)) as Provider<com.oblelia.data.repository.ChatsRepository>
    @JvmField val userRepositoryProvider: Provider<com.oblelia.data.repository.UserRepository> = DoubleCheck.provider(ServiceProvider(this, 37)) as Provider<com.oblelia.data.repository.UserRepository>
    /**
     * Another SingleCheck: one cached NetworkApi, with a duplicate creation possible only when
     * first calls race.
     */
    @JvmField val networkApiProvider: Provider<com.oblelia.data.network.NetworkApi> = SingleCheck.provider(ServiceProvider(this, 38)) as Provider<com.oblelia.data.network.NetworkApi>
    @JvmField val networkStatusProviderProvider: Provider<com.oblelia.data.repository.NetworkStatusProvider> = androidx.datastore.preferences.a_2.p(this, 39)
    @JvmField val lazyLogSenderProvider: Provider<com.oblelia.data.model.performance.LazyLogSender> = androidx.datastore.preferences.a_2.p(this, 40)
    @JvmField val funnelLoggerProvider: Provider<com.oblelia.data.model.logging.FunnelLogger> = androidx.datastore.preferences.a_2.p(this, 41)
    @JvmField val subscriptionStatusProviderProvider: Provider<entitlement.SubscriptionStatusProvider> = androidx.datastore.preferences.a_2.p(this, 43)
    @JvmField val offersRepositoryProvider: Provider<app.offers.ProductInfoMapper> = androidx.datastore.preferences.a_2.p(this, 44)
    @JvmField val workManagerProvider: Provider<androidx.work.WorkManager> = androidx.datastore.preferences.a_2.p(this, 45)
    @JvmField val googleBillingManagerProvider: Provider<com.oblelia.billing.GoogleBillingManager> = androidx.datastore.preferences.a_2.p(this, 42)
    @JvmField val entityRepositoryProvider: Provider<com.oblelia.data.repository.EntityRepository> = DoubleCheck.provider(ServiceProvider(this, 46)) as Provider<com.oblelia.data.repository.EntityRepository>
    @JvmField val sharedAppStateProvider: Provider<com.oblelia.util.SharedAppState> = androidx.datastore.preferences.a_2.p(this, 47)
    @JvmField val ratingPrePromptFetcherProvider: Provider<com.oblelia.data.model.ratingprompt.RatingPrePromptFetcher> = androidx.datastore.preferences.a_2.p(this, 48)
    @JvmField val chatLazyDependencyProvider: Provider<com.oblelia.data.model.logging.MessageActionLogger> = androidx.datastore.preferences.a_2.p(this, 49)
    @JvmField val loginModelProvider: Provider<com.oblelia.data.model.login.LoginModel> = androidx.datastore.preferences.a_2.p(this, 50)
    @JvmField val botSearchRepositoryProvider: Provider<com.oblelia.explorebots.repository.BotSearchRepository> = androidx.datastore.preferences.a_2.p(this, 51)
    @JvmField val userSearchRepositoryProvider: Provider<com.oblelia.explorebots.repository.UserSearchRepository> = androidx.datastore.preferences.a_2.p(this, 52)
    @JvmField val fileSystemUtilProvider: Provider<FileSystemUtil> = androidx.datastore.preferences.a_2.p(this, 53)
    @JvmField val cachedLoginStateHelperProvider: Provider<com.oblelia.data.model.login.CachedLoginStateHelper> = androidx.datastore.preferences.a_2.p(this, 54)
    @JvmField val mainViewModelLazyDependencyProvider: Provider<com.oblelia.points.domain.PointsRedeemer> = androidx.datastore.preferences.a_2.p(this, 55)

    /**
     * The plain OkHttp builder (cookies, dispatcher, proxy) for the settings fetch and the updates
     * channel: the form-key interceptor would make the settings fetch wait on itself.
     */
    @JvmField val serviceProvider: HttpClientBuilderFactory =
        HttpClientBuilderFactory { okHttpClientBuilderProvider.get() as OkHttpClient.Builder }
    /** Watches the connection for the updates channel. */
    @JvmField val dispatcher: Provider<com.oblelia.data.network.NetworkMonitor> =
        DoubleCheck.provider(Provider { com.oblelia.data.network.NetworkMonitor(contextModule.context) })
    /** Whether the viewer may be offered the billing client's products. */
    @JvmField val billingClientFactory: Provider<billingsupport.BillingClientFactory> =
        DoubleCheck.provider(Provider { checking.DefaultBillingChecker(lazy { viewerStateRepositoryProvider.get() }) })
    /** The app-wide scope of work that outlives a screen or a service call (FCMIntentService's token). */
    @JvmField val coroutineScopeProvider: Provider<kotlinx.coroutines.CoroutineScope> = DoubleCheck.provider(Provider {
        // SupervisorJob keeps one failed child from cancelling the scope or its sibling jobs.
        // Dispatchers.Default runs the work on the shared CPU pool, off the main thread.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default) })
    /**
     * One instance for the whole component, so its mutable deepLinkArgs is shared by every reader
     * of this provider.
     */
    @JvmField val loadingSavedStateProvider: Provider<LoadingSavedState> = DoubleCheck.provider(Provider { LoadingSavedState() })
    /** The version check reads the dismissal the viewer-state helper stores. */
    @JvmField val mainViewModelDependencyProvider: Provider<com.oblelia.data.model.versioncheck.VersionCheckModel> =
        viewerStateHelperProvider

    /** WorkManager's factory: the app's workers come from their factory, the others from WorkManager's default. */
    /** The sub-providers PoeContentProvider routes to, by a URI's first path segment. */
    override fun subContentProviders(): Set<com.oblelia.contentprovider.SubContentProvider> = setOf(
        com.oblelia.contentprovider.SubContentProvider(
            com.oblelia.contentprovider.CameraPhotoProvider.CACHE_DIR_NAME, lazy { attachmentLazyDependencyProvider.get() }),
        com.oblelia.contentprovider.SubContentProvider(
            com.oblelia.contentprovider.CameraVideoProvider.CACHE_DIR_NAME, lazy { attachmentSecondLazyDependencyProvider.get() }),
        com.oblelia.contentprovider.SubContentProvider(
            com.oblelia.contentprovider.DownloadFilePreApi29Provider.PATH_NAME, lazy { downloadLazyDependencyProvider.get() }),
        com.oblelia.contentprovider.SubContentProvider(
            com.oblelia.contentprovider.PhotoPickerProvider.PATH_NAME, lazy { downloadSecondLazyDependencyProvider.get() }),
        // The shared chat images (ShareImageAction's content://…/images?path=<url>).
        com.oblelia.contentprovider.SubContentProvider("images", lazy { imageShareLazyDependencyProvider.get() })
    )

    /**
     * Each call asks binding 25 again, so whether the same ReportingLogger comes back is up to
     * that provider.
     */
    override fun logger(): com.oblelia.data.model.logging.Logger = reportingLoggerProvider.get()

    /**
     * A new WorkerFactory object is built on each call, but every createWorker goes to the one
     * ServiceFactory cached by its SingleCheck provider.
     */
    override fun createWorkerFactory(): androidx.work.WorkerFactory = object : androidx.work.WorkerFactory() {
        // If ServiceFactory.create returns null for a class name, WorkManager falls back to its
        // default factory for that worker.
        override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: androidx.work.WorkerParameters) =
            serviceFactoryProvider.get().create(appContext, workerClassName, workerParameters)
    }

    /** Hilt's ServiceComponentManager builds each service's component here. */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        // The service argument is ignored and the same builder is returned, so build() never sees
        // which service asked.
        override fun service(service: android.app.Service): ServiceComponentBuilder = this
        // Each build() makes a new ServiceComponentImpl tied to this component, and nothing is
        // cached between services.
        override fun build(): dagger.hilt.android.components.ServiceComponent = ServiceComponentImpl(this@AppComponent)
    }

    /**
     * Same value as appInitializer(), since both read binding 19.
     */
    override val trackerSetup: AppInitializer
        get() = appInitializer()

    override fun appInitializer(): AppInitializer {
        return appInitializerProvider.get() as AppInitializer
    }

    /** The singletons BaseApplication creates ahead of first use. */
    val networkSettingsModel: com.oblelia.data.network.NetworkSettingsModel get() = networkSettingsModelProvider.get()
    /**
     * Each read of these properties calls get() again. A DoubleCheck-wrapped provider hands back
     * its cached instance; otherwise the result is whatever the provider gives.
     */
    val gatingStore: com.oblelia.gating.GatingStore get() = gatingStoreProvider.get()
    /**
     * The same repository also backs billingClientFactory, which reads it through a Kotlin lazy on
     * first use rather than at creation.
     */
    val viewerStateRepository: com.oblelia.data.repository.ViewerStateRepository get() = viewerStateRepositoryProvider.get()

    companion object {
        /**
         * Adds the app's interceptors to the shared OkHttp builder and returns it.
         */
        @JvmStatic
        fun httpClient(appComponent: AppComponent): OkHttpClient.Builder {
            // Binding 2 supplies the NetworkSettingsModel that the form-key interceptor consults
            // on each request.
            val networkSettingsModel = appComponent.networkSettingsModelProvider.get() as NetworkSettingsModel
            // The builder comes from binding 8, the same one serviceProvider hands out. The cast
            // is needed because that field is typed as ServiceProvider.
            val httpClientBuilder = appComponent.okHttpClientBuilderProvider.get() as OkHttpClient.Builder
            val formKeyInterceptor = FormKeyInterceptor(networkSettingsModel)
            // interceptors() is the builder's own mutable list, so these adds change the builder
            // itself. Each call of httpClient appends three more entries to that list.
            val interceptors = httpClientBuilder.interceptors()
            // OkHttp runs application interceptors in list order, so the form-key interceptor sees
            // each outgoing request first and its response last, before the user-agent and
            // language ones.
            interceptors.add(formKeyInterceptor)
            interceptors.add(UserAgentInterceptor())
            interceptors.add(LanguageHeaderInterceptor())
            // The builder is returned unbuilt, so callers can still add settings before build().
            return httpClientBuilder
        }
    }
}
