/*
 * Holds the detail fields of a notification and builds one from a flat string-to-string map.
 * getPayload takes the "shifts" entry out first, turns every other entry into a JSON string
 * property, and lets the Gson instance from ApiClient map that object onto the fields by name. The
 * shifts value is parsed separately as a JSON array of payloads, so each nested entry uses this
 * same class. How date fields are read depends on the adapters registered on that Gson instance.
 */
package com.dorderio.android.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import app.iot.ApiClient;

public class NotificationPayload {

    private String agencyName;
    private String body;
    private String clientFirstName;
    private String clientLastName;
    /**
     * A primitive int, so a missing key leaves 0, while the boxed groupId stays null.
     */
    private int feedbackId;
    private Integer groupId;
    private String link;
    private String linkLabel;
    private String locKey;
    private String message;
    private boolean partOfMulti;
    private int shift;
    private DateTime shiftEnd;
    private DateTime shiftStart;
    /**
     * Empty by default, so getShifts returns an empty list when the map had no "shifts" key.
     */
    private List<NotificationPayload> shifts = new ArrayList<>();
    private String title;

    /**
     * Changes the caller's map by removing the "shifts" key. Any null value throws
     * NullPointerException, since equals is called on each value.
     */
    public static NotificationPayload getPayload(Map<String, String> data) {
        String shifts = null;
        // The shifts value is JSON array text; taking it out stops it from being added below as a
        // plain string property, which Gson could not read into the list field.
        if (data.containsKey("shifts")) {
            shifts = data.get("shifts");
            data.remove("shifts");
        }

        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // The literal text "null" becomes a JSON null, so the field keeps its default instead
            // of receiving the four-letter string; for example {"groupId":"null"} leaves groupId
            // null.
            if (entry.getValue().equals("null")) {
                jsonObject.add(entry.getKey(), null);
            } else {
                // Every other value goes in as a JSON string, numbers and booleans included; Gson
                // converts strings such as "true" or "42" when it reads them into boolean and int
                // fields.
                jsonObject.addProperty(entry.getKey(), entry.getValue());
            }
        }

        Gson gson = ApiClient.factory.getGson();
        // Goes through JSON text and back; keys with no matching field are ignored by Gson's
        // reflective mapping.
        NotificationPayload payload = gson.fromJson(gson.toJson(jsonObject), NotificationPayload.class);

        if (shifts != null) {
            // Arrays.asList returns a fixed-size list backed by the array, so calling add or
            // remove on getShifts() throws UnsupportedOperationException after this.
            NotificationPayload[] shiftData = gson.fromJson(shifts, NotificationPayload[].class);
            payload.setShifts(Arrays.asList(shiftData));
        }

        return payload;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getBody() {
        return body;
    }

    public String getClientFirstName() {
        return clientFirstName;
    }

    public String getClientLastName() {
        return clientLastName;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getLink() {
        return link;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public String getLocKey() {
        return locKey;
    }

    public String getMessage() {
        return message;
    }

    public int getShift() {
        return shift;
    }

    public DateTime getShiftEnd() {
        return shiftEnd;
    }

    public DateTime getShiftStart() {
        return shiftStart;
    }

    public List<NotificationPayload> getShifts() {
        return shifts;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPartOfMulti() {
        return partOfMulti;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClientFirstName(String clientFirstName) {
        this.clientFirstName = clientFirstName;
    }

    public void setClientLastName(String clientLastName) {
        this.clientLastName = clientLastName;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public void setLocKey(String locKey) {
        this.locKey = locKey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPartOfMulti(boolean partOfMulti) {
        this.partOfMulti = partOfMulti;
    }

    public void setShift(int shift) {
        this.shift = shift;
    }

    public void setShiftEnd(DateTime shiftEnd) {
        this.shiftEnd = shiftEnd;
    }

    public void setShiftStart(DateTime shiftStart) {
        this.shiftStart = shiftStart;
    }

    public void setShifts(List<NotificationPayload> shifts) {
        this.shifts = shifts;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
