// Stand-in for com.verygoodsecurity.vgscollect.core.model.network.VGSResponse (VGS Collect Android SDK, not served
// here): the vault's answer to a submit, its HTTP code and body.
package com.verygoodsecurity.vgscollect.core.model.network

sealed class VGSResponse(val code: Int, val body: String?) {
    class SuccessResponse(code: Int, body: String?) : VGSResponse(code, body)
    class ErrorResponse(code: Int, body: String?) : VGSResponse(code, body)
}
