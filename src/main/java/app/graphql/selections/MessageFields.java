package app.graphql.selections;

import com.apollographql.apollo3.api.r_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import kotlin.collections.y_2;

import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.schema.UnixTimeScalarType;
import app.graphql.util.TypeWrappers;

public abstract class MessageFields {

   /**
    * All four fields are wrapped nonNull. creationTime uses the Unix-time scalar, not a string.
    */
   public static final List FIELDS = w4_2.L(
      new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("text", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("authorNickname", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("creationTime", TypeWrappers.nonNull(UnixTimeScalarType.type), null, y_2.a, y_2.a, y_2.a)
      }
   );
}
