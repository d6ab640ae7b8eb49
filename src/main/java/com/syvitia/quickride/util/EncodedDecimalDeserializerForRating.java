/*
 * Jackson deserializer for a rating that reads a plain decimal string or a Base64 string whose
 * bytes, read as a hex number, hold the rating in hundredths.
 */
package com.syvitia.quickride.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Base64;

import org.apache.commons.codec.binary.Hex;

public class EncodedDecimalDeserializerForRating extends JsonDeserializer<Float>
{
    @Override
    public Float deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException
    {
        String value = parser.getValueAsString();
        try
        {
            return Float.parseFloat(value);
        }
        catch (NumberFormatException e)
        {
            Long longValue =Long.decode("0x" + Hex.encodeHexString(Base64.getDecoder().decode(value)));
            // For example, bytes 01 C2 give 450, and 450 × 0.01 = 4.5. The float product can carry
            // binary error, so it is rounded half-up to two decimals through BigDecimal.
            float f = longValue * (0.01f);
            BigDecimal bd = new BigDecimal(f);
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
    }
}
