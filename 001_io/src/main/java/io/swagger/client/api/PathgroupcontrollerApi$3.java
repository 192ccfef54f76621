/*
 * Empty GenericType subclass that preserves String as its runtime-visible type argument.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class PathgroupcontrollerApi$3 extends GenericType<String> {
}
