/*
 * Stand-in for org.shadow.apache.commons.lang3.StringUtils, a relocated copy of commons-lang3 that a
 * vendor SDK bundles and no registry serves. It hands on to the served commons-lang3: every static
 * member of org.apache.commons.lang3.StringUtils is reached through this name.
 */
package org.shadow.apache.commons.lang3;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
