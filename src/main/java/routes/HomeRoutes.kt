package routes

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

/**
 * Back to the home screen (PopToHomeLambda): the back stack pops to the home destination; a given
 * [route] then opens over it with [navOptions].
 */
fun popToHome(navController: NavHostController, route: String?, navOptions: NavOptions?) {
    navController.popBackStack("home", false)
    route?.let { navController.navigate(it, navOptions) }
}
