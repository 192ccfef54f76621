/*
 * Subclassing GenericType fixes PartitionRuler as the represented type; the constructor stores its
 * PartitionrulercontrollerApi argument for later reference.
 */
package io.swagger.client.api;

import io.swagger.client.model.PartitionRuler;

import javax.ws.rs.core.GenericType;

class PartitionrulercontrollerApi$1 extends GenericType<PartitionRuler> {
    final PartitionrulercontrollerApi outer;

    PartitionrulercontrollerApi$1(PartitionrulercontrollerApi outer) {
        this.outer = outer;
    }
}
