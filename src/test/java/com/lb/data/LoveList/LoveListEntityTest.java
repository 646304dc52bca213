/*
 * Checks, without starting a Hazelcast member, that the serialization factory rebuilds each
 * love-list entity from its type id, that each entity forms its key as expected, and that item
 * equality, hash code and ordering depend on fields beyond the key.
 */
package com.lb.data.LoveList;

import com.hazelcast.nio.serialization.IdentifiedDataSerializable;
import com.lb.data.serialization.LoveListDataSerializableFactory;

import java.util.Date;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * The jobs that need no member: the factory, the keys and the comparisons.
 */
public class LoveListEntityTest {

	@Test
	public void factoryRebuildsEachEntityFromItsTypeId() {
		LoveListDataSerializableFactory factory = new LoveListDataSerializableFactory();
		// The two arrays are parallel: index i pairs a type id with the class the factory must
		// return for it.
		int[] typeIds = {LoveListDataSerializableFactory.LOVE_LIST, LoveListDataSerializableFactory.LOVE_LISTITEM, LoveListDataSerializableFactory.LOVE_LISTSHARE};
		Class<?>[] classes = {LoveList.class, LoveListItem.class, LoveListShare.class};
		for (int i = 0; i < typeIds.length; i++) {
			IdentifiedDataSerializable entity = factory.create(typeIds[i]);
			assertEquals(classes[i], entity.getClass());
			assertEquals(LoveListDataSerializableFactory.ID, entity.getFactoryId());
			assertEquals(typeIds[i], entity.getId());
		}
		// Id 4 is not one of the three registered type ids, so the factory must return null for
		// it.
		assertNull(factory.create(4));
	}

	@Test
	public void buildsEachEntityKey() {
		// A love list's key is its uid followed by "|", so "u1" gives "u1|".
		assertEquals("u1|", new LoveList("u1", null, null, null, 0, null, null, null).getKey());
		LoveListItem item = new LoveListItem(null, 1, null, null, null, null, null, null, false, null, "u1", null, 42L, "P1", "A1", "C1", "I1", "RED", null);
		// Item keys join fields with "|", and null fields appear as the text "null" rather than as
		// empty segments.
		assertEquals("u1|null|C1|I1|RED|null|A1|P1|42", item.getKey());
		// A share's key is its first constructor argument unchanged.
		assertEquals("h42", new LoveListShare("h42", "u1", "Ann", new Date(1000L)).getKey());
	}

	@Test
	public void comparesByAllFields() {
		LoveListItem one = new LoveListItem("Dress", 1, null, null, null, null, null, null, false, null, "u1", "Ann", 1L, "P1", "A1", "C1", "I1", "RED", "M");
		LoveListItem same = new LoveListItem("Dress", 1, null, null, null, null, null, null, false, null, "u1", "Ann", 1L, "P1", "A1", "C1", "I1", "RED", "M");
		LoveListItem more = new LoveListItem("Dress", 2, null, null, null, null, null, null, false, null, "u1", "Ann", 1L, "P1", "A1", "C1", "I1", "RED", "M");

		// The two items differ only in their second constructor argument, which is not part of the
		// key, so the keys match while equals fails.
		assertEquals(one.getKey(), more.getKey());
		assertNotEquals(one, more);
		assertEquals(one, same);
		assertEquals(one.hashCode(), same.hashCode());
		// compareTo agrees with equals here: equal items compare as 0.
		assertEquals(0, one.compareTo(same));
	}

}
