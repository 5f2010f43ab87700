// Part of the backend stand-in: the signed-doctor hub.
package backend;

class ChatApi {
    static void register(BackendServer s) {
    }
}
