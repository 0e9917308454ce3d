package coil.compose

import com.oblelia.ui.subscription.SubscriptionProductFilter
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
            else -> throw IllegalArgumentException("No flow step $id")
        }
    }
}
