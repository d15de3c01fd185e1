/*
 * Records one past job: the agency name, two address lines, a phone number, and start and end
 * times as Joda DateTime values. There is no constructor, so every field stays null until its
 * setter is called. Nothing here checks that start comes before end.
 */
package com.dorderio.android.data.model;

import org.joda.time.DateTime;

public class WorkHistory {

    private String addressLine1;
    private String addressLine2;
    private String agency;
    /**
     * End time of the job. It may stay null, and the class does not require it to be after start.
     */
    private DateTime end;
    private String phone;
    private DateTime start;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAgency() {
        return agency;
    }

    public DateTime getEnd() {
        return end;
    }

    public String getPhone() {
        return phone;
    }

    public DateTime getStart() {
        return start;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }
}
