/*
 * Serializable status holder that combines an integer status code with an optional error object,
 * where only a code of zero counts as an error.
 */
package com.syvitia.quickride.taxi.model.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result implements Serializable
{
    private static final long serialVersionUID = 6665083734192927755L;

    public static final int FAILURE = 0;

    public static final int SUCCESS = 1;

    public static final int HTTP_STATUS_SUCCESS = 200;

    public static final String RESULT_SUCCESS = "SUCCESS";

    public static final String RESULT_FAILURE = "FAILURE";

    protected int statusCode;

    protected Error error;

    /**
     * Leaves statusCode at 0, the FAILURE value, so a Result made this way reports isError() as
     * true until a code is set.
     */
    public Result(){}

    @Override
    public String toString()
    {
        return new StringBuilder().append("[statusCode: ").append(this.statusCode).append("]").append("[error: ").append(this.error).append("]").toString();
    }

    public Result(int statusCode)
    {
        this.statusCode = statusCode;
    }

    public Result(int statusCode, Error error)
    {
        this.error = error;

        this.statusCode = statusCode;
    }

    public Error getError()
    {
        return this.error;
    }

    public int getStatusCode()
    {
        return this.statusCode;
    }

    /**
     * Compares against 0 only: FAILURE gives true, while SUCCESS (1), HTTP_STATUS_SUCCESS (200) or
     * any other code, including negative ones, gives false.
     */
    public boolean isError()
    {
        if (this.statusCode == 0)
        {
            return true;
        }
        return false;
    }

    public void setError(Error error)
    {
        this.error = error;
    }

    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }
}
