/*
 * Declares the flat Apollo selection for a message: id, text, author nickname and creation time.
 * All four are non-null, and none has nested children.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;

import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.schema.UnixTimeScalarType;
import app.graphql.util.TypeWrappers;

public abstract class MessageFields {

   /**
    * Initialized inline, so it is ready as soon as the class loads. creationTime is typed with the
    * UnixTime custom scalar, and every field passes empty lists for conditions, arguments and
    * children.
    */
   public static final List<CompiledSelection> FIELDS = CollectionsKt.listOf(
      new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("text", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("authorNickname", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("creationTime", TypeWrappers.nonNull(UnixTimeScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      }
   );
}
