/*
 * Converts packed ARGB colors into CAM16 appearance values under ViewingConditions.DEFAULT, and
 * converts them back under any given viewing conditions. fromInt runs the forward chain: it
 * linearizes the sRGB channels, applies two 3x3 matrix products into CAM16 RGB, scales and
 * compresses each channel, then derives opponent a and b, hue, lightness J and chroma. toInt
 * undoes that chain from hue, chroma and lightness alone and ends in ColorMath.xyzToArgb. fromJch
 * builds a value straight from J, chroma and hue. Instances do not change after construction.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float brightness;
    public final float chroma;
    public final float colorfulness;
    public final float hue;
    public final float lightness;
    public final float saturation;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
    }

    /**
     * Builds a value from lightness J, chroma and hue in degrees under the default conditions.
     * Colorfulness is chroma times fLRoot, and the fourth constructor argument is 1.7J/(0.007J+1),
     * so J=50 gives 85/1.35 ≈ 62.96.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = viewingConditions.aw + 4.0F;
        float colorfulness = viewingConditions.fLRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.c / awPlusFour);
        // 43.85965 is about 1/0.0228, so the result is ln(1+0.0228M)/0.0228, and M=0 gives 0.
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public int toInt(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // When chroma or lightness is zero, alpha is forced to 0, so a zero lightness never
        // reaches the division by its square root.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Reverses fromInt's t^0.9 step, since 1.1111 is 1/0.9. Alpha is divided by the same
        // n-dependent factor that fromInt multiplies by.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100·(A/aw)^(c·z) to recover the achromatic response; for J=100, jRoot is 1
        // and ac equals aw.
        float jRoot = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float ac = viewingConditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Solves the opponent equations back into three adapted channels; all three share the 1403
        // divisor and the p2·460 term.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // 27.13·|A|/(400−|A|) inverts fromInt's 400x/(x+27.13), and the power 2.38095 (1/0.42)
        // undoes its 0.42 power. The max with 0 keeps the base non-negative, and each channel's
        // sign is restored separately.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flInverse = 100.0F / viewingConditions.fl;
        float rC = signum * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] cam16RgbToXyz = EventNameConstants.CAM16RGB_TO_XYZ;
        float[] row0 = cam16RgbToXyz[0];
        float x0 = row0[0] * rF;
        float x1 = row0[1] * gF + x0;
        float x = row0[2] * bF + x1;
        float[] row1 = cam16RgbToXyz[1];
        float y0 = row1[0] * rF;
        float y1 = row1[1] * gF + y0;
        float y = row1[2] * bF + y1;
        float[] row2 = cam16RgbToXyz[2];
        float z0 = rF * row2[0];
        float z1 = gF * row2[1] + z0;
        return ColorMath.xyzToArgb(x, y, bF * row2[2] + z1);
    }

    /**
     * Builds a value from a packed ARGB int under the default conditions; the alpha byte is not
     * read.
     */
    public static Cam16Color fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = EventNameConstants.linearized(Color.red(argb));
        float green = EventNameConstants.linearized(Color.green(argb));
        float blue = EventNameConstants.linearized(Color.blue(argb));
        float[][] srgbToXyz = EventNameConstants.SRGB_TO_XYZ;
        float[] row0 = srgbToXyz[0];
        float x0 = row0[0] * red;
        float x1 = row0[1] * green + x0;
        float x = row0[2] * blue + x1;
        float[] row1 = srgbToXyz[1];
        float y0 = row1[0] * red;
        float y1 = row1[1] * green + y0;
        float y = row1[2] * blue + y1;
        float[] row2 = srgbToXyz[2];
        float z0 = red * row2[0];
        float z1 = green * row2[1] + z0;
        float z = blue * row2[2] + z1;
        float[][] xyzToCam16Rgb = EventNameConstants.XYZ_TO_CAM16RGB;
        float[] camRow0 = xyzToCam16Rgb[0];
        float rT0 = camRow0[0] * x;
        float rT1 = camRow0[1] * y + rT0;
        float rT = camRow0[2] * z + rT1;
        float[] camRow1 = xyzToCam16Rgb[1];
        float gT0 = camRow1[0] * x;
        float gT1 = camRow1[1] * y + gT0;
        float gT = camRow1[2] * z + gT1;
        float[] camRow2 = xyzToCam16Rgb[2];
        float bT0 = x * camRow2[0];
        float bT1 = y * camRow2[1] + bT0;
        float bT = z * camRow2[2] + bT1;
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float rDAbs = Math.abs(rD);
        float fl = viewingConditions.fl;
        // Each adapted channel is scaled by fl/100, raised to 0.42, then squashed to
        // 400x/(x+27.13) with its sign kept, so results stay strictly between −400 and 400.
        float rAF = (float) Math.pow(rDAbs * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        float a = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float b = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 returns −180 to 180 degrees, so −90 becomes 270; the second branch also keeps the
        // range at [0, 360).
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float zExp = viewingConditions.z;
        float c = viewingConditions.c;
        // Lightness is J = 100·(A/aw)^(z·c), where A is p2 times nbb, so A equal to aw gives
        // J=100.
        float j = (float) Math.pow(ac / aw, zExp * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // Hues below 20.14 are shifted up by 360 before the cosine term, so 10 becomes 370. t
        // takes that term, scales it by nc, ncb and the a/b magnitude, and divides by u+0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha times the square root of J/100, the relation that toInt inverts.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = viewingConditions.fLRoot * chroma;
        Math.sqrt(alpha * c / awPlusFour);
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansDouble);
        float bstar = mstar * (float) Math.sin(hueRadiansDouble);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }
}
