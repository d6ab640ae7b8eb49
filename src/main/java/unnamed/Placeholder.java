/*
 * Empty class; both constructors do nothing and the int argument is ignored.
 */
package unnamed;

public final class Placeholder {
    public Placeholder() {}

    public Placeholder(int i) {}
}
