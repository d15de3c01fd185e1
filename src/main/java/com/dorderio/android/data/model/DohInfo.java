/*
 * Mutable data holder for a record with an id, name, gender, county, registry number, modification
 * time, and employment approval and verification flags. It also holds lists of certifications and
 * work history entries. Getters return the stored references, so changes made to a returned list
 * change this object.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class DohInfo
{
    /**
     * Kept as a String, not a boolean, and passed through without interpretation.
     */
    private String approvedForEmployment;
    /**
     * Both lists start empty, so a fresh object has non-null lists. The setters swap in the
     * caller's list itself rather than copying it.
     */
    private List<Certification> certifications = new ArrayList<>();
    private String county;
    /**
     * Reads 0 until setDohId is called.
     */
    private int dohId;
    private String gender;
    /**
     * Joda-Time timestamp, null until set.
     */
    private DateTime modified;
    private String name;
    /**
     * Read through isPreviousEmploymentVerification, following the boolean getter convention.
     */
    private boolean previousEmploymentVerification;
    private String registryNumber;
    private List<WorkHistory> workHistory = new ArrayList<>();

    public String getApprovedForEmployment()
    {
        return approvedForEmployment;
    }

    public List<Certification> getCertifications()
    {
        return certifications;
    }

    public String getCounty()
    {
        return county;
    }

    public int getDohId()
    {
        return dohId;
    }

    public String getGender()
    {
        return gender;
    }

    public DateTime getModified()
    {
        return modified;
    }

    public String getName()
    {
        return name;
    }

    public String getRegistryNumber()
    {
        return registryNumber;
    }

    public List<WorkHistory> getWorkHistory()
    {
        return workHistory;
    }

    public boolean isPreviousEmploymentVerification()
    {
        return previousEmploymentVerification;
    }

    public void setApprovedForEmployment(String approvedForEmployment)
    {
        this.approvedForEmployment = approvedForEmployment;
    }

    public void setCertifications(List<Certification> certifications)
    {
        this.certifications = certifications;
    }

    public void setCounty(String county)
    {
        this.county = county;
    }

    public void setDohId(int dohId)
    {
        this.dohId = dohId;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public void setModified(DateTime modified)
    {
        this.modified = modified;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPreviousEmploymentVerification(boolean previousEmploymentVerification)
    {
        this.previousEmploymentVerification = previousEmploymentVerification;
    }

    public void setRegistryNumber(String registryNumber)
    {
        this.registryNumber = registryNumber;
    }

    public void setWorkHistory(List<WorkHistory> workHistory)
    {
        this.workHistory = workHistory;
    }
}
