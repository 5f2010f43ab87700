// Part of the backend stand-in: babies, vaccinations, growth records.
package backend;

class ChildApi {
    static void register(BackendServer s) {
    }
}
