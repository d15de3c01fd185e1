/*
 * Plain data holder for one certification record: address, phone, type, training program, status,
 * and the dates of certification and of the status. Each field has a getter and setter and no
 * checks.
 */
package com.dorderio.android.data.model;

import org.joda.time.DateTime;

public class Certification
{
    private String address;
    /**
     * Both dates are Joda-Time DateTime values and stay null until their setters run.
     */
    private DateTime certificationDate;
    private String phone;
    /**
     * Free text. setStatus leaves statusDate as it was, since the two fields are set
     * independently.
     */
    private String status;
    private DateTime statusDate;
    private String trainingProgram;
    private String type;

    public String getAddress()
    {
        return address;
    }

    public DateTime getCertificationDate()
    {
        return certificationDate;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getStatus()
    {
        return status;
    }

    public DateTime getStatusDate()
    {
        return statusDate;
    }

    public String getTrainingProgram()
    {
        return trainingProgram;
    }

    public String getType()
    {
        return type;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setCertificationDate(DateTime certificationDate)
    {
        this.certificationDate = certificationDate;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatusDate(DateTime statusDate)
    {
        this.statusDate = statusDate;
    }

    public void setTrainingProgram(String trainingProgram)
    {
        this.trainingProgram = trainingProgram;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
