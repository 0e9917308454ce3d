package poe.graphql

import app.graphql.adapter.DismissAnnouncementMutationAdapter
import app.graphql.schema.AnnouncementType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.DismissAnnouncementSelections
import app.json.JsonWriter2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2

/**
 * Dismisses one announcement type. The response re-reads the viewer's announcement field.
 */
data class DismissAnnouncementMutation(
    val announcementType: AnnouncementType,
) : l0_2 {
    override fun a() = OPERATION_NAME

    override fun b(): r_2 =
        r_2("data", MutationRootType.type, null, emptyList(), emptyList(), DismissAnnouncementSelections.selections)

    /**
     * The key must match the variable name in OPERATION_DOCUMENT.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
        writer.y0("announcementType")
        // The enum is sent as its rawValue, which must be a value of the schema's
        // PoeAnnouncementType.
        writer.U(announcementType.rawValue)
    }

    override fun d() = n0_2(DismissAnnouncementMutationAdapter, false)
    override fun e() = OPERATION_ID
    override fun f() = OPERATION_DOCUMENT

    companion object {
        /**
         * e() returns this and f() returns OPERATION_DOCUMENT, so change the two together.
         */
        const val OPERATION_ID = "e1c06e8fd1aee352a7cd93d8795e6b284ac90454f2e44f82d976c4d9a4978f73"
        val OPERATION_NAME = "DismissAnnouncementMutation"
        val OPERATION_DOCUMENT = """mutation DismissAnnouncementMutation(${'$'}announcementType: PoeAnnouncementType!) { dismissAnnouncement(announcementType: ${'$'}announcementType) { viewer { id announcement } } }"""
    }
}
