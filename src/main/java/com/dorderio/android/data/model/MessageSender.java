/*
 * Holds a message sender's user id and names. It has getters only, so nothing here sets them.
 */
package com.dorderio.android.data.model;

public class MessageSender {
    private int userId;
    private String firstName;
    private String lastName;

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
