package coil.compose

import androidx.paging.PagingData
import com.oblelia.data.repository.ExploreBotsData
import com.oblelia.ui.subscription.SubscriptionProductFilter
import com.oblelia.viewmodel.home.FoundBotNamesCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import products.ProductInfo

/**
 * The app's flow steps that the minifier merged into one class: `t_2(upstream, id)` is a flow
 * that collects [upstream] through the collector of step [id] (a map or filter that its caller's
 * package defines). Each step's collector joins here under its id.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class t_2(private val upstream: Flow<*>, private val id: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            // The Android subscription's product out of the billing manager's product list.
            14 -> (upstream as Flow<List<ProductInfo>>).collect(SubscriptionProductFilter(collector))
            // The bot picker's search: the found bots' pages as their names (DebounceSearch).
            18 -> (upstream as Flow<PagingData<ExploreBotsData>>).collect(FoundBotNamesCollector(collector))
            else -> throw IllegalArgumentException("No flow step $id")
        }
    }
}
