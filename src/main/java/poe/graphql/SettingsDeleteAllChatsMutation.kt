package poe.graphql

import app.graphql.adapter.DeleteUserMessagesAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.DeleteUserMessagesFields
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonOutput

/**
 * Has no constructor fields, so every instance stands for the same operation and equality below
 * compares only the class.
 */
class SettingsDeleteAllChatsMutation : l0_2 {
    override fun a(): String = "SettingsDeleteAllChatsMutation"

    override fun b(): r_2 {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        val selections = DeleteUserMessagesFields.fields
        val fields = DeleteUserMessagesFields.fields
        return r_2("data", type, null, emptyList, emptyList, fields)
    }

    // The mutation has no variables to write.
    override fun c(writer: JsonOutput, customScalarAdapters: z_2) {
    }

    override fun d(): n0_2{
        val adapter = DeleteUserMessagesAdapter
        val adapters = e_2.a
        return n0_2(adapter, false)
    }

    override fun e(): String = "5449f124a98fe5efbfcb94fa9398b952853b7b4c0d1d2119570b344e060ea96c"

    /**
     * Equal to any other instance of this exact class; hashCode below uses the class so equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

    /**
     * Declares no variables, which is why the variable writer above is empty.
     */
    override fun f(): String =
        "mutation SettingsDeleteAllChatsMutation { deleteUserMessages { viewer { id } } }"

    override fun hashCode(): Int = SettingsDeleteAllChatsMutation::class.hashCode()

    companion object
}
