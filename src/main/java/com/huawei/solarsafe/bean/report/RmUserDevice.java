/*
 * Serializable node record whose id, pid and name fields carry the treeview annotations
 * TreeNodeId, TreeNodePid and TreeNodeLabel, next to text, flag and number fields with plain
 * getters and setters.
 */
package com.huawei.solarsafe.bean.report;

import com.huawei.solarsafe.utils.customview.treeview.TreeNodeId;
import com.huawei.solarsafe.utils.customview.treeview.TreeNodeLabel;
import com.huawei.solarsafe.utils.customview.treeview.TreeNodePid;

import java.io.Serializable;

public class RmUserDevice implements Serializable{
	String check;
	String text;
	String unit;
	String childs;
	/**
	 * id starts as "-1" rather than null, so getId returns that string until setId is called.
	 */
	@TreeNodeId
	private String id="-1";
	String level;
	boolean isChoice;
	String sort;
	int isPoor;
	String supportPoor;
	String model;

	public String getCheck() {
		return check;
	}

	public String getChilds() {
		return childs;
	}

	public String getId() {
		return id;
	}

	public int getIsPoor() {
		return isPoor;
	}

	public String getLevel() {
		return level;
	}

	public String getModel() {
		return model;
	}

	public String getName() {
		return name;
	}

	public String getPid() {
		return pid;
	}

	public String getSort() {
		return sort;
	}

	public String getSupportPoor() {
		return supportPoor;
	}

	public String getText() {
		return text;
	}

	public String getUnit() {
		return unit;
	}

	/**
	 * The boolean uses the JavaBean pair isChoice and setChoice and defaults to false.
	 */
	public boolean isChoice() {
		return isChoice;
	}

	public void setCheck(String check) {
		this.check = check;
	}

	public void setChilds(String childs) {
		this.childs = childs;
	}

	/**
	 * The parameter is named choice, so the bare field name isChoice refers to the field without
	 * needing this.
	 */
	public void setChoice(boolean choice) {
		isChoice = choice;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsPoor(int isPoor) {
		this.isPoor = isPoor;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setSupportPoor(String supportPoor) {
		this.supportPoor = supportPoor;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * pid starts as "0" and name as null until their setters run; declaring these annotated fields
	 * below the accessors is legal in Java.
	 */
	@TreeNodePid
	private  String pid="0";
	@TreeNodeLabel
	String name;

}
