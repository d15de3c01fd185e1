/*
 * Describes one training event: its agency, date, length, type, completion flag, attendee notes,
 * an optional virtual training link and a block. isConfirmed compares the stored attendance
 * confirmation status string with the status string of AppointmentStatus.CONFIRMED. Every field
 * has a setter except the confirmation status, which has only a getter.
 */
package com.dorderio.android.data.model;

import app.appointment.AppointmentStatus;

import org.joda.time.DateTime;

public class TrainingEvent {

    private int agencyId;
    private String attendanceConfirmationStatus;
    private String attendeeNotes;
    private TrainingEventBlock block;
    private boolean completed;
    private DateTime date;
    /**
     * Length of the event in hours, stored as a float so that fractions such as 1.5 hours can be
     * held.
     */
    private float hours;
    private int id;
    private String type;
    private String virtualTrainingUrl;

    public int getAgencyId() {
        return agencyId;
    }

    public String getAttendanceConfirmationStatus() {
        return this.attendanceConfirmationStatus;
    }

    public String getAttendeeNotes() {
        return attendeeNotes;
    }

    public TrainingEventBlock getBlock() {
        return block;
    }

    public DateTime getDate() {
        return date;
    }

    public float getHours() {
        return hours;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getVirtualTrainingUrl() {
        return virtualTrainingUrl;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * The comparison uses String.equals, so it is exact and case-sensitive: a status that differs
     * only in letter case from the CONFIRMED string returns false.
     */
    public boolean isConfirmed() {
        // A missing confirmation status counts as confirmed
        if (this.attendanceConfirmationStatus == null) return true;
        return AppointmentStatus.CONFIRMED.getStatus().equals(this.attendanceConfirmationStatus);
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setAttendeeNotes(String attendeeNotes) {
        this.attendeeNotes = attendeeNotes;
    }

    public void setBlock(TrainingEventBlock block) {
        this.block = block;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setHours(float hours) {
        this.hours = hours;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVirtualTrainingUrl(String virtualTrainingUrl) {
        this.virtualTrainingUrl = virtualTrainingUrl;
    }
}
