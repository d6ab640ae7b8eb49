/*
 * Holds int ids named for string entries. The four sdk_ fields are assigned in the static block,
 * so unlike the first four they are not compile-time constants and are read at run time rather
 * than inlined.
 */
package unnamed;

public final class StringIds {

  public static final int permission_rationale_msg = 2132019064;
  public static final int ok = 2132018904;
  public static final int cancel = 2132017541;
  public static final int tc_logo = 2132020006;
  public static final int sdk_disclaimer_text;

  public static final int sdk_disclaimer_url;

  public static final int sdk_variant;

  public static final int sdk_variant_version;

  static {
    sdk_disclaimer_text = 2132019656;
    sdk_disclaimer_url = 2132019657;
    sdk_variant = 2132019658;
    sdk_variant_version = 2132019659;
  }
}
