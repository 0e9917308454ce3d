/*
 * Declares the Int scalar as a custom scalar type mapped to kotlin.Int.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IntScalar {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final CustomScalarType type = new CustomScalarType("Int", "kotlin.Int");
}
