/*
 * Subclassing GenericType keeps List<PartitionRuler>, element type included, available at runtime
 * despite erasure; the constructor stores the PartitionrulercontrollerApi.
 */
package io.swagger.client.api;

import io.swagger.client.model.PartitionRuler;

import java.util.List;

import javax.ws.rs.core.GenericType;

class PartitionrulercontrollerApi$5 extends GenericType<List<PartitionRuler>> {
    final PartitionrulercontrollerApi outer;

    PartitionrulercontrollerApi$5(PartitionrulercontrollerApi outer) {
        this.outer = outer;
    }
}
