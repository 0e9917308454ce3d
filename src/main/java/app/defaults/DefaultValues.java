/*
 * Holds one shared ValueHolder constant, built with zero, as DefaultValues.DEFAULT.
 */
package app.defaults;

import common.ValueHolder;

public abstract class DefaultValues {
   public static final ValueHolder DEFAULT = new ValueHolder(0);
}
