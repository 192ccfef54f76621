/*
 * Deletes a payment through the generated payment API client and maps the outcome back onto the
 * caller's Payment. deletePayment first checks the payment id and then the shared header
 * parameters, so a malformed request fails with MalformedInputException before any remote call.
 * deletePaymentCall builds the request body and header arguments from the payment, then branches
 * on the response's HTTP status. A success status copies the deleted flag and id into the same
 * Payment object. Error statuses are converted into client ErrorResponse objects and thrown as
 * typed exceptions, and an ApiException from the client becomes a generic processing error.
 */
package com.alvevex.connect.client.payments.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.error.Error;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body7;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2002;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentDeleter extends Creator implements ValidatorIntf {


    public Payment deletePayment(Payment payment) throws AuthenticationException, MalformedInputException,
            InvalidRequestException, ProcessingException {

        // Path-parameter validation runs before header validation, so a request failing both
        // reports only the payment id errors.
        validate(payment);
        validateHeaderParams(payment);
        return deletePaymentCall(payment);
    }

    private Payment deletePaymentCall(Payment payment) throws AuthenticationException, MalformedInputException,
            InvalidRequestException, ProcessingException {

        Payment paymentResponse = null;
        BaseResponse baseResponse = null;
        try {
            // Enum.valueOf throws IllegalArgumentException when the channel or requestor type
            // string does not exactly match a constant name, and that exception is not caught
            // here. The timestamp is generated fresh on each call rather than taken from the
            // request.
            baseResponse = getPaymentApi(payment).deletePayment(
                    populateBody(payment),
                    EnumValue.Channel.valueOf(payment.getHeaderData().getChannel()).value(),
                    payment.getHeaderData().getPartner(),
                    payment.getHeaderData().getProduct(),
                    getTimestamp().toString(),
                    payment.getHeaderData().getIdempotentRequestKey(),
                    payment.getHeaderData().getRequestor(),
                    EnumValue.RequestorType.valueOf(payment.getHeaderData().getRequestorType()).value(),
                    payment.getPathParamData().getPaymentId()
            );

            // Both the created and the success status count as a successful delete, and the
            // response is then cast to the delete response type.
            if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED ||
                    baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
                boolean successResponse = true;
                int responseType = 1;
                paymentResponse = populatePaymentObject(baseResponse,payment);

            }
            else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
                    || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
                    || baseResponse.getHttpStatusCode() == 405) {
                // Status 405 is grouped with authentication failure and forbidden. Only the first
                // error's message is kept, so any further errors are dropped, and an empty errors
                // list would throw IndexOutOfBoundsException.
                ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
                throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
            }
              else if(baseResponse.getHttpStatusCode()==RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST){
                ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
                ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
                // The header response text is copied only on this branch, because
                // populateClientErrorResponse copies the header code but not the text.
                errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
                errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
                throw new InvalidRequestException(errResp);
              }
              else if(baseResponse.getHttpStatusCode()==RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR){
                ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
                ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
                throw new ProcessingException(errResp);
              }
              else if(baseResponse instanceof ErrorsResponse){
                // Fallback for any other status whose response still carries an error body.
                throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
              }
            // Any other error status has thrown ProcessingException above.
            return paymentResponse;

        } catch (ApiException apiException) {

            // The client exception's own details are not passed on, so callers always see the same
            // fixed code and message.
            ErrorResponse errorResp = new ErrorResponse();
            List<Error> errorList = new ArrayList<Error>();
            Error errors = new Error();
            errors.setCode("error_tech_difficulties");
            errors.setMessage("There is a problem processing this request due to technical difficulties.");
            errorList.add(errors);
            errorResp.setErrors(errorList);
            throw new ProcessingException(errorResp);
        }

    }
    /**
     * Copies each generated-model error field by field into the client Error type, keeping list
     * order, and adds the header response code. An empty errors list yields an ErrorResponse with
     * an empty list.
     */
    private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse){

        ErrorResponse errorResp = new ErrorResponse();
        List<Error> errorList = new ArrayList<Error>();
        for (int i = 0; i < errorResponse.getErrors().size(); i++) {
            io.swagger.client.model.Error err = errorResponse.getErrors().get(i);
            Error errors = new Error();
            errors.setCode(err.getCode());
            errors.setField(err.getField());
            errors.setMessage(err.getMessage());
            errors.setAppErrorCode(err.getAppErrorCode());
            errorList.add(errors);
        }
        errorResp.setHeaderRespCode(errorResponse.getHeaderRespCode());
        errorResp.setErrors(errorList);
        return errorResp;
    }
     private Payment populatePaymentObject(BaseResponse baseResponse,Payment payment){
         // Mutates and returns the caller's own Payment instance, so the request object itself
         // carries the deleted flag and id afterwards.
         InlineResponse2002 responseDelete = (InlineResponse2002) baseResponse;
         payment.setDeleted(responseDelete.getDeleted());
         payment.setId(responseDelete.getId());

        return payment;
    }

    private Body7 populateBody(Payment payment){
        Body7 body = new Body7();
        // A null comment is replaced with a default naming the payment id, so id P123 gives
        // "Deleted payment P123".
        if(payment.getComments()!=null){
            body.setComments(payment.getComments());
        }else {
            body.setComments("Deleted payment " + payment.getPathParamData().getPaymentId());
        }
        return body;
    }

    /**
     * Current wall-clock time; Timestamp.toString renders it in the JVM default time zone as
     * yyyy-mm-dd hh:mm:ss.fffffffff.
     */
    private Timestamp getTimestamp(){
        Date date= new Date();
        return new Timestamp(date.getTime());
    }

    @Override
    public void validate(BaseRequest baseRequest) throws MalformedInputException {

        // The cast assumes the request is a Payment, so any other BaseRequest subtype throws
        // ClassCastException.
        Payment payment = (Payment) baseRequest;
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse = ValidationUtils.validate("ID_PAYMENT",
                2,
                (payment.getPathParamData().getPaymentId() != null) ? payment.getPathParamData().getPaymentId() : null,
                1,
                20, "VT-NO", errorResponse, "575");

        // The null check covers ValidationUtils returning null, and only a non-empty error list
        // aborts the delete.
        if (errorResponse != null && errorResponse.getErrors().size() > 0) {
            throw new MalformedInputException(errorResponse);
        }

    }

    private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
        // Same rule as validate: the delete is aborted only when the returned list holds at least
        // one error.
        ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
        if (errorResponse != null && errorResponse.getErrors().size() > 0) {
            throw new MalformedInputException(errorResponse);
        }
    }

}
