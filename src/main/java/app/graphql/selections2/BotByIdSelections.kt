/*
 * Selects only the id and the shouldHide flag of a bot looked up by the botId variable, as an
 * Apollo compiled selection tree.
 */
package app.graphql.selections2

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object BotByIdSelections {
  /**
   * botById is nullable, so a null result for a given botId is a valid response shape. The two
   * inner fields are guaranteed non-null only when a bot object is present.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("botById", BotType.type)
        .arguments(listOf(
                    CompiledArgument.Builder("botId", CompiledVariable("botId")).build()
                  ))
        .selections(listOf(
                    CompiledField.Builder("id", IDScalar.type.notNull())
                        .build(),
                    CompiledField.Builder("shouldHide", BooleanScalarType.type.notNull())
                        .build()
                  ))
        .build()
  )
}
