/*
 * Holds a Gson type token for a list of ShortenResult. A ShortenResult carries one short-link
 * result: a type code, the short URL and the long URL.
 */
package com.cydarex.jyh.util;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class SinaApi {

    private static final TypeToken<List<ShortenResult>> shortenResultListToken = new TypeToken<List<ShortenResult>>() {
    };

    public static class ShortenResult implements Serializable {
        private static final long serialVersionUID = 5291594735266425931L;
        public int type;
        public String url_short;
        public String url_long;
    }

}
