package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public boolean useSoftwareRendering(int i, boolean z, int i2) {
        // Relies on declaration order: ordinal 1 is HARDWARE and 2 is SOFTWARE, so reordering the
        // constants changes the result.
        switch (ordinal()) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                // AUTOMATIC example: i 30, z true, i2 2 gives false, so hardware.
                if (z && i < 28) {
                    return true;
                }
                if (i2 > 4) {
                    return true;
                }
                return i <= 25;
        }
    }
}
