/*
 * Chooses between software and hardware rendering. HARDWARE and SOFTWARE force their own choice,
 * while AUTOMATIC decides from the SDK level, dash patterns and mask count.
 */
package unnamed;

import android.os.Build;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public boolean useSoftwareRendering(int sdkInt, boolean hasDashPattern, int numMasksAndMattes) {
        // Switching on ordinal() ties each case to declaration order, so reordering the constants
        // changes behaviour.
        switch (ordinal()) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                // AUTOMATIC example: sdkInt 30, hasDashPattern true, numMasksAndMattes 2 gives false, so hardware.
                if (hasDashPattern && sdkInt < Build.VERSION_CODES.P) {
                    return true;
                }
                // More than four masks and mattes selects software at any SDK level; exactly four
                // does not.
                if (numMasksAndMattes > 4) {
                    return true;
                }
                // Any SDK up to N_MR1 falls back to software.
                return sdkInt <= Build.VERSION_CODES.N_MR1;
        }
    }
}
