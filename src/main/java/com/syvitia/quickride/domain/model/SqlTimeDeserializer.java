/*
 * Turns a JSON time string into a java.sql.Time, converting a 12-hour AM/PM reading to 24-hour
 * form before parsing it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.sql.Time;

public class SqlTimeDeserializer extends JsonDeserializer<Time> {

    @Override
    public Time deserialize(JsonParser jsonParser, DeserializationContext context)
            throws IOException, JsonProcessingException {
        // The value must start with two hour digits and hold at least eight characters; otherwise
        // parseInt or substring throws.
        final String timeAsString = jsonParser.getValueAsString();
        int hour = Integer.parseInt(timeAsString.substring(0, 2));
        String timeStringInHHMMSSFormat = timeAsString;
        // For example, "01:30:00 PM" gives hour 13 and becomes "13:30:00 PM", while "12:05:00 PM"
        // gives 24, which is reset to 12.
        if (timeAsString.contains("PM")) {
            hour = hour + 12;
            if (hour == 24) {
                hour = 12;
            }
            // only the leading hour digits are replaced
            timeStringInHHMMSSFormat = hour + timeAsString.substring(2);
        } else if (timeAsString.contains("AM") && hour == 12) {
            timeStringInHHMMSSFormat = "00" + timeAsString.substring(2);
        }
        // Keeping only the first eight characters drops the AM/PM suffix and leaves HH:mm:ss for
        // Time.valueOf.
        return Time.valueOf(timeStringInHHMMSSFormat.substring(0, 8));
    }
}
