/*
 * Gives the selection tree for a user profile: identity and profile text, follower and bot counts,
 * viewer relationship flags, and one paginated connection of bots. Several field names come from
 * constants rather than literals. Each edge's node selects __typename and id, then merges
 * BotSummaryFields through a Bot fragment, so any change to BotSummaryFields widens what every
 * query using this list fetches. pageInfo selects a single Boolean whose name also comes from a
 * constant.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import p3.IGUN.GtQbOKvbRdHW
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotEdgeType
import app.graphql.schema.BotType
import app.graphql.schema.BotsConnectionType
import app.graphql.schema.IDScalar
import app.graphql.schema.PageInfoType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import y5.KRAZ.OHcAk
import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import com.oblelia.contentprovider.kgz.ZZjuYQe
import app.config.DdyrWxKHoc

object UserFields {
    /**
     * bio, handle, profilePhotoUrl and one string field named by a constant are passed bare, and
     * every other top-level field goes through TypeWrappers.notNull. The edges list itself is not
     * wrapped, so it may be null while each edge inside it may not. Three levels nest under the
     * connection field: the connection, its edges, and each edge's node. Both the connection and
     * each edge select their own id.
     */
    val selections: List<CompiledSelection> = listOf(CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder(OHcAk.vRuFBVXM, TypeWrappers.notNull(StringScalar.type)).build(), CompiledField.Builder("uid", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("bio", StringScalar.type).build(), CompiledField.Builder("handle", StringScalar.type).build(), CompiledField.Builder(ZZjuYQe.BaBNQUata, StringScalar.type).build(), CompiledField.Builder("followerCount", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("followeeCount", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("profilePhotoUrl", StringScalar.type).build(), CompiledField.Builder("viewerIsUser", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder("viewerIsFollowing", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder("viewerIsFollowedBy", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder(xFbwvphsOjSVd.OlNunmlzgoRDY, TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder(DdyrWxKHoc.rgZrtWwYn, TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("createdBotCount", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("followeeBotCount", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder(GtQbOKvbRdHW.FnUbGbvcVOBL, TypeWrappers.notNull(BotsConnectionType.type)).selections(listOf(CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder("edges", CompiledListType(TypeWrappers.notNull(BotEdgeType.type))).selections(listOf(CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder("node", TypeWrappers.notNull(BotType.type)).selections(listOf(CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(), CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotSummaryFields.selections).build())).build())).build(), CompiledField.Builder("pageInfo", TypeWrappers.notNull(PageInfoType.type)).selections(listOf(CompiledField.Builder(XqHTdwrM.hzqbyxg, TypeWrappers.notNull(BooleanScalarType.type)).build())).build())).build())
}
