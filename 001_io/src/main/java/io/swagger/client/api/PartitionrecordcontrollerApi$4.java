/*
 * A GenericType subclass capturing String at runtime; its constructor stores the passed
 * PartitionrecordcontrollerApi.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class PartitionrecordcontrollerApi$4 extends GenericType<String> {
    final PartitionrecordcontrollerApi outer;

    PartitionrecordcontrollerApi$4(PartitionrecordcontrollerApi outer) {
        this.outer = outer;
    }
}
