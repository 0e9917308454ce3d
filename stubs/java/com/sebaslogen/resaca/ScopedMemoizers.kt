// Stands in for resaca (io.github.sebaslogen:resaca), which no registry serves: see
// ScopedViewModelContainer.
package com.sebaslogen.resaca

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.UUID

/**
 * The container of the current view-model store owner, this composable's key (kept across
 * configuration changes) and [key]. Leaving the composition, except for a configuration change,
 * clears the view models kept under this composable's key.
 */
@Composable
fun generateKeysAndObserveLifecycle(
    key: Any?,
): Triple<ScopedViewModelContainer, ScopedViewModelContainer.InternalKey, ScopedViewModelContainer.ExternalKey> {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val container: ScopedViewModelContainer = viewModel(owner)
    val positionalKey = rememberSaveable { UUID.randomUUID().toString() }
    val activity = LocalContext.current.findActivity()
    DisposableEffect(container, positionalKey) {
        onDispose {
            if (activity?.isChangingConfigurations != true) container.dispose(positionalKey)
        }
    }
    return Triple(
        container,
        ScopedViewModelContainer.InternalKey(positionalKey),
        ScopedViewModelContainer.ExternalKey(key),
    )
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
