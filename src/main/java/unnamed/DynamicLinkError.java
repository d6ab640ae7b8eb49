package unnamed;

/**
 * The error part of a short dynamic link reply; the link model carries it but reads nothing from
 * it.
 */
public class DynamicLinkError {
}
