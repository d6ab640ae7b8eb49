/*
 * Wraps a single success flag, the body nested inside a customer review response.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTCommonResponseData implements Serializable{
    private static final long serialVersionUID = 4806404642273189301L;
    /**
     * These Gson annotations take effect only under Gson. Jackson reads the field through its
     * getter, and both libraries use the same key, success.
     */
    @Expose
    @SerializedName(value = "success")
    private boolean success;
}
