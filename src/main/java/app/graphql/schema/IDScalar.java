/*
 * Declares the ID scalar as a custom scalar type mapped to kotlin.String.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IDScalar {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final CustomScalarType type = new CustomScalarType("ID", "kotlin.String");
}
