package poe.graphql

import app.graphql.adapter.RemoveUserPhoneNumberAdapter
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.RemoveUserPhoneNumberSelections

/**
 * Carries no variables, so every instance describes the same request.
 */
public class SettingsRemoveUserPhoneNumberMutation() : l0_2 {
    override fun a(): String {
        return "SettingsRemoveUserPhoneNumberMutation"
    }

    // The operation has no variables to write.
    override fun c(writer: JsonWriter, customScalarAdapters: z_2) {
    }

    /**
     * Root selections from RemoveUserPhoneNumberSelections must stay in step with the document in
     * f(), which reads back only the viewer's id and primaryPhoneNumber.
     */
    override fun b(): r_2 {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        return r_2(
            "data", type,
            null,
            emptyList,
            emptyList,
            RemoveUserPhoneNumberSelections.selections
        )
    }

    override fun d(): n0_2 {
        return n0_2(
            RemoveUserPhoneNumberAdapter,
            false
        )
    }

    /**
     * Same text as OPERATION_ID; keep the two in step.
     */
    override fun e(): String {
        return "4d443c35b40fe324a59d92bb0229c97e13fbc497cb1cf3d97b57d38246742931"
    }

    override fun f(): String {
        return "mutation SettingsRemoveUserPhoneNumberMutation { removeUserPhoneNumber { viewer { id primaryPhoneNumber } } }"
    }

    /**
     * With no fields, any two instances are equal. hashCode uses the class, so it agrees with
     * equals.
     */
    public override operator fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == this::class.java
    }

    public override fun hashCode(): Int {
        return this::class.hashCode()
    }
    public companion object {
        public val OPERATION_ID: String = "4d443c35b40fe324a59d92bb0229c97e13fbc497cb1cf3d97b57d38246742931"

        public val OPERATION_DOCUMENT: String = "mutation SettingsRemoveUserPhoneNumberMutation { removeUserPhoneNumber { viewer { id primaryPhoneNumber } } }"

        public val OPERATION_NAME: String = "SettingsRemoveUserPhoneNumberMutation"
    }
}
