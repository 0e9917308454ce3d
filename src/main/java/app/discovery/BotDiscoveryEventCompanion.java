package app.discovery;

/**
 * BotDiscoveryEvent's companion; it has no members.
 */
public final class BotDiscoveryEventCompanion {
}
