/*
 * Abstract base that implements AnalyticsService and adds no members of its own.
 */
package unnamed;

public abstract class AbstractHandler implements AnalyticsService {
}
