/*
 * Wraps a list of training events. The list starts empty, so getEvents returns an empty list
 * rather than null until setEvents replaces it.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class TrainingData {

    private List<TrainingEvent> events;

    public TrainingData() {
        this.events = new ArrayList<>();
    }

    public List<TrainingEvent> getEvents() {
        return events;
    }

    public void setEvents(List<TrainingEvent> events) {
        this.events = events;
    }
}
