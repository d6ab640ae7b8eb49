/*
 * Carries the minimal contact details of a user (email, phone and id) with a compact text form for
 * logs. The phone is held as a number, so the string constructor parses it, and no query
 * parameters are contributed.
 */
package com.syvitia.quickride.domain.model;

import java.io.UnsupportedEncodingException;

/**
 * 
 * @see User
 *
 */
public class ProbableUser extends QuickRideEntity 
{
	private static final long serialVersionUID = 5703618303675579457L;
	private String email;
    private long phone;
    private long id;
    
    public ProbableUser()
    {        
    }
    
    @Override
    public String toString()
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("[id: " + id + " ]");
        strBuilder.append("[phone: " + phone + " ]");
        strBuilder.append("[email: " + email + " ]");
        return strBuilder.toString();
    }
    
    /**
     * @param email
     * @param phone
     */
    public ProbableUser(String email, String phone) {
        // A null phone leaves the field at 0; any other value must parse as a long, so text with
        // spaces, dashes or letters makes Long.valueOf throw NumberFormatException. The id is not
        // set here and stays 0.
        if (phone != null) {
            this.phone = Long.valueOf(phone);
        }
        this.email = email;
    }

    public String getEmail() 
    {
        return email;
    }

    public long getId() 
    {
        return id;
    }

    public long getPhone()
    {
        return phone;
    }

    public void setEmail(String email) 
    {
        this.email = email;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setPhone(long phone) 
    {
        this.phone = phone;
    }

    /**
     * Appends nothing, so makeQueryParameterString builds "?" and then trims its last character,
     * returning an empty string.
     */
    @Override
    public void prepareParameterQueryString(StringBuilder strBuilder)
            throws UnsupportedEncodingException 
    {
        
    }
}
