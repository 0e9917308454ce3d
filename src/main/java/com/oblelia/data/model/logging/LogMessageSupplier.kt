/*
 * Builds a text line naming the logging endpoint and data map when invoked.
 */
package com.oblelia.data.model.logging

class LogMessageSupplier(
  private val loggingEndpoint: String,
  private val data: Map<String, Any?>
) : () -> Any {
  override fun invoke(): String = "log called endpoint: $loggingEndpoint, data: $data"
}
