/*
 * Defines an interface type named _PoeUser, not PoeUserFields, as a static constant; PoeUserType
 * lists it among its interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class PoeUserFieldsType {
  public static final PoeUserFieldsCompanion Companion = new PoeUserFieldsCompanion();

  public static final InterfaceType type;

  static {
      List emptyList = EmptyList.INSTANCE;
      type = new InterfaceType("_PoeUser", emptyList, emptyList, emptyList);
  }
}
