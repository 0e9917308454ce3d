/*
 * Callback that receives one request context per call; RouteTable and RoutingHandler implement it.
 */
package app.routing;

import request.RequestContext;

public interface MessageHandler {
    void handle(RequestContext ctx);
}
