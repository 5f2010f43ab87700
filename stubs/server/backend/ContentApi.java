// Part of the backend stand-in: articles, system messages, hospital notices, feedback.
package backend;

class ContentApi {
    static void register(BackendServer s) {
    }
}
