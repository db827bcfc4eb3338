/*
 * One shared Gson, with a custom deserializer registered for Map<String, Object>, serves every
 * call. fromJson and toJson pass straight to it. The list methods parse the text into a JsonArray
 * and convert each element on its own, because a Class argument cannot express List<T>.
 */
package com.lang.common.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** JSON to objects and back, with Gson. */
public class GsonImplHelp {
    private static final GsonImplHelp INSTANCE = new GsonImplHelp();

    /**
     * Maps of plain values (a NIM member's extension) keep whole numbers as Integer/Long, as they were put
     * in, instead of Gson's Double for every number.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
    }.getType(), new JsonDeserializer<Map<String, Object>>() {
        @Override
        public Map<String, Object> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // LinkedHashMap keeps the keys in the order they appear in the JSON.
            Map<String, Object> map = new LinkedHashMap<>();
            // getAsJsonObject throws IllegalStateException when the JSON value is not an object.
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), value(e.getValue(), context));
            }
            return map;
        }
    }).create();

    private static Object value(JsonElement e, JsonDeserializationContext context) {
        // A number counts as whole when its text has no '.', 'e' or 'E'. For example, 42 becomes
        // Integer, and 3000000000 becomes Long because it does not fit in an int. 42.0 and 1e3
        // stay with Gson's default type, Double.
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && !e.getAsString().matches(".*[.eE].*")) {
            long n = e.getAsLong();
            return n == (int) n ? (Object) (int) n : (Object) n;
        }
        // Nested objects come back through this deserializer, so their numbers get the same
        // handling. Arrays and other values use Gson's default for Object, so numbers inside
        // arrays stay Double.
        return e.isJsonObject() ? context.deserialize(e, new TypeToken<Map<String, Object>>() {
        }.getType()) : context.deserialize(e, Object.class);
    }

    public static GsonImplHelp getInstance() {
        return INSTANCE;
    }

    public static GsonImplHelp get() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /** A JSON array read into a list (an ArrayList) of {@code type}. */
    public <T> List<T> fromJsonList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        // JsonParser throws on malformed text, and getAsJsonArray throws on anything that is not
        // an array; an empty array gives an empty list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }

    /** A JSON array read into a list (an ArrayList) of {@code type}. */
    public <T> List<T> toList(String json, Class<T> type) {
        return fromJsonList(json, type);
    }
}
