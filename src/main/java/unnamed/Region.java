/*
 * Seven region constants; three regions appear in both naming styles.
 */
package unnamed;

public enum Region {
  AsiaPacific,  UnitedStates,  India,  INDIA,  ASIA_PACIFIC,  UNITED_STATES,  AFRICA;
  
  private Region() {}
}
