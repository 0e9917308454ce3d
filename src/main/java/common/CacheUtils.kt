package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.graphql.schema.PageType
import ca.l1_2
import com.oblelia.ui.base.ScreenUiState
import com.oblelia.ui.patterns.LocalPageType
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Shared helper bag. This file holds the members the navigation routes call: the view-model
 * lookup of their compiled composables and the intent start.
 */
object CacheUtils {
    /**
     * The Hilt factory for a back stack entry [owner] (built with the composition's context), or
     * null for any other owner, which then uses its own default factory.
     */
    @OptIn(InternalComposeApi::class)
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) HiltViewModelFactory(composer.consume(LocalContext), owner) else null

    /**
     * The view model of class [modelClass] in [owner]'s store, created with [factory] (or the
     * owner's default factory when null) and [extras] when the store holds none yet.
     */
    fun <T : ViewModel> getViewModel(
        modelClass: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): T {
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory ->
                ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider.create(owner)
        }
        return provider[modelClass]
    }

    /**
     * Starts the activity of [intent] from [context] with [options]; [defaultMask] is the
     * compiled callers' default-argument mask and is not read.
     */
    fun startIntent(context: Context, intent: Intent, options: Bundle?, defaultMask: Int) {
        context.startActivity(intent, options)
    }

    /**
     * Opens the app's store page so the user can update it: the store app first, the web store
     * page when no activity handles market: links, as the rating prompt does.
     */
    fun initContext(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * A page as the home screen's layout calls it: [topBar] over [content] (inside
     * [paddingAroundContent]) in the app's modal host, which draws [modalContent] over them and
     * dismisses the modal of [uiStateProvider]'s state through [onModalDismissed] (a tap beside a
     * dismissible one, Back on a cancelable one); the page's type is told to what it holds.
     * [onBackPress], [onSnackbarDismissed] and [snackbarDataProvider] are not read: the page has no
     * back arrow and no snackbar of its own.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun PageScaffold(
        onBackPress: () -> Unit,
        onModalDismissed: () -> Unit,
        onSnackbarDismissed: (() -> Unit)?,
        uiStateProvider: () -> ScreenUiState,
        snackbarDataProvider: (() -> Any?)?,
        topBar: (Composer, Int) -> Unit,
        modalContent: (Composer, Int) -> Unit,
        paddingAroundContent: PaddingValues,
        pageType: PageType,
        content: @Composable () -> Unit,
    ) = CompositionLocalProvider(LocalPageType provides pageType) {
        l1_2.B(
            onModalDismissed, onModalDismissed, null, { uiStateProvider().modalUiModel }, null,
            {
                Column(Modifier.fillMaxSize()) {
                    topBar(currentComposer, 0)
                    Box(Modifier.weight(1f).padding(paddingAroundContent)) { content() }
                }
            },
            modalContent, null, null, {},
        )
    }
}
