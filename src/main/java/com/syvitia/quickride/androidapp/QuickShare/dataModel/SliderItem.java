/*
 * Holds one slide: an int drawable, a title and a description. All three are set in the
 * constructor and can be changed through setters.
 */
package com.syvitia.quickride.androidapp.QuickShare.dataModel;

public class SliderItem {
    /**
     * drawable is kept as an int value rather than a loaded image, and getDrawable returns it
     * unchanged.
     */
    public int drawable;
    public String title , description;

    public SliderItem(int drawable, String title, String description) {
        this.drawable = drawable;
        this.title = title;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
