package com.oblelia.testing;

/**
 * Adds no methods, so an implementation supplies exactly BotFactory's four.
 */
public interface ExtendedBotFactory extends BotFactory {
}
