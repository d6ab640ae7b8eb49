/*
 * Deprecated enumeration of two authentication methods, FACEID and IAM.
 */
package unnamed;

@Deprecated
public enum AuthMethod {
     FACEID,
     IAM
}
