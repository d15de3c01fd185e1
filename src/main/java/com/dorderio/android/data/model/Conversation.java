/*
 * Mutable summary of one conversation: its shift, agency, latest message text, count of new
 * messages, participants and timestamp. Each is stored and returned unchanged through getters and
 * setters.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Conversation
{
    private Shift shift;
    private String id;
    private Agency agency;
    private String latestMessage;
    /**
     * Starts at 0 and changes only through setNewMessages. Nothing here recounts it from the
     * messages.
     */
    private int newMessages;
    /**
     * Initialized to an empty list so getParticipants is non-null on a fresh object.
     * setParticipants replaces the reference with the caller's list, null included.
     */
    private List<ConversationParticipant> participants = new ArrayList<>();
    private DateTime timestamp;

    public Agency getAgency()
    {
        return agency;
    }

    public String getId()
    {
        return id;
    }

    public String getLatestMessage()
    {
        return latestMessage;
    }

    public int getNewMessages()
    {
        return newMessages;
    }

    public List<ConversationParticipant> getParticipants()
    {
        return participants;
    }

    public Shift getShift()
    {
        return shift;
    }

    public DateTime getTimestamp()
    {
        return timestamp;
    }

    public void setAgency(Agency agency)
    {
        this.agency = agency;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLatestMessage(String latestMessage)
    {
        this.latestMessage = latestMessage;
    }

    public void setNewMessages(int newMessages)
    {
        this.newMessages = newMessages;
    }

    public void setParticipants(List<ConversationParticipant> participants)
    {
        this.participants = participants;
    }

    public void setShift(Shift shift)
    {
        this.shift = shift;
    }

    public void setTimestamp(DateTime timestamp)
    {
        this.timestamp = timestamp;
    }
}
