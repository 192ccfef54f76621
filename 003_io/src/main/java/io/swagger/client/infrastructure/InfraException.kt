/*
 * The base runtime exception for ClientException and ServerException. It carries a status code
 * that is 418 whenever a constructor leaves it out.
 */
package io.swagger.client.infrastructure

open class InfraException : RuntimeException {
    val statusCode: Int

    constructor() {
        statusCode = 418
    }

    constructor(statusCode: Int) {
        this.statusCode = statusCode
    }

    constructor(message: String) : super(message) {
        statusCode = 418
    }

    constructor(statusCode: Int, message: String) : super(message) {
        this.statusCode = statusCode
    }
}
