/*
 * Describes one screen of a multi-step bill payment through public fields only, with a
 * ValuesToCarryBean holding MTR_NO, AMNT and transactionId, and DisplayDataBean label/value rows.
 */
package com.cc.grameenphone.models.paybill;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public final class PayMultiStepBillModel extends AudModel{
	public String txnStatus;
	public String screen_type;
	public String screen_header;
	public ValuesToCarryBean values_to_carry;
	/**
	 * Boxed, so it stays null when unset; unboxing it in a condition then throws
	 * NullPointerException.
	 */
	public Boolean is_final;
	public Object screen_footer;
	public Integer step;
	public List<DisplayDataBean> display_data;
	public String message;
	public Object txnId;
	public Object fields;
	public static final class ValuesToCarryBean {
		public String MTR_NO;
		public String AMNT;
		public String transactionId;
	}
	public static final class DisplayDataBean {
		public String label;
		public String value;
	}
}
