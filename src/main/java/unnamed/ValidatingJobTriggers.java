/*
 * Job matcher that forwards getMatchingJobs unchanged to the matcher given at construction. It
 * also declares InvalidJobParametersException, whose message lists the given errors.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class ValidatingJobTriggers implements JobMatcher {
    public final JobMatcher delegate;

    public static final class InvalidJobParametersException extends RuntimeException {
        public final List<String> errors;

        public InvalidJobParametersException(List list) {
            // For errors a and b, the message is the prefix, a, a newline, two spaces, a dash, a
            // space, then b; the first entry gets no dash.
            super("JobParameters is invalid: " + TextUtils.join("\n  - ", list));
            this.errors = list;
        }
    }

    public ValidatingJobTriggers(com.firebase.jobdispatcher.a_2 validator) {
        this.delegate = validator;
    }

    @Override
    public final List getMatchingJobs(com.firebase.jobdispatcher.e_2.a_2 parameters) {
        return this.delegate.getMatchingJobs(parameters);
    }
}
