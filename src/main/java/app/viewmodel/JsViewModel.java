/*
 * Bridges a view model to the JavaScript layer. The constructor evaluates a bind script and keeps
 * its result as the identifier, and each later call builds a script that names that identifier.
 * Events go through HYPRPresentationController.publishEvent with the type name and a JSON payload
 * made from the non-null entries of the argument map. publishEvent returns the engine's result
 * directly, while publishEventAndAwait passes the continuation to evaluateForResponse so the
 * caller can suspend. destroyViewModel calls the stored destroy function with the identifier.
 */
package app.viewmodel;

import app.jsengine.JsEngine;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import z.v.c.Intrinsics;

public final class JsViewModel implements ViewModel {
    public final JsEngine jsEngine;
    public final ViewModelType viewModelReceiver;
    public final String destroyScript;
    public final String identifier;

    public JsViewModel(JsEngine jsEngine, ViewModelType viewModelReceiver, String bindScript, String destroyScript) {
        Intrinsics.g(jsEngine, "jsEngine");
        Intrinsics.g(viewModelReceiver, "viewModelReceiver");
        Intrinsics.g(bindScript, "bindScript");
        Intrinsics.g(destroyScript, "destroyScript");

        this.jsEngine = jsEngine;
        this.viewModelReceiver = viewModelReceiver;
        this.destroyScript = destroyScript;
        // The cast requires the bind script to evaluate to a string; any other type throws
        // ClassCastException, and a null result leaves a null identifier.
        this.identifier = (String) jsEngine.evaluateBlocking(bindScript);
    }

    @Override
    public Object destroyViewModel(Continuation<? super Unit> continuation) {
        // The destroy script is used as a function name and called with the quoted identifier,
        // e.g. HYPRPresentationController.destroyBaseViewModel with id ab12 gives
        // HYPRPresentationController.destroyBaseViewModel('ab12');.
        StringBuilder script = new StringBuilder();
        script.append(this.destroyScript);
        script.append("('");
        script.append(this.identifier);
        script.append("');");

        Object result = this.jsEngine.evaluateBlocking(script.toString());

        // The engine result is passed on only when it is the coroutine suspension marker; any
        // other value becomes Unit, as a suspend function returning Unit requires.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }


    @Override
    public String getIdentifier() {
        return this.identifier;
    }


    @Override
    public Object publishEvent(String eventName, Map<String, ? extends Object> map) {
        Intrinsics.g(eventName, "eventName");

        Map linkedHashMap;

        boolean isNull;
        // A null map gives the payload [], while a non-null map, even an empty one, is wrapped in
        // a one-element array.
        if (map == null) {
            linkedHashMap = null;
        } else {
            linkedHashMap = new LinkedHashMap();
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                // Null values are dropped, so their keys are missing from the JSON rather than
                // present as null.
                if (entry.getValue() != null) {
                    isNull = false;
                } else {
                    isNull = true;
                }
                if (!isNull) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }

        }

        String payload;
        if (linkedHashMap != null) {
            // For example the map {a=1, b=null} filters to {a=1} and becomes [{"a":1}].
            payload = new JSONArray().put(new JSONObject(linkedHashMap)).toString();
        } else {
            payload = "[]";
        }

        Intrinsics.f(payload, "if (filteredMap != null)\u2026} else {\n      \"[]\"\n    }");
        StringBuilder builder = new StringBuilder();
        // The identifier and event name go inside single quotes with no escaping, so neither may
        // contain a quote; the type name is inserted bare as a script constant. Example:
        // HYPRPresentationController.publishEvent('ab12', VIEW_MODEL_TYPE.BROWSER, 'onClose',
        // [{"a":1}]);
        builder.append("HYPRPresentationController.publishEvent('");
        builder.append(this.identifier);
        builder.append("', ");
        builder.append(this.viewModelReceiver.typeName);
        builder.append(", '");
        builder.append(eventName);
        builder.append("', ");
        builder.append(payload);
        builder.append(");");
        String script = builder.toString();
        Object result = this.jsEngine.evaluateBlocking(script);
        return result;
    }

    @Override
    public Object publishEventAndAwait(String eventName, Map<String, ? extends Object> map, Continuation<? super Object> continuation) {
        // Builds the same filtered payload and script as publishEvent; only the evaluation below
        // differs.
        Map linkedHashMap;


        boolean isNull;
        if (map == null) {
            linkedHashMap = null;
        } else {
            linkedHashMap = new LinkedHashMap();
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    isNull = false;
                } else {
                    isNull = true;
                }
                if (!isNull) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }

        }

        String payload;
        if (linkedHashMap != null) {
            payload = new JSONArray().put(new JSONObject(linkedHashMap)).toString();
        } else {
            payload = "[]";
        }

        Intrinsics.f(payload, "if (filteredMap != null)\u2026} else {\n      \"[]\"\n    }");
        StringBuilder builder = new StringBuilder();
        builder.append("HYPRPresentationController.publishEvent('");
        builder.append(this.identifier);
        builder.append("', ");
        builder.append(this.viewModelReceiver.typeName);
        builder.append(", '");
        builder.append(eventName);
        builder.append("', ");
        builder.append(payload);
        builder.append(");");
        String script = builder.toString();
        // The continuation lets the engine suspend the caller until a response arrives, so the
        // result may be the suspension marker.
        Object result = this.jsEngine.evaluateForResponse(script, continuation);
        return result;
    }
}
