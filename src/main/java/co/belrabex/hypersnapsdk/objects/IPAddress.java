package co.belrabex.hypersnapsdk.objects;

import java.util.Date;

import lombok.Data;

/**
 * The device's public address as the IP lookup answered it (read with Gson), with the time it was
 * looked up, so a cached one can be told from a fresh one.
 */
@Data
public class IPAddress {
    private Date createdAt;
}
