// Part of the backend stand-in: pregnancy: due date, tracker, prenatal exams, ultrasound readings.
package backend;

class PregnantApi {
    static void register(BackendServer s) {
    }
}
