/*
 * Empty final class with no members, so it carries no behavior.
 */
package com.oblelia.explorebots.viewmodel;

public final class ExploreBotsViewModelHolder {

}
