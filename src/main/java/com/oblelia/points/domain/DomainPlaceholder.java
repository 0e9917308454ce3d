/*
 * Empty final class with no fields or methods, so it adds no behavior.
 */
package com.oblelia.points.domain;

public final class DomainPlaceholder {
}
