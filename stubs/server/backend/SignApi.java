// Part of the backend stand-in: hospitals, teams, doctors, signing and unsigning, ratings, family members' signing.
package backend;

class SignApi {
    static void register(BackendServer s) {
    }
}
