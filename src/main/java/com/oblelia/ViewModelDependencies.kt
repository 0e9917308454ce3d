/*
 * Gives each view model a dependency graph of its own. BaseMainActivity's builder makes one
 * instance per view model around its SavedStateHandle, and Hilt's factory asks getHiltViewModelMap
 * for a provider by class. Every provider here is a SwitchingProvider that picks what to build by
 * an index from one shared numbering. App-wide objects come from appDependencies, while the
 * helpers in the fields live only as long as this instance.
 */
package com.oblelia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase
import com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The component one view model is built in: it holds that view model's saved-state handle and the
 * helpers scoped to it, and gives [SwitchingProvider] the view model's other dependencies from
 * [appDependencies].
 */
class ViewModelDependencies(
    @JvmField val appDependencies: AppComponent,
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Initialized after the constructor properties, so scoped already sees appDependencies. Only
     * the provider is made here; within this component every reader of the field shares one
     * ChatDataSource, and another view model's component gets its own.
     */
    @JvmField val chatDataSourceProvider: Provider<com.oblelia.data.repository.ChatDataSource> = scoped(6)
    @JvmField val mentionedBotRepositoryProvider: Provider<com.oblelia.data.repository.MentionedBotRepository> = scoped(7)
    @JvmField val addAttachmentHelperProvider: Provider<com.oblelia.util.AddAttachmentHelper> = scoped(8)
    @JvmField val downloadAndOpenFileViewModelProvider: Provider<com.oblelia.util.DownloadAndOpenFileViewModel> = scoped(9)
    @JvmField val imageShareAndSaveHelperProvider: Provider<com.oblelia.util.ImageShareAndSaveHelper> = scoped(10)
    @JvmField val exploreBotsListViewModelProvider: Provider<com.oblelia.explorebots.viewmodel.ExploreBotsListViewModel> = scoped(20)
    @JvmField val exploreSearchViewModelProvider: Provider<com.oblelia.explorebots.viewmodel.ExploreSearchViewModel> = scoped(21)
    @JvmField val networkRequestHelperProvider: Provider<com.oblelia.data.network.NetworkRequestHelper> = scoped(25)
    @JvmField val nuxRepositoryProvider: Provider<com.oblelia.data.repository.NuxRepository> = scoped(37)

    /**
     * DoubleCheck builds on the first get and returns that object on every later get. The scoped
     * indices 6 to 10, 20, 21, 25 and 37 fill the gaps left by VIEW_MODELS, so each index from 0
     * to 49 names exactly one thing, and a new binding needs a free index.
     */
    private fun <T> scoped(index: Int): Provider<T> = DoubleCheck.provider(SwitchingProvider<T>(appDependencies, this, index))

    /**
     * Builds a new use case on each call. The repository and logger are fetched now, but the
     * billing manager is wrapped in DoubleCheck.lazy, so it is created only when the use case
     * first asks for it.
     */
    fun getSubscriptionStatusUseCase(): GetSubscriptionStatusUseCase = GetSubscriptionStatusUseCase(
        DoubleCheck.lazy(appDependencies.googleBillingManagerProvider),
        appDependencies.subscriptionRepositoryProvider.get(),
        appDependencies.loggingEventModelProvider.get()
    )

    /**
     * Unlike the scoped fields, these providers lack DoubleCheck, so each get builds a new view
     * model; for example, ChatViewModel maps to 5, so its provider is SwitchingProvider index 5.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
        VIEW_MODELS.mapValues { (_, index) -> SwitchingProvider<ViewModel>(appDependencies, this, index) }

    /**
     * Empty, so no view model here is built with assisted injection.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * The keys are classes, not names, so the same-named LoginViewModel2, NuxViewModel and
     * SettingsViewModel classes in different packages are separate entries. For example, the two
     * LoginViewModel2 classes take indices 12 and 31. BaseMainActivity derives its viewModelKeys
     * from this map.
     */
    companion object {
        /** Every view model the graph builds, by its index in [SwitchingProvider]. */
        @JvmField
        val VIEW_MODELS: Map<Class<*>, Int> = mapOf(
            com.oblelia.ui.settings.SettingsViewModelBase::class.java to 0,
            com.oblelia.ui.multiplayernux.NuxViewModel::class.java to 1,
            com.oblelia.ui.settings.PhoneNumberViewModel::class.java to 2,
            com.oblelia.ui.components.images.FormKeyViewModel::class.java to 3,
            com.oblelia.viewmodel.chat.ChatHistoryViewModel::class.java to 4,
            com.oblelia.viewmodel.chat.ChatViewModel::class.java to 5,
            com.oblelia.ui.settings.SettingsBaseViewModel::class.java to 11,
            com.oblelia.ui.login.LoginViewModel2::class.java to 12,
            com.oblelia.ui.login.GoogleSignInViewModel::class.java to 13,
            com.oblelia.ui.settings.SettingsViewModel2::class.java to 14,
            com.oblelia.ui.settings.AccountDeletionViewModel::class.java to 15,
            com.oblelia.viewmodel.drawer.DrawerViewModel::class.java to 16,
            com.oblelia.ui.editbio.EditBioViewModel::class.java to 17,
            com.oblelia.viewmodel.login.EmailLoginViewModel::class.java to 18,
            com.oblelia.viewmodel.explorebots.ExploreViewModel::class.java to 19,
            com.oblelia.ui.followee.FolloweeViewModel::class.java to 22,
            com.oblelia.ui.followers.FollowersViewModel::class.java to 23,
            com.oblelia.viewmodel.home.HomeViewModel::class.java to 24,
            app.purchases.InAppPurchasesViewModel::class.java to 26,
            com.oblelia.ui.message.MessageViewModel::class.java to 27,
            com.oblelia.ui.message.MentionedBotViewModel::class.java to 28,
            com.oblelia.ui.loading.LoadingViewModel::class.java to 29,
            com.oblelia.ui.components.logging.LogSenderViewModel::class.java to 30,
            com.oblelia.viewmodel.login.LoginViewModel2::class.java to 31,
            com.oblelia.ui.login.LoginWithCodeViewModel::class.java to 32,
            com.oblelia.ui.components.LogoutViewModel::class.java to 33,
            com.oblelia.viewmodel.ViewerStateViewModel::class.java to 34,
            com.oblelia.ui.components.NetworkStatusViewModel::class.java to 35,
            com.oblelia.viewmodel.multiplayernux.NuxViewModel::class.java to 36,
            com.oblelia.ui.login.PhoneLoginViewModel::class.java to 38,
            com.oblelia.ui.components.webview.WebViewViewModel::class.java to 39,
            com.oblelia.navigation.LoggingViewModel::class.java to 40,
            com.oblelia.ui.profile.ProfileViewModel::class.java to 41,
            com.oblelia.ui.settings.AccountViewModel::class.java to 42,
            com.oblelia.viewmodel.DefaultViewModelSubclass::class.java to 43,
            com.oblelia.ui.settings.EmailSettingsViewModel::class.java to 44,
            com.oblelia.ui.settings.SettingsViewModel::class.java to 45,
            com.oblelia.viewmodel.settings.SettingsViewModel::class.java to 46,
            com.oblelia.ui.login.TermsConsentViewModel::class.java to 47,
            com.oblelia.ui.login.LoginViewModel::class.java to 48,
            com.oblelia.ui.subscription.SubscriptionViewModel::class.java to 49
        )

        // Builds a new use case on each call, taking the context from the app component's
        // ContextModule and the two repositories from its providers at that moment.
        @JvmStatic
        fun getDeepLinkInfoUseCase(dependencies: ViewModelDependencies): GetDeepLinkInfoUseCase =
            GetDeepLinkInfoUseCase(
                dependencies.appDependencies.contextModule.context,
                dependencies.appDependencies.chatsRepositoryProvider.get(),
                dependencies.appDependencies.entityRepositoryProvider.get()
            )
    }
}
