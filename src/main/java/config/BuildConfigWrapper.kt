package config

/**
 * The value GoogleBillingManager is given as its subscription recorder (ServiceProvider builds it
 * as BuildConfigWrapper(0)).
 */
class BuildConfigWrapper(val value: Int)
