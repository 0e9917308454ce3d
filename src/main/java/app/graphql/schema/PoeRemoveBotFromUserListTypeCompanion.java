/*
 * Declares no members; one instance fills the Companion field of its matching type holder.
 */
package app.graphql.schema;

public final class PoeRemoveBotFromUserListTypeCompanion {
}
