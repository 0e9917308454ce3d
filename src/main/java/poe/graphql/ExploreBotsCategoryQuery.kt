/*
 * Defines a query with no variables that fetches the bot explore categories with their ids and
 * plain and translated names. ExploreBotsAdapter parses the result into
 * ExploreBotsCategoryObjectsData. Since the query holds no state, equality depends on the class
 * alone.
 */
package poe.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class ExploreBotsCategoryQuery : Query<ExploreBotsCategoryObjectsData> {
    override fun name(): String = "ExploreBotsCategoryQuery"
    override fun id(): String = "7ec7e6ef9f018de1913a3f6de90ae8ff6dd743ee72ca078ea1eafa693fd47760"

    override fun document(): String = OPERATION_DOCUMENT
    override fun adapter(): ObjectAdapter<ExploreBotsCategoryObjectsData> =
        ObjectAdapter(app.graphql.adapter.ExploreBotsAdapter, false)
    /**
     * No variables are declared, so nothing is written and the variables object stays empty.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", app.graphql.schema.QueryRootType.type).selections(app.graphql.selections2.ExploreBotsCategoryFields.fields).build()

    companion object {
        private const val OPERATION_DOCUMENT = "query ExploreBotsCategoryQuery { exploreBotsCategoryObjects { id categoryName translatedCategoryName translatedDescriptiveCategoryName } }"
    }

    /**
     * Any two instances compare equal and share one hash, so map keys and equality checks treat
     * every instance as the same query.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == ExploreBotsCategoryQuery::class.java
    override fun hashCode(): Int = ExploreBotsCategoryQuery::class.hashCode()
}
