/*
 * Wraps the mutation that sets a profile photo from a URL and reads back the status plus the
 * viewer's updated user record. serializeVariables writes the single url variable, adapter()
 * parses the result into MultiplayerNUXPoeSetProfilePhotoQuery, and equals, hashCode and toString
 * depend only on url.
 */
package poe.graphql

import app.graphql.adapter.SetProfilePhotoMutationAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetProfilePhoto
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MultiplayerNUXPoeSetProfilePhotoMutation(
        val url: String
) : Mutation<MultiplayerNUXPoeSetProfilePhotoQuery> {
    companion object {
        /**
         * The alias profilePhotoURL: profilePhotoUrl makes the response key profilePhotoURL, so
         * anything reading the result must use that spelling.
         */
        val queryStr = "mutation MultiplayerNUXPoeSetProfilePhotoMutation(${"$"}url: String!) { poeSetProfilePhoto(url: ${"$"}url) { status viewer { id poeUser { id uid profilePhotoURL: profilePhotoUrl } } } }"
    }

    override fun name(
    ): String = "MultiplayerNUXPoeSetProfilePhotoMutation"

    override fun adapter(
    ): Adapter<MultiplayerNUXPoeSetProfilePhotoQuery> = SetProfilePhotoMutationAdapter.obj()

    override fun serializeVariables(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters
    ) {
        // url is non-null, so the plain StringAdapter is used; the name call must come before the
        // value or the writer has no key to attach it to.
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, url)
    }

    override fun id(
    ): String = "c287a30f05c62a0be844fc61dc771e6e9de37e2f8d0098980ce9d521880c0e72"

    override fun document(
    ): String = queryStr

    override fun rootField(
    ): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationRootType.type)
        .selections(selections = SetProfilePhoto.rootFields).build()
    }

    override fun equals(
            other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is MultiplayerNUXPoeSetProfilePhotoMutation) return false

        return url == other.url
    }

    override fun hashCode(
    ): Int {
        return url.hashCode()
    }

    override fun toString(
    ): String = "MultiplayerNUXPoeSetProfilePhotoMutation(url=$url)"
}
