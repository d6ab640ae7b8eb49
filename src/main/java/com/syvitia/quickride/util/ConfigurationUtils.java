/*
 * Reads and changes fields of a live object by reflection, matching field names against a config
 * name while ignoring case. getCurrentConfigurations returns field values in a map, and
 * updateConfigurations parses a string into the matched field's type and writes it. Only fields
 * declared on the object's own class are seen, not inherited ones. Reflection failures are
 * swallowed, so a bad name or value leaves the object as it was.
 */
package com.syvitia.quickride.util;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to read and update server properties programmatically
 */
public class ConfigurationUtils {


    /**
     * With a null config every declared field is returned. Otherwise only the first field whose
     * name equals config ignoring case is returned: config "maxsize" yields {maxSize=value}, keyed
     * by the real field name. No match yields an empty map.
     */
    public static Map<String, Object> getCurrentConfigurations(Object object, String config) {

        Map<String, Object> returnMap = new HashMap<String, Object>();
        Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                if (config != null) {
                    if ((field.getName()).equalsIgnoreCase(config)) {
                        returnMap.put(field.getName(), field.get(object));
                        // Stops at the first match, so at most one entry is returned when config
                        // is set.
                        break;
                    } else {
                        continue;
                    }
                }
                returnMap.put(field.getName(), field.get(object));
            } catch (Throwable t) {
            }
        }
        return returnMap;
    }

    /**
     * Every field whose name equals config ignoring case is set, since the loop doesn't stop after
     * a match; a null config matches nothing.
     */
    public static void updateConfigurations(Object object, String config, String newValue) {
        Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            int type = 1;
            field.setAccessible(true);
            if ((field.getName()).equalsIgnoreCase(config)) {
                try {
                    // Class.toString gives "int" for a primitive and "class java.lang.Integer" for
                    // its wrapper, so both spellings map to codes that share one parser below.
                    String ftype = field.getType().toString();
                    switch (ftype) {
                        case "int":
                            type = 0;
                            break;
                        case "class java.lang.Integer":
                            type = 1;
                            break;
                        case "long":
                            type = 2;
                            break;
                        case "class java.lang.Long":
                            type = 3;
                            break;
                        case "double":
                            type = 4;
                            break;
                        case "class java.lang.Double":
                            type = 5;
                            break;
                        case "float":
                            type = 6;
                            break;

                        case "class java.lang.Float":
                            type = 7;
                            break;
                        case "short":
                            type = 8;
                            break;
                        case "class java.lang.Short":
                            type = 9;
                            break;
                        case "boolean":
                            type = 10;
                            break;
                        case "class java.lang.Boolean":
                            type = 11;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                        case 1:
                            // A non-numeric value makes valueOf throw NumberFormatException, a
                            // subclass of IllegalArgumentException, so the catch below leaves the
                            // field unchanged.
                            field.set(object, Integer.valueOf(newValue));
                            break;
                        case 2:
                        case 3:
                            field.set(object, Long.valueOf(newValue));
                            break;
                        case 4:
                        case 5:
                            field.set(object, Double.valueOf(newValue));
                            break;
                        case 6:
                        case 7:
                            field.set(object, Float.valueOf(newValue));
                            break;
                        case 8:
                        case 9:
                            field.set(object, Short.valueOf(newValue));
                            break;
                        case 10:
                        case 11:
                            // Boolean.valueOf never throws: anything other than "true" in any
                            // case, including null, stores false.
                            field.set(object, Boolean.valueOf(newValue));
                            break;
                        default:
                            // Other types get the raw string; if the field is not a String, set
                            // throws IllegalArgumentException and the field is left unchanged.
                            field.set(object, newValue);
                            break;
                    }
                } catch (IllegalArgumentException | IllegalAccessException | SecurityException e) {

                }
            }
        }

    }

}
