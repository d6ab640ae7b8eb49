/*
 * Holds a failed call's JSON error body once RetrofitUtils has parsed it: a result string and a
 * resultData Error. CallbackWrapperRx and executeCall read only resultData.
 */
package com.syvitia.quickride.androidapp.retrofitSetup;

import java.io.Serializable;

public class ErrorWrapper implements Serializable {
    public String result;
    public com.syvitia.quickride.result.Error resultData;

    public String getResult() {
        return result;
    }

    public com.syvitia.quickride.result.Error getResultData() {
        return resultData;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultData(com.syvitia.quickride.result.Error resultData) {
        this.resultData = resultData;
    }
}
