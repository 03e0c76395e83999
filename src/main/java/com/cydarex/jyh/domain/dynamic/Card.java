/*
 * Polymorphic card model for dynamic content, with a Gson deserializer that reads
 * cardAttr.cardType from the raw JSON and hands the whole object to the Java type that CardType
 * maps to that name. Input that lacks cardAttr or cardType, or names no known constant, yields
 * null rather than an error.
 */
package com.cydarex.jyh.domain.dynamic;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

public abstract class Card implements Serializable {

    /**
     * 根据 cardAttr.cardType 选择具体的卡片类型进行解析
     */
    public static class CardDeserializer implements JsonDeserializer {
        @Override
        public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            // Gson calls this entry point, and the typed parseCard method holds the logic.
            return parseCard(json, typeOfT, context);
        }

        public Card parseCard(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            final JsonObject obj = json.getAsJsonObject();
            if (obj == null) {
                return null;
            }
            final JsonElement cardAttrElement = obj.get("cardAttr");
            final JsonObject cardAttr = cardAttrElement == null ? null : cardAttrElement.getAsJsonObject();
            if (cardAttr == null) {
                return null;
            }
            final JsonElement cardTypeElement = cardAttr.get("cardType");
            final String cardTypeString = cardTypeElement == null ? null : cardTypeElement.getAsString();
            try {
                // valueOf throws NullPointerException when the type string is absent and
                // IllegalArgumentException when it matches no constant name exactly, and both are
                // caught below as null. For example, "PRODUCT" is deserialized as a DataCard of
                // Product, and "NOTICE" as a CardContainer.
                final CardType cardType = CardType.valueOf(cardTypeString);
                // The whole object is passed on, not only cardAttr, so the chosen type receives
                // every field of the card.
                return context.deserialize(json, cardType.type);
            } catch (NullPointerException e) {
                return null;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    private static final long serialVersionUID = -206716696732777031L;

    public CardAttr cardAttr;
}
