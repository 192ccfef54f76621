/*
 * A counterpart of ClientException with the same four constructors, each forwarded unchanged to
 * InfraException, which supplies the statusCode default.
 */
package io.swagger.client.infrastructure

open class ServerException : InfraException {
	companion object {
		private const val serialVersionUID = 456L
	}

	constructor() :
		super()

	constructor(statusCode: Int) :
		super(statusCode)

	constructor(message: String) :
		super(message)

	constructor(statusCode: Int, message: String) :
		super(statusCode, message)
}
