/*
 * Holds one item of a love list: product codes, descriptive texts, two dates, a quantity, and the
 * owner's uid and nickName. It moves through Hazelcast by writing and reading all nineteen fields
 * in one fixed order. getKey joins the owner and product identifiers into a bar-separated string.
 * equals, hashCode and compareTo use every field, so two items can share a key and still differ.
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

public class LoveListItem implements Entity<LoveListItem> {

	private String simplePageName;
	private int quantity;
	private String ensemble;
	private String productImage;
	private String swatch;
	private String shortDesc;
	private Date createdOn;
	private Date updatedOn;
	private boolean cqo;
	private String cqoItem;
	/**
	 * uid and nickName lead the key in the same order LoveList.getKey uses them, but here a null
	 * nickName appears as "null" rather than empty.
	 */
	private String uid;
	private String nickName;
	/**
	 * The only long field; it is written with writeLong and closes the key as its decimal text.
	 */
	private long itemId;
	private String productId;
	private String assetId;
	private String ctlgCde;
	private String itmNbr;
	private String clrCde;
	private String sizeCde;

	/**
	 * Leaves every field at its default so that readData can fill the instance in during
	 * deserialization.
	 */
	public LoveListItem() {
	}

	/**
	 * Takes the nineteen fields in declaration order; the Date references are kept as passed, so
	 * changing those Date objects later changes this item and its hash.
	 */
	public LoveListItem(String simplePageName, int quantity, String ensemble, String productImage, String swatch, String shortDesc, Date createdOn, Date updatedOn, boolean cqo, String cqoItem, String uid, String nickName, long itemId, String productId, String assetId, String ctlgCde, String itmNbr, String clrCde, String sizeCde) {
		this.simplePageName = simplePageName;
		this.quantity = quantity;
		this.ensemble = ensemble;
		this.productImage = productImage;
		this.swatch = swatch;
		this.shortDesc = shortDesc;
		this.createdOn = createdOn;
		this.updatedOn = updatedOn;
		this.cqo = cqo;
		this.cqoItem = cqoItem;
		this.uid = uid;
		this.nickName = nickName;
		this.itemId = itemId;
		this.productId = productId;
		this.assetId = assetId;
		this.ctlgCde = ctlgCde;
		this.itmNbr = itmNbr;
		this.clrCde = clrCde;
		this.sizeCde = sizeCde;
	}

	@Override
	public String getKey() {
		// Joins nine identifiers with "|" in a fixed order, and nulls become the text "null": uid
		// "u1", nickName "n", ctlgCde "c", itmNbr "i", clrCde "r", sizeCde "s", assetId "a",
		// productId "p" and itemId 7 give "u1|n|c|i|r|s|a|p|7".
		return uid + "|" + nickName + "|" + ctlgCde + "|" + itmNbr + "|" + clrCde + "|" + sizeCde + "|" + assetId + "|" + productId + "|" + itemId;
	}

	public String getSimplePageName() {
		return simplePageName;
	}

	public void setSimplePageName(String simplePageName) {
		this.simplePageName = simplePageName;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getEnsemble() {
		return ensemble;
	}

	public void setEnsemble(String ensemble) {
		this.ensemble = ensemble;
	}

	public String getProductImage() {
		return productImage;
	}

	public void setProductImage(String productImage) {
		this.productImage = productImage;
	}

	public String getSwatch() {
		return swatch;
	}

	public void setSwatch(String swatch) {
		this.swatch = swatch;
	}

	public String getShortDesc() {
		return shortDesc;
	}

	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public Date getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(Date updatedOn) {
		this.updatedOn = updatedOn;
	}

	public boolean isCqo() {
		return cqo;
	}

	public void setCqo(boolean cqo) {
		this.cqo = cqo;
	}

	public String getCqoItem() {
		return cqoItem;
	}

	public void setCqoItem(String cqoItem) {
		this.cqoItem = cqoItem;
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

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getAssetId() {
		return assetId;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	public String getCtlgCde() {
		return ctlgCde;
	}

	public void setCtlgCde(String ctlgCde) {
		this.ctlgCde = ctlgCde;
	}

	public String getItmNbr() {
		return itmNbr;
	}

	public void setItmNbr(String itmNbr) {
		this.itmNbr = itmNbr;
	}

	public String getClrCde() {
		return clrCde;
	}

	public void setClrCde(String clrCde) {
		this.clrCde = clrCde;
	}

	public String getSizeCde() {
		return sizeCde;
	}

	public void setSizeCde(String sizeCde) {
		this.sizeCde = sizeCde;
	}

	@Override
	public int compareTo(LoveListItem o) {
		// Orders by hash code over all nineteen fields, so the order follows no single field and
		// unequal items whose hash codes collide compare as 0.
		return Integer.compare(hashCode(), o.hashCode());
	}

	@Override
	public int getFactoryId() {
		return LoveListDataSerializableFactory.ID;
	}

	@Override
	public int getId() {
		// Shares the factory id with LoveList and LoveListShare; this class id is what tells that
		// factory to build a LoveListItem.
		return LoveListDataSerializableFactory.LOVE_LISTITEM;
	}

	@Override
	public void writeData(ObjectDataOutput out) throws IOException {
		// Writes all nineteen fields in declaration order, using writeInt, writeBoolean and
		// writeLong for the primitives and writeObject for the two dates; readData must mirror
		// this sequence exactly.
		out.writeUTF(simplePageName);
		out.writeInt(quantity);
		out.writeUTF(ensemble);
		out.writeUTF(productImage);
		out.writeUTF(swatch);
		out.writeUTF(shortDesc);
		out.writeObject(createdOn);
		out.writeObject(updatedOn);
		out.writeBoolean(cqo);
		out.writeUTF(cqoItem);
		out.writeUTF(uid);
		out.writeUTF(nickName);
		out.writeLong(itemId);
		out.writeUTF(productId);
		out.writeUTF(assetId);
		out.writeUTF(ctlgCde);
		out.writeUTF(itmNbr);
		out.writeUTF(clrCde);
		out.writeUTF(sizeCde);
	}

	@Override
	public void readData(ObjectDataInput in) throws IOException {
		// Mirrors writeData step by step; reading a primitive where a string was written would
		// misalign every later field, so a new field must be inserted at the same spot in both
		// methods.
		simplePageName = in.readUTF();
		quantity = in.readInt();
		ensemble = in.readUTF();
		productImage = in.readUTF();
		swatch = in.readUTF();
		shortDesc = in.readUTF();
		createdOn = in.readObject();
		updatedOn = in.readObject();
		cqo = in.readBoolean();
		cqoItem = in.readUTF();
		uid = in.readUTF();
		nickName = in.readUTF();
		itemId = in.readLong();
		productId = in.readUTF();
		assetId = in.readUTF();
		ctlgCde = in.readUTF();
		itmNbr = in.readUTF();
		clrCde = in.readUTF();
		sizeCde = in.readUTF();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		// The exact class match keeps a subclass instance from ever equalling a LoveListItem.
		if (obj.getClass() != this.getClass()) {
			return false;
		}

		LoveListItem rhs = (LoveListItem) obj;
		// Compares every field, including the dates and descriptive texts, so two items with the
		// same getKey are still unequal if only their quantity differs.
		return new EqualsBuilder().append(simplePageName, rhs.simplePageName).append(quantity, rhs.quantity).append(ensemble, rhs.ensemble).append(productImage, rhs.productImage).append(swatch, rhs.swatch).append(shortDesc, rhs.shortDesc).append(createdOn, rhs.createdOn).append(updatedOn, rhs.updatedOn).append(cqo, rhs.cqo).append(cqoItem, rhs.cqoItem).append(uid, rhs.uid).append(nickName, rhs.nickName).append(itemId, rhs.itemId).append(productId, rhs.productId).append(assetId, rhs.assetId).append(ctlgCde, rhs.ctlgCde).append(itmNbr, rhs.itmNbr).append(clrCde, rhs.clrCde).append(sizeCde, rhs.sizeCde).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, in the same order; any setter call changes
		// the hash, and compareTo follows it.
		return new HashCodeBuilder().append(simplePageName).append(quantity).append(ensemble).append(productImage).append(swatch).append(shortDesc).append(createdOn).append(updatedOn).append(cqo).append(cqoItem).append(uid).append(nickName).append(itemId).append(productId).append(assetId).append(ctlgCde).append(itmNbr).append(clrCde).append(sizeCde).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("simplePageName", simplePageName).append("quantity", quantity).append("ensemble", ensemble).append("productImage", productImage).append("swatch", swatch).append("shortDesc", shortDesc).append("createdOn", createdOn).append("updatedOn", updatedOn).append("cqo", cqo).append("cqoItem", cqoItem).append("uid", uid).append("nickName", nickName).append("itemId", itemId).append("productId", productId).append("assetId", assetId).append("ctlgCde", ctlgCde).append("itmNbr", itmNbr).append("clrCde", clrCde).append("sizeCde", sizeCde).toString();
	}

}
