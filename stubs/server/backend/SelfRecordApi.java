// Part of the backend stand-in: the person's own readings (blood pressure, sugar, daily monitoring) and their history.
package backend;

class SelfRecordApi {
    static void register(BackendServer s) {
    }
}
