/*
 * Empty final class; HandleContinueChatForBotType holds one instance as its Companion field.
 */
package app.graphql.schema;

public final class HandleContinueChatForBotCompanion {
}
