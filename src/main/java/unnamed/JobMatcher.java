/*
 * Returns the jobs that match the given spec object, as a raw list.
 */
package unnamed;

import java.util.List;

public interface JobMatcher {
    List getMatchingJobs(com.firebase.jobdispatcher.e_2.a_2 spec);
}
