/*
 * Stand-in API server (see ApiServer): small JSON helpers for building answer bodies.
 */
package com.valnolor.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** obj("a", 1, "b", "x") — values go through Gson; null values are left out. */
    public static JsonObject obj(Object... keyValues) {
        JsonObject result = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            if (value != null) {
                result.add((String) keyValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
            }
        }
        return result;
    }

    public static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            result.add(item.deepCopy());
        }
        return result;
    }

    public static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Two decimals, as the app shows amounts. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Items [from, from + size) of a list, for the paged operations. */
    public static JsonArray page(JsonArray items, int from, int size) {
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, from); i < items.size() && i < from + size; i++) {
            result.add(items.get(i).deepCopy());
        }
        return result;
    }

    /**
     * Cursor paging: up to size items that follow the item whose key equals cursor (from the
     * start when cursor is empty or not found).
     */
    public static JsonArray after(JsonArray items, String key, String cursor, int size) {
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (cursor.equals(str(items.get(i).getAsJsonObject(), key))) {
                    from = i + 1;
                }
            }
        }
        return page(items, from, size);
    }
}
