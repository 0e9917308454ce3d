/*
 * Defines the Edge interface type as a static constant; ChatEdgeType and MessageEdgeType read this
 * field when building their own types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class EdgeType {
  public static final EdgeTypeCompanion Companion = new EdgeTypeCompanion();

  public static final InterfaceType type;

  static {
      List emptyList = EmptyList.INSTANCE;
      type = new InterfaceType("Edge", emptyList, emptyList, emptyList);
  }
}
