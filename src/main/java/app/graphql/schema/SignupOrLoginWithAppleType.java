/*
 * Holds the SignupOrLoginWithApple object type, built in the static initializer with
 * SupportsViewerInterfaceType.type as its one interface.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import java.util.List;

public abstract class SignupOrLoginWithAppleType {
  public static final EmptyTypeCompanion Companion = new EmptyTypeCompanion();

  public static final ObjectType type;

  static {
      List<InterfaceType> interfaces = CollectionsKt.listOf(SupportsViewerInterfaceType.type);
      type = new ObjectType.Builder("SignupOrLoginWithApple").interfaces(interfaces).build();
  }
}
