package modules

/**
 * A module instance the singleton [com.oblelia.AppComponent] is built with. Its interface bindings
 * are the component's provider fields typed by interface, so it carries no state.
 */
class BindingModule
