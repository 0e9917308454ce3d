package androidx.datastore.core

import com.oblelia.data.model.versioncheck.OutdatedClientState
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.viewmodel.NonNullUserFilter
import com.oblelia.viewmodel.UpdateEncouragedFilter
import com.oblelia.viewmodel.UpdateRequiredCollector
import com.oblelia.viewmodel.UserIdFlowMapper
import com.oblelia.viewmodel.ViewerStateFilterCollector
import com.oblelia.viewmodel.ViewerStateForwardCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's minified flow operator (not a DataStore class): a flow over [upstream] whose [kind]
 * picks the collector that each value passes through on its way downstream. Each caller names its
 * kinds; a kind no caller has brought in yet is refused.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class b0_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // ViewerStateViewModel: the viewer's message point info, for the point redemption
            15 -> (upstream as Flow<ViewerStateModel>).collect { collector.emit(it.messagePointInfo) }
            // ViewerStateViewModel: uid (logout), signed-in states, the update checks
            23 -> (upstream as Flow<ViewerStateModel>).collect(UserIdFlowMapper(collector as FlowCollector<Long?>))
            24 -> (upstream as Flow<ViewerStateModel>).collect(NonNullUserFilter(collector as FlowCollector<ViewerStateModel>))
            25 -> (upstream as Flow<OutdatedClientState>).collect(UpdateEncouragedFilter(collector as FlowCollector<OutdatedClientState>))
            26 -> (upstream as Flow<ViewerStateModel>).collect(ViewerStateFilterCollector(collector as FlowCollector<OutdatedClientState?>))
            27 -> (upstream as Flow<OutdatedClientState?>).collect(UpdateRequiredCollector(collector as FlowCollector<OutdatedClientState?>))
            28 -> (upstream as Flow<ViewerStateModel>).collect(ViewerStateForwardCollector(collector as FlowCollector<OutdatedClientState?>))
            else -> throw IllegalArgumentException("b0_2: no operator of kind $kind")
        }
    }
}
