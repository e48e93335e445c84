/*
 * ComponentHolder that also exposes a map from a target Class to the FieldReader used for it.
 */
package app.promo.registry;

import app.promo.core.ComponentHolder;
import app.json.fields.FieldReader;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ParserRegistry extends ComponentHolder {

    @NotNull
    Map<Class<?>, FieldReader<?>> parsers();
}
