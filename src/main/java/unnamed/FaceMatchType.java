package unnamed;

/**
 * What a face match compares the selfie with: another face image, a face on an ID card image, or
 * an ID face given as a string.
 */
public enum FaceMatchType {
    FACE_FACE,
    FACE_ID,
    FACE_IDFACESTRING
}
