/*
 * Base type for the model objects: it makes them Serializable and lets Jackson ignore unknown JSON
 * properties. It also builds URL query strings: a subclass overrides prepareParameterQueryString
 * to append name=value& pairs through addEncodedParameterToParameterString, and
 * makeQueryParameterString wraps the result.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class QuickRideEntity implements Serializable
{
	private static final long serialVersionUID = 1L;
	
    /**
     * Skips null, empty or all-blank values entirely; otherwise only the value is URL-encoded as
     * UTF-8 and the name is appended as given, so ("q", "a b") appends "q=a+b&".
     */
    @JsonIgnore
    public static void addEncodedParameterToParameterString(StringBuilder strBuild, String parameterName,
                                                            String parameterValue) throws UnsupportedEncodingException
    {
        if (parameterValue != null && parameterValue.trim().length() > 0)
        {
            strBuild.append(parameterName + "=" + URLEncoder.encode(parameterValue, "UTF-8"));
            strBuild.append("&");
        }
    }
	
    /**
     * Prefixes "?" and drops the last character, which is meant to be the trailing "&": "q=a+b&"
     * becomes "?q=a+b". With nothing appended, the "?" itself is dropped and an empty string is
     * returned.
     */
    @JsonIgnore
	public String makeQueryParameterString() throws UnsupportedEncodingException 
	{
        StringBuilder strBuilder = new StringBuilder(256);    
        prepareParameterQueryString(strBuilder);
        
        String queryParamString = "?" + strBuilder.toString();
        return queryParamString.substring(0,queryParamString.length()-1);
    }
    
    /**
     * The default hook appends nothing.
     */
    @JsonIgnore
    public void prepareParameterQueryString(StringBuilder strBuilder) throws UnsupportedEncodingException
    {
        
    }
}
