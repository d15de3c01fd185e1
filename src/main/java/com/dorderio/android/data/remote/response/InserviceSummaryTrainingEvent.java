/*
 * Describes one training event counted toward in-service time. It holds an id, title, description,
 * type, a completion date kept as a string, the minutes credited, a supervisor id and a list of
 * document strings. formatDate works on its argument, not on the stored field, so callers pass
 * getCompletionDate to it themselves.
 */
package com.dorderio.android.data.remote.response;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class InserviceSummaryTrainingEvent {

    private String completionDate;
    private String description;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private ArrayList<String> documents;
    private int id;
    private int inServiceMinutes;
    private int supervisorId;
    private String title;
    private String type;

    /**
     * Parses the text with the Joda DateTime constructor in the default time zone and prints it as
     * MM/dd/yyyy. Text the constructor cannot parse throws IllegalArgumentException.
     */
    public String formatDate(String date) {
        DateTime dateTime = new DateTime(date);
        return DateTimeFormat.forPattern("MM/dd/yyyy").print(dateTime);
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getDocuments() {
        return documents;
    }

    public int getId() {
        return id;
    }

    public int getInServiceMinutes() {
        return inServiceMinutes;
    }

    public int getSupervisorId() {
        return supervisorId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocuments(ArrayList<String> documents) {
        this.documents = documents;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInServiceMinutes(int inServiceMinutes) {
        this.inServiceMinutes = inServiceMinutes;
    }

    public void setSupervisorId(int supervisorId) {
        this.supervisorId = supervisorId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
