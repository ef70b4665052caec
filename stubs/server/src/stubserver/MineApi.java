// Part of the stand-in API server (see StubServer): the endpoints of its area's screens.
package stubserver;

class MineApi {
    static void register(StubServer s) {
    }
}
