package unnamed;

/**
 * Has no members or behavior. Deprecated, so new code should not use it.
 */
@Deprecated
public final class LegacyPlaceholder {
}
