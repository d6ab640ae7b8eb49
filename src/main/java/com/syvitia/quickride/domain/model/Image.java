/*
 * Holds an image as raw bytes, a URI, or both, and can be serialized and deserialized from JSON
 * while skipping unknown properties. The IMAGE_TYPE_ constants are labels for the kind of image;
 * nothing in this class reads them. toString shows only the URI.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Image implements Serializable
{
    private static final long serialVersionUID = -1039689870023606497L;
    public static final String IMAGE_TYPE_USER = "USER_IMAGE";
    public static final String IMAGE_TYPE_PARTNER = "PARTNER_PROFILE";
    public static final String IMAGE_TYPE_VEHICLE = "VEHICLE_IMAGE";
    public static final String IMAGE_TYPE_GROUP = "GROUP_IMAGE";
    public static final String IMAGE_TYPE_VEHICLE_DOCS = "VEHICLE_DOCS";
    public static final String IMAGE_TYPE_PARTNER_DOCS = "PARTNER_DOCS";
    /**
     * Both the constructor and setImage keep the caller's array, and getImage returns that same
     * array, so a change to it by any holder is seen by all.
     */
    private byte[] image;
    private String imageURI;

    public Image() {}

    public Image(byte[] image, String imageURI)
    {
        this.image = image;
        this.imageURI = imageURI;
    }
    
    public byte[] getImage()
    {
        return image;
    }
    
    public String getImageURI()
    {
        return imageURI;
    }
    
    public void setImage(byte[] image)
    {
        this.image = image;
    }
    
    public void setImageURI(String imageURI)
    {
        this.imageURI = imageURI;
    }

    /**
     * Leaves the byte array out, so logging an image prints only its URI and not its contents.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[imageURI ").append(imageURI).append(" ]");
        return sb.toString();
    }
}
