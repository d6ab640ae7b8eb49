/*
 * Holds one blog entry: an id, an image URI, a title and a link URL. It is filled by the full
 * constructor or by setters, with no checks, and does not extend QuickRideEntity.
 */
package com.syvitia.quickride.domain.model;

public class Blog {

    private long id;
    private String blogImageUri;
    private String blogTitle;
    private String linkUrl;

    public Blog(){

    }

    /**
     * Assigns the arguments as given. Null or empty strings are kept.
     */
    public Blog(long id, String blogImageUri, String blogTitle, String linkUrl) {
        this.id = id;
        this.blogImageUri = blogImageUri;
        this.blogTitle = blogTitle;
        this.linkUrl = linkUrl;
    }

    public String getBlogImageUri() {
        return blogImageUri;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public long getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setBlogImageUri(String blogImageUri) {
        this.blogImageUri = blogImageUri;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
