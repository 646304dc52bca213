/*
 * Starts one Hazelcast member that stays on this machine, stores a love list with two items in the
 * live and backup maps and a share in the share map. It then reads each one back by key and prints
 * it. config() is also used by the map tests, so both runs share the same network and
 * serialization setup.
 */
package com.lb.data.example;

import com.hazelcast.config.Config;
import com.hazelcast.config.NetworkConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IMap;
import com.lb.data.LoveList.LoveList;
import com.lb.data.LoveList.LoveListItem;
import com.lb.data.LoveList.LoveListShare;
import com.lb.data.cache.LoveListCacheNames;
import com.lb.data.constants.LoveListConstants;
import com.lb.data.serialization.LoveListDataSerializableFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Starts one Hazelcast member with the love-list factory registered, stores a love list, its
 * backup copy and a share, reads each back by key and prints it.
 */
public class LoveListExample {

	/**
	 * A member that stays on this machine: bound to 127.0.0.1 only, no multicast, no phone-home,
	 * with the love-list factory registered.
	 */
	public static Config config() {
		Config config = new Config();
		// Turns off Hazelcast's usage reporting.
		config.setProperty("hazelcast.phone.home.enabled", "false");
		// Together with the interface below, stops the member binding to every address, so it
		// listens only on loopback.
		config.setProperty("hazelcast.socket.bind.any", "false");
		NetworkConfig network = config.getNetworkConfig();
		network.getInterfaces().setEnabled(true).addInterface("127.0.0.1");
		// With multicast off, the member does not look for other members on the network and runs
		// alone.
		network.getJoin().getMulticastConfig().setEnabled(false);
		// Registers the factory under its own id. Without it, the member could not rebuild stored
		// entities whose factory id is this one.
		config.getSerializationConfig().addDataSerializableFactory(LoveListDataSerializableFactory.ID, new LoveListDataSerializableFactory());
		return config;
	}

	public static void main(String[] args) {
		HazelcastInstance hz = Hazelcast.newHazelcastInstance(config());
		// The finally block shuts the member down even if a put or get throws; a running member
		// would otherwise keep the JVM alive.
		try {
			Date now = new Date();
			LoveListItem dress = new LoveListItem("Dress", 1, "E1", "dress.jpg", "red.jpg", "Red dress", now, now, false, null, "u1", "Ann", 1L, "P1", "A1", "C1", "I1", "RED", "M");
			LoveListItem scarf = new LoveListItem("Scarf", 2, null, null, null, null, now, null, true, "Q2", "u1", "Ann", 2L, "P2", "A2", "C1", "I2", "BLUE", "OS");
			LoveList loveList = new LoveList("u1", "Ann", "grid", now, 0, new ArrayList<>(Arrays.asList(dress, scarf)), "ann@example.com", "US");
			LoveListShare share = new LoveListShare("h42", "u1", "Ann", now);

			IMap<String, LoveList> live = hz.getMap(LoveListCacheNames.LOVELIST);
			IMap<String, LoveList> backup = hz.getMap(LoveListConstants.LOVELIST_BACKUP);
			IMap<String, LoveListShare> shares = hz.getMap(LoveListCacheNames.LOVELISTSHARE);
			live.put(loveList.getKey(), loveList);
			// The backup map holds a separate entry under the same key as the live one.
			backup.put(loveList.getKey(), loveList);
			shares.put(share.getKey(), share);

			// Each line prints the copy read back from the map, not the local object, so the
			// output shows what deserialization produced.
			System.out.println(LoveListCacheNames.LOVELIST + ": " + live.get(loveList.getKey()));
			System.out.println(LoveListConstants.LOVELIST_BACKUP + ": " + backup.get(loveList.getKey()));
			System.out.println(LoveListCacheNames.LOVELISTSHARE + ": " + shares.get(share.getKey()));
		} finally {
			hz.shutdown();
		}
	}

}
