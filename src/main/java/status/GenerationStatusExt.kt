package status

import app.graphql.schema.GenerationStatus

/**
 * A message is still streaming while its generation is incomplete.
 */
fun GenerationStatus.isStreaming(): Boolean = this == GenerationStatus.incomplete
