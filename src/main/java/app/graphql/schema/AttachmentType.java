/*
 * Defines the Attachment interface type as a static constant, created once at class load by
 * passing one shared empty list for all three list arguments.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class AttachmentType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final InterfaceType type;

  static {
      List emptyList = EmptyList.INSTANCE;
      type = new InterfaceType("Attachment", emptyList, emptyList, emptyList);
  }
}
