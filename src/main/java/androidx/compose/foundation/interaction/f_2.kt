package androidx.compose.foundation.interaction

import androidx.navigation.NavHostController
import com.oblelia.gating.PoeGating
import com.oblelia.navigation.MainEffectNavigationCoroutine
import com.oblelia.ui.mainactivity.MainActivityEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's collector of the main activity's effects (merged by the minifier into this bag; kind 4
 * is the only kind called): each effect navigates as MainEffectNavigationCoroutine says.
 */
class f_2(
    private val navController: NavHostController,
    private val kind: Int,
    private val gating: PoeGating,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        MainEffectNavigationCoroutine(value as MainActivityEvent, navController, gating).run()
    }
}
