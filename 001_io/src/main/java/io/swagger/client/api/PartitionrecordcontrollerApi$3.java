/*
 * Captures Map<String, List>; the raw List leaves the list element type unspecified. The
 * constructor stores the PartitionrecordcontrollerApi.
 */
package io.swagger.client.api;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.GenericType;

class PartitionrecordcontrollerApi$3 extends GenericType<Map<String, List>> {
    final PartitionrecordcontrollerApi outer;

    PartitionrecordcontrollerApi$3(PartitionrecordcontrollerApi outer) {
        this.outer = outer;
    }
}
