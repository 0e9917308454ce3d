/*
 * Declares no fields or methods, so its instances carry no state.
 */
package app.graphql.schema;

public final class SpareTypeCompanion {
}
