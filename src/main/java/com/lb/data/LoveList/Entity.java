/*
 * Combines Hazelcast identified serialization, Java serialization and ordering with a string key
 * per record.
 */
package com.lb.data.LoveList;

import com.hazelcast.nio.serialization.IdentifiedDataSerializable;

import java.io.Serializable;

public interface Entity<T> extends IdentifiedDataSerializable, Serializable, Comparable<T> {

	public String getKey();

}
