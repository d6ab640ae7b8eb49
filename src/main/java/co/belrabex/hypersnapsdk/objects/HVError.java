package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * An error of a capture or verification step: its code (6 bad input, 11 not initialised,
 * 12 network or server, 33 GPS denied, ...) and a message for the user.
 */
@Data
@AllArgsConstructor
public class HVError implements Serializable {
    private int errorCode;
    private String errorMessage;
}
