// Part of the backend stand-in: follow-up visits, long-term prescriptions and drugs, medication reminders.
package backend;

class FollowUpApi {
    static void register(BackendServer s) {
    }
}
