/*
 * Gathers the names of four love-list caches as shared string constants for other code to
 * reference.
 */
package com.lb.data.cache;

public class LoveListCacheNames {
    public static final String LOVELIST = "lovelist-bag";
    public static final String LOVELISTSHARE = "lovelist-share";
    public static final String LOVELISTSHARE_HASHCODE = "lovelist-share-hashcode";
    public static final String LOVELISTPROPS = "lovelist-props";
}
