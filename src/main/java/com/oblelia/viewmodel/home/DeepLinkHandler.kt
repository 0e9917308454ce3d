/*
 * Opens a deep link in an external activity when it contains a configured substring, but only once
 * a gating state has arrived.
 */
package com.oblelia.viewmodel.home

import android.content.Context
import kotlinx.coroutines.flow.first
import android.content.Intent
import androidx.core.net.toUri

class DeepLinkHandler(
    private val viewModel: HomeViewModel,
    private val deepLinkUriString: String,
    private val context: Context,
) {
    suspend fun handle() {
        // Suspends until the first gating state that passes HasBotsCheck; later emissions are not
        // read.
        val gateSet = viewModel.gatingRepository.gatingState.first { HasBotsCheck().check(it) }
        // Opens the deep link externally once if it contains any configured substring.
        for (sub in gateSet.externalUrlSubstrings) {
            // Matching ignores case, so ABC in the link matches the substring abc. With an empty
            // list or no match, nothing opens.
            if (deepLinkUriString.contains(sub, ignoreCase = true)) {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context.
                context.startActivity(Intent(Intent.ACTION_VIEW, deepLinkUriString.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                break
            }
        }
    }
}
