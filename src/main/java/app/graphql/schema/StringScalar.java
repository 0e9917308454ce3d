/*
 * Declares the String scalar as a custom scalar type mapped to kotlin.String, the same target
 * IDScalar uses.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class StringScalar {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final CustomScalarType type = new CustomScalarType("String", "kotlin.String");
}
