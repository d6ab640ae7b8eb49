/*
 * Parser class whose two constructors, one taking a JSONObject, do nothing.
 */
package co.belrabex.hypersnapsdk.service.qr;

import org.json.JSONObject;

public class QRDataParser {

    public QRDataParser() {
    }

    public QRDataParser(final JSONObject jsonObject) {
    }
}
