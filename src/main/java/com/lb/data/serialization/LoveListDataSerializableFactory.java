/*
 * Creates empty love-list objects for Hazelcast's identified deserialization: the type id read
 * from the stream picks the class, and the new instance then reads its own fields.
 */
package com.lb.data.serialization;

import com.hazelcast.nio.serialization.DataSerializableFactory;
import com.hazelcast.nio.serialization.IdentifiedDataSerializable;
import com.lb.data.LoveList.LoveList;
import com.lb.data.LoveList.LoveListItem;
import com.lb.data.LoveList.LoveListShare;

public class LoveListDataSerializableFactory implements DataSerializableFactory {
    /**
     * Factory id; the type ids below are unique only within this factory.
     */
    public static final int ID = 6;
    public static final int LOVE_LIST = 1;
    public static final int LOVE_LISTITEM= 2;
    public static final int LOVE_LISTSHARE= 3;

    @Override
    public IdentifiedDataSerializable create(int typeId) {
        switch (typeId){

            case LOVE_LIST:
                return new LoveList();

            case LOVE_LISTITEM:
                return new LoveListItem();

            case LOVE_LISTSHARE:
                return  new LoveListShare();
        }
        // Any other type id returns null.
        return null;
    }
}
