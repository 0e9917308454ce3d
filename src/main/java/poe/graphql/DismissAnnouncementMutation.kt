/*
 * Describes the mutation that dismisses one announcement type for the viewer and returns the
 * viewer's id and announcement field. The announcementType field is written as the only variable,
 * and the companion gives the name, id and query text. rootField and adapter let Apollo read the
 * response.
 */
package poe.graphql

import app.graphql.adapter.DismissAnnouncementMutationAdapter
import app.graphql.schema.AnnouncementType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.DismissAnnouncementSelections
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

data class DismissAnnouncementMutation(
    val announcementType: AnnouncementType,
) : Mutation<DismissAnnouncementData> {
    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationRootType.type).selections(DismissAnnouncementSelections.__selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("announcementType")
        // The enum is sent as its rawValue string, which must match a value of PoeAnnouncementType
        // in the schema for the server to accept it.
        writer.value(announcementType.rawValue)
    }

    override fun adapter() = ObjectAdapter(DismissAnnouncementMutationAdapter, false)
    override fun id() = OPERATION_ID
    override fun document() = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID = "e1c06e8fd1aee352a7cd93d8795e6b284ac90454f2e44f82d976c4d9a4978f73"
        val OPERATION_NAME = "DismissAnnouncementMutation"
        val OPERATION_DOCUMENT = """mutation DismissAnnouncementMutation(${'$'}announcementType: PoeAnnouncementType!) { dismissAnnouncement(announcementType: ${'$'}announcementType) { viewer { id announcement } } }"""
    }
}
