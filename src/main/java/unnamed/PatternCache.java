/*
 * Caches compiled regex patterns keyed by their source string. A miss compiles the pattern and
 * stores it, so later lookups of the same regex reuse one Pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternCache {
    public final PatternLruCache<String, Pattern> cache = new PatternLruCache<>();
    public final Pattern getCachedPattern(String regex) {
        Object cached;
        // This lock is on the same object that the synchronized put locks, so reads and writes of
        // the map don't interleave.
        synchronized (this.cache) {
            cached = this.cache.map.get(regex);
        }
        Pattern pattern = (Pattern) cached;
        // Two threads that miss at once may both compile, and the later put overwrites the earlier
        // entry with an equivalent pattern.
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            this.cache.put(regex, pattern);
        }
        return pattern;
    }
    public static final class PatternLruCache<K,V> {
        public final PatternLruMap map;
        public final int maxSize;
        public PatternLruCache(){
            this.maxSize = 100;
            this.map = new PatternLruMap(this,134);
        }

        public final synchronized void put(Object key, Pattern value){
            this.map.put(key,value);
        }
    }

}
