// Part of the backend stand-in: health houses, physical-exam reports, the resident health file table.
package backend;

class HospitalApi {
    static void register(BackendServer s) {
    }
}
