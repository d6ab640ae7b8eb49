/*
 * Mutable holder for one item of a taxi booking progress display: its title, subtitle, content
 * text, two image values and a background colour. Fields are public and also exposed through plain
 * getters and setters.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

public class TaxiBookingProgressViewItem {
    public String title;
    public String subTitle;
    public String content;
    public int headerImage;
    public int contentImage;
    public int backGroundColor;

    /**
     * Stores every argument as given, with no null checks. The three int values are kept as raw
     * ints and are never looked up or validated here.
     */
    public TaxiBookingProgressViewItem(String title, String subTitle, String content, int headerImage, int contentImage, int backGroundColor) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.headerImage = headerImage;
        this.contentImage = contentImage;
        this.backGroundColor = backGroundColor;
    }

    public int getBackGroundColor() {
        return backGroundColor;
    }

    public String getContent() {
        return content;
    }

    public int getContentImage() {
        return contentImage;
    }

    public int getHeaderImage() {
        return headerImage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImage(int contentImage) {
        this.contentImage = contentImage;
    }

    public void setHeaderImage(int headerImage) {
        this.headerImage = headerImage;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
