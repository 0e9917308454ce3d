package poe.graphql

import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.v0_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

class ExploreBotsCategoryQuery : v0_2 {
    override fun a(): String = "ExploreBotsCategoryQuery"
    override fun e(): String = "7ec7e6ef9f018de1913a3f6de90ae8ff6dd743ee72ca078ea1eafa693fd47760"

    override fun f(): String = OPERATION_DOCUMENT
    override fun d(): n0_2<app.graphql.adapter.ExploreBotsAdapter.ExploreBotsData> =
        n0_2(app.graphql.adapter.ExploreBotsAdapter.ExploreBotsData, false)
    /**
     * The query declares no variables, so nothing is written.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
    }
    override fun b(): r_2 =
        r_2("data", app.graphql.schema.QueryRootType.type, null, emptyList(), emptyList(),
            app.graphql.selections2.ExploreBotsCategoryFields.fields)

    companion object {
        private const val OPERATION_DOCUMENT = "query ExploreBotsCategoryQuery { exploreBotsCategoryObjects { id categoryName translatedCategoryName translatedDescriptiveCategoryName } }"
    }

    /**
     * Any two instances are equal because the class has no state. Comparing javaClass exactly
     * means subclasses never compare equal. The constant hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == ExploreBotsCategoryQuery::class.java
    override fun hashCode(): Int = ExploreBotsCategoryQuery::class.hashCode()
}
