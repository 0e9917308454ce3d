package modules

/**
 * A module instance the singleton [com.oblelia.AppComponent] is built with. Its bindings are the
 * component's own provider fields, so it carries no state.
 */
class ProvisionModule
