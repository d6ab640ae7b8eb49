/*
 * Reads a run of decimal digits from a string between index and endIndex and returns its value
 * with the index just past the last digit. It returns null on an empty range, when there is no
 * leading digit, or when the value passes Integer.MAX_VALUE.
 */
package unnamed;

public final class ParsedNumber {
	public final int endIndex;
	public final long value;

	public static ParsedNumber parse(final String uriRef, int index, final int endIndex) {
		long number = 0;
		if (index >= endIndex) {
			return null;
		} else {
			int nbDigits = 0;
			while (index < endIndex) {
				final char c = uriRef.charAt(index);
				if (c < '0' || c > '9') {
					break;
				}
				nbDigits++;
				number = number * 10 + (c - '0');
				// The long cannot overflow before this check, because it is tested after every
				// digit; for example, "a123b" from 1 to 5 gives value 123 and endIndex 4.
				if (number > Integer.MAX_VALUE) {
					return null;
				}
				index++;
			}
			if (nbDigits == 0) {
				return null;
			} else {
				return new ParsedNumber(number, index);
			}
		}
	}

	public ParsedNumber(long value, int endIndex) {
		super();
		this.value = value;
		this.endIndex = endIndex;
	}
}
