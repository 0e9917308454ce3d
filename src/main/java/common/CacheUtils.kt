package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composer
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
}
