/*
 * Empty final class; PoeSetHandleType holds one instance as its Companion field.
 */
package app.graphql.schema;

public final class PoeSetHandleCompanion {
}
