/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.oblelia.explorebots.repository;

public final class ExploreBotsRepositoryHolder {

}
