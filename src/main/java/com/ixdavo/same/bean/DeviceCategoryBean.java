/*
 * Describes one device category for a list of categories that can nest. Categories carry their
 * child categories, and each child records its parent's name and position. The class can be passed
 * between Android components as a Parcelable. It also reports a list item type so a multi-item
 * adapter can choose a layout per entry.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeviceCategoryBean implements Parcelable, MultiItemEntity {
    private int id;
    private String devType;
    private String devType485;
    private String typeName;
    private int addWay;
    private String addsteps;
    private String icon;
    private String pictures;
    private String typeLimitList;
    private String productIds;

    /**
     * Child categories of this same type, so a Parcel holds the whole subtree. The same CREATOR
     * reads it back recursively.
     */
    private List<DeviceCategoryBean> children;

    /**
     * These two fields are set by the public constructor rather than copied from the parent
     * object. parentPosition alone decides getItemType.
     */
    private String parentTypeName;
    private int parentPosition;

    /**
     * Sets only the parent fields. Every other field keeps its Java default (0 or null) until a
     * setter is called.
     */
    public DeviceCategoryBean(String parentTypeName, int parentPosition) {
        this.parentTypeName = parentTypeName;
        this.parentPosition = parentPosition;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    protected DeviceCategoryBean(Parcel in) {
        id = in.readInt();
        devType = in.readString();
        devType485 = in.readString();
        typeName = in.readString();
        addWay = in.readInt();
        addsteps = in.readString();
        icon = in.readString();
        pictures = in.readString();
        typeLimitList = in.readString();
        productIds = in.readString();
        // The nested list is read through this class's own CREATOR. A null children list written
        // by writeTypedList is read back as null, not as an empty list.
        children = in.createTypedArrayList(CREATOR);
        parentTypeName = in.readString();
        parentPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(devType);
        dest.writeString(devType485);
        dest.writeString(typeName);
        dest.writeInt(addWay);
        dest.writeString(addsteps);
        dest.writeString(icon);
        dest.writeString(pictures);
        dest.writeString(typeLimitList);
        dest.writeString(productIds);
        dest.writeTypedList(children);
        dest.writeString(parentTypeName);
        dest.writeInt(parentPosition);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<DeviceCategoryBean> CREATOR = new Creator<DeviceCategoryBean>() {
        @Override
        public DeviceCategoryBean createFromParcel(Parcel in) {
            return new DeviceCategoryBean(in);
        }

        @Override
        public DeviceCategoryBean[] newArray(int size) {
            return new DeviceCategoryBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevType485() {
        return devType485;
    }

    public void setDevType485(String devType485) {
        this.devType485 = devType485;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getAddWay() {
        return addWay;
    }

    public void setAddWay(int addWay) {
        this.addWay = addWay;
    }

    public String getAddsteps() {
        return addsteps;
    }

    public void setAddsteps(String addsteps) {
        this.addsteps = addsteps;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getTypeLimitList() {
        return typeLimitList;
    }

    public void setTypeLimitList(String typeLimitList) {
        this.typeLimitList = typeLimitList;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public List<DeviceCategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<DeviceCategoryBean> children) {
        this.children = children;
    }

    public String getParentTypeName() {
        return parentTypeName;
    }

    public void setParentTypeName(String parentTypeName) {
        this.parentTypeName = parentTypeName;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * Gives 1 when parentPosition is 0 and 0 for any other value. For example, parentPosition 0
     * gives type 1, while 3 or -1 gives type 0, so every nonzero position shares one layout.
     */
    @Override
    public int getItemType() {
        if (parentPosition == 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
