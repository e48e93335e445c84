/*
 * Abstract promo flow controller that requires a logger at construction and keeps it for its
 * subclasses.
 */
package promo.flow;

import app.logging.Logger2;
import z.v.c.Intrinsics;

public abstract class BasePromoController extends PromoFlowController {
    public final Logger2 logger;

    public BasePromoController(Logger2 logger) {
        super();
        Intrinsics.g(logger, "logger");
        this.logger = logger;
    }
}
