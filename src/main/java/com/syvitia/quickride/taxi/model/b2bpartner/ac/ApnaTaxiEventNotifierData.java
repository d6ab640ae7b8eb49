package com.syvitia.quickride.taxi.model.b2bpartner.ac;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**<pre>
 *
 * Model class to hold event notification data of APNA TAXI
 *
 * </pre>
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApnaTaxiEventNotifierData implements Serializable {

    private static final long serialVersionUID = -41373640080377512L;

    /**
     * Snake_case names give getters like getApi_key, so Jackson reads and writes the keys api_key
     * and booking_id.
     */
    private String api_key;
    private String booking_id;

}
