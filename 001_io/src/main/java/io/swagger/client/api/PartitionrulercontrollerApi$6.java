/*
 * Subclassing GenericType fixes PartitionRuler as the represented type at runtime; the constructor
 * stores its PartitionrulercontrollerApi argument.
 */
package io.swagger.client.api;

import io.swagger.client.model.PartitionRuler;

import javax.ws.rs.core.GenericType;

class PartitionrulercontrollerApi$6 extends GenericType<PartitionRuler> {
    final PartitionrulercontrollerApi outer;

    PartitionrulercontrollerApi$6(PartitionrulercontrollerApi outer) {
        this.outer = outer;
    }
}
