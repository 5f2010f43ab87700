// Part of the backend stand-in: the archive hub, kiosk assessments, TCM device reports, reports sent to the doctor.
package backend;

class RecordApi {
    static void register(BackendServer s) {
    }
}
