/*
 * Empty GenericType subclass that keeps String as a runtime type argument.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class SubjectcontrollerApi$1 extends GenericType<String> {
}
