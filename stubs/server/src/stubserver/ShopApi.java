// Part of the stand-in API server (see StubServer): the endpoints of its area's screens.
package stubserver;

import static stubserver.StubServer.ok;

class ShopApi {
    static void register(StubServer s) {
        s.route("api/scroll/getdisanfanglist", call -> {
            call.user();
            return ok("", s.data.get("disanfang"));
        });
    }
}
