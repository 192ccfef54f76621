/*
 * Empty GenericType subclass that keeps PathGroup readable as a runtime type argument.
 */
package io.swagger.client.api;

import io.swagger.client.model.PathGroup;

import javax.ws.rs.core.GenericType;

class PathgroupcontrollerApi$1 extends GenericType<PathGroup> {
}
