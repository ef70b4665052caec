// Part of the stand-in API server (see StubServer): one POST's params and the user it is for.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class Call {
    public final StubServer server;
    private final Map<String, Object> form;

    Call(StubServer server, Map<String, Object> form) {
        this.server = server;
        this.form = form;
    }

    /** A text param, or "" when it wasn't sent. */
    public String param(String name) {
        Object v = form.get(name);
        return v instanceof String ? (String) v : "";
    }

    /** An uploaded file, or null. */
    public byte[] file(String name) {
        Object v = form.get(name);
        return v instanceof byte[] ? (byte[]) v : null;
    }

    public int page() {
        String p = param("page");
        return p.isEmpty() ? 1 : Integer.parseInt(p);
    }

    /** A param that must not be empty. */
    public String required(String name, String refusal) {
        String v = param(name).trim();
        if (v.isEmpty()) throw new StubServer.Refusal(refusal);
        return v;
    }

    /** The signed-in user the call is for (user_id and mobile must match one), or a refusal. */
    public JsonObject user() {
        JsonObject u = find(server.list("users"), "id", param("user_id"));
        if (u == null || !u.get("mobile").getAsString().equals(param("mobile"))) throw new StubServer.Refusal("请先登录");
        return u;
    }

    /** The first object in the list whose field has this value, or null. */
    public static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }
}
