/*
 * Holds one set of shifts split into five separate lists: applied, assigned, declined, offered and
 * unavailability. The constructor starts every list empty, so each getter returns a list rather
 * than null until a setter replaces it. Each setter stores the given list itself, so a null passed
 * in is later returned as null.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class Shifts {

    private List<Shift> applied;
    private List<Shift> assigned;
    private List<Shift> declined;
    private List<Shift> offered;
    private List<Shift> unavailability;

    /**
     * All five lists are created here. Nothing in this class stops the same shift from appearing
     * in more than one list.
     */
    public Shifts() {
        this.applied = new ArrayList<>();
        this.assigned = new ArrayList<>();
        this.offered = new ArrayList<>();
        this.declined = new ArrayList<>();
        this.unavailability = new ArrayList<>();
    }

    public List<Shift> getApplied() {
        return applied;
    }

    public List<Shift> getAssigned() {
        return assigned;
    }

    public List<Shift> getDeclined() {
        return declined;
    }

    public List<Shift> getOffered() {
        return offered;
    }

    public List<Shift> getUnavailability() {
        return unavailability;
    }

    public void setApplied(List<Shift> applied) {
        this.applied = applied;
    }

    public void setAssigned(List<Shift> assigned) {
        this.assigned = assigned;
    }

    public void setDeclined(List<Shift> declined) {
        this.declined = declined;
    }

    public void setOffered(List<Shift> offered) {
        this.offered = offered;
    }

    public void setUnavailability(List<Shift> unavailability) {
        this.unavailability = unavailability;
    }
}
