package com.oblelia.ui.loading

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavBackStackEntry
import ca.l1_2
import com.oblelia.gating.PoeGating
import com.oblelia.navigation.NavigationDestination
import kotlin.text.s_2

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
                val deepLink = navBackStackEntryProvider().c()
                val url = l1_2.I0(deepLink)
                if (url != null)
                {
                    for (u in gating.externalUrlSubstrings)
                    {
                        if (s_2.L(url, u, true))
                        {
                            l1_2.j1(

                                context,
                                url,
                                true

                            )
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
