// Stand-in for the Tingyun (networkbench) APM agent's JSONObject wrapper: it parses as
// new JSONObject(String) does.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
