package com.lb.data.constants;

/**
 * Must differ from the LoveListCacheNames values, or backup and live data share one map.
 */
public class LoveListConstants {
    //백업용 러브리스트 맵 이름
    public static final String LOVELIST_BACKUP = "lovelist-backup";


}
