// Part of the backend stand-in: real name, my information and avatar, the basic health file.
package backend;

class ProfileApi {
    static void register(BackendServer s) {
    }
}
