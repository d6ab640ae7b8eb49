/*
 * Computes sunrise and sunset around a given instant for a latitude and longitude, and records
 * whether that instant falls between them. Results live in the mutable fields sunrise, sunset and
 * state, so an instance holds only its latest computation, and callers read those fields after
 * computeSunTimes returns.
 */
package unnamed;

public final class SolarTimes {

    public static SolarTimes instance;
    public long sunset;
    public long sunrise;
    // 0 while the sun is up, 1 otherwise
    public int state;

    public final void computeSunTimes(long timeMillis, double latitude, double longitude) {

        float daysSince2000 = (timeMillis - 946728000000L) / 8.64E07F;
        float meanAngularSolarPosition = (0.01720197F * daysSince2000) + 6.24006F;
        double solarOrbital = (meanAngularSolarPosition + 0.03341960161924362 * Math.sin(meanAngularSolarPosition) + 0.00034906598739326 * Math.sin(2.0F * meanAngularSolarPosition) + 5.236000106378924e-06 * Math.sin(meanAngularSolarPosition * 3.0F));
        double eclipticalPosition = (solarOrbital + 1.796593063 + Math.PI);

        // approx solar noon
        double arcLongitude = -longitude / 360.0;
        // Rounding to a whole day count after the longitude offset ties the transit estimate to a
        // single day near timeMillis.
        double approxSolarNoon = Math.round(daysSince2000 - 0.0009f - arcLongitude) + 0.0009f + arcLongitude;
        double approxTransit = (approxSolarNoon + 0.0053 * Math.sin(meanAngularSolarPosition) - 0.0069 * Math.sin(2.0 * eclipticalPosition));

        double delta = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticalPosition));
        double omega = -0.10471975803375244;
        double phi = 0.01745329238474369 * latitude;

        double omegaDeltaSquareRootDifference = ((Math.sin(omega) - Math.sin(phi) * Math.sin(delta)));

        double deltaSquareRootProduct = (Math.cos(phi) * Math.cos(delta));

        double omega0 = omegaDeltaSquareRootDifference/deltaSquareRootProduct;
        // A ratio outside -1..1 has no acos, so no crossing is computed: 1 or more gives state 1,
        // -1 or less gives state 0, and both times become -1.
        if (omega0 >= 1)
        {
            state = 1;
            this.sunrise = -1;
            this.sunset = -1;
            return;
        }
        else if (omega0 <= -1)
        {
            state = 0;
            this.sunrise = -1;
            this.sunset = -1;
            return;
        }
        else
        {
            omega0 = Math.acos(omega0);
        }

        omega0 = (float) (omega0 / 6.283185307179586);
        // Sunset and sunrise sit the same half-span after and before the transit, converted back
        // to epoch milliseconds with the same scale and offset used at the start.
        sunset = (Math.round((approxTransit + omega0) * 8.64E07)) + 946728000000L;
        sunrise = (Math.round((approxTransit - omega0) * 8.64E07)) + 946728000000L;

        // Both comparisons are strict, so a timeMillis equal to sunrise or sunset yields state 1.
        if (sunrise<timeMillis && sunset>timeMillis)
        {
            state = 0;
        }
        else
        {
            state = 1;
        }
    }


}
