/*
 * Declares an empty public class in the signature package, with no members.
 */
package co.belrabex.hypersnapsdk.service.signature;

public class SignatureConstants {
}
