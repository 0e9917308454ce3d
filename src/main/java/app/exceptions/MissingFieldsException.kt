/*
 * Serialization exception carrying a list of missing field names plus an optional message and
 * cause.
 */
package app.exceptions

import kotlinx.serialization.SerializationException as AppException

class MissingFieldsException
  (val missingFields: List<String>, message: String?, cause: MissingFieldsException?) :
  AppException(message, cause)
