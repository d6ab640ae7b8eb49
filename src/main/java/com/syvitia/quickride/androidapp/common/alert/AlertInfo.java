/*
 * Holds the text and settings of one alert, identified either by one of the fixed id constants or
 * by any other int. Its fields are public and also reachable through matching getters and setters,
 * so any of them can change after construction. The constructor takes its parameters in a
 * different order from the fields, and toString reports only the correction text.
 */
package com.syvitia.quickride.androidapp.common.alert;

/**
 *  This model class holds values for an alert.
 */
public class AlertInfo {

    /**
     * Fixed ids for known alert kinds; each value is distinct, so an alert's kind can be checked
     * by comparing getId against these.
     */
    public static final int LEMOBILE_ALERT_ID = 321;
    public static final int CYANOGEN_MOD_ALERT_ID = 322;
    public static final int NOTIFICATION_DISABLED_ALERT_ID = 323;
    public static final int DONT_KEEP_ACTIVITIES_ENABLED_ALERT_ID = 324;
    public static final int BATTERY_OPTIMIZATION_ENABLED_ALERT_ID = 325;
    public static final int AUTO_START_ENABLE_ALERT_ID = 328;
    public static final int BACKGROUND_RESTRICTION_ENABLED_ALERT_ID = 329;
    public static final int DRAW_OVER_OTHER_APPS_ENABLED_ALERT_ID = 555;
    
    public int id;
    public String correctionRequired;
    public boolean dontShowAgainRequired;
    public String link;
    public String title;
    public String background;
    public String impact;
    
    /**
     * Arguments come in the order id, title, background, impact, correctionRequired, link,
     * dontShowAgainRequired. Swapping two String arguments still compiles but fills the wrong
     * fields.
     */
    public AlertInfo(int id, String title, String background, String impact,  String correctionRequired,String link, boolean dontShowAgainRequired){
        this.id = id;
        this.background = background;
        this.impact = impact;
        this.correctionRequired = correctionRequired;
        this.dontShowAgainRequired = dontShowAgainRequired;
        this.title = title;
        this.link = link;
    }

    @Override
    public String toString() {
        // Only correctionRequired is included, and a null value prints as null. The capacity of
        // 128 is just a starting size; the buffer grows if needed.
        StringBuffer retValue = new StringBuffer(128);
        retValue.append( "AlertInfo : " ).
                append( "Correction Required [" ).append( correctionRequired ).append( "]" );
        return retValue.toString( );
    }

    public String getBackground() {
        return background;
    }

    public String getCorrectionRequired() {
        return correctionRequired;
    }

    public boolean getDontShowAgainRequired() {
        return dontShowAgainRequired;
    }

    public int getId() {
        return id;
    }

    public String getImpact() {
        return impact;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCorrectionRequired(String correctionRequired) {
        this.correctionRequired = correctionRequired;
    }

    public void setDontShowAgainRequired(boolean dontShowAgainRequired) {
        this.dontShowAgainRequired = dontShowAgainRequired;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImpact(String impact) {
        this.impact = impact;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
