/*
 * Turns each LoadingEvent into one side effect: a navigation callback, a short toast, or opening
 * an external URL in another activity. Callbacks, gating and context are fixed at construction.
 * Being a function type itself, the handler can be passed anywhere an event consumer is expected.
 */
package com.oblelia.ui.loading

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavBackStackEntry
import com.oblelia.gating.PoeGating
import com.oblelia.navigation.NavigationDestination
import androidx.navigation.NavController

class LoadingEventHandler(
    private val onNavigate: (NavigationDestination) -> Unit,
    private val navBackStackEntryProvider: () -> NavBackStackEntry,
    private val gating: PoeGating,
    private val onNavigateToViewerError: () -> Unit,
    private val onNavigateToHome: () -> Unit,
    private val onRedirectToLogin: (Boolean) -> Unit,
    private val context: Context
) : (LoadingEvent) -> Unit
{
    override fun invoke(e: LoadingEvent)
    {
        when (e)
        {
            is NavigationTypeEvent -> {
                onNavigate(e.navigationType)
            }
            OpenExternalUrl -> {
                val deepLink = navBackStackEntryProvider().arguments
                // The URL is read from the deep link intent stored in the entry's arguments.
                // Missing arguments, no intent or no intent data all leave url null, and then
                // nothing opens.
                val url = (deepLink?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.data?.toString()
                if (url != null)
                {
                    // The URL opens only if it contains, ignoring case, at least one gating
                    // substring. With substrings ["a", "b"] and a URL containing both, the first
                    // match breaks the loop, so the URL opens once.
                    for (u in gating.externalUrlSubstrings)
                    {
                        if (url.contains(u, true))
                        {
                            context.startActivity(

                                Intent(Intent.ACTION_VIEW, Uri.parse(url)),

                            )
                            break
                        }
                    }
                }
            }
            NavigateToViewerError -> {
                onNavigateToViewerError()
            }
            NavigateToHome -> {
                onNavigateToHome()
            }
            RedirectToLogin -> {
                // Which login screen to show is decided by the gating flag
                // enableRedesignedLoginScreen.
                onRedirectToLogin(gating.enableRedesignedLoginScreen)
            }
            is ShowToast -> {
                Toast.makeText(
                    context,
                    e.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
