/*
 * Stand-in for org.shadow.apache.commons.lang3.SystemUtils, a relocated copy of commons-lang3 that a
 * vendor SDK bundles and no registry serves. It hands on to the served commons-lang3: every static
 * member of org.apache.commons.lang3.SystemUtils is reached through this name.
 */
package org.shadow.apache.commons.lang3;

public class SystemUtils extends org.apache.commons.lang3.SystemUtils {
}
