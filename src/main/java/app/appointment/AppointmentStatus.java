/*
 * Enum with one status, CONFIRMED, whose getStatus returns the text "confirmed".
 */
package app.appointment;

public enum AppointmentStatus {
    CONFIRMED("confirmed");

    private final String status;
    AppointmentStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }
}
