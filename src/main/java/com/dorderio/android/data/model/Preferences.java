/*
 * Mutable set of work preferences: days to work, a preferred-hours window, a travel limit and
 * transport type, blocked date ranges, considerations and custom profile fields, plus a version
 * number. The copy constructor builds new DateRange, Consideration and ProfileField objects for
 * the three nested lists. toString renders the object as JSON with the Gson instance from
 * ApiClient.
 */
package com.dorderio.android.data.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalTime;

import app.iot.ApiClient;

public class Preferences {

    private List<DateRange> blockRanges = new ArrayList<>();
    private List<Consideration> considerations = new ArrayList<>();
    private List<ProfileField> customFields = new ArrayList<>();
    private List<Integer> daysToWork = new ArrayList<>();
    /**
     * Joda LocalTime values have no date or zone, and either can be null.
     */
    private LocalTime preferredHoursEnd;
    private LocalTime preferredHoursStart;
    private String transportType;
    /**
     * Primitive ints read 0 when never set.
     */
    private int travelUpToMinutes;
    private int version;

    public Preferences() {
    }

    /**
     * Needs a non-null copy whose three nested lists are non-null, since each of them is iterated.
     */
    public Preferences(Preferences copy) {
        this.version = copy.getVersion();
        // This is the same list object as the source's, so adding a day through either Preferences
        // changes both.
        this.daysToWork = copy.getDaysToWork();
        this.preferredHoursStart = copy.getPreferredHoursStart();
        this.preferredHoursEnd = copy.getPreferredHoursEnd();
        this.travelUpToMinutes = copy.getTravelUpToMinutes();
        this.transportType = copy.getTransportType();

        for (DateRange dateRange : copy.getBlockRanges()) {
            // Each range is a new DateRange built from the source's start and end, so the two
            // lists are independent.
            this.blockRanges.add(new DateRange(dateRange.getStart(), dateRange.getEnd()));
        }

        for (Consideration consideration : copy.getConsiderations()) {
            // Uses the Consideration copy constructor; custom fields use ProfileField's own copy
            // constructor below.
            this.considerations.add(new Consideration(consideration));
        }

        for (ProfileField field : copy.getCustomFields()) {
            // The ProfileField copy constructor copies id, name, value, type and both in-app
            // flags.
            this.customFields.add(new ProfileField(field));
        }
    }

    public List<DateRange> getBlockRanges() {
        return blockRanges;
    }

    public List<Consideration> getConsiderations() {
        return considerations;
    }

    public List<ProfileField> getCustomFields() {
        return customFields;
    }

    public List<Integer> getDaysToWork() {
        return daysToWork;
    }

    public LocalTime getPreferredHoursEnd() {
        return preferredHoursEnd;
    }

    public LocalTime getPreferredHoursStart() {
        return preferredHoursStart;
    }

    public String getTransportType() {
        return transportType;
    }

    public int getTravelUpToMinutes() {
        return travelUpToMinutes;
    }

    public int getVersion() {
        return version;
    }

    public void setBlockRanges(List<DateRange> blockRanges) {
        this.blockRanges = blockRanges;
    }

    public void setConsiderations(List<Consideration> considerations) {
        this.considerations = considerations;
    }

    public void setCustomFields(List<ProfileField> customFields) {
        this.customFields = customFields;
    }

    public void setDaysToWork(List<Integer> daysToWork) {
        this.daysToWork = daysToWork;
    }

    public void setPreferredHoursEnd(LocalTime preferredHoursEnd) {
        this.preferredHoursEnd = preferredHoursEnd;
    }

    public void setPreferredHoursStart(LocalTime preferredHoursStart) {
        this.preferredHoursStart = preferredHoursStart;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public void setTravelUpToMinutes(int travelUpToMinutes) {
        this.travelUpToMinutes = travelUpToMinutes;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Serialises every field, nested lists included; the output depends on the adapters
        // registered on that Gson instance.
        Gson gson = ApiClient.factory.getGson();
        return gson.toJson(this);
    }

}
