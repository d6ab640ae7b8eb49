/*
 * Maps a client id, ignoring case, to a two-letter topic prefix, and any other client id,
 * including null, falls back to the empty prefix. addPrefixForTopic prepends the same prefix that
 * getPrefixForTopic returns.
 */
package com.syvitia.quickride.util;

public class TopicUtils {
 public static final String QUICKRIDE_TOPIC_PREFIX = org.apache.commons.lang3.StringUtils.EMPTY;
 public static final String GRIDE_TOPIC_PREFIX = "GR";
 public static final String WERIDE_TOPIC_PREFIX = "WR";
 public static final String MYRIDE_TOPIC_PREFIX = "MR";

 /**
  * For example, ("weride", "rides") gives "WRrides".
  */
 public static String addPrefixForTopic(String clientId, String topicName)
 {
  if("WeRide".equalsIgnoreCase(clientId))
   return WERIDE_TOPIC_PREFIX + topicName;

  if("G-Ride".equalsIgnoreCase(clientId))
   return GRIDE_TOPIC_PREFIX + topicName;

  if("MyRide".equalsIgnoreCase(clientId))
   return MYRIDE_TOPIC_PREFIX + topicName;

  else
   return QUICKRIDE_TOPIC_PREFIX + topicName;
 }

 public static String getPrefixForTopic(String clientId){
  if("WeRide".equalsIgnoreCase(clientId))
   return WERIDE_TOPIC_PREFIX;

  if("G-Ride".equalsIgnoreCase(clientId))
   return GRIDE_TOPIC_PREFIX;

  if("MyRide".equalsIgnoreCase(clientId))
   return MYRIDE_TOPIC_PREFIX;

  else
   return QUICKRIDE_TOPIC_PREFIX;
 }
}
