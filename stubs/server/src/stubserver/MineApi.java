// Part of the stand-in API server (see StubServer): the profile and the mine tab's screens.
package stubserver;

import static stubserver.StubServer.ok;

import com.google.gson.JsonObject;

class MineApi {
    /** The profile fields that centerss answers (MineBean). */
    static final String[] PROFILE = {"name", "dengji", "souxufei", "is_shiming", "img_url", "jifen", "huoyuedu",
            "tuiguangma", "surplus", "devote", "leijiyugushouyi", "jinriyugushouyi", "benyueyugushouyi", "vdaren"};

    static void register(StubServer s) {
        s.route("api/center/center", call -> {
            JsonObject user = call.user();
            JsonObject profile = new JsonObject();
            for (String field : PROFILE) profile.add(field, user.get(field));
            return ok("", profile);
        });
    }
}
