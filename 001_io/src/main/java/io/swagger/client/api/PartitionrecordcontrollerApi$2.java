/*
 * Subclassing GenericType keeps List<PartitionRecord>, element type included, available at runtime
 * despite erasure; the constructor stores the PartitionrecordcontrollerApi.
 */
package io.swagger.client.api;

import io.swagger.client.model.PartitionRecord;

import java.util.List;

import javax.ws.rs.core.GenericType;

class PartitionrecordcontrollerApi$2 extends GenericType<List<PartitionRecord>> {
    final PartitionrecordcontrollerApi outer;

    PartitionrecordcontrollerApi$2(PartitionrecordcontrollerApi outer) {
        this.outer = outer;
    }
}
