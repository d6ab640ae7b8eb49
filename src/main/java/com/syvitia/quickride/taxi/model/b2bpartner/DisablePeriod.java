/*
 * Serializable id plus a time window given as two millisecond values; nothing here checks that the
 * start precedes the end.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DisablePeriod implements Serializable {

    private static final long serialVersionUID = -5890672727525517233L;

    private int id;

    private long fromTimeMs;

    private long toTimeMs;
}
