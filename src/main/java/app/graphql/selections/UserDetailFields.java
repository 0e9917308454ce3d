/*
 * Declares the flat Apollo selection for a detailed user record. It covers identity fields,
 * profile text, follower and followee counts, and whether the viewer follows the user or is
 * followed by them. Non-null wrappers mark the fields a response must carry. bio, handle,
 * profilePhotoUrl and the constant-named field keep nullable String types, so their values may be
 * null.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BooleanScalarType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

import app.constants2.XYTpMS;

/**
 * Holds only the static FIELDS list. Nothing instantiates or extends it here.
 */
public abstract class UserDetailFields {

   /**
    * Twelve fields, none with an alias, condition, argument or child selection; only name and type
    * vary. The seventh field takes its name from the constant XYTpMS.YEcuDMgMxkaowh rather than a
    * literal, so changing that constant changes which field is requested.
    */
   public static final List<CompiledSelection> FIELDS = CollectionsKt.listOf(
      new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("uid", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("bio", StringScalar.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("handle", StringScalar.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("isPoeOnlyUser", TypeWrappers.nonNull(BooleanScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField(XYTpMS.YEcuDMgMxkaowh, StringScalar.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("followerCount", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("followeeCount", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("profilePhotoUrl", StringScalar.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("viewerIsFollowing", TypeWrappers.nonNull(BooleanScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("viewerIsFollowedBy", TypeWrappers.nonNull(BooleanScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      }
   );
}
