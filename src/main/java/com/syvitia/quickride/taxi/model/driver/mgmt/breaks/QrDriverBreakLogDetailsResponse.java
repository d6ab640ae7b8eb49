/*
 * Wraps a list of break log details with an offset, as one serializable page; unknown JSON
 * properties are ignored on reading.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.breaks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

public @Getter @Setter
@JsonIgnoreProperties(ignoreUnknown = true) class QrDriverBreakLogDetailsResponse implements Serializable {

    private static final long serialVersionUID = -4844384695776762148L;

    private List<QrDriverBreakLogDetails> qrDriverBreakLogDetailsList;

    private int offset;

    @Override
    public String toString(){
        return "QrDriverBreakLogDetailsResponse("
                + "qrDriverBreakLogDetailsList=" + getQrDriverBreakLogDetailsList() + ", "
                + "offset=" + getOffset()
                +")";
    }

}
