// Stand-in for com.verygoodsecurity.vgscollect.core.model.network.VGSRequest (VGS Collect Android SDK, not served
// here): the path and the fields a VGSCollect.submit sends.
package com.verygoodsecurity.vgscollect.core.model.network

class VGSRequest private constructor(val path: String, val customData: Map<String, Any?>) {

    class VGSRequestBuilder {
        private var path = ""
        private var customData: Map<String, Any?> = emptyMap()

        fun setPath(path: String) = apply { this.path = path }
        fun setCustomData(data: Map<String, Any?>) = apply { customData = data }
        fun build() = VGSRequest(path, customData)
    }
}
