/*
 * Turns an integer index into the construction of one dependency, so that one provider class can
 * stand in for many ViewModels, repositories and helpers. Each instance fixes its index when it is
 * built, and get() switches on that index, collects the constructor arguments from the two
 * holders, builds a new object and returns it cast to T. The two holders are only read here, never
 * written, and many providers can share them while differing only in the index. Nothing is checked
 * up front: an index outside 0 to 49, or a null holder, only fails once get() runs.
 */
package com.oblelia;

import com.google.android.gms.internal.measurement.f5_2;

/**
 * Builds the dependency selected by {@code providerIndex} each time {@link #get()} is called.
 */
public final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    /**
     * Most dependencies come from here. Some cases instead read them through
     * activityModule.appDependencies. The two are set independently, so they yield the same
     * objects only if they are the same AppComponent instance.
     */
    public final AppComponent appModule;
    /**
     * Second source of dependencies: it supplies the SavedStateHandle, several providers, a few
     * use-case factories and the AppComponent read through appDependencies. Only some cases read
     * it. A provider whose case never touches it, such as index 0, 3 or 6, still works when it is
     * null, while the others throw NullPointerException from get().
     */
    public final ViewModelDependencies activityModule;
    /**
     * Chooses the case in get(). Valid values are 0 through 49, matching the numbered case labels.
     * The field is final, so an instance always builds the same kind of object, and building
     * another type needs another provider.
     */
    public final int providerIndex;

    /**
     * Stores its arguments without checking them. A bad index or a null holder is only found on
     * the first get(), not here.
     */
    public SwitchingProvider(AppComponent appModule, ViewModelDependencies activityModule, int providerIndex) {
        this.appModule = appModule;
        this.activityModule = activityModule;
        this.providerIndex = providerIndex;
    }

    /**
     * Builds a new object on every call, because each case ends with a new expression, so two
     * calls for the same index return distinct instances. Only the arguments obtained from other
     * providers' get() may be shared between them, depending on how those providers behave.
     * Arguments are fetched in the order written, and any provider's get() may run construction
     * work of its own, so reordering the fetches changes when that work happens.
     */
    @Override
    public final T get() {
        // Every case assigns this before its break and the default throws, so the method never
        // returns this initial null.
        Object instance = null;

        // No case falls through into the next one, since every block ends in break. Each case
        // gathers its own arguments, so editing one case cannot change what another builds.
        switch (providerIndex) {
            // 0: com.oblelia.ui.settings.SettingsViewModelBase
            case 0: {
                // Cases 0, 2, 44 and 45 have the same shape: one SettingsRepository from appModule
                // passed to a single-argument constructor, each for a different class.
                com.oblelia.data.repository.settings.SettingsRepository _a0 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.SettingsViewModelBase(_a0);
                break;
            }
            // 1: com.oblelia.ui.multiplayernux.NuxViewModel
            case 1: {
                // The Application comes from a static call on contextModule, not from a provider
                // field. The same call is used in cases 1, 5, 11 to 15, 18, 31, 34, 38 and 42,
                // while cases 6, 8, 9, 10 and 37 read the context field directly.
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                // The HTTP client comes from a static helper on AppComponent, not from a
                // provider field.
                okhttp3.OkHttpClient.Builder _a1 = AppComponent.httpClient(appModule);
                instance = new com.oblelia.ui.multiplayernux.NuxViewModel(_a0, _a1);
                break;
            }
            // 2: com.oblelia.ui.settings.PhoneNumberViewModel
            case 2: {
                com.oblelia.data.repository.settings.SettingsRepository _a0 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.PhoneNumberViewModel(_a0);
                break;
            }
            // 3: com.oblelia.ui.components.images.FormKeyViewModel
            case 3: {
                // PoeCookieJar comes from the same appModule provider here as in cases 9 and 39.
                com.oblelia.data.network.NetworkSettingsModel _a0 = appModule.networkSettingsModelProvider.get();
                com.oblelia.di.PoeCookieJar _a1 = appModule.cookieJarProvider.get();
                instance = new com.oblelia.ui.components.images.FormKeyViewModel(_a0, _a1);
                break;
            }
            // 4: com.oblelia.viewmodel.chat.ChatHistoryViewModel
            case 4: {
                // All three arguments come from appModule, so this case still works if
                // activityModule is null.
                com.oblelia.data.repository.ChatsRepository _a0 = appModule.chatsRepositoryProvider.get();
                com.oblelia.data.model.bot.ChatBotModelRepository _a1 = appModule.chatBotModelRepositoryProvider.get();
                com.oblelia.data.model.logging.LogSender _a2 = appModule.logSenderProvider.get();
                instance = new com.oblelia.viewmodel.chat.ChatHistoryViewModel(_a0, _a1, _a2);
                break;
            }
            // 5: com.oblelia.viewmodel.chat.ChatViewModel
            case 5: {
                // The SavedStateHandle is read as a plain field, not through a provider. Every
                // ViewModel built from the same ViewModelDependencies therefore receives the same
                // handle object.
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.repository.UserRepository _a1 = appModule.userRepositoryProvider.get();
                // ChatDataSource and, below, MentionedBotRepository, AddAttachmentHelper,
                // DownloadAndOpenFileViewModel and ImageShareAndSaveHelper come from
                // activityModule's providers rather than appModule's. Whatever those providers
                // hand out reaches the constructor unchanged.
                com.oblelia.data.repository.ChatDataSource _a2 = activityModule.chatDataSourceProvider.get();
                com.oblelia.data.repository.ViewerStateRepository _a3 = appModule.viewerStateRepositoryProvider.get();
                com.oblelia.data.repository.ChatsRepository _a4 = appModule.chatsRepositoryProvider.get();
                com.oblelia.data.network.GraphQLUtil _a5 = appModule.graphQLUtilProvider.get();
                com.oblelia.data.repository.settings.SettingsRepository _a6 = appModule.settingsRepositoryProvider.get();
                com.oblelia.data.model.chat.ChatModelRepository _a7 = appModule.chatModelRepositoryProvider.get();
                com.oblelia.data.model.bot.ChatBotModelRepository _a8 = appModule.chatBotModelRepositoryProvider.get();
                com.oblelia.data.repository.MentionedBotRepository _a9 = activityModule.mentionedBotRepositoryProvider.get();
                // From here on, several dependencies are read through
                // activityModule.appDependencies instead of appModule. The constructor gets
                // appModule's GraphQLUtil as _a5, while the search repository and use cases built
                // below get the GraphQLUtil from _a10. The two are one object only if both holders
                // hold the same AppComponent and its provider returns a shared value.
                AppComponent _a10 = activityModule.appDependencies;
                com.oblelia.data.network.GraphQLUtil _a11 = _a10.graphQLUtilProvider.get();
                com.oblelia.util.UncaughtExceptionTracker _a12 = _a10.uncaughtExceptionTrackerProvider.get();
                // MentionedBotSearchRepository is built inline rather than fetched, so each
                // ChatViewModel gets its own repository. Only its GraphQLUtil and
                // UncaughtExceptionTracker arguments may be shared.
                com.oblelia.data.repository.MentionedBotSearchRepository _a13 = new com.oblelia.data.repository.MentionedBotSearchRepository(_a11, _a12);
                // GetSubscriptionStatusUseCase is not passed to the constructor directly. Together
                // with the ChatBotModelUseCase built on the next two steps, it feeds
                // GetBotSubscriptionUseCase, which is what the ViewModel receives.
                com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase _a14 = activityModule.getSubscriptionStatusUseCase();
                com.oblelia.data.model.bot.ChatBotModelRepository _a15 = _a10.chatBotModelRepositoryProvider.get();
                com.oblelia.domain.usecases.subscription.ChatBotModelUseCase _a16 = new com.oblelia.domain.usecases.subscription.ChatBotModelUseCase(_a15);
                com.oblelia.domain.usecases.subscription.GetBotSubscriptionUseCase _a17 = new com.oblelia.domain.usecases.subscription.GetBotSubscriptionUseCase(_a14, _a16);
                com.oblelia.billing.GoogleBillingManager _a18 = appModule.googleBillingManagerProvider.get();
                com.oblelia.util.AddAttachmentHelper _a19 = activityModule.addAttachmentHelperProvider.get();
                com.oblelia.util.DownloadAndOpenFileViewModel _a20 = activityModule.downloadAndOpenFileViewModelProvider.get();
                com.oblelia.util.ImageShareAndSaveHelper _a21 = activityModule.imageShareAndSaveHelperProvider.get();
                // chatBotModelRepositoryProvider.get() is called again even though _a15 already
                // holds a value from the same provider. Whether _a15 and _a22 are one object
                // depends on that provider.
                com.oblelia.data.model.bot.ChatBotModelRepository _a22 = _a10.chatBotModelRepositoryProvider.get();
                com.oblelia.data.repository.ChatsRepository _a23 = _a10.chatsRepositoryProvider.get();
                com.oblelia.data.network.GraphQLUtil _a24 = _a10.graphQLUtilProvider.get();
                com.oblelia.domain.usecases.bot.ChatBotUseCase _a25 = new com.oblelia.domain.usecases.bot.ChatBotUseCase(_a22, _a23, _a24);
                // Unlike getSubscriptionStatusUseCase(), which is called on activityModule itself,
                // this use case comes from a static method that takes activityModule as its
                // argument.
                com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase _a26 = ViewModelDependencies.getDeepLinkInfoUseCase(activityModule);
                // Two DummyPlatformBridge objects are created, _a27 and _a35, so the constructor
                // receives two distinct instances. They go to zero-based positions 18 and 25, and
                // because both have the same type, swapping them would still compile.
                app.media.DummyPlatformBridge _a27 = new app.media.DummyPlatformBridge();
                com.oblelia.util.SharedAppState _a28 = appModule.sharedAppStateProvider.get();
                com.oblelia.data.model.ratingprompt.RatingPrePromptFetcher _a29 = appModule.ratingPrePromptFetcherProvider.get();
                android.app.Application _a30 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.repository.AvailableBotsRepository _a31 = appModule.availableBotsRepositoryProvider.get();
                com.oblelia.data.repository.SubscriptionRepository _a32 = appModule.subscriptionRepositoryProvider.get();
                com.oblelia.data.repository.ViewerStateRepository _a33 = _a10.viewerStateRepositoryProvider.get();
                // ChatMessageFilter wraps appDependencies' ViewerStateRepository, while the
                // ViewerStateRepository passed directly as _a3 came from appModule.
                com.oblelia.domain.usecases.chat.ChatMessageFilter _a34 = new com.oblelia.domain.usecases.chat.ChatMessageFilter(_a33);
                app.media.DummyPlatformBridge _a35 = new app.media.DummyPlatformBridge();
                com.oblelia.domain.usecases.bot.BotUseCase _a36 = new com.oblelia.domain.usecases.bot.BotUseCase();
                com.oblelia.data.network.GraphQLUtil _a37 = _a10.graphQLUtilProvider.get();
                com.oblelia.domain.usecases.chat.ChatGraphQlUseCase _a38 = new com.oblelia.domain.usecases.chat.ChatGraphQlUseCase(_a37);
                com.oblelia.gating.GatingStore _a39 = appModule.gatingStoreProvider.get();
                com.oblelia.data.model.logging.LoggingEventModel _a40 = appModule.loggingEventModelProvider.get();
                // DoubleCheck.lazy wraps the provider in a dagger.Lazy that calls the provider's
                // get() only on the first Lazy.get() and returns that same value afterwards. This
                // dependency is therefore not built while ChatViewModel is being constructed.
                dagger.Lazy _a41 = dagger.internal.DoubleCheck.lazy(appModule.chatLazyDependencyProvider);
                com.oblelia.data.model.logging.LogSender _a42 = appModule.logSenderProvider.get();
                com.oblelia.data.network.AutoSubscriptionsModel _a43 = appModule.autoSubscriptionsModelProvider.get();
                // The argument list skips the locals that only feed the inline objects (_a10 to
                // _a12, _a14 to _a16, _a22 to _a24, _a33 and _a37), which leaves 33 values. Each
                // must line up with the constructor's parameter order, and positions that share a
                // type are checked only by that order.
                instance = new com.oblelia.viewmodel.chat.ChatViewModel(_a0, _a1, _a2, _a3, _a4, _a5, _a6, _a7, _a8, _a9, _a13, _a17, _a18, _a19, _a20, _a21, _a25, _a26, _a27, _a28, _a29, _a30, _a31, _a32, _a34, _a35, _a36, _a38, _a39, _a40, _a41, _a42, _a43);
                break;
            }
            // 6: com.oblelia.data.repository.MessagesRepositoryImpl
            case 6: {
                // The raw Context is read from contextModule's field here, while the
                // Application-typed cases go through provideApplication.
                android.content.Context _a0 = appModule.contextModule.context;
                f5_2.t(_a0);
                com.oblelia.data.network.GraphQLUtil _a1 = appModule.graphQLUtilProvider.get();
                com.oblelia.data.network.NetworkApi _a2 = appModule.networkApiProvider.get();
                com.oblelia.data.model.chat.ChatModelRepository _a3 = appModule.chatModelRepositoryProvider.get();
                com.oblelia.data.repository.NetworkStatusProvider _a4 = appModule.networkStatusProviderProvider.get();
                com.oblelia.gating.GatingStore _a5 = appModule.gatingStoreProvider.get();
                // LazyLogSender is fetched eagerly here, whereas case 34 wraps the same provider
                // in DoubleCheck.lazy and defers it.
                com.oblelia.data.model.performance.LazyLogSender _a6 = appModule.lazyLogSenderProvider.get();
                com.oblelia.data.model.logging.FunnelLogger _a7 = appModule.funnelLoggerProvider.get();
                com.oblelia.data.model.logging.LogSender _a8 = appModule.logSenderProvider.get();
                com.oblelia.data.network.NetworkSettingsModel _a9 = appModule.networkSettingsModelProvider.get();
                com.oblelia.data.network.AutoSubscriptionsModel _a10 = appModule.autoSubscriptionsModelProvider.get();
                com.oblelia.util.DataStoreUtil _a11 = appModule.dataStoreUtilProvider.get();
                // The twelve arguments go to the constructor in the same order they were fetched,
                // so a new parameter needs both a fetch and a matching position here.
                instance = new com.oblelia.data.repository.MessagesRepositoryImpl(_a0, _a1, _a2, _a3, _a4, _a5, _a6, _a7, _a8, _a9, _a10, _a11);
                break;
            }
            // 7: com.oblelia.data.repository.MentionedBotImpl
            case 7: {
                com.oblelia.data.network.GraphQLUtil _a0 = appModule.graphQLUtilProvider.get();
                instance = new com.oblelia.data.repository.MentionedBotImpl(_a0);
                break;
            }
            // 8: com.oblelia.util.AddAttachmentHelper
            case 8: {
                android.content.Context _a0 = appModule.contextModule.context;
                f5_2.t(_a0);
                // Each DoubleCheck.lazy call creates its own memoizing wrapper. Two
                // AddAttachmentHelper instances therefore never share a cached value through the
                // wrapper, only through whatever the underlying provider returns.
                dagger.Lazy _a1 = dagger.internal.DoubleCheck.lazy(appModule.attachmentLazyDependencyProvider);
                dagger.Lazy _a2 = dagger.internal.DoubleCheck.lazy(appModule.attachmentSecondLazyDependencyProvider);
                com.oblelia.data.model.logging.LogSender _a3 = appModule.logSenderProvider.get();
                instance = new com.oblelia.util.AddAttachmentHelper(_a0, _a1, _a2, _a3);
                break;
            }
            // 9: com.oblelia.util.DownloadAndOpenFileViewModel
            case 9: {
                android.content.Context _a0 = appModule.contextModule.context;
                f5_2.t(_a0);
                com.oblelia.di.PoeCookieJar _a1 = appModule.cookieJarProvider.get();
                // Both lazy wrappers here defer their providers until DownloadAndOpenFileViewModel
                // first calls get(), while the cookie jar is obtained right away.
                dagger.Lazy _a2 = dagger.internal.DoubleCheck.lazy(appModule.downloadLazyDependencyProvider);
                dagger.Lazy _a3 = dagger.internal.DoubleCheck.lazy(appModule.downloadSecondLazyDependencyProvider);
                instance = new com.oblelia.util.DownloadAndOpenFileViewModel(_a0, _a1, _a2, _a3);
                break;
            }
            // 10: com.oblelia.util.ImageShareAndSaveHelper
            case 10: {
                android.content.Context _a0 = appModule.contextModule.context;
                f5_2.t(_a0);
                // The DownloadAndOpenFileViewModel is taken from activityModule's provider rather
                // than built inline, so this helper receives whatever that provider is set up to
                // return.
                com.oblelia.util.DownloadAndOpenFileViewModel _a1 = activityModule.downloadAndOpenFileViewModelProvider.get();
                dagger.Lazy _a2 = dagger.internal.DoubleCheck.lazy(appModule.imageShareLazyDependencyProvider);
                instance = new com.oblelia.util.ImageShareAndSaveHelper(_a0, _a1, _a2);
                break;
            }
            // 11: com.oblelia.ui.settings.SettingsBaseViewModel
            case 11: {
                // Cases 11, 14, 15 and 42 pass the same pair, an Application and a
                // SettingsRepository, to four different classes.
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.repository.settings.SettingsRepository _a1 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.SettingsBaseViewModel(_a0, _a1);
                break;
            }
            // 12: com.oblelia.ui.login.LoginViewModel2
            case 12: {
                // There are two classes named LoginViewModel2, in different packages. This one, in
                // ui.login, takes four arguments, while index 31 builds the viewmodel.login one
                // from only an Application and a LoginModel.
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                androidx.lifecycle.SavedStateHandle _a1 = activityModule.savedStateHandle;
                com.oblelia.data.model.login.LoginModel _a2 = appModule.loginModelProvider.get();
                com.oblelia.data.repository.ViewerStateRepository _a3 = appModule.viewerStateRepositoryProvider.get();
                instance = new com.oblelia.ui.login.LoginViewModel2(_a0, _a1, _a2, _a3);
                break;
            }
            // 13: com.oblelia.ui.login.GoogleSignInViewModel
            case 13: {
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.model.login.LoginModel _a1 = appModule.loginModelProvider.get();
                com.oblelia.gating.GatingStore _a2 = appModule.gatingStoreProvider.get();
                com.oblelia.data.model.login.LogoutModel _a3 = appModule.logoutModelProvider.get();
                instance = new com.oblelia.ui.login.GoogleSignInViewModel(_a0, _a1, _a2, _a3);
                break;
            }
            // 14: com.oblelia.ui.settings.SettingsViewModel2
            case 14: {
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.repository.settings.SettingsRepository _a1 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.SettingsViewModel2(_a0, _a1);
                break;
            }
            // 15: com.oblelia.ui.settings.AccountDeletionViewModel
            case 15: {
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.repository.settings.SettingsRepository _a1 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.AccountDeletionViewModel(_a0, _a1);
                break;
            }
            // 16: com.oblelia.viewmodel.drawer.DrawerViewModel
            case 16: {
                com.oblelia.data.repository.ChatsRepository _a0 = appModule.chatsRepositoryProvider.get();
                com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase _a1 = activityModule.getSubscriptionStatusUseCase();
                // NuxViewerStateUseCase wraps the ViewerStateRepository from appDependencies as
                // _a5, while the DrawerViewModel also receives appModule's repository directly as
                // _a7. These match only when both holders resolve to the same object.
                AppComponent _a2 = activityModule.appDependencies;
                com.oblelia.billing.GoogleBillingManager _a3 = _a2.googleBillingManagerProvider.get();
                com.oblelia.domain.usecases.subscription.GoogleBillingUseCase _a4 = new com.oblelia.domain.usecases.subscription.GoogleBillingUseCase(_a3);
                com.oblelia.data.repository.ViewerStateRepository _a5 = _a2.viewerStateRepositoryProvider.get();
                com.oblelia.domain.usecases.nux.NuxViewerStateUseCase _a6 = new com.oblelia.domain.usecases.nux.NuxViewerStateUseCase(_a5);
                com.oblelia.data.repository.ViewerStateRepository _a7 = appModule.viewerStateRepositoryProvider.get();
                instance = new com.oblelia.viewmodel.drawer.DrawerViewModel(_a0, _a1, _a4, _a6, _a7);
                break;
            }
            // 17: com.oblelia.ui.editbio.EditBioViewModel
            case 17: {
                com.oblelia.data.repository.UserRepository _a0 = appModule.userRepositoryProvider.get();
                instance = new com.oblelia.ui.editbio.EditBioViewModel(_a0);
                break;
            }
            // 18: com.oblelia.viewmodel.login.EmailLoginViewModel
            case 18: {
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.model.login.LoginModel _a1 = appModule.loginModelProvider.get();
                instance = new com.oblelia.viewmodel.login.EmailLoginViewModel(_a0, _a1);
                break;
            }
            // 19: com.oblelia.viewmodel.explorebots.ExploreViewModel
            case 19: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                // Both child ViewModels come from activityModule providers rather than being built
                // here. ExploreViewModel holds whatever instances those providers return.
                com.oblelia.explorebots.viewmodel.ExploreBotsListViewModel _a1 = activityModule.exploreBotsListViewModelProvider.get();
                com.oblelia.explorebots.viewmodel.ExploreSearchViewModel _a2 = activityModule.exploreSearchViewModelProvider.get();
                instance = new com.oblelia.viewmodel.explorebots.ExploreViewModel(_a0, _a1, _a2);
                break;
            }
            // 20: com.oblelia.explorebots.viewmodel.ExploreBotsListViewModel
            case 20: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                // The handle from activityModule is paired with a repository from appModule, so
                // this case needs both holders to be non-null.
                com.oblelia.data.repository.ExploreBotsRepository _a1 = appModule.exploreBotsRepositoryProvider.get();
                instance = new com.oblelia.explorebots.viewmodel.ExploreBotsListViewModel(_a0, _a1);
                break;
            }
            // 21: com.oblelia.explorebots.viewmodel.ExploreSearchViewModel
            case 21: {
                com.oblelia.explorebots.repository.BotSearchRepository _a0 = appModule.botSearchRepositoryProvider.get();
                com.oblelia.explorebots.repository.UserSearchRepository _a1 = appModule.userSearchRepositoryProvider.get();
                instance = new com.oblelia.explorebots.viewmodel.ExploreSearchViewModel(_a0, _a1);
                break;
            }
            // 22: com.oblelia.ui.followee.FolloweeViewModel
            case 22: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.repository.UserRepository _a1 = appModule.userRepositoryProvider.get();
                instance = new com.oblelia.ui.followee.FolloweeViewModel(_a0, _a1);
                break;
            }
            // 23: com.oblelia.ui.followers.FollowersViewModel
            case 23: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.repository.UserRepository _a1 = appModule.userRepositoryProvider.get();
                com.oblelia.data.repository.ViewerStateRepository _a2 = appModule.viewerStateRepositoryProvider.get();
                instance = new com.oblelia.ui.followers.FollowersViewModel(_a0, _a1, _a2);
                break;
            }
            // 24: com.oblelia.viewmodel.home.HomeViewModel
            case 24: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.repository.AvailableBotsRepository _a1 = appModule.availableBotsRepositoryProvider.get();
                com.oblelia.data.repository.ChatsRepository _a2 = appModule.chatsRepositoryProvider.get();
                com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase _a3 = activityModule.getSubscriptionStatusUseCase();
                // HomeViewModel mixes both sources. _a5 and _a8 come through appDependencies and
                // are wrapped in use cases, while _a10 and _a24, of the same types, come from
                // appModule and are passed directly.
                AppComponent _a4 = activityModule.appDependencies;
                com.oblelia.data.model.bot.ChatBotModelRepository _a5 = _a4.chatBotModelRepositoryProvider.get();
                com.oblelia.domain.usecases.subscription.ChatBotModelUseCase _a6 = new com.oblelia.domain.usecases.subscription.ChatBotModelUseCase(_a5);
                com.oblelia.domain.usecases.subscription.GetBotSubscriptionUseCase _a7 = new com.oblelia.domain.usecases.subscription.GetBotSubscriptionUseCase(_a3, _a6);
                com.oblelia.billing.GoogleBillingManager _a8 = _a4.googleBillingManagerProvider.get();
                com.oblelia.domain.usecases.subscription.GoogleBillingUseCase _a9 = new com.oblelia.domain.usecases.subscription.GoogleBillingUseCase(_a8);
                com.oblelia.data.model.bot.ChatBotModelRepository _a10 = appModule.chatBotModelRepositoryProvider.get();
                com.oblelia.util.AddAttachmentHelper _a11 = activityModule.addAttachmentHelperProvider.get();
                com.oblelia.util.DownloadAndOpenFileViewModel _a12 = activityModule.downloadAndOpenFileViewModelProvider.get();
                com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase _a13 = ViewModelDependencies.getDeepLinkInfoUseCase(activityModule);
                com.oblelia.data.repository.ViewerStateRepository _a14 = appModule.viewerStateRepositoryProvider.get();
                com.oblelia.data.repository.UserRepository _a15 = appModule.userRepositoryProvider.get();
                com.oblelia.data.network.NetworkRequestHelper _a16 = activityModule.networkRequestHelperProvider.get();
                com.oblelia.data.model.login.LoginModel _a17 = appModule.loginModelProvider.get();
                com.oblelia.LoadingSavedState _a18 = appModule.loadingSavedStateProvider.get();
                com.oblelia.data.network.GraphQLUtil _a19 = _a4.graphQLUtilProvider.get();
                com.oblelia.util.UncaughtExceptionTracker _a20 = _a4.uncaughtExceptionTrackerProvider.get();
                // As in case 5, MentionedBotSearchRepository and BotUseCase are created fresh for
                // each HomeViewModel, not fetched from a provider.
                com.oblelia.data.repository.MentionedBotSearchRepository _a21 = new com.oblelia.data.repository.MentionedBotSearchRepository(_a19, _a20);
                com.oblelia.domain.usecases.bot.BotUseCase _a22 = new com.oblelia.domain.usecases.bot.BotUseCase();
                com.oblelia.data.repository.MentionedBotRepository _a23 = activityModule.mentionedBotRepositoryProvider.get();
                com.oblelia.billing.GoogleBillingManager _a24 = appModule.googleBillingManagerProvider.get();
                com.oblelia.data.repository.SubscriptionRepository _a25 = appModule.subscriptionRepositoryProvider.get();
                com.oblelia.gating.GatingStore _a26 = appModule.gatingStoreProvider.get();
                com.oblelia.explorebots.repository.BotSearchRepository _a27 = appModule.botSearchRepositoryProvider.get();
                com.oblelia.data.model.login.CachedLoginStateHelper _a28 = appModule.cachedLoginStateHelperProvider.get();
                com.oblelia.data.model.performance.ColdStartTraceHelper _a29 = appModule.coldStartTraceHelperProvider.get();
                com.oblelia.data.model.logging.LoggingEventModel _a30 = appModule.loggingEventModelProvider.get();
                com.oblelia.data.model.logging.LogSender _a31 = appModule.logSenderProvider.get();
                com.oblelia.data.network.AutoSubscriptionsModel _a32 = appModule.autoSubscriptionsModelProvider.get();
                com.oblelia.explorebots.viewmodel.ExploreBotsListViewModel _a33 = activityModule.exploreBotsListViewModelProvider.get();
                // 27 arguments are passed. The intermediate locals _a3 to _a6, _a8, _a19 and _a20
                // only feed the inline use cases and the search repository, so they are absent
                // from this list.
                instance = new com.oblelia.viewmodel.home.HomeViewModel(_a0, _a1, _a2, _a7, _a9, _a10, _a11, _a12, _a13, _a14, _a15, _a16, _a17, _a18, _a21, _a22, _a23, _a24, _a25, _a26, _a27, _a28, _a29, _a30, _a31, _a32, _a33);
                break;
            }
            // 25: com.oblelia.data.network.NetworkRequestHelper
            case 25: {
                // Every argument comes from appModule. The same four dependency types also appear
                // in MessagesRepositoryImpl in case 6.
                com.oblelia.util.DataStoreUtil _a0 = appModule.dataStoreUtilProvider.get();
                com.oblelia.data.model.logging.LogSender _a1 = appModule.logSenderProvider.get();
                com.oblelia.data.network.NetworkSettingsModel _a2 = appModule.networkSettingsModelProvider.get();
                com.oblelia.data.network.AutoSubscriptionsModel _a3 = appModule.autoSubscriptionsModelProvider.get();
                instance = new com.oblelia.data.network.NetworkRequestHelper(_a0, _a1, _a2, _a3);
                break;
            }
            // 26: app.purchases.InAppPurchasesViewModel
            case 26: {
                com.oblelia.data.model.logging.LoggingEventModel _a0 = appModule.loggingEventModelProvider.get();
                // A single LoggingEventModel from appModule is all this ViewModel takes.
                instance = new app.purchases.InAppPurchasesViewModel(_a0);
                break;
            }
            // 27: com.oblelia.ui.message.MessageViewModel
            case 27: {
                com.oblelia.data.model.logging.LogSender _a0 = appModule.logSenderProvider.get();
                instance = new com.oblelia.ui.message.MessageViewModel(_a0);
                break;
            }
            // 28: com.oblelia.ui.message.MentionedBotViewModel
            case 28: {
                // The only argument comes from activityModule, so this case fails if
                // activityModule is null, while case 30 below does not.
                com.oblelia.data.repository.MentionedBotRepository _a0 = activityModule.mentionedBotRepositoryProvider.get();
                instance = new com.oblelia.ui.message.MentionedBotViewModel(_a0);
                break;
            }
            // 29: com.oblelia.ui.loading.LoadingViewModel
            case 29: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase _a1 = ViewModelDependencies.getDeepLinkInfoUseCase(activityModule);
                com.oblelia.data.repository.ViewerStateRepository _a2 = appModule.viewerStateRepositoryProvider.get();
                com.oblelia.data.repository.AvailableBotsRepository _a3 = appModule.availableBotsRepositoryProvider.get();
                // LoadingSavedState and ColdStartTraceHelper are fetched from the same appModule
                // providers that case 24 uses for HomeViewModel.
                com.oblelia.LoadingSavedState _a4 = appModule.loadingSavedStateProvider.get();
                com.oblelia.data.model.performance.ColdStartTraceHelper _a5 = appModule.coldStartTraceHelperProvider.get();
                com.oblelia.data.network.AutoSubscriptionsModel _a6 = appModule.autoSubscriptionsModelProvider.get();
                instance = new com.oblelia.ui.loading.LoadingViewModel(_a0, _a1, _a2, _a3, _a4, _a5, _a6);
                break;
            }
            // 30: com.oblelia.ui.components.logging.LogSenderViewModel
            case 30: {
                com.oblelia.data.model.logging.LogSender _a0 = appModule.logSenderProvider.get();
                instance = new com.oblelia.ui.components.logging.LogSenderViewModel(_a0);
                break;
            }
            // 31: com.oblelia.viewmodel.login.LoginViewModel2
            case 31: {
                // This LoginViewModel2 lives in viewmodel.login and takes an Application and a
                // LoginModel, unlike the ui.login class of the same name at index 12.
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.model.login.LoginModel _a1 = appModule.loginModelProvider.get();
                instance = new com.oblelia.viewmodel.login.LoginViewModel2(_a0, _a1);
                break;
            }
            // 32: com.oblelia.ui.login.LoginWithCodeViewModel
            case 32: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.model.login.LoginModel _a1 = appModule.loginModelProvider.get();
                instance = new com.oblelia.ui.login.LoginWithCodeViewModel(_a0, _a1);
                break;
            }
            // 33: com.oblelia.ui.components.LogoutViewModel
            case 33: {
                com.oblelia.data.model.login.LogoutModel _a0 = appModule.logoutModelProvider.get();
                instance = new com.oblelia.ui.components.LogoutViewModel(_a0);
                break;
            }
            // 34: com.oblelia.viewmodel.ViewerStateViewModel
            case 34: {
                // Five of the eleven arguments are dagger.Lazy wrappers, so their providers are
                // not called until ViewerStateViewModel first calls get() on each one. The other
                // six dependencies are fetched immediately. The provider named
                // mainViewModelDependencyProvider yields a VersionCheckModel.
                dagger.Lazy _a0 = dagger.internal.DoubleCheck.lazy(appModule.googleBillingManagerProvider);
                dagger.Lazy _a1 = dagger.internal.DoubleCheck.lazy(appModule.viewerStateRepositoryProvider);
                com.oblelia.data.model.versioncheck.VersionCheckModel _a2 = appModule.mainViewModelDependencyProvider.get();
                dagger.Lazy _a3 = dagger.internal.DoubleCheck.lazy(appModule.mainViewModelLazyDependencyProvider);
                com.oblelia.util.DataStoreUtil _a4 = appModule.dataStoreUtilProvider.get();
                android.app.Application _a5 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.network.GraphQLUtil _a6 = appModule.graphQLUtilProvider.get();
                com.oblelia.gating.GatingStore _a7 = appModule.gatingStoreProvider.get();
                com.oblelia.util.SharedAppState _a8 = appModule.sharedAppStateProvider.get();
                dagger.Lazy _a9 = dagger.internal.DoubleCheck.lazy(appModule.lazyLogSenderProvider);
                dagger.Lazy _a10 = dagger.internal.DoubleCheck.lazy(appModule.networkSettingsModelProvider);
                // Positions 0, 1, 3, 9 and 10 all have type dagger.Lazy, so reordering them would
                // compile but pass the wrong dependency.
                instance = new com.oblelia.viewmodel.ViewerStateViewModel(_a0, _a1, _a2, _a3, _a4, _a5, _a6, _a7, _a8, _a9, _a10);
                break;
            }
            // 35: com.oblelia.ui.components.NetworkStatusViewModel
            case 35: {
                com.oblelia.data.repository.NetworkStatusProvider _a0 = appModule.networkStatusProviderProvider.get();
                instance = new com.oblelia.ui.components.NetworkStatusViewModel(_a0);
                break;
            }
            // 36: com.oblelia.viewmodel.multiplayernux.NuxViewModel
            case 36: {
                // This NuxViewModel, in viewmodel.multiplayernux, is a different class from the
                // ui.multiplayernux NuxViewModel at index 1 and takes entirely different
                // arguments.
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.repository.ViewerStateRepository _a1 = appModule.viewerStateRepositoryProvider.get();
                com.oblelia.data.repository.UserRepository _a2 = appModule.userRepositoryProvider.get();
                com.oblelia.data.repository.NuxRepository _a3 = activityModule.nuxRepositoryProvider.get();
                instance = new com.oblelia.viewmodel.multiplayernux.NuxViewModel(_a0, _a1, _a2, _a3);
                break;
            }
            // 37: com.oblelia.data.repository.MultiplayerNuxRepositoryImpl
            case 37: {
                com.oblelia.data.network.GraphQLUtil _a0 = appModule.graphQLUtilProvider.get();
                // Here the Context is fetched after GraphQLUtil and passed second, whereas cases
                // 6, 8, 9 and 10 fetch it first and pass it first.
                android.content.Context _a1 = appModule.contextModule.context;
                f5_2.t(_a1);
                instance = new com.oblelia.data.repository.MultiplayerNuxRepositoryImpl(_a0, _a1);
                break;
            }
            // 38: com.oblelia.ui.login.PhoneLoginViewModel
            case 38: {
                com.oblelia.data.model.login.LoginModel _a0 = appModule.loginModelProvider.get();
                android.app.Application _a1 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                // The arguments are passed as (_a1, _a0), Application first and then LoginModel,
                // which is the reverse of the order they were fetched in.
                instance = new com.oblelia.ui.login.PhoneLoginViewModel(_a1, _a0);
                break;
            }
            // 39: com.oblelia.ui.components.webview.WebViewViewModel
            case 39: {
                com.oblelia.di.PoeCookieJar _a0 = appModule.cookieJarProvider.get();
                instance = new com.oblelia.ui.components.webview.WebViewViewModel(_a0);
                break;
            }
            // 40: com.oblelia.navigation.LoggingViewModel
            case 40: {
                com.oblelia.data.model.logging.LogSender _a0 = appModule.logSenderProvider.get();
                instance = new com.oblelia.navigation.LoggingViewModel(_a0);
                break;
            }
            // 41: com.oblelia.ui.profile.ProfileViewModel
            case 41: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.repository.UserRepository _a1 = appModule.userRepositoryProvider.get();
                com.oblelia.data.repository.ViewerStateRepository _a2 = appModule.viewerStateRepositoryProvider.get();
                instance = new com.oblelia.ui.profile.ProfileViewModel(_a0, _a1, _a2);
                break;
            }
            // 42: com.oblelia.ui.settings.AccountViewModel
            case 42: {
                android.app.Application _a0 = com.oblelia.billing.AppContextProvider.provideApplication(appModule.contextModule);
                com.oblelia.data.repository.settings.SettingsRepository _a1 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.AccountViewModel(_a0, _a1);
                break;
            }
            // 43: com.oblelia.viewmodel.DefaultViewModelSubclass
            case 43: {
                // This case needs no dependencies, so it works even when both holders are null,
                // and each call returns a fresh instance from the no-argument constructor.
                instance = new com.oblelia.viewmodel.DefaultViewModelSubclass();
                break;
            }
            // 44: com.oblelia.ui.settings.EmailSettingsViewModel
            case 44: {
                com.oblelia.data.repository.settings.SettingsRepository _a0 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.EmailSettingsViewModel(_a0);
                break;
            }
            // 45: com.oblelia.ui.settings.SettingsViewModel
            case 45: {
                com.oblelia.data.repository.settings.SettingsRepository _a0 = appModule.settingsRepositoryProvider.get();
                instance = new com.oblelia.ui.settings.SettingsViewModel(_a0);
                break;
            }
            // 46: com.oblelia.viewmodel.settings.SettingsViewModel
            case 46: {
                com.oblelia.data.repository.ChatsRepository _a0 = appModule.chatsRepositoryProvider.get();
                com.oblelia.data.network.GraphQLUtil _a1 = appModule.graphQLUtilProvider.get();
                com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase _a2 = activityModule.getSubscriptionStatusUseCase();
                com.oblelia.data.repository.AvailableBotsRepository _a3 = appModule.availableBotsRepositoryProvider.get();
                com.oblelia.data.repository.ViewerStateRepository _a4 = appModule.viewerStateRepositoryProvider.get();
                com.oblelia.billing.GoogleBillingManager _a5 = appModule.googleBillingManagerProvider.get();
                // Two GoogleBillingManager values are used: _a5 from appModule goes to the
                // constructor directly, and _a7 from appDependencies is wrapped in
                // GoogleBillingUseCase.
                AppComponent _a6 = activityModule.appDependencies;
                com.oblelia.billing.GoogleBillingManager _a7 = _a6.googleBillingManagerProvider.get();
                com.oblelia.domain.usecases.subscription.GoogleBillingUseCase _a8 = new com.oblelia.domain.usecases.subscription.GoogleBillingUseCase(_a7);
                com.oblelia.data.repository.settings.SettingsRepository _a9 = appModule.settingsRepositoryProvider.get();
                com.oblelia.util.DataStoreUtil _a10 = appModule.dataStoreUtilProvider.get();
                com.oblelia.data.repository.SubscriptionRepository _a11 = appModule.subscriptionRepositoryProvider.get();
                com.oblelia.data.model.login.LogoutModel _a12 = appModule.logoutModelProvider.get();
                instance = new com.oblelia.viewmodel.settings.SettingsViewModel(_a0, _a1, _a2, _a3, _a4, _a5, _a8, _a9, _a10, _a11, _a12);
                break;
            }
            // 47: com.oblelia.ui.login.TermsConsentViewModel
            case 47: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.model.login.LoginModel _a1 = appModule.loginModelProvider.get();
                instance = new com.oblelia.ui.login.TermsConsentViewModel(_a0, _a1);
                break;
            }
            // 48: com.oblelia.ui.login.LoginViewModel
            case 48: {
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.data.model.login.LoginModel _a1 = appModule.loginModelProvider.get();
                instance = new com.oblelia.ui.login.LoginViewModel(_a0, _a1);
                break;
            }
            // 49: com.oblelia.ui.subscription.SubscriptionViewModel
            case 49: {
                // Apart from the handle, every argument comes from appModule.
                androidx.lifecycle.SavedStateHandle _a0 = activityModule.savedStateHandle;
                com.oblelia.billing.GoogleBillingManager _a1 = appModule.googleBillingManagerProvider.get();
                com.oblelia.data.repository.ViewerStateRepository _a2 = appModule.viewerStateRepositoryProvider.get();
                com.oblelia.data.model.bot.ChatBotModelRepository _a3 = appModule.chatBotModelRepositoryProvider.get();
                com.oblelia.data.model.logging.LoggingEventModel _a4 = appModule.loggingEventModelProvider.get();
                instance = new com.oblelia.ui.subscription.SubscriptionViewModel(_a0, _a1, _a2, _a3, _a4);
                break;
            }
            // Any index outside 0 to 49 ends here. The int is boxed and passed to
            // AssertionError(Object), whose string form becomes the message, so index 50 yields
            // "50". AssertionError is an Error, so a catch of Exception does not stop it.
            default:
                throw new AssertionError(providerIndex);
        }

        // The cast to T is unchecked because of generic erasure, so it cannot confirm that the
        // object matches T. For example, a SwitchingProvider<LoginViewModel> created with index 45
        // returns a SettingsViewModel without error here, and the ClassCastException appears
        // later, where the caller uses the value as T.
        return (T) instance;
    }
}
