/*
 * Carries the settings of a recurring payment schedule, all held as strings. The seven-argument
 * constructor lower-cases the schedule type and copies the other values. Plan id and defer days
 * can be set only through their setters, and the no-argument constructor leaves every field null
 * for setters to fill later.
 */
package com.alvevex.connect.client.recurringpayments.model;

public class PaymentSchedule 
{

	private String payment_schedule_type;
	private String recurring_type;
	private String recurring_count;
	private String recurring_payment_amount_type;
	private String payment_start_date;
	private String payment_end_date;
	private String payment_limit_amount;
	private String payment_plan_id;
	private String payment_defer_days;

	
	public String getPaymentScheduleType() 
	{
		return payment_schedule_type;
	}
	public String getRecurringType() 
	{
		return recurring_type;
	}
	
	public String getRecurringCount() 
	{
		return recurring_count;
	}
	
	public String getRecurringPaymentAmountType() 
	{
		return  recurring_payment_amount_type;
	}

	public String getPaymentStartDate() 
	{
		return  payment_start_date;
	}

	public String getPaymentEndDate() 
	{
		return payment_end_date;
	}

	public String getPaymentLimitAmount() 
	{
		return payment_limit_amount;
	}
	
	/**
	 * Unlike the constructor, this setter stores the schedule type without lower-casing it, so XY
	 * set here stays XY.
	 */
	public void setPaymentScheduleType(String payment_schedule_type) 
	{
		this.payment_schedule_type = payment_schedule_type;
	}
	public void setRecurringType(String recurring_type) 
	{
		this.recurring_type = recurring_type;
	}
	
	public void setRecurringCount(String recurring_count) 
	{
		this.recurring_count = recurring_count;
	}
	
	public void setRecurringPaymentAmountType(String recurring_payment_amount_type) 
	{
		this.recurring_payment_amount_type = recurring_payment_amount_type;
	}

	public void setPaymentStartDate(String payment_start_date) 
	{
		this.payment_start_date =  payment_start_date;
	}

	public void setPaymentEndDate(String payment_end_date) 
	{
		this.payment_end_date = payment_end_date;
	}

	public void setPaymentLimitAmount(String payment_limit_amount) 
	{
		this.payment_limit_amount = payment_limit_amount;
	}
	
	public String getPaymentPlanId() 
	{
        return payment_plan_id;
    }

    public void setPaymentPlanId(String pymnt_plan_id) 
    {
        this.payment_plan_id = pymnt_plan_id;
    }
    
    public String getPaymentDeferDays() 
	{
        return payment_defer_days;
    }

    public void setPaymentDeferDays(String pymnt_defer_days) 
    {
        this.payment_defer_days = pymnt_defer_days;
    }

	/**
	 * A null argument skips its assignment, leaving the field at its default null; a non-null
	 * schedule type such as XY is stored as xy. Plan id and defer days are not parameters and stay
	 * null here.
	 */
	public PaymentSchedule(String payment_schedule_type, String recurring_type,String recurring_count,String recurring_payment_amount_type,String payment_start_date,String payment_end_date,String payment_limit_amount)
	{
		if (payment_schedule_type != null) 
		{
			this.payment_schedule_type = payment_schedule_type.toLowerCase();
		}
		
		if (recurring_type != null) 
		{
			this.recurring_type = recurring_type;
		}
		if (recurring_count != null) 
		{
			this.recurring_count = recurring_count;
		}
		
		if (recurring_payment_amount_type != null) 
		{
			this.recurring_payment_amount_type = recurring_payment_amount_type;
		}

		if (payment_start_date != null) 
		{
			this.payment_start_date = payment_start_date;
		}

		if (payment_end_date != null) 
		{
			this.payment_end_date = payment_end_date;
		}

		// Assigned without a null check; the outcome matches the other fields, since a null
		// argument still leaves the field null.
		this.payment_limit_amount = payment_limit_amount;
		
	}
	
	public PaymentSchedule()
	{
	
	}
	
}
