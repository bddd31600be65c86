// Stand-in for the Firebase Realtime Database: one JSON value of the database file.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) children.add(new DataSnapshot(object.opt(keys.next())));
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) children.add(new DataSnapshot(array.opt(i)));
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        // Any value that is not a JSON object gives null in this stub, while Firebase converts a
        // string or number node to the requested type.
        if (!(value instanceof JSONObject)) return null;
        JSONObject object = (JSONObject) value;
        try {
            T t = type.getDeclaredConstructor().newInstance();
            for (Field f : type.getDeclaredFields()) {
                f.setAccessible(true);
                if (object.has(f.getName())) f.set(t, object.opt(f.getName()));
            }
            return t;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
