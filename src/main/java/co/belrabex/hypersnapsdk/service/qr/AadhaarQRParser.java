/*
 * Declares an empty public class in the qr package, with no members.
 */
package co.belrabex.hypersnapsdk.service.qr;

public class AadhaarQRParser {
}
