package unnamed;

//Function to customize number (if decimal then decimal(double) otherwise integer
public class NumberFormatter {
    /**
     * Whole values print without a fraction: 3.0 gives "3", 3.5 gives "3.5".
     */
    public static String formatDouble(double value) {
        // Check if the double has decimal places
        long longValue = (long) value;
        if (value == longValue) {
            // Output as an integer if there are no decimal places
            return String.format("%d", longValue);
        } else {
            // Output as a double if there are decimal places
            return String.format("%s", value);
        }
    }
}
