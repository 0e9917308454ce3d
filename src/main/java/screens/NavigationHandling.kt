package screens

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import com.oblelia.R
import com.oblelia.navigation.BackNavigation
import com.oblelia.navigation.ExternalUrlDestination
import com.oblelia.navigation.InvalidNavigation
import com.oblelia.navigation.NavRoute
import com.oblelia.navigation.NavigationDestination
import com.oblelia.util.openUrl

/**
 * Opens [destination] on [navController]: a route is navigated to, BackNavigation pops the back
 * stack, an outside address opens in the app that views it, and InvalidNavigation only shows a
 * short toast.
 */
fun handleNavigation(context: Context, navController: NavHostController, destination: NavigationDestination) {
    when (destination) {
        is InvalidNavigation -> {
            Toast.makeText(context, R.string.invalid_navigation_destination, Toast.LENGTH_SHORT).show()
        }
        is BackNavigation -> navController.popBackStack()
        is ExternalUrlDestination -> context.openUrl(destination.url)
        is NavRoute -> navController.navigate(destination.route)
    }
}
