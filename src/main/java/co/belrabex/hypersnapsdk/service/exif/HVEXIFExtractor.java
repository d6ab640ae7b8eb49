/*
 * Declares an empty public class in the exif package, with no members.
 */
package co.belrabex.hypersnapsdk.service.exif;

public class HVEXIFExtractor {

}
