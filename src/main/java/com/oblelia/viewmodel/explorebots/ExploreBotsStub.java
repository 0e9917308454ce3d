/*
 * Declares an empty final class with no fields or methods.
 */
package com.oblelia.viewmodel.explorebots;

public final class ExploreBotsStub {
}
