package unnamed;

import com.google.android.gms.internal.measurement.zzeq;
import com.google.android.gms.internal.measurement.zzex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Base class for audience filters, with helpers that evaluate numeric and string criteria.
 */
public abstract class AudienceFilter {

    public final int filterId;
    public final String filterKey;

    public Boolean cachedMatch;

    public Boolean cachedNegatedMatch;

    public Long minValue;

    public Long maxValue;

    /**
     * Constructs a new filter object.
     *
     * @param filterKey    The key of the filter.
     * @param filterId     The id of the filter.
     */
    public AudienceFilter(final String filterKey, final int filterId) {
        this.filterKey = filterKey;
        this.filterId = filterId;
    }

    public abstract int getFilterType();

    public abstract boolean hasValues();

    public abstract boolean isNegated();

    /**
     * Evaluates a numeric criterion.
     *
     * @param value     The value to check
     * @param criterion The criterion to compare
     * @param epsilon   The epsilon for equality comparisons
     * @return Tri-state result: true (criterion met), false (criterion not met), or null (insufficient data)
     */
    public static Boolean evaluateNumericFilter(final BigDecimal value,
                                                final zzeq criterion, double epsilon) {
        // Every unmet check gives null, not false, so callers can tell "unknown" from "no match".
        // value must be non-null once a comparison is reached.
        ArgumentChecks.checkNotNull(criterion);
        if (!criterion.zzg()) {
            return null;
        }
        // Comparison type 1 is never evaluated
        if (criterion.zzm() == 1) {
            return null;
        }
        if (criterion.zzm() == 5) {
            // A range needs both of its bounds
            if (!criterion.zzk() || !criterion.zzj()) {
                return null;
            }
        } else if (!criterion.zzh()) {
            return null;
        }

        int comparisonType = criterion.zzm();
        BigDecimal lowerBound = null;
        BigDecimal upperBound = null;
        BigDecimal comparisonValue = null;

        if (comparisonType == 5) {
            // checking all the range values are correct
            if (!NumberUtils2.isNumeric(criterion.zze())
                    || !NumberUtils2.isNumeric(criterion.zzd())) {
                return null;
            }

            // A string that passes isNumeric but still fails BigDecimal parsing also yields null.
            try {
                lowerBound = new BigDecimal(criterion.zze());
                upperBound = new BigDecimal(criterion.zzd());
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (NumberUtils2.isNumeric(criterion.zzc())) {
            try {
                comparisonValue = new BigDecimal(criterion.zzc());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }

        if (comparisonType == 5 ? lowerBound == null : comparisonValue == null) {
            return null;
        }

        switch (comparisonType) {
            case 2:
                // Less than
                return comparisonValue != null ? Boolean.valueOf(value.compareTo(comparisonValue) < 0) : null;
            case 3:
                // Greater than
                return comparisonValue != null ? Boolean.valueOf(value.compareTo(comparisonValue) > 0) : null;
            // new BigDecimal(epsilon) keeps the exact binary value of the double. Example:
            // comparisonValue 10 and epsilon 0.5 match only values strictly between 9 and 11, so 9
            // and 11 fail.
            case 4:
                // If epsilon is 0, do an exact comparison. Otherwise the value must lie strictly within +/- 2*epsilon
                return comparisonValue != null ? epsilon == (double) 0.0F ? Boolean.valueOf(value.compareTo(comparisonValue) == 0) : Boolean.valueOf(value.compareTo(comparisonValue.subtract((new BigDecimal(epsilon)).multiply(new BigDecimal(2)))) > 0 && value.compareTo(comparisonValue.add((new BigDecimal(epsilon)).multiply(new BigDecimal(2)))) < 0) : null;
            // Example: bounds 1 and 5 match 1, 3 and 5 but not 0.9. If the upper bound is below
            // the lower bound, nothing matches.
            case 5:
                // Between the bounds, both included
                return lowerBound != null ? value.compareTo(lowerBound) < 0 || value.compareTo(upperBound) > 0 ? Boolean.valueOf(false) : Boolean.valueOf(true) : null;
            default:
                return null;
        }
    }

    /**
     * Evaluates a string criterion.
     *
     * @param value     The value to check
     * @param criterion The criterion to compare
     * @param logSink        the sink to log errors to
     * @return Tri-state result: true (criterion met), false (criterion not met), or null (insufficient data)
     */
    public static Boolean evaluateStringFilter(final String value,
                                               final zzex criterion,
                                               LogSink logSink) {

        // A null value gives null, so a missing value is never counted as a mismatch.
        ArgumentChecks.checkNotNull(criterion);
        if (value == null) {
            return null;
        }

        // Match type 1 is never evaluated
        if (!criterion.zzi() || criterion.zzj() == 1) {
            return null;
        }
        if (criterion.zzj() == 7) {
            // An in-list match needs at least one list entry
            if (criterion.zza() == 0) {
                return null;
            }
        } else if (!criterion.zzh()) {
            return null;
        }

        Boolean valueContained = null;
        int matchType = criterion.zzj();
        boolean matchCase = criterion.zzf();
        // Regular expressions and list matches keep the criterion string's case
        String targetStringModified = matchCase || matchType == 2
                || matchType == 7 ? criterion.zzd() : criterion.zzd().toUpperCase(Locale.ENGLISH);

        List<String> targetCriterionListModified;

        if (criterion.zza() == 0) {
            targetCriterionListModified = null;
        } else {
            targetCriterionListModified = criterion.zze();
            // Do not convert the string case if the case is of interest
            if (!matchCase) {
                final List<String> targetCriterionListNewModified;
                // The uppercased entries go into a new list, and it is wrapped as unmodifiable.
                targetCriterionListNewModified = new ArrayList<>(targetCriterionListModified.size());
                for (String string : targetCriterionListModified) {
                    targetCriterionListNewModified.add(string.toUpperCase(Locale.ENGLISH));
                }
                targetCriterionListModified =
                        Collections.unmodifiableList(targetCriterionListNewModified);
            }
        }

        String targetRegularExpression = matchType == 2 ? targetStringModified : null;

        // We don't have proper values to compare with.
        if ((matchType == 7)
                ? targetCriterionListModified == null || targetCriterionListModified.size() == 0
                : targetStringModified == null) {
            return null;
        }

        String valueToCompare = value;
        // Case-insensitive matching uppercases both sides with Locale.ENGLISH, so results do not
        // depend on the device locale. Regular expressions keep their case and use flags instead.
        if (!matchCase && matchType != 2) {
            valueToCompare = value.toUpperCase(Locale.ENGLISH);
        }

        switch (matchType) {
            case 2:
                if (targetRegularExpression != null) {
                    // UNICODE_CASE makes case-insensitive matching fold non-ASCII letters too.
                    int flags = !matchCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
                    try {
                        valueContained = Pattern.compile(targetRegularExpression, flags).matcher(valueToCompare).matches();
                    } catch (PatternSyntaxException e) {
                        logSink.logger.log("Invalid regular expression in REGEXP audience filter. expression", targetRegularExpression);
                    }
                }
                break;
            case 3:
                valueContained = valueToCompare.startsWith(targetStringModified);
                break;
            case 4:
                valueContained = valueToCompare.endsWith(targetStringModified);
                break;
            case 5:
                valueContained = valueToCompare.contains(targetStringModified);
                break;
            case 6:
                valueContained = valueToCompare.equals(targetStringModified);
                break;
            case 7:
                if (targetCriterionListModified == null) {
                    break;
                }
                valueContained = targetCriterionListModified.contains(valueToCompare);
                break;
            default:
                break;
        }
        // Unknown match types and invalid regular expressions return null here.
        return valueContained;
    }

    /**
     * Negate the supplied boolean, or return null if it's null.
     */
    public static Boolean applyNegation(final Boolean b, final boolean negationFlag) {
        if (b == null) {
            // Return null without negation.
            return null;
        } else {
            // Acts as XOR: (true, false) gives true and (true, true) gives false. A null result
            // stays null, so "unknown" is never turned into a match.
            return b != negationFlag;
        }
    }
}
