// Stand-in for com.slack.eithernet.DecodeErrorBody (EitherNet, not served here): asks the call adapter to decode
// the body of a non-2xx answer into the ApiResult's error type.
package com.slack.eithernet

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DecodeErrorBody
