/*
 * Captures List<PartitionRecord> through the Jersey 1 client's GenericType rather than
 * javax.ws.rs, keeping the element type past erasure, and stores the PartitionrecordcontrollerApi.
 */
package io.swagger.client.api;

import com.sun.jersey.api.client.GenericType;

import io.swagger.client.model.PartitionRecord;

import java.util.List;

class PartitionrecordcontrollerApi$5 extends GenericType<List<PartitionRecord>> {
    final PartitionrecordcontrollerApi outer;

    PartitionrecordcontrollerApi$5(PartitionrecordcontrollerApi outer) {
        this.outer = outer;
    }
}
