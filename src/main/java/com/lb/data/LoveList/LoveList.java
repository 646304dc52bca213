/*
 * Holds one love list (owner fields, settings and a list of LoveListItem) and moves it through
 * Hazelcast by writing and reading the fields in one fixed order. getKey builds a string key from
 * uid and nickName only. equals, hashCode and compareTo use the full field set, so their results
 * change whenever a setter runs or the item list changes.
 */
package com.lb.data.LoveList;

import com.hazelcast.nio.ObjectDataInput;
import com.hazelcast.nio.ObjectDataOutput;
import com.lb.data.serialization.LoveListDataSerializableFactory;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class LoveList implements Entity<LoveList> {

	private String uid;
	private String nickName;
	private String selectedView;
	private Date createdOn;
	private int unavailableCount;
	/**
	 * Stored as the reference passed to the constructor or setter and returned as-is by the
	 * getter, so changes made through any holder of that list show up here.
	 */
	private List<LoveListItem> loveListItems;
	private String email;
	private String countryCode;

	/**
	 * Leaves every field at its default so that readData can fill the instance in when Hazelcast
	 * rebuilds it.
	 */
	public LoveList() {
	}

	public LoveList(String uid, String nickName, String selectedView, Date createdOn, int unavailableCount, List<LoveListItem> loveListItems, String email, String countryCode) {
		this.uid = uid;
		this.nickName = nickName;
		this.selectedView = selectedView;
		this.createdOn = createdOn;
		this.unavailableCount = unavailableCount;
		this.loveListItems = loveListItems;
		this.email = email;
		this.countryCode = countryCode;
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

	public String getSelectedView() {
		return selectedView;
	}

	public void setSelectedView(String selectedView) {
		this.selectedView = selectedView;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public int getUnavailableCount() {
		return unavailableCount;
	}

	public void setUnavailableCount(int unavailableCount) {
		this.unavailableCount = unavailableCount;
	}

	public List<LoveListItem> getLoveListItems() {
		return loveListItems;
	}

	public void setLoveListItems(List<LoveListItem> loveListItems) {
		this.loveListItems = loveListItems;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	@Override
	public String getKey() {
		// The key is uid and nickName joined by a bar, with a null nickName written as empty: uid
		// "u1" and nickName null give "u1|", while a null uid gives "null|" through string
		// concatenation.
		return uid + "|" + (nickName != null ? nickName : "");
	}

	@Override
	public int compareTo(LoveList o) {
		// Orders by hash code rather than by any field, so the order carries no meaning beyond
		// consistency, and unequal lists whose hash codes collide compare as 0.
		return Integer.compare(hashCode(), o.hashCode());
	}

	@Override
	public int getFactoryId() {
		// The factory id and class id together let a reader pick the factory and the type that
		// recreate this object.
		return LoveListDataSerializableFactory.ID;
	}

	@Override
	public int getId() {
		return LoveListDataSerializableFactory.LOVE_LIST;
	}

	@Override
	public void writeData(ObjectDataOutput out) throws IOException {
		// The field order here must match readData exactly because the stream carries no field
		// names; a new field must go at the same position in both methods.
		out.writeUTF(uid);
		out.writeUTF(nickName);
		out.writeUTF(selectedView);
		out.writeObject(createdOn);
		out.writeInt(unavailableCount);
		out.writeObject(loveListItems);
		out.writeUTF(email);
		out.writeUTF(countryCode);
	}

	@Override
	public void readData(ObjectDataInput in) throws IOException {
		// Reads in the order writeData wrote; readObject is generic, so the assignment fixes the
		// expected type and a stored object of another type fails with a ClassCastException.
		uid = in.readUTF();
		nickName = in.readUTF();
		selectedView = in.readUTF();
		createdOn = in.readObject();
		unavailableCount = in.readInt();
		loveListItems = in.readObject();
		email = in.readUTF();
		countryCode = in.readUTF();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		// The exact class match means a subclass instance never equals a LoveList, which keeps
		// equals symmetric.
		if (obj.getClass() != this.getClass()) {
			return false;
		}

		LoveList rhs = (LoveList) obj;
		return new EqualsBuilder().append(uid, rhs.uid).append(nickName, rhs.nickName).append(selectedView, rhs.selectedView).append(createdOn, rhs.createdOn).append(unavailableCount, rhs.unavailableCount).append(loveListItems, rhs.loveListItems).append(email, rhs.email).append(countryCode, rhs.countryCode).isEquals();

	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal lists hash alike; a change
		// through any setter alters the hash and therefore the compareTo order.
		return new HashCodeBuilder().append(uid).append(nickName).append(selectedView).append(createdOn).append(unavailableCount).append(loveListItems).append(email).append(countryCode).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("uid", uid).append("nickName", nickName).append("selectedView", selectedView).append("createdOn", createdOn).append("unavailableCount", unavailableCount).append("loveListItems", loveListItems).append("email", email).append("countryCode", countryCode).toString();
	}

}
