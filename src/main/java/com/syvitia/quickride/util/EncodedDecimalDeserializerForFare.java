/*
 * Jackson deserializer for a fare that accepts a plain decimal string or a Base64 string whose
 * bytes, read as one hex number, hold the value in ten-thousandths.
 */
package com.syvitia.quickride.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Base64;

import org.apache.commons.codec.binary.Hex;

public class EncodedDecimalDeserializerForFare extends JsonDeserializer<Float>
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
            // For example, decoded bytes 00 27 10 give hex 002710 = 10000, and 10000 × 0.0001 =
            // 1.0. Invalid Base64, or a number too large for a long, makes this throw.
            Long longValue =Long.decode("0x" + Hex.encodeHexString(Base64.getDecoder().decode(value)));
            return longValue * 0.0001f;

        }
    }
}
