package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

import lombok.Data;

/**
 * The holder's details printed in the QR code of an Aadhaar letter (its PrintLetterBarcodeData
 * attributes), as Gson reads them.
 */
@Data
public class AadhaarQRResponse implements Serializable {
    private String uid;
    private String name;
    private String gender;
    private String yob;
    private String dob;
    private String co;
    private String house;
    private String street;
    private String lm;
    private String loc;
    private String vtc;
    private String po;
    private String dist;
    private String subdist;
    private String state;
    private String pc;
}
