/*
 * Holds a share record that ties a stored hashcodeKey to an owner's uid, nickName and a creation
 * date, and moves it through Hazelcast in a fixed field order. getKey returns hashcodeKey
 * unchanged. equals, hashCode and compareTo use all four fields.
 */
package com.lb.data.LoveList;

import com.hazelcast.nio.ObjectDataInput;
import com.hazelcast.nio.ObjectDataOutput;
import com.lb.data.serialization.LoveListDataSerializableFactory;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class LoveListShare implements Entity<LoveListShare> {

	/**
	 * Used directly as the key; nothing in this class derives it from hashCode(), so it holds
	 * whatever the constructor or setHashcodeKey received.
	 */
	private String hashcodeKey;
	private String uid;
	private String nickName;
	private Date createdOn;

	public LoveListShare() {
	}

	public LoveListShare(String hashcodeKey, String uid, String nickName, Date createdOn) {
		this.hashcodeKey = hashcodeKey;
		this.uid = uid;
		this.nickName = nickName;
		this.createdOn = createdOn;
	}

	@Override
	public String getKey() {
		return hashcodeKey;
	}

	public String getHashcodeKey() {
		return hashcodeKey;
	}

	public void setHashcodeKey(String hashcodeKey) {
		this.hashcodeKey = hashcodeKey;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	@Override
	public int compareTo(LoveListShare o) {
		// Orders by hashCode() over all four fields, not by hashcodeKey, so two shares with equal
		// keys can still sort apart.
		return Integer.compare(hashCode(), o.hashCode());
	}

	@Override
	public int getFactoryId() {
		return LoveListDataSerializableFactory.ID;
	}

	@Override
	public int getId() {
		return LoveListDataSerializableFactory.LOVE_LISTSHARE;
	}

	@Override
	public void writeData(ObjectDataOutput out) throws IOException {
		// The order here and in readData must match: key, uid, nickName, then the date as an
		// object.
		out.writeUTF(hashcodeKey);
		out.writeUTF(uid);
		out.writeUTF(nickName);
		out.writeObject(createdOn);
	}

	@Override
	public void readData(ObjectDataInput in) throws IOException {
		hashcodeKey = in.readUTF();
		uid = in.readUTF();
		nickName = in.readUTF();
		createdOn = in.readObject();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		if (obj.getClass() != this.getClass()) {
			return false;
		}

		LoveListShare rhs = (LoveListShare) obj;
		// Compares all four fields, so shares with the same key but a different createdOn are
		// unequal.
		return new EqualsBuilder().append(hashcodeKey, rhs.hashcodeKey).append(uid, rhs.uid).append(nickName, rhs.nickName).append(createdOn, rhs.createdOn).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal shares hash alike; setters
		// change the hash.
		return new HashCodeBuilder().append(hashcodeKey).append(uid).append(nickName).append(createdOn).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("hashcodeKey", hashcodeKey).append("uid", uid).append("nickName", nickName).append("createdOn", createdOn).toString();
	}

}
