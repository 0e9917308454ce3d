package app.graphql.selections;

import com.apollographql.apollo3.api.r_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.List;

import kotlin.collections.y_2;

import app.graphql.schema.BigIntScalarType;
import app.graphql.schema.BooleanScalarType;
import app.graphql.schema.IDScalar;
import app.graphql.schema.StringScalar;
import app.graphql.util.TypeWrappers;

import app.constants2.XYTpMS;

public abstract class UserDetailFields {

   /**
    * The nonNull fields are id, __typename, uid, isPoeOnlyUser, both counts and both viewer flags.
    * Bio, handle, the constant-named field and profilePhotoUrl may be null. Every entry here is a
    * scalar, so none passes a nested list in the last argument.
    */
   public static final List FIELDS = w4_2.L(
      new r_2[]{
         new r_2("id", TypeWrappers.nonNull(IDScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("__typename", TypeWrappers.nonNull(StringScalar.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("uid", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("bio", StringScalar.type, null, y_2.a, y_2.a, y_2.a),
         new r_2("handle", StringScalar.type, null, y_2.a, y_2.a, y_2.a),
         new r_2("isPoeOnlyUser", TypeWrappers.nonNull(BooleanScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2(XYTpMS.YEcuDMgMxkaowh, StringScalar.type, null, y_2.a, y_2.a, y_2.a),
         new r_2("followerCount", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("followeeCount", TypeWrappers.nonNull(BigIntScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("profilePhotoUrl", StringScalar.type, null, y_2.a, y_2.a, y_2.a),
         new r_2("viewerIsFollowing", TypeWrappers.nonNull(BooleanScalarType.type), null, y_2.a, y_2.a, y_2.a),
         new r_2("viewerIsFollowedBy", TypeWrappers.nonNull(BooleanScalarType.type), null, y_2.a, y_2.a, y_2.a)
      }
   );
}
