/*
 * Describes a GraphQL query that fetches one bot by its numeric id and reads back only its id and
 * shouldHide flag. The Apollo runtime reads name, document and id to identify the operation. It
 * calls serializeVariables to write botId into the request. It uses adapter and rootField to parse
 * and normalize the response into BotByIdData, whose shape must match the selection set in the
 * document.
 */
package poe.graphql

import app.graphql.adapter.BotByIdAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.QueryRootType
import app.graphql.selections2.BotByIdSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class CanRemoveBotQuery(
    val botId: Long,
) : Query<BotByIdData> {

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun adapter(): ObjectAdapter<BotByIdData> = ObjectAdapter(
        BotByIdAdapter.Instance,
        false,
    )

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRootType.type,
    )
        .selections(selections = BotByIdSelections.selections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("botId")
        val value = this.botId
        // botId goes out through the adapter registered for the BigInt scalar rather than as a
        // plain JSON number, so its wire form depends on which adapter that registry holds.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value)
    }

    companion object {
        private val OPERATION_ID: String = "d45c47f9d17fbf014697012237706609f4de6f49732722466513f411bff978b7"

        private val OPERATION_DOCUMENT: String = 
          "query CanRemoveBotQuery(${'$'}botId: BigInt!) { botById(botId: ${'$'}botId) { id shouldHide } }"

        val OPERATION_NAME: String = "CanRemoveBotQuery"
    }
}
