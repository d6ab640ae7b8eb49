/*
 * Pairs a result string with an untyped payload. resultData is declared as Object, so readers must
 * cast or inspect it, and the no-argument constructor leaves both fields null until the setters
 * run.
 */
package com.syvitia.quickride.result;

import com.syvitia.quickride.domain.model.QuickRideEntity;

public class QRServiceResult extends QuickRideEntity{
	
	
	
	private String result;

	private Object resultData;

    public QRServiceResult()
    {

    }

    public QRServiceResult( String result, Object resultData )
    {
        this.result = result;
        this.resultData = resultData;
    }

	public String getResult() {
        return result;
    }

    public Object getResultData() {
        return resultData;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultData(Object resultData) {
        this.resultData = resultData;
    }

}
