/*
 * Holds a conversation participant's user id, first and last name, and agency name. The class has
 * getters only, so nothing here sets the fields.
 */
package com.dorderio.android.data.model;

public class ConversationParticipant {
    private int userId;
    private String firstName;
    private String lastName;
    private String agencyName;

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAgencyName() {
        return agencyName;
    }
}
