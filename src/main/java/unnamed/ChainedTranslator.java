/*
 * A CharSequenceTranslator subclass built from any number of translators; the constructor clones
 * the array it is given.
 */
package unnamed;

import org.shadow.apache.commons.lang3.text.translate.CharSequenceTranslator;

public final class ChainedTranslator extends CharSequenceTranslator {

    public ChainedTranslator(CharSequenceTranslator... charSequenceTranslatorArr) {
        CharSequenceTranslator[] translatorsCopy = (CharSequenceTranslator[]) charSequenceTranslatorArr.clone();
    }
}
