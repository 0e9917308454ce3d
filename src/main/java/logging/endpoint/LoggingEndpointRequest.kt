/*
 * Base for logging requests: each subclass pairs a LogCategory endpoint with its own header map.
 */
package logging.endpoint

import com.oblelia.data.model.logging.LogCategory

abstract class LoggingEndpointRequest(
    val endpoint: LogCategory
) {

    abstract fun headers(): Map<String, Any?>

}
