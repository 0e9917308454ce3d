/*
 * Builds, once at class load, the Apollo selection tree for an attachment: scalar identity fields
 * plus a nested file object. The nested file selection is built first because the outer list's
 * file field takes it as its child selection. Only the outer list is kept, in FIELDS.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BooleanScalarType;
import app.graphql.schema.FileType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class AttachmentFields {

   /**
    * Top-level attachment selection, assigned exactly once by the static block below.
    */
   public static final List<CompiledSelection> FIELDS;

   static {
      // File sub-selection. size and mimeType are wrapped non-null, while height, width and
      // thumbnailUrl keep bare types, so a response may carry null for them.
      List list0 = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("size", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("mimeType", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("height", BigIntScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("width", BigIntScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("thumbnailUrl", StringScalar.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      // Outer selection. The sixth CompiledField argument holds child selections, so only file
      // receives list0 and every scalar field gets an empty list.
      List list1 = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("name", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("url", TypeWrappers.nonNull(StringScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("file", TypeWrappers.nonNull(FileType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), list0),
         new CompiledField("isInline", TypeWrappers.nonNull(BooleanScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("attachmentId", TypeWrappers.nonNull(BigIntScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
      });
      // Publishing after both lists exist means readers of FIELDS never see a partly built tree.
      FIELDS = list1;
   }
}
