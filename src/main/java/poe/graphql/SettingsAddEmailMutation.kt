package poe.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

data class SettingsAddEmailMutation(val verificationCode: String, val emailAddress: String) : l0_2 {
    override fun a(): String = "SettingsAddEmailMutation"
    /**
     * This is a fixed literal that is never computed from OPERATION_DOCUMENT, so it does not
     * follow edits to the document.
     */
    override fun e(): String = "389056d3ed6f824ad3e654a7caae78ad41cfd210eb7c1f5695991574850f59ca"
    override fun f(): String = OPERATION_DOCUMENT
    override fun d(): n0_2<app.graphql.adapter.AddEmailInputAdapter.AddEmailInputResponse> =
        n0_2(app.graphql.adapter.AddEmailInputAdapter.AddEmailInputResponse, false)
    /**
     * The JSON keys must match the $verificationCode and $emailAddress names in the document. Both
     * values are non-null, matching String!.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
        writer.y0("verificationCode"); StringAdapter.toJson(writer, customScalarAdapters, verificationCode)
        writer.y0("emailAddress"); StringAdapter.toJson(writer, customScalarAdapters, emailAddress)
    }
    override fun b(): r_2 =
        r_2("data", app.graphql.schema.MutationRootType.type, null, emptyList(), emptyList(),
            app.graphql.selections2.AddEmailFields.fields)

    companion object {
        private const val OPERATION_DOCUMENT = "mutation SettingsAddEmailMutation(\$verificationCode: String!, \$emailAddress: String!) { addEmail(verificationCode: \$verificationCode, emailAddress: \$emailAddress) { status errorMessage viewer { id confirmedEmails } } }"
    }
}
