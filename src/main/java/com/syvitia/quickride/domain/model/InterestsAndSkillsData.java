/*
 * Pairs two lists of UserAttributePopularity entries, one for interests and one for skills, in a
 * single message entity. The lists are stored and returned as given, with no copying and no null
 * checks.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class InterestsAndSkillsData extends QuickRideMessageEntity {
    /**
     * Package-private rather than private, so classes in this package can read or replace the
     * lists without going through the setters.
     */
    List<UserAttributePopularity> interestsData;
    List<UserAttributePopularity> skillsData;

    public InterestsAndSkillsData(List<UserAttributePopularity> interestsData ,List<UserAttributePopularity> skillsData){
        this.interestsData = interestsData;
        this.skillsData = skillsData;
    }

    public InterestsAndSkillsData() {
    }

    public List<UserAttributePopularity> getInterestsData(){
        return  interestsData;
    }

    public List<UserAttributePopularity> getSkillsData(){
        return skillsData;
    }

    public void setInterestsData(List<UserAttributePopularity> interestsData){
        this.interestsData = interestsData;
    }

    public void setSkillsData(List<UserAttributePopularity> skillsData){
        this.skillsData = skillsData;
    }

    /**
     * Prints each list through its own toString, so null lists appear as "null" and element
     * details depend on UserAttributePopularity.
     */
    @Override
    public String toString(){
        return  "InterestsAndSkillsData" + "(interestsData=" + getInterestsData() + ", skillsData=" + getSkillsData() + ")";
    }
}
