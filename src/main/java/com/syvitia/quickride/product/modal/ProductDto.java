/*
 * Declares the field-name strings of a product record for code that refers to product fields by
 * name; the class has no instance state, so serializing it carries no data.
 */
package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDto implements Serializable {

    public static final String FIELD_ID = "id";
    public static final String FIELD_CATEGORY_CODE = "categoryCode";
    public static final String FIELD_OWNER_ID = "ownerId";
    public static final String FIELD_CONDITION = "condition";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_IMAGE_LIST = "imageList";
    public static final String FIELD_RATING = "rating";
    public static final String FIELD_MANUFACTURE_DATE = "manufacturedDate";

    /**
     * Returns fixed text because there are no instance fields to print.
     */
    @Override
    public String toString() {
        return "ProductDto()";
    }
}
