/*
 * Mutable bean for a single shift: start and end times, status and type strings, template and
 * unavailability flags, and references to its address, agency, client, contacts, training event,
 * commute and feedbacks. The copy constructor is shallow: the copy shares every referenced object
 * and the preferences list with the source, and applied and feedbacks are left unset. The class
 * has no setters for trainingEvent or type, so the copy constructor is the only code here that
 * assigns them.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Shift {

    private Address address;
    private Agency agency;
    private DateTime applied;
    private Contact client;
    private Commute commuteToNextShift;
    private DateTime end;
    /**
     * Has no initialiser, so it is null until set, unlike preferences, which starts empty.
     */
    private List<AlroRa> feedbacks;
    /**
     * Boxed, so it can be null, unlike the primitive id, which defaults to 0.
     */
    private Integer groupId;
    private int id;
    private String invitationNotes;
    private String notes;
    /**
     * Starts empty; the copy constructor replaces it with the source's own list object.
     */
    private List<ShiftClientPreference> preferences = new ArrayList<>();
    private Contact primaryContact;
    private String service;
    private String serviceDescription;
    private DateTime start;
    private String status;
    /**
     * Both flags default to false.
     */
    private boolean template;
    private TrainingEvent trainingEvent;
    private String type;
    private boolean unavailability;

    public Shift() {

    }

    /**
     * Needs a non-null copy.
     */
    public Shift(Shift copy) {
        this.id = copy.getId();
        this.groupId = copy.getGroupId();
        // Joda DateTime values are immutable, so sharing start and end needs no duplication.
        this.start = copy.getStart();
        this.end = copy.getEnd();
        this.template = copy.isTemplate();
        this.unavailability = copy.isUnavailability();
        this.status = copy.getStatus();
        this.type = copy.getType();
        this.invitationNotes = copy.getInvitationNotes();
        this.service = copy.getService();
        this.serviceDescription = copy.getServiceDescription();
        // Client, address and the other referenced objects are shared with the source, not
        // duplicated.
        this.client = copy.getClient();
        this.address = copy.getAddress();
        this.notes = copy.getNotes();
        // Shares the list, so changing the preferences of one shift changes the other.
        this.preferences = copy.getPreferences();
        this.primaryContact = copy.getPrimaryContact();
        this.trainingEvent = copy.getTrainingEvent();
        this.agency = copy.getAgency();
        // applied and feedbacks are never assigned here, so in the copy both stay null.
        this.commuteToNextShift = copy.getCommuteToNextShift();
    }

    public Address getAddress() {
        return address;
    }

    public Agency getAgency() {
        return agency;
    }

    public DateTime getApplied() {
        return applied;
    }

    public Contact getClient() {
        return client;
    }

    public Commute getCommuteToNextShift() {
        return commuteToNextShift;
    }

    public DateTime getEnd() {
        return end;
    }

    public List<AlroRa> getFeedbacks() {
        return feedbacks;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getInvitationNotes() {
        return invitationNotes;
    }

    public String getNotes() {
        return notes;
    }

    public List<ShiftClientPreference> getPreferences() {
        return preferences;
    }

    public Contact getPrimaryContact() {
        return primaryContact;
    }

    public String getService() {
        return service;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public DateTime getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public TrainingEvent getTrainingEvent() {
        return trainingEvent;
    }

    public String getType() {
        return type;
    }

    public boolean isTemplate() {
        return template;
    }

    public boolean isUnavailability() {
        return unavailability;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public void setApplied(DateTime applied) {
        this.applied = applied;
    }

    public void setClient(Contact client) {
        this.client = client;
    }

    public void setCommuteToNextShift(Commute commuteToNextShift) {
        this.commuteToNextShift = commuteToNextShift;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }

    public void setFeedbacks(List<AlroRa> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvitationNotes(String invitationNotes) {
        this.invitationNotes = invitationNotes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPreferences(List<ShiftClientPreference> preferences) {
        this.preferences = preferences;
    }

    public void setPrimaryContact(Contact primaryContact) {
        this.primaryContact = primaryContact;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemplate(boolean template) {
        this.template = template;
    }

    public void setUnavailability(boolean unavailability) {
        this.unavailability = unavailability;
    }

}
