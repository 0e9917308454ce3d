package app.graphql.selections;

import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd;

import com.apollographql.apollo3.api.r_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import kotlin.collections.y_2;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

public abstract class UserSummaryFields {

   /**
    * Only id, __typename and the constant-named big-integer field are wrapped nonNull. Handle and
    * profilePhotoUrl may come back null.
    */
   public static final List FIELDS = w4_2.L(
      new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("__typename", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2(xFbwvphsOjSVd.DWWsH, TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("handle", StringScalar.type, null, y_2.a, y_2.a, y_2.a),
         new r_2("profilePhotoUrl", StringScalar.type, null, y_2.a, y_2.a, y_2.a)
      }
   );
}
