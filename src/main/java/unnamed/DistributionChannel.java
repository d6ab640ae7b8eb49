/*
 * Lists where an app build came from, each with a numeric id that toString also returns as text.
 */
package unnamed;

public enum DistributionChannel {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    private final int id;

    private DistributionChannel(int id) {
        this.id = id;
    }

    /**
     * Any non-null installer maps to APP_STORE and null maps to DEVELOPER, so the other two
     * channels never come from here.
     */
    public static DistributionChannel determineFrom(String installer) {
        return installer != null ? APP_STORE : DEVELOPER;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return Integer.toString(this.id);
    }
}
