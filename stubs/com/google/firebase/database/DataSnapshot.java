// Small working replacement for the Firebase realtime database (a server, not to be had here): the
// value of one node of the JSON tree.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * A new instance of type, each key of the node handed to its setter (key "usefull" to
     * setUsefull); null where the node is absent or holds no object.
     */
    public <T> T getValue(Class<T> type) {
        // Firebase would instead convert a leaf such as a string or number to the requested type.
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject node = (JSONObject) value;
        try {
            T instance = type.getDeclaredConstructor().newInstance();
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String key = keys.next();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                // Only setters are matched, whereas Firebase's mapper also fills public fields.
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        Object field = node.get(key);
                        method.invoke(instance, method.getParameterTypes()[0] == String.class ? String.valueOf(field) : field);
                    }
                }
            }
            return instance;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("cannot map node to " + type.getName(), e);
        }
    }
}
