/*
 * A GenericType subclass capturing PartitionRuler as its represented type; the constructor keeps
 * the PartitionrulercontrollerApi it is given.
 */
package io.swagger.client.api;

import io.swagger.client.model.PartitionRuler;

import javax.ws.rs.core.GenericType;

class PartitionrulercontrollerApi$4 extends GenericType<PartitionRuler> {
    final PartitionrulercontrollerApi outer;

    PartitionrulercontrollerApi$4(PartitionrulercontrollerApi outer) {
        this.outer = outer;
    }
}
