/*
 * Stand-in for org.shadow.apache.commons.lang3.text.translate.CharSequenceTranslator, a relocated
 * copy of commons-lang3 that a vendor SDK bundles and no registry serves. It hands on to the served
 * commons-lang3's CharSequenceTranslator.
 */
package org.shadow.apache.commons.lang3.text.translate;

@SuppressWarnings("deprecation")
public abstract class CharSequenceTranslator extends org.apache.commons.lang3.text.translate.CharSequenceTranslator {
}
