/*
 * Models one step of a multi-step payment as parsed by Gson: fromJson maps keys to fields through
 * the SerializedName names, filling a map of carried values, label/value display rows and a list
 * of input field definitions with their type, length, regex and error message.
 */
package com.cc.grameenphone.models.paybill;

import com.valtetro.commonlib.AudModel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class PayMultiStepModel {

	/**
	 * A new Gson instance is built on each call; malformed JSON raises JsonSyntaxException.
	 */
	public static PayMultiStepModel fromJson(String aString) {
		return new Gson().fromJson(aString, PayMultiStepModel.class);
	}

	@SerializedName("txnStatus")
	public String txnStatus;

	@SerializedName("screen_footer")
	public String screen_footer;

	/**
	 * Primitive, so it reads false when the key is absent.
	 */
	@SerializedName("is_final")
	public boolean is_final;

	/**
	 * Gson builds the object through its no-argument constructor, so when a key is absent these
	 * initialized collections stay empty rather than null.
	 */
	@SerializedName("values_to_carry")
	public HashMap<String, String> values_to_carry = new HashMap<String, String>();

	@SerializedName("message")
	public String message;

	@SerializedName("step")
	public Integer step;

	@SerializedName("screen_header")
	public String screen_header;

	@SerializedName("display_data")
	public ArrayList<DisplayData> display_data = new ArrayList<DisplayData>();

	@SerializedName("txnId")
	public Object txnId;

	@SerializedName("screen_type")
	public String screen_type;

	@SerializedName("fields")
	public ArrayList<Fields> fields = new ArrayList<Fields>();

		public class DisplayData extends AudModel {

			@SerializedName("label")
			public String label;

			@SerializedName("value")
			public String value;
		}

		public class Fields extends AudModel {

			@SerializedName("paramCode")
			public String paramCode;

			@SerializedName("defaultValue")
			public Object defaultValue;

			@SerializedName("errorMessage")
			public String errorMessage;

			@SerializedName("paramLength")
			public Integer paramLength;

			@SerializedName("paramType")
			public String paramType;

			@SerializedName("paramValues")
			public Object paramValues;

			@SerializedName("configs")
			public Object configs;

			@SerializedName("paramName")
			public String paramName;

			@SerializedName("required")
			public String required;

			@SerializedName("validationRegex")
			public String validationRegex;
		}
}
