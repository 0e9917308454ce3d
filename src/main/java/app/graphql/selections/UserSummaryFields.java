/*
 * Declares a shorter user selection than the detail one. It holds id and __typename, a non-null
 * BigInt field named by a constant, and nullable handle and profilePhotoUrl.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd;

import com.apollographql.apollo3.api.CompiledField;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class UserSummaryFields {

   /**
    * Five scalar fields with no children. The third field's name comes from xFbwvphsOjSVd.DWWsH,
    * so changing that constant changes the requested field while its type stays a non-null BigInt.
    */
   public static final List<CompiledSelection> FIELDS = CollectionsKt.listOf(
      new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField(xFbwvphsOjSVd.DWWsH, TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("handle", StringScalar.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("profilePhotoUrl", StringScalar.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      }
   );
}
