/*
 * Serializable Gson model holding one AadhaarQRResponse. Lombok generates its equals, hashCode and
 * toString.
 */
package co.belrabex.hypersnapsdk.service.qr;

import co.belrabex.hypersnapsdk.objects.AadhaarQRResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AadhaarQrData implements Serializable {

    /**
     * Gson reads this field under the primary name or under either alternate name, and writes it
     * under the primary name.
     */
    @SerializedName(value = "PrintLetterBarcodeData", alternate = {"QDB", "QDA"})
    AadhaarQRResponse aadhaarQRResponse;

}
