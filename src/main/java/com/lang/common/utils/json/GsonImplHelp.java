package com.lang.common.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** JSON to objects and back, with Gson. */
public class GsonImplHelp {
    private static final GsonImplHelp INSTANCE = new GsonImplHelp();

    private final Gson gson = new Gson();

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
