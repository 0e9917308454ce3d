/*
 * Owns a primary and a secondary RouteTable and forwards each context to exactly one of them, so a
 * context is stored in at most one table.
 */
package app.routing;

import request.RequestContext;
import app.routing.RouteTarget;

public final class RoutingHandler implements MessageHandler {
    public final RouteTable primary;
    public final RouteTable secondary;

    public RoutingHandler() {
        this.primary = RouteTable.forPrimary();
        this.secondary = RouteTable.forSecondary();
    }

    @Override
    public void handle(RequestContext c) {
        // Read the key the secondary table uses; "001" goes to the primary table.
        Object id;
        // secondary always comes from forSecondary, whose kind is 6, so this reads c.id(); a
        // context with id "001" then lands in primary, keyed by its primaryKey().
        switch (((RouteTarget) this.secondary.keySource).kind) {
            case 6:
                id = c.id();
                break;
            default:
                id = c.primaryKey();
                break;
        }
        // A null id throws NullPointerException here, and a non-String id throws
        // ClassCastException.
        if (((String) id).equals("001")) {
            this.primary.handle(c);
        } else {
            this.secondary.handle(c);
        }
    }
}
