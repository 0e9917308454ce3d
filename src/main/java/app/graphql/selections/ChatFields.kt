/*
 * Defines a chat's selections: chat identifiers, bot member count, title, a deletion flag, one
 * timestamp whose field name comes from a constant, and a nested defaultBotObject. Inside that
 * object, a fragment whose type condition and possible type share one constant adds
 * BotDeletionFields' selections. A chat read with this list therefore also carries its default
 * bot's deletion data.
 */
package app.graphql.selections

import androidx.appcompat.view.menu.Ct.PbtLRV
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import g6.UPL.OwWCRMoc
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.UnixTimeScalarType
import app.graphql.util.TypeWrappers

object ChatFields {
    /**
     * Unlike BotChatFields, defaultBotObject here selects id alongside __typename before the
     * fragment. title is the one field passed bare rather than through TypeWrappers.notNull, so it
     * is the only one that may be null.
     */
    val selections: List<CompiledSelection> = listOf(CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder("chatId", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("botMembersCount", TypeWrappers.notNull(IntScalar.type)).build(), CompiledField.Builder("defaultBotObject", TypeWrappers.notNull(BotType.type)).selections(listOf(CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(), CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledFragment.Builder(PbtLRV.oxxhV, listOf(PbtLRV.oxxhV)).selections(BotDeletionFields.selections).build())).build(), CompiledField.Builder(OwWCRMoc.tfOuoeachaC, TypeWrappers.notNull(UnixTimeScalarType.type)).build(), CompiledField.Builder("title", StringScalar.type).build(), CompiledField.Builder("isDeleted", TypeWrappers.notNull(BooleanScalarType.type)).build())
}
