/*
 * Empty GenericType subclass capturing List<TStorm> so the element type survives erasure.
 */
package io.swagger.client.api;

import io.swagger.client.model.TStorm;

import java.util.List;

import javax.ws.rs.core.GenericType;

class TstormcontrollerApi$3 extends GenericType<List<TStorm>> {
}
