package app.graphql.selections;

import com.apollographql.apollo3.api.r_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import kotlin.collections.y_2;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BooleanScalarType;
import app.graphql.schema.FileType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class AttachmentFields {

   public static final List FIELDS;

   static {
      // Nested selection for the file object. Size and mimeType are nonNull, while height, width
      // and thumbnailUrl may be null.
      List list0 = w4_2.L(new r_2[]{
         new r_2("size", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("mimeType", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("height", BigIntScalarType.type, null, y_2.a, y_2.a, y_2.a),
         new r_2("width", BigIntScalarType.type, null, y_2.a, y_2.a, y_2.a),
         new r_2("thumbnailUrl", StringScalar.type, null, y_2.a, y_2.a, y_2.a)
      });
      // The file field takes list0 as its nested selection, so list0 must be built first. Every
      // other field here is nonNull.
      List list1 = w4_2.L(new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("name", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("url", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("file", TypeWrappers.nonNull(FileType.type), null, y_2.a, y_2.a, list0),
         new r_2("isInline", TypeWrappers.nonNull(BooleanScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("attachmentId", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a)
      });
      FIELDS = list1;
   }
}
