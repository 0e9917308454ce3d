/*
 * Defines the MessageCitation interface type as a static constant, constructed once with one empty
 * list passed for every list argument.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class MessageCitationType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final InterfaceType type;

  static {
      List emptyList = EmptyList.INSTANCE;
      type = new InterfaceType("MessageCitation", emptyList, emptyList, emptyList);
  }
}
