/*
 * Stand-in API server (see ApiServer): its data file (api-data.json beside it, or the file named by
 * -Dstandin.api.data). Top-level keys:
 *   "members": members that exist at start (see Member; "password" is the plain login password);
 *   "bodies":  per operationType, the body answered by operations that serve fixed data;
 *   other keys: lists the areas draw from (quotes, plans, notices, ...), named in each area.
 * A test or a try adds to it with putBody/add, or starts the server on another file.
 */
package com.valnolor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ApiData {
    private final JsonObject root;

    public ApiData(JsonObject root) {
        this.root = root;
        if (!root.has("bodies")) {
            root.add("bodies", new JsonObject());
        }
    }

    public static File defaultFile() {
        return new File(System.getProperty("standin.api.data", "stubs/server/api-data.json"));
    }

    public static ApiData load(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new ApiData(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in data file " + file.getAbsolutePath(), e);
        }
    }

    public JsonObject root() {
        return root;
    }

    /** A copy of bodies[operationType], or {} when the file has none. */
    public synchronized JsonObject body(String operationType) {
        JsonElement body = root.getAsJsonObject("bodies").get(operationType);
        return body == null ? new JsonObject() : body.getAsJsonObject().deepCopy();
    }

    public synchronized void putBody(String operationType, JsonObject body) {
        root.getAsJsonObject("bodies").add(operationType, body);
    }

    /** The live list under name (created empty when missing); callers lock on this ApiData. */
    public synchronized JsonArray list(String name) {
        JsonElement list = root.get(name);
        if (list == null) {
            list = new JsonArray();
            root.add(name, list);
        }
        return list.getAsJsonArray();
    }

    public synchronized void add(String listName, JsonObject item) {
        list(listName).add(item);
    }

    /** The first item of list whose field key equals value, or null. */
    public synchronized JsonObject find(String listName, String key, String value) {
        for (JsonElement item : list(listName)) {
            if (value.equals(Json.str(item.getAsJsonObject(), key))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The live object under name (created empty when missing). */
    public synchronized JsonObject object(String name) {
        JsonElement object = root.get(name);
        if (object == null) {
            object = new JsonObject();
            root.add(name, object);
        }
        return object.getAsJsonObject();
    }
}
