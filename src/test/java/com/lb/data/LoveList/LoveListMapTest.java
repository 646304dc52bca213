/*
 * Round-trips love lists and shares through maps on a single local Hazelcast member, so every
 * entity is serialized and rebuilt by the registered factory. It also checks that the backup map
 * keeps a copy after the live entry is removed.
 */
package com.lb.data.LoveList;

import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IMap;
import com.lb.data.cache.LoveListCacheNames;
import com.lb.data.constants.LoveListConstants;
import com.lb.data.example.LoveListExample;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * The jobs that pass through Hazelcast: one member, with the love-list factory registered.
 */
public class LoveListMapTest {

	/**
	 * One member is shared by every test in the class; it is started before the first test and
	 * shut down after the last.
	 */
	private static HazelcastInstance hz;

	@BeforeClass
	public static void start() {
		hz = Hazelcast.newHazelcastInstance(LoveListExample.config());
	}

	@AfterClass
	public static void stop() {
		hz.shutdown();
	}

	/**
	 * One item is fully populated and the other is left at its defaults apart from quantity and
	 * id, so a round trip covers both set and null fields.
	 */
	private static LoveList loveList(String uid) {
		Date created = new Date(1000L);
		LoveListItem full = new LoveListItem("Dress", 1, "E1", "dress.jpg", "red.jpg", "Red dress", created, new Date(2000L), true, "Q1", uid, "Ann", 1L, "P1", "A1", "C1", "I1", "RED", "M");
		LoveListItem empty = new LoveListItem();
		empty.setQuantity(3);
		empty.setItemId(2L);
		return new LoveList(uid, "Ann", "grid", created, 1, new ArrayList<>(Arrays.asList(full, empty)), "ann@example.com", "US");
	}

	@Test
	public void storesLoveListWithItemsInOrder() {
		LoveList loveList = loveList("u1");
		IMap<String, LoveList> live = hz.getMap(LoveListCacheNames.LOVELIST);
		live.put(loveList.getKey(), loveList);

		LoveList read = live.get(loveList.getKey());
		assertEquals(loveList, read);
		// The items are compared separately; list equality is element by element, so a change in
		// order would fail this check.
		assertEquals(loveList.getLoveListItems(), read.getLoveListItems());
	}

	@Test
	public void storesShare() {
		LoveListShare share = new LoveListShare("h42", "u1", "Ann", new Date(1000L));
		IMap<String, LoveListShare> shares = hz.getMap(LoveListCacheNames.LOVELISTSHARE);
		shares.put(share.getKey(), share);

		assertEquals(share, shares.get(share.getKey()));
	}

	@Test
	public void backupOutlivesLiveRemoval() throws IllegalAccessException {
		// Reads each public static field of LoveListCacheNames, since get(null) only works for
		// static fields, and requires every value to differ from the backup map name. If they
		// matched, the live and backup maps would be the same map, and removing the live entry
		// would remove the backup too.
		for (Field name : LoveListCacheNames.class.getFields()) {
			assertNotEquals(name.getName(), name.get(null), LoveListConstants.LOVELIST_BACKUP);
		}
		LoveList loveList = loveList("u2");
		IMap<String, LoveList> live = hz.getMap(LoveListCacheNames.LOVELIST);
		IMap<String, LoveList> backup = hz.getMap(LoveListConstants.LOVELIST_BACKUP);
		live.put(loveList.getKey(), loveList);
		backup.put(loveList.getKey(), loveList);

		// Removal from the live map must leave the entry under the same key in the backup map.
		live.remove(loveList.getKey());
		assertNull(live.get(loveList.getKey()));
		assertEquals(loveList, backup.get(loveList.getKey()));
	}

}
