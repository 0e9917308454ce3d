package checking

import billingsupport.BillingClientFactory
import com.oblelia.data.repository.ViewerStateRepository

/**
 * Holds the viewer-state repository, read lazily; GoogleBillingManager builds its billing client
 * once the viewer state is there.
 */
class DefaultBillingChecker(val repositoryRef: Lazy<ViewerStateRepository>) : BillingClientFactory
