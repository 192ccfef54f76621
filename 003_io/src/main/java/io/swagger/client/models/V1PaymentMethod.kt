package io.swagger.client.models

import java.util.Date

/**
 * @param id Id is the id of the payment method
 * @param type Type is the payment method type that was passed in on create
 * @param card Card is a TokenizedCard if type is credit/debit card, empty otherwise
 * @param expired Expired is if the payment method is expired or not
 * @param deleted Deleted is a flag to mark the payment method as deleted
 * @param default Default indicates if this is the user's default payment method
 * @param version Version is the distribution version
 * @param status Status is the state of the payment method
 * @param createdOn CreatedOn is the time the payment method was created
 * @param updatedOn UpdatedOn is the last time the payment method was updated
 * @param userId UserID is the id of the user who owns this payment method
 */
data class V1PaymentMethod (

        /* Id is the id of the payment method */
        val id: String? = null,

        /* Type is the payment method type that was passed in on create */
        val type: String? = null,

        val processor: String? = null,

        /* Card is a TokenizedCard if type is credit/debit card, empty otherwise */
        val card: V1TokenizedCard? = null,

        /* Expired is if the payment method is expired or not */
        val expired: Boolean? = null,

        /* Deleted is a flag to mark the payment method as deleted */
        val deleted: Boolean? = null,

        /* Default indicates if this is the user's default payment method */
        val default: Boolean? = null,

        /* Version is the distribution version */
        val version: String? = null,

        /* Status is the state of the payment method */
        val status: String? = null,

        /* CreatedOn is the time the payment method was created */
        val createdOn: Date? = null,

        /* UpdatedOn is the last time the payment method was updated */
        val updatedOn: Date? = null,

        /* UserID is the id of the user who owns this payment method */
        val userId: String? = null

)
