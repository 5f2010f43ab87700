// Part of the backend stand-in: the family circle: requests, answers, rights.
package backend;

class FamilyApi {
    static void register(BackendServer s) {
    }
}
