/*
 * Range with min and max kept as raw strings and start and end as Dates, which are parsed by the
 * Jackson mapper's Date handling; unknown keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ondc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OndcRange implements Serializable {

    private static final long serialVersionUID = 7608067207460643696L;

    private String min;

    private String max;

    private Date start;

    private Date end;

    
}
