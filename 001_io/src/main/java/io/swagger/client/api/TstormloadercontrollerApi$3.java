/*
 * Empty GenericType subclass capturing List<TStormLoader> so erasure does not lose it.
 */
package io.swagger.client.api;

import io.swagger.client.model.TStormLoader;

import java.util.List;

import javax.ws.rs.core.GenericType;

class TstormloadercontrollerApi$3 extends GenericType<List<TStormLoader>> {
}
