/*
 * Sends SEGMENT analytics events for a loaded config, one per entry in a list of names. For a
 * DEFAULT source the names come from "default", and for an empty segment list from "global".
 * Otherwise they are each segment's slug, in list order.
 */
package app.config.helper;

import com.dradario.custompromos.ConfigResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.analytics.config.ConfigEventLogger;
import s.a.f.j.a.a.segment.Segment;
import app.config.ConfigLoadResult;

public final class UserSegmentsConsumer<T> implements io.reactivex.functions.Consumer {

    public final PromoManager helper;
    public final ConfigLoadResult configResult;

    public UserSegmentsConsumer(PromoManager promoManager, ConfigLoadResult configResult) {
        this.helper = promoManager;
        this.configResult = configResult;
    }

    @Override
    public void accept(Object o) {
        List userSegments = (List) o;
        ConfigEventLogger configEventLogger = this.helper.configEventLogger;
        ConfigResponse.Source configSource = this.configResult.configSource;
        z.v.c.k.f(userSegments, "userSegments");
        Objects.requireNonNull(configEventLogger);
        z.v.c.k.g(configSource, "configSource");
        z.v.c.k.g(userSegments, "userSegments");
        Iterable names;
        // The source is checked before the segment list, so a DEFAULT config reports "default"
        // even when the user has segments.
        if (configSource == ConfigResponse.Source.DEFAULT) {
            names = x.a.b0.b.a_2.j1("default");
        } else if (userSegments.isEmpty()) {
            names = x.a.b0.b.a_2.j1("global");
        } else {
            ArrayList slugs = new ArrayList<>(x.a.b0.b.a_2.S(userSegments, 10));
            Iterator iterator = userSegments.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                slugs.add(((Segment) item).slug);
            }
            names = slugs;
        }
        Iterator iterator = names.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Each event's properties are built from a single ("name", name) pair. Segments with
            // slugs a and b therefore send two events, one named a and one named b.
            Map properties = x.a.b0.b.a_2.l1(new kotlin.Pair<>("name", name));
            configEventLogger.analyticsSender.sendEvent("SEGMENT", properties);
        }
    }
}
