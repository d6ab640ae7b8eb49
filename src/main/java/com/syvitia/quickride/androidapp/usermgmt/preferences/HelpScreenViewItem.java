/*
 * Holds one help video: its title, its length in seconds, its thumbnail drawable id and its video
 * id. The two static factories build fixed lists for the adapter. One holds a single introduction
 * video; the other holds three videos of 30 seconds each. Each call builds a new mutable list, so
 * callers can change it without affecting later calls.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import com.syvitia.quickride.R;

import java.util.ArrayList;
import java.util.List;

public class HelpScreenViewItem {
    public String videoTitle;
    /**
     * Whole seconds; the adapter adds the unit when it shows the value.
     */
    public int videoDuration;
    /**
     * Drawable resource id, which the adapter resolves through the activity's resources.
     */
    public int videoThumbnail;

    /**
     * Appended by the adapter to the embed address it opens.
     */
    public String videoId;


    /**
     * The last parameter fills videoId.
     */
    public HelpScreenViewItem(String videoTitle, int videoDuration, int videoThumbnail, String videosId) {
        this.videoTitle = videoTitle;
        this.videoDuration = videoDuration;
        this.videoThumbnail = videoThumbnail;
        this.videoId = videosId;
    }

    /**
     * Returns a one-entry list with a 75-second video.
     */
    public static List<HelpScreenViewItem> getHelpScreenViewItem(){
        List<HelpScreenViewItem> list=new ArrayList<>();
        list.add(new HelpScreenViewItem("Introduction to Acme Carpooling App",75,R.drawable.carpoolingimg,"vqYw1MRuHR0"));
        return list;
    }
    /**
     * Returns three entries in display order, each 30 seconds long with its own thumbnail.
     */
    public static List<HelpScreenViewItem> getHelpScreenViewItems() {
        List<HelpScreenViewItem> helpScreenViewItemList = new ArrayList<>();
        String title1 = "The Kid who left adults speechless";
        HelpScreenViewItem label = new HelpScreenViewItem(title1, 30, R.drawable.ic_the_kid_thumbnail, "nMU9UzmU3eY");
        helpScreenViewItemList.add(label);
        String title2 = "How Apoorva tells Akash about the better way to commute";
        HelpScreenViewItem label2 = new HelpScreenViewItem(title2, 30, R.drawable.ic_better_commute_thumbnail, "H3iTw-ItEe0");
        helpScreenViewItemList.add(label2);
        String title3 = "Carpool with Boss. No more awkward! it's about being forward";
        HelpScreenViewItem label3 = new HelpScreenViewItem(title3, 30, R.drawable.ic_carpool_with_boss_thumbnail, "vet2rwz3Smo");
        helpScreenViewItemList.add(label3);
        return helpScreenViewItemList;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoThumbnail() {
        return videoThumbnail;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoThumbnail(int videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
