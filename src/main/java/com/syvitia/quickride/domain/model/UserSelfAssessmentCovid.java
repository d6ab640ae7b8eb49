/*
 * Records a user's self-assessment result with the time it was taken and the time it expires, as a
 * Serializable bean that Jackson can bind while skipping unknown properties. The result is held as
 * a plain String, and the nested AssessmentResult enum supplies the PASS and FAIL strings through
 * getValue.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties( ignoreUnknown = true )
public class UserSelfAssessmentCovid implements Serializable, Cloneable {

    private long userId;

    /**
     * No check ties this string to AssessmentResult values, so any text set here is stored as
     * given.
     */
    private String assessmentResult;
    private Date assessmentTime;
    private Date expiryTime;

    public UserSelfAssessmentCovid() { }

    public UserSelfAssessmentCovid(long userId, String assessmentResult,
                                   Date assessmentTime, Date expiryTime) {
        this.userId = userId;
        this.assessmentResult = assessmentResult;
        this.assessmentTime = assessmentTime;
        this.expiryTime = expiryTime;
    }

    public String getAssessmentResult() {
        return assessmentResult;
    }

    public Date getAssessmentTime() {
        return assessmentTime;
    }

    public Date getExpiryTime() {
        return expiryTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setAssessmentResult(String assessmentResult) {
        this.assessmentResult = assessmentResult;
    }

    public void setAssessmentTime(Date assessmentTime) {
        this.assessmentTime = assessmentTime;
    }

    public void setExpiryTime(Date expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Wraps assessmentResult in single quotes, so a null result prints as 'null'.
        return "UserSelfAssessmentCovid{" +
                "userId=" + userId +
                ", assessmentResult='" + assessmentResult + '\'' +
                ", assessmentTime=" + assessmentTime +
                ", expiryTime=" + expiryTime +
                '}';
    }

    /**
     * Each constant's value equals its own name, so getValue and name() give the same string.
     */
    public enum AssessmentResult {
        PASS("PASS"), FAIL("FAIL");

        private String value;

        AssessmentResult(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String setValue() { return value; }
    }
}
