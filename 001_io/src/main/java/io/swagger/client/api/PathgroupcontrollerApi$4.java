/*
 * Empty GenericType subclass capturing List<PathGroup>, which erasure would otherwise hide at
 * runtime.
 */
package io.swagger.client.api;

import io.swagger.client.model.PathGroup;

import java.util.List;

import javax.ws.rs.core.GenericType;

class PathgroupcontrollerApi$4 extends GenericType<List<PathGroup>> {
}
