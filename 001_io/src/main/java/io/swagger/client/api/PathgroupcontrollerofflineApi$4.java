/*
 * Empty GenericType subclass keeping List<PathGroupOffline> readable as a runtime type argument.
 */
package io.swagger.client.api;

import io.swagger.client.model.PathGroupOffline;

import java.util.List;

import javax.ws.rs.core.GenericType;

class PathgroupcontrollerofflineApi$4 extends GenericType<List<PathGroupOffline>> {
}
